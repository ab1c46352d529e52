/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Pred;

/** Children: variable name, restriction. */
public class InputFieldImpl extends TermImpl implements InputField {
	public InputFieldImpl() {
		super(2);
	}

	public Name getVariableName() {
		return child(0);
	}

	public Pred getRestriction() {
		return child(1);
	}
}
