/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.SeqProcessIte;
import net.sourceforge.elnolin.util.Visitor;

public interface SeqProcessIteVisitor<R> extends Visitor<R> {
	R visitSeqProcessIte(SeqProcessIte term);
}
