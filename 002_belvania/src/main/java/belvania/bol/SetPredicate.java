/*
 * Abstract predicate over a list of expressions and a set, shared by the membership and subset
 * predicates. setFields splits the value array into expressions and a final set, isFree requires
 * all parts to be free, and cloneObject recreates the matching concrete subclass and refills it
 * through setFields.
 */
package belvania.bol;

public abstract class SetPredicate extends Predicate {

//	fields
	/** expressions array of SetPredicate.*/
	Expression[] expressions;

	/** set of SetPredicate.*/
	Expression set;

//	methods

	/** @see belvania.bol.BObject#setFields(belvania.bol.BObject[]) */
	@Override
	public void setFields(BObject[] values) {
		int i=0;
		// The last value is the set and all earlier ones are expressions; for example [a, b, S]
		// gives expressions [a, b] and set S. An empty array throws NegativeArraySizeException.
		expressions=new Expression[values.length-1];
		for (i=values.length-2; i>-1; i--)
			expressions[i]=(Expression)values[i];
		set=(Expression)values[values.length-1];
	}

	/** @see belvania.bol.Predicate#isFree(belvania.bol.BIdentifier[]) */
	@Override
	public boolean isFree(BIdentifier[] idents) {
		for (int i=0; i<expressions.length; i++)
			if (! expressions[i].isFree(idents))
				return false;
		return set.isFree(idents);
	}

	/** @see belvania.bol.BObject#cloneObject() */
	@Override
	public Predicate cloneObject() {
		SetPredicate setpredicate=null;

		// Selects the concrete type with instanceof checks; a subclass outside these five leaves
		// setpredicate null.
		if (this instanceof In)
			setpredicate=new In();
		else
			if (this instanceof NotSetMemberShip)
				setpredicate=new NotSetMemberShip();
			else
				if (this instanceof Subset)
					setpredicate=new Subset();
				else
					if (this instanceof StrictSubset)
						setpredicate=new StrictSubset();
					else
						if (this instanceof NotStrictSubset)
							setpredicate=new NotStrictSubset();

		// Rebuilds the exact layout setFields reads: expressions first, set last. With two
		// expressions the array has 3 slots and the set sits at index 2.
		Expression[] expressionsClone=new Expression[expressions.length+1];
		for (int i=0; i<expressions.length; i++)
			expressionsClone[i]=expressions[i].cloneObject();
		expressionsClone[expressionsClone.length-1]=set.cloneObject();
		// Routing through setFields lets the clone's expressions array and set be rebuilt from the
		// cloned parts in one step.
		setpredicate.setFields(expressionsClone);
		return setpredicate;
	}

	public Expression[] getExpressions() {
		return expressions;
	}

	public void setExpressions(Expression[] expressions) {
		this.expressions = expressions;
	}

	public Expression getSet() {
		return set;
	}

	public void setSet(Expression set) {
		this.set = set;
	}

	public Expression getExpression(int i) {
		return expressions[i];
	}

	public void setExpression(Expression expression, int i) {
		this.expressions[i] = expression;
	}

}
