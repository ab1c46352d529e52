/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

public interface Action1 extends CircusAction {
	CircusAction getCircusAction();

	void setCircusAction(CircusAction action);
}
