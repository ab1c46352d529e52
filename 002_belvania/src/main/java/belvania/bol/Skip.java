/*
 * Substitution node with no parts: it reports itself free of any identifiers and dispatches
 * visitor calls on its own type.
 */
package belvania.bol;

public class Skip extends Substitution {

//	methods

	/** @see belvania.bol.Predicate#acceptPOGSubstitution(belvania.bol.IBVisitorNodes, belvania.bol.Predicate) */
	@Override
	public Predicate acceptPOGSubstitution(IBVisitorNodes pOG, Predicate inv) {
		return pOG.visitNode(inv,this);
	}

	/** @see belvania.bol.BObject#acceptPOG(belvania.bol.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[]) */
	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src) {

		return pOG.visitNode(this,dest,src);
	}

	/** @see belvania.bol.BObject#isFree(belvania.bol.BIdentifier[]) */
	@Override
	public boolean isFree(BIdentifier[] idents) {
		// Having no parts, it cannot use any identifier, so the answer does not depend on idents.
		return true;
	}
}
