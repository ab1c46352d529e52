package garreRa.core;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.session.SectionManager;

/**
 * The engine's facade: keeps the current program, that the laws and tactics work on, and gives it
 * to the library's section manager, where the rewriter looks up the specification's schemas.
 * There is a single development: none is a sub-development of another.
 */
public class InternalManager {

	private static final SectionManager manager = new SectionManager();

	private Term programaAtual;

	/** The section manager holding the current program of the running development. */
	public static SectionManager getManager() {
		return manager;
	}

	/** The current program, or null before a specification is loaded. */
	public Term getProgramaAtual() {
		return programaAtual;
	}

	/** Same as getProgramaAtual. */
	public Term retornarProgAtual() {
		return getProgramaAtual();
	}

	/** Same as getProgramaAtual. */
	public Term getAst() {
		return getProgramaAtual();
	}

	/** Makes the program current, here and in the section manager. */
	public void setProgramaAtual(Term programa) {
		programaAtual = programa;
		manager.put(programa);
	}

	/** The development being worked on: always the single one, 0. */
	public int getSelectedDevelopment() {
		return 0;
	}

	/** Always false: there are no sub-developments. */
	public boolean isSubDevelopment(int desenvolvimento) {
		return false;
	}
}
