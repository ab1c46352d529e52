/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.InterleaveProcessIte;

/** Children: process, declarations. */
public class InterleaveProcessIteImpl extends ProcessDImpl implements InterleaveProcessIte {
	public InterleaveProcessIteImpl() {
		super(2);
	}
}
