/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.ast;

public interface ZName extends Name {
	String getWord();
	void setWord(String word);
	StrokeList getStrokeList();
	ZStrokeList getZStrokeList();
	String getId();
}
