/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ParallelActionIte;

/** Children: action, declarations, name set, channel set. */
public class ParallelActionIteImpl extends ActionDImpl implements ParallelActionIte {
	public ParallelActionIteImpl() {
		super(4);
	}
}
