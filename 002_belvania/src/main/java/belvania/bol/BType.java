/*
 * Abstract base for type nodes; it adds nothing to BObject.
 */
package belvania.bol;

public abstract class BType extends BObject {
	
}
