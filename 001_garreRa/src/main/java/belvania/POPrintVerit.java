/*
 * Translates proof obligations into benchmark text in the SMT-LIB format, working as a visitor
 * over the belvania.bol node classes. Each obligation is a POLabel carrying a goal predicate,
 * assumption predicates and lists of extra function and predicate identifiers. The driver methods
 * take each obligation off the front of the list and print its negated goal into a body buffer.
 * They then build a header of sort and symbol declarations, theory text read from a resource with
 * generated setN definitions appended, and :assumption lines. The body must be printed first,
 * because printing it is what fills listSizeSetsUseds, which the theory step reads. The fields
 * pOLabel, listVariablesQuantified, listSizeSetsUseds, assumptions_found and printingAssumpions
 * are mutable state shared by all overloads, so calls on one instance must not overlap.
 */
package belvania;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.LinkedList;

import belvania.bol.And;
import belvania.bol.Append;
import belvania.bol.ArrayElement;
import belvania.bol.BBoolean;
import belvania.bol.BEnumeratedValue;
import belvania.bol.BIdentifier;
import belvania.bol.BInteger;
import belvania.bol.BPreviousValue;
import belvania.bol.BString;
import belvania.bol.BooleanExpression;
import belvania.bol.BooleanSet;
import belvania.bol.CallFunction;
import belvania.bol.Card;
import belvania.bol.CartesianProduct;
import belvania.bol.Closure;
import belvania.bol.Closure1;
import belvania.bol.Composition;
import belvania.bol.ComprehensionSet;
import belvania.bol.Concatenate;
import belvania.bol.DirectProduct;
import belvania.bol.Division;
import belvania.bol.Domain;
import belvania.bol.DomainRestriction;
import belvania.bol.DomainSubstraction;
import belvania.bol.EmptySequence;
import belvania.bol.EmptySet;
import belvania.bol.EntityInstance;
import belvania.bol.EntityLocalization;
import belvania.bol.EntityName;
import belvania.bol.EntityType;
import belvania.bol.Equal;
import belvania.bol.EqualBoolean;
import belvania.bol.EqualEnumerated;
import belvania.bol.EqualOrderedPair;
import belvania.bol.EqualSequence;
import belvania.bol.EqualSet;
import belvania.bol.Equivalence;
import belvania.bol.Exists;
import belvania.bol.Expression;
import belvania.bol.ExtensionSequence;
import belvania.bol.ExtensionSet;
import belvania.bol.FinitePowerSet;
import belvania.bol.First;
import belvania.bol.Fnc;
import belvania.bol.ForAll;
import belvania.bol.Front;
import belvania.bol.GeneralizedConcatenation;
import belvania.bol.GeneralizedIntersection;
import belvania.bol.GeneralizedUnion;
import belvania.bol.GreatherThan;
import belvania.bol.GreatherThanOrEqual;
import belvania.bol.ISeq;
import belvania.bol.ISeq1;
import belvania.bol.Identity;
import belvania.bol.Image;
import belvania.bol.Implication;
import belvania.bol.In;
import belvania.bol.IntegerSet;
import belvania.bol.IntegerValue;
import belvania.bol.Intersection;
import belvania.bol.Interval;
import belvania.bol.Inverse;
import belvania.bol.Iterate;
import belvania.bol.Lambda;
import belvania.bol.Last;
import belvania.bol.LessThan;
import belvania.bol.LessThanOrEqual;
import belvania.bol.Max;
import belvania.bol.Min;
import belvania.bol.Minus;
import belvania.bol.Modulo;
import belvania.bol.NonEmptyFiniteSubsets;
import belvania.bol.NonEmptySubsets;
import belvania.bol.Not;
import belvania.bol.NotEqual;
import belvania.bol.NotEqualBoolean;
import belvania.bol.NotEqualEnumerated;
import belvania.bol.NotEqualOrderedPair;
import belvania.bol.NotEqualSequence;
import belvania.bol.NotEqualSet;
import belvania.bol.NotSetMemberShip;
import belvania.bol.NotStrictSubset;
import belvania.bol.NotSubset;
import belvania.bol.Or;
import belvania.bol.OrderedPair;
import belvania.bol.Overriding;
import belvania.bol.ParallelProduct;
import belvania.bol.PartialBijection;
import belvania.bol.PartialFunction;
import belvania.bol.PartialInjection;
import belvania.bol.PartialSurjection;
import belvania.bol.Permutation;
import belvania.bol.Pi;
import belvania.bol.Plus;
import belvania.bol.Power;
import belvania.bol.PowerSet;
import belvania.bol.Pred;
import belvania.bol.Predicate;
import belvania.bol.PredicateExpression;
import belvania.bol.Prefix;
import belvania.bol.Prepend;
import belvania.bol.Product;
import belvania.bol.Projection1;
import belvania.bol.Projection2;
import belvania.bol.QuantifiedIntersection;
import belvania.bol.QuantifiedUnion;
import belvania.bol.Range;
import belvania.bol.RangeRestriction;
import belvania.bol.RangeSubstraction;
import belvania.bol.Rel;
import belvania.bol.Relation;
import belvania.bol.Results;
import belvania.bol.Reverse;
import belvania.bol.Seq;
import belvania.bol.Seq1;
import belvania.bol.SetDeclaration;
import belvania.bol.SetMinus;
import belvania.bol.Sigma;
import belvania.bol.Size;
import belvania.bol.StrictSubset;
import belvania.bol.StringSet;
import belvania.bol.Subset;
import belvania.bol.Succ;
import belvania.bol.Suffix;
import belvania.bol.Tail;
import belvania.bol.TotalBijection;
import belvania.bol.TotalFunction;
import belvania.bol.TotalInjection;
import belvania.bol.TotalSurjection;
import belvania.bol.TypeBool;
import belvania.bol.TypeCartesianProduct;
import belvania.bol.TypeIdentifier;
import belvania.bol.TypeInteger;
import belvania.bol.TypeParameter;
import belvania.bol.TypeParameters;
import belvania.bol.TypePowerSet;
import belvania.bol.TypeReference;
import belvania.bol.TypeResult;
import belvania.bol.TypeResults;
import belvania.bol.TypeString;
import belvania.bol.UnaryMinus;
import belvania.bol.Union;

/**
 * Each printFormat overload appends the text for one node kind and recurses into its children
 * through acceptPrint(this, sb, indent), so a single StringBuffer collects a whole formula in one
 * depth-first pass. Logical, comparison, arithmetic and most set operators come out as prefix
 * S-expressions such as "(cup A B)". Image, Concatenate, Division, Power, comprehension sets and
 * the quantified union, intersection, lambda, PI and SIGMA forms come out in infix or B-like
 * notation instead.
 */
public class POPrintVerit implements IPOPrint {

	/**
	 * Set false at the start of every obligation. printFormat(And) sets it true once it meets the
	 * first conjunction holding one of the obligation's assumption predicates; while it is true,
	 * later And nodes print every conjunct.
	 */
	boolean assumptions_found;	
	/**
	 * True only while printAssumptions runs. printFormat(In) reads it to print " true " in place
	 * of memberships that was_typed accepts, so typing facts already covered by the Int
	 * declarations are not repeated.
	 */
	boolean printingAssumpions = false;	
	/**
	 * Counter used to create fresh names for the variables
	 * quantified in set equalities.
	 */
	int count_var = 0;
	/**
	 * Obligation being printed, assigned by the driver loops before any visit. It is read by
	 * printFormat(And), printExtras, printAssumptions, extraFuns_Has and extraPreds_Has, so none
	 * of these may run before it is set.
	 */
	POLabel pOLabel;
	/**
	 * Stack of identifiers bound by the forall and exists forms already emitted around the current
	 * point. printFormat(ForAll) and printFormat(Exists) push their binders and pop the same
	 * number afterwards, and printFormat(BIdentifier) prefixes "?" to any name found here.
	 */
	LinkedList<BIdentifier> listVariablesQuantified;
	/**
	 * Distinct sizes above two of the extension sets printed for the current obligation.
	 * addSizeSetsUseds keeps them in descending order, and simpleSetTheories turns each one into a
	 * setN definition.
	 */
	LinkedList<Integer> listSizeSetsUseds;
	
	
	/**
	 * Only reports the extension; toPOPrintFormat builds its file names with the literal ".smt"
	 * and does not call this.
	 */
	@Override
	public String getExtension() {
		return "smt";
	}
	
	/**
	 * Re-encodes bytes by decoding them into a String with srcEncoding and encoding that String
	 * with targetEncoding. If either encoding name is unsupported, the exception is printed and
	 * null is returned, so callers must check the result.
	 */
	public static byte[] convert(byte[] data, String srcEncoding,String targetEncoding)    
	{  
	  byte[] result=null;  
	    
	  try {  
	   // decode with the source encoding and encode with the target one
	   String str = new String(data, srcEncoding);  
	   result = str.getBytes(targetEncoding);  
	   
	  } catch (UnsupportedEncodingException e) {  
	   e.printStackTrace();  
	  }  
	    
	  return result;  
	}
	
	/**
	 * Builds the same per-obligation text as toPOPrintFormat but writes no files. Because sb is
	 * cleared at the top of each iteration, it holds only the last obligation's benchmark when the
	 * method returns, and pOList is left empty. Its header declares the sorts Int and boolean,
	 * where toPOPrintFormat declares only Int.
	 */
	public void toPrintInBuffer(LinkedList<POLabel> pOList, StringBuffer sb, String indent, String archiveName) {
		int count = 0;
		StringBuffer header = new StringBuffer();
		StringBuffer body = new StringBuffer();
		
		// Labels are copied before the loop because the loop removes obligations from pOList.
		// proofnames[count] stays aligned with the obligation being printed, since count grows by
		// one per iteration.
		String[] proofnames = new String[pOList.size()];
		
		for (int s=0 ; s< proofnames.length ; s++)
			proofnames[s] = pOList.get(s).getLabel();
		
		while (!pOList.isEmpty()) {
			
			// Reset per obligation so that printFormat(And) again strips this obligation's
			// assumptions from its first matching conjunction.
			assumptions_found = false;
			
			pOLabel = pOList.getFirst();
			pOList.removeFirst();
		
			// All three buffers are reused across obligations and must be emptied here; otherwise
			// each benchmark would also carry the text of the previous ones.
			sb.delete(0, sb.length());
			header.delete(0, header.length());
			body.delete(0, body.length());
			
			// Fresh lists per obligation keep the bound names and set sizes of one obligation out
			// of the next one's output and setN definitions.
			listVariablesQuantified = new LinkedList<BIdentifier>();
			listSizeSetsUseds = new LinkedList<Integer>();
			
			header.append(";;Proof Obligations of Module in Harvey/SMT Language\n");
			
			// The benchmark name is the archive name, label and index run together; for example,
			// archive "M", label "Invariant" and index 0 give "MInvariant0". The index keeps names
			// distinct when several obligations share a label.
			header.append("(benchmark "+archiveName+proofnames[count]+count+"\n :logic UNKNOWN\n");
			header.append(" :extrasorts (Int boolean)\n");
			
			// The label only picks the section comment written before the negated goal. An
			// Assertion comment also carries the index, and any other label is printed after
			// "UNKOWN-".
			if (pOLabel.getLabel().equals("Constraints")){
				body.append(";;CONSTRAINTS\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Properties")){
				body.append(";;PROPERTIES\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Invariant")){
				body.append(";;INVARIANT\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Initialization")){
				body.append(";;INITIALIZATION\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Assertion")){
				body.append(";;ASSERTION"+count+"\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Operation")){
				body.append(";;OPERATIONS\n :formula (not \n\t");
			} else{
				body.append(";;UNKOWN-"+pOLabel.getLabel());
				body.append("\n :formula (not \n\t");
			}
			
			// call of print method from implementation IPOPrint e IPOBPredicate
			pOLabel.getPOPredicate().acceptPrint(this, body, indent);
			
			// closes the negated formula and the benchmark
			body.append("\t\n)\n)");
			
			// it writes extrafuns and extrapreds 
			printExtras(header);
			// Theories are built only after the body has been printed, because printing the body
			// is what records the setN sizes. printExtras runs first so that MININT, MAXINT, mod
			// and the membership predicates are declared above the assumptions that use them.
			String strPrintFormat = creatTheories();
			header.append(strPrintFormat);
			// printAssumptions visits the assumption predicates with this same visitor, so they
			// are rendered with the same operator names as the body and end up last in the header.
			printAssumptions(header);
				
			// The header is placed before the body even though the body was generated first.
			sb.append(header.toString());
			sb.append(body.toString());
			count++;
		}
	}
	
	/**
	 * Same translation as toPrintInBuffer, plus one file per obligation under destpath, a shell
	 * script that lists them, and finally a summary left in sb. The list is raw, so every element
	 * must be a POLabel or the casts throw ClassCastException; the loop empties it.
	 */
	@Override
	public void toPOPrintFormat(LinkedList pOList, StringBuffer sb, String indent, String destpath, String archiveName) {
	
		int count = 0;
		
		StringBuffer header = new StringBuffer();
		StringBuffer body = new StringBuffer();
		
		// it gets the moduleName's and cutting archiveName's extension
		String[] aux = archiveName.split(".xml");
		// split takes a regular expression, so aux[0] is the text before the first match;
		// "Machine.xml" gives "Machine", and a name with no match is kept whole.
		archiveName=aux[0];

		String[] proofnames = new String[pOList.size()];
		
		for (int s=0 ; s< proofnames.length ; s++)
			proofnames[s] = ((POLabel)pOList.get(s)).getLabel();
		
		while (!pOList.isEmpty()) {
			
			assumptions_found = false;
			
			pOLabel = (POLabel)pOList.getFirst();
			pOList.removeFirst();
		
			sb.delete(0, sb.length());
			header.delete(0, header.length());
			body.delete(0, body.length());
			
			listVariablesQuantified = new LinkedList<BIdentifier>();
			listSizeSetsUseds = new LinkedList<Integer>();
			
			header.append(";;Proof Obligations of Module in Harvey/SMT Language\n");
			
			header.append("(benchmark "+archiveName+proofnames[count]+count+"\n :logic UNKNOWN\n");
			header.append(" :extrasorts (Int)\n");
			if (pOLabel.getLabel().equals("Constraints")){
				body.append(";;CONSTRAINTS\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Properties")){
				body.append(";;PROPERTIES\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Invariant")){
				body.append(";;INVARIANT\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Initialization")){
				body.append(";;INITIALIZATION\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Assertion")){
				body.append(";;ASSERTION"+count+"\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Operation")){
				body.append(";;OPERATIONS\n :formula (not \n\t");
			} else{
				body.append(";;UNKOWN-"+pOLabel.getLabel());
				body.append("\n :formula (not \n\t");
			}
			
			// call of print method from implementation IPOPrint e IPOBPredicate
			pOLabel.getPOPredicate().acceptPrint(this, body, indent);
			
			// closes the negated formula and the benchmark
			body.append("\t\n)\n)");
			
			// it writes extrafuns and extrapreds 
			printExtras(header);
			String strPrintFormat = creatTheories();
			header.append(strPrintFormat);
			printAssumptions(header);
			
			sb.append(header.toString());
			sb.append(body.toString());
			
			/*********************************************** 
			 * after the header and the body to write them in 
			 * the file.
			 * archivename-nameHypotesisEach.smt .
			 ***********************************************/
			try{
				// The file name reuses the benchmark name, for example destpath/MInvariant0.smt,
				// and the script below refers to the same names.
				String filename = destpath+File.separator+archiveName+proofnames[count]+count+".smt";
				
				FileWriter fichierFile = new FileWriter(filename);
				
				// sb holds only this obligation's header and body here, since it was cleared at
				// the top of the loop. FileWriter encodes with the platform default charset.
				fichierFile.write( new String(new StringBuilder().append(sb.toString())));
				fichierFile.close();
			} catch (IOException e){
				// A write failure is printed and the loop goes on, so later obligations are still
				// written and count stays aligned with proofnames.
				e.printStackTrace();
			} 
			count++;
		}
		
		/***************************************************** 
		 * To create file.sh
		 *****************************************************/
		
		StringBuffer cmdterm = new StringBuffer();
		
		count = 0;
		
		for (int g=0; g<proofnames.length; g++){
			// Writes one line per obligation in the original order, such as "rv MInvariant0.smt".
			// The names are relative, so the script finds the files only when run from destpath.
			cmdterm.append("rv "+archiveName+proofnames[g]+g+".smt\n");
		}
		
		try{
			// The script is written next to the .smt files and named after the archive with a .sh
			// suffix.
			String filename = destpath+File.separator+archiveName+".sh";
			FileWriter fichierFile = new FileWriter(filename);

			fichierFile.write(new StringBuilder().append(cmdterm.toString()).toString());
			
			fichierFile.close();

			/******************************************* 
			 * Makes the script executable on Linux; other
			 * non-Windows systems are reported as an error.
			 ********************************************/
			if(System.getProperty("os.name").toUpperCase().indexOf("WINDOWS")<0) {

			// Windows skips this block entirely. Linux gets chmod +x through SystemTermCommand.
			// Any other system throws an IOException that the catch below reports with the same
			// message as a write failure, so the path is then not printed.
			if(System.getProperty("os.name").toUpperCase().indexOf("LINUX")<0) {				
				throw new IOException();
				} else {				
				SystemTermCommand.callHarvey("chmod +x "+filename);
				}
			}
					
			// Reached only when the script was written and the permission step did not throw.
			System.out.println(filename);
		}catch(Exception e){
			// Catches every exception from the script step, so a failure here never stops the
			// summary below from being built.
			System.err.println("Erro - The Batcave can't write file");
		}
		
		/********************************************************************* 
		 * After writing the file.sh it lists the generated files
		 * and which script runs them.
		 *********************************************************************/
		sb.delete(0, sb.length());
		// In the end sb holds only this summary of the generated names and the script to run, not
		// any benchmark text.
		sb.append(";;The files of proof-obligations are:\n");
		
		for (int i = 0; i< proofnames.length; i++)
			sb.append(" ;;"+proofnames[i]+i+".smt\n");
		
		sb.append("\n;; If you want to prove it then execute the \""+archiveName+".sh\"");
		
	
	}

	/**
	 * Reads the theory resource beside this class one character at a time, while the reader
	 * reports ready, into a fixed 10000-character buffer. It then appends the setN definitions and
	 * some padding. Any exception, including a missing resource (null URL) or a resource longer
	 * than the buffer, is printed and null is returned; StringBuffer.append then writes the text
	 * "null" into the header.
	 */
	private String creatTheories() {
		
		URL uri = POPrintVerit.class.getResource("smt_theory_harvey.txt");
		String strPrintFormat=null;

		Reader stream = null;
		char[] fulllyBuffer;
		char[] charbuff = new char[10000];
		int cont=0;

		try {
			// InputStreamReader decodes the resource with the platform default charset.
			stream = new InputStreamReader(uri.openStream());
							
			while(stream.ready()){
				stream.read(charbuff, cont, 1);
				cont++;
			}		

			fulllyBuffer = new char[cont];
			for(int i = 0; i < cont; i++){
				// Character 13 is a carriage return. Replacing it with a space turns CRLF line
				// ends into a space plus newline while keeping the buffer length unchanged.
				if ( ( int ) charbuff[i] == 13)
					fulllyBuffer[i] = ' ';
				else
					fulllyBuffer[i] = charbuff[i];
			}
				
			// The theory text comes first, then the generated setN lambdas, then padding and two
			// newlines before the assumptions.
			strPrintFormat = new String( new StringBuilder().append(new String(fulllyBuffer)). append(simpleSetTheories()).append("                \n\n"));

			return strPrintFormat;
				
		} catch (Exception e) {
			System.err.println("\n\n\n\n");
			System.err.println("Can't open smt_theory_harvey.smt");
			System.err.println("\n\n\n\n");
			e.printStackTrace();
		}	

		return strPrintFormat;	
	}

	/**
	 * Emits one definition per recorded size n, which binds n element variables and returns the
	 * membership predicate over them. For n=3 it produces (set3 (lambda (?e0 Int) (?e1 Int) (?e2
	 * Int) . (lambda (?y Int) . (or (= ?y ?e0) (= ?y ?e1) (= ?y ?e2) )))) with indentation and a
	 * newline. An empty list yields an empty string.
	 */
	private String simpleSetTheories() {
		
		int length = listSizeSetsUseds.size();
		StringBuffer tmp = new StringBuffer();
		
		for (int i=0 ; i< length ; i++) {
			tmp.append("                (set"+listSizeSetsUseds.get(i)+" (lambda ");
			for (int j=0 ;j < listSizeSetsUseds.get(i) ; j++)
				tmp.append("(?e"+j+" Int) ");
			
			tmp.append(".\n                (lambda (?y Int) . (or ");
			for (int j=0 ;j < listSizeSetsUseds.get(i) ; j++)
				tmp.append("(= ?y ?e"+j+") ");
			tmp.append("))))\n");
		}
	
		return tmp.toString();
	}

	/**
	 * Prints the identifiers separated by commas with no spaces. Reassigning sb keeps the same
	 * buffer, since append returns it.
	 */
	@Override
	public void printFormat(Results results, StringBuffer sb, String indent) {
		for (int i = 0; i < results.getIdentifiers().length; i++){
			results.getIdentifiers()[i].acceptPrint(this, sb, indent);
			if (i != results.getIdentifiers().length - 1)
				sb = sb.append(",");
		}
	}

	/**
	 * Prints "name= {v1,v2}" followed by a newline when values exist; a null value array prints
	 * only the identifier.
	 */
	public void printFormat(SetDeclaration setDeclaration, StringBuffer sb, String indent) {
		setDeclaration.getIdentifier().acceptPrint(this, sb, indent);
		if (setDeclaration.getValues() != null) {
			sb = sb.append("= {");
			for (int i = 0; i < setDeclaration.getValues().length; i++) {
				setDeclaration.getValue(i).acceptPrint(this, sb, indent);
				if (i != setDeclaration.getValues().length - 1)
					sb = sb.append(",");
			}
			sb = sb.append("}\n");
		}
	}	
	
	/**
	 * Operands are separated by single spaces; an Or with no operands prints "(or )".
	 */
	@Override
	public void printFormat(Or or, StringBuffer sb, String indent) {
		sb.append("(or ");
		for (int i = 0; i < or.getPredicates().length; i++) {
			or.getPredicate(i).acceptPrint(this, sb, indent);
			if (i != or.getPredicates().length - 1)
				sb = sb.append(" ");
		}
		sb.append(")");
	}
	
	/**
	 * Matching conjuncts are left out because printAssumptions emits them as :assumption lines.
	 * The match is by reference identity (==), not equality. With assumptions A and B and the
	 * conjunction A, B, G, only indent followed by G is printed. No remaining conjunct prints "
	 * true ", one prints alone, and more print as (and ...). When nothing matches, the flag stays
	 * false and the conjunction prints whole, so the search goes on at the next And.
	 */
	@Override
	public void printFormat(And and, StringBuffer sb, String indent) {
		
		// The first conjunction that contains assumptions is printed
		// without them, since they are written as :assumption entries
		if (!assumptions_found){
			int size = pOLabel.getAssumptions().size();
			
			LinkedList<Predicate> tmp = new LinkedList<Predicate>();

			for (int i = 0; i < and.getPredicates().length; i++) {
				boolean isAssumption = false;
				for (int j=0; j < size; j++){
					if (pOLabel.getAssumptions().get(j) == and.getPredicates()[i]){
						assumptions_found = true;
						isAssumption = true;
						break;
					}
				}
				if (!isAssumption)
					tmp.add(and.getPredicates()[i]);
			}
			
			// The flag is already true when the remaining conjuncts are visited, so any And nested
			// inside them prints in full without stripping.
			if (assumptions_found){
				int sizetmp = tmp.size();
				if (sizetmp>1){
					sb.append("(and ");
					for (int i=0 ; i<sizetmp; i++){
						sb = sb.append(indent);
						tmp.get(i).acceptPrint(this, sb, indent);
						
						if (i != and.getPredicates().length - 1)
							sb = sb.append(" ");
					}
					sb = sb.append(")");
				} else if (sizetmp==1){
					sb = sb.append(indent);
					tmp.get(0).acceptPrint(this, sb, indent);
				} else {
					sb.append(" true ");
				}
				return;
			}
		}
		// Ordinary path: every conjunct is preceded by indent and separated from the next by a
		// space.
		sb.append("(and ");
		for (int i = 0; i < and.getPredicates().length; i++) {
			sb = sb.append(indent);
			and.getPredicate(i).acceptPrint(this, sb, indent);

			if (i != and.getPredicates().length - 1)
				sb = sb.append(" ");
		}
		sb = sb.append(")");
	}
	
	@Override
	public void printFormat(Implication implication, StringBuffer sb,
			String indent) {
		sb = sb.append("(implies ");
		implication.getLeft().acceptPrint(this, sb, indent);
		sb = sb.append(" ");
		implication.getRight().acceptPrint(this, sb,indent);
		sb = sb.append(")");
	}
	
	@Override
	public void printFormat(Equivalence equivalence, StringBuffer sb, String indent) {
		sb = sb.append("(iff ");
		equivalence.getLeft().acceptPrint(this, sb, indent);
		sb = sb.append(" ");
		equivalence.getRight().acceptPrint(this, sb, indent);
		sb = sb.append(")");
	}

	/**
	 * Binders already declared globally as extra functions or predicates of the obligation are not
	 * bound again. If every binder is such a symbol, the quantifier is dropped and only its
	 * implication is printed. For binders x and c, with c an extra function, the output starts
	 * (forall \n\t(?x Int) \n\t with only x bound.
	 */
	@Override
	public void printFormat(ForAll forAll, StringBuffer sb, String indent) {
		
		int new_number_not_var_quantified = 0;
		
		for (int i = 0; i < forAll.getIdentifiers().length; i++)
			if (extraFuns_Has(forAll.getIdentifier(i))) 
				new_number_not_var_quantified++;
			else if (extraPreds_Has(forAll.getIdentifier(i))) 
				new_number_not_var_quantified++;
				
		// executes only if have quantified variables
		if (forAll.getIdentifiers().length != new_number_not_var_quantified){
			sb.append("(forall \n\t");
			
			int size = 0;
			int i=0;
			
			for (i=0; i < forAll.getIdentifiers().length; i++){
				
				if (! extraFuns_Has(forAll.getIdentifier(i)) && ! extraPreds_Has(forAll.getIdentifier(i))) {
					// Each binder is printed before it is pushed, so its declaration shows the
					// single "?" from this literal. Pushing first would let
					// printFormat(BIdentifier) add a second one.
					sb.append("(?");
					forAll.getIdentifier(i).acceptPrint(this, sb,indent);
					listVariablesQuantified.add(forAll.getIdentifier(i));
					size++;
					sb.append(" Int) ");
				} 
			}
			sb.append("\n\t ");
			forAll.getImplication().acceptPrint(this, sb, indent);
			sb.append(")");
			
			// Pops exactly the binders pushed here, leaving those of enclosing quantifiers on the
			// stack for the rest of the outer body.
			for (i=0;i<size;i++)
				listVariablesQuantified.removeLast();
			
		}
		else
			forAll.getImplication().acceptPrint(this, sb, indent);	
	}

	/**
	 * Same binder filtering, printing and stack discipline as printFormat(ForAll), applied to the
	 * exists node's predicate under the keyword exists.
	 */
	@Override
	public void printFormat(Exists exists, StringBuffer sb, String indent) {
		
		int new_number_not_var_quantified = 0;
		
		for (int i = 0; i < exists.getIdentifiers().length; i++)
			if (extraFuns_Has(exists.getIdentifier(i))) 
				new_number_not_var_quantified++;
			else if (extraPreds_Has(exists.getIdentifier(i))) 
				new_number_not_var_quantified++;
				
		// executes only if have quantified variables
		if (exists.getIdentifiers().length != new_number_not_var_quantified){
			sb.append("(exists \n\t");
			
			int size = 0;
			int i=0;
			
			for (i=0; i < exists.getIdentifiers().length; i++){
				
				if (! extraFuns_Has(exists.getIdentifier(i)) && ! extraPreds_Has(exists.getIdentifier(i))) {
					sb.append("(?");
					exists.getIdentifier(i).acceptPrint(this, sb,indent);
					listVariablesQuantified.add(exists.getIdentifier(i));
					size++;
					sb.append(" Int) ");
				} 
			}
			sb.append("\n\t ");
			exists.getPredicate().acceptPrint(this, sb, indent);
			sb.append(")");
			
			for (i=0;i<size;i++)
				listVariablesQuantified.removeLast();
		}
		else
			exists.getPredicate().acceptPrint(this, sb, indent);	
	}

	@Override
	public void printFormat(Not not, StringBuffer sb, String indent) {
		sb = sb.append("(not ");
		not.getPredicate().acceptPrint(this, sb, indent);
		sb = sb.append(")");
	}
	
	/**
	 * All comparisons use prefix form with a space before the closing parenthesis; a < b gives (<
	 * a b ).
	 */
	@Override
	public void printFormat(LessThan lessThan, StringBuffer sb, String indent) {
		sb = sb.append("(< ");
		lessThan.getLeft().acceptPrint(this, sb, indent);
		sb = sb.append(" ");
		lessThan.getRight().acceptPrint(this, sb, indent);
		sb = sb.append(" )");
	}	
	
	@Override
	public void printFormat(LessThanOrEqual lessThanOrEqual, StringBuffer sb,
			String indent) {
		sb = sb.append("(<= ");
		lessThanOrEqual.getLeft().acceptPrint(this, sb, indent);
		sb = sb.append(" ");
		lessThanOrEqual.getRight().acceptPrint(this, sb, indent);
		sb = sb.append(" )");
	}
	
	@Override
	public void printFormat(GreatherThan greatherThan, StringBuffer sb,
			String indent) {
		sb = sb.append("(> ");
		greatherThan.getLeft().acceptPrint(this, sb, indent);
		sb = sb.append(" ");
		greatherThan.getRight().acceptPrint(this, sb, indent);
		sb = sb.append(" )");
	}

	@Override
	public void printFormat(GreatherThanOrEqual greatherThanOrEqual,
			StringBuffer sb, String indent) {
		sb = sb.append("(>= ");
		greatherThanOrEqual.getLeft().acceptPrint(this, sb, indent);
		sb = sb.append(" ");
		greatherThanOrEqual.getRight().acceptPrint(this, sb, indent);
		sb = sb.append(" )");
	}
	
	@Override
	public void printFormat(Equal equal, StringBuffer sb, String indent) {
			sb = sb.append("(= ");
			equal.getLeft().acceptPrint(this, sb, indent);
			sb = sb.append(" ");
			equal.getRight().acceptPrint(this, sb, indent);
			sb = sb.append(")");
	}

	/**
	 * Plain inequality prints as a negated equality. The sequence, boolean, enumerated and
	 * ordered-pair inequalities below use the /= operator instead.
	 */
	@Override
	public void printFormat(NotEqual notEqual, StringBuffer sb, String indent) {
			sb = sb.append("(not (= ");
			notEqual.getLeft().acceptPrint(this, sb, indent);
			sb = sb.append(" "); 
			notEqual.getRight().acceptPrint(this, sb, indent);
			sb = sb.append("))");
	}
	
	/**
	 * An identifier equal to an explicit set {e1..en} is expanded into three facts: each ei is in
	 * S, the elements are pairwise distinct, and every member of S equals some ei. With count_var
	 * going from 0 to 1, S = {a,b} prints (and (in a S)(in b S)(distinct a b )(forall (?e1
	 * Int)(implies (in ?e1 S)(or (= ?e1 a)(= ?e1 b)) ) ) ). Any other set equality prints as a
	 * plain (= l r).
	 */
	@Override
	public void printFormat(EqualSet equalSet, StringBuffer sb, String indent){
		if (equalSet.getLeft() instanceof BIdentifier && equalSet.getRight() instanceof ExtensionSet){
			// count_var only ever grows, so each expansion printed by this instance, in any
			// obligation, gets a new bound name ?e1, ?e2 and so on.
			count_var++;
			
			Expression[] expressions = ((ExtensionSet)equalSet.getRight()).getExpressions();
			
			sb=sb.append("(and ");
			for (int i=0 ; i< expressions.length; i++){
				sb=sb.append("(in ");
				expressions[i].acceptPrint(this, sb, indent);
				sb = sb.append(" ");
				equalSet.getLeft().acceptPrint(this, sb, indent);
				sb=sb.append(")");
			}
			sb.append("(distinct ");
			for (int i=0; i< expressions.length; i++){
				expressions[i].acceptPrint(this, sb, indent);
				sb.append(" ");
			}
			sb.append(")");
			sb.append("(forall (?e"+count_var+" Int)(implies (in ?e"+count_var+" ");
			
			/**
 		 	 *(forall (?x Int) (implies (in ?x A) 
		     *   (or (= ?x a1) (= ?x a2) (= ?x a3) 
			 */
			equalSet.getLeft().acceptPrint(this, sb, indent);
			sb.append(")(or ");
			
			
			for (int i=0; i< expressions.length; i++){
				sb.append("(= ?e"+count_var+" ");
				expressions[i].acceptPrint(this, sb, indent);
				 sb.append(")");
			}
			// Closes the or, the implies, the forall and the outer and, in that order.
			sb.append(") ) ) ) ");
			
		} else {	
			sb.append("(= ");
			equalSet.getLeft().acceptPrint(this, sb, indent);
			sb.append(" ");
			equalSet.getRight().acceptPrint(this, sb, indent);
			sb.append(")");	
		}
		
	}
	
	@Override
	public void printFormat(NotEqualSet notEqualSet, StringBuffer sb, String indent){
		sb.append("(not (= ");
		notEqualSet.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		notEqualSet.getRight().acceptPrint(this, sb, indent);
		sb.append("))");	
	}
	
	@Override
	public void printFormat(EqualSequence equalSequence, StringBuffer sb, String indent){
		sb.append("(= ");
		equalSequence.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		equalSequence.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(NotEqualSequence notEqualSequence, StringBuffer sb, String indent){
		sb.append("(");
		sb.append("/= ");
		notEqualSequence.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		notEqualSequence.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(EqualBoolean equalBoolean, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("= ");
		equalBoolean.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		equalBoolean.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(NotEqualBoolean notEqualBoolean, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("/= ");
		notEqualBoolean.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		notEqualBoolean.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(EqualEnumerated equalEnumerated, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("= ");
		equalEnumerated.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		equalEnumerated.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(NotEqualEnumerated notEqualEnumerated,
			StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("/= ");
		notEqualEnumerated.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		notEqualEnumerated.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(EqualOrderedPair equalOrderedPair, StringBuffer sb, String indent){
		sb.append("(");
		sb.append("= ");
		equalOrderedPair.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		equalOrderedPair.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(NotEqualOrderedPair notEqualOrderedPair, StringBuffer sb, String indent){
		sb.append("(");
		sb.append("/= ");
		notEqualOrderedPair.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		notEqualOrderedPair.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}

	/**
	 * Outside printAssumptions, every membership prints as (in e1 ... S) with a space after each
	 * element. During printAssumptions, a membership that only types an extra symbol as an integer
	 * prints " true ". This covers such facts nested inside larger assumptions, since
	 * printAssumptions skips top-level ones itself.
	 */
	@Override
	public void printFormat(In in, StringBuffer sb, String indent) {
		
		if (!printingAssumpions || (printingAssumpions && !was_typed(in))){
			sb.append("(in ");
			for (int i = 0; i < in.getExpressions().length; i++) {
				in.getExpression(i).acceptPrint(this, sb, indent);
				sb.append(" ");
			}
	
			in.getSet().acceptPrint(this, sb, indent);
			sb.append(")");
		}else {
			sb.append(" true ");
		}
	}

	/**
	 * Elements are separated by spaces and the membership is wrapped in a negation, giving (not
	 * (in e S)).
	 */
	@Override
	public void printFormat(NotSetMemberShip notSetMemberShip, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("not  (in ");
		for (int i = 0; i < notSetMemberShip.getExpressions().length; i++) {
			notSetMemberShip.getExpression(i).acceptPrint(this, sb, indent);
			if (i != notSetMemberShip.getExpressions().length - 1)
				sb.append(" ");
		}
		sb.append(" ");
		notSetMemberShip.getSet().acceptPrint(this, sb, indent);
		sb.append("))");
	}	
	
	/**
	 * The subset family prints the prefix operators subseteq, subset, nsubseteq and nsubset, with
	 * the listed expressions first and the containing set last.
	 */
	@Override
	public void printFormat(Subset subset, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("subseteq ");
		for (int i = 0; i < subset.getExpressions().length; i++) {
			subset.getExpression(i).acceptPrint(this, sb, indent);
			sb.append(" ");
		}
		sb.append(" ");
		subset.getSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(StrictSubset strictSubset, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("subset ");
		for (int i = 0; i < strictSubset.getExpressions().length; i++) {
			strictSubset.getExpression(i).acceptPrint(this, sb, indent);
			if (i != strictSubset.getExpressions().length - 1)
				sb.append(" ");
		}
		sb.append(" ");
		strictSubset.getSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	
	@Override
	public void printFormat(NotSubset notSubset, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("nsubseteq ");
		for (int i = 0; i < notSubset.getExpressions().length; i++) {
			notSubset.getExpression(i).acceptPrint(this, sb, indent);
			if (i != notSubset.getExpressions().length -1)
				sb.append(" ");
		}
		sb.append(" ");
		notSubset.getSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}	
	
	@Override
	public void printFormat(NotStrictSubset notStrictSubSet, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("nsubset ");
		for (int i = 0;i < notStrictSubSet.getExpressions().length; i++) {
			notStrictSubSet.getExpression(i).acceptPrint(this, sb, indent);
			if ( i!= notStrictSubSet.getExpressions().length -1)
				sb.append(" ");
		}
		sb.append(" ");
		notStrictSubSet.getSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	/**
	 * The binary set and relation constructors below all print as (op left right), using the ASCII
	 * B operator spelling as the operator name; a total function from A to B gives (--> A B).
	 */
	@Override
	public void printFormat(CartesianProduct cartesianProduct, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("cross ");
		cartesianProduct.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		cartesianProduct.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(ParallelProduct parallelProduct, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("|| ");
		parallelProduct.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		parallelProduct.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(Relation relation, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("<-> ");
		relation.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		relation.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}

	@Override
	public void printFormat(TotalFunction totalFunction, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("--> ");
		totalFunction.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		totalFunction.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(PartialFunction partialFunction, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("+-> ");
		partialFunction.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		partialFunction.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(TotalSurjection totalSurjection, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("-->> ");
		totalSurjection.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		totalSurjection.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(PartialSurjection partialSurjection, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("+->> ");
		partialSurjection.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		partialSurjection.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(TotalInjection totalInjection, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append(">-> ");
		totalInjection.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		totalInjection.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(PartialInjection partialInjection, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append(">+> ");
		partialInjection.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		partialInjection.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(TotalBijection totalBijection, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append(">->> ");
		totalBijection.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		totalBijection.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(PartialBijection partialBijection, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append(">+>> ");
		partialBijection.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		partialBijection.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(Union union, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("cup ");
		union.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		union.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Intersection intersection, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("cap ");
		intersection.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		intersection.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(SetMinus setMinus, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("setminus ");
		setMinus.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		setMinus.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}
	
	@Override
	public void printFormat(Composition composition, StringBuffer sb,
			String indent) {
		sb.append("(");
		sb.append("comp ");
		composition.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		composition.getRight().acceptPrint(this, sb, indent);
		sb.append(")");		
	}
	
	@Override
	public void printFormat(DirectProduct directProduct, StringBuffer sb,
			String indent) {
		sb.append("(DirectProduct ");
		directProduct.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		directProduct.getRight().acceptPrint(this, sb, indent);
		sb.append(")");		
	}
	
	@Override
	public void printFormat(DomainRestriction domainRestriction,
			StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("<| ");
		domainRestriction.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		domainRestriction.getRight().acceptPrint(this, sb, indent);
		sb.append(")");	
	}

	@Override
	public void printFormat(DomainSubstraction domainSubstraction,
			StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("<<| ");
		domainSubstraction.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		domainSubstraction.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(RangeRestriction rangeRestriction, StringBuffer sb,
			String indent) {
		sb.append("(|>");
		rangeRestriction.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		rangeRestriction.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(RangeSubstraction rangeSubstraction,
			StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("|>> ");
		rangeSubstraction.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		rangeSubstraction.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Overriding overriding, StringBuffer sb,String indent) {
		sb.append("(<+ ");
		overriding.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		overriding.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}	
	
	/**
	 * Prints the relational image infix as r [S] with a trailing space, not as an S-expression.
	 */
	@Override
	public void printFormat(Image image, StringBuffer sb, String indent) {
		image.getLeft().acceptPrint(this, sb, indent);
		sb.append(" [");
		image.getRight().acceptPrint(this, sb, indent);
		sb.append("] ");
	}
	
	/**
	 * Comprehension sets keep B notation {x,y | P}. Names are printed through
	 * printFormat(BIdentifier), so a name bound by an enclosing quantifier gets its ? prefix.
	 */
	@Override
	public void printFormat(ComprehensionSet comprehensionSet, StringBuffer sb,
			String indent) {
		sb.append("{");
		for (int i = 0; i < comprehensionSet.getIdentifiers().length; i++) {
			comprehensionSet.getIdentifier(i).acceptPrint(this, sb, indent);
			if (i != comprehensionSet.getIdentifiers().length - 1)
				sb.append(",");
		}

		sb.append(" | ");
		comprehensionSet.getPredicate().acceptPrint(this, sb, indent);
		sb.append("}");
	}

	@Override
	public void printFormat(ExtensionSet extensionSet, StringBuffer sb, String indent){
		
		// The form depends on the element count. One element gives (singleton e ), two give (union
		// a b ), and three or more give (setN e1 ... eN ), whose definition simpleSetTheories
		// generates from the recorded size. For {1,2,3} it prints (set3 1 2 3  ) and records 3. An
		// empty element array prints nothing.
		if ( 1 == extensionSet.getExpressions().length){
			sb.append("(singleton ");
			extensionSet.getExpression(0).acceptPrint(this, sb, indent);
			sb.append(" )");
		} else if ( 2 == extensionSet.getExpressions().length) {
			sb.append("(union ");
			extensionSet.getExpression(0).acceptPrint(this, sb, indent);
			sb.append(" ");
			extensionSet.getExpression(1).acceptPrint(this, sb, indent);
			sb.append(" )");
		} else if (2 < extensionSet.getExpressions().length) {
			
			/**
			 * Records the size so that the matching setN definition is generated.
			 */
			addSizeSetsUseds(extensionSet.getExpressions().length);
			
			sb.append("(set"+extensionSet.getExpressions().length+" ");
			for (int i=0 ; i < extensionSet.getExpressions().length ;i++) {
				extensionSet.getExpression(i).acceptPrint(this, sb, indent);
				sb.append(" ");
			}
			sb.append(" )");
		
		}
	}
	
	// keeps the list in descending order without duplicates
	private void addSizeSetsUseds(int number) {
		
		// Walks the descending list to the first entry not greater than number. It returns on an
		// equal entry and inserts before a smaller one. With [5,3], adding 4 passes 5 and inserts
		// at index 1, giving [5,4,3]; adding 3 to that finds the equal entry and changes nothing.
		int length = listSizeSetsUseds.size();
		
		for (int i=0; i < length; i++) {
			if (listSizeSetsUseds.get(i) > number) {
				// keep searching for the insertion point
			} else {
				if (number == listSizeSetsUseds.get(i))
					return;
				
				listSizeSetsUseds.add(i, number);
				return;
			}
		}
		
		// Reached when every entry is greater or the list is empty, so number becomes the last,
		// smallest entry; adding 2 to [5,4,3] gives [5,4,3,2].
		listSizeSetsUseds.add(length, number);
	}

	/**
	 * Quantified union and intersection, generalized union and intersection, lambda, PI and SIGMA
	 * keep B-style text such as UNION x.(P | E) rather than S-expressions.
	 */
	@Override
	public void printFormat(QuantifiedUnion quantifiedUnion, StringBuffer sb,
			String indent) {
		sb.append("UNION ");
		for (int i = 0; i < quantifiedUnion.getIdentifiers().length; i++) {
			quantifiedUnion.getIdentifier(i).acceptPrint(this, sb, indent);
			if(i != quantifiedUnion.getIdentifiers().length - 1)
				sb.append(",");
		}

		sb.append(".(");
		quantifiedUnion.getPredicate().acceptPrint(this, sb, indent);
		sb.append(" | ");
		quantifiedUnion.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(QuantifiedIntersection quantifiedIntersection,
			StringBuffer sb, String indent) {	
		sb.append("INTER ");
		for (int i = 0; i < quantifiedIntersection.getIdentifiers().length; i++) {
			quantifiedIntersection.getIdentifier(i).acceptPrint(this, sb, indent);
			if(i != quantifiedIntersection.getIdentifiers().length - 1)
				sb.append(",");
		}

		sb.append(".(");
		quantifiedIntersection.getPredicate().acceptPrint(this, sb, indent);
		sb.append(" | ");
		quantifiedIntersection.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(GeneralizedUnion generalizedUnion, StringBuffer sb,
			String indent) {
		sb.append("union (");
		for (int i = 0; i < generalizedUnion.getExpressions().length; i++) {
			generalizedUnion.getExpression(i).acceptPrint(this, sb, indent);
			if (i != generalizedUnion.getExpressions().length - 1)
				sb.append(",");
		}
		sb.append(")");
	}

	@Override
	public void printFormat(GeneralizedIntersection generalizedIntersection,
			StringBuffer sb, String indent) {
		sb.append("inter (");
		for (int i = 0; i < generalizedIntersection.getExpressions().length; i++) {
			generalizedIntersection.getExpression(i).acceptPrint(this, sb, indent);
			if (i != generalizedIntersection.getExpressions().length -1)
				sb.append(",");
		}
		sb.append(")");
	}
	
	@Override
	public void printFormat(Lambda lambda, StringBuffer sb, String indent) {
		sb.append("% ");
		for(int i = 0; i < lambda.getIdentifiers().length ; i++){
			lambda.getIdentifier(i).acceptPrint(this, sb, indent);
			if(i != lambda.getIdentifiers().length - 1)
				sb.append(",");
		}
		sb.append(".(");
		lambda.getPredicate().acceptPrint(this, sb, indent);
		sb.append(" | ");
		lambda.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
 	
	//////////Basic Set
	
	@Override
	public void printFormat(IntegerSet integerSet, StringBuffer sb, String indent) {
		sb.append(integerSet.getValue());
	}
	
	@Override
	public void printFormat(BooleanSet booleanSet, StringBuffer sb,
			String indent) {
		sb.append("boolean");
	}
	
	@Override
	public void printFormat(StringSet stringSet, StringBuffer sb, String indent) {
		sb.append("STRING");
	}
	
	@Override
	public void printFormat(EmptySet emptySet, StringBuffer sb, String indent) {
		// The empty set prints as the constant emptyset surrounded by spaces.
		sb.append(" emptyset ");  
	}
	
	@Override
	public void printFormat(Interval interval, StringBuffer sb, String indent) {
		
		// An interval a..b prints as (range a b).
		sb.append("(range ");
		interval.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		interval.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(PowerSet powerSet, StringBuffer sb, String indent) {
		// POW, FIN and FIN1 use functional notation with comma-separated sets, while non-empty
		// subsets use the prefix form (power1 S).
		sb.append("POW (");
		for (int i = 0 ; i < powerSet.getSets().length; i++){
			powerSet.getSet(i).acceptPrint(this, sb, indent);
			if ( i!= powerSet.getSets().length -1 )
				sb.append(",");
		}
		sb.append(")");
	}
	
	@Override
	public void printFormat(NonEmptySubsets nonEmptySubsets, StringBuffer sb,
			String indent) {
		sb.append("(power1 ");
		for (int i=0; i < nonEmptySubsets.getSets().length ; i++) {
			nonEmptySubsets.getSet(i).acceptPrint(this, sb, indent);
			if ( i != nonEmptySubsets.getSets().length - 1)
				sb.append(" ");
		}
		sb.append(")");	
	}
	
	@Override
	public void printFormat(FinitePowerSet finitePowerSet, StringBuffer sb,
			String indent) {
		sb.append("FIN (");
		for (int i = 0; i < finitePowerSet.getSets().length; i++) {
			finitePowerSet.getSet(i).acceptPrint(this, sb, indent);
			if ( i != finitePowerSet.getSets().length - 1)
				sb.append(",");
		}
		sb.append(")");
	}
	
	@Override
	public void printFormat(NonEmptyFiniteSubsets nonEmptyFiniteSubsets,
			StringBuffer sb, String indent) {
		sb.append("FIN1 (");
		for (int i = 0 ; i< nonEmptyFiniteSubsets.getSets().length ; i++) {
			nonEmptyFiniteSubsets.getSet(i).acceptPrint(this, sb, indent);
			 if ( i != nonEmptyFiniteSubsets.getSets().length - 1)
				 sb.append(",");
		}
		sb.append(")");
	}
	
	@Override
	public void printFormat(Identity identity, StringBuffer sb, String indent) {
		// Identity prints as id(S). Like closure, dom, ran, fnc, rel, max, min, card and most
		// sequence operators below, it uses name(arg) notation rather than an S-expression.
		sb.append("id(");
		identity.getSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Inverse inverse, StringBuffer sb, String indent) {
		// Inverse prints postfix as r~.
		inverse.getSet().acceptPrint(this, sb, indent);
		sb.append("~");
	}

	@Override
	public void printFormat(Projection1 projection1, StringBuffer sb, String indent) {
		// Projections print in prefix form with both sets, as (first S T) and (second S T).
		sb.append("(first ");
		projection1.getSet1().acceptPrint(this, sb, indent);
		sb.append(" ");
		projection1.getSet2().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Projection2 projection2, StringBuffer sb, String indent) {
		sb.append("(second ");
		projection2.getSet1().acceptPrint(this, sb, indent);
		sb.append(" ");
		projection2.getSet2().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Iterate iterate, StringBuffer sb, String indent) {
		// Prints the relation followed directly by iterate (n), with no separator between them.
		iterate.getSet().acceptPrint(this, sb, indent);
		sb.append("iterate (");
		iterate.getN().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Closure closure, StringBuffer sb, String indent) {
		sb.append("closure (");
		closure.getSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Closure1 closure1, StringBuffer sb, String indent) {
		sb.append("closure1 (");
		closure1.getSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Domain domain, StringBuffer sb, String indent) {
		sb.append("dom (");
		domain.getRelation().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Range range, StringBuffer sb, String indent) {
		sb.append("ran (");
		range.getRelation().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Fnc fnc, StringBuffer sb, String indent) {
		sb.append("fnc (");
		fnc.getRelation().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Rel rel, StringBuffer sb, String indent) {
		sb.append("rel (");
		rel.getRelation().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(CallFunction callFunction, StringBuffer sb,
			String indent) {
		// Function application prints as f(x) in call syntax, not as an S-expression.
		callFunction.getExpression().acceptPrint(this, sb, indent);
		sb.append("(");
		callFunction.getParametre().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Max max, StringBuffer sb, String indent) {
		sb.append("max (");
		max.getIntegerSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Min min, StringBuffer sb, String indent) {
		sb.append("min (");
		min.getIntegerSet().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Card card, StringBuffer sb, String indent) {
		sb.append("card (");
		card.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Concatenate concatenate, StringBuffer sb,
			String indent) {
		// Concatenate, append, prepend, prefix and suffix print infix with the ASCII symbols ^,
		// \|/, /|\, -> and <-.
		concatenate.getLeft().acceptPrint(this, sb, indent);
		sb.append("^");
		concatenate.getRight().acceptPrint(this, sb, indent);
	}

	@Override
	public void printFormat(Append append, StringBuffer sb, String indent) {
		append.getLeft().acceptPrint(this, sb, indent);
		sb.append("\\|/");
		append.getRight().acceptPrint(this, sb, indent);
	}

	@Override
	public void printFormat(Prepend prepend, StringBuffer sb, String indent) {
		prepend.getLeft().acceptPrint(this, sb, indent);
		sb.append("/|\\");
		prepend.getRight().acceptPrint(this, sb, indent);
	}

	@Override
	public void printFormat(Prefix prefix, StringBuffer sb, String indent) {
		prefix.getLeft().acceptPrint(this, sb, indent);
		sb.append("->");
		prefix.getRight().acceptPrint(this, sb, indent);
	}

	@Override
	public void printFormat(Suffix suffix, StringBuffer sb, String indent) {
		suffix.getLeft().acceptPrint(this, sb, indent);
		sb.append("<-");
		suffix.getRight().acceptPrint(this, sb, indent);
	}
	
	@Override
	public void printFormat(EmptySequence emptySequence, StringBuffer sb,
			String indent) {
		sb.append("<>");
	}

	@Override
	public void printFormat(ExtensionSequence extensionSequence, StringBuffer sb,
			String indent) {
		sb.append("<");
		for (int i = 0; i < extensionSequence.getExpressions().length; i++) {
			extensionSequence.getExpression(i).acceptPrint(this, sb, indent);
			if (i != extensionSequence.getExpressions().length - 1)
				sb.append(",");
		}
		sb.append(">");
	}

	@Override
	public void printFormat(Size size, StringBuffer sb, String indent) {
		sb.append("size (");
		size.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(First first, StringBuffer sb, String indent) {
		// Unlike the other sequence operators, first uses the prefix form (first s).
		sb.append("(first ");
		first.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Last last, StringBuffer sb, String indent) {
		sb.append("last (");
		last.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Front front, StringBuffer sb, String indent) {
		sb.append("front (");
		front.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Tail tail, StringBuffer sb, String indent) {
		sb.append("tail (");
		tail.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Reverse reverse, StringBuffer sb, String indent) {
		sb.append("rev (");
		reverse.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}	
	
	@Override
	public void printFormat(Seq seq, StringBuffer sb, String indent) {
		sb.append("seq (");
		seq.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Seq1 seq1, StringBuffer sb, String indent) {
		sb.append("seq1(");
		seq1.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(ISeq iSeq, StringBuffer sb, String indent) {
		sb.append("iseq (");
		iSeq.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(ISeq1 iSeq1, StringBuffer sb, String indent) {
		sb.append("iseq1 (");
		iSeq1.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Permutation permutation, StringBuffer sb, String indent) {
		sb.append("perm (");
		permutation.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(GeneralizedConcatenation generalizedConcatenation, StringBuffer sb,
		String indent) {
		sb.append("conc (");
		for (int i=0; i < generalizedConcatenation.getExpressions().length; i++){
			generalizedConcatenation.getExpression(i).acceptPrint(this, sb, indent);
			if (i != generalizedConcatenation.getExpressions().length - 1)
				sb.append(",");
			}
		sb.append(")");
	}

	@Override
	public void printFormat(IntegerValue integerValue, StringBuffer sb,
			String indent) {
		// Prints only the wrapped value node and adds nothing of its own.
		integerValue.getValue().acceptPrint(this, sb, indent);
	}

	@Override
	public void printFormat(UnaryMinus unaryMinus, StringBuffer sb,
			String indent) {
		// Negation uses ~, the same operator the MININT assumption uses in (~ 2147483647).
		sb.append("(~ ");
		unaryMinus.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Plus plus, StringBuffer sb, String indent) {
		sb.append("(+ ");
		plus.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		plus.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Minus minus, StringBuffer sb, String indent) {
		sb.append("(");
		sb.append("- ");
		minus.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		minus.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Division division, StringBuffer sb, String indent) {
		// Division prints infix as a/b, while plus, minus, product and mod use prefix form.
		division.getLeft().acceptPrint(this, sb, indent);
		sb.append("/");
		division.getRight().acceptPrint(this, sb, indent);
	}

	@Override
	public void printFormat(Product product, StringBuffer sb, String indent) {
		sb.append("(* ");
		product.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		product.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Modulo modulo, StringBuffer sb, String indent) {
		// mod here is the function that printExtras declares as taking two Int and returning Int.
		// printAssumptions bounds its result when x is non-negative and y is positive.
		sb.append("(mod ");
		modulo.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		modulo.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Power power, StringBuffer sb, String indent) {
		// Power prints infix as a**b.
		power.getLeft().acceptPrint(this, sb, indent);
		sb.append("**");
		power.getRight().acceptPrint(this, sb, indent);
	}

	@Override
	public void printFormat(Pi pi, StringBuffer sb, String indent) {
			
		sb.append("PI ");
		for(int i = 0; i < pi.getIdentifiers().length ; i++){
			pi.getIdentifier(i).acceptPrint(this, sb, indent);
			if(i != pi.getIdentifiers().length - 1)
				sb.append(",");
		}
		sb.append(".(");
		
		pi.getPredicate().acceptPrint(this, sb, indent);
		sb.append(" | ");
		pi.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Sigma sigma, StringBuffer sb, String indent) {
		sb.append("SIGMA ");
		for(int i = 0; i < sigma.getIdentifiers().length ; i++){
			sigma.getIdentifier(i).acceptPrint(this, sb, indent);
			if(i != sigma.getIdentifiers().length - 1)
				sb.append(",");
		}
		sb.append(".(");

		sigma.getPredicate().acceptPrint(this, sb, indent);
		sb.append(" | ");
		sigma.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(Succ succ, StringBuffer sb, String indent) {
		sb.append("succ (");
		succ.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}
	
	@Override
	public void printFormat(Pred pred, StringBuffer sb, String indent) {
		sb.append("pred (");
		pred.getExpression().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(BooleanExpression booleanExpression, StringBuffer sb, String indent) {
		// bool (P) wraps a predicate as a boolean expression.
		sb.append("bool (");
		booleanExpression.getPredicate().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(OrderedPair orderedPair, StringBuffer sb, String indent) {
		// Pairs print as (ord_pair a b).
		sb.append("(ord_pair ");
		orderedPair.getLeft().acceptPrint(this, sb, indent);
		sb.append(" ");
		orderedPair.getRight().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(ArrayElement arrayElement, StringBuffer sb, String indent) {
		// Prints the identifier followed by one parenthesised group per element; t with elements i
		// and j gives t(i)(j).
		arrayElement.getIdentifier().acceptPrint(this, sb, indent);
		for (int i = 0; i < arrayElement.getElements().length; i++) {
			sb.append("(");
			arrayElement.getElement(i).acceptPrint(this, sb, indent);
			sb.append(")");
		}
	}

	@Override
	public void printFormat(BInteger bInteger, StringBuffer sb, String indent) {
		sb.append(bInteger.getValue());
	}

	@Override
	public void printFormat(BBoolean bBoolean, StringBuffer sb, String indent) {
		sb.append(bBoolean.getValue());
	}

	@Override
	public void printFormat(BIdentifier bIdentifier, StringBuffer sb,
			String indent) {
		
		// Names found on listVariablesQuantified print as " ?x", with a leading space, as the
		// bound variable. Matching is by spelling, so any node with the same name counts, not only
		// the binder object. All other names print bare.
		if (var_quantified(bIdentifier))
			sb.append(" ?"+bIdentifier.getValue());
		else
			sb.append(bIdentifier.getValue());
	}

	@Override
	public void printFormat(BEnumeratedValue bEnumeratedValue, StringBuffer sb,
			String indent) {
		sb.append(bEnumeratedValue.getValue());
	}

	@Override
	public void printFormat(BPreviousValue bPreviousValue, StringBuffer sb,
			String indent) {
		// The previous value of a variable prints as the name with $0 appended, for example x$0.
		bPreviousValue.getIdentifier().acceptPrint(this, sb, indent);
		sb.append("$0");
	}

	@Override
	public void printFormat(BString bString, StringBuffer sb, String indent) {
		sb.append(bString.getValue());
	}

	@Override
	public void printFormat(EntityInstance entityInstance, StringBuffer sb,
			String indent) {
		sb.append(entityInstance.getInstance());
	}

	@Override
	public void printFormat(EntityLocalization entityLocation, StringBuffer sb,
			String indent) {
		sb.append(entityLocation.getLocalization());
	}

	@Override
	public void printFormat(EntityName entityName, StringBuffer sb, String indent) {
		sb.append(entityName.getName());
	}

	
	@Override
	public void printFormat(TypeBool typeBool, StringBuffer sb, String indent) {
		sb.append("BOOL");
	}
	
	@Override
	public void printFormat(TypeIdentifier typeIdentifier, StringBuffer sb,
			String indent) {
		sb.append(typeIdentifier.getTypeIdentifier());
	}

	@Override
	public void printFormat(TypeParameter typeParameter, StringBuffer sb,
			String indent) {
		// The deeper indent matters only to overloads that append indent, which here means
		// printFormat(And).
		typeParameter.getType().acceptPrint(this, sb, indent.concat("  "));
	}

	@Override
	public void printFormat(TypeResult typeResult, StringBuffer sb, String indent) {
		typeResult.getType().acceptPrint(this, sb, indent.concat("  "));
	}
	
	@Override
	public void printFormat(TypeCartesianProduct typeCartesianProduct,
			StringBuffer sb, String indent) {
		// Prints " x " first and then both operand types, with nothing between them.
		sb.append(" x ");
		typeCartesianProduct.getBTypeLeft().acceptPrint(this, sb, indent);
		typeCartesianProduct.getBTypeRight().acceptPrint(this, sb, indent);	
	}


	@Override
	public void printFormat(TypeReference typeReference, StringBuffer sb,
			String indent) {
		sb.append(typeReference.getReference());
	}

	@Override
	public void printFormat(TypePowerSet typePowerSet, StringBuffer sb,
			String indent) {
		sb.append("POW(");
		typePowerSet.getBType().acceptPrint(this, sb, indent);
		sb.append(")");
	}

	@Override
	public void printFormat(TypeParameters typeParameters, StringBuffer sb,
			String indent) {
		for (int i = 0; i < typeParameters.getParameters().length; i++) {
			typeParameters.getParameter(i).acceptPrint(this, sb, indent);
			if (i != typeParameters.getParameters().length - 1)
				sb.append(",");
		}
		
	}

	@Override
	public void printFormat(TypeResults typeResults, StringBuffer sb,
			String indent) {
		for (int i = 0; i < typeResults.getResults().length; i++) {
			typeResults.getResult(i).acceptPrint(this, sb, indent);
			if (i != typeResults.getResults().length - 1)
				sb.append(",");
		}

	}

	@Override
	public void printFormat(TypeString typeString, StringBuffer sb, String indent) {
		sb.append("STRING");
	}
	
	@Override
	public void printFormat(TypeInteger entityType, StringBuffer sb,
				String indent) {
			// The integer type prints as Z.
			sb.append("Z");
	}


	@Override
	public void printFormat(EntityType entityType, StringBuffer sb, String indent) {
		// Prints only the entity's underlying B type.
		entityType.getBType().acceptPrint(this, sb, indent);
	}

	/**
	 * Always declares MININT, MAXINT and a binary mod on Int. If the obligation has extra
	 * functions, a second :extrafuns block declares each as an Int constant; extra functions x and
	 * y give :extrafuns ( (x Int )\n\t\t(y Int )). The same two-step pattern follows for
	 * predicates.
	 */
	private void printExtras(StringBuffer sb) {
		int sizeExtra;
		
		sb.append(" :extrafuns ((MININT Int)\n                 (MAXINT Int) \n                 (mod Int Int Int))\n");
		
		sizeExtra = pOLabel.getExtrafuns_smt().size();
		
		if (sizeExtra>=1) {
			
			// Entries of both lists are cast to BIdentifier, so any other element type throws
			// ClassCastException. The first entry opens the block and the rest follow on new
			// lines.
			BIdentifier tmp = (BIdentifier)pOLabel.getExtrafuns_smt().get(0);
			sb.append(" :extrafuns ( ("+tmp.getValue()+" Int )");
			
			for (int i=1; i < sizeExtra; i++){
				tmp = (BIdentifier)pOLabel.getExtrafuns_smt().get(i);
				sb.append("\n\t\t("+tmp.getValue()+" Int )");
			}

			sb.append(")\n");
		}
		
		sizeExtra = pOLabel.getExtrapreds_smt().size();
		
		// These four predicates are declared for every obligation; printAssumptions defines
		// INTEGER, NATURAL and NATURAL_1 through assumptions.
		sb.append(" :extrapreds ((INTEGER Int)\n                   (NATURAL Int)\n                   (FINSET Int)\n                   (NATURAL_1 Int))\n");
			
		if (sizeExtra>=1) {
			
			BIdentifier tmp = (BIdentifier)pOLabel.getExtrapreds_smt().get(0);
			sb.append(" :extrapreds ( (");	
			sb.append(tmp.getValue()+" Int )");
			
			for (int i=1; i < sizeExtra; i++){
				tmp = (BIdentifier)pOLabel.getExtrapreds_smt().get(i);
				sb.append("\n\t\t("+tmp.getValue()+" Int )");
			}
			
			sb.append(")\n");
		}
	}

	/************************************** 
	 * writes the assumptions into the header
	 **************************************/ 
	private void printAssumptions(StringBuffer sb) {
		// The flag makes printFormat(In) print typing memberships as true while assumptions are
		// visited. It is cleared at the end so that In nodes in the next obligation's body print
		// normally.
		printingAssumpions = true;
		
		// The fixed assumptions set MININT to -2147483647 and MAXINT to 2147483647. They define
		// INTEGER as MININT..MAXINT, NATURAL as 0..MAXINT and NATURAL_1 as 1..MAXINT through the
		// strict 0 < i. They also keep (mod x y) within 0..y-1 whenever x >= 0 and y > 0.
		sb.append(" :assumption (= MININT (~ 2147483647) )\n :assumption (= MAXINT 2147483647)\n");
		sb.append(" :assumption (forall (?i Int) (iff (in ?i INTEGER) (and (<= MININT ?i) (<= ?i MAXINT))))\n");
		sb.append(" :assumption (forall (?i Int) (iff (in ?i NATURAL) (and (<= 0 ?i) (<= ?i MAXINT))))\n");
		sb.append(" :assumption (forall (?i Int) (iff (in ?i NATURAL_1) (and (< 0 ?i) (<= ?i MAXINT))))\n");
		sb.append(" :assumption (forall (?x Int) (?y Int) (implies (and (>= ?x 0) (> ?y 0)) (and (<= 0 (mod ?x ?y)) (< (mod ?x ?y) ?y))))\n");
		
		
		int sizeAssumption = pOLabel.getAssumptions().size();
		
		for (int i=0; i< sizeAssumption; i++){
			
			Predicate tmp = (Predicate)pOLabel.getAssumptions().get(i);
			// A top-level membership accepted by was_typed is skipped, because printExtras already
			// gives that symbol the Int sort. Every other assumption is printed on its own line
			// with an empty indent.
			if (!(tmp instanceof In) || !(was_typed((In)tmp))){
				sb.append(" :assumption ");
				tmp.acceptPrint(this, sb, "");
				sb.append("\n");
			}
		}
		printingAssumpions = false;
	}

	// true when the membership only types an extra function or predicate as an integer
	private boolean was_typed(In in) {
		// True only when the first element is an identifier listed as an extra function or
		// predicate, and the set is an IntegerSet or a NonEmptySubsets whose first set is an
		// IntegerSet. The first element is read outside the try, so the membership must have at
		// least one element. Exceptions inside the try, such as an empty set array, are printed
		// and give false.
		boolean typed = in.getExpressions()[0] instanceof BIdentifier && (extraPreds_Has((BIdentifier)in.getExpressions()[0]) || extraFuns_Has((BIdentifier)in.getExpressions()[0]));
		
		try {
			if (typed) {
				if (in.getSet() instanceof NonEmptySubsets && (((NonEmptySubsets)in.getSet()).getSets()[0] instanceof IntegerSet) || in.getSet() instanceof IntegerSet)
					return true;
			}
		}
		catch(Exception e) {
			System.err.print(e.getMessage());
		}
		
		return false;
		
	}

	public boolean var_quantified(BIdentifier id) {
		
		// Linear search by spelling over the binder stack; it returns false when the stack is
		// empty, which is the case outside every printed quantifier.
		int s = listVariablesQuantified.size();
		
		for (int i=0;i<s;i++)
			if (listVariablesQuantified.get(i).getValue().equals(id.getValue()))
				return true;
		
		return false;
	}
	
	/**
	 * Matches by spelling against the current obligation's extra function list, casting each entry
	 * to BIdentifier; ForAll, Exists and was_typed use it to recognise globally declared symbols.
	 */
	public boolean extraFuns_Has(BIdentifier id){
		
		int s = pOLabel.getExtrafuns_smt().size();
		
		for (int i=0;i<s;i++)
			if (((BIdentifier)pOLabel.getExtrafuns_smt().get(i)).getValue().equals(id.getValue()))
				return true;
		
		return false;
	}

	/**
	 * Same spelling match against the current obligation's extra predicate list.
	 */
	public boolean extraPreds_Has(BIdentifier id){
		
		int s = pOLabel.getExtrapreds_smt().size();
		
		for (int i=0;i<s;i++)
			if (((BIdentifier)pOLabel.getExtrapreds_smt().get(i)).getValue().equals(id.getValue()))
				return true;
		
		return false;
	}
	
	@Override
	public void printFormat(PredicateExpression predicateExpression,
			StringBuffer sb, String indent) {
		// Prints the wrapped expression with nothing added.
		predicateExpression.getExpression().acceptPrint(this, sb, indent);
	}
}
