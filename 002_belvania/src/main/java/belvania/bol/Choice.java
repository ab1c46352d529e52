/*
 * Choice substitution holding every field value as an alternative substitution, in order. It is
 * free only when each alternative is, and it dispatches to both visitor entry points.
 */
package belvania.bol;

public class Choice extends Substitution {

	 Substitution[] substitutions;

	 @Override
	 public void setFields(BObject[] values) {
	 	substitutions = new Substitution[values.length];
		for (int i=0;i<values.length;i++) {
			substitutions[i] = (Substitution) values[i];
		}
	 }

	 @Override
	 public boolean isFree(BIdentifier[] idents) {
		 // Stops at the first alternative that is not free; an empty list counts as free.
		 for (int i=0;i<this.substitutions.length;i++) {
			 if (!substitutions[i].isFree(idents))
			return false;
		}
		return true;
	 }

	 @Override
	 public Predicate acceptPOGSubstitution(IBVisitorNodes POG, Predicate inv) {
	 	return POG.visitNode(inv,this);
	 }

	 @Override
	 public BObject acceptPOG(IBVisitorNodes POG, BObject[] dest, Expression[] src) {
	 	return POG.visitNode(this, dest, src);
	 }

	public Substitution[] getSubstitutions() {
		return substitutions;
	}

	public void setSubstitutions(Substitution[] substitutions) {
		this.substitutions = substitutions;
	}
	
	/**
	 * Index access reads and writes the array in place, so the index must lie within the current
	 * array's length.
	 */
	public Substitution getSubstitution(int i) {
		return this.substitutions[i];
	}
	
	public void setSubstitution(Substitution substitution,int i) {
		this.substitutions[i] = substitution;
	}
	
}
