/*
 * Models a paragraph that declares an operator template: a list of operator parts plus category,
 * associativity and precedence attributes, all mapped through JAXB field access. The operator list
 * has no setter, so callers and JAXB both work through the live list that getOper returns. The
 * three attributes use plain getters and setters that store values without defaults.
 */
package net.sourceforge.elnolin.z.jaxb.gen;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for OptempPara complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="OptempPara">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Para">}
// {@code<sequence>}
// {@code<element ref="{http://elnolin.sourceforge.net/zml}Oper" maxOccurs="unbounded"/>}
// {@code</sequence>}
// {@code<attribute name="Cat" use="required" type="{http://elnolin.sourceforge.net/zml}Cat" />}
// {@code<attribute name="Assoc" type="{http://elnolin.sourceforge.net/zml}Assoc" />}
// {@code<attribute name="Prec" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptempPara", propOrder = {
        "oper"
})
public class OptempPara
        extends Para
{


    public List<JAXBElement<? extends Oper>> getOper()
    {
        // Because the list is created on first access, the getter never returns null and an empty
        // list means no parts; edits to the returned list change this object directly.
        if (oper == null) {
            oper = new ArrayList<JAXBElement<? extends Oper>>();
        }
        return this.oper;
    }


    public Cat getCat()
    {
        return cat;
    }


    public void setCat(Cat value)
    {
        this.cat = value;
    }


    public Assoc getAssoc()
    {
        return assoc;
    }


    public void setAssoc(Assoc value)
    {
        this.assoc = value;
    }


    public BigInteger getPrec()
    {
        return prec;
    }


    public void setPrec(BigInteger value)
    {
        this.prec = value;
    }

    @XmlElementRef(name = "Oper", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<? extends Oper>> oper;
    // The attribute is marked required, but the setter accepts null and the getter returns null
    // until a value is set or unmarshalled.
    @XmlAttribute(name = "Cat", required = true)
    protected Cat cat;
    @XmlAttribute(name = "Assoc")
    protected Assoc assoc;
    // Null when the attribute is absent; no default precedence is supplied here.
    @XmlAttribute(name = "Prec")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger prec;
}
