/*
 * Abstract base for clause nodes, adding only a constructor that calls BObject's.
 */
package belvania.bol;

public abstract class Clause extends BObject {

	public Clause() {
		super();
	}

}
