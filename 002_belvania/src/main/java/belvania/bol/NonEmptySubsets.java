/*
 * Set-function node storing an array of operand expressions. The array is filled by setFields from
 * parser attributes. isFree checks that all operands are free and stops at the first failure.
 * findDependency stops at the first operand that depends on the identifier. cloneObject rebuilds
 * the array by cloning each operand, and the accept methods pass this node to the visitor and
 * printer overloads.
 */
package belvania.bol;

import belvania.IPOPrint;

public class NonEmptySubsets extends SetFunction {
	/**
	 * Set by setFields or setSets. Every method that loops over it assumes it is non-null.
	 */
	Expression[] sets;

	/* (non-Javadoc)
	 * @see belvania.bol.BObject#setFields(belvania.bol.BObject[])
	 */
	public void setFields(BObject[] attributes) {
		int len = attributes.length;
        sets = new Expression[len];
		for (int cpt = 0; cpt < len; cpt++) {
			// A non-Expression attribute makes this cast throw ClassCastException.
			sets[cpt] = (Expression) attributes[cpt];
        }
	}
	/* (non-Javadoc)
	 * @see belvania.bol.Expression#isFree(belvania.bol.BIdentifier[])
	 */
	public boolean isFree(BIdentifier[] set) {
		// A node with no operands counts as free.
		for (int cpt=0; cpt<sets.length;cpt++) {
			if (!sets[cpt].isFree(set)) return false;
		}
		return true;
	}
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPOG(belvania.IBVisitorNodes, belvania.bol.BObject[], belvania.bol.Expression[])
	 */
	public BObject acceptPOG(IBVisitorNodes visitorNodes, BObject[] dest, Expression[] src) {
		return visitorNodes.visitNode(this, dest, src);
	}
    /* (non-Javadoc)
     * @see belvania.bol.Expression#findDependency(belvania.bol.BIdentifier)
     */
    public boolean findDependency(BIdentifier indentifier) {
        // With no operands this returns false.
        for (int cpt=0;cpt<sets.length;cpt++){
            if (sets[cpt].findDependency(indentifier)) return true;
        }
        return false;
    }
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#cloneObject()
	 */
	public Expression cloneObject(){
		NonEmptySubsets n=new NonEmptySubsets();
		// The array has the same length and order as the original, each slot holding a clone.
		n.sets=new Expression[sets.length];
		for(int cpt=0;cpt<sets.length;cpt++)
			n.sets[cpt]=sets[cpt].cloneObject();
		return n;
	}
	/* (non-Javadoc)
	 * @see belvania.bol.BObject#acceptPrint(belvania.IPOPrint, java.lang.StringBuffer, java.lang.String)
	 */
	public void acceptPrint(IPOPrint print, StringBuffer dest, String indent) {
		print.printFormat(this,dest,indent);
	}

	/**
	 * @return */
	public Expression[] getSets() {
		// Returns the live array, not a copy.
		return sets;
	}

	/**
	 * @param set */
	public void setSets(Expression[] set) {
		sets = set;
	}

	/**
	 * @param i
	 * @return */
	public Expression getSet(int i) {
		return sets[i];
	}

	/**
	 * @param set
	 * @param i */
	public void setSets(Expression set, int i) {
		// Replaces one slot in place. The index must lie within the current array.
		sets[i] = set;
	}

}
