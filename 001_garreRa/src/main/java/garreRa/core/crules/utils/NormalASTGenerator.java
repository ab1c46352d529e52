/*
 * Rewrites a term into a normal form by visiting every node through VisitorUtils and handling
 * RefExpr specially. A name that begins with the delta or xi prefix becomes an ApplExpr: that
 * prefix's function reference applied to the rest of the name. A name with strokes becomes nested
 * DecorExpr nodes, one per stroke. On references that carry an ActionArgumentAnn, only the
 * annotation's term is normalized. ZName objects are changed in place, so the input AST is altered
 * too.
 */
package garreRa.core.crules.utils;

import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.opsdischarge.OPsDischargeUtils;

import java.util.Arrays;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.DecorExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.StrokeList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZStrokeList;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.RefExprVisitor;

/**
 * Visitor responsável por gerar a forma normal de uma termo. Nomes iniciados
 * por delta ou xi viram aplicações de função e nomes decorados têm a última
 * decoração movida para fora da referência.
 * Exemplo: <code>ZName(Op);ZStroke</code> -&gt;
 * <code>DecorExpr(ZName(Op); 1)</code>
 */
public class NormalASTGenerator implements TermVisitor<Term>,
		RefExprVisitor<Term> {
	
	/**
	 * Builds the DecorExpr and ApplExpr nodes; each visitor instance has its own factory.
	 */
	private CircusPatternFactory factory = new CircusPatternFactoryImpl();

	/**
	 * Ponto de entrada para a classe. Gera a forma normal da AST informada.
	 * 
	 * @param ast
	 *            AST a ser transformada
	 * @return AST normalizada
	 */
	public static Term gerarFormaNormal(Term ast) {
		NormalASTGenerator visitor = new NormalASTGenerator();
		Term resultado = ast.accept(visitor);
		return resultado;
	}

	@Override
	public Term visitTerm(Term term) {
		Term result = net.sourceforge.elnolin.base.visitor.VisitorUtils.visitTerm(
				this, term, true);
		return result;
	}
	
	@Override
	public Expr visitRefExpr(RefExpr refExpr) {
		ActionArgumentAnn ann = refExpr.getAnn(ActionArgumentAnn.class);
		Expr result;
		
		if (ann == null) {
			Name nomeReferenciado = refExpr.getName();
			if (nomeReferenciado instanceof ZName) {
				ZName nomeRefZ = (ZName) nomeReferenciado;
				String strNome = nomeRefZ.getWord();
					
				if (strNome.startsWith(ZString.DELTA)) {
					result = transfomarEmFuncao(refExpr, ZString.DELTA); 
				} else if (strNome.startsWith(ZString.XI)) {
					result = transfomarEmFuncao(refExpr, ZString.XI);
				} else { 
					StrokeList listaStrokesNome = nomeRefZ.getStrokeList();
					if (listaStrokesNome instanceof ZStrokeList) {
						ZStrokeList listaStrokesZ = (ZStrokeList) listaStrokesNome;
						
						if (!listaStrokesZ.isEmpty()) {
							// Removes the last stroke from the name itself and then visits the
							// same reference again, so each pass peels off one stroke: Op with
							// strokes [a, b] becomes DecorExpr(DecorExpr(Op, a), b), and the
							// recursion ends when the list is empty.
							Stroke stk = listaStrokesZ.remove(listaStrokesZ.size() - 1);
							Term ref = refExpr.accept(this);
		
							DecorExpr decor = factory.createDecorExpr((Expr) ref, stk);
							result = decor;
						} else {
							result = net.sourceforge.elnolin.base.visitor.VisitorUtils.visitTerm(
									this, refExpr, true);	
						}
					} else {
						result = net.sourceforge.elnolin.base.visitor.VisitorUtils.visitTerm(
								this, refExpr, true);	
					}
				}
			} else {
				result = net.sourceforge.elnolin.base.visitor.VisitorUtils.visitTerm(
						this, refExpr, true);
			}
		} else {
			// The reference itself is returned unchanged; only the annotated term is normalized
			// and stored back in the annotation.
			ann.setTerm(ann.getTerm().accept(this));
			result = refExpr;
		}
		
		return result;
	}

	private ApplExpr transfomarEmFuncao(RefExpr referencia, String strNomeFuncao) {
		ZName nomeRefZ = referencia.getZName();
		String strNome = nomeRefZ.getWord();

		String novoNome = strNome.substring(ZString.DELTA.length());
		
		// Changes the word on the referenced ZName object, so the original reference now names the
		// part after the prefix.
		nomeRefZ.setWord(novoNome);
		
		RefExpr funDelta = OPsDischargeUtils.refFuncao(strNomeFuncao);
		referencia.setName(nomeRefZ);
		
		ApplExpr aplicacao = factory.createApplExpr(Arrays.asList(funDelta, referencia), true);
		
		// The right side is visited again so that strokes on the remaining name become DecorExpr
		// nodes inside the application; a delta-prefixed Op with one stroke gives the delta
		// function applied to DecorExpr(Op, stroke).
		aplicacao.setRightExpr(
				(Expr) aplicacao.getRightExpr().accept(this));
		return aplicacao;
	}
}
