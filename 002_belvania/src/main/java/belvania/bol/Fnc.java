/*
 * Wraps one relation expression, taken from the first element given to setFields. isFree and
 * findDependency pass straight through to it, and cloneObject places a copy of the relation in a
 * new Fnc.
 */
package belvania.bol;

import belvania.IPOPrint;

public class Fnc extends SetFunction {

	Expression relation;

	public Fnc(){
		super();
	}

	public void setFields(BObject[] values) {
		// Only values[0] is read, so an empty array throws ArrayIndexOutOfBoundsException and any
		// extra elements are ignored.
		relation = (Expression) values[0];
	}


	public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest,
			Expression[] src) {
		return (BObject) pOG.visitNode(this, dest, src);
	}

	public boolean isFree(BIdentifier[] idents) {
		return relation.isFree(idents);
	}

	public boolean findDependency(BIdentifier id) {
		return relation.findDependency(id);
	}

	public Expression cloneObject() {

		Fnc ret = new Fnc();

		// The copy holds the result of cloneObject, not this node's own relation reference.
		ret.relation = relation.cloneObject();

		return ret;

	}

	public void acceptPrint(IPOPrint print, StringBuffer buffer, String free) {
		print.printFormat(this, buffer, free);
	}

	public Expression getRelation() {
		return relation;
	}

	public void setRelation(Expression relation) {
		this.relation = relation;
	}
}
