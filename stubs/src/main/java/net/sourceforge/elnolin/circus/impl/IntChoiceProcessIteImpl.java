/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.IntChoiceProcessIte;

/** Children: process, declarations. */
public class IntChoiceProcessIteImpl extends ProcessDImpl implements IntChoiceProcessIte {
	public IntChoiceProcessIteImpl() {
		super(2);
	}
}
