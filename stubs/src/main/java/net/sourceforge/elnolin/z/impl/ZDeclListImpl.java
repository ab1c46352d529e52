/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.ZDeclList;

public class ZDeclListImpl extends ListTermImpl<Decl> implements ZDeclList {
	public ZDeclList getDecl() {
		return this;
	}
}
