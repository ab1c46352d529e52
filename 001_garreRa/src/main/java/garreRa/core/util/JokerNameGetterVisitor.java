/*
 * Reads the name string of a joker term of any of fifteen kinds from the zpatt and circuspatt
 * ASTs. The term's accept picks the visit method for its joker type, and each method returns that
 * joker's getName result unchanged. This gives a type-dispatching way to call getName on a Term
 * whose joker type is not known statically. Unlike CodParamVisitor it returns only the name,
 * without a kind code, and unlike BindingGetterVisitor it reads a joker itself rather than a
 * binding.
 */
package garreRa.core.util;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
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

/**
 * Visitor para obter o nome de um termo joker
 * 
 */
public class JokerNameGetterVisitor implements JokerActionVisitor<String>,
		JokerChannelSetVisitor<String>, JokerCommunicationVisitor<String>,
		JokerDeclListVisitor<String>, JokerExprVisitor<String>,
		JokerExprListVisitor<String>, JokerNameVisitor<String>,
		JokerNameListVisitor<String>, JokerNameSetVisitor<String>,JokerParaVisitor<String>,JokerParaListVisitor<String>,
		JokerPredVisitor<String>,
		JokerProcessVisitor<String>, JokerRenameListVisitor<String>,
		JokerStrokeVisitor<String> {

	/**
	 * Obtem o nome do joker.
	 * 
	 * @param joker
	 * @return String nome do joker.
	 * @throws UnsupportedAstClassException
	 *             se o joker definido não é instancia de nenhum dos tipos
	 *             esperados.
	 */
	public static String getName(Term joker) throws UnsupportedAstClassException {
		// The visitor has no fields, so a fresh one per call carries nothing over; a null joker
		// throws NullPointerException at the accept call below.
		JokerNameGetterVisitor visitor = new JokerNameGetterVisitor();
		return joker.accept(visitor);
	}

	/**
	 * Each visit method returns the joker's own getName result with no trimming or checks, so a
	 * null name comes back as null.
	 */
	@Override
	public String visitJokerAction(JokerAction action) {
		return action.getName();
	}

	/**
	 * A channel-set joker yields its own name, not the name of any channel.
	 */
	@Override
	public String visitJokerChannelSet(JokerChannelSet channelSet) {
		return channelSet.getName();
	}

	@Override
	public String visitJokerCommunication(JokerCommunication communication) {
		return communication.getName();
	}

	/**
	 * Process is handled out of interface order; declaration order has no effect on which method
	 * accept calls.
	 */
	@Override
	public String visitJokerProcess(JokerProcess process) {
		return process.getName();
	}

	/**
	 * For a declaration-list joker this is the joker's name, not any name declared in the list.
	 */
	@Override
	public String visitJokerDeclList(JokerDeclList declList) {
		return declList.getName();
	}

	@Override
	public String visitJokerExpr(JokerExpr expr) {
		// For an expression joker named E this returns E.
		return expr.getName();
	}

	@Override
	public String visitJokerExprList(JokerExprList exprList) {
		return exprList.getName();
	}

	/**
	 * Returns the joker's String name, not a Name AST node, even though the joker itself stands
	 * for a name.
	 */
	@Override
	public String visitJokerName(JokerName name) {
		return name.getName();
	}

	@Override
	public String visitJokerNameSet(JokerNameSet nameSet) {
		// A name-set joker yields one string for the whole set.
		return nameSet.getName();
	}

	@Override
	public String visitJokerPred(JokerPred pred) {
		return pred.getName();
	}

	/**
	 * A name-list joker likewise yields one string, not one per listed name.
	 */
	@Override
	public String visitJokerNameList(JokerNameList nameList) {
		return nameList.getName();
	}

	/**
	 * A rename-list joker yields its own name, not the names being renamed.
	 */
	@Override
	public String visitJokerRenameList(JokerRenameList renameList) {
		return renameList.getName();
	}

	@Override
	public String visitJokerStroke(JokerStroke stroke) {
		// A stroke joker yields its name like every other kind, so callers get a String in all
		// cases.
		return stroke.getName();
	}

	@Override
	public String visitJokerPara(JokerPara para) {
		// Para and ParaList jokers come last but dispatch like the rest; only the term's runtime
		// type selects the method.
		return para.getName();
	}

	@Override
	public String visitJokerParaList(JokerParaList paraList) {
		return paraList.getName();
	}
}
