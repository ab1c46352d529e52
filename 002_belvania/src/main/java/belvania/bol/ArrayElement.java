package belvania.bol;

import belvania.IPOPrint;

/**
 * Represents the ARRAY_ELEMENT
 */
public class ArrayElement extends BBaseElement
{
	BIdentifier identifier;
	Expression[] elements;

public BObject acceptPOG(IBVisitorNodes pOG,BObject[] dest,Expression src[]){return pOG.visitNode(this,dest,src);}

public void setFields(BObject[] values)
	{
		int i = 0;
		// values[0] is the array identifier and must be a BIdentifier; the rest are index
		// expressions.
		identifier = (BIdentifier) values[i];
		i++;

		// Index expressions move down one slot. Example: 3 values give 2 elements from values[1]
		// and values[2]; an empty values throws ArrayIndexOutOfBoundsException.
		elements = new Expression[values.length - 1];
		for (; i < values.length; i++)
			elements[i - 1] = (Expression) values[i];
	}
	
	public void acceptPrint(IPOPrint print,
							 StringBuffer sb,
							 String indent){print.printFormat(this,sb,indent);}

public boolean findDependency(BIdentifier bIdentifier)
{
	// Only the index expressions are searched, not the array identifier itself.
	for (int i = 0; i < elements.length; i++)
		{
			if (elements[i]
				.findDependency(bIdentifier))
				return true;
		}
	
	return false;
}

public Expression cloneObject(){
	ArrayElement arrayElementClone = new ArrayElement();
	// Identifier and every element are cloned, giving a copy with no shared nodes.
	arrayElementClone.identifier   = (BIdentifier) identifier.cloneObject();
	
	arrayElementClone.elements     = new Expression[elements.length];
	 
	for(int i=0;i<elements.length;i++)
		arrayElementClone.elements[i] = (Expression) elements[i].cloneObject();
	 
	return arrayElementClone;
}


public boolean isFree(BIdentifier[] idents)
{

	// First checks the array's own name against idents; a match means not free.
	for (int i = 0; i < idents.length; i++)
		{
			if (idents[i]
				.getValue()
				.equals(identifier.getValue()))
				return false;
		}

		// Then every index expression must also be free; with no elements only the name counts.
		for (int i = 0; i < elements.length; i++)
		{
			if (!elements[i].isFree(idents))
				return false;
		}

	return true;
}

	/**
	 * Returns the elements.
	 * @return Expression[]
	 */
	public Expression[] getElements()
	{
		return elements;
	}

	/**
	 * Sets the elements.
	 * @param elements The elements to set
	 */
	public void setElements(Expression[] elements)
	{
		this.elements = elements;
	}

	/**
	 * Returns the identifier.
	 * @return BIdentifier
	 */
	public BIdentifier getIdentifier()
	{
		return identifier;
	}

	/**
	 * Sets the identifier.
	 * @param identifier The identifier to set
	 */
	public void setIdentifier(BIdentifier identifier)
	{
		this.identifier = identifier;
	}
	/**
	 * Returns the element.
	 * @return Expression
	 */
	public Expression getElement(int i)
	{
		return elements[i];
	}

	/**
	 * Sets the element.
	 * @param element The element to set
	 */
	public void setElement(Expression element, int i)
	{
		// Writes into the existing array; an out-of-range index throws
		// ArrayIndexOutOfBoundsException.
		this.elements[i] = element;
	}

}
