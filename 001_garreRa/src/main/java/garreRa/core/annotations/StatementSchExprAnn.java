package garreRa.core.annotations;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * Marks a schema expression that stands for a specification statement: the printers print the
 * kept term instead of the schema text.
 */
public class StatementSchExprAnn {
	/**
	 * Final: BuilderVisitor puts in a new annotation instead of changing this one.
	 */
	private final Term termo;

	public StatementSchExprAnn(Term termo) {
		this.termo = termo;
	}

	public Term getTermo() {
		return termo;
	}
}
