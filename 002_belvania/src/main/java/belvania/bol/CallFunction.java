/*
 * Function application node made of the applied expression and its argument, read from slots 0 and
 * 1 of the field array. Freeness, dependency and cloning combine both parts, and visitor and
 * printer calls go to the matching overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class CallFunction extends SetFunction {
	Expression expression;
	Expression parametre;

	@Override
	public BObject acceptPOG(IBVisitorNodes POG, BObject[] dest, Expression[] src) {
		return POG.visitNode(this, dest, src);
	}

	@Override
	public void setFields(BObject[] values) {
		expression = (Expression)values[0];
		parametre = (Expression)values[1];			
	}
	public void acceptPrint(IPOPrint print,StringBuffer sb,String indent) {
		print.printFormat(this, sb, indent);
		
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		// Returns false at the first part that is not free, checking the function before the
		// argument.
		if (!expression.isFree(idents))
			return false;
		else if (!parametre.isFree(idents))
			return false;
		else return true;
	}

	@Override
	public boolean findDependency(BIdentifier variable) {
		// The || short-circuits, so the argument is searched only when the function expression has
		// no dependency.
		return this.expression.findDependency(variable) || this.parametre.findDependency(variable);
	}
	
	@Override
	public Expression cloneObject(){
		CallFunction callFunctionClone = new CallFunction();
		callFunctionClone.expression = this.expression.cloneObject();
		callFunctionClone.parametre = this.parametre.cloneObject();
		return callFunctionClone;
	}

	public Expression getExpression() {
		return expression;
	}

	public void setExpression(Expression expression) {
		this.expression = expression;
	}

	public Expression getParametre() {
		return parametre;
	}

	public void setParametre(Expression parametre) {
		this.parametre = parametre;
	}
}
