/*
 * Finds the free variables of an expression or predicate that carry a dash stroke. getDFV asks the
 * wrapped FreeVariablesApplier for all free names and then filters them. apply converts the
 * filtered set into an expression.
 */
package garreRa.core.opsdischarge.syntacticfunctions;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZName;

public class DashedFreeVariablesApplier extends SyntacticFunctionApplier<Expr, Expr> {
	/**
	 * Built once in the constructor and used for every getDFV call.
	 */
	private FreeVariablesApplier fvApplier;
	
	private FreeVariablesApplier getFvApplier() {
		return fvApplier;
	}
	private void setFvApplier(FreeVariablesApplier fvApplier) {
		this.fvApplier = fvApplier;
	}
	/**
	 * The string set is handed as is to the FreeVariablesApplier.
	 */
	public DashedFreeVariablesApplier(Set<String> termosExpandidos) {
		setFvApplier(new FreeVariablesApplier(termosExpandidos));
	}
	
	@Override
	public Expr apply(Expr args) throws CannotEvaluateException {
		return transformarRepresentacaoConjuntoNomes(getDFV(args));
	}
	public HashSet<ZName> getDFV(Expr args) throws CannotEvaluateException {
		HashSet<ZName> fv = getFvApplier().getFV(args);
		HashSet<ZName> dfv = filtrarNomesMarcados(fv);
		return dfv;
	}
	
	public HashSet<ZName> getDFV(Pred args) throws CannotEvaluateException {
		HashSet<ZName> fv = getFvApplier().getFV(args);
		HashSet<ZName> dfv = filtrarNomesMarcados(fv);
		return dfv;
	}
	
	// Keeps only the names decorated with a dash (next) stroke
	protected HashSet<ZName> filtrarNomesMarcados(HashSet<ZName> aFiltrar) {
		HashSet<ZName> result = new HashSet<ZName>();
		for (ZName nome : aFiltrar) {
			boolean adiciona = false;
			// A name is kept as soon as any of its strokes is a NextStroke, so free names {x, x'}
			// give {x'}.
			for (Stroke stk : nome.getZStrokeList()) {
				if (stk instanceof NextStroke) {
					adiciona = true;
					break;
				}
			}
			if (adiciona) result.add(nome);
		}
		return result;
	}

}
