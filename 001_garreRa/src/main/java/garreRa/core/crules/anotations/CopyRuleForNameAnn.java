package garreRa.core.crules.anotations;

import garreRa.core.InternalManager;
import garreRa.core.crules.UpdateVisitor;
import garreRa.core.crules.utils.DefinitionFromATermGetter;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSchText;

/**
 * The copy rule: a reference to a name is replaced by the name's definition.
 */
public class CopyRuleForNameAnn {

	/**
	 * The schema with every reference equal to reference replaced by the definition of name,
	 * looked up in ast and in the contexts of the parent developments; without a definition the
	 * schema comes back unchanged.
	 * 
	 * @param reference
	 *            the term that refers to name (a RefExpr, CallAction, channel or name set)
	 */
	public static Term changeNameToDefinition(ZName name, Term reference, Term ast, ZSchText schema,
			InternalManager gerInterno) {
		// The definition is searched in ast and the parent contexts, not in schema.
		Term definicao = DefinitionFromATermGetter.find(name, reference, ast, gerInterno);
		// By equality, so every copy of the reference in the schema is replaced, not only the one
		// chosen.
		return UpdateVisitor.update(reference, definicao, schema, false);
	}
}
