/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.OutputFieldAnn;

public class OutputFieldAnnImpl extends TermImpl implements OutputFieldAnn {
	public OutputFieldAnnImpl() {
		super(0);
	}
}
