/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.IndexedProcess;

/** Children: process, declarations. */
public class IndexedProcessImpl extends ProcessDImpl implements IndexedProcess {
	public IndexedProcessImpl() {
		super(2);
	}
}
