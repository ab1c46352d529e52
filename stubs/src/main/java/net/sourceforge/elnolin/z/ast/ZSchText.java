/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.z.ast;

public interface ZSchText extends SchText {
	DeclList getDeclList();
	void setDeclList(DeclList declList);
	ZDeclList getZDeclList();
	Pred getPred();
	void setPred(Pred pred);
}
