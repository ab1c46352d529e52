/*
 * Abstract expression base whose subclasses must implement isFree themselves.
 */
package belvania.bol;

/**
 * Represents the BASE_ELEMENT.
 */
public abstract class BBaseElement extends Expression
{
	
public abstract boolean isFree(BIdentifier[] idents);

}
