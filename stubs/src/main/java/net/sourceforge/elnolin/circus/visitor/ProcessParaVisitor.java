/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.visitor;

import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.util.Visitor;

public interface ProcessParaVisitor<R> extends Visitor<R> {
	R visitProcessPara(ProcessPara term);
}
