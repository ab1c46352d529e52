/*
 * Decides whether an expression is a member of a set or a channel set. Plain sets are tested by
 * normalized lookup in the converted element set. Channel sets are tested by comparing the LaTeX
 * text of the normalized expression with the printed text of each channel expression.
 */
package garreRa.core.opsdischarge.setoperators;

import garreRa.core.opsdischarge.NormalASTForComparisonGenerator;
import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;
import garreRa.core.print.Printer;

import java.util.Set;

import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.SetExpr;


public class MembershipOperatorApplier {
	
	public Boolean apply(Expr e, SetExpr c) throws CannotEvaluateException  {
		

		Set<Expr> conj = OperadorBinarioConjuntos.transformarRepresentacao(c);
		
		e = (Expr) NormalASTForComparisonGenerator.gerarFormaNormal(e);
		
		// The lookup relies on equals and hashCode of the normalized forms, the same forms the
		// element set was built from.
		boolean result = conj.contains(e);

		return result;
	}

	public Boolean apply(Expr e, Expr c) throws CannotEvaluateException  {
		
		try{

		if(c instanceof SetExpr)
		{
		SetExpr set = (SetExpr)c;
		
		// The static SetExpr type makes this call pick the SetExpr overload rather than
		// re-entering this method.
		return this.apply(e, set);
		
		} 
		else
		{
			// Any other kind of expression fails this cast and is reported as
			// CannotEvaluateException.
			return this.apply(e, (BasicChannelSetExpr)c);
		}
		
		}
		catch (ClassCastException exc)
		{
			throw new CannotEvaluateException(exc);
		}
	}

	public Boolean apply(Expr e, BasicChannelSetExpr c) throws CannotEvaluateException {
		
		Set<Expr> conj = OperadorBinarioConjuntos.transformarRepresentacao(c);
		
		e = (Expr) NormalASTForComparisonGenerator.gerarFormaNormal(e);
		
		String etxt = Printer.printLATTEX(e);
		
		// Membership is checked textually against the printed channel expressions
		boolean result = false;
		for(Expr expr :conj)
		{
			// Each printed channel expression is compared whole, so a name that is only part of
			// another name does not match.
			if (Printer.printLATTEX(expr).equals(etxt))
			{
				result = true;
			}
			
		}

		return result;
		
	}

}
