package net.sourceforge.elnolin.z.jaxb.gen;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OptempPara complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OptempPara">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Para">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}Oper" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Assoc" />
 *       &lt;attribute name="Cat" use="required" />
 *       &lt;attribute name="Prec" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptempPara", propOrder = {
    "oper"
})
public class OptempPara
    extends Para
{

    // Entries are wrapped in JAXBElement so each one keeps its own element name. This lets any
    // element substitutable for Oper, such as Operand or Operator, appear here in document order.
    @XmlElementRef(name = "Oper", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<? extends Oper>> oper;
    // Optional attribute; the field is null when the document has no Assoc, and no default is
    // applied.
    @XmlAttribute(name = "Assoc")
    protected Assoc assoc;
    // Required by the schema, but unmarshalling does not check it, and setCat accepts null.
    @XmlAttribute(name = "Cat", required = true)
    protected Cat cat;
    // BigInteger because xs:integer has no size limit. The field is null when Prec is absent, and
    // no default precedence is supplied.
    @XmlAttribute(name = "Prec")
    protected BigInteger prec;

    /**
     * Gets the value of the oper property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the oper property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOper().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <? extends }{@link Oper }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Oper>> getOper() {
        // Created on first access, so this getter never returns null. The schema expects at least
        // one Oper, but an empty list is not rejected here.
        if (oper == null) {
            oper = new ArrayList<JAXBElement<? extends Oper>>();
        }
        return this.oper;
    }

    /**
     * Gets the value of the assoc property.
     * 
     * @return
     *     possible object is
     *     {@link Assoc }
     *     
     */
    public Assoc getAssoc() {
        return assoc;
    }

    /**
     * Sets the value of the assoc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Assoc }
     *     
     */
    public void setAssoc(Assoc value) {
        this.assoc = value;
    }

    /**
     * Gets the value of the cat property.
     * 
     * @return
     *     possible object is
     *     {@link Cat }
     *     
     */
    public Cat getCat() {
        return cat;
    }

    /**
     * Sets the value of the cat property.
     * 
     * @param value
     *     allowed object is
     *     {@link Cat }
     *     
     */
    public void setCat(Cat value) {
        this.cat = value;
    }

    /**
     * Gets the value of the prec property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPrec() {
        return prec;
    }

    /**
     * Sets the value of the prec property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPrec(BigInteger value) {
        this.prec = value;
    }

}
