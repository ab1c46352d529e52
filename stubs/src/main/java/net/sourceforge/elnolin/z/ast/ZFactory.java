/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.ast;

import java.util.List;

/**
 * Creates Z nodes. A creator taking a list of two builds a binary node from elements 0 and 1 (left,
 * right). A creator without arguments gives a blank node: empty Z lists in its list children,
 * false in its Boolean children, null elsewhere.
 */
public interface ZFactory {
	AndExpr createAndExpr(List<? extends Expr> exprs);
	AndPred createAndPred(List<? extends Pred> preds, And and);
	ApplExpr createApplExpr(List<? extends Expr> exprs, Boolean mixfix);
	AxPara createAxPara();
	CompExpr createCompExpr(List<? extends Expr> exprs);
	ConstDecl createConstDecl();
	DecorExpr createDecorExpr(Expr expr, Stroke stroke);
	ExprPred createExprPred(Expr expr);
	InclDecl createInclDecl(Expr expr);
	MemPred createMemPred(List<? extends Expr> exprs, Boolean mixfix);
	NegPred createNegPred(Pred pred);
	NextStroke createNextStroke();
	OrExpr createOrExpr(List<? extends Expr> exprs);
	OrPred createOrPred(List<? extends Pred> preds);
	PreExpr createPreExpr(Expr expr);
	RefExpr createRefExpr();
	RefExpr createRefExpr(Name name, ExprList exprList, Boolean mixfix, Boolean explicit);
	SchExpr createSchExpr();
	SchExpr createSchExpr(SchText schText);
	SetExpr createSetExpr(ExprList exprList);
	TruePred createTruePred();
	TupleExpr createTupleExpr(ExprList exprList);
	ZDeclList createZDeclList();
	ZDeclList createZDeclList(List<? extends Decl> decls);
	ZExprList createZExprList();
	ZExprList createZExprList(List<? extends Expr> exprs);
	ZName createZName();
	ZName createZName(String word, StrokeList strokeList, String id);
	ZNameList createZNameList();
	ZParaList createZParaList();
	ZParaList createZParaList(List<? extends Para> paras);
	ZSchText createZSchText();
	ZSchText createZSchText(DeclList declList, Pred pred);
	ZSect createZSect();
	ZStrokeList createZStrokeList();
}
