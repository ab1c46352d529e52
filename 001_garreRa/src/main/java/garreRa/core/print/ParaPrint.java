/*
 * Renders paragraph-level nodes of a Circus/Z syntax tree as arrays of text lines, either as LaTeX
 * markup or as Unicode text, depending on getUnicoded(). Each visit method hands inner parts to
 * the other printers (declPrint, exprPrint, predPrint, processPrint, actionPrint, OperPrint) and
 * keeps only the lines they return. It then adds environment or header lines and records the rows
 * it fills as a Relacionamento and a RelationsAnn. The methods share state inherited from Print: a
 * row counter that each visit reads on entry and moves past its own output, the percurso trace
 * buffer, and an isSchema flag. visitAxPara sets that flag before visiting its SchText, so
 * visitSchText draws a schema box, and clears it afterwards.
 */
package garreRa.core.print;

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
 * One visitor serves all these paragraph kinds, so a single instance can walk a mixed Z, Circus
 * and Object-Z paragraph list, with each node dispatched to the matching method below.
 */
public class ParaPrint extends Print implements ChannelParaVisitor, ChannelSetParaVisitor,
ProcessParaVisitor, ActionParaVisitor, NameSetParaVisitor, GivenParaVisitor, AxParaVisitor,
FreeParaVisitor, FreetypeVisitor, ConjParaVisitor, SchTextVisitor, ParaVisitor,
CircusConjParaVisitor, ClassParaVisitor, TransformerParaVisitor, LatexMarkupParaVisitor, OptempParaVisitor{

	public ParaPrint(Printer printer){      
		super(printer);
	}

	/**
	 * Double dispatch through the node's accept, so the most specific visit method of this class
	 * handles the term.
	 */
	public Object visitTerm(Term term) {
		return term.accept(this);
	}

	/**
	 * LaTeX mode yields three lines (begin, body, end) and Unicode mode yields one; adder adds one
	 * blank row after the paragraph when the counter moves on.
	 */
	public Object visitChannelPara(ChannelPara term) {
		getPercurso().append("Channel PAra\n");
		String[] result = null;
		int adder = 1;

		if(!this.getUnicoded()){
			result = new String[3];
		} else {
			result = new String[1];
		}

		ZDeclList chanDecls = term.getZDeclList();
		String strDecls = "";
		int size = chanDecls.size();
		int counter = 0;
		boolean isChannelFromDecl = false;
		// The paragraph is printed as the "from" form only when it holds exactly one declaration
		// and that declaration names no channels; the cast to ChannelDecl happens only in that
		// single-declaration case.
		for (Decl chanDecl : chanDecls){

			if(chanDecls.size() == 1){
				ChannelDecl chandecl = (ChannelDecl)chanDecl;
				if(chandecl.getZChannelNameList().size() == 0){
					isChannelFromDecl = true;
				}
			}


			// Only the first line of each printed declaration is kept, and declarations are joined
			// with "; ", so declarations a and b give "a; b".
			strDecls += ((String[]) chanDecl.accept(declPrint()))[0];

			if(counter < size - 1){
				strDecls += "; ";
			}

			counter++;
		}


		if(! this.getUnicoded()){
			if(!isChannelFromDecl){

				result[0] = "\\begin{circus}";

				result[1] = BRANCO+ "\\circchannel " + strDecls;

				result[2] = "\\end{circus}";

			}else{

				result[0] = "\\begin{circus}";

				result[1] = BRANCO+ "\\circchannelfrom " + strDecls;

				result[2] = "\\end{circus}";

			}

		}else{

			if(!isChannelFromDecl){

				String str = "channel" + Space;

				result[0] = BRANCO + str + strDecls;

			} else{

				String str = "channelfrom" + Space;

				result[0] = BRANCO + str + strDecls;

			}

		}


		// Rows are counted from the counter on entry. With the counter at 10 in LaTeX mode, the
		// Relacionamento spans 10 to 12, the RelationsAnn is built with 10 and 13, and the counter
		// then moves by 3 + 1 to 14.
		NoPrograma noProg = new NoPrograma(term);
		int length = result.length;

		Relacionamento rel = new Relacionamento(this.getCounterRow(), this.getCounterRow() + length - 1, noProg);

		RelationsUtils.insertRelation(new RelationsAnn(this.getCounterRow(), this.getCounterRow()+length), term, this.isToInsertingRelAnn());
		addCounterRow(length + adder);
		addRelacionamento(rel);

		return result;
	}

	/**
	 * The row is captured before any printing so that the recorded span starts where the paragraph
	 * starts; only the first line of the printed channel set expression is used.
	 */
	public Object visitChannelSetPara(ChannelSetPara term) {	
		getPercurso().append("ChannelSetPara\n");
		String[] result;
		int linhaInicial = this.getCounterRow();

		ZName name = (ZName) term.getName();
		ChannelSet chanSet = term.getChannelSet();

		String strName = name.getWord();
		String strChanSet = ((String[]) chanSet.accept(exprPrint()))[0];

		ZNameList genericParams = (ZNameList) term.getGenFormals();

		result = null;

		if (!getUnicoded()) {
			result = new String[3];
			result[0] = "\\begin{circus}";

			result[1] = BRANCO + "\\circchannelset ";

			result[2] = "\\end{circus}";

			// Generic formals are bracketed and separated by Space, ZString.COMMA and Space, then
			// followed by Space and the set's name. Without formals, the name follows the keyword
			// directly, relying on the trailing space in the LaTeX keyword.
			if (!genericParams.isEmpty()) {
				boolean first = true;
				result[1] += "[";

				for (Name nome : genericParams) {
					ZName nombre = (ZName) nome;
					if (first) {
						first = false;
					} else {
						result[1] += Space + ZString.COMMA + Space;
					}

					result[1] += nombre.getWord();
				}
				result[1] += "]";

				result[1] += Space + strName + " == " + strChanSet;
			} else{
				result[1] += strName + " == " + strChanSet;
			}

		} else {
			result = new String[1];
			result[0] = BRANCO + "channelset" + Space;

			if (!genericParams.isEmpty()) {
				boolean first = true;

				result[0] += "[";

				for (Name nome : genericParams) {
					ZName nombre = (ZName) nome;
					if (first) {
						first = false;
					} else {
						result[0] += Space + ZString.COMMA + Space;
					}

					result[0] += nombre.getWord();
				}
				result[0] += "]";

				result[0] += Space + strName + Space + "==" + Space + strChanSet;
			} else{
				result[0] += strName + Space + "==" + Space + strChanSet;
			}
		}
		// Unlike the channel paragraph, no blank row is added: with the counter at 5 in Unicode
		// mode, the span is 5 to 5 and the counter becomes 6.
		int length = result.length;
		NoPrograma noProg = new NoPrograma(term);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), term, this.isToInsertingRelAnn());
		addRelacionamento(rel);
		this.setCounterRow(linhaInicial+length);
		return result;
	}


	/**
	 * The counter is moved past the header rows before the body is printed, by 2 in LaTeX (begin
	 * line and header) and by 1 in Unicode. The process printer therefore starts at the row where
	 * the first body line will sit.
	 */
	public Object visitProcessPara(ProcessPara term) {
		String[] result = null;
		getPercurso().append("ProcessPar\n");
		int linhaInicial = this.getCounterRow();

		int adder = 1;

		if(!getUnicoded()){
			this.addCounterRow(2);
		} else {
			this.addCounterRow(1);
		}

		ZName nameProc = (ZName) term.getName();
		List<Name> genParams = (ZNameList) term.getGenFormals();
		CircusProcess circProc = term.getCircusProcess();

		String strName = nameProc.getWord();
		// Only the first stroke of the name is rendered: input and output strokes use their
		// ZString symbols, a numbered stroke becomes ZString.ARG_TOK followed by its digit, and a
		// next stroke becomes a quote.
		if (!nameProc.getZStrokeList().isEmpty()) {
			Stroke stroke = nameProc.getZStrokeList().get(0);
			if (stroke instanceof InStroke) {
				strName += ZString.INSTROKE;
			} else if (stroke instanceof OutStroke) {
				strName += ZString.OUTSTROKE;
			} else if (stroke instanceof NumStroke) {
				NumStroke numstroke = (NumStroke) stroke;
				Digit digit = numstroke.getDigit();
				strName += ZString.ARG_TOK+digit.getValue();
			} else if (stroke instanceof NextStroke) {
				strName += "\'";
			}
		}

		String[] strProc = (String[]) circProc.accept(processPrint());


		// Builds a bracket list with commas and no spaces. The first name opens "[" and the last
		// closes "]", so A and B give "[A,B]" and an empty list leaves the string empty.
		String strGenParams = "";
		int size = genParams.size();
		int counter = 0;
		for (Name ndecl : genParams) {
			ZName decl = (ZName) ndecl;
			if(counter == 0){
				strGenParams = "[";
			}
			strGenParams += decl.getWord();

			if (counter < size -1) {
				strGenParams += ",";
			} else if(counter == size -1) {
				strGenParams += "]";
			}

			counter++;
		}

		// The LaTeX layout is the begin line, the header ending in \circdef, the body lines
		// indented twice, and the end line, which gives strProc.length + 3 entries.
		if (!getUnicoded()) {
			int index = 2;

			result = new String[strProc.length + 3];

			result[0] = "\\begin{circus}";

			result[1] = BRANCO + "\\circprocess\\" + Space + strGenParams + Space + strName
			+ " \\circdef ";


			for(int i = 0; i < strProc.length; i++){
				result[index++] = BRANCO + BRANCO + strProc[i];
			}

			result[index] = "\\end{circus}";
		} else {

			// In Unicode mode the header holds the keyword, the name, the generic brackets and
			// CircusString.CIRCDEF; the body lines follow it, indented twice.
			int index = 1;

			result = new String[strProc.length + 1];

			result[0] = BRANCO + "process" + Space + strName + strGenParams + Space
			+ CircusString.CIRCDEF + Space;

			for(int i = 0; i < strProc.length; i++){
				result[index++] = BRANCO + BRANCO + strProc[i];
			}

		}


		int length = result.length;

		NoPrograma noProg = new NoPrograma(term);

		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);

		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), term, this.isToInsertingRelAnn());

		addRelacionamento(rel);

		
		// This resets the counter from linhaInicial rather than from wherever the process printer
		// left it, with one blank row. In LaTeX, entering at 20 with a two-line body gives 5
		// lines, a span of 20 to 24, and a counter of 26.
		this.setCounterRow(linhaInicial+length+adder);
		
		return result;
		
	}


	/**
	 * Produces a header line and the body lines indented once, with no environment wrapper; the
	 * counter is first moved one row so the action printer starts on the row below the header.
	 */
	public Object visitActionPara(ActionPara term) {
		getPercurso().append("ActionPara\n");

		String[] result = null;

		int linhaInicial = this.getCounterRow();

		this.addCounterRow(1);

		ZName actionName = (ZName) term.getName();

		CircusAction action = term.getCircusAction();

		String strName = actionName.getWord();

		// Names starting with "$$mainAction" print as "Main Action", and names starting with
		// "$$defaultSt" print as Space.
		if(strName.startsWith("$$mainAction")){
			strName = "Main Action";
		} else if(strName.startsWith("$$defaultSt")){
			strName = Space;
		}
		
		// The substring is "$$", so any name that still starts with "$$" after the renames above
		// prints as "Implicit Action" plus its last character; "$$x7" gives "Implicit Action7".
		if(strName.startsWith(("$$implicitProc").substring(0, 2))){
			strName = "Implicit Action" + strName.charAt(strName.length()-1);
		}
		
		String[] strAct = (String[]) action.accept(actionPrint());

		result = new String[strAct.length+1];

		int index = 1;

		if (!getUnicoded()) {

			result[0] = strName + " \\circdef ";
		
		} else {
		
			result[0] = strName + Space + CircusString.CIRCDEF + Space;
		
		}

		for (int i = 0; i < strAct.length; i++) {
		
			result[index++] = BRANCO + strAct[i];
		
		}
		
		NoPrograma noProg = new NoPrograma(term);
		
		int length = result.length;
		
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial
		
		+ length - 1, noProg);
		
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial
		
		+ length - 1), term, this.isToInsertingRelAnn());
		
		addRelacionamento(rel);
		
		// The counter ends just past the body, so no blank row follows an action paragraph.
		this.setCounterRow(linhaInicial + length);
		
		return result;
		
	}

	public Object visitNameSetPara(NameSetPara term) {
		
		getPercurso().append("NameSet\n");
		
		String[] result = null;
		
		// In LaTeX mode the counter moves one row before linhaInicial is read, so the recorded
		// span begins one row after the entry row; in Unicode mode it begins at the entry row.
		if (!this.getUnicoded()) {
		
			result = new String[3];
		
			this.addCounterRow(1);
		
		} else {
		
			result = new String[1];
		
		}
		
		int linhaInicial = this.getCounterRow();
		
		ZName name = (ZName) term.getName();
		
		NameSet ns = term.getNameSet();
		
		String strName = name.getWord();
		
		// Only the first line of the printed name set expression is used, placed after the name
		// and " == ".
		String strNS = ((String[]) ns.accept(exprPrint()))[0];
		
		if (!this.getUnicoded()) {
		
			result[0] = "\\begin{circus}";
		
			result[1] = BRANCO + "\\circnameset " + strName + " == " + strNS;
		
			result[2] = "\\end{circus}";
		
		} else {
		
			result[0] = BRANCO + "nameset" + Space + strName + " == " + strNS;
		
		}
		

		NoPrograma noProg = new NoPrograma(term);
		
		int length = result.length;
		
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial
		
		+ length - 1, noProg);
		
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial
		
		+ length - 1), term, this.isToInsertingRelAnn());
		
		addRelacionamento(rel);
		
		this.setCounterRow(linhaInicial + length);
		
		return result;
		
	}

	/**
	 * Dispatches a generic paragraph back through its own accept to the specific visit method.
	 */
	public Object visitPara(Para para) {
		
		return para.accept(this);
		
	}

	/**
	 * Given sets are joined by commas with no spaces inside brackets, so A and B give "[A,B]";
	 * LaTeX mode wraps this line in a zed environment.
	 */
	public Object visitGivenPara(GivenPara givenPara) {
		
		String[] result = null;
		
		if (!this.getUnicoded()) {
		
			result = new String[3];
		
		} else {
		
			result = new String[1];
		
		}
		
		getPercurso().append("GivenPAra\n");
		
		List<Name> Names = givenPara.getZNameList();
		
		int counter = 0;
		
		int size = Names.size();
		
		String strDecl = "";
		
		int linhaInicial = this.getCounterRow();
		
		for (Name name : Names) {
		
			ZName nombre = (ZName) name;
		
			strDecl += nombre.getWord();
		
			if (counter < size - 1) {
		
				strDecl += ",";
			
			}
		
			counter++;
		
		}
		
		if (!this.getUnicoded()) {
		
			result[0] = "\\begin{zed}";
		
			result[1] = BRANCO + "[" + strDecl + "]";
		
			result[2] = "\\end{zed}";
		
		} else {
		
			result[0] = BRANCO + "[" + strDecl + "]";
		
		}
		
		NoPrograma noProg = new NoPrograma(givenPara);
		
		int length = result.length;
		
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial
		
		+ length - 1, noProg);
		
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial
		
		+ length - 1), givenPara, this.isToInsertingRelAnn());
		
		addRelacionamento(rel);
		
		// The counter ends just past the paragraph's own lines, with no blank row.
		this.setCounterRow(linhaInicial + length);
		
		return result;
		
	}


	/**
	 * Handles axiomatic, generic, schema-box and other boxes; generic formal names are first
	 * collected into strGP in the same "[X,Y]" form used elsewhere.
	 */
	public Object visitAxPara(AxPara axPara) {
		getPercurso().append("VisitAxPara\n");
		String[] result = new String[2];
		Box box = axPara.getBox();
		int linhaInicial = this.getCounterRow();
		List<Name> names = axPara.getName();

		SchText sch = axPara.getSchText();
		String strInicial = "";
		String strFinal = "";
		String strGP = "";
		int size = names.size();
		int counter = 0;
		for (Name name : names){
			ZName zname = (ZName)name;
			if(counter == 0){
				strGP = "[";
			}
			
			strGP += zname.getWord();

			if (counter < size -1) {
				strGP += ",";
			} else if(counter == size -1) {
				strGP += "]";
			}
			counter++;
		}

		// A constant declaration whose expression carries StatementSchExprAnn marks the paragraph
		// as a specification statement. That keeps a schema box from being drawn as a schema and
		// sends it to the final branch below.
		boolean printingSpecStmtm = false;
		for(Decl decl: ((ZSchText) sch).getZDeclList()){
			if(decl instanceof ConstDecl){
				ConstDecl constdecl = (ConstDecl)decl;
				if(constdecl.getExpr().getAnn(StatementSchExprAnn.class) != null)
					printingSpecStmtm = true;
			}
		}

		// isSchema must be set before the SchText is visited, because visitSchText reads it to
		// decide whether a constant declaration becomes a schema box.
		if (box.equals(Box.SchBox) && !printingSpecStmtm)
			this.setIsSchema(true);

		String[] strSch = (String[]) sch.accept(this);


		// An axiomatic box uses axdef when it has no generic names and gendef otherwise. In LaTeX
		// those begin and end lines wrap the lines indented by BRANCO; in Unicode only the
		// indented lines are kept.
		if (box.equals(Box.AxBox)) {

			if (names.size() == 0 || names == null) {

				strInicial = "\\begin{axdef}";
				strFinal = "\\end{axdef}";

			} else {
				strInicial = "\\begin{gendef}";
				strFinal = "\\end{gendef}";
			}

			if (!this.getUnicoded()) {
				result = new String[strSch.length + 2];

				result[0] = strInicial;

				int index = 1;
				for (int i = 0; i < strSch.length; i++) {
					result[index++] = BRANCO + strSch[i];
				}

				result[index] = strFinal;
			} else {
				result = new String[strSch.length];

				int index = 0;
				for (int i = 0; i < strSch.length; i++) {
					result[index++] = BRANCO + strSch[i];
				}
			}
		} else if(box.equals(Box.SchBox) && !printingSpecStmtm){
			// For a schema box, the generic bracket list is appended to the first line, which is
			// the box header built in visitSchText.
			if(size != 0 && names != null){
				strSch[0] += strGP;
			}
			result = strSch;
		} else{
			// For other boxes, the generic list is inserted just before the first Space + "==" in
			// the first line, so "S == e" with "[X]" becomes "S[X] == e". The first line must
			// contain that text for substring to succeed.
			if(size > 0 && strSch[0] instanceof String){
				String aux = strSch[0];

				int insertPosition = aux.indexOf(Space + "==");
				String antes = aux.substring(0, insertPosition);
				String depois = aux.substring(insertPosition,  aux.length());
				strSch[0] = antes + strGP + depois;
			}
			result = strSch;
		}

		// The flag is cleared so that later SchText visits, which do not come through a schema
		// box, print declarations plainly.
		this.setIsSchema(false);

		NoPrograma noProg = new NoPrograma(axPara);
		int length = result.length;
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);
		this.setCounterRow(length+linhaInicial);


		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), axPara, this.isToInsertingRelAnn());
		this.addRelacionamento(rel);

		return result;
	}


	
	/**
	 * In LaTeX mode the counter moves past the \begin{zed} row before the free types are visited,
	 * so their own recorded spans fall on the body row.
	 */
	public Object visitFreePara(FreePara freePara) {
		String[] result = null;
		getPercurso().append("FreePara\n");
		int linhaInicial = this.getCounterRow();

		if(!getUnicoded()){
			this.addCounterRow(1);
		}

		List<Freetype> freetypes = (ZFreetypeList) freePara.getFreetypeList();

		String strFT = "";
		int size = freetypes.size();
		int counter = 0;
		// Each free type contributes only its first line; the free types are joined with Space,
		// ZString.AMP, Space.
		for (Freetype freetype : freetypes) {
			strFT += ((String[])freetype.accept(this))[0];

			if (counter < size -1) {
				strFT += Space + ZString.AMP + Space;
			}
			counter++;
		}

		if(! getUnicoded()){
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
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);

		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), freePara, this.isToInsertingRelAnn());
		this.addRelacionamento(rel);
		// This overrides the counter each visitFreetype left behind and ends with one blank row:
		// LaTeX entry at 8 gives a span of 8 to 10 and a counter of 12.
		this.setCounterRow(length+linhaInicial+1);

		return result;
	}


	/**
	 * Prints one line of the form "Name == b1 | b2" and records a one-row span at the current
	 * counter before advancing it by two; when called from visitFreePara, that caller resets the
	 * counter afterwards.
	 */
	public Object visitFreetype(Freetype freetype) {
		String[] result = new String[1];

		getPercurso().append("FreTypePAra\n");
		int linhaInicial = this.getCounterRow();

		ZName declName = freetype.getZName();
		List<Branch> branches = (ZBranchList) freetype.getBranchList();

		String strName = declName.getWord();

		String strBranch = "";
		int size = branches.size();
		int counter = 0;
		for (Branch branch: branches){
			strBranch += localVisitBranch(branch);

			if (counter < size -1) {
				strBranch += " | ";
			}
			counter++;
		}

		result[0] = strName + Space + "==" + Space + strBranch;

		int length = result.length;
		NoPrograma noProg = new NoPrograma(freetype);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);

		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), freetype, this.isToInsertingRelAnn());
		this.addRelacionamento(rel);
		this.setCounterRow(length+linhaInicial+1);

		return result;
	}

	/**
	 * A branch with no expression prints as its bare name. Otherwise the first line of its
	 * expression is wrapped in \ldat and \rdat in LaTeX, or in ZString.LDATA and ZString.RDATA in
	 * Unicode.
	 */
	protected String localVisitBranch(Branch branch){
		String result = "";

		getPercurso().append("localVisitBranch\n");

		ZName declName = branch.getZName();
		Expr expr = branch.getExpr();

		String strName = declName.getWord();
		String strExpr = "";

		if(expr != null){
			if(! getUnicoded()){
				strExpr = " \\ldat " + ((String[]) expr.accept(exprPrint()))[0] + " \\rdat";
			}else{
				strExpr = Space + ZString.LDATA + ((String[]) expr.accept(exprPrint()))[0] + Space + ZString.RDATA;
			}
		}

		result = strName + strExpr;

		return result;
	}

	public Object visitConjPara(ConjPara conjPara) {
		// The first allocation is replaced by the mode check below, which picks three lines for
		// LaTeX and one for Unicode.
		String[] result = new String[3];

		if(!this.getUnicoded()){
			result = new String[3];
		}else{
			result = new String[1];
		}

		getPercurso().append("ConjPara\n");
		int linhaInicial = this.getCounterRow();

		// linhaInicial is captured first, so moving the counter here in Unicode mode shifts only
		// the rows seen by the predicate printer, not the recorded span.
		if(getUnicoded()){
			this.addCounterRow(1);
		}

		Pred pred = conjPara.getPred();
		List<Name> genParams = conjPara.getZNameList();

		// Only the first line of the printed predicate is used.
		String strPred = ((String[])pred.accept(predPrint()))[0];

		String strGP = "";
		if(genParams != null && genParams.size() != 0){
			int size = genParams.size();
			int counter = 0;
			for(Name name : genParams){
				ZName nombre = (ZName) name;
				if(counter == 0){
					strGP = "[";
				}

				strGP += nombre.getWord();

				if (counter < size -1) {
					strGP += ",";
				}else if(counter == size -1) {
					strGP += "]";
				}
				counter++;
			}
		}

		// Generic parameters, in "[X,Y]" form or empty, come before the conjecture keyword, so
		// with none the line is BRANCO, Space, the keyword and the predicate.
		if(!this.getUnicoded()){
			result[0] = "\\begin{zed}";
			result[1] = BRANCO + strGP + Space + "\\conjecture" + Space + strPred;
			result[2] = "\\end{zed}";
		}else{
			result[0] = BRANCO + strGP + Space + ZString.CONJECTURE + Space + strPred;
		}

		int length = result.length;
		NoPrograma noProg = new NoPrograma(conjPara);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);

		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), conjPara,this.isToInsertingRelAnn());
		this.addRelacionamento(rel);
		this.setCounterRow(length+linhaInicial+1);

		return result;
	}

	/**
	 * Expects the node to be a TransformerPara and sends it through paraPrint() to
	 * visitTransformerPara.
	 */
	public Object visitCircusConjPara(CircusConjPara circusConjPara) {
		getPercurso().append("CircusConjPara\n");
		TransformerPara trans = (TransformerPara) circusConjPara;

		String[] result = (String[]) trans.accept(paraPrint());

		return result;
	}

	/**
	 * In LaTeX, the counter moves past the \begin{circus} row before the predicate is printed.
	 * Unlike the other visitors here, this one records no Relacionamento or RelationsAnn; it only
	 * moves the counter to linhaInicial plus the line count.
	 */
	public Object visitTransformerPara(TransformerPara trans) {

		getPercurso().append("TransformerPara\n");
		String[] aux = null;
		int linhaInicial = this.getCounterRow();

		if(!getUnicoded()){
			this.addCounterRow(1);
		}
		aux = (String[]) trans.getTransformerPred().accept(predPrint());

		String[] result = null;

		if(!getUnicoded()){
			result = new String[aux.length+2];
			int index = 0;

			result[index++] = "\\begin{circus}";

			for(int i = 0; i < aux.length; i++){
				result[index++] = BRANCO + aux[i];
			}

			result[index++] = "\\end{circus}";



		}else{
			// In Unicode mode the predicate lines are copied as they are, without the BRANCO
			// indent added in LaTeX mode.
			result = new String[aux.length];

			for(int i = 0; i < aux.length; i++){
				result[i] = aux[i];
			}

		}

		this.setCounterRow(linhaInicial+result.length);

		return result;

	}

	/**
	 * Only writes to the trace buffer and returns null, so callers receive no lines for this
	 * paragraph.
	 */
	public Object visitClassPara(ClassPara classPara) {
		String[] result = null;

		getPercurso().append("ClassPara\n");
		return result;
	}



	/**
	 * Returns either a schema box built from a constant declaration, when isSchema is set, or the
	 * declaration lines, optionally followed by a separator and the predicate lines. The predicate
	 * is printed before any declaration.
	 */
	public Object visitSchText(SchText schText) {
		String[] result = null;
		String[] resTemp = null;

		ZSchText ZschText = (ZSchText) schText;
		getPercurso().append("SchTExt do Para\n");

		ZDeclList decls = ZschText.getZDeclList();

		Pred pred = ZschText.getPred();
		String[] strPred = null;
		if(pred != null){
			strPred = (String[]) pred.accept(predPrint());
		}
		int index = 0;

		for(Decl decl : decls){
			// Each such declaration replaces result with a new box. A box survives to the return
			// only when no other declaration fills resTemp, because the combining step below then
			// overwrites result.
			if(decl instanceof ConstDecl  && this.isSchema()){
				ConstDecl cDecl = (ConstDecl) decl;
				ZName declName = cDecl.getZName();
				Expr expr = cDecl.getExpr();

				this.addCounterRow(1); //add a mais pra poder colocar o nome do Schema acima da linha inicial

				String[] strExpr = (String[]) expr.accept(exprPrint());

				result = new String[strExpr.length + 2];
				if(! getUnicoded()){
					result[0] = "\\begin{schema}{" + declName.getWord() + "}";

					int idx = 1;

					for(int i = 0; i < strExpr.length; i++){
						result[idx++] = BRANCO+ strExpr[i];
					}

					result[idx] = "\\end{schema}";
				}else{
					// In Unicode the box is drawn with SchemaUtils: a top line from
					// StringSchemaUP, body lines prefixed by "|" and BRANCO, and a bottom line
					// from StringSchemaDOWN. A body line starting with "\where" is replaced by the
					// StringSchemaCENTER divider.
					String strUP = SchemaUtils.StringSchemaUP(strExpr, declName.getWord());
					String strDOWN = SchemaUtils.StringSchemaDOWN(strExpr, declName.getWord());

					result[0] = strUP;

					int idx = 1;

					for(int i = 0; i < strExpr.length; i++){
						if(strExpr[i].startsWith("\\where")){
							result[idx++] = SchemaUtils.StringSchemaCENTER(strExpr, declName.getWord());
						}else {
							result[idx++] = "|" + BRANCO + strExpr[i];
						}
					}

					result[idx] = strDOWN;
				}

			}else{
				// Other declarations are appended in order: each step copies the lines gathered so
				// far and the new ones into a fresh array.
				String[] strDecls = (String []) decl.accept(declPrint());

				if(resTemp == null){

					resTemp = new String[strDecls.length];

					for(int i = 0; i < strDecls.length; i++){
						resTemp[i] = strDecls[i];
					}
				}else{
					String[] strTemp = new String[resTemp.length+strDecls.length];


					int index2 = 0;
					for(int i = 0; i < resTemp.length; i++){
						strTemp[index2++] = resTemp[i];
					}
					for(int i = 0; i < strDecls.length; i++){
						strTemp[index2++] = strDecls[i];
					}

					resTemp = strTemp;
				}
			}
		}

		// With no predicate, the result is just the declaration lines.
		if(resTemp != null && pred == null){
			result = new String[resTemp.length];

			for(int i = 0; i < resTemp.length; i++){
				result[i] = resTemp[i];
			}
		}else if(resTemp != null && pred != null){
			// With a predicate, the layout is declarations, then a separator, then predicate
			// lines: two declaration lines and one predicate line give four entries, with the
			// separator at index 2. The separator is "\where" in LaTeX and CircusString.VDASH in
			// Unicode.
			result = new String[resTemp.length+strPred.length+1];


			for(int i = 0; i < resTemp.length; i++){
				result[index++] = resTemp[i];
			}

			if(! this.getUnicoded()){
				result[index++] = "\\where";
			}else{
				result[index++] = CircusString.VDASH;
			}

			for(int i = 0; i < strPred.length; i++){
				result[index++] = strPred[i];
			}
		}



		return result;
	}

	/**
	 * A LaTeX markup paragraph prints as one empty line and neither moves the counter nor records
	 * a relation.
	 */
	public Object visitLatexMarkupPara(LatexMarkupPara term) {
		String[] aux = new String[1];
		aux[0] = "";

		return aux;
	}



	public Object visitOptempPara(OptempPara term) {
		String[] result = null;
		int linhaInicial = this.getCounterRow();

		String cat = "";
		String prec = "";

		// Function and generic operator templates carry a precedence; relations leave prec empty,
		// so their line has neither precedence nor associativity.
		if(term.getCat().equals(Cat.Function)){
			cat = "\\function";
			prec = term.getPrec().toString();

			if(this.getUnicoded()){
				cat = "function";
			}
		}else if(term.getCat().equals(Cat.Generic)){
			cat = "\\generic";
			prec = term.getPrec().toString();

			if(this.getUnicoded()){
				cat = "generic";
			}

		}else if(term.getCat().equals(Cat.Relation)){
			cat = "\\relation";

			if(this.getUnicoded()){
				cat = "relation";
			}

		}

		String assoc = "";

		// Associativity is added only when set, as "leftassoc" or "rightassoc" followed by Space,
		// and it appears only in the form that includes a precedence.
		if(term.getAssoc() != null){
			if(term.getAssoc().equals(Assoc.Left)){
				assoc = "leftassoc";
			}else if(term.getAssoc().equals(Assoc.Right)){
				assoc = "rightassoc";
			}
			// The backslash prefix is added in LaTeX mode, as for cat.
			if(!this.getUnicoded()){
				assoc = "\\" + assoc;
			}
			assoc += Space;
		}

		String oper = "";
		// Each operator part contributes the first line of its OperPrint output, concatenated with
		// no separator.
		for(Oper op : term.getOper()){
			oper += ((String[]) op.accept(OperPrint()))[0];
		}

		if(this.getUnicoded()){
			result = new String[1];

			result[0] = BRANCO + cat + Space + oper;

			if(!prec.equals("")){
				result[0] = BRANCO + cat + Space + prec + Space + assoc + oper;
			}
		}else{
			// The LaTeX form puts the template line between the zed begin and end lines, so it is
			// three lines long.
			result = new String[3];

			result[1] = cat + Space + oper;
			if(!prec.equals("")){
				result[1] = BRANCO + cat + Space + prec + Space + assoc + oper;
			}
			result[0] = "\\begin{zed}";
			result[2] = "\\end{zed}";
		}



		int length = result.length;
		NoPrograma noProg = new NoPrograma(term);
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), term, this.isToInsertingRelAnn());
		this.addRelacionamento(rel);
		// The counter ends with one blank row after the paragraph: LaTeX entry at 4 gives a span
		// of 4 to 6 and a counter of 8.
		this.setCounterRow(length+linhaInicial+1);

		return result;
	}




}
