/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.impl;

import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.circus.ast.CircusCommunicationList;
import net.sourceforge.elnolin.circus.ast.Communication;

public class CircusCommunicationListImpl extends ListTermImpl<Communication> implements CircusCommunicationList {
}
