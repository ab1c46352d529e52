package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for MemPred complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="MemPred">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Pred">}
// {@code<sequence>}
// {@code<element ref="{http://elnolin.sourceforge.net/zml}Expr" maxOccurs="unbounded"/>}
// {@code</sequence>}
// {@code<attribute name="Mixfix" type="{http://elnolin.sourceforge.net/zml}BOOLEAN" />}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemPred", propOrder = {
        "expr"
})
public class MemPred
        extends Pred
{

    /**
     * Gets the value of the expr property.
     *
     */

    public List<JAXBElement<? extends Expr>> getExpr()
    {
        // The list is created lazily, so the getter never returns null. The schema needs at least
        // one Expr, so a new MemPred must have one added.
        if (expr == null) {
            expr = new ArrayList<JAXBElement<? extends Expr>>();
        }
        return this.expr;
    }


    public boolean isMixfix()
    {
        // A missing Mixfix attribute reads as false. Absent and an explicit false cannot be told
        // apart here.
        if (mixfix == null) {
            return false;
        } else {
            return mixfix;
        }
    }


    // Passing null brings back the absent state, and then no Mixfix attribute is marshalled.
    public void setMixfix(Boolean value)
    {
        this.mixfix = value;
    }

    // The wildcard lets any Expr subtype element be held. Each one is wrapped with its own element
    // name.
    @XmlElementRef(name = "Expr", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<? extends Expr>> expr;
    @XmlAttribute(name = "Mixfix")
    protected Boolean mixfix;
}
