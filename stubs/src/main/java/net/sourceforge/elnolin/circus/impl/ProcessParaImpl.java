/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.ZName;

/** Children: name, generic parameters, process. */
public class ProcessParaImpl extends TermImpl implements ProcessPara {
	public ProcessParaImpl() {
		super(3);
	}

	public Name getName() {
		return child(0);
	}

	public ZName getZName() {
		return z(getName(), ZName.class);
	}

	public NameList getGenFormals() {
		return child(1);
	}

	public CircusProcess getCircusProcess() {
		return child(2);
	}

	public BasicProcess getCircusBasicProcess() {
		return z(getCircusProcess(), BasicProcess.class);
	}
}
