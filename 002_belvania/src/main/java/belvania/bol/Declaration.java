/*
 * Abstract marker type for declarations; it adds nothing to BObject.
 */
package belvania.bol;

public abstract class Declaration extends BObject
{
}
