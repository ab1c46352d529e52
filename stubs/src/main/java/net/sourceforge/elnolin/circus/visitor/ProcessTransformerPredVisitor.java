/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.ProcessTransformerPred;
import net.sourceforge.elnolin.util.Visitor;

public interface ProcessTransformerPredVisitor<R> extends Visitor<R> {
	R visitProcessTransformerPred(ProcessTransformerPred term);
}
