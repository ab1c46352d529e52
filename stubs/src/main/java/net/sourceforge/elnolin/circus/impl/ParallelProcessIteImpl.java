/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ParallelProcessIte;

/** Children: process, declarations, channel set. */
public class ParallelProcessIteImpl extends ProcessDImpl implements ParallelProcessIte {
	public ParallelProcessIteImpl() {
		super(3);
	}
}
