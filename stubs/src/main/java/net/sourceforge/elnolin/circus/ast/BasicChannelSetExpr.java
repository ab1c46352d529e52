/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

import net.sourceforge.elnolin.z.ast.Expr;

public interface BasicChannelSetExpr extends Expr {
	CircusCommunicationList getCircusCommunicationList();
}
