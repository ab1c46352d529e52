/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ParamProcess;

/** Children: process, declarations. */
public class ParamProcessImpl extends ProcessDImpl implements ParamProcess {
	public ParamProcessImpl() {
		super(2);
	}
}
