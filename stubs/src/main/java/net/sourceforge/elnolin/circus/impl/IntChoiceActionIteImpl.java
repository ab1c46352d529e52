/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.IntChoiceActionIte;

/** Children: action, declarations. */
public class IntChoiceActionIteImpl extends ActionDImpl implements IntChoiceActionIte {
	public IntChoiceActionIteImpl() {
		super(2);
	}
}
