package garreRa.core.crules.factories;

import garreRa.core.opsdischarge.OPsDischargeUtils;

import java.util.Arrays;

import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.SetExpr;

/**
 * Helpers of the schema laws. The laws write an equality a = b as the membership a in {b}, so
 * "a is empty" is a in montarConjuntoUnitarioDoConjuntoVazio().
 */
public class SchemaLawsFactory {

	/** A new {∅}. */
	public static SetExpr montarConjuntoUnitarioDoConjuntoVazio() {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		// The list holds exactly one element, ∅, so a ∈ {∅} holds only when a = ∅.
		return factory.createSetExpr(factory.createZExprList(Arrays.<Expr>asList(OPsDischargeUtils.criarConjuntoVazio())));
	}
}
