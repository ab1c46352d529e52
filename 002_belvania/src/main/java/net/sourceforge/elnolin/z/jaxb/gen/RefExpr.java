package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefExpr complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RefExpr">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Expr">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}Name"/>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}ExprList"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Explicit" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="Mixfix" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefExpr", propOrder = {
    "name",
    "exprList"
})
public class RefExpr
    extends Expr
{

    // Held as a JAXBElement so the actual element name is kept. Any element substitutable for Name
    // round-trips as itself rather than being forced to Name.
    @XmlElementRef(name = "Name", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected JAXBElement<? extends Name> name;
    // Wrapped for the same reason as name: the element name of an ExprList substitute is kept.
    // Null when the element is missing; the getter applies no default.
    @XmlElementRef(name = "ExprList", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected JAXBElement<? extends ExprList> exprList;
    // Nullable so an absent Explicit attribute is also omitted on output; isExplicit hides the
    // null.
    @XmlAttribute(name = "Explicit")
    protected Boolean explicit;
    // Nullable so an absent Mixfix attribute is also omitted on output; isMixfix hides the null.
    @XmlAttribute(name = "Mixfix")
    protected Boolean mixfix;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <? extends }{@link Name }{@code >}
     *     
     */
    public JAXBElement<? extends Name> getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <? extends }{@link Name }{@code >}
     *     
     */
    public void setName(JAXBElement<? extends Name> value) {
        this.name = value;
    }

    /**
     * Gets the value of the exprList property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <? extends }{@link ExprList }{@code >}
     *     
     */
    public JAXBElement<? extends ExprList> getExprList() {
        return exprList;
    }

    /**
     * Sets the value of the exprList property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <? extends }{@link ExprList }{@code >}
     *     
     */
    public void setExprList(JAXBElement<? extends ExprList> value) {
        this.exprList = value;
    }

    /**
     * Gets the value of the explicit property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isExplicit() {
        // Absent reads as false. setExplicit(null) therefore behaves like false for readers, but
        // drops the attribute when marshalled.
        if (explicit == null) {
            return false;
        } else {
            return explicit;
        }
    }

    /**
     * Sets the value of the explicit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setExplicit(Boolean value) {
        this.explicit = value;
    }

    /**
     * Gets the value of the mixfix property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isMixfix() {
        // Absent reads as false. setMixfix(null) therefore behaves like false for readers, but
        // drops the attribute when marshalled.
        if (mixfix == null) {
            return false;
        } else {
            return mixfix;
        }
    }

    /**
     * Sets the value of the mixfix property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setMixfix(Boolean value) {
        this.mixfix = value;
    }

}
