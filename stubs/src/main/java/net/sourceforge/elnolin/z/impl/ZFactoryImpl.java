/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import java.util.List;

import net.sourceforge.elnolin.base.impl.BaseFactory;
import net.sourceforge.elnolin.z.ast.And;
import net.sourceforge.elnolin.z.ast.AndExpr;
import net.sourceforge.elnolin.z.ast.AndPred;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.CompExpr;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.DecorExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.ExprPred;
import net.sourceforge.elnolin.z.ast.InclDecl;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.OrExpr;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.PreExpr;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.StrokeList;
import net.sourceforge.elnolin.z.ast.TruePred;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZFactory;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.ast.ZSect;
import net.sourceforge.elnolin.z.ast.ZStrokeList;

/** The Z creators (see ZFactory for the rules they follow). */
public class ZFactoryImpl extends BaseFactory implements ZFactory {

	public AndExpr createAndExpr(List<? extends Expr> exprs) {
		return init(new AndExprImpl(), exprs.get(0), exprs.get(1));
	}

	public AndPred createAndPred(List<? extends Pred> preds, And and) {
		return init(new AndPredImpl(), preds.get(0), preds.get(1), and);
	}

	public ApplExpr createApplExpr(List<? extends Expr> exprs, Boolean mixfix) {
		return init(new ApplExprImpl(), exprs.get(0), exprs.get(1), mixfix);
	}

	public AxPara createAxPara() {
		return init(new AxParaImpl(), new ZNameListImpl(), null, null);
	}

	public CompExpr createCompExpr(List<? extends Expr> exprs) {
		return init(new CompExprImpl(), exprs.get(0), exprs.get(1));
	}

	public ConstDecl createConstDecl() {
		return new ConstDeclImpl();
	}

	public DecorExpr createDecorExpr(Expr expr, Stroke stroke) {
		return init(new DecorExprImpl(), expr, stroke);
	}

	public ExprPred createExprPred(Expr expr) {
		return init(new ExprPredImpl(), expr);
	}

	public InclDecl createInclDecl(Expr expr) {
		return init(new InclDeclImpl(), expr);
	}

	public MemPred createMemPred(List<? extends Expr> exprs, Boolean mixfix) {
		return init(new MemPredImpl(), exprs.get(0), exprs.get(1), mixfix);
	}

	public NegPred createNegPred(Pred pred) {
		return init(new NegPredImpl(), pred);
	}

	public NextStroke createNextStroke() {
		return new NextStrokeImpl();
	}

	public OrExpr createOrExpr(List<? extends Expr> exprs) {
		return init(new OrExprImpl(), exprs.get(0), exprs.get(1));
	}

	public OrPred createOrPred(List<? extends Pred> preds) {
		return init(new OrPredImpl(), preds.get(0), preds.get(1));
	}

	public PreExpr createPreExpr(Expr expr) {
		return init(new PreExprImpl(), expr);
	}

	public RefExpr createRefExpr() {
		return init(new RefExprImpl(), null, new ZExprListImpl(), false, false);
	}

	public RefExpr createRefExpr(Name name, ExprList exprList, Boolean mixfix, Boolean explicit) {
		return init(new RefExprImpl(), name, exprList, mixfix, explicit);
	}

	public SchExpr createSchExpr() {
		return new SchExprImpl();
	}

	public SchExpr createSchExpr(SchText schText) {
		return init(new SchExprImpl(), schText);
	}

	public SetExpr createSetExpr(ExprList exprList) {
		return init(new SetExprImpl(), exprList);
	}

	public TruePred createTruePred() {
		return new TruePredImpl();
	}

	public TupleExpr createTupleExpr(ExprList exprList) {
		return init(new TupleExprImpl(), exprList);
	}

	public ZDeclList createZDeclList() {
		return new ZDeclListImpl();
	}

	public ZDeclList createZDeclList(List<? extends Decl> decls) {
		return list(new ZDeclListImpl(), decls);
	}

	public ZExprList createZExprList() {
		return new ZExprListImpl();
	}

	public ZExprList createZExprList(List<? extends Expr> exprs) {
		return list(new ZExprListImpl(), exprs);
	}

	public ZName createZName() {
		return init(new ZNameImpl(), null, new ZStrokeListImpl(), null);
	}

	public ZName createZName(String word, StrokeList strokeList, String id) {
		return init(new ZNameImpl(), word, strokeList, id);
	}

	public ZNameList createZNameList() {
		return new ZNameListImpl();
	}

	public ZParaList createZParaList() {
		return new ZParaListImpl();
	}

	public ZParaList createZParaList(List<? extends Para> paras) {
		return list(new ZParaListImpl(), paras);
	}

	public ZSchText createZSchText() {
		return init(new ZSchTextImpl(), new ZDeclListImpl(), null);
	}

	public ZSchText createZSchText(DeclList declList, Pred pred) {
		return init(new ZSchTextImpl(), declList, pred);
	}

	public ZSect createZSect() {
		return init(new ZSectImpl(), null, new ZParaListImpl());
	}

	public ZStrokeList createZStrokeList() {
		return new ZStrokeListImpl();
	}
}
