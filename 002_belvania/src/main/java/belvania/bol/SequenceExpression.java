package belvania.bol;

/**
 * This class is super of all sequence expressions.<br>
 */
public abstract class SequenceExpression extends Expression {

}
