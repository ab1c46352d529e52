/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.util;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.ProcessTransformerPred;
import net.sourceforge.elnolin.circus.ast.TransformerPred;
import net.sourceforge.elnolin.zpatt.ast.SequentList;

/**
 * A law: its name, its conclusion (a transformer predicate relating an action, or a process,
 * pattern to another) and its provisos, one Sequent each. Children: name, conclusion, provisos.
 */
public class CircusLaw extends TermImpl {

	public CircusLaw() {
		super(3);
	}

	public CircusLaw(String name, TransformerPred rel, SequentList provisos) {
		this();
		setChildren(new Object[] { name, rel, provisos });
	}

	public String getName() {
		return child(0);
	}

	public boolean isActionLaw() {
		return getChildren()[1] instanceof ActionTransformerPred;
	}

	public boolean isProcessLaw() {
		return getChildren()[1] instanceof ProcessTransformerPred;
	}

	/** The conclusion of an action law, else null. */
	public ActionTransformerPred getActionRel() {
		return isActionLaw() ? child(1) : null;
	}

	/** The conclusion of a process law, else null. */
	public ProcessTransformerPred getProcessRel() {
		return isProcessLaw() ? child(1) : null;
	}

	public SequentList getProvisoos() {
		return child(2);
	}
}
