package garreRa.core.print;

import garreRa.core.NoPrograma;
import garreRa.core.Relacionamento;
import garreRa.core.annotations.StatementSchExprAnn;
import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.astmodifiers.CommunicationArgumentAnn;
import garreRa.core.astmodifiers.ProcessArgumentAnn;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.core.relations.RelationsAnn;
import garreRa.core.relations.RelationsAnnStack;
import garreRa.core.relations.RelationsUtils;
import garreRa.gui.PanelObrigacao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sourceforge.elnolin.base.ast.Digit;
import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusNameSet;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.util.CircusUtils;
import net.sourceforge.elnolin.circus.visitor.BasicChannelSetExprVisitor;
import net.sourceforge.elnolin.circus.visitor.ChannelSetVisitor;
import net.sourceforge.elnolin.circus.visitor.NameSetVisitor;
import net.sourceforge.elnolin.circus.visitor.SchExprActionVisitor;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.visitor.JokerChannelSetVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerNameSetVisitor;
import net.sourceforge.elnolin.oz.ast.PredExpr;
import net.sourceforge.elnolin.oz.visitor.PredExprVisitor;
import net.sourceforge.elnolin.z.ast.AndExpr;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.BindExpr;
import net.sourceforge.elnolin.z.ast.BindSelExpr;
import net.sourceforge.elnolin.z.ast.CompExpr;
import net.sourceforge.elnolin.z.ast.CondExpr;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.DecorExpr;
import net.sourceforge.elnolin.z.ast.Exists1Expr;
import net.sourceforge.elnolin.z.ast.ExistsExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ForallExpr;
import net.sourceforge.elnolin.z.ast.HideExpr;
import net.sourceforge.elnolin.z.ast.IffExpr;
import net.sourceforge.elnolin.z.ast.ImpliesExpr;
import net.sourceforge.elnolin.z.ast.InStroke;
import net.sourceforge.elnolin.z.ast.LambdaExpr;
import net.sourceforge.elnolin.z.ast.LetExpr;
import net.sourceforge.elnolin.z.ast.MuExpr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NegExpr;
import net.sourceforge.elnolin.z.ast.NewOldPair;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.NumExpr;
import net.sourceforge.elnolin.z.ast.NumStroke;
import net.sourceforge.elnolin.z.ast.Numeral;
import net.sourceforge.elnolin.z.ast.OrExpr;
import net.sourceforge.elnolin.z.ast.OutStroke;
import net.sourceforge.elnolin.z.ast.PipeExpr;
import net.sourceforge.elnolin.z.ast.PowerExpr;
import net.sourceforge.elnolin.z.ast.PreExpr;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.ProdExpr;
import net.sourceforge.elnolin.z.ast.ProjExpr;
import net.sourceforge.elnolin.z.ast.Qnt1Expr;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.RenameExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SchExpr2;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.z.ast.SetCompExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ThetaExpr;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.TupleSelExpr;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNumeral;
import net.sourceforge.elnolin.z.ast.ZRenameList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.ApplExprVisitor;
import net.sourceforge.elnolin.z.visitor.BindExprVisitor;
import net.sourceforge.elnolin.z.visitor.BindSelExprVisitor;
import net.sourceforge.elnolin.z.visitor.CondExprVisitor;
import net.sourceforge.elnolin.z.visitor.DecorExprVisitor;
import net.sourceforge.elnolin.z.visitor.HideExprVisitor;
import net.sourceforge.elnolin.z.visitor.LambdaExprVisitor;
import net.sourceforge.elnolin.z.visitor.LetExprVisitor;
import net.sourceforge.elnolin.z.visitor.MuExprVisitor;
import net.sourceforge.elnolin.z.visitor.NegExprVisitor;
import net.sourceforge.elnolin.z.visitor.NumExprVisitor;
import net.sourceforge.elnolin.z.visitor.PipeExprVisitor;
import net.sourceforge.elnolin.z.visitor.PowerExprVisitor;
import net.sourceforge.elnolin.z.visitor.PreExprVisitor;
import net.sourceforge.elnolin.z.visitor.ProdExprVisitor;
import net.sourceforge.elnolin.z.visitor.ProjExprVisitor;
import net.sourceforge.elnolin.z.visitor.Qnt1ExprVisitor;
import net.sourceforge.elnolin.z.visitor.RefExprVisitor;
import net.sourceforge.elnolin.z.visitor.RenameExprVisitor;
import net.sourceforge.elnolin.z.visitor.SchExpr2Visitor;
import net.sourceforge.elnolin.z.visitor.SchExprVisitor;
import net.sourceforge.elnolin.z.visitor.SchTextVisitor;
import net.sourceforge.elnolin.z.visitor.SetCompExprVisitor;
import net.sourceforge.elnolin.z.visitor.SetExprVisitor;
import net.sourceforge.elnolin.z.visitor.ThetaExprVisitor;
import net.sourceforge.elnolin.z.visitor.TupleExprVisitor;
import net.sourceforge.elnolin.z.visitor.TupleSelExprVisitor;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.visitor.JokerExprVisitor;

/**
 * Implements one visitor interface per expression kind; every visit below returns a String[] of
 * output lines typed as Object, which callers cast back to String[] before splicing.
 */
public class ExprPrint extends Print implements SchTextVisitor, RefExprVisitor, PowerExprVisitor, ProdExprVisitor, SetExprVisitor, SetCompExprVisitor,
NumExprVisitor, SchExprVisitor, TupleExprVisitor, TupleSelExprVisitor, Qnt1ExprVisitor, LambdaExprVisitor, MuExprVisitor,
LetExprVisitor, SchExpr2Visitor, NegExprVisitor, CondExprVisitor, PipeExprVisitor, HideExprVisitor, ProjExprVisitor, PreExprVisitor,
ApplExprVisitor, ThetaExprVisitor, DecorExprVisitor, RenameExprVisitor, BindSelExprVisitor, BindExprVisitor, ChannelSetVisitor, NameSetVisitor,
BasicChannelSetExprVisitor, JokerNameSetVisitor, JokerChannelSetVisitor, JokerExprVisitor, PredExprVisitor, SchExprActionVisitor{

	
	/**
	 * Set in visitRefExpr when the printed name is the sequence display operator, and also set
	 * directly in visitApplExpr; only visitApplExpr's sequence path reads it and clears it again,
	 * so it stays on for this instance until that path runs.
	 */
	private boolean isSeq = false;

	/**
	 * The printer is handed to the superclass, which supplies the mode flags, the row counter, the
	 * trace buffer and the sibling printers used throughout.
	 */
	public ExprPrint(Printer printer){
		super(printer);
	}
	
	
	/**
	 * Produces a single line: the opening channel-set delimiter, each communication's first
	 * printed line in list order separated by ", ", then the closing delimiter. A separator is
	 * added only while cont is below size - 1, so the last channel gets none; an empty list gives
	 * just the two delimiters with their spacing.
	 */
	@Override
	public Object visitBasicChannelSetExpr(BasicChannelSetExpr term) {
		getPercurso().append("BasicChannelSetExpr\n");
		String[] result = new String[1];
		int cont = 0;
		List<Communication> comunications = term.getCircusCommunicationList();
		
		String text = "";
		String closing = "";
		// The LaTeX form writes the delimiter commands literally, and the Unicode form takes the
		// bracket symbols from CircusString; Space sits between each delimiter and the channel
		// list.
		if (!getUnicoded()){
			text = "\\lchanset" + Space;
			closing = Space +"\\rchanset";
		}else{
			text = CircusString.LCIRCCHANSET + Space;
			closing = Space + CircusString.RCIRCCHANSET;
		}
		int size = comunications.size();
		for(int i = 0; i < comunications.size(); i++){
			if(i == 1){
				String last = ((String[]) comunications.get(i - 1).accept(communPrint()))[0];
				String estaIte = ((String[]) comunications.get(i).accept(communPrint()))[0];
				if (last != estaIte){
					text = text + estaIte;
					if(cont < size - 1 && size != 1)	 
						text += ", ";
					cont++;
				}
			}else{
				String channel = ((String[]) comunications.get(i).accept(communPrint()))[0];
				text = text + channel;
				if(cont < size - 1 && size != 1)
					text += ", ";
				cont++;
			}
		}
		
		text = text + closing;
		result[0] = text;
		return result;
	}

	
	
	/**
	 * Prints a declaration part with its optional predicate in one of two layouts, chosen by the
	 * inherited schema flag. In schema mode the declarations, a \where line and the predicate
	 * lines go on separate lines; otherwise everything is laid out inline as "declarations |
	 * predicate". The predicate is printed first, before either branch, so both branches share
	 * strPred.
	 */
	@Override
	public Object visitSchText(SchText term) {
		getPercurso().append("schTExt do Exper\n");
		String[] result = null;
		ZSchText schText = (ZSchText) term;
		DeclList decls = schText.getDeclList();
	
		int counter = 0;
	

		String[] strDecl = null;
		String[] strPred = null;
		if(schText.getPred() != null)
			strPred = (String[]) schText.getPred().accept(predPrint());
		// Schema layout: the array holds every declaration line (each prefixed with BRANCO), one
		// \where line, then either all predicate lines or a single true line. That gives
		// strDecl.length + strPred.length + 1 cells, or strDecl.length + 2 when there is no
		// predicate, e.g. 2 declarations and no predicate give 4 lines ending in \where and \true.
		if(isSchema()){
			strDecl = (String[]) schText.getDeclList().accept(declLisPrint());
			if(strPred != null)
				 result = new String[strDecl.length + strPred.length + 1];
			else
				 result = new String[strDecl.length + 2];
			int index = 0;
			for(int i = 0; i < strDecl.length; i++)
				result[index++] = BRANCO+strDecl[i];
			result[index++] = "\\where";
			if(strPred != null){
				for(int i = 0; i < strPred.length; i++)
					result[index++] = strPred[i];
			}else{
				if(!getUnicoded()){
					result[index++] = "\\true";
				}else{
					result[index++] = "true";
				}
			}
			return result;
		}
		
		// Inline layout starts here; when there are no declarations a single empty line is used,
		// so the later index arithmetic always has a last line to append the bar to.
		String[] declarations = (String[]) decls.accept(declLisPrint());
		
		String[] strdecl;
		if(declarations.length > 0)
			strdecl = returnDeclaracoes(declarations);
		else{
			strdecl = new String[1];
			strdecl[0] = "";
		}
	
		// The first predicate line is appended to the last declaration line rather than given its
		// own, hence the - 1. When PanelObrigacao.isOp is set the predicate is left out entirely
		// and only the declaration lines are returned, even if strPred is non-null.
		if(strPred != null && !PanelObrigacao.isOp)
			result = new String[strdecl.length + strPred.length - 1];
		else
			result = new String[strdecl.length];
		int index = 0;
		for(int i = 0; i < strdecl.length; i++)
			result[index++] = strdecl[i];
		
		// Trace for declarations ["x : A"] and predicate ["p", "q"]: the array has 1 + 2 - 1 = 2
		// cells; index steps back to cell 0, which becomes "x : A | p" plus Space and the LaTeX
		// line break \\, and cell 1 becomes "q" plus Space. A one-line predicate is simply
		// appended after the bar with a trailing Space.
		if (!PanelObrigacao.isOp)
		{
			index--;
			String cell = result[index];
			result[index] = cell + " | ";
			if(strPred != null){
				if(strPred.length == 1){
					cell = result[index++];
					result[index-1] = cell+strPred[0]+Space;
				}else{
					cell = result[index++];
					result[index-1] = cell +strPred[0] + Space + "\\\\";
					for(int i = 1; i < strPred.length - 1; i++)
						result[index++] = strPred[i] + Space + "\\\\";
					// The final predicate line is written to the last array cell directly, without
					// the \\ break that the middle lines carry.
					result[result.length - 1] = strPred[strPred.length - 1] + Space;
				}
			}else{
				// With no predicate the inline form still needs a right-hand side after the bar,
				// so a true keyword is appended to the last declaration line.
				if(!getUnicoded()){
					cell = result[index];
					
					result[index] = cell + " \\true ";				
				}else{
					cell = result[index];
					result[index] = cell + " true ";	
				}
			}
		}
		return result;
	}

	/**
	 * Prints a reference. Annotated references print the annotated term instead of the name;
	 * otherwise the name is printed and, when it matches a known Z or Circus operator word (names
	 * with ZString.ARG_TOK marking argument positions), it is rewritten to the mode's spelling,
	 * with operator arguments taken from getZExprList. Explicit generic parameters are then
	 * appended in brackets.
	 */
	@Override
	public Object visitRefExpr(RefExpr refExpr) {
		getPercurso().append("RefExpr\n");
		String[] result = new String[1];

		String text = "";
		getCounterRow();

		// The three argument annotations are checked in this order and the first one found decides
		// the result, printed by the action, process or communication printer and returned at
		// once, so none of the name handling below runs for it.
		ActionArgumentAnn  acao = refExpr.getAnn(ActionArgumentAnn.class);
		if(acao != null){
			String[] resAction = (String[]) acao.getTerm().accept(actionPrint());
			return resAction;
		}

		ProcessArgumentAnn  process = refExpr.getAnn(ProcessArgumentAnn.class);
		if(process != null){
			String[] resProc = (String[]) process.getTerm().accept(processPrint());
			return resProc;
		}

		CommunicationArgumentAnn  annotation = refExpr.getAnn(CommunicationArgumentAnn.class);
		if(annotation != null){
			String[] resProc = (String[]) annotation.getTerm().accept(communPrint());
			return resProc;
		}
		
		text = ((String[]) refExpr.getName().accept(namePrint()))[0];
		boolean isImplicit = false;
		String[] strImplicit = null;


		// LaTeX branch. Binary generic operators such as \fun, \pfun, \inj and \rel print both
		// actual parameters with this visitor and keep only the first line of each, so "A fun B"
		// becomes one line "A \fun B"; the \cap case does this only when there are at least two
		// parameters and otherwise leaves the raw name.
		if(!getUnicoded()){

			if (text.equals(ZString.ARITHMOS))
			{
				text =  "\\arithmos" + Space;
			} else if(text.equals(ZString.NAT)){
				text = "\\nat";
			}else if(text.startsWith("$$implicitProc")){
				Map<ZName, CircusProcess> implicitProcess  = CircusUtils.getZSectImplicitProcessPara(this.getCurrentZSection());
				CircusProcess implProcess = implicitProcess.get(refExpr.getZName());
				
				addCounterRow(-1);
				strImplicit = (String[]) implProcess.accept(processPrint());
				isImplicit = true;
			}else if(text.startsWith(ZString.XI)){
				String aux = text.substring(1, text.length());
				text = "\\Xi"+Space+aux;
			}else if(text.equals(ZString.EMPTYSET)){
				text = "\\emptyset";

			}else if(text.equals(CircusString.BOOLEAN)){
				text = "\\boolean";
			}else if(text.equals(ZString.NAT+ZString.ARG_TOK+1)){
				text = "\\nat_1";
			}else if(text.equals(ZString.NUM)){
				text = "\\num";
			}else if(text.equals("#"+ZString.ARG_TOK)){
				text = "\\#";
			}else if(text.equals(ZString.FINSET+ZString.ARG_TOK)){
				// Only the first line of the finite set's argument is kept, after \finset and
				// Space.
				List<Expr> exprs = refExpr.getZExprList();
				String strExpr = ((String[]) exprs.get(0).accept(this))[0];
				text = "\\finset";
				text += Space+strExpr;
			}else if(text.equals(ZString.MINUS+ZString.ARG_TOK)){
				text = "\\negate";
			}else if(text.equals("min"+ZString.ARG_TOK)){
				text = "\\min";
			}else if(text.equals("seq"+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExpr[] = (String[]) exprs.get(0).accept(this);
				text = "\\seq"+Space;
				strExpr[0] = text + strExpr[0];
				return strExpr;
			}else if(text.startsWith(ZString.DELTA)){
				text = text.replaceAll(ZString.DELTA," \\\\Delta ");
			}else if(text.equals("iseq"+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExpr[] = (String[]) exprs.get(0).accept(this);
				text = "\\iseq"+Space;
				strExpr[0] = text + strExpr[0];
				return strExpr;
			}else if(text.equals("succ"+ZString.ARG_TOK)){
				text = "\\succ";
			}else if(text.equals("\\alpha")){
				String res = ((String[]) refExpr.getExprList().accept(exprListPrint()))[0];
				
				res = "( "+res+" )";
				text += res;
				
			}else if(text.equals("DFV_Expr")){
				String res = ((String[]) refExpr.getExprList().accept(exprListPrint()))[0];
				
				res = "( "+res+" )";
				text += res;
				
			}else if(text.equals(ZString.ARG_TOK+ZString.FUN+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\fun "+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.PFUN+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\pfun "+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.CAP+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				if(exprs.size() > 1){
					String strExprL[] = ((String[]) exprs.get(0).accept(this));
					String strExprR[] = ((String[]) exprs.get(1).accept(this));
					text = strExprL[0]+" \\cap "+strExprR[0];
				}
			}else if (text.equals(ZString.ARG_TOK+ZString.PINJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\pinj "+strExprR[0];
			} else if (text.equals(ZString.ARG_TOK+ZString.INJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\inj "+strExprR[0];
			} else if (text.equals(ZString.ARG_TOK+ZString.PSURJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\psurj "+strExprR[0];
			} else if (text.equals(ZString.ARG_TOK+ZString.SURJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\surj "+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.BIJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\bij "+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.FFUN+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\ffun "+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.FINJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\finj "+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.REL+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+" \\rel "+strExprR[0];
			}else if (text.equals(ZString.LANGLE+Space+ZString.COMMA+ZString.COMMA+Space+ZString.RANGLE)){
				isSeq = true;	   
			}else if (text.equals("$$mainAction")){
				text = "mainAction";
			}
			else if (text.contains(CircusString.UNIVERSE)){
				text = "\\universe";
			}
		}else{

			// Unicode branch: the same cases mostly emit the ZString symbol between operands with
			// Space on each side, e.g. "A" FUN "B"; Xi, Delta, nat, boolean, num, negate and succ
			// have no special case here, so their names are printed as namePrint gave them.
			if (text.equals(ZString.ARITHMOS))
			{
				text =  ZString.ARITHMOS + Space;
			}else if (text.equals("#"+ZString.ARG_TOK)){
				text = "#";
			}else if(text.startsWith("$$implicitProc")){
				Map<ZName, CircusProcess> implicitProcess  = CircusUtils.getZSectImplicitProcessPara(this.getCurrentZSection());
				CircusProcess implProcess = implicitProcess.get(refExpr.getZName());
				
				strImplicit = (String[]) implProcess.accept(processPrint());
				isImplicit = true;
			}else if (text.equals(ZString.FINSET+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExpr = ((String[]) exprs.get(0).accept(this))[0];
				text = ZString.FINSET;
				text += " "+strExpr;
			}else if (text.equals(ZString.MINUS+ZString.ARG_TOK)){
				text = ZString.MINUS;
			}else if (text.equals("seq"+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExpr[] = (String[]) exprs.get(0).accept(this);
				text = "seq"+Space;
				strExpr[0] = text + strExpr[0];
				return strExpr;
			}else if (text.equals("iseq"+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExpr[] = (String[]) exprs.get(0).accept(this);
				text = "iseq"+Space;
				strExpr[0] = text + strExpr[0];
				return strExpr;
			}else if (text.equals(ZString.ARG_TOK+ZString.FUN+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.FUN+Space+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.PFUN+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.PFUN+Space+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.PINJ+ZString.ARG_TOK)){

				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.PINJ+Space+strExprR[0];
			} else if (text.equals(ZString.ARG_TOK+ZString.INJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.INJ+Space+strExprR[0];
			} else if (text.equals(ZString.ARG_TOK+ZString.PSURJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.PSURJ+Space+strExprR[0];
			} else if (text.equals(ZString.ARG_TOK+ZString.SURJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.SURJ+Space+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.BIJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.BIJ+Space+strExprR[0];
			}else if(text.equals("\\alpha")){
				String res = ((String[]) refExpr.getExprList().accept(exprListPrint()))[0];
				
				res = "( "+res+" )";
				text += res;
				
			}else if(text.equals("DFV_Expr")){
				String res = ((String[]) refExpr.getExprList().accept(exprListPrint()))[0];
				
				res = "( "+res+" )";
				text += res;
				
			}else if (text.equals("min"+ZString.ARG_TOK)){
				text = "min";
			}else if (text.equals(ZString.ARG_TOK+ZString.FFUN+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.FFUN+Space+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.FINJ+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.FINJ+Space+strExprR[0];
			}else if (text.equals(ZString.ARG_TOK+ZString.REL+ZString.ARG_TOK)){
				List<Expr> exprs = refExpr.getZExprList();
				String strExprL[] = ((String[]) exprs.get(0).accept(this));
				String strExprR[] = ((String[]) exprs.get(1).accept(this));
				text = strExprL[0]+Space+ZString.REL+Space+strExprR[0];
			}else if (text.equals(ZString.LANGLE+Space+ZString.COMMA+ZString.COMMA+Space+ZString.RANGLE)){
				isSeq = true;	
			}else if (text.equals("$$mainAction")){
				text = "mainAction";
			}
			else if (text.equals(CircusString.UNIVERSE)){
				text = "U";
			}
		}
		
		


		// Explicit instantiation of a generic name that is not written mixfix: the first line of
		// each parameter is joined with "," inside square brackets and appended, e.g. parameters A
		// and B give "name[A,B]". This runs after the operator cases above, on whatever text they
		// left.
		if(refExpr.getExplicit() && !refExpr.getMixfix() && !refExpr.getZExprList().isEmpty()){
			int size = refExpr.getZExprList().size();
			int counter = 0;
			String strGen = "";
			for(Expr expr : refExpr.getZExprList()){

				if(counter == 0){
					strGen += "[";
				}
				strGen += ((String[])expr.accept(this))[0];
				if(counter < size - 1){
					strGen += ",";	
				}else if(counter == size - 1){
					strGen +="]";
				}
				counter++;
			}
			text += strGen;
		}

		result[0] = text;
		
		// For an implicit process the multi-line process printout is returned instead of the
		// single name line, discarding text and any generic suffix.
		if (isImplicit){
			result = strImplicit;
		}
		return result;
	}

	/**
	 * Prepends the power-set operator to the first line of the operand and copies the operand's
	 * other lines unchanged, e.g. ["A"] becomes ["\power A"].
	 */
	@Override
	public Object visitPowerExpr(PowerExpr powerExpr) {
		getPercurso().append("Power\n");
		String[] result = null;
		String[] expr = ((String[]) powerExpr.getExpr().accept(this));

		result = new String[expr.length];

		if (!getUnicoded())			
			result[0] = "\\power "+expr[0];
		else
			result[0] = ZString.POWER + Space + expr[0];


		int index = 1;
		for(int i = 1; i < expr.length; i++)
			result[index++] = expr[i]; 

		return result;
	}

	/**
	 * Prints the component list, passes it through returnDeclaracoes, then turns each comma on
	 * each resulting line into the cross-product operator. replaceAll's pattern "," is a plain
	 * character in regex terms; the LaTeX replacement needs doubled backslashes, so "A,B" becomes
	 * "A \cross B".
	 */
	@Override
	public Object visitProdExpr(ProdExpr prodExpr) {
		getPercurso().append("pRODEXprzn");
		String text = "";

		List<Expr> expressions = prodExpr.getZExprList();
		String[] expressions1 = ((String[]) prodExpr.getExprList().accept(exprListPrint()));
		
		expressions1 = returnDeclaracoes(expressions1);
		
		if(!getUnicoded()){
			for (int i = 0; i < expressions1.length; i++) {
				expressions1[i] = expressions1[i].replaceAll(",", " \\\\cross ");
			}
			
			return expressions1;
		}else{
			for (int i = 0; i < expressions1.length; i++) {
				expressions1[i] = expressions1[i].replaceAll(",", Space+ZString.CROSS+Space);
			}
			
			return expressions1;
		}
	}

	/**
	 * An empty element list yields the empty-set symbol alone; otherwise the element lines are
	 * handed to insertBeginEndSymbols with the brace pair for the mode and returned.
	 */
	@Override
	public Object visitSetExpr(SetExpr setExpr) {
		getPercurso().append("setExpr\n");
		String[] expressions1 = ((String[]) setExpr.getExprList().accept(exprListPrint()));
		
		expressions1 = returnDeclaracoes(expressions1);
		
		
		int size = expressions1.length;
		String[] result;
		if(size == 0){
			result = new String[1];
			if(!getUnicoded())
				result[0] = "\\emptyset";
			else
				result[0] = ZString.EMPTYSET;
			return result;
		}else{
			if(!getUnicoded())
				insertBeginEndSymbols(expressions1,"\\{","\\}");
			else
				insertBeginEndSymbols(expressions1,"{","}");
		}
		return expressions1;
	}


	/**
	 * A numeral becomes one line holding its value's toString().
	 */
	@Override
	public Object visitNumExpr(NumExpr numExpr) {
		getPercurso().append("NumExpr\n");
		String[] result;
		result = new String[1];
		result[0] = numExpr.getValue().toString();
		return result;
	}

	
	/**
	 * Prints a schema expression and records its line range. A StatementSchExprAnn annotation
	 * redirects printing to the annotated term through the action printer; otherwise the schema
	 * text is printed by visitSchText in the current mode.
	 */
	@Override
	public Object visitSchExpr(SchExpr schExpr) {
		getPercurso().append("SchExpr\n");
		int linhaInicial = getCounterRow();
		String[] result;

		if(schExpr.getAnn(StatementSchExprAnn.class) != null){
			result = (String[]) schExpr.getAnn(StatementSchExprAnn.class).getTermo().accept(actionPrint());
		}else{
			
			result = (String[]) schExpr.getSchText().accept(this);

			// Outside schema mode the inline text is bracketed: one line becomes "[...]", several
			// lines get "[" on the first and "]" on the last.
			if(!isSchema()){
				if(result.length == 1)
					result[0] = "["+result[0]+"]";
				else{
					result[0] = "["+result[0];
					result[result.length-1] = result[result.length-1]+"]";
				}

			}
		}
		// The node occupies rows linhaInicial to linhaInicial + length - 1 and the counter moves
		// to the row after; e.g. starting at row 5 with 3 lines the relation covers 5..7 and the
		// counter becomes 8. Both a Relacionamento and a RelationsAnn are recorded with the same
		// range.
		NoPrograma noProg = new NoPrograma(schExpr);
		int length = result.length;
		Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);		
		setCounterRow(length+linhaInicial);
		
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), schExpr, isToInsertingRelAnn());
		addRelacionamento(rel);
		return result;
	}

	/**
	 * Prints a set comprehension as braces around "declarations | predicate" followed, when there
	 * is a result expression, by the spot and that expression.
	 */
	@Override
	public Object visitSetCompExpr(SetCompExpr setCompExpr) {
		getPercurso().append("SetCompExpr\n");
		String[] result = null;
		String text = "\\{";
		if(getUnicoded())
			text = "{";
		// The schema flag is forced off so visitSchText uses the inline layout, then restored so
		// the caller's own mode is unchanged afterwards.
		boolean anteriorSchema = isSchema();
		setIsSchema(false);
		String[] strSchText2 = (String[]) setCompExpr.getSchText().accept(this);
		setIsSchema(anteriorSchema);
		result = new String[strSchText2.length];
		for(int i = 0; i < result.length; i++)
			result[i] = strSchText2[i];
		// The expression's first line is appended after the spot to the last schema-text line, so
		// the array has one line fewer than both parts together; e.g. ["x : A | p"] and ["x"] give
		// one line "x : A | p @ x" (with Space around the spot) before the braces are added.
		if(setCompExpr.getExpr() != null){
			if(!getUnicoded()){
				String[] strExprs = (String[]) setCompExpr.getExpr().accept(this);
				result = new String[strSchText2.length + strExprs.length - 1];
				int index = 0;
				for(int i = 0; i < strSchText2.length; i++)
					result[index++] = strSchText2[i];
				index--;
				String cell = result[index++];
				result[index - 1] = cell+Space+"@"+Space+strExprs[0];
				for(int i = 1; i < strExprs.length; i++)
					result[index++] = strExprs[i];

			}else{
				String[] strExprs = (String[]) setCompExpr.getExpr().accept(this);
				result = new String[strSchText2.length + strExprs.length - 1];
				int index = 0;
				for(int i = 0; i < strSchText2.length; i++)
					result[index++] = strSchText2[i];
				index--;
				result[index] = result[index]+Space+ZString.SPOT+Space+strExprs[0];
				index++;
				for(int i = 1; i < strExprs.length;i++){
					result[index++] = strExprs[i];
				}


			}
		} else{
			result = new String[strSchText2.length];
			for(int i = 0; i < result.length; i++)
				result[i] = strSchText2[i];
		}


		if(!getUnicoded()){
			insertBeginEndSymbols(result,"\\{","\\}");
		}else{
			insertBeginEndSymbols(result,"{","}");
		}
		return result;
	}

	/**
	 * Prints the component list, passes it through returnDeclaracoes, then puts "( " before the
	 * first line and " )" after the last; a null component list prints "( )".
	 */
	@Override
	public Object visitTupleExpr(TupleExpr tupleExpr) {
		getPercurso().append("TupleExpr\n");
		String[] result;
		if(tupleExpr.getZExprList() != null){
			result = (String[]) tupleExpr.getZExprList().accept(exprListPrint());
			result = returnDeclaracoes(result);
			result[0] = "( "+result[0];
			int i = result.length - 1;
			String cell = result[i];
			result[i] = cell +" )";
		}else{
			result = new String[1];
			result[0] = "( )";
		}

		return result;
	}

	/**
	 * Appends "." and the numeral's value to the first line of the tuple expression, e.g. t with
	 * numeral 2 becomes "t.2".
	 */
	@Override
	public Object visitTupleSelExpr(TupleSelExpr tupleSelExpr) {
		getPercurso().append("TupleSet\n");
		Numeral num = tupleSelExpr.getNumeral();
		ZNumeral numZ = (ZNumeral) num;
		String[] result = (String[]) tupleSelExpr.getExpr().accept(this);
		result[0] += "."+numZ.getValue();
		return result;
	}

	/**
	 * Prints a quantified expression as keyword, schema text, spot, body. The keyword is chosen by
	 * subtype (forall, exists, exists-one); any other subtype gets an empty keyword.
	 */
	@Override
	public Object visitQnt1Expr(Qnt1Expr qnt1Expr) {
		getPercurso().append("Qnt1Expr\n");
		String[] result = null;
		String text = "";
		if(!getUnicoded()){
			if(qnt1Expr instanceof ForallExpr)
				text = "\\forall ";
			else if(qnt1Expr instanceof ExistsExpr)
				text = "\\exists ";
			else if(qnt1Expr instanceof Exists1Expr)
				text = "\\exists_1 ";	
		}else{
			if(qnt1Expr instanceof ForallExpr)
				text = ZString.ALL + Space;
			else if(qnt1Expr instanceof ExistsExpr)
				text = ZString.EXI + Space;
			else if(qnt1Expr instanceof Exists1Expr)
				text = ZString.EXIONE + Space;
		}
		
		// The schema text is printed by this visitor's visitSchText, so it follows the current
		// schema-mode flag.
		String[] strSchText = (String[]) qnt1Expr.getSchText().accept(this);
		String[] strExpr = (String[]) qnt1Expr.getExpr().accept(this);
		// The body's first line is appended to the last schema-text line, hence the - 1. Trace:
		// keyword \forall, schema text ["x : A | p"], body ["q"] give one line "\forall x : A | p
		// @ q".
		result = new String[strExpr.length + strSchText.length - 1];
		if(!getUnicoded())
			result[0] = text + strSchText[0] + " @ ";
		else
			result[0] = text + strSchText[0] + Space + ZString.SPOT + Space;
		int index = 1;
		for(int i = 1; i < strSchText.length;i++)
			result[index++] = strSchText[i];

		index--;
		result[index] = result[index] + strExpr[0];
		index++;
		for(int i = 1; i < strExpr.length;i++)
			result[index++] = strExpr[i];
		return result;
	}

	/**
	 * Same layout as the quantifier case with \lambda (or the LAMBDA symbol) as the keyword; the
	 * body is printed before the schema text, so any trace entries or row-counter changes from the
	 * body come first.
	 */
	@Override
	public Object visitLambdaExpr(LambdaExpr lambdaExpr) {
		getPercurso().append("Lambda\n");
		String[] result = null;

		String[] strExpr = (String[]) lambdaExpr.getExpr().accept(this);

		String[] strSchText = (String[]) lambdaExpr.getSchText().accept(this);

		result = new String[strExpr.length + strSchText.length - 1];
		if(!getUnicoded())	
			result[0] = "\\lambda "+strSchText[0]+" @ ";
		else
			result[0] = ZString.LAMBDA + Space + strSchText[0]+ Space + ZString.SPOT + Space;
		int index = 1;
		for(int i = 1; i < strSchText.length;i++)
			result[index++] = strSchText[i];

		index--;
		result[index] = result[index] + strExpr[0];
		index++;
		for(int i = 1; i < strExpr.length;i++)
			result[index++] = strExpr[i];

		return result;
	}

	/**
	 * Same layout as the lambda case with \mu or the MU symbol, and again the body is printed
	 * before the schema text.
	 */
	@Override
	public Object visitMuExpr(MuExpr muExpr) {
		getPercurso().append("MuExpr\n");
		String[] result = null;
		String[] strExpr = (String[]) muExpr.getExpr().accept(this);

		String[] strSchText = (String[]) muExpr.getSchText().accept(this);

		result = new String[strExpr.length + strSchText.length - 1];
		if(!getUnicoded())	
			result[0] = "\\mu "+strSchText[0]+" @ ";
		else
			result[0] = ZString.MU + Space + strSchText[0]+ Space + ZString.SPOT + Space;
		int index = 1;
		for(int i = 1; i < strSchText.length;i++)
			result[index++] = strSchText[i];

		index--;
		result[index] = result[index] + strExpr[0];
		index++;
		for(int i = 1; i < strExpr.length;i++)
			result[index++] = strExpr[i];

		return result;
	}

	/**
	 * Same layout with \LET in LaTeX and "let" in Unicode; the joined array again has
	 * strExpr.length + strSchText.length - 1 lines.
	 */
	@Override
	public Object visitLetExpr(LetExpr letExpr) {
		getPercurso().append("LetExpr\n");
		String[] result = null;

		String[] strExpr = (String[]) letExpr.getExpr().accept(this);

		String[] strSchText = (String[]) letExpr.getSchText().accept(this);
		result = new String[strExpr.length + strSchText.length - 1];
		if(!getUnicoded())
			result[0] = "\\LET "+strSchText[0]+" @ ";
		else
			result[0] = "let"+Space+strSchText[0]+Space+ZString.SPOT+Space;
		int index = 1;
		for(int i = 1; i < strSchText.length;i++)
			result[index++] = strSchText[i];

		index--;
		result[index] = result[index] + strExpr[0];
		index++;
		for(int i = 1; i < strExpr.length;i++)
			result[index++] = strExpr[i];	    
		return result;
	}

	/**
	 * Prints a binary schema operation vertically: the left operand's lines, one line holding only
	 * the operator, then the right operand's lines, each prefixed with BRANCO (the operator line
	 * with two), for strL.length + strR.length + 1 lines in total.
	 */
	@Override
	public Object visitSchExpr2(SchExpr2 schExpr2) {
		getPercurso().append("SchExpr2\n");
		String[] result = null;
		int linhaInicial = getCounterRow();
		String text = "";
		
		String[] strL = (String[]) schExpr2.getLeftExpr().accept(this);
		// When the left operand carries no RelationsAnnStack, its range is recorded here and the
		// counter moved past it; otherwise the counter is left as the left operand's own visit
		// left it.
		if(schExpr2.getLeftExpr().getAnn(RelationsAnnStack.class) == null ){
			NoPrograma noProg = new NoPrograma(schExpr2.getLeftExpr());
			int length = strL.length;
			Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);
			addRelacionamento(rel);
			RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), schExpr2.getLeftExpr(), isToInsertingRelAnn());
			setCounterRow(length+linhaInicial);
		}
		// One row is reserved for the operator line that sits between the two operands.
		addCounterRow(1);
		String[] strR = (String[]) schExpr2.getRightExpr().accept(this);
		// The right operand's range starts at the counter's current value. Trace: start row 10,
		// left 2 lines, right 3 lines give left 10..11, counter 12 then 13 after the operator row,
		// right 13..15, counter 16.
		if(schExpr2.getRightExpr().getAnn(RelationsAnnStack.class) == null){
			int linhaInicial2 = getCounterRow();		
			NoPrograma noProg = new NoPrograma(schExpr2.getRightExpr());
			int length = strR.length;
			Relacionamento rel = new Relacionamento(linhaInicial2,linhaInicial2+length-1,noProg);
			addRelacionamento(rel);
			RelationsUtils.insertRelation(new RelationsAnn(linhaInicial2, linhaInicial2+length-1), schExpr2.getRightExpr(), isToInsertingRelAnn());
		
			setCounterRow(length+linhaInicial2);
		}
		result = new String[strL.length + strR.length + 1];
		int index = 0;
		for(int i = 0; i < strL.length; i++)
			result[index++] = BRANCO + strL[i];
		// The operator is picked by subtype; a subtype not in this chain leaves an operator line
		// holding only the two BRANCO prefixes.
		if(!getUnicoded()){
			if(schExpr2 instanceof IffExpr)
				text = "\\iff"; 				
			else if(schExpr2 instanceof ImpliesExpr)
				text = "\\implies"; 			
			else if(schExpr2 instanceof OrExpr)
				text = "\\lor"; 			
			else if(schExpr2 instanceof AndExpr)
				text = "\\land";  
			else if(schExpr2 instanceof CompExpr)
				text = "\\comp"; 		
			else if(schExpr2 instanceof PipeExpr)
				text = "\\pipe"; 			
			else if(schExpr2 instanceof ProjExpr)
				text = "\\project"; 		 	
		}
		else{
			if(schExpr2 instanceof IffExpr)
				text = ZString.IFF; 				
			else if(schExpr2 instanceof ImpliesExpr)
				text = ZString.IMP; 			
			else if(schExpr2 instanceof OrExpr)
				text = ZString.OR; 			
			else if(schExpr2 instanceof AndExpr)
				text = ZString.AND;  
			else if(schExpr2 instanceof CompExpr)
				text = ZString.COMP; 		
			else if(schExpr2 instanceof PipeExpr)
				text = ZString.ZPIPE; 			
			else if(schExpr2 instanceof ProjExpr)
				text = ZString.ZPROJ; 		 	
		}

		result[index++] = BRANCO + BRANCO + text;
		for(int i = 0; i < strR.length; i++){
			result[index++] = BRANCO + strR[i];
		}
		// The whole node covers linhaInicial through linhaInicial + length - 1; in the trace above
		// that is 10..15 with 6 lines, and the counter ends at 16.
		NoPrograma noProg = new NoPrograma(schExpr2);
		int length = result.length;
		Relacionamento rel = new Relacionamento(linhaInicial,linhaInicial+length-1,noProg);
		addRelacionamento(rel);
		
		RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), schExpr2, isToInsertingRelAnn());
		setCounterRow(length+linhaInicial);
		return result;
	}

	/**
	 * Prepends \lnot (or Space, NOT and Space) to the operand's first line and keeps its other
	 * lines.
	 */
	@Override
	public Object visitNegExpr(NegExpr negExpr) {
		getPercurso().append("Negexpr\n");
		String[] result =null;
		String[] strExpr = (String[])negExpr.getExpr().accept(this);
		result = new String[strExpr.length];
		if(!getUnicoded()){
			result[0] = "\\lnot "+strExpr[0];
		}else{
			result[0] =  Space + ZString.NOT + Space + strExpr[0];
		}
		int index = 1;
		for(int i = 1; i < strExpr.length;i++)
			result[index++] = strExpr[i];
		return result;
	}

	/**
	 * Lays out a conditional as IF predicate THEN left ELSE right, joining each keyword onto the
	 * last line of the part before it; the array therefore has strIf.length + strThen.length +
	 * strElse.length - 2 lines. With single-line parts p, a and b it is one line "\IF p \THEN a
	 * \ELSE b".
	 */
	@Override
	public Object visitCondExpr(CondExpr condExpr) {
		getPercurso().append("visitCondExpr\n");
		String[] result = null;
		// The condition is printed by the predicate printer, while both branches use this visitor.
		String[] strIf = (String[]) condExpr.getPred().accept(predPrint());
		String[] strThen = (String[]) condExpr.getLeftExpr().accept(this);;
		String[] strElse = (String[]) condExpr.getRightExpr().accept(this);;
		result = new String[strIf.length + strThen.length + strElse.length -2];
		if(!getUnicoded()){
			result[0] = "\\IF "+strIf[0]; 
		}else{
			result[0] = "if" + Space + strIf[0];
		}
		int index = 1;
		for(int i = 1; i < strIf.length;i++)
			result[index++] = strIf[i];
		index--;
		if(!getUnicoded()){
			result[index] = result[index] +" \\THEN "+strThen[0];	
		}else{
			result[index] = result[index] + Space + "then" + Space + strThen[0];	
		}

		index++;
		for(int i = 1; i < strThen.length;i++)
			result[index++] = strThen[i];
		index--;
		if(!getUnicoded()){
			result[index] = result[index] + " \\ELSE " + strElse[0];	
		}else{
			result[index] = result[index] + Space + "else" + Space + strElse[0];	
		}
		index++;
		for(int i = 1; i < strElse.length;i++)
			result[index++] = strElse[i];

		return result;
	}

	/**
	 * Joins the left operand's last line and the right operand's first line with the pipe
	 * operator, e.g. ["A"] and ["B"] give ["A \pipe B"]; there is no row-counter bookkeeping here.
	 */
	@Override
	public Object visitPipeExpr(PipeExpr pipeExpr) {
		getPercurso().append("PipeExpr\n");
		String[] result = null;
		int index = 0;
		String[] strL = (String[]) pipeExpr.getLeftExpr().accept(this);
		String[] strR = (String[]) pipeExpr.getRightExpr().accept(this);
		result =  new String[strL.length + strR.length - 1] ;
		for(int i = 0; i < strL.length; i++)
			result[index++] = strL[i];
		index--;
		if(!getUnicoded()){
			result[index] = result[index] + " \\pipe " + strR[0];
		}else{
			result[index] = result[index] + Space + ZString.ZPIPE + Space + strR[0];	
		}
		index++;
		for(int i = 1; i < strR.length; i++)
			result[index++] = strR[i];

		return result;
	}

	/**
	 * Copies the expression's lines and appends the hiding clause to the last one: Space, \hide
	 * (or ZHIDE), Space and the name list in parentheses, e.g. "S \hide (x)".
	 */
	@Override
	public Object visitHideExpr(HideExpr hideExpr) {
		getPercurso().append("HideExpr\n");
		String[] result = null;
		String[] strExpr =(String[]) hideExpr.getExpr().accept(this);
		result = new String[strExpr.length];
		int index = 0;
		for(int i = 0; i < strExpr.length; i++)
			result[index++] = strExpr[i];

		index--;
		List<Name> namesLaw = hideExpr.getZNameList();
		int size = namesLaw.size();
		int counter = 0;
		String text = "";
		// The hidden names are printed as a whole by the name-list printer and only its first line
		// is used.
		text = ((String[]) hideExpr.getZNameList().accept(nameListPrint()))[0];
		if(!getUnicoded()){
			result[index] = result[index] + Space + "\\hide" + Space +"(" + text + ")";
		}else{
			result[index] = result[index] + Space + ZString.ZHIDE + Space +"(" + text + ")";
		}
		return result;
	}

	@Override
	public Object visitProjExpr(ProjExpr projExpr) {
		getPercurso().append("ProjExpr\n");
		String[] result =null;
		int index = 0;
		String[] strL = (String[]) projExpr.getLeftExpr().accept(this);
		String[] strR = (String[]) projExpr.getRightExpr().accept(this);
		result =  new String[strL.length + strR.length - 1] ;
		for(int i = 0; i < strL.length; i++)
			result[index++] = strL[i];
		index--;
		if(!getUnicoded()){
			result[index] = result[index] + " \\project " + strR[0];	
		}else{
			result[index] = result[index] + Space + ZString.ZPROJ + Space + strR[0];	
		}
		index++;
		for(int i = 1; i < strR.length; i++)
			result[index++] = strR[i];
		return result;
	}

	/**
	 * For a plain reference, "\pre(" goes before the first line and ")" after the last line, so S
	 * becomes "\pre(S)". Any other operand has both parentheses put around its first line only,
	 * with further lines following after the ")".
	 */
	@Override
	public Object visitPreExpr(PreExpr preExpr) {
		getPercurso().append("PreExpr\n");
		String[] result= null;
		if(preExpr.getExpr() instanceof RefExpr){
			RefExpr refExpr = (RefExpr)preExpr.getExpr();
			String[] strSch = (String[]) refExpr.accept(exprPrint());
			result = new String[strSch.length];
			if(!getUnicoded()){
				result[0] = "\\pre(" + strSch[0];	
			}else{
				result[0] = "pre(" + strSch[0];	
			}
			for(int i = 1; i < strSch.length; i++)
				result[i] = strSch[i];
			int i = result.length - 1;
			String cell = result[i];
			result[i] = cell + ")";
			return result;
		}

		String[] strExpr = (String[])preExpr.getExpr().accept(this);
		result = new String[strExpr.length];

		if(!getUnicoded()){
			result[0] = "\\pre(" + strExpr[0] + ")";			
		}else{
			result[0] = "pre(" + strExpr[0] + ")";	
		}
		int index = 1;
		for(int i = 1; i < strExpr.length;i++)
			result[index++] = strExpr[i];
		
		return result;
	}

	/**
	 * Prints a function application in three ways: the sequence display path, a mixfix operator
	 * path where the left side names the operator and the right side supplies the operands, and a
	 * prefix path that writes "(f arg)". The first two and the general prefix form end in the
	 * shared assembly at the bottom; the Xi/Delta form returns early with its own layout and row
	 * bookkeeping.
	 */
	@Override
	public Object visitApplExpr(ApplExpr applExpr) {
		getPercurso().append("ApplExpr\n");
		int linhaInicial = getCounterRow();
		String[] result = null;
		String[] strExprL = null;
		String[] strExprR = null;
		String text = "";	
		
		// Sequence display path, taken when the left operand is the sequence display operator or
		// the flag set in an earlier visitRefExpr is on. The right
		// operand is cast to SetExpr without a check, and each of its TupleExpr elements
		// contributes only its RefExpr components, by name. For collected names a and b the LaTeX
		// line is "\langle a , b \rangle".
		Expr seqL = applExpr.getLeftExpr();
		if(seqL instanceof RefExpr && ((String[]) ((RefExpr) seqL).getName().accept(namePrint()))[0].equals(ZString.LANGLE+Space+ZString.COMMA+ZString.COMMA+Space+ZString.RANGLE))
			isSeq = true;
		if(isSeq){
			result = new String[1];
			if(!getUnicoded()){
				result[0] = "\\langle"+Space;	
			}else{
				result[0] = CircusString.LANGLE+Space;	
			}
			
			SetExpr exprR = (SetExpr)applExpr.getRightExpr();
			List<String> lista = new ArrayList<String>();
			for(Expr expr : exprR.getZExprList()){
				if(expr instanceof TupleExpr){
					TupleExpr tupleExpr =(TupleExpr)expr;
					for(Expr expr2 : tupleExpr.getZExprList()){
						if(expr2 instanceof RefExpr){
							RefExpr refExpr = (RefExpr)expr2;
							lista.add(((String[])refExpr.getName().accept(namePrint()))[0]);
						}
					}
				}
			}
			int size = lista.size();
			int counter = 0;
			for(String entry : lista){
				result[0] += entry;
				if(counter < size - 1 ){
					result[0] += Space + "," + Space;
				}
				counter++;
			}
			if(!getUnicoded()){
				result[0] += Space + "\\rangle";	
			}else{
				result[0] += Space + CircusString.RANGLE;	
			}

			isSeq = false;
			return result;
		}

		Expr exprL = applExpr.getLeftExpr();
		Expr exprR = applExpr.getRightExpr();
		// From here the left side is printed by exprPrint() rather than by this visitor, so an
		// isSeq set during that print is not necessarily this instance's flag.
		strExprL = ((String[]) exprL.accept(exprPrint()));
		
		// A schema-calculus left side written as \Xi or \Delta reserves one row before the right
		// side is printed, matching the Xi/Delta layout below where the right operand starts on
		// the line after the left.
		if(strExprL[0].startsWith("\\Xi") || strExprL[0].trim().startsWith("\\Delta")){
			addCounterRow(1);
		}	

		strExprR = (String[]) exprR.accept(exprPrint());
		String mixfix = "";
		// Mixfix: the operator word of the left RefExpr selects the infix spelling; words not in
		// the chain leave mixfix empty.
		if(applExpr.getMixfix()){
			ZName refName  = ((RefExpr)exprL).getZName();
			if(!getUnicoded()){
				if(refName.getWord().equals(ZString.ARG_TOK+ZString.CUP+ZString.ARG_TOK)){
					mixfix = " \\cup ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.CAP+ZString.ARG_TOK)){
					mixfix = " \\cap ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.SETMINUS+ZString.ARG_TOK)){
					mixfix = " \\setminus ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.SYMDIFF+ZString.ARG_TOK)){
					mixfix = " \\symdiff ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.PLUS+ZString.ARG_TOK)){
					mixfix = " + ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.MAPSTO+ZString.ARG_TOK)){
					mixfix = " \\mapsto ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.REL+ZString.ARG_TOK)){
					mixfix = " \\rel ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.COMP+ZString.ARG_TOK)){
					mixfix = " \\comp ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.CIRC+ZString.ARG_TOK)){
					mixfix = " \\circ ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.DRES+ZString.ARG_TOK)){
					mixfix = " \\dres ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.RRES+ZString.ARG_TOK)){
					mixfix = " \\rres ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.NDRES+ZString.ARG_TOK)){
					mixfix = " \\ndres ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.NRRES+ZString.ARG_TOK)){
					mixfix = " \\nrres ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.OPLUS+ZString.ARG_TOK)){
					mixfix = " \\oplus ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.MINUS+ZString.ARG_TOK)){
					mixfix = " - ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.MULT+ZString.ARG_TOK)){
					mixfix = " \\times ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+"mod"+ZString.ARG_TOK)){
					mixfix = " \\mod ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+"div"+ZString.ARG_TOK)){
					mixfix = " \\div ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+".."+ZString.ARG_TOK)){
					mixfix = " \\upto ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.CAT+ZString.ARG_TOK)){
					mixfix = " \\cat ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.EXTRACT+ZString.ARG_TOK)){
					mixfix = " \\extract ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.FILTER+ZString.ARG_TOK)){
					mixfix = " \\filter ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.NOTMEM+ZString.ARG_TOK)){
					mixfix = " \\notin ";
				}else if(refName.getWord().equals("min"+ZString.ARG_TOK)){
					mixfix = " \\min ";
				}
			}else{
				if(refName.getWord().equals(ZString.ARG_TOK+ZString.CUP+ZString.ARG_TOK)){
					mixfix = Space + ZString.CUP + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.CAP+ZString.ARG_TOK)){
					mixfix = Space + ZString.CAP + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.SETMINUS+ZString.ARG_TOK)){
					mixfix = Space + ZString.SETMINUS + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.SYMDIFF+ZString.ARG_TOK)){
					mixfix = Space + ZString.SYMDIFF + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.PLUS+ZString.ARG_TOK)){
					mixfix = Space + ZString.PLUS + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.MAPSTO+ZString.ARG_TOK)){
					mixfix = Space + ZString.MAPSTO + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.REL+ZString.ARG_TOK)){
					mixfix = Space + ZString.REL + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.COMP+ZString.ARG_TOK)){
					mixfix = Space + ZString.COMP + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.CIRC+ZString.ARG_TOK)){
					mixfix = Space + ZString.CIRC + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.DRES+ZString.ARG_TOK)){
					mixfix = Space + ZString.DRES + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.RRES+ZString.ARG_TOK)){
					mixfix = Space + ZString.RRES + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.NDRES+ZString.ARG_TOK)){
					mixfix = Space + ZString.NDRES + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.NRRES+ZString.ARG_TOK)){
					mixfix = Space + ZString.NRRES + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.OPLUS+ZString.ARG_TOK)){
					mixfix = Space + ZString.OPLUS + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.MINUS+ZString.ARG_TOK)){
					mixfix = Space + ZString.MINUS + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.MULT+ZString.ARG_TOK)){
					mixfix = Space + ZString.MULT + Space;
				}else if (refName.getWord().equals(ZString.ARG_TOK+"mod"+ZString.ARG_TOK)){
					mixfix = " mod ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+"div"+ZString.ARG_TOK)){
					mixfix = " div ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.CAT+ZString.ARG_TOK)){
					mixfix = Space + ZString.CAT + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.EXTRACT+ZString.ARG_TOK)){
					mixfix = Space + ZString.EXTRACT + Space;
				}else if (refName.getWord().equals(ZString.ARG_TOK+ZString.FILTER+ZString.ARG_TOK)){
					mixfix = Space + ZString.FILTER + Space;
				}else if(refName.getWord().equals(ZString.ARG_TOK+".."+ZString.ARG_TOK)){
					mixfix = " .. ";
				}else if(refName.getWord().equals(ZString.ARG_TOK+ZString.NOTMEM+ZString.ARG_TOK)){
					mixfix = Space + ZString.NOTMEM + Space; 
				}else if(refName.getWord().equals("min"+ZString.ARG_TOK)){
					mixfix = " min ";
				}

			}

			// When the right side is a tuple of two or more components, its first two components
			// are printed again and used as the left and right operands, replacing the earlier
			// printouts; e.g. union applied to (A, B) gives "(A \cup B)". A one-component tuple or
			// a non-tuple right side is joined with a single space instead.
			if(exprR instanceof TupleExpr){
				TupleExpr tuple = (TupleExpr)exprR;
				List<Expr> exprs = tuple.getZExprList();
				if(exprs.size() > 1){
					strExprL = (String[]) exprs.get(0).accept(exprPrint());
					strExprR = (String[]) exprs.get(1).accept(exprPrint());
				}else{
					mixfix = " ";
					strExprR = (String[]) exprs.get(0).accept(exprPrint());
				}
			}else{
				mixfix = " ";
			}

		}else{
			// Xi/Delta layout: "(" plus the left side's first line, then each right line indented
			// with BRANCO on its own row, ")" on the last. Trace: start row 4, left ["\Xi S"],
			// right 2 lines give 3 lines recorded as rows 4..6, and the counter becomes 7.
			if(strExprL[0].startsWith("\\Xi") || strExprL[0].trim().startsWith("\\Delta")){
				result = new String[strExprL.length + strExprR.length];
				result[0] = "("+strExprL[0];
				int index = 1;
				for(int i = 0; i < strExprR.length; i++)
					result[index++] = BRANCO + strExprR[i];
				index--;
				String cell =  result[index];
				result[index] = cell+")";

				NoPrograma noProg = new NoPrograma(applExpr);
				int length = result.length;
				Relacionamento rel = new Relacionamento(linhaInicial, linhaInicial+length-1, noProg);		
				addRelacionamento(rel);
				
				RelationsUtils.insertRelation(new RelationsAnn(linhaInicial, linhaInicial+length-1), applExpr, isToInsertingRelAnn());
				setCounterRow(length+linhaInicial);
				return result;

			}else if(strExprL[0].equals(OPsDischargeUtils.DFV_Expr) || 
					strExprL[0].equals(OPsDischargeUtils.DIVERGENCE_FREE) || 
					strExprL[0].equals(OPsDischargeUtils.DETERMINISTIC) ||
					strExprL[0].equals(OPsDischargeUtils.FV_Action) ||
					strExprL[0].equals(OPsDischargeUtils.FV_Expr) ||
					strExprL[0].equals(OPsDischargeUtils.FV_Process) ||
					strExprL[0].equals(OPsDischargeUtils.INITIALS) ||
					strExprL[0].equals(OPsDischargeUtils.INPUT_VARS) ||
					strExprL[0].equals(OPsDischargeUtils.PRE) ||
					strExprL[0].equals(OPsDischargeUtils.STATE) ||
					strExprL[0].equals(OPsDischargeUtils.UDFV_Expr) ||
					strExprL[0].equals(OPsDischargeUtils.USED_C) ||
					strExprL[0].equals(OPsDischargeUtils.WRT_V) ||			
					strExprL[0].equals(OPsDischargeUtils.USED_V)){
				// For these proof-obligation function names the left text loses its final two
				// characters before being used as the applied name.
				strExprL[0] = strExprL[0].substring(0, strExprL[0].length() - 2);
			}


			// ALPHA is printed as the alpha symbol with the right side's first line in
			// parentheses.
			if(strExprL[0].equals(OPsDischargeUtils.ALPHA)){
				if(!getUnicoded()){
					strExprL[0] = "\\alpha ";
					strExprR[0] = "("+strExprR[0] + ")";
				}else{
					strExprL[0] = "α";
					strExprR[0] = "("+strExprR[0] + ")";
				}
			}else if (exprR instanceof RefExpr){
				// An action or process argument is flattened to one line: each printed line is
				// trimmed and joined to the next by a single space, then wrapped in parentheses,
				// e.g. ["P", "  ; Q"] becomes ["(P ; Q)"]. The right array is replaced by this
				// one-element array.
				if(((RefExpr) exprR).getAnn(ActionArgumentAnn.class)!= null || ((RefExpr) exprR).getAnn(ProcessArgumentAnn.class)!= null){
					String textTermo = "";
					for(int i=0;i<strExprR.length-1;i++)
						textTermo=textTermo.concat(strExprR[i].trim()).concat(" ");
					textTermo=textTermo.concat(strExprR[strExprR.length-1].trim());
					strExprR[0] ="(" + textTermo + ")";
					String string[] = new String[1];
					string[0] = strExprR[0];
					strExprR = string;
				}else{
					// Other references get parentheses around their first line only; right
					// operands that are not references get none.
					strExprR[0] = "("+strExprR[0] + ")";
				}
			}



			mixfix = " ";
		}

		// Shared assembly: "(" before the left side's first line, the mixfix text between the
		// left's last line and the right's first, ")" after the last line, for strExprL.length +
		// strExprR.length - 1 lines. For f applied to reference x this gives "(f (x))".
		result = new String[strExprL.length+strExprR.length-1];
		int index = 0;
		result[index++] = "("+strExprL[0];
		for(int i = 1; i < strExprL.length; i++)
			result[index++] = strExprL[i];

		index--;
		result[index] = result[index] + mixfix + strExprR[0];
		index++;
		for(int i = 1; i < strExprR.length; i++)
			result[index++] = strExprR[i];
		result[index-1] = result[index-1]+")";
		return result;
	}


	/**
	 * Prepends \theta (or the THETA symbol) to the first line, then appends the stroke list to
	 * that same first line, e.g. theta S with a next stroke becomes "\theta S'".
	 */
	@Override
	public Object visitThetaExpr(ThetaExpr thetaExpr) {
		getPercurso().append("ThetaExpr\n");
		String[] result = null;

		String[] strExpr = (String[]) thetaExpr.getExpr().accept(this);
		result = new String[strExpr.length];
		
		if(!getUnicoded())
			result[0] =  "\\theta "+ strExpr[0];
		else
			result[0] =  ZString.THETA + Space + strExpr[0];
		
		int index = 1;
		for(int i = 1; i < strExpr.length; i++)
			result[index++] = strExpr[i];

		String strokeStr = "";
		if(thetaExpr.getZStrokeList()!= null && !thetaExpr.getZStrokeList().isEmpty()){
			for(Stroke stroke : thetaExpr.getZStrokeList()){
				if(stroke instanceof InStroke){
					strokeStr += ZString.INSTROKE;
				}else if(stroke instanceof OutStroke){
					strokeStr += ZString.OUTSTROKE;
				}else if(stroke instanceof NumStroke){
					NumStroke numstroke = (NumStroke)stroke;
					Digit digit = numstroke.getDigit();
					// A numbered stroke is written as ARG_TOK followed by the digit's value.
					strokeStr += ZString.ARG_TOK+digit.getValue();
				}else if(stroke instanceof NextStroke){
					strokeStr += "'";
				}

			}
		}
		result[0] = result[0] + strokeStr;
		return result;
	}

	/**
	 * Appends the decoration to the last line of the expression; input, output and next strokes
	 * are handled, and any other stroke kind adds nothing.
	 */
	@Override
	public Object visitDecorExpr(DecorExpr decorExpr) {
		getPercurso().append("DecorEXpr\n");
		String[] result = null;

		String[] strExpr = (String[]) decorExpr.getExpr().accept(this);
		result = new String[strExpr.length];
		int index = 0;
		for(int i = 0; i < strExpr.length; i++)
			result[index++] = strExpr[i];

		index--;
		Stroke stroke = decorExpr.getStroke();
		String text = "";
		if(stroke instanceof InStroke){
			text += ZString.INSTROKE;
		}else if(stroke instanceof OutStroke){
			text += ZString.OUTSTROKE;
		}else if(stroke instanceof NextStroke){
			text += "'";
		}

		result[index] = result[index] + text;
		return result;
	}

	/**
	 * Produces one line: the expression's first line, then the rename delimiters around the old
	 * names, ":=" and the new names, each list separated by Space, "," and Space in pair order.
	 * Renaming x to y in S gives S followed by the opening delimiter, "x := y" and the closing
	 * delimiter, with Space between each part and no space after S.
	 */
	@Override
	public Object visitRenameExpr(RenameExpr renameExpr) {
		getPercurso().append("RenameExpr\n");
		String[] result = new String[1];
		String strExpr = ((String[]) renameExpr.getExpr().accept(this))[0];
		String text = "";
		String strNew = "";
		ZRenameList renameList = renameExpr.getZRenameList();
		int counter = 0;
		int size = renameList.size();
		for(NewOldPair newOldPair : renameList){
			text += ((String[])newOldPair.getOldName().accept(namePrint()))[0];
			strNew += ((String[])newOldPair.getNewName().accept(namePrint()))[0];
			if(counter < size - 1){
				text += Space + "," + Space;
				strNew += Space + "," + Space; 
			}
			counter++;
		}

		if(!getUnicoded()){
			result[0] = "\\lcircrename"+Space+text+Space+":="+Space+strNew+Space+"\\rcircrename";	
		}else{
			result[0] = CircusString.LCIRCRENAME+Space+text+Space+":="+Space+strNew+Space+CircusString.RCIRCRENAME;	
		}
		
		result[0] = strExpr + result[0];

		return result;
	}

	/**
	 * Puts the selected name and a dot before the expression's first line, e.g. name b and
	 * expression e give "b.e"; the expression's other lines are copied unchanged.
	 */
	@Override
	public Object visitBindSelExpr(BindSelExpr bindSelExpr) {
		getPercurso().append("BindSelExpr\n");
		String text = "";
		String name = ((String[])bindSelExpr.getName().accept(namePrint()))[0];
		text += name+".";
		String[] strExprs = (String[])bindSelExpr.getExpr().accept(this);
		String[] result = new String[strExprs.length];
		result[0] = text+strExprs[0];
		for(int i =1; i < strExprs.length; i++)
			result[i] = strExprs[i];

		return result;
	}

	/**
	 * Prints the binding's declarations, passes them through returnDeclaracoes, then puts the
	 * opening binding bracket and Space before the first line and Space with the closing bracket
	 * after the last.
	 */
	@Override
	public Object visitBindExpr(BindExpr bindExpr) {
		getPercurso().append("BindExpr\n");
		String[] declarations = (String[]) bindExpr.getDeclList().accept(declLisPrint());
		String[] strdecl = returnDeclaracoes(declarations);
		String[] result = new String[strdecl.length];
		String text = "";
		if(!getUnicoded()){
			text = "\\lblot"+Space+strdecl[0];
		}else{
			text = ZString.LBIND+Space+strdecl[0];
		}
		
		result[0] = text;
		for(int i = 1; i < strdecl.length; i++)
			result[i] = strdecl[i];
		text = Space;
		if(!getUnicoded()){
			text += "\\rblot";
		}else{
			text += ZString.RBIND;
		}
		
		int i = result.length - 1;
		String cell = result[i];
		result[i] = cell+text;
		return result;
	}

	/**
	 * The channel set is cast to CircusChannelSet and its inner expression is printed by this
	 * visitor, so a BasicChannelSetExpr inside reaches visitBasicChannelSetExpr.
	 */
	@Override
	public Object visitChannelSet(ChannelSet term) {
		getPercurso().append("ChannelSetExpr\n");
		String result[] = (String[]) ((CircusChannelSet)term).getExpr().accept(this);
		return result;
	}

	/**
	 * Same as the channel set case, casting to CircusNameSet and printing its inner expression.
	 */
	@Override
	public Object visitNameSet(NameSet term) {
		getPercurso().append("NameSetExpr\n");
		String result[] = (String[]) ((CircusNameSet)term).getExpr().accept(this);
		return result;
	}

	/**
	 * Chooses the printer by term kind, checked in the order action, expression, predicate,
	 * communication, and flattens the lines with treatString; a term of any other kind yields an
	 * empty string.
	 */
	private String visit(Term term){
		String result = "";
	
		if(term instanceof CircusAction)
			result = treatString((String[]) ((CircusAction) term).accept(actionPrint()));
		else if(term instanceof Expr)
			result = treatString((String[]) ((Expr) term).accept(exprPrint()));
		else if(term instanceof Pred)
			result = treatString((String[]) ((Pred) term).accept(predPrint()));
		else if(term instanceof Communication)
			result = treatString((String[]) ((Communication) term).accept(communPrint()));
		
		return result;
	}



	/**
	 * Concatenates the lines with no separator and then turns each match of BRANCO into one space;
	 * replaceAll treats BRANCO as a regular expression. For example ["a", BRANCO + "b"] becomes "a
	 * b".
	 */
	private String treatString(String[] strs){
		String result = "";
		for(int i = 0; i < strs.length; i++)
			result += strs[i];
		result = result.replaceAll(BRANCO, " ");
		return result;
	}

	@Override
	public Object visitJokerNameSet(JokerNameSet term) {
		getPercurso().append("JokerNameSet\n");
		String[] result = new String[1];
		result[0] = term.getName();
		return result;
	}

	@Override
	public Object visitJokerChannelSet(JokerChannelSet term) {
		getPercurso().append("JokerNameSet\n");
		String[] result = new String[1];
		result[0] = term.getName();
		return result;
	}

	/**
	 * Uses the identifier when only it is set, the name when only it is set, and the literal
	 * "term" when both or neither are set.
	 */
	@Override
	public Object visitJokerExpr(JokerExpr term) {
		getPercurso().append("JOker EXpr\n");
		String[] result = new String[1];
		if(term.getName() == null && term.getId() != null){
			result[0] = term.getId();
		}else if(term.getName() != null && term.getId() == null){
			result[0] = term.getName();
		}else{
			result[0] = "term";
		}
		return result;
	}

	/**
	 * A predicate used as an expression is printed entirely by the predicate printer.
	 */
	@Override
	public Object visitPredExpr(PredExpr predExpr) {
		getPercurso().append("PredExpr\n");
		String[] result = (String[]) predExpr.getPred().accept(predPrint());
		return result;
	}

	/**
	 * The schema-expression action is passed straight to the action printer, whose line array is
	 * returned unchanged.
	 */
	@Override
	public Object visitSchExprAction(SchExprAction term) {
		String result[] = (String[]) term.accept(actionPrint());
		return result;
	}
}
