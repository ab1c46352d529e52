/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RenameList;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.impl.ZFactoryImpl;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerExprBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerExprList;
import net.sourceforge.elnolin.zpatt.ast.JokerExprListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerName;
import net.sourceforge.elnolin.zpatt.ast.JokerNameBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerNameList;
import net.sourceforge.elnolin.zpatt.ast.JokerNameListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;
import net.sourceforge.elnolin.zpatt.ast.JokerPredBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerRenameList;
import net.sourceforge.elnolin.zpatt.ast.JokerRenameListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerStroke;
import net.sourceforge.elnolin.zpatt.ast.JokerStrokeBinding;
import net.sourceforge.elnolin.zpatt.ast.ZpattFactory;

public class ZpattFactoryImpl extends ZFactoryImpl implements ZpattFactory {

	public JokerDeclList createJokerDeclList(String name, String id) {
		return init(new JokerDeclListImpl(), name, id);
	}

	public JokerDeclListBinding createJokerDeclListBinding(JokerDeclList joker, DeclList declList) {
		return init(new JokerDeclListBindingImpl(), joker, declList);
	}

	public JokerExpr createJokerExpr(String name, String id) {
		return init(new JokerExprImpl(), name, id);
	}

	public JokerExprBinding createJokerExprBinding(JokerExpr joker, Expr expr) {
		return init(new JokerExprBindingImpl(), joker, expr);
	}

	public JokerExprList createJokerExprList(String name, String id) {
		return init(new JokerExprListImpl(), name, id);
	}

	public JokerExprList createJokerExprList() {
		return new JokerExprListImpl();
	}

	public JokerExprListBinding createJokerExprListBinding(JokerExprList joker, ExprList exprList) {
		return init(new JokerExprListBindingImpl(), joker, exprList);
	}

	public JokerName createJokerName(String name, String id) {
		return init(new JokerNameImpl(), name, id);
	}

	public JokerNameBinding createJokerNameBinding(JokerName joker, Name name) {
		return init(new JokerNameBindingImpl(), joker, name);
	}

	public JokerNameList createJokerNameList(String name, String id) {
		return init(new JokerNameListImpl(), name, id);
	}

	public JokerNameListBinding createJokerNameListBinding(JokerNameList joker, NameList nameList) {
		return init(new JokerNameListBindingImpl(), joker, nameList);
	}

	public JokerPred createJokerPred(String name, String id) {
		return init(new JokerPredImpl(), name, id);
	}

	public JokerPredBinding createJokerPredBinding(JokerPred joker, Pred pred) {
		return init(new JokerPredBindingImpl(), joker, pred);
	}

	public JokerRenameListBinding createJokerRenameListBinding(JokerRenameList joker, RenameList renameList) {
		return init(new JokerRenameListBindingImpl(), joker, renameList);
	}

	public JokerStrokeBinding createJokerStrokeBinding(JokerStroke joker, Stroke stroke) {
		return init(new JokerStrokeBindingImpl(), joker, stroke);
	}
}
