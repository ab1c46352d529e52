package belvania.bol;

/**
 * This class is the super of all substitue tree classes ( not expression!!
 * but just  substitution). <br>
 */
public abstract class Substitution extends BObject {

//	methods
	/** @see belvania.bol.BObject#isFree(belvania.bol.BIdentifier[]) */
	@Override
	public abstract boolean isFree(BIdentifier[] idents);
}
