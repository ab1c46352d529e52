package belvania.bol;

/**
 * Base for the predicates with a left and a right operand (implication, equivalence).
 */
public abstract class BinaryPredicate extends Predicate {
	Predicate left, right;

	/**
	 * Free only when both operands are free. A non-free left returns without checking right.
	 */
	public boolean isFree(BIdentifier[] idents) {
		if (!left.isFree(idents))
			return false;
		else if (!right.isFree(idents))
			return false;
		else return true;
	}

	public Predicate getLeft() {
		return left;
	}

	public void setLeft(Predicate left) {
		this.left = left;
	}

	public Predicate getRight() {
		return right;
	}

	public void setRight(Predicate right) {
		this.right = right;
	}
}
