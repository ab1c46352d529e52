package belvania.bol;

import belvania.IPOPrint;

/* Represents the AND
 */

public class And extends Predicate
{
	Predicate[] predicates;
	
	public void setFields(BObject[] values)
	{
		// Every value must be a Predicate; the conjuncts keep their input order.
		predicates = new Predicate[values.length];
		for(int i = 0;i<values.length;i++)
			predicates[i] = (Predicate)values[i];
	}
	
	public boolean isFree(BIdentifier[] idents)
	{
		// The conjunction is free only when every conjunct is; true when there are none.
		for (int i = 0; i < predicates.length; i++)
		{	if (!predicates[i]
				.isFree(idents))
					return false;
		}
		return true;
	}
	
	public Predicate cloneObject(){
		And andClone = new And();
		// Deep copy: each conjunct is cloned, so changes to the clone do not reach this tree.
		BObject bObjectClone[] = new BObject[predicates.length];
		
		for(int i=0;i<bObjectClone.length;i++){
         bObjectClone[i] = (Predicate) predicates[i].cloneObject();
		}
		// Goes through setFields so the clone gets its own array, not this one's.
		andClone.setFields(bObjectClone);
		return andClone;
	}
	
	public BObject acceptPOG(IBVisitorNodes pOG,
						     BObject[] dest,Expression src[]){
							return pOG.visitNode(this,dest,src);
							}
	
	public void acceptPrint(IPOPrint print,
							StringBuffer sb,
							String indent){print.printFormat(this,sb,indent);}

	/**
	 * Returns the predicates.
	 * @return Predicate[]
	 */
	public Predicate[] getPredicates()
	{
		return predicates;
	}

	/**
	 * Sets the predicates.
	 * @param predicates The predicates to set
	 */
	public void setPredicates(Predicate[] predicates)
	{
		this.predicates = predicates;
	}
	/**
	 * Returns the predicate.
	 * @return Predicate
	 */
	public Predicate getPredicate(int i)
	{
		// No range check: an out-of-range index throws ArrayIndexOutOfBoundsException.
		return predicates[i];
	}

	/**
	 * Sets the predicate.
	 * @param predicate The predicate to set
	 */
	public void setPredicate(Predicate predicate, int i)
	{
		// Replaces in place in the shared array, which a getPredicates() caller may also hold.
		predicates[i] = predicate;
	}

}
