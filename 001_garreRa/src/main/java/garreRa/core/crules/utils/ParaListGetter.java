/*
 * Finds, for a given ParaList, the ZParaList of the Z section that holds a basic process whose
 * paragraph list equals it, or returns null when none does. retornarZParaList runs the outer
 * visitor over the AST. A Spec is searched section by section, other terms child by child, and the
 * first non-null answer wins. At each ZSect an inner visitor checks the section's paragraphs,
 * looking only at ProcessPara entries whose process is directly a BasicProcess.
 */
package garreRa.core.crules.utils;

import garreRa.core.util.ChildrenTermExtractor;

import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.visitor.BasicProcessVisitor;
import net.sourceforge.elnolin.circus.visitor.CircusProcessVisitor;
import net.sourceforge.elnolin.circus.visitor.ProcessParaVisitor;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.Sect;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSect;
import net.sourceforge.elnolin.z.visitor.ParaListVisitor;
import net.sourceforge.elnolin.z.visitor.ParaVisitor;
import net.sourceforge.elnolin.z.visitor.SectVisitor;
import net.sourceforge.elnolin.z.visitor.SpecVisitor;
import net.sourceforge.elnolin.z.visitor.ZParaListVisitor;
import net.sourceforge.elnolin.z.visitor.ZSectVisitor;

/**
 * Busca na AST a lista de parágrafos da seção que contém um processo básico
 * cuja lista de parágrafos é a informada.
 */
public class ParaListGetter implements TermVisitor<ZParaList>,
		SpecVisitor<ZParaList>, ZSectVisitor<ZParaList>,
		SectVisitor<ZParaList> {

	/**
	 * The paragraph list being searched for; it is set in the constructor and handed to each inner
	 * visitor.
	 */
	private ParaList aPesquisar;

	/**
	 * Verifica se algum processo básico possui a lista de parágrafos procurada.
	 */
	private class PesquisadorBasicProcess implements ZParaListVisitor<Boolean>,
			ProcessParaVisitor<Boolean>, ParaVisitor<Boolean>,
			BasicProcessVisitor<Boolean>, CircusProcessVisitor<Boolean>,
			ParaListVisitor<Boolean> {

		private ParaList aPesquisar;

		public PesquisadorBasicProcess(ParaList procurado) {
			setAPesquisar(procurado);
		}

		private ParaList getAPesquisar() {
			return aPesquisar;
		}

		private void setAPesquisar(ParaList pesquisar) {
			this.aPesquisar = pesquisar;
		}

		@Override
		public Boolean visitPara(Para para) {
			return false;
		}

		@Override
		public Boolean visitProcessPara(ProcessPara processPara) {
			return processPara.getCircusProcess().accept(this);
		}

		@Override
		public Boolean visitBasicProcess(BasicProcess basicProcess) {

			// Compared with equals, so whether it matches depends on that method of the ParaList
			// implementation.
			if (basicProcess.getParaList().equals(getAPesquisar()))
				return true;

			return false;
		}

		@Override
		public Boolean visitCircusProcess(CircusProcess circusProcess) {
			// Any process other than a BasicProcess gives no match, even one that contains basic
			// processes, since its parts are not visited.
			return false;
		}

		@Override
		public Boolean visitZParaList(ZParaList zParaList) {
			// Stops at the first matching paragraph; an empty list gives false.
			for (Para paragrafo : zParaList) {
				if (paragrafo.accept(this)) {
					return true;
				}
			}

			return false;
		}

		@Override
		public Boolean visitParaList(ParaList paraList) {
			// A paragraph list that is not a ZParaList is never searched.
			return false;
		}
	}

	public static ZParaList retornarZParaList(Term ast, ParaList aPesquisar) {
		ParaListGetter visitor = new ParaListGetter(aPesquisar);
		return ast.accept(visitor);
	}

	public ParaListGetter(ParaList aPesquisar) {
		this.setAPesquisar(aPesquisar);
	}

	private ParaList getAPesquisar() {
		return aPesquisar;
	}

	private void setAPesquisar(ParaList pesquisar) {
		this.aPesquisar = pesquisar;
	}

	@Override
	public ZParaList visitTerm(Term term) {
		List<Term> filhos = ChildrenTermExtractor.extrairFilhos(term);
		ZParaList result;

		for (Term filho : filhos) {
			result = filho.accept(this);

			// Null means there was no match below that child, so the search moves on to the next
			// one.
			if (result != null)
				return result;
		}

		return null;
	}

	@Override
	public ZParaList visitSpec(Spec spec) {
		for (Sect section : spec.getSect()) {
			ZParaList result = section.accept(this);

			if (result != null)
				return result;
		}

		return null;
	}

	@Override
	public ZParaList visitZSect(ZSect zSect) {
		PesquisadorBasicProcess visitor = new PesquisadorBasicProcess(
				getAPesquisar());

		// A matching section returns its whole ZParaList, not the matched process's list.
		if (zSect.getParaList().accept(visitor)) {
			return zSect.getZParaList();
		}

		return null;
	}

	@Override
	public ZParaList visitSect(Sect sect) {
		// Sections other than ZSect are never searched.
		return null;
	}
}
