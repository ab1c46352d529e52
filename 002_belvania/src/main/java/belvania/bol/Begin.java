/*
 * Block substitution wrapping a single inner substitution; freeness is delegated to it, and the
 * substitution visitor receives the wrapper itself together with the predicate.
 */
package belvania.bol;

public class Begin extends Substitution {

	Substitution substitution;

	public void setFields(BObject[] values) {
		this.substitution = (Substitution) values[0];
	}

	public Predicate acceptPOGSubstitution(IBVisitorNodes POG, Predicate inv) {
		return POG.visitNode(inv,this);
	}

	public boolean isFree(BIdentifier[] idents) {
		return substitution.isFree(idents);
	}

	public Substitution getSubstitution() {
		return substitution;
	}

	public void setSubstitution(Substitution substitution) {
		this.substitution = substitution;
	}

	

}
