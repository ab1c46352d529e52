package garreRa.core.opsdischarge;

import java.util.HashSet;

import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZStrokeList;
import net.sourceforge.elnolin.z.util.ZString;

/**
 * Names of the syntactic functions that proof obligations apply. Each value is also the printed
 * form of a name built from it, so that ExprPrint can recognise the function by its text.
 */
public class OPsDischargeUtils {
	public static final String ALPHA = "\\alpha";
	/** The set operators are the infix Z names, as the printers compare them. */
	public static final String CAP = ZString.ARG_TOK + ZString.CAP + ZString.ARG_TOK;
	public static final String CUP = ZString.ARG_TOK + ZString.CUP + ZString.ARG_TOK;
	public static final String DETERMINISTIC = "deterministic";
	public static final String DFV_Expr = "DFV_Expr";
	public static final String DIVERGENCE_FREE = "divergenceFree";
	public static final String FV_Action = "FV_Action";
	public static final String FV_Expr = "FV_Expr";
	public static final String FV_Process = "FV_Process";
	public static final String INITBEFORE = "initBefore";
	public static final String INITIALS = "initials";
	public static final String INPUT_VARS = "inputVars";
	public static final String PRE = "preCond";
	public static final String STATE = "state";
	public static final String SUBSETEQ = ZString.ARG_TOK + ZString.SUBSETEQ + ZString.ARG_TOK;
	public static final String TAILRECURSION = "tailRecursion";
	public static final String UDFV_Expr = "UDFV_Expr";
	public static final String USED_C = "usedC";
	public static final String USED_V = "usedV";
	public static final String WRT_V = "wrtV";

	/**
	 * Reference to the function named functionName, with no strokes, to be applied with
	 * createApplExpr.
	 */
	public static RefExpr refFuncao(String functionName) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		ZName nome = factory.createZName(functionName, factory.createZStrokeList(), null);
		return factory.createRefExpr(nome, factory.createZExprList(), Boolean.FALSE, Boolean.FALSE);
	}

	/** The empty set, written as a set extension with no elements. */
	public static SetExpr criarConjuntoVazio() {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		return factory.createSetExpr(factory.createZExprList());
	}

	/**
	 * Copies of the names without their strokes of the given class (x' becomes x for NextStroke);
	 * names equal after that are kept once. The given names are not changed.
	 */
	public static HashSet<ZName> removeStrokesOfNames(HashSet<ZName> nomes, Class<? extends Stroke> tipo) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		HashSet<ZName> result = new HashSet<ZName>();
		for (ZName nome : nomes) {
			ZStrokeList strokes = factory.createZStrokeList();
			for (Stroke stroke : nome.getZStrokeList())
				if (!tipo.isInstance(stroke))
					strokes.add(stroke);
			result.add(factory.createZName(nome.getWord(), strokes, nome.getId()));
		}
		return result;
	}
}
