package belvania.bol;

import belvania.IPOPrint;

/**
 * Quantified union node class. 
 *
 */
public class QuantifiedUnion extends SetExpression {	
	BIdentifier[] identifiers ;
	Predicate predicate;
	Expression expression;
		
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
		return pOG.visitNode(this, dest, src);
	}
	
	/**
	 * Every bound identifier, then the predicate and the expression, must be free of idents for
	 * the node to be free.
	 */
	public boolean isFree(BIdentifier[] idents) {
		
		for (int i = 0; i < identifiers.length; i++) {
			if (!identifiers[i].isFree(idents)) {
				return false;
			}
		}

		if (predicate.isFree(idents) && expression.isFree(idents)) { 
			return true;
		}

		return false;
	}
	
	public void setFields(BObject[] values) {
		int i =0;
		// Layout is identifiers first, then the predicate, then the expression. With 4 values,
		// indices 0 and 1 are identifiers, 2 is the predicate and 3 the expression. Fewer than two
		// values gives a negative array size.
		identifiers = new BIdentifier[values.length -2];
		for (i = values.length-3; i > -1; i--)
			identifiers[i] = (BIdentifier) values[i];
		predicate = (Predicate) values[values.length-2];
		expression = (Expression) values[values.length-1];
		
	}
	
	/**
	 * The bound identifiers and the expression are searched; the predicate is not consulted.
	 */
	public boolean findDependency(BIdentifier bIdentifier){
		for (int i = 0; i < identifiers.length; i++) 
			if (identifiers[i].findDependency(bIdentifier))
				return true;
		
		if (expression.findDependency(bIdentifier))
			return true;
		
		return false;
	}
	
	public Expression cloneObject() {
		QuantifiedUnion quantifiedUnionClone = new QuantifiedUnion();
		quantifiedUnionClone.identifiers = new BIdentifier[identifiers.length];
		// Each bound identifier is cloned and cast back to BIdentifier, so the copy shares no
		// identifiers with this node.
		for (int i = identifiers.length - 1; i >= 0; i--)
			quantifiedUnionClone.identifiers[i] = (BIdentifier)this.identifiers[i].cloneObject();
		quantifiedUnionClone.predicate = this.predicate.cloneObject();
		quantifiedUnionClone.expression = this.expression.cloneObject();
		
		return quantifiedUnionClone;
	}
	
	public void acceptPrint(IPOPrint print, StringBuffer sb, String indent){
		print.printFormat(this, sb, indent); 
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method sets a expression 
	 * @param expression expression
	 */
	public void setExpression(Expression expression){
		this.expression = expression;
	}
	
	/**
	 * This method gets a expression
	 * @return expression
	 */
	public Expression getExpression(){
		return expression;
	}	
	
	/**
	 * This method gets the identifiers
	 * @return identifiers BIdentifier[]
	 */
	public BIdentifier[] getIdentifiers(){
		return identifiers;
	}
	
	/**
	 * This method sets identifiers
	 * @param identifiers BIdentifier[]
	 */
	public void setIdentifiers(BIdentifier [] identifiers){
		this.identifiers = identifiers;
	}
	
	public Predicate getPredicate(){
		return predicate;
	}
	
	public void setPredicate(Predicate predicate){
		this.predicate = predicate;
	}
	
	/**
	 * This method gets the identifier in the position i
	 * @return identifier 
	 */
	public BIdentifier getIdentifier (int i){
		return identifiers[i];
	}
	
	/**
	 * This method sets an identifier in the position i
	 * @param identifier BIdentifier
	 * @param i integer
	 */
	public void setIdentifiers(BIdentifier identifier, int i){
		identifiers[i] = identifier;
	}	
	
}
