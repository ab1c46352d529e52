/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.impl;

import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.zpatt.ast.Sequent;
import net.sourceforge.elnolin.zpatt.ast.SequentList;

public class SequentListImpl extends ListTermImpl<Sequent> implements SequentList {
}
