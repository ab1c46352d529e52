/*
 * Abstract parent that groups the comparison predicates; it adds no members to Predicate.
 */
package belvania.bol;

public abstract class CompareExpression extends Predicate
{
}
