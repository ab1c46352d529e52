package belvania.bol;

/**
 * This class is the super of each Set Expression.<br>
 */
public abstract class SetExpression extends Expression {

}
