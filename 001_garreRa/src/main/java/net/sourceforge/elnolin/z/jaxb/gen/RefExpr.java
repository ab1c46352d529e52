/*
 * Represents a reference expression made of a name element, an expression-list element and two
 * optional flag attributes, bound by JAXB field access. The name and the list are held as
 * JAXBElement wrappers, so each value keeps its element tag. The two is-methods turn an absent
 * attribute into false.
 */
package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for RefExpr complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="RefExpr">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Expr">}
// {@code<sequence>}
// {@code<element ref="{http://elnolin.sourceforge.net/zml}Name"/>}
// {@code<element ref="{http://elnolin.sourceforge.net/zml}ExprList"/>}
// {@code</sequence>}
// {@code<attribute name="Mixfix" type="{http://elnolin.sourceforge.net/zml}BOOLEAN" />}
// {@code<attribute name="Explicit" type="{http://elnolin.sourceforge.net/zml}BOOLEAN" />}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefExpr", propOrder = {
        "name",
        "exprList"
})
public class RefExpr
        extends Expr
{


    // Returns the wrapper rather than the Name itself; call getValue on it to reach the Name, and
    // expect null if no element was set.
    public JAXBElement<? extends Name> getName()
    {
        return name;
    }


    public void setName(JAXBElement<? extends Name> value)
    {
        this.name = value;
    }


    public JAXBElement<? extends ExprList> getExprList()
    {
        return exprList;
    }


    public void setExprList(JAXBElement<? extends ExprList> value)
    {
        this.exprList = value;
    }


    // Three stored states collapse to two results: absent or null gives false, and otherwise the
    // stored value is returned. For example, Mixfix="true" gives true and a missing attribute
    // gives false.
    public boolean isMixfix()
    {
        if (mixfix == null) {
            return false;
        } else {
            return mixfix;
        }
    }


    public void setMixfix(Boolean value)
    {
        this.mixfix = value;
    }


    public boolean isExplicit()
    {
        if (explicit == null) {
            return false;
        } else {
            return explicit;
        }
    }


    public void setExplicit(Boolean value)
    {
        this.explicit = value;
    }

    // XmlElementRef with JAXBElement lets any element whose type extends Name fill this slot, and
    // the wrapper keeps that element's tag.
    @XmlElementRef(name = "Name", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected JAXBElement<? extends Name> name;
    @XmlElementRef(name = "ExprList", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected JAXBElement<? extends ExprList> exprList;
    @XmlAttribute(name = "Mixfix")
    protected Boolean mixfix;
    @XmlAttribute(name = "Explicit")
    protected Boolean explicit;
}
