/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.ProcessTransformerPred;
import net.sourceforge.elnolin.circus.ast.Transformation;

/** Children: schema text, transformation, model, the list of the specification and the implementation. */
public class ProcessTransformerPredImpl extends TermImpl implements ProcessTransformerPred {
	public ProcessTransformerPredImpl() {
		super(4);
	}

	public Transformation getTransformation() {
		return child(1);
	}

	public ListTerm<CircusProcess> getCircusProcess() {
		return child(3);
	}

	public CircusProcess getSpec() {
		return getCircusProcess().get(0);
	}

	public CircusProcess getImpl() {
		return getCircusProcess().get(1);
	}
}
