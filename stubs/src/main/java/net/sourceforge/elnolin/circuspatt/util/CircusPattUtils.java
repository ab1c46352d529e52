/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circuspatt.util;

import java.util.List;

import net.sourceforge.elnolin.circus.ast.TransformerPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.zpatt.ast.SequentList;
import net.sourceforge.elnolin.zpatt.impl.SequentImpl;
import net.sourceforge.elnolin.zpatt.impl.SequentListImpl;

public class CircusPattUtils {

	/** The law named name with the conclusion rel and one Sequent per proviso, in their order. */
	public static CircusLaw createCircusLaw(String name, TransformerPred rel, List<? extends Pred> provisos) {
		SequentList sequents = new SequentListImpl();
		for (Pred proviso : provisos) {
			SequentImpl sequent = new SequentImpl();
			sequent.setPred(proviso);
			sequents.add(sequent);
		}
		return new CircusLaw(name, rel, sequents);
	}
}
