/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.circus.ast.ParamAction;

/** Children: action, parameters. */
public class ParamActionImpl extends ActionDImpl implements ParamAction {
	public ParamActionImpl() {
		super(2);
	}
}
