package garreRa.core.crules.utils;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.NameSetPara;
import net.sourceforge.elnolin.circus.visitor.NameSetParaVisitor;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * Esta classe localiza o corpo de um nameset com o nome passado como parametro.
 */
public class NameSetFromATermGetter extends DefinitionFromATermGetter implements NameSetParaVisitor<Void> {

	public NameSetFromATermGetter(ZName nome, Term tipoNome) {
		super(nome, tipoNome);
	}

	@Override
	public Void visitNameSetPara(NameSetPara paragrafo) {
		// Only the paragraph of this exact name matches; its name set, not the paragraph, becomes
		// the definition.
		if (paragrafo.getName().equals(getNomeAPesquisar()))
			setDefinition(paragrafo.getNameSet());
		return null;
	}
}
