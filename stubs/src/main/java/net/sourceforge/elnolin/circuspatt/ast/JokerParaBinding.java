/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.ast;

import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/** The Para that a JokerPara was bound to. */
public interface JokerParaBinding extends Binding {
	JokerPara getJokerPara();

	Para getPara();
}
