package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Spec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Spec">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Term">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}Sect" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Spec", propOrder = {
    "sect"
})
public class Spec
    extends Term
{

    // Wrapped entries keep their element names, so each section subtype round-trips as itself.
    // List order is document order.
    @XmlElementRef(name = "Sect", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<? extends Sect>> sect;
    @XmlAttribute(name = "Version")
    protected String version;

    /**
     * Gets the value of the sect property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sect property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSect().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <? extends }{@link Sect }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Sect>> getSect() {
        // Created on first access, so this getter never returns null. The schema expects at least
        // one Sect, but an empty list is accepted here.
        if (sect == null) {
            sect = new ArrayList<JAXBElement<? extends Sect>>();
        }
        return this.sect;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        // "1.0" is returned only while the field is null; the field itself is never filled in. So
        // a missing Version is still omitted on output, and setVersion(null) brings the default
        // back.
        if (version == null) {
            return "1.0";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
