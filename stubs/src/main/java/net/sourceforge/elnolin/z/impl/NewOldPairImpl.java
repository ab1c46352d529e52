/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NewOldPair;
import net.sourceforge.elnolin.z.ast.ZName;

/** Children: newName, oldName. */
public class NewOldPairImpl extends TermImpl implements NewOldPair {
	public NewOldPairImpl() {
		super(2);
	}

	public Name getNewName() { return child(0); }
	public ZName getZDeclName() { return z(child(0), ZName.class); }
	public Name getOldName() { return child(1); }
	public ZName getZRefName() { return z(child(1), ZName.class); }
}
