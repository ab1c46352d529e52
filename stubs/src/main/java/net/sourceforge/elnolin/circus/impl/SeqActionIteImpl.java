/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.SeqActionIte;

/** Children: action, declarations. */
public class SeqActionIteImpl extends ActionDImpl implements SeqActionIte {
	public SeqActionIteImpl() {
		super(2);
	}
}
