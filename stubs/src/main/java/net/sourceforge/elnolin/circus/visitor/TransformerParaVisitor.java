/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.TransformerPara;
import net.sourceforge.elnolin.util.Visitor;

public interface TransformerParaVisitor<R> extends Visitor<R> {
	R visitTransformerPara(TransformerPara term);
}
