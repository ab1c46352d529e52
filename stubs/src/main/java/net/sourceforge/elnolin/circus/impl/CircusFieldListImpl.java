/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.Field;

public class CircusFieldListImpl extends ListTermImpl<Field> implements CircusFieldList {
}
