package belvania.bol;

/**
 * Base of the leaf expressions (identifiers, literals) whose text is held in value.
 */
public abstract class AtomicElement extends BBaseElement
{
	/**
	 * Package-private, so subclasses in this package set it directly.
	 */
	String value;

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	/**
	 * A null value never equals an identifier's text, so it counts as free.
	 */
	public boolean isFree(BIdentifier[] idents)
	{
		// Not free as soon as any identifier has the same text as this value.
		for (int i = 0; i < idents.length; i++)
			if (idents[i].getValue().equals(value))
				return false;
		return true;
	}
}
