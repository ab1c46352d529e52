/*
 * Gathers the process paragraphs of a term into a list: visitTerm has VisitorUtils walk each child
 * with this finder, and visitProcessPara records each paragraph the walk meets.
 */
package garreRa.core.finder;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.visitor.ProcessParaVisitor;

/**
 * Encontra os paragrafos de processo de um programa.
 */
public class ProcessParaFinder implements TermVisitor<Void>, ProcessParaVisitor<Void> {

	/**
	 * Filled during a single walk, and each call to getProcessPara makes a new finder, so separate
	 * calls never share a list.
	 */
	private final List<ProcessPara> paragrafos = new ArrayList<ProcessPara>();

	/** Os paragrafos de processo do termo, na ordem do texto. */
	public static List<ProcessPara> getProcessPara(Term termo) {
		ProcessParaFinder visitor = new ProcessParaFinder();
		termo.accept(visitor);
		return visitor.paragrafos;
	}

	@Override
	public Void visitTerm(Term termo) {
		VisitorUtils.visitTerm(this, termo);
		return null;
	}

	@Override
	public Void visitProcessPara(ProcessPara paragrafo) {
		// The paragraph's children are not visited, so a process paragraph nested inside another
		// is not recorded.
		paragrafos.add(paragrafo);
		return null;
	}
}
