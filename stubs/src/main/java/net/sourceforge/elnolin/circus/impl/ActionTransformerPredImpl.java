/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.Transformation;

/** Children: schema text, transformation, model, the list of the specification and the implementation. */
public class ActionTransformerPredImpl extends TermImpl implements ActionTransformerPred {
	public ActionTransformerPredImpl() {
		super(4);
	}

	public Transformation getTransformation() {
		return child(1);
	}

	public ListTerm<CircusAction> getCircusAction() {
		return child(3);
	}

	public CircusAction getSpec() {
		return getCircusAction().get(0);
	}

	public CircusAction getImpl() {
		return getCircusAction().get(1);
	}
}
