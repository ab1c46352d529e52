/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.base.ast.ListTerm;

public interface ProcessTransformerPred extends TransformerPred {
	/** The specification and the implementation, in this order. */
	ListTerm<CircusProcess> getCircusProcess();

	CircusProcess getSpec();

	CircusProcess getImpl();
}
