/*
 * Case substitution over a selector expression, with one OneCase per branch and an optional else
 * substitution. The selector sits in the first field slot, the branches follow, and a trailing
 * Substitution, when present, becomes the else branch.
 */
package belvania.bol;

public class Case extends Substitution {

	Expression expression;
	OneCase[] cases;
	Substitution elseSubstitution;

	@Override
	public void setFields(BObject[] values) {
		int bsup;
		expression = (Expression) values[0];
		// bsup marks the end of the branch slots: with five values ending in a Substitution, bsup
		// is 4 and cases gets values[1] to values[3].
		if (values[values.length-1] instanceof Substitution) {
			elseSubstitution = (Substitution) values[values.length-1];
			bsup = values.length-1;
		} else
			bsup = values.length;
		cases = new OneCase[bsup-1];
		for (int i=1;i<bsup;i++) {
			cases[i-1] = (OneCase) values[i];
		}
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		if (!expression.isFree(idents))
			return false;
		else {
			for (int i=0;i<cases.length;i++) {
				for (int j=0; j<idents.length;j++) {
					if (!cases[i].isFree(idents))
						return false;
				}
			}
		}
		// the else branch is optional
		if (this.elseSubstitution == null)
			return true;
		return this.elseSubstitution.isFree(idents);
	}

	public OneCase[] getCases() {
		return cases;
	}

	public void setCases(OneCase[] cases) {
		this.cases = cases;
	}

	public Substitution getElseSubstitution() {
		return elseSubstitution;
	}

	public void setElseSubstitution(Substitution elseSubstitution) {
		this.elseSubstitution = elseSubstitution;
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}

}
