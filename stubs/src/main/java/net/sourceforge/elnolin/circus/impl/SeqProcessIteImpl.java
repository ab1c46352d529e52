/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.SeqProcessIte;

/** Children: process, declarations. */
public class SeqProcessIteImpl extends ProcessDImpl implements SeqProcessIte {
	public SeqProcessIteImpl() {
		super(2);
	}
}
