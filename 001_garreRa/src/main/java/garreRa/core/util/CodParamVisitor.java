/*
 * Classifies a joker term by kind, returning a CodNameParam that pairs a CodigoParametro code with
 * the joker's name. getCode builds a new visitor and lets the term's accept choose the visit
 * method for its joker type. Each of the fifteen methods fixes one code and copies the name from
 * getName unchanged. It covers the same joker kinds as JokerNameGetterVisitor, but also records
 * which kind was found, so callers can tell, say, an expression joker from a predicate joker with
 * the same name. The visitor has no fields.
 */
package garreRa.core.util;

import garreRa.util.CodNameParam;
import garreRa.util.CodigoParametro;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunication;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerPara;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaList;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcess;
import net.sourceforge.elnolin.circuspatt.visitor.JokerActionVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerChannelSetVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerCommunicationVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerNameSetVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerParaListVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerParaVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerProcessVisitor;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerExprList;
import net.sourceforge.elnolin.zpatt.ast.JokerName;
import net.sourceforge.elnolin.zpatt.ast.JokerNameList;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;
import net.sourceforge.elnolin.zpatt.ast.JokerRenameList;
import net.sourceforge.elnolin.zpatt.ast.JokerStroke;
import net.sourceforge.elnolin.zpatt.visitor.JokerDeclListVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerExprListVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerExprVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameListVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerPredVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerRenameListVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerStrokeVisitor;

public class CodParamVisitor implements JokerActionVisitor<CodNameParam>, 
										JokerPredVisitor<CodNameParam>,
										JokerChannelSetVisitor<CodNameParam>,
										JokerCommunicationVisitor<CodNameParam>,
										JokerDeclListVisitor<CodNameParam>,
										JokerExprVisitor<CodNameParam>,
										JokerExprListVisitor<CodNameParam>,
										JokerStrokeVisitor<CodNameParam>,
										JokerRenameListVisitor<CodNameParam>,
										JokerNameSetVisitor<CodNameParam>,
										JokerNameListVisitor<CodNameParam>,
										JokerNameVisitor<CodNameParam>,
										JokerProcessVisitor<CodNameParam>,
										JokerParaVisitor<CodNameParam>,
										JokerParaListVisitor<CodNameParam>
{

	/**
	 * Only the fifteen joker types below have visit methods here; a null joker throws
	 * NullPointerException at accept.
	 */
	public static CodNameParam getCode(Term joker){
		CodParamVisitor visitor = new CodParamVisitor();
		return joker.accept(visitor);
	}
	
	/**
	 * For an action joker named A, returns a CodNameParam holding ACTION and A.
	 */
	@Override
	public CodNameParam visitJokerAction(JokerAction term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.ACTION,term.getName());
		return cod;
	}

	/**
	 * Predicate jokers map to PREDICATE, a code whose name differs from the visited type's.
	 */
	@Override
	public CodNameParam visitJokerPred(JokerPred term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.PREDICATE,term.getName());
		return cod;
	}

	/**
	 * Channel-set jokers use the short code CHANSET.
	 */
	@Override
	public CodNameParam visitJokerChannelSet(JokerChannelSet term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.CHANSET,term.getName());
		return cod;
	}

	/**
	 * Communication jokers use the short code COMMUN.
	 */
	@Override
	public CodNameParam visitJokerCommunication(JokerCommunication term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.COMMUN,term.getName());
		return cod;
	}

	/**
	 * Declaration-list jokers map to DECLLIST.
	 */
	@Override
	public CodNameParam visitJokerDeclList(JokerDeclList term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.DECLLIST,term.getName());
		return cod;
	}

	/**
	 * Expression jokers use EXPRESSION, not EXPR; EXPRLIST is kept for the list kind below.
	 */
	@Override
	public CodNameParam visitJokerExpr(JokerExpr term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.EXPRESSION,term.getName());
		return cod;
	}

	/**
	 * Expression-list jokers map to EXPRLIST, distinct from the single-expression code above.
	 */
	@Override
	public CodNameParam visitJokerExprList(JokerExprList term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.EXPRLIST,term.getName());
		return cod;
	}

	/**
	 * Stroke jokers map to STROKE.
	 */
	@Override
	public CodNameParam visitJokerStroke(JokerStroke term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.STROKE,term.getName());
		return cod;
	}

	/**
	 * Rename-list jokers map to RENAMELIST.
	 */
	@Override
	public CodNameParam visitJokerRenameList(JokerRenameList term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.RENAMELIST,term.getName());
		return cod;
	}

	/**
	 * Name-set jokers map to NAMESET, kept apart from NAMELIST below.
	 */
	@Override
	public CodNameParam visitJokerNameSet(JokerNameSet term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.NAMESET,term.getName());
		return cod;
	}

	/**
	 * Name-list jokers map to NAMELIST.
	 */
	@Override
	public CodNameParam visitJokerNameList(JokerNameList term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.NAMELIST,term.getName());
		return cod;
	}

	/**
	 * A single name joker maps to NAME; the name is its String, not a Name node.
	 */
	@Override
	public CodNameParam visitJokerName(JokerName term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.NAME,term.getName());
		return cod;
	}

	/**
	 * Process jokers map to PROCESS.
	 */
	@Override
	public CodNameParam visitJokerProcess(JokerProcess term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.PROCESS,term.getName());
		return cod;
	}

	/**
	 * Paragraph-list jokers map to PARALIST, distinct from PARA below.
	 */
	@Override
	public CodNameParam visitJokerParaList(JokerParaList term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.PARALIST,term.getName());
		return cod;
	}

	/**
	 * A single paragraph joker maps to PARA.
	 */
	@Override
	public CodNameParam visitJokerPara(JokerPara term) {
		CodNameParam cod = new CodNameParam(CodigoParametro.PARA,term.getName());
		return cod;
	}

	
}
