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
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}Sect" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Version" type="{http://www.w3.org/2001/XMLSchema}string" default="1.0" />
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

    // The wildcard lets items be any Sect subtype. The JAXBElement wrapper records which element
    // name (Sect, ZSect, NarrSect or UnparsedZSect) to write back.
    @XmlElementRef(name = "Sect", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<? extends Sect>> sect;
    // Null means the Version attribute was absent; JAXB then leaves it out when marshalling.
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
     * {@link JAXBElement }{@code <}{@link Sect }{@code >}
     * {@link JAXBElement }{@code <}{@link UnparsedZSect }{@code >}
     * {@link JAXBElement }{@code <}{@link ZSect }{@code >}
     * {@link JAXBElement }{@code <}{@link NarrSect }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Sect>> getSect() {
        // The list is created lazily, so an empty Spec returns an empty list, never null.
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
        // This mirrors the schema default, so a missing attribute reads as "1.0" while the field
        // itself stays null.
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
        // Passing null makes getVersion report "1.0" again and drops the attribute on output.
        this.version = value;
    }

}
