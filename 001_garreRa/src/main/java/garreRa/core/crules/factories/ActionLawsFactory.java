package garreRa.core.crules.factories;

import garreRa.core.InternalManager;
import garreRa.util.Internacional;

/**
 * Base of the factories of action refinement laws (hiding, interleaving, parallelism, prefix,
 * recursion, sequence).
 */
public abstract class ActionLawsFactory extends LawsFactory {

	/**
	 * Adds nothing; it only groups the action law factories under one base.
	 */
	public ActionLawsFactory(Internacional inter, InternalManager gerInterno) {
		super(inter, gerInterno);
	}
}
