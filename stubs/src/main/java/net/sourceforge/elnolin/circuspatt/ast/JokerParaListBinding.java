/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/** The ParaList that a JokerParaList was bound to. */
public interface JokerParaListBinding extends Binding {
	JokerParaList getJokerParaList();

	ParaList getParaList();
}
