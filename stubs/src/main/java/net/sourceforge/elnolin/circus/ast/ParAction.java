/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

public interface ParAction extends Action2 {
	NameSet getLeftNameSet();

	NameSet getRightNameSet();
}
