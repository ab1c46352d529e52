package garreRa.core.crules.anotations.op;

import java.util.Set;

import net.sourceforge.elnolin.zpatt.ast.Binding;

/**
 * Annotation of a joker of a law's proviso: once the provisos are built, CRulesUtils asks it to
 * bind the joker from the law's unification, and builds them again with that binding.
 */
public abstract class ProofObligationMounterAnn {

	/** Adds the binding of the annotated joker to unificacao. */
	public abstract void mount(Set<Binding> unificacao);
}
