package garreRa.core.crules.factories;

/**
 * The kinds of law of the catalogue. A factory looks its law names up under one kind and tags its
 * laws with one (ZRCLawsFactory looks up under ACTION_REFINEMENT_SCHEMA and tags with
 * ZED_REFINEMENT_CALCULUS).
 */
public enum LawType {
	/**
	 * The constant names are also message key prefixes: retornarMsg builds the key as
	 * constant.code.
	 */
	ACTION_REFINEMENT_HIDING, ACTION_REFINEMENT_INTERLEAVING, ACTION_REFINEMENT_PARALLELISM_COMPOSITION,
	ACTION_REFINEMENT_PREFIX, ACTION_REFINEMENT_RECURSION, ACTION_REFINEMENT_SEQUENCE,
	ACTION_REFINEMENT_SCHEMA, ZED_REFINEMENT_CALCULUS
}
