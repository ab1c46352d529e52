/*
 * Shared base for binary set and relation operators, holding left and right operands read from the
 * first two field slots. Subclasses add their visitor and printing hooks, while this class
 * supplies dependency search, freeness and deep copying. Dependency holds when either operand
 * depends on the variable; freeness needs both operands free.
 */
package belvania.bol;

public abstract class BinarySetExpression extends SetExpression {
    Expression left, right;

    public void setFields(BObject[] values) {
        this.left = (Expression) values[0];
        this.right = (Expression) values[1];
    }

    public boolean findDependency(BIdentifier variable) {
        if (left.findDependency(variable) || right.findDependency(variable)) {
            return true;
        }
        else {
            return false;
        }
    }

    public Expression cloneObject(){
	// Picks the concrete subclass by instanceof tests so the copy keeps the same operator. Each
	// test matches the instance's class or any subclass of it, so the first matching test decides;
	// a new subclass must be added to this chain, since the operand assignments below run on the
	// instance chosen here.
	BinarySetExpression binarySetExpression = null;
	if (this instanceof CartesianProduct) binarySetExpression = new CartesianProduct();
	else if (this instanceof ParallelProduct) binarySetExpression = new ParallelProduct();
	else if (this instanceof Relation) binarySetExpression = new Relation();
	else if (this instanceof TotalFunction) binarySetExpression = new TotalFunction();
	else if (this instanceof PartialFunction) binarySetExpression = new PartialFunction();
	else if (this instanceof TotalSurjection) binarySetExpression = new TotalSurjection();
	else if (this instanceof PartialSurjection) binarySetExpression = new PartialSurjection();
	else if (this instanceof TotalInjection) binarySetExpression = new TotalInjection();
	else if (this instanceof PartialInjection) binarySetExpression = new PartialInjection();
	else if (this instanceof TotalBijection) binarySetExpression = new TotalBijection();
	else if (this instanceof PartialBijection) binarySetExpression = new PartialBijection();
	else if (this instanceof Union) binarySetExpression = new Union();
	else if (this instanceof Intersection) binarySetExpression = new Intersection();
	else if (this instanceof SetMinus) binarySetExpression = new SetMinus();
	else if (this instanceof Composition) binarySetExpression = new Composition();
	else if (this instanceof DirectProduct) binarySetExpression = new DirectProduct();
	else if (this instanceof DomainRestriction) binarySetExpression = new DomainRestriction();
	else if (this instanceof DomainSubstraction) binarySetExpression = new DomainSubstraction();
	else if (this instanceof RangeRestriction) binarySetExpression = new RangeRestriction();
	else if (this instanceof RangeSubstraction) binarySetExpression = new RangeSubstraction();
	else if (this instanceof Overriding) binarySetExpression = new Overriding();
	else if (this instanceof Image) binarySetExpression = new Image();
	// Operands are filled from each operand's cloneObject rather than shared references.
	binarySetExpression.left = left.cloneObject();
	binarySetExpression.right = right.cloneObject();
	return binarySetExpression;
    }

    public boolean isFree(BIdentifier[] idents){
        // Short-circuits: the right operand is checked only when the left one is free.
        if (!left.isFree(idents))
            return false;
        else if (!right.isFree(idents))
            return false;
        else return true;
    }

    public Expression getLeft() {
        return left;
    }

    public void setLeft(Expression left) {
        this.left = left;
    }

    public Expression getRight() {
        return right;
    }

    public void setRight(Expression right) {
        this.right = right;
    }
}
