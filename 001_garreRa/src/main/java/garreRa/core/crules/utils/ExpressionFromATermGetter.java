package garreRa.core.crules.utils;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.visitor.ConstDeclVisitor;

/**
 * Esta classe localiza a expressao que define o nome passado como parametro (uma abreviacao ou um
 * esquema).
 */
public class ExpressionFromATermGetter extends DefinitionFromATermGetter implements ConstDeclVisitor<Void> {

	public ExpressionFromATermGetter(ZName nome, Term tipoNome) {
		super(nome, tipoNome);
	}

	@Override
	public Void visitConstDecl(ConstDecl declaracao) {
		// Only a declaration of exactly this name counts. The result goes out through
		// setDefinition, not the return value.
		if (declaracao.getName().equals(getNomeAPesquisar()))
			setDefinition(declaracao.getExpr());
		return null;
	}
}
