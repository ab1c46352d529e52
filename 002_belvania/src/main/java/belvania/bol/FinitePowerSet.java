/*
 * Holds a list of set expressions filled by setFields. isFree returns true only when every set
 * reports true, and findDependency returns true when any set does. cloneObject copies each set
 * into the new node's array directly rather than through setFields.
 */
package belvania.bol;

import belvania.IPOPrint;

public class FinitePowerSet extends SetFunction {

	Expression[] sets;

	public FinitePowerSet() {
		super();
	}

	public void setFields(BObject[] values) {

		sets = new Expression[values.length];

		for (int i = 0; i < values.length; i++) {
			sets[i] = (Expression) values[i];
		}
	}

	/**
	 * Returns false at the first set that does, so an empty list yields true.
	 */
	public boolean isFree(BIdentifier[] idents) {
		for (int i = 0; i < sets.length; i++) {
			if (!sets[i].isFree(idents)) {
				return false;
			}
		}
		return true;
	}

	public boolean findDependency(BIdentifier id) {
		for (int i = 0; i < sets.length; i++) {
			if (sets[i].findDependency(id)) {
				return true;
			}
		}
		return false;
	}

	public Expression cloneObject() {
		FinitePowerSet ret = new FinitePowerSet();

		// The new array has the same length and is filled in index order, which keeps each copied
		// set at its original position.
		ret.sets = new Expression[sets.length];

		for (int i = 0; i < sets.length; i++) {
			ret.sets[i] = sets[i].cloneObject();
		}

		return ret;
	}

	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}

	public Expression[] getSets() {
		return sets;
	}
	public void setSets(Expression[] sets) {
		this.sets = sets;
	}

	public Expression getSet(int i) {
		return sets[i];
	}

	/**
	 * Although it shares the name of the whole-array setter, this overload replaces only the
	 * element at index i.
	 */
	public void setSets(Expression set, int i) {
		this.sets[i] = set;
	}

}
