package belvania.bol;

/**
 * The class bases with fields that are used only in tree.
 */
public abstract class AuxiliaryClass extends BObject
{
	/**
	 * Each tree node says whether it uses none of the given identifiers.
	 */
	public abstract boolean isFree(BIdentifier[] idents);
}
