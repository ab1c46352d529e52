/*
 * Visits process paragraphs and, when one's name equals the name being searched, records that
 * paragraph's process as the definition, through the inherited getNomeAPesquisar and
 * setDefinition.
 */
package garreRa.core.crules.utils;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.visitor.ProcessParaVisitor;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * Esta classe localiza o processo com o nome passado como parametro.
 */
public class ProcessOfANameGetter extends DefinitionFromATermGetter implements ProcessParaVisitor<Void> {

	public ProcessOfANameGetter(ZName nome, Term tipoNome) {
		super(nome, tipoNome);
	}

	@Override
	public Void visitProcessPara(ProcessPara paragrafo) {
		if (paragrafo.getName().equals(getNomeAPesquisar()))
			setDefinition(paragrafo.getCircusProcess());
		// The Void result carries nothing, so the found process is kept only through
		// setDefinition.
		return null;
	}
}
