package belvania.bol;

/**
 * Precondition node class. 
 *
 */
public class Precondition extends Substitution {
	Predicate precondition;
	Substitution substitution;

	/**
	 * Expects exactly the predicate at index 0 and the guarded substitution at index 1; a shorter
	 * array throws ArrayIndexOutOfBoundsException and wrong types throw ClassCastException.
	 */
	public void setFields(BObject[] values) {
		precondition = (Predicate) values[0];
		substitution = (Substitution) values[1];
	}
	
	/**
	 * Checks the predicate first and skips the substitution when the predicate already fails.
	 */
	public boolean isFree(BIdentifier[] idents) {
		if (precondition.isFree(idents) &&
			substitution.isFree(idents)) {

			return true;
		}
		return false;
	}

	/**
	 * Used when proving an invariant through this substitution; the visitor receives the invariant
	 * and this node and returns the resulting predicate.
	 */
	public Predicate acceptPOGSubstitution(IBVisitorNodes pOG, Predicate inv) {
		return pOG.visitNode(inv, this);
	}
		
	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {		
		return pOG.visitNode(this, dest, src);
	}
	
	//##############################################################################
	//                                 	METHODS SETS, GETS AND ADDS                 #
	//##############################################################################
	
	/**
	 * This method gets a predicate
	 * @return predicate
	 */
	public Predicate getPrecondition(){
		return precondition;
	}
	
	/**
	 * This method sets a predicate in the variable precondition
	 * @param precondition predicate
	 */
	public void setPrecondition(Predicate precondition){
		this.precondition = precondition;
	}
	
	/**
	 * This method gets a substitution
	 * @return substitution
	 */
	public Substitution getSubstitution(){
		return substitution;
	}
	
	/**
	 * This method sets a substitution in the variable substitution
	 * @param substitution substitution
	 */
	public void setSubstitution(Substitution substitution){
		this.substitution = substitution;
	}
}
