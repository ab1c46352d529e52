/*
 * Multiple assignment substitution that pairs identifiers with expressions by index. Visitors
 * reach it through both the substitution and the general node entry points, and isFree succeeds
 * only when every identifier and expression passes.
 */
package belvania.bol;

public class BecomeEqual extends Substitution {

	BIdentifier[] identifiers;
	Expression[] expressions;

	@Override
	public void setFields(BObject[] values) {
		// The flat array holds all identifiers first, then their expressions: with four values,
		// identifiers take values[0] and values[1], and expressions take values[2] and values[3];
		// an odd length drops the last value.
		int moitie = values.length/2;
		int i;
		identifiers = new BIdentifier[moitie];
		expressions = new Expression[moitie];
		for (i=0;i<moitie;i++) {
			identifiers[i] = (BIdentifier) values[i];
		}
		// i continues from moitie, so this loop reads the second half.
		for (int j=0;j<moitie;j++) {
			expressions[j] = (Expression) values[i];
			i++;
		}
	}

	@Override
	public Predicate acceptPOGSubstitution(IBVisitorNodes POG, Predicate inv) {
		return POG.visitNode(inv ,this);
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes POG,BObject[] dest,Expression[] src) {
		return POG.visitNode(this, dest, src);
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		for (int i=0;i<identifiers.length;i++) {
			if (!identifiers[i].isFree(idents) || !expressions[i].isFree(idents))
				return false;
		}
		return true;
	
	}

	public Expression[] getExpressions() {
		return expressions;
	}

	public void setExpressions(Expression[] expressions) {
		this.expressions = expressions;
	}

	public BIdentifier[] getIdentifiers() {
		return identifiers;
	}

	public void setIdentifiers(BIdentifier[] identifiers) {
		this.identifiers = identifiers;
	}
	
	public Expression getExpression(int i) {
		return this.expressions[i];
	}
	
	public void setExpression(Expression expression,int i) {
		this.expressions[i] = expression;
	}
	
	public BIdentifier getIdentifier(int i) {
		return this.identifiers[i];
	}
	
	public void setIdentifier(BIdentifier identifier,int i) {
		this.identifiers[i] = identifier;
	}
}
