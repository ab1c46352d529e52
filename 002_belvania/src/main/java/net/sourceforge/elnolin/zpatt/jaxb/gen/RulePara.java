package net.sourceforge.elnolin.zpatt.jaxb.gen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.z.jaxb.gen.Para;

/**
 * <p>Java class for RulePara complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="RulePara">
 *   <complexContent>
 *     <extension base="{http://elnolin.sourceforge.net/zml}Para">
 *       <sequence>
 *         <element ref="{http://elnolin.sourceforge.net/zpatt}Sequent"/>
 *       </sequence>
 *       <attribute name="Name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulePara", propOrder = { "sequent" })
public class RulePara extends Para {

    // The schema requires one Sequent, but this field starts null and the setter accepts null.
    // Rule and Oracle inherit it, so each must have it set before marshalling.
    @XmlElementRef(name = "Sequent", namespace = "http://elnolin.sourceforge.net/zpatt", type = JAXBElement.class)
    protected JAXBElement<Sequent> sequent;
    // Optional attribute, so null leaves it off the element. Rule and Oracle inherit this name.
    @XmlAttribute(name = "Name")
    protected String name;

    /**
     * Gets the value of the sequent property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Sequent }{@code >}
     *     
     */
    public JAXBElement<Sequent> getSequent() {
        return sequent;
    }

    /**
     * Sets the value of the sequent property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Sequent }{@code >}
     *     
     */
    public void setSequent(JAXBElement<Sequent> value) {
        this.sequent = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
