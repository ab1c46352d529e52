/*
 * Assignment to a function application, holding the CallFunction target and the assigned
 * expression read from the first two slots of the field array. It dispatches to separate visitor
 * overloads for substitutions and for nodes.
 */
package belvania.bol;

public class BecomeEqualFunction extends Substitution {

	 CallFunction callFunction; 
	 Expression expression;

	@Override
	public Predicate acceptPOGSubstitution(IBVisitorNodes POG, Predicate inv) {
		return POG.visitNode(inv, this);
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes POG, BObject[] dest, Expression[] src) {
		return POG.visitNode(this,dest,src);
	}

	@Override
	public void setFields(BObject[] values) {
		this.callFunction = (CallFunction) values[0];
		this.expression = (Expression) values[1];		
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		// Checks the target before the expression and stops at the first part that is not free.
		if (!callFunction.isFree(idents))
			return false;
		else if (!expression.isFree(idents))
			return false;
		else return true;
	}

	public CallFunction getCallFunction() {
		return callFunction;
	}

	public void setCallFunction(CallFunction callFunction) {
		this.callFunction = callFunction;
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}
}
