/*
 * Renders Z, Circus and related specification paragraphs as arrays of text lines, in LaTeX markup
 * or in Unicode form depending on getUnicoded(). Each paragraph visitor builds its own lines and
 * hands names, declarations, expressions, predicates, processes, actions and operator templates to
 * the sibling printers returned by declPrint(), exprPrint(), predPrint(), processPrint(),
 * actionPrint() and OperPrint(). The inherited row counter is shared state: a visitor reads it as
 * the paragraph's first row, may bump it before delegating so nested printers number their rows
 * after header lines, and afterwards sets it past the paragraph. Most visitors then record a
 * Relacionamento and attach a RelationsAnn spanning those rows to the node. visitAxPara and
 * visitSchText also share the isSchema flag, which must be set before the schema text is visited.
 */
package garreRa.core.print.ops;

import garreRa.core.NoPrograma;
import garreRa.core.Relacionamento;
import garreRa.core.annotations.StatementSchExprAnn;
import garreRa.core.relations.RelationsAnn;
import garreRa.core.relations.RelationsUtils;
import garreRa.util.SchemaUtils;

import java.util.List;

import net.sourceforge.elnolin.base.ast.Digit;
import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.ChannelDecl;
import net.sourceforge.elnolin.circus.ast.ChannelPara;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.ChannelSetPara;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusConjPara;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.ast.NameSetPara;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.TransformerPara;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.ActionParaVisitor;
import net.sourceforge.elnolin.circus.visitor.ChannelParaVisitor;
import net.sourceforge.elnolin.circus.visitor.ChannelSetParaVisitor;
import net.sourceforge.elnolin.circus.visitor.CircusConjParaVisitor;
import net.sourceforge.elnolin.circus.visitor.NameSetParaVisitor;
import net.sourceforge.elnolin.circus.visitor.ProcessParaVisitor;
import net.sourceforge.elnolin.circus.visitor.TransformerParaVisitor;
import net.sourceforge.elnolin.oz.ast.ClassPara;
import net.sourceforge.elnolin.oz.visitor.ClassParaVisitor;
import net.sourceforge.elnolin.z.ast.Assoc;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.Box;
import net.sourceforge.elnolin.z.ast.Branch;
import net.sourceforge.elnolin.z.ast.Cat;
import net.sourceforge.elnolin.z.ast.ConjPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.FreePara;
import net.sourceforge.elnolin.z.ast.Freetype;
import net.sourceforge.elnolin.z.ast.GivenPara;
import net.sourceforge.elnolin.z.ast.InStroke;
import net.sourceforge.elnolin.z.ast.LatexMarkupPara;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.NumStroke;
import net.sourceforge.elnolin.z.ast.Oper;
import net.sourceforge.elnolin.z.ast.OptempPara;
import net.sourceforge.elnolin.z.ast.OutStroke;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZBranchList;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZFreetypeList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.AxParaVisitor;
import net.sourceforge.elnolin.z.visitor.ConjParaVisitor;
import net.sourceforge.elnolin.z.visitor.FreeParaVisitor;
import net.sourceforge.elnolin.z.visitor.FreetypeVisitor;
import net.sourceforge.elnolin.z.visitor.GivenParaVisitor;
import net.sourceforge.elnolin.z.visitor.LatexMarkupParaVisitor;
import net.sourceforge.elnolin.z.visitor.OptempParaVisitor;
import net.sourceforge.elnolin.z.visitor.ParaVisitor;
import net.sourceforge.elnolin.z.visitor.SchTextVisitor;

/**
 * Visitor that prints paragraphs.
 */
public class ParaPrint extends PrintOps implements
		ChannelParaVisitor, ChannelSetParaVisitor,
		ProcessParaVisitor, ActionParaVisitor,
		NameSetParaVisitor, GivenParaVisitor,
		AxParaVisitor, FreeParaVisitor, FreetypeVisitor,
		ConjParaVisitor,
		SchTextVisitor,
		ParaVisitor,
		CircusConjParaVisitor,
		ClassParaVisitor,
		TransformerParaVisitor,
		LatexMarkupParaVisitor,
		OptempParaVisitor
{
	
	public ParaPrint(PrinterOps printer) {
		super(printer);
	}
	
	/**
	 * Double dispatch: the term calls back the matching visit method of this visitor, so each
	 * paragraph kind listed in the implemented interfaces reaches its own printer here.
	 */
	public Object visitTerm(Term term) {
		return term.accept(this);
	}
	
	/**
	 * Joins all channel declarations with "; ", taking the first line that declPrint() returns for
	 * each. It then wraps them in a three-line circus environment in LaTeX or a single line in
	 * Unicode. Starting at row 10 in LaTeX, the Relacionamento covers rows 10 to 12 and the
	 * counter ends at 14, because adder leaves one extra row after the paragraph.
	 */
	public Object visitChannelPara(ChannelPara term) {

		getPercurso().append("Channel PAra\n");
		String result[] = null;
		int adder = 1;
		// case with/without Unicode represents the format to be print
		if(!getUnicoded()){
			result = new String[3];
		}else{
			result = new String[1];
		}

		ZDeclList chanDecls = term.getZDeclList();
		String strDecls = "";
		
		// "size" is the number of declarations on a CHANNEL parameter
		int size = chanDecls.size();
		int counter = 0;
		
		boolean isChannelFromDecl = false;
		// A channelfrom form is recognised only when the list holds exactly one declaration whose
		// channel name list is empty; in that case the element is cast to ChannelDecl.
		for(Decl chanDecl : chanDecls){
			// a single declaration with an empty ZChannelNameList is a channelfrom
			if(chanDecls.size() == 1){
				ChannelDecl chandecl = (ChannelDecl)chanDecl;
				if(chandecl.getZChannelNameList().size() == 0){
					isChannelFromDecl = true;
				}
			}
			strDecls +=(((String[]) chanDecl.accept(declPrint()))[0]);

			// print ";" at the end except for the last declaration
			if(counter < (size - 1)){
				strDecls += "; ";
			}
			counter++;
		}

		// Only the keyword differs between the channel and channelfrom forms; the joined
		// declaration text is the same.
		if(!getUnicoded()){
			if(!isChannelFromDecl){
				result[0]= "\\begin{circus}";
				result[1] = BRANCO + "\\circchannel " + strDecls;
				result[2] = "\\end{circus}";
			}else{
				result[0]= "\\begin{circus}";
				result[1] = BRANCO + "\\circchannelfrom " + strDecls;
				result[2] = "\\end{circus}";
			}
		}else{
			// UnicodeString
			if(!isChannelFromDecl){
				String str = "channel"+Space;
				result[0] = BRANCO + str + strDecls;
			}else{
				String str = "channelfrom"+Space;
				result[0] = BRANCO + str + strDecls;
			}
		}

		// Every getCounterRow() call here still returns the starting row, since the counter is
		// advanced only after the relation bounds are computed.
		NoPrograma noProg = new NoPrograma(term);
		int length = result.length;
		Relacionamento rel = new Relacionamento(getCounterRow(), getCounterRow() + length - 1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(getCounterRow(), getCounterRow() + length), term, isToInsertingRelAnn());
		addCounterRow(length + adder);
		addRelacionamento(rel);

		return result;
	}

	/**
	 * Prints the set name, optional generic parameters in brackets separated by a spaced comma,
	 * "==", and the first line of the channel set expression from exprPrint(). The counter is set
	 * from linhaInicial, captured on entry, so any counter change made while the expression was
	 * printed is discarded.
	 */
	public Object visitChannelSetPara(ChannelSetPara term) {
		this.getPercurso().append("ChannelSetPara\n");
		int linhaInicial = getCounterRow(); 
		ZName name = (ZName) term.getName();
		ChannelSet chanSet = term.getChannelSet();
		String strName = name.getWord();
		String strChanSet = ((String[]) chanSet.accept(exprPrint()))[0];
		ZNameList genericParams = (ZNameList) term.getGenFormals();
		String result[] = null;

		if(!getUnicoded()){
			result = new String[3];
			result[0] = "\\begin{circus}";
			result[1] = BRANCO + "\\circchannelset ";
			result[2] = "\\end{circus}";
			if(!genericParams.isEmpty()){
				boolean first = true;
				result[1] += "[";
				for (Name nome : genericParams) {
					ZName nombre = (ZName)nome;
					if(first){
						first = false;
					}else{	
						result[1] += (Space + ZString.COMMA + Space);
					}
					result[1] += (nombre.getWord());
				}		
				result[1] += "]";

				result[1] += (Space + strName + " == " + strChanSet);
			}
			else{
				result[1] += (strName + " == " + strChanSet);
			}
		}
		// case of Unicode
		else{
			result = new String[1];
			result[0] = BRANCO + "channelset" + Space;
			if(!genericParams.isEmpty()){
				boolean first = true;
				result[0] += "[";
				for (Name nome : genericParams) {
					ZName nombre = (ZName)nome;
					if(first){
						first = false;
					}else{	
						result[0] += (Space + ZString.COMMA + Space);
					}
					result[0] += (nombre.getWord());
				}	
				result[0] += "]";

				result[0] += (Space + strName + Space + "==" + Space + strChanSet);
			}else{
				result[0] += (strName + Space + "==" + Space + strChanSet);
			}
		}
		int length = result.length;
		NoPrograma noProg = new NoPrograma(term);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length - 1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length - 1), term, isToInsertingRelAnn());
		addRelacionamento(rel);
		this.setCounterRow(linhaInicial+ length);
		return result;
	}

	/**
	 * Bumps the counter before the process is printed, by 2 in LaTeX (begin line plus header) and
	 * by 1 in Unicode (header), so rows recorded by processPrint() come after the header. At the
	 * end the counter is recomputed from linhaInicial, which overrides whatever the process
	 * printer left.
	 */
	public Object visitProcessPara(ProcessPara term) {
		String result[] = null;		
		this.getPercurso().append("ProcessPar\n");
		int linhaInicial = getCounterRow();
		int adder = 1;
		if(!getUnicoded()){
			addCounterRow(2);
		}else{
			addCounterRow(1);
		}
		ZName nameProc = (ZName) term.getName();
		// "genParams" represents Generic parameteres
		List<Name> genParams = (ZNameList) term.getGenFormals();
		// "circProc" represents the associated Process
		CircusProcess circProc = term.getCircusProcess();
		
		String strName = nameProc.getWord(); 
		// Only the first stroke is appended: input or output stroke, ARG_TOK followed by the digit
		// for a numbered stroke, or a prime for a next stroke; any other stroke adds nothing.
		if(!nameProc.getZStrokeList().isEmpty()){
			Stroke stroke = nameProc.getZStrokeList().get(0); 
			if(stroke instanceof InStroke){
				strName +=(ZString.INSTROKE);	
			}else if(stroke instanceof OutStroke){
				strName +=(ZString.OUTSTROKE);
			}else if(stroke instanceof NumStroke){
				NumStroke numstroke = (NumStroke)stroke;
				Digit digit = numstroke.getDigit();
				strName +=(ZString.ARG_TOK + digit.getValue());
			}else if(stroke instanceof NextStroke){
				strName +=("'");
			}
		}
		
		// "strProc" represents the printed lines of the associated Process
		String strProc[] = (String[]) circProc.accept(processPrint());
		String strGenParams = "";

		int size = genParams.size();
		int counter = 0;
		// Opens "[" on the first parameter, puts "," between parameters and closes "]" after the
		// last, so A and B give "[A,B]"; with no parameters the string stays empty and no brackets
		// are printed.
		for(Name ndecl : genParams){			
			ZName decl = (ZName)ndecl;
			if(counter ==0){
				strGenParams = "[";
			}
			strGenParams += (decl.getWord());
			if(counter < (size -1)){
				strGenParams +=(",");
			}else if(counter == (size -1)){
				strGenParams += ("]");
			}
			counter++;
		}	
		// LaTeX output has strProc.length + 3 lines: begin, header, each process line indented
		// twice, end. With 4 process lines starting at row 20 this gives 7 lines, a Relacionamento
		// over rows 20 to 26, and a counter of 28 once adder is included.
		if(!getUnicoded()){						
			int index = 2;
			result = new String[strProc.length+3];
			result[0] = "\\begin{circus}";
			result[1] = BRANCO+"\\circprocess\\"+Space+strGenParams+Space+strName +" \\circdef ";
			for(int i=0; i < strProc.length; i++){
				result[index++] = (BRANCO+BRANCO +strProc[i]);
			}
			result[index] = "\\end{circus}";
		}

		else{
			int index = 1;
			result = new String[strProc.length+1];
			// In Unicode the generic parameters follow the process name directly, whereas the
			// LaTeX header puts them before it.
			result[0] = BRANCO+"process"+Space+strName+strGenParams+Space+CircusString.CIRCDEF+Space;
			for(int i=0; i < strProc.length; i++){
				result[index++] = (BRANCO + BRANCO+strProc[i]);
			}
		}		
		int length = result.length;
		NoPrograma noProg = new NoPrograma(term);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length -1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length -1), term, isToInsertingRelAnn());
		addRelacionamento(rel);

		this.setCounterRow(linhaInicial + length + adder);
		return result;		
	}

	/**
	 * Prints the action name with the definition symbol on one line, then each action line
	 * indented once. The counter is bumped by one for that name line before actionPrint() runs,
	 * and is later reset to linhaInicial plus the line count.
	 */
	public Object visitActionPara(ActionPara term) {
		this.getPercurso().append("ActionPara\n");
		String result[] = null;
		int linhaInicial = this.getCounterRow();
		this.addCounterRow(1);
		ZName actionName = (ZName) term.getName();
		CircusAction action = term.getCircusAction();			
		String strName = actionName.getWord();
		// Internal names are replaced for display: a "$$mainAction" prefix becomes "Main Action"
		// and a "$$defaultSt" prefix becomes Space.
		if(strName.startsWith("$$mainAction"))
			strName = "Main Action";
		else if(strName.startsWith("$$defaultSt")){
			strName = Space;
		}
		// any other internally generated name (prefix "$$")
		if(strName.startsWith("$$implicitProc".substring(0, 2))){
			strName = "Implicit Action" + strName.charAt(strName.length()-1);		
		}
		String strAct[] = (String[]) action.accept(actionPrint());			

		result = new String[strAct.length +1];
		int index = 1;
		// first line: the action name followed by the definition symbol
		if(!getUnicoded()){
			result[0] = strName + " \\circdef ";
		}else{
			result[0] = strName + Space + CircusString.CIRCDEF + Space;
		}

		for(int i=0; i< strAct.length; i++){
			result[index++] = BRANCO+strAct[i];
		}
		NoPrograma noProg = new NoPrograma(term);
		int length = result.length;
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length -1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length -1), term, isToInsertingRelAnn());
		this.addRelacionamento(rel);
		this.setCounterRow((linhaInicial + length));

		return result;
	}

	/**
	 * In LaTeX the counter is bumped by one before linhaInicial is read, so the relation starts a
	 * row later than the counter on entry. From counter 5 the relation covers rows 6 to 8 and the
	 * counter ends at 9; Unicode from 5 covers row 5 only and ends at 6.
	 */
	public Object visitNameSetPara(NameSetPara term) {
		this.getPercurso().append("NameSet\n");
		String result[] = null;
		// case with/without Unicode represents the format to be print
		if(!getUnicoded()){
			result = new String[3];
			addCounterRow(1);
		}else{
			result = new String[1];
		}
		int linhaInicial = getCounterRow();
		ZName name = (ZName) term.getName();
		NameSet ns = term.getNameSet();
		String strName = name.getWord();
		String strNS = ((String[])ns.accept(exprPrint()))[0];
		// Latex
		if(!getUnicoded()){
			result[0] = "\\begin{circus}";
			result[1] = BRANCO + "\\circnameset " + strName + " == " + strNS;
			result[2] = "\\end{circus}";
		}
		// Unicode
		else{
			result[0] = BRANCO + "nameset" + Space + strName + " == " + strNS;
		}
		NoPrograma noProg = new NoPrograma(term);
		int length = result.length;
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length -1 , noProg);			
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length -1), term, isToInsertingRelAnn());
		addRelacionamento(rel);
		setCounterRow(linhaInicial + length);

		return result;
	}

	public Object visitPara(Para para) {
		return para.accept(this);
	}

	/**
	 * Prints given set names joined by a bare comma inside brackets, for example "[A,B]"; an empty
	 * name list gives "[]".
	 */
	public Object visitGivenPara (GivenPara givenPara) {
		String result[] = null;

		// case with/without Unicode represents the format to be print
		if(!getUnicoded()){
			result = new String[3];
		}else{
			result = new String[1];
		}

		this.getPercurso().append("GivenPAra\n");
		List<Name> Names = givenPara.getZNameList();
		int counter = 0;
		int size = Names.size();
		String strDecl = "";
		int linhaInicial = getCounterRow();
		for(Name name : Names){
			ZName nombre = (ZName)name;
			strDecl += (nombre.getWord());
			if(counter < size-1){
				strDecl += (",");
			}
			counter++;
		}
		//latex
		if(!getUnicoded()){
			result[0] = "\\begin{" + "zed" + "}";
			result[1] = BRANCO + "[" + strDecl + "]";
			result[2] = "\\end{" + "zed"+ "}";
		}
		// Unicode
		else{
			result[0] = BRANCO + "[" + strDecl + "]";
		}
		NoPrograma noProg = new NoPrograma(givenPara);
		int length = result.length;
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + (length -1), noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + (length -1)), givenPara, isToInsertingRelAnn());
		addRelacionamento(rel);
		this.setCounterRow(linhaInicial + length);

		return result;
	}

	/**
	 * Prints axiomatic, schema and horizontal definitions from the paragraph's schema text, which
	 * is printed through visitSchText on this visitor. The box kind decides both the wrapping and
	 * where the generic parameter string is placed.
	 */
	public Object visitAxPara(AxPara axPara) {
		this.getPercurso().append("VisitAxPara\n");
		String[] result = new String[2];
		Box box = axPara.getBox();
		int linhaInicial = getCounterRow();
		// Name
		List<Name> names = axPara.getName();
		// Schema Bind
		SchText sch = axPara.getSchText();
		String strInicial = "";
		String strFinal = "";
		String strGP = "";
		int size = names.size();
		int counter = 0;
		for(Name name : names){
			ZName zname = (ZName) name;	
			if(counter ==0){
				strGP = "[";
			}
			strGP += (zname.getWord());
			if(counter < (size -1)){
				strGP +=(",");
			}else if(counter == (size -1)){
				strGP += ("]");
			}
			counter++;
		}
		
		// The flag becomes true when any constant declaration's expression carries a
		// StatementSchExprAnn. Such paragraphs are not printed as schema boxes and fall through to
		// the horizontal branch below.
		boolean printingSpecStmtm = false;
		for(Decl decl : ((ZSchText) sch).getZDeclList()){
			if(decl instanceof ConstDecl){
				ConstDecl constdecl = (ConstDecl)decl;
				if(constdecl.getExpr().getAnn(StatementSchExprAnn.class) != null)
					printingSpecStmtm = true;
			}
		}		
		
		// This must precede the visit of the schema text, because visitSchText reads isSchema() to
		// decide whether a ConstDecl becomes a full schema box. The flag is reset to false after
		// printing so later paragraphs start without it.
		if(box.equals(Box.SchBox) && !printingSpecStmtm){
			this.setIsSchema(true);
		}
		String[] strSch = (String[]) sch.accept(this);
		// An axiomatic box uses the gendef environment when generic names exist and axdef
		// otherwise. In Unicode the schema lines are only indented, with no environment lines.
		if(box.equals(Box.AxBox)){
			if(names.size() != 0 && names != null){
				strInicial = "\\begin{gendef}";
				strFinal = "\\end{gendef}";	
			}
			else{
				strInicial = "\\begin{axdef}";
				strFinal = "\\end{axdef}";
			}
			// latex
			if(!getUnicoded()){ 
				result = new String[strSch.length +2];
				result[0]= strInicial;

				int index = 1;
				for(int i=0; i< strSch.length; i++){					
					result[index++] = BRANCO + strSch[i];
				}
				result[index] = strFinal;				
			}
			// Unicode
			else{
				result = new String[strSch.length];

				int index = 0;
				for(int i=0; i< strSch.length; i++){			
					result[index++] = BRANCO + strSch[i];
				}
			}
		}
		else if(box.equals(Box.SchBox) && !printingSpecStmtm) {			
			// For schema boxes the generic parameters are appended to the end of the first line;
			// for example, "\begin{schema}{S}" with parameter X becomes "\begin{schema}{S}[X]".
			if(size != 0 && names != null){				
				strSch[0] = strSch[0] + strGP;
			}
			result = strSch;
		}else{
			// For horizontal definitions with generic names, the generic parameters are
			// spliced in just before the first " ==". If the first line has no " ==", indexOf
			// returns -1 and substring throws.
			if(size >0 && strSch[0] instanceof String){
				// For example, a first line "S" + Space + "== e" with generic names X and Y
				// becomes "S[X,Y]" + Space + "== e".
				String aux = strSch[0];
				int insertPosition = aux.indexOf(Space + "==");
				String antes = aux.substring(0, insertPosition);
				String depois = aux.substring(insertPosition, aux.length());				
				strSch[0] = antes + strGP + depois;
			}
			result = strSch;
		}
		this.setIsSchema(false);
		NoPrograma noProg = new NoPrograma(axPara);
		// Adicionar ao Programa
		int length = result.length;
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length -1, noProg);
		// Unlike FreePara and ConjPara, no blank row is added after this paragraph; the counter
		// moves to the row just after its last line.
		this.setCounterRow(length + linhaInicial);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length -1), axPara, isToInsertingRelAnn());
		addRelacionamento(rel);

		return result;
	}

	/**
	 * Joins the free types with a spaced ZString.AMP, each printed by visitFreetype on this
	 * visitor. visitFreetype records its own relation and moves the counter, but the final
	 * setCounterRow here replaces that value. In LaTeX the counter is first bumped by one so the
	 * free types are numbered after the begin line.
	 */
	public Object visitFreePara(FreePara freePara) {
		String[] result = null;

		this.getPercurso().append("FreePara\n");
		int linhaInicial = getCounterRow();
		if(!getUnicoded()){
			addCounterRow(1);
		}
		List<Freetype> freetypes = (ZFreetypeList)freePara.getFreetypeList();
		String strFT = "";
		int size = freetypes.size();
		int counter = 0;
		for(Freetype freetype : freetypes){
			strFT+=((String[])freetype.accept(this))[0];
			if(counter < (size-1)){
				strFT += (Space + ZString.AMP + Space);
			}
			counter++;
		}
		if(!getUnicoded()){
			result = new String[3];
			result[0] = "\\begin{zed}";
			result[1] = BRANCO + strFT;
			result[2] = "\\end{zed}";
		}else{
			result = new String[1];
			result[0] = BRANCO + strFT;
		}	
		int length = result.length;
		NoPrograma noProg = new NoPrograma(freePara);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length -1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length -1), freePara, isToInsertingRelAnn());
		this.addRelacionamento(rel);
		// Starting at row 10 in LaTeX, the paragraph's relation covers rows 10 to 12 and the
		// counter ends at 14, leaving one blank row.
		this.setCounterRow(length + linhaInicial + 1);

		return result;
	}

	/**
	 * Produces a single line "name == b1 | b2 | ..." in both modes, with each branch printed by
	 * localVisitBranch. The counter moves to the start row plus 2, leaving a blank row after the
	 * line.
	 */
	public Object visitFreetype(Freetype freetype){
		String result[] = new String[1];
		this.getPercurso().append("FreTypePAra\n");
		int linhaInicial = getCounterRow();
		ZName declName = freetype.getZName();
		List<Branch> branches = (ZBranchList)freetype.getBranchList();
		String strName = declName.getWord();
		String strBranch = "";
		int size = branches.size();
		int counter = 0;
		for(Branch branch : branches){
			strBranch += this.localVisitBranch(branch);
			if(counter < (size-1)){
				strBranch += " | ";
			}
			counter++;
		}
		result[0] = strName + Space + "==" + Space + strBranch;

		int length = result.length;
		NoPrograma noProg = new NoPrograma(freetype);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length -1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length -1), freetype, isToInsertingRelAnn());
		this.addRelacionamento(rel);
		this.setCounterRow(length + linhaInicial + 1);
		return result;
	}

	/**
	 * Returns the constructor name alone, or followed by the first line of its argument expression
	 * wrapped in \ldat and \rdat in LaTeX, or in ZString.LDATA and ZString.RDATA in Unicode. A
	 * null expression marks a plain constant branch.
	 */
	protected String localVisitBranch(Branch branch) {
		String result = "";
		this.getPercurso().append("localVisitBranch\n");
		ZName declName = branch.getZName();
		//Visit Expr (if != null)
		Expr expr = branch.getExpr();
		String strName = declName.getWord();
		String strExpr = "";
		if(expr != null){
			if(!getUnicoded()){
				strExpr = " \\ldat " + ((String[])expr.accept(exprPrint()))[0] + " \\rdat";
			}else{
				strExpr=Space+ZString.LDATA+
				((String[])expr.accept(exprPrint()))[0]+Space+ZString.RDATA;
			}	
		}
		result = strName + strExpr;
		return result;
	}

	/**
	 * Prints optional generic parameters, the conjecture keyword and the first line of the
	 * predicate from predPrint(). Only the Unicode path bumps the counter by one before the
	 * predicate is printed. With no generic parameters strGP stays empty, so the line begins with
	 * BRANCO followed by Space.
	 */
	public Object visitConjPara(ConjPara conjPara) {
		String[] result = new String[3];
		// case with/without Unicode represents the format to be print
		if(!getUnicoded()){
			result = new String[3];
		}else{
			result = new String[1];
		}

		this.getPercurso().append("ConjPara\n");		
		int linhaInicial = getCounterRow();
		if(getUnicoded()){
			this.addCounterRow(1);
		}

		Pred pred = conjPara.getPred();
		List<Name> genParams = conjPara.getZNameList();		

		String strPred = ((String[])pred.accept(predPrint()))[0];
		String strGP = "";
		if(genParams != null && genParams.size() != 0){
			int size = genParams.size();
			int counter = 0;		
			for(Name name : genParams){
				ZName nombre = (ZName)name;
				if(counter ==0){
					strGP = "[";
				}
				strGP += (nombre.getWord());
				if(counter < (size -1)){
					strGP +=(",");
				}else if(counter == (size -1)){
					strGP += ("]");
				}
				counter++;
			}
		}
		// latex
		if(!getUnicoded()){
			result[0] = "\\begin{" + "zed" + "}";
			result[1] = BRANCO+strGP+Space+ "\\conjecture"+Space+strPred;
			result[2] = "\\end{" + "zed" + "}";
		}else{
			// Unicode
			result[0] = BRANCO+strGP+Space+ZString.CONJECTURE+Space+strPred;	
		}

		int length = result.length;
		NoPrograma noProg = new NoPrograma(conjPara);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length -1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length -1), conjPara, isToInsertingRelAnn());
		this.addRelacionamento(rel);
		this.setCounterRow(length + linhaInicial + 1);

		return result;
	}

	/**
	 * The cast assumes every CircusConjPara is a TransformerPara; any other subtype would raise a
	 * ClassCastException. Printing is done by the visitor returned from paraPrint(), not
	 * necessarily by this instance.
	 */
	public Object visitCircusConjPara(CircusConjPara circusConjPara) {
		this.getPercurso().append("CircusConjPara\n");
		TransformerPara trans = (TransformerPara) circusConjPara;		
		String[] result = (String[]) trans.accept(paraPrint());		

		return result;
	}

	/**
	 * In LaTeX the counter is bumped by one so the predicate rows follow the begin line, and the
	 * predicate lines are indented inside a circus environment. In Unicode they are copied
	 * unchanged. Only the counter is moved afterwards, to the start plus the line count.
	 */
	public Object visitTransformerPara(TransformerPara trans){
		this.getPercurso().append("TransformerPara\n");
		String[] aux = null;		
		int linhaInicial = getCounterRow();
		if(!getUnicoded()){
			this.addCounterRow(1);
		}
		aux = (String[]) trans.getTransformerPred().accept(predPrint());

		String[] result = null;

		if(!getUnicoded()){			
			result = new String[aux.length+2];
			int index =0;
			result[index++] = "\\begin{circus}";		
			for(int i=0; i< aux.length; i++){					
				result[index++] = BRANCO + aux[i];
			}
			result[index++] = "\\end{circus}";
		}else{
			result = new String[aux.length];
			for(int i=0; i< aux.length; i++){
				result[i] = aux[i];
			}
		}
		this.setCounterRow(linhaInicial + result.length);

		return result;
	}

	public Object visitClassPara(ClassPara classPara) {
		String[] result = null;

		this.getPercurso().append("ClassPara\n");

		return result;
	}

	/**
	 * Builds the lines of a schema text. In schema mode each constant declaration becomes a
	 * complete schema box. All other declarations are printed by declPrint() and collected in
	 * order, and the predicate is printed by predPrint() when present.
	 */
	public Object visitSchText(SchText schText){
		String[] result = null;
		String[] resTemp = null;
		ZSchText ZschText = (ZSchText) schText;
		this.getPercurso().append("SchTExt do Para\n");
		ZDeclList decls = ZschText.getZDeclList();
		Pred pred = ZschText.getPred();
		// strPRED
		String[] strPred = null;
		if(pred != null){
			strPred = (String[]) pred.accept(predPrint());
		}		
		int index = 0;
		for(Decl decl : decls){					
			// A schema box is built only when isSchema() was set by visitAxPara. The counter is
			// bumped by one for the header line before the expression lines are printed.
			if(decl instanceof ConstDecl && this.isSchema()){
				ConstDecl cDecl = (ConstDecl)decl;
				ZName declName = cDecl.getZName();
				Expr expr = cDecl.getExpr();				
				this.addCounterRow(1);
				String[] strExpr = (String[])expr.accept(exprPrint());
				result = new String[strExpr.length +2];
				if(!getUnicoded()){
					result[0] = "\\begin{schema}{" + declName.getWord() + "}";
					int idx =1;
					for(int i=0; i < strExpr.length; i++){
						result[idx++] = BRANCO+strExpr[i];
					}
					result[idx] = "\\end{schema}";
				}else{
					// In Unicode the box border lines come from SchemaUtils, and each body line is
					// prefixed with "|" and BRANCO.
					String strUP = SchemaUtils.StringSchemaUP(strExpr, declName.getWord());
					String strDOWN = SchemaUtils.StringSchemaDOWN(strExpr, declName.getWord());
					result[0] = strUP;
					int idx = 1;
					for(int i=0; i < strExpr.length; i++){
						// A body line that starts with "\where" is replaced by the centre
						// separator from SchemaUtils instead of being printed with the "|" prefix.
						if(strExpr[i].startsWith("\\where")){
							result[idx++] = SchemaUtils.StringSchemaCENTER(strExpr, declName.getWord());
						}else{
							result[idx++] = "|"+BRANCO+strExpr[i];
						}					
					}
					result[idx] = strDOWN;
				}
			}
			else{				
				String[] strDecls = (String[]) decl.accept(declPrint());
				// Declarations are appended by copying into a larger array each time, so
				// declarations printing 1 and 2 lines yield 3 lines in their original order.
				if(resTemp == null){
					resTemp = new String[strDecls.length];
					for(int i=0; i < strDecls.length; i++){
						resTemp[i] = strDecls[i];
					}
				}
				// Concatenation result
				else{
					String[] strTemp = new String[resTemp.length + strDecls.length];
					int index2=0;
					// includes strings on array
					for(int i=0; i < resTemp.length; i++){
						strTemp[index2++] = resTemp[i];
					}
					for(int i=0; i < strDecls.length; i++){
						strTemp[index2++] = strDecls[i];
					}
					resTemp = strTemp;
				}
			}
		}
		// When no ordinary declaration was printed, result keeps the last schema box built, or
		// stays null if none was built. Otherwise the collected declarations replace it: alone
		// when there is no predicate, or followed by a separator and the predicate lines.
		if(resTemp != null && pred == null){
			result = new String[resTemp.length];
			for(int i=0; i< resTemp.length; i++){
				result[i] = resTemp[i];
			}
		}
		//resTemp != null && pred != null
		else if(resTemp != null && pred != null){
			// The extra slot holds the separator, "\where" in LaTeX or CircusString.VDASH in
			// Unicode; 3 declaration lines and 2 predicate lines give 6 lines.
			result = new String[resTemp.length + strPred.length + 1];

			for(int i=0; i < resTemp.length; i++){
				result[index++] = (resTemp[i]);
			}
			if(!getUnicoded()){
				result[index++] = "\\where";
			}else{
				result[index++] = CircusString.VDASH;
			}

			for(int i =0; i < strPred.length; i++){			
				result[index++] = strPred[i];
			}	
		}	    
		return result;
	}

	// LatexMarkupPara
	public Object visitLatexMarkupPara(LatexMarkupPara term) {
		String[] aux = new String[1];
		aux[0] = "";
		return aux;
	}

	// OptempPara
	public Object visitOptempPara(OptempPara term) {
		String[] result = null;

		int linhaInicial = this.getCounterRow();

		String cat = "";
		String prec = "";
		if(term.getCat().equals(Cat.Function)){
			cat = "\\function";
			prec = term.getPrec().toString();
			if(getUnicoded()){
				cat = "function";
			}
		}else if(term.getCat().equals(Cat.Generic)){
			cat = "\\generic";
			prec = term.getPrec().toString();
			if(getUnicoded()){
				cat = "generic";
			}
		}else if(term.getCat().equals(Cat.Relation)){
			cat = "\\relation";
			if(getUnicoded()){
				cat = "relation";
			}
		}

		String assoc = "";
		// A null associativity leaves assoc empty, so no extra space is printed before the
		// operators.
		if(term.getAssoc() != null){
			if(term.getAssoc().equals(Assoc.Left)){
				assoc = "leftassoc";
			}else if(term.getAssoc().equals(Assoc.Right)){
				assoc = "rightassoc";
			}
			// The backslash is added to the associativity only in LaTeX mode, like the category.
			if(!getUnicoded()){
				assoc = "\\" + assoc;
			}
			assoc = assoc + Space;
		}

		String oper = "";
		// Each operator template is printed by OperPrint(), and the first lines are concatenated
		// with no separator between them.
		for(Oper op : term.getOper()){
			oper += ((String[]) op.accept(OperPrint()))[0];
		}

		if(getUnicoded()){
			result = new String[1];
			result[0] = BRANCO + cat + Space + assoc + oper;
			if(!prec.equals("")){
				result[0] = BRANCO + cat + Space + prec + Space + assoc + oper;	
			}
		}
		// latex
		else{
			result = new String[3];
			result[1] = cat + Space + assoc + oper;
			if(!prec.equals("")){
				result[1] = BRANCO + cat + Space + prec + Space + assoc + oper;	
			}
			result[0] = "\\begin{" + "zed" + "}";
			result[2] = "\\end{" + "zed" + "}";
		}	


		int length = result.length;
		NoPrograma noProg = new NoPrograma(term);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial + length -1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial + length -1), term, isToInsertingRelAnn());
		this.addRelacionamento(rel);
		// In LaTeX, starting at row 10, the relation covers rows 10 to 12 and the counter ends at
		// 14, leaving one blank row after the paragraph.
		this.setCounterRow(length + linhaInicial +1);


		return result;
	}

}
