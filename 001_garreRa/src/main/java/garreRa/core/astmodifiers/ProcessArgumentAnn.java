package garreRa.core.astmodifiers;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.RefExpr;

/**
 * Marks a RefExpr that stands for a process given as an argument: the kept process is printed
 * instead of the reference.
 */
public class ProcessArgumentAnn {
	private final Term term;

	public ProcessArgumentAnn(CircusProcess process) {
		this.term = process;
	}

	public Term getTerm() {
		return term;
	}

	/**
	 * An empty RefExpr carrying the process in this annotation, to use the process where an
	 * expression is expected.
	 */
	public static RefExpr montarReferenciaProcesso(CircusProcess process) {
		// The reference has no name of its own. Only the annotation carries the process, so copies
		// that drop annotations lose it.
		RefExpr ref = new CircusPatternFactoryImpl().createRefExpr();
		ref.getAnns().add(new ProcessArgumentAnn(process));
		return ref;
	}
}
