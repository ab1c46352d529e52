/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.impl;

import net.sourceforge.elnolin.base.impl.TermImpl;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.StrokeList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZStrokeList;

/** Children: word, strokeList, id. */
public class ZNameImpl extends TermImpl implements ZName {
	public ZNameImpl() {
		super(3);
	}

	public String getWord() { return child(0); }
	public void setWord(String word) { setChild(0, word); }
	public StrokeList getStrokeList() { return child(1); }
	public ZStrokeList getZStrokeList() { return z(child(1), ZStrokeList.class); }
	public String getId() { return child(2); }

	/** The word followed by each stroke, e.g. x' or in?. */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(getWord() == null ? "" : getWord());
		if (getStrokeList() instanceof ZStrokeList)
			for (Stroke stroke : getZStrokeList())
				text.append(stroke);
		else if (getStrokeList() != null)
			text.append(getStrokeList());
		return text.toString();
	}
}
