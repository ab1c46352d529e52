/*
 * Substitution that binds a list of identifiers under a predicate, taking the predicate from the
 * last slot of the field array and the identifiers from all slots before it.
 */
package belvania.bol;

public class BecomeSuch extends Substitution {

	BIdentifier[] identifiers;
	Predicate predicate;

	@Override
	public void setFields(BObject[] values) {
		int i = 0;
		identifiers = new BIdentifier[values.length-1];
		// Fills backward from the last identifier slot; with three values, identifiers[1] and
		// identifiers[0] get values[1] and values[0].
		for (i = values.length-2 ; i > -1 ; i--) {
			identifiers[i] = (BIdentifier) values[i];
		}
		predicate = (Predicate) values[values.length-1];
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		for (int i=0; i < identifiers.length;i++) {
			if (!identifiers[i].isFree(idents))
				return false;
		}
		if (!predicate.isFree(idents))
			return false;
		else return true;
	}

	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}

	public void setIdentifiers(BIdentifier[] identifiers) {
		this.identifiers = identifiers;
	}

	public Predicate getPredicate() {
		return predicate;
	}

	public void setPredicate(Predicate predicate) {
		this.predicate = predicate;
	}
}
