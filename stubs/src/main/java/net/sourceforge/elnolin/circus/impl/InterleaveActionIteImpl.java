/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.InterleaveActionIte;

/** Children: action, declarations, name set. */
public class InterleaveActionIteImpl extends ActionDImpl implements InterleaveActionIte {
	public InterleaveActionIteImpl() {
		super(3);
	}
}
