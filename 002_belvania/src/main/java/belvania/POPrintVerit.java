/*
 * Translates proof obligations into prover input in SMT-LIB benchmark syntax, one benchmark per
 * obligation. The printFormat overloads form a visitor: each one appends the text for one node to
 * a StringBuffer and recurses through acceptPrint. For each obligation, the two entry points first
 * print the negated goal into a body buffer. They then build a header from the sort and function
 * declarations, the set theories read from a resource plus any setN definitions the traversal
 * asked for, and the assumptions, and place the header before the body. The traversal state on the
 * instance (current obligation, bound-variable stack, set sizes, assumption flags) is reset per
 * obligation before acceptPrint runs. toPOPrintFormat also writes every benchmark to its own .smt
 * file and a shell script that runs the rv command on each one.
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
 * O POPrintVerit é uma classe que faz a tradução das proof-obligations
 * para a linguagem SMT do Harvey.
 * Quando necessário, introduz as funções (.smt) de auxílio para conversao de sets.
 * As assumptions de cada proof-obligation sao escritas no cabeçalho e
 * omitidas do goal.
 */
public class POPrintVerit implements IPOPrint {
	/**
	 * Reset to false before each obligation is printed. The And printer sets it once it meets an
	 * And holding one of the obligation's assumptions; from then on every later And, nested or
	 * not, is printed in full.
	 */
	boolean assumptions_found; //show if predecessor had assumptions
	/**
	 * True only while printAssumptions runs. The In printer reads it to replace already typed
	 * memberships with true inside header assumptions.
	 */
	boolean printingAssumpions = false;
	/**
	 * Counter for the fresh bound-variable names ?eN used in the EqualSet expansion. It only grows
	 * and is never reset between obligations, so names stay distinct for the whole life of the
	 * instance.
	 */
	int count_var = 0;
	/**
	 * Obligation being printed. The And printer, printExtras, printAssumptions and the
	 * extraFuns_Has/extraPreds_Has lookups all read it, so it must be assigned before the
	 * predicate's acceptPrint is called.
	 */
	POLabel pOLabel; 
	/**
	 * Stack of identifiers bound by the forall/exists quantifiers that are currently open.
	 * BIdentifier printing looks names up here to add the ? prefix. It is recreated for each
	 * obligation.
	 */
	LinkedList<BIdentifier> listVariablesQuantified;
	/**
	 * Distinct extension-set sizes above two that were met during the traversal, kept in
	 * descending order by addSizeSetsUseds. simpleSetTheories turns each size into a setN
	 * definition in the header.
	 */
	LinkedList<Integer> listSizeSetsUseds;
	
	/**
	 * File extension of this printer's output, matching the .smt names that toPOPrintFormat
	 * builds.
	 */
	public String getExtension() {
	    return "smt";
      }
	
	/**
	 * Re-encodes bytes by decoding them as srcEncoding and encoding the resulting string as
	 * targetEncoding. For example, "é" is one byte in ISO-8859-1 and comes out as two bytes in
	 * UTF-8. If either charset name is unsupported, the stack trace is printed and null is
	 * returned.
	 */
	public static byte[] convert(byte[] data, String srcEncoding, String targetEncoding)
    {
        byte[] result = (byte[]) null;
        try
        {
            String str = new String(data, srcEncoding);
            result = str.getBytes(targetEncoding);
            } catch (UnsupportedEncodingException e) {
        	e.printStackTrace();
        }
        return result;
    }
	
	/**
	 * Runs the same per-obligation pipeline as toPOPrintFormat but writes no files or script; the
	 * text goes into sb, which is emptied before each obligation and refilled with that
	 * obligation's header and body. It consumes pOList by removing obligations from the front.
	 * Here the header declares the sorts Int and boolean, so the boolean set printed by the
	 * BooleanSet overload has a declared sort.
	 */
	public void toPrintInBuffer(LinkedList<POLabel> pOList, StringBuffer sb, String indent,
    		String archiveName) {
		int count=0; 
		StringBuffer header = new StringBuffer();
		StringBuffer body = new StringBuffer();
		
				
        // Labels are copied first because the loop below empties pOList; count then indexes this
        // array to name each benchmark in list order.
        String[] proofnames = new String[pOList.size()];
        for (int s = 0; s < proofnames.length; s++) {
            proofnames[s] = pOList.get(s).getLabel();
        }
        
        while(!pOList.isEmpty()){
        	
            // Per-obligation reset of the assumption flag and the current obligation. Both must be
            // set before acceptPrint, because the And printer and the declaration lookups read
            // them during the traversal.
            assumptions_found = false;
            pOLabel = pOList.getFirst();
        	pOList.removeFirst();
        	
    		
    		sb.delete(0,sb.length());
    		header.delete(0,header.length());
            body.delete(0, body.length());
            
            // New lists for every obligation, so that bound variables and setN sizes from one
            // obligation never leak into the next header.
            listVariablesQuantified = new LinkedList<BIdentifier>();
            listSizeSetsUseds = new LinkedList<Integer>();
            
            header.append(";;Proof Obligations of Module in Harvey/SMT Language\n");
            // The benchmark name joins the archive name, the label and the index. For example,
            // archive "M", label "Invariant" and index 2 give "MInvariant2"; the index keeps names
            // distinct when labels repeat.
            header.append("(benchmark "+archiveName+proofnames[count]+count+"\n"+
							" :logic UNKNOWN\n"+							
							" :extrasorts (Int boolean)\n");
            
            
            // Known labels get a fixed ;; marker line and any other label is written as ;;UNKOWN-
            // plus the label. Every branch opens the negated formula "(not", which is closed after
            // the traversal, so the goal holds exactly when its negation is unsatisfiable.
            if (pOLabel.getLabel().equals("Constraints")) {
				body.append(";;CONSTRAINTS\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Properties")) {
				body.append(";;PROPERTIES\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Invariant")) {
				body.append(";;INVARIANT\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Initialization")) {
				body.append(";;INITIALIZATION\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Assertion")) {
				// The Assertion marker carries the index, so several assertions in one run stay
				// distinguishable in their output.
				body.append(";;ASSERTION"+count+"\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Operation")) {
				body.append(";;OPERATIONS\n :formula (not \n\t");
			}
			else {
				body.append(";;UNKOWN-"+pOLabel.getLabel());
				body.append("\n :formula (not \n\t");
			}                
			
			// BODY - Geracao de queries
			 pOLabel.getPOPredicate().acceptPrint(this, body, indent);               
			
			// The header is assembled only after the body has been printed, because creatTheories
			// reads listSizeSetsUseds, which the traversal fills. Inside the header the order is
			// declarations, then theories, then assumptions.
			printExtras(header);
	        /********HEADER is written after to be checked if 
	           	-- assumptions_found ********/
	         
			String strPrintFormat=creatTheories();
			header.append(strPrintFormat);
			printAssumptions(header);
			
			// The first parenthesis closes the "(not" opened with the label marker; the second
			// closes the "(benchmark" opened in the header.
			body.append("	\n)\n)");
	 			
	 		// Header text comes first, then the negated goal, giving one complete benchmark in sb.
	 		sb.append( (header.toString()) + (body.toString()));	
	 		
			count++;
        }// while(!pOList.isEmpty())
	}// toPrintInBuffer
	
	/**
	 * Writes one .smt benchmark per obligation into destpath, then a .sh script that lists them,
	 * and finally leaves a short readme text in sb naming the files. pOList is a raw list whose
	 * elements are cast to POLabel, and it is emptied as obligations are consumed. Here the header
	 * declares only the Int sort.
	 */
	public void toPOPrintFormat(LinkedList pOList, StringBuffer sb, String indent, String destpath,
    		String archiveName) {
		int count=0; 
		StringBuffer header = new StringBuffer();
		StringBuffer body = new StringBuffer();
		
		// Drops the .xml suffix. split takes a regular expression and the part before the first
		// match is kept, so "Counter.xml" becomes "Counter".
		String aux[]=archiveName.split(".xml");
		archiveName=aux[0];
        String[] proofnames = new String[pOList.size()];
        for (int s = 0; s < proofnames.length; s++) {
            proofnames[s] = ((POLabel)pOList.get(s)).getLabel();
        }
        
        while(!pOList.isEmpty()){
        	
            // Same per-obligation reset as in toPrintInBuffer, needed before the traversal reads
            // the flag and pOLabel.
            assumptions_found = false;
            pOLabel = (POLabel)pOList.getFirst();
        	pOList.removeFirst();
    		
    		sb.delete(0,sb.length());
    		header.delete(0,header.length());
            body.delete(0, body.length());
            
            // New bound-variable stack and set-size list, so nothing from the previous obligation
            // reaches this header.
            listVariablesQuantified = new LinkedList<BIdentifier>();
            listSizeSetsUseds = new LinkedList<Integer>();
            
            header.append(";;Proof Obligations of Module in Harvey/SMT Language\n");
            // Same naming scheme as the file written below; for example, archive "Counter", label
            // "Invariant" and index 0 give benchmark CounterInvariant0.
            header.append("(benchmark "+archiveName+proofnames[count]+count+"\n"+
							" :logic UNKNOWN\n"+							
							" :extrasorts (Int)\n");
            
            
            // The marker line depends on the label, and every branch opens the negated formula
            // that is closed after the traversal.
            if (pOLabel.getLabel().equals("Constraints")) {
				body.append(";;CONSTRAINTS\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Properties")) {
				body.append(";;PROPERTIES\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Invariant")) {
				body.append(";;INVARIANT\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Initialization")) {
				body.append(";;INITIALIZATION\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Assertion")) {
				body.append(";;ASSERTION"+count+"\n :formula (not \n\t");
			} else if (pOLabel.getLabel().equals("Operation")) {
				body.append(";;OPERATIONS\n :formula (not \n\t");
			}
			else {
				body.append(";;UNKOWN-"+pOLabel.getLabel());
				body.append("\n :formula (not \n\t");
			}                
			// BODY - Geracao de queries	
			
			pOLabel.getPOPredicate().acceptPrint(this, body, indent);               
	         
			// The header is built after the body because the theory text needs the set sizes
			// collected while the predicate was printed.
			printExtras(header);
	        /********HEADER is written after to be checked if 
	           	-- assumptions_found ********/
	         
			String strPrintFormat=creatTheories();
			header.append(strPrintFormat);
			printAssumptions(header);
			// Closes the negation and then the benchmark opened in the header.
			body.append("	\n)\n)");
	 			
	 		sb.append( (header.toString()) + (body.toString()));	
	 		
   		
    		try {
	  		    // The file name mirrors the benchmark name: destpath "out" with archive "Counter",
	  		    // label "Invariant" and index 0 gives out/CounterInvariant0.smt. A failed write
	  		    // prints the stack trace and the loop goes on with the next obligation.
	  		    String filename = destpath + File.separator + archiveName
						+ proofnames[count] + count + ".smt";
	
	  			FileWriter fichierFile = new FileWriter(filename);
	  		    fichierFile.write(sb.toString() + "");
	  		    fichierFile.close();
	  		} catch (java.io.IOException e) {
					e.printStackTrace();
			}// Catch
	  		
			// count advances even when the write failed, so file names and proofnames stay aligned
			// by index.
			count++;
        }// while(!pOList.isEmpty())
  		
		// first we create a command term file to run all the queries
		StringBuffer cmdterm = new StringBuffer();
		count = 0;
		// One rv line per obligation, in list order, for example "rv CounterInvariant0.smt". The
		// names carry no directory, so they resolve against the directory the script is run from.
		for (int g = 0; g < proofnames.length; g++) {
			cmdterm.append("rv " + archiveName + proofnames[g] + g + ".smt\n");
		}
		try {
			String filename = destpath + File.separator + archiveName+".sh";
			FileWriter fichierFile = new FileWriter(filename);
			fichierFile.write(cmdterm.toString() + "");
			fichierFile.close();
			// If the system name contains WINDOWS the script is left as written. If it contains
			// LINUX the script is made executable with chmod +x through
			// SystemTermCommand.callHarvey. On any other system the IOException thrown here
			// reaches the catch below, which prints an error and skips printing the script path.
			if (System.getProperty("os.name").toUpperCase().indexOf("WINDOWS") < 0) {
				if (System.getProperty("os.name").toUpperCase().indexOf("LINUX") < 0)
					throw new IOException();
				SystemTermCommand.callHarvey("chmod +x "+filename);
			}
			System.out.println(filename);
		}catch (Exception e) {
			System.err.println("Erro - The Batcave can't write file");
		}//Catch
		
		// ReadMe
		sb.delete(0, sb.length());
		// sb is reused for the readme text, so after this method returns it holds the file list
		// and the run instruction rather than a benchmark.
		sb.append(";;The files of proof-obligations are:\n");
		for (int i = 0; i < proofnames.length; i++) {
			sb.append(" ;;" + proofnames[i] + i + ".smt\n");
		}
		sb
				.append("\n;; If you want to prove it then execute the \""
						+ archiveName + ".sh\"");
	}// toPOFormat
	
	 /**
	  * Builds the theory part of the header from the text of resource smt_theory_harvey.txt, found
	  * next to this class. Each carriage return is turned into a space, and the setN definitions
	  * from simpleSetTheories follow. It must run after the body traversal. On any failure,
	  * including a missing resource whose null URL makes openStream throw, it prints a message and
	  * returns null.
	  */
	 private String creatTheories() {
	 	URL uri = POPrintVerit.class.getResource("smt_theory_harvey.txt");
		String strPrintFormat = null;
		try{
			Reader stream = null;
	 		int cont = 0;
	 		stream = new InputStreamReader(uri.openStream());
	 		char[] charbuff = new char[10000];                    
	        // Reads one character at a time into the fixed 10000-character buffer while the reader
	        // reports data ready; cont ends as the number of characters read.
	        while (stream.ready()) {                    
	            stream.read(charbuff, cont, 1);                        
	            cont++;                    
	        }
	        // Copies only the cont characters read, replacing each carriage return (char 13) with
	        // a space, so CRLF lines end in a space plus newline instead of a bare carriage
	        // return.
	        char[] charbuff_ = new char[cont];
	        for (int i = 0; i < cont; i++) {
	        	if(charbuff[i]!=(char)13){
	        		charbuff_[i] = charbuff[i];
	        	}
	        	else{
	        		charbuff_[i] = ' ';
	        	}
	        }
			strPrintFormat = new String(new String(charbuff_)+simpleSetTheories()+
											"                \n\n");		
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
	  * For each recorded size n, emits a setn definition: a lambda over n Int elements that
	  * returns a predicate on ?y, made of the disjunction of (= ?y ?ei). For n = 3 the text is
	  * (set3 (lambda (?e0 Int) (?e1 Int) (?e2 Int) . followed on the next line by (lambda (?y Int)
	  * . (or (= ?y ?e0) (= ?y ?e1) (= ?y ?e2) )))). Sizes come out largest first, and an empty
	  * list gives an empty string.
	  */
	 private String simpleSetTheories(){
		int i=0, j, length = listSizeSetsUseds.size();
		StringBuffer tmp=new StringBuffer(); 
		for(; i<length; i++){
			tmp.append("                (set"+listSizeSetsUseds.get(i)+" (lambda ");
			for(j = 0; j < listSizeSetsUseds.get(i); j++){
				tmp.append("(?e"+j+" Int) ");
			}
			tmp.append(".\n");
			tmp.append("                (lambda (?y Int) . (or ");
			for(j = 0; j < listSizeSetsUseds.get(i); j++){
				tmp.append("(= ?y ?e"+j+") ");
			}
			tmp.append("))))\n");
		}
		
		return tmp.toString();
	}//simpletSetTheories(...)
	/**
	 * Prints the result identifiers joined by commas, with no separator after the last one.
	 */
	public void printFormat(Results results, StringBuffer sb, String indent) {
        for ( int i = 0; i < results.getIdentifiers().length; i++){
            results.getIdentifiers()[i].acceptPrint(this, sb, indent);
            if (i != (results.getIdentifiers().length - 1)) sb=sb.append(",");
        }
    }//printFormat(Result ...)
    
    /**
     * Prints the identifier and, only when values exist, "= {v1,v2}" plus a newline. With null
     * values only the name is written.
     */
    public void printFormat(SetDeclaration setDeclaration, StringBuffer sb, String indent){
        setDeclaration.getIdentifier().acceptPrint(this, sb, indent);
        if ( setDeclaration.getValues() != null) {
            sb=sb.append("= {");
            for ( int i = 0; i < setDeclaration.getValues().length; i++){
                setDeclaration.getValue(i).acceptPrint(this, sb, indent);
                if ( i != (setDeclaration.getValues().length - 1)) sb=sb.append(",");
            }
        sb=sb.append("}\n");
        }
    }//printFormat(SetDeclaration )
    
    /**
     * Prints (or p1 p2 ...) with single spaces between disjuncts; one predicate gives (or p1) and
     * none gives (or ).
     */
    public void printFormat(Or or, StringBuffer sb, String indent) {
    	sb.append("(or ");
        for ( int i = 0; i < or.getPredicates().length; i++){
            or.getPredicate(i).acceptPrint(this, sb, indent);
            if ( i != (or.getPredicates().length - 1)) sb=sb.append(" ");
        }
        sb.append(")");
    }//printFormat (Or ...)
	
    /**
     * Prints a conjunction, leaving out the conjuncts that are the obligation's assumptions,
     * because printAssumptions writes those into the header. The filtering runs only until the
     * first And that holds an assumption is found; after that assumptions_found stays true and
     * every later And prints all of its conjuncts.
     */
    public void printFormat(And and, StringBuffer sb, String indent) {
 	
        // Verifying that the AND has the same "ASSUMPTION" found in  Predecesssor
        if (!assumptions_found ){
				// Each conjunct is compared by reference (==) with every assumption, so only the
				// very same predicate objects are left out; a structurally equal copy is still
				// printed in the goal.
				int size = pOLabel.getAssumptions().size();
				LinkedList<Predicate> tmp = new LinkedList<Predicate>();
				for ( int i = 0; i < and.getPredicates().length; i++){
					boolean isAssumption = false;
					for (int j = 0; j < size; j++){
						if(pOLabel.getAssumptions().get(j)==and.getPredicates()[i]){
							assumptions_found = true;
							isAssumption = true;
						}//if(pOLabel.getAssumptions().get(j)==and.getPredicates()[i])
					}//for j< size
					if (!isAssumption)
						tmp.add(and.getPredicates()[i]);
				}//for -int i < and.getPredecates().length

				// Once any conjunct matched, the rest replace the And: two or more stay an (and
				// ...), one is printed bare and none becomes true. For example, and(A, P, Q) with
				// A an assumption prints (and P Q), and(A, P) prints P, and and(A) prints true.
				if (assumptions_found) {
					int sizetmp= tmp.size();
					if(sizetmp>1){
			        	sb.append("(and ");
			       		 for ( int i = 0; i < sizetmp; i++){
			     			sb = sb.append(indent);
			      	       tmp.get(i).acceptPrint(this, sb, indent);
			        		 if ( i != (and.getPredicates().length - 1)) sb=sb.append(" ");
			   			 }
			        	sb = sb.append(")");
					}//if(sizetmp>1)
					else{
						if(sizetmp == 1){
							sb = sb.append(indent);
							tmp.get(0).acceptPrint(this, sb, indent);
						}//if(sizetmp == 1)
						else{
							sb.append(" true ");
						}//else
					}//else
					return;
				}//if(assumptions_found)
			}//if(!assumptions_found)
        // Default path: all conjuncts are printed, each preceded by indent.
        sb.append("(and ");
        for ( int i = 0; i < and.getPredicates().length; i++){
        	sb = sb.append(indent);
            and.getPredicate(i).acceptPrint(this, sb, indent);
            if ( i != (and.getPredicates().length - 1)) sb=sb.append(" ");
        }
        sb =sb.append(")");
    }

    /**
     * Implication is printed as the prefix term (implies left right).
     */
    public void printFormat(Implication implication, StringBuffer sb, String indent) {
        sb = sb.append("(implies ");
        implication.getLeft().acceptPrint(this, sb, indent);
        sb = sb.append(" ");
        implication.getRight().acceptPrint(this, sb, indent);
        sb = sb.append(")");
    }

    /**
     * Equivalence is printed as the prefix term (iff left right).
     */
    public void printFormat(Equivalence equivalence, StringBuffer sb, String indent) {
        sb = sb.append("(iff ");
        equivalence.getLeft().acceptPrint(this, sb, indent);
        sb = sb.append(" ");
        equivalence.getRight().acceptPrint(this, sb, indent);
        sb = sb.append(")");
    }

    /**
     * Binds only the identifiers that are not already declared as extrafuns or extrapreds, so
     * those stay free and refer to the header declarations. For example, forall x,y . P with x in
     * extrafuns prints (forall (?y Int) P), and inside P the name y appears as ?y while x stays
     * plain.
     */
    public void printFormat(ForAll forAll, StringBuffer sb, String indent) {
        int new_number_not_var_quantified = 0;
        
    	// Counts the bound identifiers that are already declared; comparing this count with the
    	// total decides below whether any quantifier is needed.
    	for (int i=0; i< forAll.getIdentifiers().length; i++){
    		if(extraFuns_Has(forAll.getIdentifier(i))){     			
    			new_number_not_var_quantified++;
    		}
    		else 
    			if(extraPreds_Has(forAll.getIdentifier(i))){    				
    				new_number_not_var_quantified++;
    			}//else
    	}
    	// identifiers already declared as extrafuns/extrapreds are not quantified
    	if(forAll.getIdentifiers().length != new_number_not_var_quantified){
	        sb.append("(forall \n\t");
	        int i, size = 0;
	        
	        // Each remaining identifier is printed after a literal "?" and pushed afterwards.
	        // Printing before the push keeps var_quantified from adding a second "?". Every bound
	        // variable gets sort Int.
	        for (i=0; i< forAll.getIdentifiers().length; i++){
	    		if(!extraFuns_Has(forAll.getIdentifier(i)) && !extraPreds_Has(forAll.getIdentifier(i))){
	    			sb.append("(?");
	    			forAll.getIdentifier(i).acceptPrint(this, sb, indent);
	    			listVariablesQuantified.add(forAll.getIdentifier(i));
	    			size++;
	    			sb.append(" Int) ");
	    		}
	        }//for
	        sb.append("\n\t ");
	        // The implication is printed while the new names are on the stack, so their
	        // occurrences inside get the ? prefix.
	        forAll.getImplication().acceptPrint(this, sb, indent);
	        sb.append(")");
	        // Pops exactly the identifiers pushed here, which restores the enclosing scope's
	        // stack.
	        for(i=0; i<size; i++){
	        	listVariablesQuantified.removeLast();
	        }
    	}
    	else{
    		// Every bound name is a declared constant, so the quantifier is dropped and only the
    		// implication is printed.
    		forAll.getImplication().acceptPrint(this, sb, indent);
    	}
    }//printFormat ForAll


    
    /**
     * Uses the same scheme as the ForAll printer: undeclared identifiers are bound with exists
     * over the predicate, declared ones stay free, and the stack is restored afterwards.
     */
    public void printFormat(Exists exists, StringBuffer sb, String indent) {
        int new_number_not_var_quantified = 0;
        
    	for (int i=0; i< exists.getIdentifiers().length; i++){
    		if(extraFuns_Has(exists.getIdentifier(i))){     			
    			new_number_not_var_quantified++;
    		}
    		else 
    			if(extraPreds_Has(exists.getIdentifier(i))){    				
    				new_number_not_var_quantified++;
    			}//else
    	}
    	// identifiers already declared as extrafuns/extrapreds are not quantified
    	if(exists.getIdentifiers().length != new_number_not_var_quantified){
	        sb.append("(exists \n\t");
	        int i, size = 0;
	        
	        // As in ForAll, the name is printed before it is pushed so the literal "?" is the only
	        // prefix.
	        for (i=0; i< exists.getIdentifiers().length; i++){
	    		if(!extraFuns_Has(exists.getIdentifier(i)) && !extraPreds_Has(exists.getIdentifier(i))){
	    			sb.append("(?");
	    			exists.getIdentifier(i).acceptPrint(this, sb, indent);
	    			listVariablesQuantified.add(exists.getIdentifier(i));
	    			size++;
	    			sb.append(" Int) ");
	    		}
	        }//for
	        sb.append("\n\t ");
	        exists.getPredicate().acceptPrint(this, sb, indent);
	        sb.append(")");
	        // Removes only this quantifier's pushed names, keeping outer bindings visible.
	        for(i=0; i<size; i++){
	        	listVariablesQuantified.removeLast();
	        }
    	}
    	else{
    		// All names are declared constants, so the predicate is printed without a quantifier.
    		exists.getPredicate().acceptPrint(this, sb, indent);
    	}
    }//printFormat Exists



	
    /**
     * Negation is printed as (not p).
     */
    public void printFormat(Not not, StringBuffer sb, String indent) {
        
        sb = sb.append("(not ");
        	not.getPredicate().acceptPrint(this, sb, indent);
    		sb = sb.append(")");
    }//printFormat Not

    /**
     * Relational operators are printed as prefix terms with a space before the closing
     * parenthesis; a < b becomes (< a b ).
     */
    public void printFormat(LessThan lessThan, StringBuffer sb, String indent) {
        sb = sb.append("(< ");
        lessThan.getLeft().acceptPrint(this, sb, indent);
        sb = sb.append(" ");
        lessThan.getRight().acceptPrint(this, sb, indent);
        sb = sb.append(" )");
    }

    public void printFormat(LessThanOrEqual lessThanOrEqual, StringBuffer sb, String indent) {
        sb = sb.append("(<= ");
        lessThanOrEqual.getLeft().acceptPrint(this, sb, indent);
        sb = sb.append(" ");
        lessThanOrEqual.getRight().acceptPrint(this, sb, indent);
        sb = sb.append(" )");
    }

    public void printFormat(GreatherThan greatherThan, StringBuffer sb, String indent) {
        sb = sb.append("(> ");
        greatherThan.getLeft().acceptPrint(this, sb, indent);
        sb = sb.append(" ");
        greatherThan.getRight().acceptPrint(this, sb, indent);
        sb = sb.append(" )");
    }

    public void printFormat(GreatherThanOrEqual greatherThanOrEqual, StringBuffer sb, String indent) {
        sb = sb.append("(>= ");
        greatherThanOrEqual.getLeft().acceptPrint(this, sb, indent);
        sb = sb.append(" ");
        greatherThanOrEqual.getRight().acceptPrint(this, sb, indent);
        sb = sb.append(" )");
    }

    /**
     * Plain equality is printed as (= a b).
     */
    public void printFormat(Equal equal, StringBuffer sb, String indent) {
        sb = sb.append("(= ");
        equal.getLeft().acceptPrint(this, sb, indent);
        sb = sb.append(" ");
        equal.getRight().acceptPrint(this, sb, indent);
        sb = sb.append(")");
    }

    /**
     * Integer disequality is written as (not (= a b)), whereas the sequence, boolean, enumerated
     * and pair variants below use the /= operator.
     */
    public void printFormat(NotEqual notEqual, StringBuffer sb, String indent) {
        sb = sb.append("(not (= ");
        notEqual.getLeft().acceptPrint(this, sb, indent);
        sb = sb.append(" ");
        notEqual.getRight().acceptPrint(this, sb, indent);
        sb = sb.append("))");
    }

    /**
     * When an identifier S is equated with an extension set {e1,...,en}, the equation is expanded:
     * every ei is in S, the ei are pairwise distinct, and every ?eK in S equals some ei. Any other
     * pair of operands is printed as a plain equality.
     */
    public void printFormat(EqualSet equalSet, StringBuffer sb, String indent) {
    	if ( ( equalSet.getLeft() instanceof BIdentifier ) && ( equalSet.getRight() instanceof ExtensionSet  )){
    		// A fresh number per expansion, so repeated or nested expansions bind different ?e
    		// names.
    		count_var++;
    		Expression[] expressions = ((ExtensionSet) equalSet.getRight()).getExpressions();
    		sb = sb.append("(and ");
			// One (in ei S) term per listed element, with no separators between terms.
			for ( int i = 0; i < expressions.length; i++){
				sb = sb.append("(in ");
				expressions[i].acceptPrint(this, sb, indent);
				sb=sb.append(" ");
				equalSet.getLeft().acceptPrint(this, sb, indent);
				sb=sb.append(")");
			}
			// The distinct term forces the listed elements to be pairwise different within the
			// expansion.
			sb.append("(distinct ");
			 for ( int i = 0; i < expressions.length; i++){      
				 expressions[i].acceptPrint(this, sb, indent);			
				 sb.append(" ");
			}
			 sb.append(")");
			// The forall direction: any member of S must equal one of the listed elements, which
			// rules out extra members.
			sb.append( "(forall (?e"+count_var+" Int)"+
						"(implies (in ?e" +count_var+" " );
			equalSet.getLeft().acceptPrint(this, sb, indent);
			sb.append(")"+
						"(or ");
			 for ( int i = 0; i < expressions.length; i++){      
				 sb.append( "(= ?e"+count_var+" "  );
				 expressions[i].acceptPrint(this, sb, indent);			
				 sb.append(")");
			}
			sb.append(")"+
					") )"+
			") ) ");
    	}//if ( e.getLeft() instanceof BIdentifier ) and e.getRight() instanceof ExtensionSet 
    	else{
	        // Fallback for every other shape of operands: a plain prefix equality.
	        sb.append("(= ");
	        equalSet.getLeft().acceptPrint(this, sb, indent);
	        sb.append(" ");
	        equalSet.getRight().acceptPrint(this, sb, indent);
	        sb.append(")");
    	}//else
    }

    
    /**
     * Set disequality is printed as (not (= a b)) without the extension-set expansion.
     */
    public void printFormat(NotEqualSet notEqualSet, StringBuffer sb, String indent) {
        sb.append("(not (= ");
        notEqualSet.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        notEqualSet.getRight().acceptPrint(this, sb, indent);
        sb.append("))");
    }

    /**
     * Sequence equality is a plain prefix equality.
     */
    public void printFormat(EqualSequence equalSequence, StringBuffer sb, String indent) {
        sb.append("(= ");
        equalSequence.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        equalSequence.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Sequence disequality uses the /= operator.
     */
    public void printFormat(NotEqualSequence notEqualSequence, StringBuffer sb, String indent) {
        sb.append("(");
      	sb.append("/= ");
      	notEqualSequence.getLeft().acceptPrint(this, sb, indent);
      	sb.append(" ");
      	notEqualSequence.getRight().acceptPrint(this, sb, indent);
      	sb.append(")");
    }

    /**
     * Boolean equality is a plain prefix equality.
     */
    public void printFormat(EqualBoolean equalBoolean, StringBuffer sb, String indent) {
        sb.append("(");
      	sb.append("= ");
      	equalBoolean.getLeft().acceptPrint(this, sb, indent);
      	sb.append(" ");
      	equalBoolean.getRight().acceptPrint(this, sb, indent);
      	sb.append(")");
    }

    /**
     * Boolean disequality uses the /= operator.
     */
    public void printFormat(NotEqualBoolean notEqualBoolean, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("/= ");
    	notEqualBoolean.getLeft().acceptPrint(this, sb, indent);
    	sb.append(" ");
    	notEqualBoolean.getRight().acceptPrint(this, sb, indent);
    	sb.append(")");
    }

    public void printFormat(EqualEnumerated equalEnumerated, StringBuffer sb, String indent) {
        sb.append("(");
	  	sb.append("= ");
	  	equalEnumerated.getLeft().acceptPrint(this, sb, indent);
	  	sb.append(" ");
	  	equalEnumerated.getRight().acceptPrint(this, sb, indent);
	  	sb.append(")");
    }

    public void printFormat(NotEqualEnumerated notEqualEnumerated, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("/= ");
    	notEqualEnumerated.getLeft().acceptPrint(this, sb, indent);
    	sb.append(" ");
    	notEqualEnumerated.getRight().acceptPrint(this, sb, indent);
    	sb.append(")");
    }

    public void printFormat(EqualOrderedPair equalOrderedPair, StringBuffer sb, String indent) {
        sb.append("(");
  	  	sb.append("= ");
  	  	equalOrderedPair.getLeft().acceptPrint(this, sb, indent);
  	  	sb.append(" ");
  	  	equalOrderedPair.getRight().acceptPrint(this, sb, indent);
  	  	sb.append(")");
    }

    public void printFormat(NotEqualOrderedPair notEqualOrderedPair, StringBuffer sb, String indent) {
    	sb.append("(");
      	sb.append("/= ");
      	notEqualOrderedPair.getLeft().acceptPrint(this, sb, indent);
      	sb.append(" ");
      	notEqualOrderedPair.getRight().acceptPrint(this, sb, indent);
      	sb.append(")");
    }

    /**
     * Membership is printed as (in e1 ... en S), with each expression followed by a space. While
     * assumptions are being printed, a membership that was_typed accepts is replaced by true,
     * because the declarations already cover it. In the goal, memberships are always printed in
     * full.
     */
    public void printFormat(In in, StringBuffer sb, String indent) {
    	if(!printingAssumpions || (printingAssumpions && !was_typed(in)) ){
		sb.append("(in ");
        for ( int i = 0; i < in.getExpressions().length; i++){
            in.getExpression(i).acceptPrint(this, sb, indent);
            sb.append(" ");
        }        
        in.getSet().acceptPrint(this, sb, indent);
        sb.append(")");
    	}//if(!printingAssumpions || (printingAssumpions && !was_typed(in)) )
    	else
    		sb.append(" true ");
    }//printFormat (IN ..)
    
    /**
     * Prints (not  (in e1 ... en S)), with the expressions joined by single spaces.
     */
    public void printFormat(NotSetMemberShip notSetMemberShip, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("not  (in ");
        for ( int i = 0; i < notSetMemberShip.getExpressions().length; i++){
            notSetMemberShip.getExpression(i).acceptPrint(this, sb, indent);
            if ( i != (notSetMemberShip.getExpressions().length - 1)) sb.append(" ");
        }
        sb.append(" ");
        notSetMemberShip.getSet().acceptPrint(this, sb, indent);
        sb.append("))");
    }

    /**
     * Subset is printed as (subseteq ...): each left expression is followed by a space, and then
     * the set comes after one more space.
     */
    public void printFormat(Subset subset, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("subseteq ");
        for ( int i = 0; i < subset.getExpressions().length; i++){
            subset.getExpression(i).acceptPrint(this, sb, indent);
            sb.append(" ");
        }
        sb.append(" ");
        subset.getSet().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Strict subset is printed as (subset ...), with the expressions space-joined before the set.
     */
    public void printFormat(StrictSubset strictSubset, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("subset ");
        for ( int i = 0; i < strictSubset.getExpressions().length; i++){
            strictSubset.getExpression(i).acceptPrint(this, sb, indent);
            if ( i != (strictSubset.getExpressions().length - 1)) sb.append(" ");
        }
        sb.append(" ");
        strictSubset.getSet().acceptPrint(this, sb, indent);
        sb.append(")");        
    }

    /**
     * The negated subset forms print as the operators nsubseteq and nsubset over the same operand
     * layout.
     */
    public void printFormat(NotSubset notSubset, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("nsubseteq ");
        for ( int i = 0; i < notSubset.getExpressions().length; i++){
            notSubset.getExpression(i).acceptPrint(this, sb, indent);
            if ( i != (notSubset.getExpressions().length - 1)) sb.append(" ");
        }
        sb.append(" ");
        notSubset.getSet().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(NotStrictSubset notStrictSubSet, StringBuffer sb, String indent) {
    	sb.append("(");
    	sb.append("nsubset ");
        for ( int i = 0; i < notStrictSubSet.getExpressions().length; i++){
            notStrictSubSet.getExpression(i).acceptPrint(this, sb, indent);
            if ( i != (notStrictSubSet.getExpressions().length - 1)) sb.append(" ");
        }
        sb.append(" ");
        notStrictSubSet.getSet().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Cartesian product is printed as the prefix term (cross X Y).
     */
    public void printFormat(CartesianProduct cartesianProduct, StringBuffer sb, String indent) {
    	sb.append("(");
    	sb.append("cross ");
        cartesianProduct.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        cartesianProduct.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Parallel product is printed as a prefix term with the operator ||.
     */
    public void printFormat(ParallelProduct parallelProduct, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("|| ");
        parallelProduct.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        parallelProduct.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * The relation and function-set constructors keep their B arrow as the operator name; for
     * example, X --> Y prints (--> X Y).
     */
    public void printFormat(Relation relation, StringBuffer sb, String indent) {
    	sb.append("(");
    	sb.append("<-> ");
        relation.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        relation.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(TotalFunction totalFunction, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("--> ");
        totalFunction.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        totalFunction.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(PartialFunction partialFunction, StringBuffer sb, String indent){
        sb.append("(");
    	sb.append("+-> ");
        partialFunction.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        partialFunction.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(TotalSurjection totalSurjection, StringBuffer sb, String indent){
        sb.append("(");
    	sb.append("-->> ");
        totalSurjection.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        totalSurjection.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(PartialSurjection partialSurjection, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("+->> ");
        partialSurjection.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        partialSurjection.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(TotalInjection totalInjection, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append(">-> ");
        totalInjection.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        totalInjection.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(PartialInjection partialInjection, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append(">+> ");
        partialInjection.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        partialInjection.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(TotalBijection totalBijection, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append(">->> ");
        totalBijection.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        totalBijection.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }
    
    public void printFormat(PartialBijection partialBijection, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append(">+>> ");
        partialBijection.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        partialBijection.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Union, intersection and set difference are printed as the prefix terms cup, cap and
     * setminus.
     */
    public void printFormat(Union union, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("cup ");
        union.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        union.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Intersection intersection, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("cap ");
        intersection.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        intersection.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(SetMinus setMinus, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("setminus ");
        setMinus.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        setMinus.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Composition composition, StringBuffer sb, String indent)  {
        sb.append("(");
    	sb.append("comp ");
        composition.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        composition.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Direct product is printed as a prefix term named DirectProduct.
     */
    public void printFormat(DirectProduct directProduct, StringBuffer sb, String indent) {
        sb.append("(DirectProduct ");
        directProduct.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        directProduct.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Domain restriction and subtraction are printed as prefix terms with the operators <| and
     * <<|.
     */
    public void printFormat(DomainRestriction domainRestriction, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("<| ");
    	domainRestriction.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        domainRestriction.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(DomainSubstraction domainSubstraction, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("<<|" + " ");
		domainSubstraction.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        domainSubstraction.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Range restriction is printed as a prefix term with the operator |>.
     */
    public void printFormat(RangeRestriction rangeRestriction, StringBuffer sb, String indent) {
        sb.append( "(|>");
    	rangeRestriction.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        rangeRestriction.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(RangeSubstraction rangeSubstraction, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("|>> ");
        rangeSubstraction.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        rangeSubstraction.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Overriding is printed as the prefix term (<+ r s).
     */
    public void printFormat(Overriding overriding, StringBuffer sb, String indent) {
        sb.append("(<+ ");
        overriding.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        overriding.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Relational image is printed infix in B notation as "r [s] ".
     */
    public void printFormat(Image image, StringBuffer sb, String indent) {
        image.getLeft().acceptPrint(this, sb, indent);
        sb.append(" [");
        image.getRight().acceptPrint(this, sb, indent);
        sb.append("] ");
    }

    /**
     * Comprehension sets keep B notation: {x,y | P}.
     */
    public void printFormat(ComprehensionSet comprehensionSet, StringBuffer sb, String indent) {
        sb.append("{");
        for ( int i = 0; i < comprehensionSet.getIdentifiers().length; i++){
            comprehensionSet.getIdentifier(i).acceptPrint(this, sb, indent);
            if ( i != (comprehensionSet.getIdentifiers().length - 1)) sb.append(",");
        }
        sb.append(" | ");
        comprehensionSet.getPredicate().acceptPrint(this, sb, indent);
        sb.append("}");
    }

    /**
     * Extension sets are printed by element count: one element gives (singleton e ), two give
     * (union a b ), and more use the setN function defined in the header. An empty extension set
     * prints nothing.
     */
    public void printFormat(ExtensionSet extensionSet, StringBuffer sb, String indent) {
    	if ( 1 == extensionSet.getExpressions().length ){
    		sb.append("(singleton ");
    		extensionSet.getExpression(0).acceptPrint(this, sb, indent);    		
    		sb.append(" )");    	
    	} else if ( 2 == extensionSet.getExpressions().length){
    		    	sb.append("(union ");
    		    	extensionSet.getExpression(0).acceptPrint(this, sb, indent);
    		    	sb.append(" ");
        	        extensionSet.getExpression(1).acceptPrint(this, sb, indent); 
                    sb.append(" )");    	
    	        }    		else{ 
    	        	if( 2 < extensionSet.getExpressions().length){
    	        		
    	        		// the theory of a set of this size is added to the header
    	        		addSizeSetsUseds(extensionSet.getExpressions().length); 
    	        		     		
        		    	// For example, {a,b,c} prints as (set3 a b c  ), and size 3 has just been
        		    	// recorded so that creatTheories emits its definition.
        		    	sb.append("(set"+ extensionSet.getExpressions().length+" ");
        	        for (int i = 0; i < extensionSet.getExpressions().length; i++) {        	        
                    	extensionSet.getExpression(i).acceptPrint(this, sb, indent);
                    	sb.append(" ");
                    }// for
    
                    sb.append(" )");
    	        }
    	    }//else
    }//ExtensionSet

    /**
     * Inserts number into listSizeSetsUseds, keeping the list in descending order without
     * duplicates. It scans for the first entry that is not larger than number, appends number if
     * none exists, and inserts it before that entry unless the two are equal. With [5,3]: adding 4
     * gives [5,4,3], adding 3 leaves the list unchanged, and adding 2 appends, giving [5,4,3,2].
     */
    private void addSizeSetsUseds(int number){
    	int i = 0;
    	int length = listSizeSetsUseds.size();
    	for(; i < length; i++){
    		if(listSizeSetsUseds.get(i) <= number) 
    			break;
    	}//for int <length
    	if(i >= length){
    		listSizeSetsUseds.add(length, number);
    		return;
    	}
    	if(number!=listSizeSetsUseds.get(i)) 
    		listSizeSetsUseds.add(i, number);
    }//addSizeSet(....)
    
    /**
     * Quantified union and intersection keep B notation, UNION x,y.(P | E) and INTER x,y.(P | E).
     */
    public void printFormat(QuantifiedUnion quantifiedUnion, StringBuffer sb, String indent) {
        sb.append("UNION ");
        for ( int i = 0; i < quantifiedUnion.getIdentifiers().length; i++){
            quantifiedUnion.getIdentifier(i).acceptPrint(this, sb, indent);
            if ( i != (quantifiedUnion.getIdentifiers().length - 1)) sb.append(",");
        }
        sb.append(".(");
        quantifiedUnion.getPredicate().acceptPrint(this, sb, indent);
        sb.append(" | ");
        quantifiedUnion.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(QuantifiedIntersection quantifiedIntersection, StringBuffer sb, String indent) {
        sb.append("INTER ");
        for ( int i = 0; i < quantifiedIntersection.getIdentifiers().length; i++){
            quantifiedIntersection.getIdentifier(i).acceptPrint(this, sb, indent);
            if ( i != (quantifiedIntersection.getIdentifiers().length - 1)) sb.append(",");
        }
        sb.append(".(");
        quantifiedIntersection.getPredicate().acceptPrint(this, sb, indent);
        sb.append(" | ");
        quantifiedIntersection.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * The generalized union and intersection are printed as union (...) and inter (...), with the
     * expressions comma-joined.
     */
    public void printFormat(GeneralizedUnion generalizedUnion, StringBuffer sb, String indent) { 
        sb.append("union ("); 
        for ( int i = 0; i < generalizedUnion.getExpressions().length; i++){ 
            generalizedUnion.getExpression(i).acceptPrint(this, sb, indent); 
            if ( i != (generalizedUnion.getExpressions().length - 1)) sb.append(","); 
        } 
        sb.append(")"); 
    } 

    public void printFormat(GeneralizedIntersection generalizedIntersection, StringBuffer sb, String indent) { 
        sb.append("inter ("); 
        for ( int i = 0; i < generalizedIntersection.getExpressions().length; i++){ 
            generalizedIntersection.getExpression(i).acceptPrint(this, sb, indent); 
            if ( i != (generalizedIntersection.getExpressions().length - 1)) sb.append(","); 
        } 
        sb.append(")"); 
    }	

    /**
     * Lambda keeps B notation: % x,y.(P | E).
     */
    public void printFormat(Lambda lambda, StringBuffer sb, String indent) {
        sb.append("% ");
        for ( int i = 0; i < lambda.getIdentifiers().length; i++){
            lambda.getIdentifier(i).acceptPrint(this, sb, indent);
            if ( i != (lambda.getIdentifiers().length - 1)) sb.append(",");
        }
        sb.append(".(");
        lambda.getPredicate().acceptPrint(this, sb, indent);
        sb.append(" | ");
        lambda.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }
    

    /**
     * Appends the integer set node's value text unchanged.
     */
    public void printFormat(IntegerSet integerSet, StringBuffer sb, String indent) {
        sb.append(integerSet.getValue());
    }

    /**
     * Prints the name of the boolean sort, which toPrintInBuffer declares in its header.
     */
    public void printFormat(BooleanSet booleanSet, StringBuffer sb, String indent) {
        sb.append("boolean");
    }

    public void printFormat(StringSet stringSet, StringBuffer sb, String indent) {
    	sb.append("STRING");
    }

    /**
     * The empty set constant is printed with a space on each side, so it never runs into its
     * neighbours.
     */
    public void printFormat(EmptySet emptySet, StringBuffer sb, String indent) { 
      sb.append(" emptyset ");
    }

    /**
     * An integer interval a..b is printed as (range a b).
     */
    public void printFormat(Interval interval, StringBuffer sb, String indent) {
        sb.append("(range ");
        interval.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        interval.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Power set and the finite power sets keep B notation, POW(...), FIN(...) and FIN1(...), with
     * their sets comma-joined.
     */
    public void printFormat(PowerSet powerSet, StringBuffer sb, String indent) {
        sb.append("POW (");
        for ( int i = 0; i < powerSet.getSets().length; i++){
            powerSet.getSet(i).acceptPrint(this, sb, indent);
            if ( i != (powerSet.getSets().length - 1)) sb.append(",");
        }
        sb.append(")");
    }

    /**
     * Non-empty subsets are printed as the prefix term (power1 S), with the sets space-joined;
     * was_typed treats membership in such a term over an integer set as typing.
     */
    public void printFormat(NonEmptySubsets nonEmptySubsets, StringBuffer sb, String indent) {
        sb.append("(power1 ");
        for ( int i = 0; i < nonEmptySubsets.getSets().length; i++){
            nonEmptySubsets.getSet(i).acceptPrint(this, sb, indent);            
            if ( i != (nonEmptySubsets.getSets().length - 1)) sb.append(" ");
        }
        sb.append(")"); 
    }

    public void printFormat(FinitePowerSet finitePowerSet, StringBuffer sb, String indent) {
        sb.append("FIN (");
        for ( int i = 0; i < finitePowerSet.getSets().length; i++){
            finitePowerSet.getSet(i).acceptPrint(this, sb, indent);
            if ( i != (finitePowerSet.getSets().length - 1)) sb.append(",");
        }
        sb.append(")");
    }

    public void printFormat(NonEmptyFiniteSubsets nonEmptyFiniteSubsets, StringBuffer sb, String indent) {
        sb.append("FIN1 (");
        for ( int i = 0; i < nonEmptyFiniteSubsets.getSets().length; i++){
            nonEmptyFiniteSubsets.getSet(i).acceptPrint(this, sb, indent);
            if ( i != (nonEmptyFiniteSubsets.getSets().length - 1)) sb.append(",");
        }
        sb.append(")");
    }

    /**
     * Identity is printed as id(S) and inverse as the postfix S~.
     */
    public void printFormat(Identity identity, StringBuffer sb, String indent) {
        sb.append("id(");
        identity.getSet().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Inverse inverse, StringBuffer sb, String indent) {
        inverse.getSet().acceptPrint(this, sb, indent);
        sb.append("~");
    }

    /**
     * The projections are printed as (first S T) and (second S T); the sequence First node further
     * down also prints as first, but with a single argument.
     */
    public void printFormat(Projection1 projection1, StringBuffer sb, String indent) {
    	sb.append("(first ");
        projection1.getSet1().acceptPrint(this, sb, indent);
        sb.append(" ");
        projection1.getSet2().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Projection2 projection2, StringBuffer sb, String indent) {
    	sb.append("(second ");
        projection2.getSet1().acceptPrint(this, sb, indent);
        sb.append(" ");
        projection2.getSet2().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Iteration is printed with the relation first, then iterate (n).
     */
    public void printFormat(Iterate iterate, StringBuffer sb, String indent) {
        iterate.getSet().acceptPrint(this, sb, indent);
        sb.append("iterate (");        
        iterate.getN().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * The closures, dom, ran, fnc and rel are printed as a function name followed by the argument
     * in parentheses.
     */
    public void printFormat(Closure closure, StringBuffer sb, String indent) {
    	sb.append("closure (");
        closure.getSet().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Closure1 closure1, StringBuffer sb, String indent) {
    	sb.append("closure1 (");
        closure1.getSet().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Domain domain, StringBuffer sb, String indent) {
    	sb.append("dom (");
        domain.getRelation().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Range range, StringBuffer sb, String indent) {
        sb.append("ran (");
        range.getRelation().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Fnc fnc, StringBuffer sb, String indent) {
        sb.append("fnc (");
        fnc.getRelation().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Rel rel, StringBuffer sb, String indent) {
    	sb.append("rel (");
        rel.getRelation().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Function application is printed as f(x), with the argument in parentheses after the
     * function.
     */
    public void printFormat(CallFunction callFunction, StringBuffer sb, String indent) {
        callFunction.getExpression().acceptPrint(this, sb, indent);
        sb.append("(");
        callFunction.getParametre().acceptPrint(this, sb, indent);
        sb.append(")");                                        
    }

    /**
     * max, min and card are printed as a function name followed by the argument in parentheses.
     */
    public void printFormat(Max max, StringBuffer sb, String indent) {
    	sb.append("max (");
        max.getIntegerSet().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Min min, StringBuffer sb, String indent) {
    	sb.append("min (");
        min.getIntegerSet().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Card card, StringBuffer sb, String indent) {
    	sb.append("card (");
        card.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * The sequence operators keep their infix B symbols: ^ for concatenate, \|/ for append and /|\
     * for prepend. The doubled backslashes are Java escapes.
     */
    public void printFormat(Concatenate concatenate, StringBuffer sb, String indent) {
        concatenate.getLeft().acceptPrint(this, sb, indent);
        sb.append("^");
        concatenate.getRight().acceptPrint(this, sb, indent);
    }

    public void printFormat(Append append, StringBuffer sb, String indent) {
        append.getLeft().acceptPrint(this, sb, indent);
        sb.append("\\|/");
        append.getRight().acceptPrint(this, sb, indent);
    }

    public void printFormat(Prepend prepend, StringBuffer sb, String indent) {
        prepend.getLeft().acceptPrint(this, sb, indent);
        sb.append("/|\\");
        prepend.getRight().acceptPrint(this, sb, indent);
    }

    /**
     * Prefix and suffix are printed infix as s->n and s<-n.
     */
    public void printFormat(Prefix prefix, StringBuffer sb, String indent) {
        prefix.getLeft().acceptPrint(this, sb, indent);
        sb.append("->");
        prefix.getRight().acceptPrint(this, sb, indent);
    }

    public void printFormat(Suffix suffix, StringBuffer sb, String indent) {
        suffix.getLeft().acceptPrint(this, sb, indent);
        sb.append("<-");
        suffix.getRight().acceptPrint(this, sb, indent);
    }

    /**
     * Sequences keep B notation: <> when empty, <a,b,c> otherwise.
     */
    public void printFormat(EmptySequence emptySequence, StringBuffer sb, String indent) {
        sb.append("<>");
    }

    public void printFormat(ExtensionSequence extensionSequence, StringBuffer sb, String indent) {
        sb.append("<");
        for ( int i = 0; i < extensionSequence.getExpressions().length; i++){
            extensionSequence.getExpression(i).acceptPrint(this, sb, indent);
            if ( i != (extensionSequence.getExpressions().length - 1)) sb.append(",");
        }
        sb.append(">");
    }

    /**
     * size, last, front, tail, rev and the seq family are printed as a function name followed by
     * the argument in parentheses.
     */
    public void printFormat(Size size, StringBuffer sb, String indent) {
    	sb.append("size (");
        size.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * First is printed as the prefix term (first s).
     */
    public void printFormat(First first, StringBuffer sb, String indent) {
    	sb.append("(first ");
        first.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Last last, StringBuffer sb, String indent) {
    	sb.append("last (");
        last.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Front front, StringBuffer sb, String indent) {
    	sb.append("front (");
        front.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Tail tail, StringBuffer sb, String indent) {
    	sb.append("tail (");
        tail.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Reverse reverse, StringBuffer sb, String indent) {
    	sb.append("rev (");
        reverse.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Seq seq, StringBuffer sb, String indent) {
    	sb.append("seq (");
        seq.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Seq1 seq1, StringBuffer sb, String indent) {
    	sb.append("seq1(");
        seq1.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(ISeq iSeq, StringBuffer sb, String indent) {
    	sb.append("iseq (");
        iSeq.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(ISeq1 iSeq1, StringBuffer sb, String indent) {
    	sb.append("iseq1 (");
        iSeq1.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Permutation permutation, StringBuffer sb, String indent) {
    	sb.append("perm (");
        permutation.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Generalized concatenation is printed as conc (...), with its expressions comma-joined.
     */
    public void printFormat(GeneralizedConcatenation generalizedConcatenation, StringBuffer sb, String indent) {
    	sb.append("conc (");
        for ( int i = 0; i < generalizedConcatenation.getExpressions().length; i++){
            generalizedConcatenation.getExpression(i).acceptPrint(this, sb, indent);
            if ( i != (generalizedConcatenation.getExpressions().length - 1)) sb.append(",");
        }
        sb.append(")");
    }

    /**
     * Integer values print whatever their inner node prints.
     */
    public void printFormat(IntegerValue integerValue, StringBuffer sb, String indent) {
        integerValue.getValue().acceptPrint(this, sb, indent);
    }

    /**
     * Unary minus is printed as (~ e), the same operator printAssumptions uses to write MININT.
     */
    public void printFormat(UnaryMinus unaryMinus, StringBuffer sb, String indent) {
        sb.append("(~ ");
        unaryMinus.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }
    

    /**
     * Addition, subtraction and multiplication are printed as prefix terms: (+ a b), (- a b) and
     * (* a b).
     */
    public void printFormat(Plus plus, StringBuffer sb, String indent) {
        sb.append("(+ ");
    	plus.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        plus.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Minus minus, StringBuffer sb, String indent) {
        sb.append("(");
    	sb.append("- ");
        minus.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        minus.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Division is printed infix as a/b.
     */
    public void printFormat(Division division, StringBuffer sb, String indent) {
        division.getLeft().acceptPrint(this, sb, indent);
        sb.append("/");
        division.getRight().acceptPrint(this, sb, indent);
    }

    public void printFormat(Product product, StringBuffer sb, String indent) {
        sb.append("(* ");
        product.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        product.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Modulo is printed as (mod a b), the function that printExtras declares and that
     * printAssumptions bounds for non-negative a and positive b.
     */
    public void printFormat(Modulo modulo, StringBuffer sb, String indent) {
        sb.append("(mod ");
        modulo.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        modulo.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Power is printed infix as a**b.
     */
    public void printFormat(Power power, StringBuffer sb, String indent) {
        power.getLeft().acceptPrint(this, sb, indent);
        sb.append("**");
        power.getRight().acceptPrint(this, sb, indent);
    }

    /**
     * PI and SIGMA keep B notation: PI x.(P | E) and SIGMA x.(P | E).
     */
    public void printFormat(Pi pi, StringBuffer sb, String indent) {
        sb.append("PI ");
        for ( int i = 0; i < pi.getIdentifiers().length; i++){
            pi.getIdentifier(i).acceptPrint(this, sb, indent);
            if ( i != (pi.getIdentifiers().length - 1)) sb.append(",");
        }
        sb.append(".(");
        pi.getPredicate().acceptPrint(this, sb, indent);
        sb.append(" | ");
        pi.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Sigma sigma, StringBuffer sb, String indent) {
        sb.append("SIGMA ");
        for ( int i = 0; i < sigma.getIdentifiers().length; i++){
            sigma.getIdentifier(i).acceptPrint(this, sb, indent);
            if ( i != (sigma.getIdentifiers().length - 1)) sb.append(",");
        }
        sb.append(".(");
        sigma.getPredicate().acceptPrint(this, sb, indent);
        sb.append(" | ");
        sigma.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * succ and pred are printed as a function name followed by the argument in parentheses.
     */
    public void printFormat(Succ succ, StringBuffer sb, String indent) {
        sb.append("succ (");
        succ.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    public void printFormat(Pred pred, StringBuffer sb, String indent) {
        sb.append("pred (");
        pred.getExpression().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    
    /**
     * A predicate used as a boolean expression is printed as bool (P).
     */
    public void printFormat(BooleanExpression booleanExpression, StringBuffer sb, String indent) {
         sb.append("bool (");
         booleanExpression.getPredicate().acceptPrint(this, sb, indent);
         sb.append(")");
    }

    /**
     * Ordered pairs are printed as (ord_pair a b).
     */
    public void printFormat(OrderedPair orderedPair, StringBuffer sb, String indent) {
        sb.append("(ord_pair ");
        orderedPair.getLeft().acceptPrint(this, sb, indent);
        sb.append(" ");
        orderedPair.getRight().acceptPrint(this, sb, indent);
        sb.append(")");
    }

    /**
     * Prints the identifier followed by each index in its own parentheses; for example, t with
     * elements i and j gives t(i)(j).
     */
    public void printFormat(ArrayElement arrayElement, StringBuffer sb, String indent) {
        arrayElement.getIdentifier().acceptPrint(this, sb, indent);

        for ( int i = 0; i < arrayElement.getElements().length; i++){
            sb.append("(");
            arrayElement.getElement(i).acceptPrint(this, sb, indent);
            sb.append(")");
        }
    }

    /**
     * Literals are appended as their value text.
     */
    public void printFormat(BInteger bInteger, StringBuffer sb, String indent) {
       sb.append(bInteger.getValue());
    }

    public void printFormat(BBoolean bBoolean, StringBuffer sb, String indent) {
     sb.append(bBoolean.getValue());
    }

    /**
     * A name that is on the bound-variable stack gets " ?" in front, with a leading space; any
     * other name is printed as is. Inside forall (?y Int), y prints as " ?y".
     */
    public void printFormat(BIdentifier bIdentifier, StringBuffer sb, String indent) {
    	if(var_quantified(bIdentifier)){
    		sb.append(" ?"+bIdentifier.getValue());
    	}
    	else{
    		sb.append(bIdentifier.getValue());
    	}
     
    }

    /**
     * Enumerated values are appended as their value text.
     */
    public void printFormat(BEnumeratedValue bEnumeratedValue, StringBuffer sb, String indent) {
    	sb.append(bEnumeratedValue.getValue());
    }

    /**
     * Previous values are printed as the identifier followed by $0; for example, x becomes x$0.
     */
    public void printFormat(BPreviousValue bPreviousValue, StringBuffer sb, String indent) {
        bPreviousValue.getIdentifier().acceptPrint(this, sb, indent);
        sb.append("$0");
    }

    /**
     * String literals are appended as their value text.
     */
    public void printFormat(BString bString, StringBuffer sb, String indent) {
        sb.append(bString.getValue());
    }    

    /**
     * Entity instance, localization and name nodes append their stored text as is.
     */
    public void printFormat(EntityInstance entityInstance, StringBuffer sb, String indent) {
        sb.append(entityInstance.getInstance());
    }
    
    public void printFormat(EntityLocalization entityLocation, StringBuffer sb, String indent) {
        sb.append(entityLocation.getLocalization());
    }
    
    
    public void printFormat(EntityName entityName, StringBuffer sb, String indent) {
    	sb.append(entityName.getName());
    }

    /**
     * The type nodes use B type notation: BOOL, STRING, Z and POW(...).
     */
    public void printFormat(TypeBool typeBool,StringBuffer sb, String indent) {
        sb.append("BOOL");
    }

    public void printFormat(TypeIdentifier typeIdentifier, StringBuffer sb, String indent) {
       sb.append(typeIdentifier.getTypeIdentifier());
    }

    /**
     * Type parameters and results print their type with the indent widened by two spaces.
     */
    public void printFormat(TypeParameter typeParameter, StringBuffer sb, String indent) { 
        typeParameter.getType().acceptPrint(this, sb, indent+"  ");
    }

    public void printFormat(TypeResult typeResult, StringBuffer sb, String indent) {
        typeResult.getType().acceptPrint(this, sb, indent+"  ");
    }

    public void printFormat(TypeCartesianProduct typeCartesianProduct, StringBuffer sb, String indent) {
        sb.append( " x ");

        typeCartesianProduct.getBTypeLeft().acceptPrint(this, sb, indent);
        typeCartesianProduct.getBTypeRight().acceptPrint(this, sb, indent);
    }

    public void printFormat(TypeReference typeReference, StringBuffer sb, String indent) {
        sb.append(typeReference.getReference());
    }

    public void printFormat(TypePowerSet typePowerSet, StringBuffer sb, String indent) {
        sb.append("POW(");
        typePowerSet.getBType().acceptPrint(this, sb, indent);
        sb.append(")");
    }
    
    /**
     * Type parameter and result lists are comma-joined, with no separator after the last item.
     */
    public void printFormat(TypeParameters typeParameters, StringBuffer sb, String indent) {
        for ( int i = 0; i < typeParameters.getParameters().length; i++){
            typeParameters.getParameter(i).acceptPrint(this, sb, indent);
            if ( i != ( typeParameters.getParameters().length - 1 ) ) sb.append(",");
        }
    }

    public void printFormat(TypeResults typeResults, StringBuffer sb, String indent) {
        for ( int i = 0; i < typeResults.getResults().length; i++){
            typeResults.getResult(i).acceptPrint(this, sb, indent);
            if ( i != ( typeResults.getResults().length - 1 ) ) sb.append(",");
        }
    }

    public void printFormat(TypeString typeString, StringBuffer sb, String indent) {
  	  sb.append("STRING");    
    }

    public void printFormat(TypeInteger entityType, StringBuffer sb, String indent) {
	  sb.append("Z");    
    }

    /**
     * An entity type prints its inner B type.
     */
    public void printFormat(EntityType entityType, StringBuffer sb, String indent) {
	  entityType.getBType().acceptPrint(this, sb, indent);
    }

	/**
	 * Writes the declaration part of the header. The fixed function constants MININT, MAXINT and
	 * mod come first, then one Int constant per identifier in the obligation's extrafuns list. The
	 * fixed predicates follow, then one predicate per identifier in the extrapreds list, each
	 * group as its own attribute.
	 */
	private void printExtras(StringBuffer sb){
		sb.append(" :extrafuns ((MININT Int)\n"+
	                 "                 (MAXINT Int) \n"+
	                 "                 (mod Int Int Int))\n");
		
		// Each element is cast to BIdentifier and declared as (name Int ), one per line; for
		// example, extrafuns x and y give :extrafuns ( (x Int ) then (y Int )). An empty list
		// emits no extra attribute.
		int sizeExtra = pOLabel.getExtrafuns_smt().size();
		BIdentifier tmp;
		if(sizeExtra>=1){
			tmp = (BIdentifier) pOLabel.getExtrafuns_smt().get(0);
			sb.append(" :extrafuns ( ("+tmp.getValue()+" Int )");
			for(int i = 1; i < sizeExtra; i++){
				tmp= (BIdentifier) pOLabel.getExtrafuns_smt().get(i);
				sb.append("\n\t\t("+tmp.getValue()+" Int )");				
			}//for
		sb.append(")\n");	
		}//if(sizeExtra>=1)
		
		sizeExtra = pOLabel.getExtrapreds_smt().size();
		// Fixed predicates over Int: INTEGER, NATURAL, FINSET and NATURAL_1. printAssumptions
		// gives axioms for INTEGER, NATURAL and NATURAL_1.
		sb.append(" :extrapreds ((INTEGER Int)\n"+
                   "                   (NATURAL Int)\n"+
                   "                   (FINSET Int)\n"+
                   "                   (NATURAL_1 Int))\n");
		
		// The obligation's own predicates are added in the same one-per-line layout as the
		// extrafuns above.
		if(sizeExtra>=1){
			tmp = (BIdentifier) pOLabel.getExtrapreds_smt().get(0);
			sb.append(" :extrapreds ( ("+tmp.getValue()+" Int )");
			for(int i = 1; i < sizeExtra; i++){
				tmp= (BIdentifier) pOLabel.getExtrapreds_smt().get(i);
				sb.append("\n\t\t("+tmp.getValue()+" Int )");	
			}//for
		sb.append(")\n");	
		}//if(sizeExtra>=1)
		
	}
	
	/**
	 * Writes the fixed axioms and then the obligation's assumptions, with printingAssumpions
	 * raised for the duration so that nested typed memberships print as true.
	 */
	private void printAssumptions(StringBuffer sb){
		Predicate tmp;
		printingAssumpions = true;
		// MININT is -2147483647, written with the unary minus ~, and MAXINT is 2147483647. INTEGER
		// covers [MININT, MAXINT], NATURAL [0, MAXINT] and NATURAL_1 (0, MAXINT]. For x >= 0 and y
		// > 0, mod x y lies in [0, y); for example, mod 7 3 must be 0, 1 or 2.
		sb.append(
				" :assumption (= MININT (~ 2147483647) )\n"+
	            " :assumption (= MAXINT 2147483647)\n"+
				" :assumption (forall (?i Int) (iff (in ?i INTEGER) (and (<= MININT ?i) (<= ?i MAXINT))))\n"+
				" :assumption (forall (?i Int) (iff (in ?i NATURAL) (and (<= 0 ?i) (<= ?i MAXINT))))\n"+
				" :assumption (forall (?i Int) (iff (in ?i NATURAL_1) (and (< 0 ?i) (<= ?i MAXINT))))\n"+
				" :assumption (forall (?x Int) (?y Int) (implies (and (>= ?x 0) (> ?y 0)) (and (<= 0 (mod ?x ?y)) (< (mod ?x ?y) ?y))))\n"
		);
		// Assumptions are written in list order, each as a separate :assumption line printed with
		// an empty indent.
		int sizeAssumption = pOLabel.getAssumptions().size();	
		for(int i = 0; i < sizeAssumption; i++){
			tmp = (Predicate) pOLabel.getAssumptions().get(i);
			// typing memberships already covered by the declarations are skipped
			if ( !(tmp instanceof In) || (tmp instanceof In && !was_typed( (In)tmp) )){
				sb.append(" :assumption ");
				tmp.acceptPrint(this, sb, "");
				sb.append("\n");
			}
		}
		// Lowered again so that memberships in the goal, and in the next obligation's traversal,
		// print normally.
		printingAssumpions = false;
	}//printAssumptions
	
	/**
	 * Returns true for a membership x : S when x is a declared extrapred or extrafun and S is
	 * either an integer set node or a non-empty-subsets node whose first set is an integer set.
	 * Such memberships are the ones dropped from, or printed as true within, the header
	 * assumptions.
	 */
	private boolean was_typed(In in){
		// The casts run only when the first expression is a BIdentifier; any other first
		// expression makes the membership untyped.
		boolean typed = (in.getExpressions()[0] instanceof BIdentifier) &&
		((extraPreds_Has((BIdentifier)in.getExpressions()[0])) 
		|| (extraFuns_Has((BIdentifier)in.getExpressions()[0])));
	
	// An exception during the set check, such as an empty set list in the non-empty-subsets node,
	// is printed and the membership counts as untyped.
	try{
		 if (typed && 
				   ( ( (in.getSet() instanceof NonEmptySubsets) && 
			               (((NonEmptySubsets)in.getSet()).getSets()[0] instanceof IntegerSet ) )
			   		 || (in.getSet()  instanceof IntegerSet)  )
			 ){		
		 		  return true;
		 	}//if (typed && ...............)
		 }//try
	catch(Exception e){
		 System.err.print(e.getMessage());
	}//catch(
	return false;
   }//was_typed(In ....)
	
	/**
	 * Scans the whole stack and compares names by value, so a name bound at any enclosing level
	 * matches; an empty stack gives false.
	 */
	public boolean var_quantified(BIdentifier id){
		int i = 0, s = listVariablesQuantified.size();
		while(i<s){
			if (listVariablesQuantified.get(i).getValue().equals(id.getValue())){
				return true;
			}
			i++;
		}
		return false;	
	}//var_quantified
	
	
	/**
	 * Checks by name whether id is one of the current obligation's extrafuns. pOLabel must already
	 * be set, and every list element is cast to BIdentifier.
	 */
	public boolean extraFuns_Has(BIdentifier id){
		int i = 0, s = pOLabel.getExtrafuns_smt().size();
		while(i<s){
			if (((BIdentifier)pOLabel.getExtrafuns_smt().get(i)).getValue().equals(id.getValue())){
				return true;
			}
			i++;
		}		
		return false;
	}//extraFuns_Has(BIdentifier)
	
	
	/**
	 * The same name lookup as extraFuns_Has, run against the current obligation's extrapreds.
	 */
	public boolean extraPreds_Has(BIdentifier id){
		int i = 0, s = pOLabel.getExtrapreds_smt().size();
		while(i<s){
			if (((BIdentifier)pOLabel.getExtrapreds_smt().get(i)).getValue().equals(id.getValue())){
				return true;
			}
			i++;
		}		
		return false;
	}//extrapreds_Has(BIdentifier)
	
	/**
	 * A predicate wrapping an expression prints only the inner expression.
	 */
	public void printFormat(PredicateExpression predicateExpression, StringBuffer sb,
			String indent) {
		predicateExpression.getExpression().acceptPrint(this, sb, indent);
	}
    
}
