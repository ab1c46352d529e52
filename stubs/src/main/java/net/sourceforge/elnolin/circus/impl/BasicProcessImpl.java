/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusStateAnn;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.ZParaList;

/** Child: the paragraphs, among them the state paragraph (marked with a CircusStateAnn) and the main action (an action paragraph whose name contains "mainAction"). */
public class BasicProcessImpl extends TermImpl implements BasicProcess {
	public BasicProcessImpl() {
		super(1);
	}

	public ParaList getParaList() {
		return child(0);
	}

	public ZParaList getZParaList() {
		return z(getParaList(), ZParaList.class);
	}

	/** The action of the action paragraph whose name contains "mainAction", where the main action is kept. */
	public CircusAction getMainAction() {
		for (Para para : getZParaList())
			if (para instanceof ActionPara && String.valueOf(((ActionPara) para).getName()).contains("mainAction"))
				return ((ActionPara) para).getCircusAction();
		return null;
	}

	/** The paragraph marked with a CircusStateAnn, else null. */
	public AxPara getStatePara() {
		for (Para para : getZParaList())
			if (para instanceof AxPara && para.getAnn(CircusStateAnn.class) != null)
				return (AxPara) para;
		return null;
	}

	/** The name that the state paragraph defines (its first constant declaration), else null. */
	public Name getStateParaName() {
		AxPara state = getStatePara();
		if (state != null)
			for (Decl decl : state.getZSchText().getZDeclList())
				if (decl instanceof ConstDecl)
					return ((ConstDecl) decl).getName();
		return null;
	}
}
