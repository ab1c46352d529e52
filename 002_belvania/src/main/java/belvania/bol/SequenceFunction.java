/*
 * Abstract grouping type under SequenceExpression with no members of its own.
 */
package belvania.bol;

public abstract class SequenceFunction extends SequenceExpression {
}
