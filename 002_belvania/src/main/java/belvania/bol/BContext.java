package belvania.bol;

/**
 * The root class that represents a context B.
 */
public class BContext extends AuxiliaryClass
{
	AbstractBComponent abstractBComponent;
	
	AbstractParameters abstractParameters;
	AbstractEntities abstractEntities;
	AbstractOperations abstractOperations;
	
	LocalParameters localParameters;
	LocalEntities localEntities;
	LocalOperations localOperations;
	ReferencedBComponents referencedBComponents;

	ExternEntities externEntities;
	ExternOperations externOperations;
	
	String Name;
	
	public void setName(String n){
		Name = n;
	}
	
	/**
	 * Sections are optional but must come in this fixed order. Each step takes values[i] only if
	 * it has the expected type, and i advances only then. A value out of order is skipped, and any
	 * later slot check sees it, so the fields that follow it stay null. Trailing values are
	 * ignored and empty input leaves every field null.
	 */
	public void setFields(BObject[] values)
	{
			int i = 0;

			// The bounds check comes first so a short array never reads past its end.
			if(i<values.length)
			  if( values[i] instanceof AbstractBComponent){
				       abstractBComponent = (AbstractBComponent) values[i];
				       i++;
			  }
			
			if(i<values.length)
				if( values[i] instanceof AbstractParameters){
					abstractParameters = (AbstractParameters) values[i];
					i++;
				}
			
			if(i<values.length)
				if( values[i] instanceof AbstractEntities){
					abstractEntities = (AbstractEntities) values[i];
					i++;
				}
			
			if(i<values.length)
				if( values[i] instanceof AbstractOperations){
					abstractOperations = (AbstractOperations) values[i];
					i++;
				}
            
			if(i<values.length)	
			  if( values[i] instanceof LocalParameters){
				       localParameters = (LocalParameters) values[i];
				       i++;
			  }
			
								
			if(i<values.length) 
		  	  if( values[i] instanceof LocalEntities){
				  	     localEntities = (LocalEntities) values[i];
				  	     i++;
			 }
			
			if(i<values.length)
			  if( values[i] instanceof LocalOperations){
				      localOperations = (LocalOperations) values[i];
				      i++;
			  }
			
			if(i<values.length)
			   if( values[i] instanceof ReferencedBComponents){
				     referencedBComponents = (ReferencedBComponents) values[i];
				     i++;
			   }
			
			if(i<values.length)
			  if( values[i] instanceof ExternEntities){
				     externEntities = (ExternEntities) values[i];
				     i++;
			  }
			
			if(i<values.length)
			  if( values[i] instanceof ExternOperations){
				     externOperations = (ExternOperations) values[i];
				     i++;
			  }
	}

	/**
	 * Always true: the context is never checked against identifiers.
	 */
	public boolean isFree(BIdentifier[] idents){return true;}

	/**
	 * Return abstractBComponent.
	 * @return AbstractBComponent
	 */
	public AbstractBComponent getAbstractBComponent()
	{
		return abstractBComponent;
	}

	/**
	 * Sets the abstractBComponent.
	 * @param abstractBComponent The abstractBComponent to set
	 */
	public void setAbstractBComponent(AbstractBComponent abstractBComponent)
	{
		this.abstractBComponent = abstractBComponent;
	}

	/**
	 * Returns the abstractEntities.
	 * @return AbstractEntities
	 */
	public AbstractEntities getAbstractEntities()
	{
		return abstractEntities;
	}

	/**
	 * Sets the abstractEntities.
	 * @param abstractEntities The abstractEntities to set
	 */
	public void setAbstractEntities(AbstractEntities abstractEntities)
	{
		this.abstractEntities = abstractEntities;
	}

	/**
	 * Returns the abstractOperations.
	 * @return AbstractOperations
	 */
	public AbstractOperations getAbstractOperations()
	{
		return abstractOperations;
	}

	/**
	 * Sets the abstractOperations.
	 * @param abstractOperations The abstractOperations to set
	 */
	public void setAbstractOperations(AbstractOperations abstractOperations)
	{
		this.abstractOperations = abstractOperations;
	}

	/**
	 * Returns the abstractParameters.
	 * @return AbstractParameters
	 */
	public AbstractParameters getAbstractParameters()
	{
		return abstractParameters;
	}

	/**
	 * Sets the abstractParameters.
	 * @param abstractParameters The abstractParameters to set
	 */
	public void setAbstractParameters(AbstractParameters abstractParameters)
	{
		this.abstractParameters = abstractParameters;
	}

	/**
	 * Returns the externEntities.
	 * @return ExternEntities
	 */
	public ExternEntities getExternEntities()
	{
		return externEntities;
	}

	/**
	 * Sets the externEntities.
	 * @param externEntities The externEntities to set
	 */
	public void setExternEntities(ExternEntities externEntities)
	{
		this.externEntities = externEntities;
	}

	/**
	 * Returns the externOperations.
	 * @return ExternOperations
	 */
	public ExternOperations getExternOperations()
	{
		return externOperations;
	}

	/**
	 * Sets the externOperations.
	 * @param externOperations The externOperations to set
	 */
	public void setExternOperations(ExternOperations externOperations)
	{
		this.externOperations = externOperations;
	}

	/**
	 * Returns the localEntities.
	 * @return localEntities
	 */
	public LocalEntities getLocalEntities()
	{
		return localEntities;
	}

	/**
	 * Sets the localEntities.
	 * @param localEntities The localEntities to set
	 */
	public void setLocalEntities(LocalEntities localEntities)
	{
		this.localEntities = localEntities;
	}

	/**
	 * Returns the localOperations.
	 * @return LocalOperations
	 */
	public LocalOperations getLocalOperations()
	{
		return localOperations;
	}

	/**
	 * Sets the localOperations.
	 * @param localOperations The localOperations to set
	 */
	public void setLocalOperations(LocalOperations localOperations)
	{
		this.localOperations = localOperations;
	}

	/**
	 * Returns the localParameters.
	 * @return LocalParameters
	 */
	public LocalParameters getLocalParameters()
	{
		return localParameters;
	}

	/**
	 * Sets the localParameters.
	 * @param localParameters The localParameters to set
	 */
	public void setLocalParameters(LocalParameters localParameters)
	{
		this.localParameters = localParameters;
	}

	/**
	 * Returns the referencedBComponents.
	 * @return ReferencedBComponents
	 */
	public ReferencedBComponents getReferencedBComponents()
	{
		return referencedBComponents;
	}

	/**
	 * Sets the referencedBComponents.
	 * @param referencedBComponents The referencedBComponents to set
	 */
	public void setReferencedBComponents(ReferencedBComponents referencedBComponents)
	{
		this.referencedBComponents = referencedBComponents;
	}

    public String getName()
    {
        // Null until setName is called; setFields does not set it.
        return Name;
    }

}
