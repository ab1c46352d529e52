/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.ast;

import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RenameList;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZFactory;

/** Creates the Z pattern nodes: jokers and their bindings. */
public interface ZpattFactory extends ZFactory {
	JokerDeclList createJokerDeclList(String name, String id);

	JokerDeclListBinding createJokerDeclListBinding(JokerDeclList joker, DeclList declList);

	JokerExpr createJokerExpr(String name, String id);

	JokerExprBinding createJokerExprBinding(JokerExpr joker, Expr expr);

	JokerExprList createJokerExprList(String name, String id);

	JokerExprList createJokerExprList();

	JokerExprListBinding createJokerExprListBinding(JokerExprList joker, ExprList exprList);

	JokerName createJokerName(String name, String id);

	JokerNameBinding createJokerNameBinding(JokerName joker, Name name);

	JokerNameList createJokerNameList(String name, String id);

	JokerNameListBinding createJokerNameListBinding(JokerNameList joker, NameList nameList);

	JokerPred createJokerPred(String name, String id);

	JokerPredBinding createJokerPredBinding(JokerPred joker, Pred pred);

	JokerRenameListBinding createJokerRenameListBinding(JokerRenameList joker, RenameList renameList);

	JokerStrokeBinding createJokerStrokeBinding(JokerStroke joker, Stroke stroke);
}
