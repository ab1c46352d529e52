package net.sourceforge.elnolin.zpatt.jaxb.gen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Rule complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="Rule">
 *   <complexContent>
 *     <extension base="{http://elnolin.sourceforge.net/zpatt}RulePara">
 *       <sequence>
 *         <element ref="{http://elnolin.sourceforge.net/zpatt}SequentList"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rule", propOrder = { "premisses" })
public class Rule extends RulePara {

    // The XML tag is SequentList while the field is named premisses. propOrder names the field, so
    // a rename must also update propOrder or the JAXB context fails to build. The schema requires
    // this element, but nothing here stops it being null.
    @XmlElementRef(name = "SequentList", namespace = "http://elnolin.sourceforge.net/zpatt", type = JAXBElement.class)
    protected JAXBElement<SequentList> premisses;

    /**
     * Gets the value of the premisses property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SequentList }{@code >}
     *     
     */
    public JAXBElement<SequentList> getPremisses() {
        return premisses;
    }

    /**
     * Sets the value of the premisses property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SequentList }{@code >}
     *     
     */
    public void setPremisses(JAXBElement<SequentList> value) {
        this.premisses = value;
    }

}
