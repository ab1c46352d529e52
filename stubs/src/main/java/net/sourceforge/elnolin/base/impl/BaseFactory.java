/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.impl;

import java.util.List;

/** Base of the factories: fills a new node with its children. */
public class BaseFactory {

	protected static <T extends TermImpl> T init(T term, Object... children) {
		term.setChildren(children);
		return term;
	}

	/** A new list node holding the elements, if any. */
	protected static <E, T extends ListTermImpl<E>> T list(T term, List<? extends E> elements) {
		if (elements != null)
			term.addAll(elements);
		return term;
	}
}
