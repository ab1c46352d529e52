package belvania.bol;

/**
 * This class is the super of all substitue tree classes ( not expression!!
 * but just  substitution). <br>
 */
public abstract class Substitution extends BObject {

//	methods
	/** Each substitution says whether it uses none of the given identifiers. */
	public abstract boolean isFree(BIdentifier[] idents);
}
