/*
 * Tests whether an expression equals the single element of a set expression by normalizing both
 * sides and comparing them with equals.
 */
package garreRa.core.opsdischarge.setoperators;

import garreRa.core.opsdischarge.NormalASTForComparisonGenerator;
import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;

import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.SetExpr;

public class EqualityApplier {
	
	
	public Boolean apply(Expr e1, SetExpr c1) throws CannotEvaluateException {
		try {
			// Only the first element is read; an empty set raises IndexOutOfBoundsException, which
			// becomes CannotEvaluateException.
			Expr e2 = c1.getZExprList().get(0);
			
			e1 = (Expr) NormalASTForComparisonGenerator.gerarFormaNormal(e1);
			e2 = (Expr) NormalASTForComparisonGenerator.gerarFormaNormal(e2);
			
			Boolean result = e1.equals(e2);
			return result;
		} catch (UnsupportedAstClassException e) {
			throw new CannotEvaluateException(e);
		} catch (IndexOutOfBoundsException e) {
			throw new CannotEvaluateException(e);
		}
	}

	public Boolean apply(Expr e1, Expr e2) throws CannotEvaluateException {
		try {
			// A right operand that is not a SetExpr fails this cast and is reported as
			// CannotEvaluateException.
			return apply(e1, (SetExpr) e2);
		} catch (ClassCastException e) {
			e.printStackTrace();
			throw new CannotEvaluateException(e);
		}
	}

}
