package garreRa.core.crules.factories;

import garreRa.core.InternalManager;
import garreRa.util.Internacional;

import java.util.List;

import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;

/**
 * Base of the factories of the law catalogue. Each factory builds its laws anew on each
 * createAll, names them through createName and tags them with a LawNumberAnn and a LawType.
 */
public abstract class LawsFactory {

	/**
	 * Protected and not final, so subclasses can use it directly or through getFactory.
	 */
	protected CircusPatternFactory factory = new CircusPatternFactoryImpl();
	private final Internacional inter;

	/** @param gerInterno not needed to build the laws */
	public LawsFactory(Internacional inter, InternalManager gerInterno) {
		// gerInterno is not stored; a subclass that needs it must keep it itself.
		this.inter = inter;
	}

	protected CircusPatternFactory getFactory() {
		return factory;
	}

	/**
	 * The display name of the law of that code, looked up under its type: the key is
	 * type.code (ACTION_REFINEMENT_HIDING.COD0557...).
	 */
	protected String retornarMsg(LawType tipo, String codigo) {
		// An enum's toString is its constant name, so the key starts with exactly the name as
		// written in LawType.
		return inter.getMensagem(tipo + "." + codigo);
	}

	/** The display name of the law of that code, looked up under the factory's type. */
	protected abstract String createName(String codigo);

	public abstract List<CircusLaw> createAll();
}
