/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ExtChoiceProcessIte;

/** Children: process, declarations. */
public class ExtChoiceProcessIteImpl extends ProcessDImpl implements ExtChoiceProcessIte {
	public ExtChoiceProcessIteImpl() {
		super(2);
	}
}
