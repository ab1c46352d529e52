/*
 * Intersects two set expressions: both operands become normalized element sets, retainAll keeps
 * the shared elements, and the survivors are rebuilt into a set expression.
 */
package garreRa.core.opsdischarge.setoperators;

import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;

import java.util.HashSet;

import net.sourceforge.elnolin.z.ast.Expr;



public class CapApplier extends OperadorBinarioConjuntos<Expr> {

	@Override
	public Expr apply(Expr c1, Expr c2) throws CannotEvaluateException {
		HashSet<Expr> conj1 = transformarRepresentacao(c1);
		HashSet<Expr> conj2 = transformarRepresentacao(c2);
		
		
		conj1.retainAll(conj2);
		return tranformarRepresentacao(conj1);
	}
	
	
	

}
