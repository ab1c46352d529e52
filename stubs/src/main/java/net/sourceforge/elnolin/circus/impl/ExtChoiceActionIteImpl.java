/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ExtChoiceActionIte;

/** Children: action, declarations. */
public class ExtChoiceActionIteImpl extends ActionDImpl implements ExtChoiceActionIte {
	public ExtChoiceActionIteImpl() {
		super(2);
	}
}
