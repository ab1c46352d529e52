/*
 * One binding of an identifier to an expression, filled from values[0] and values[1]. It is free
 * only when both parts are free, and acceptPOG hands it to the visitor.
 */
package belvania.bol;

public class LetDefinition extends AuxiliaryClass {

	BIdentifier identifier;
	Expression expression;

	@Override
	public void setFields(BObject[] values) {
		identifier = (BIdentifier)values[0];
		expression = (Expression)values[1];
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression[] src){
		return pOG.visitNode(this,dest,src);
	} 
	
	@Override
	public boolean isFree(BIdentifier[] idents) {
		// The identifier is tested first, and the expression is skipped when the identifier is
		// already not free.
		if(identifier.isFree(idents) && expression.isFree(idents)){
			return true;
		}
		return false;
	}

	/**
	 * @return the expression
	 */
	public Expression getExpression() {
		return expression;
	}

	/**
	 * @param expression the expression to set
	 */
	public void setExpression(Expression expression) {
		this.expression = expression;
	}

	/**
	 * @return the identifier
	 */
	public BIdentifier getIdentifier() {
		return identifier;
	}

	/**
	 * @param identifier the identifier to set
	 */
	public void setIdentifier(BIdentifier identifier) {
		this.identifier = identifier;
	}

}
