/*
 * Holds location attributes for an annotation node, mapped by JAXB field access onto five XML
 * attributes: one location string and four non-negative integers. Each getter returns its field as
 * stored and each setter overwrites it, with no checks or defaults. A null field therefore means
 * the attribute was absent on unmarshal, and JAXB leaves it out on marshal.
 */
package net.sourceforge.elnolin.z.jaxb.gen;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for LocAnn complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="LocAnn">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Ann">}
// {@code<attribute name="Loc" type="{http://www.w3.org/2001/XMLSchema}anyURI" />}
// {@code<attribute name="Line" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />}
// {@code<attribute name="Col" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />}
// {@code<attribute name="Start" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />}
// {@code<attribute name="Length" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocAnn")
public class LocAnn
        extends Ann
{


    /**
     * The anyURI value is kept as a plain String and is never parsed or resolved here.
     */
    public String getLoc()
    {
        return loc;
    }


    public void setLoc(String value)
    {
        this.loc = value;
    }


    public BigInteger getLine()
    {
        return line;
    }


    /**
     * Stores the value exactly as given; BigInteger can hold any size that the nonNegativeInteger
     * type allows, so large counts cannot overflow.
     */
    public void setLine(BigInteger value)
    {
        this.line = value;
    }


    public BigInteger getCol()
    {
        return col;
    }


    public void setCol(BigInteger value)
    {
        this.col = value;
    }


    public BigInteger getStart()
    {
        return start;
    }


    public void setStart(BigInteger value)
    {
        this.start = value;
    }


    public BigInteger getLength()
    {
        return length;
    }


    public void setLength(BigInteger value)
    {
        this.length = value;
    }

    /**
     * With FIELD access JAXB reads and writes these fields directly, so any logic added to the
     * getters or setters is skipped during marshalling and unmarshalling.
     */
    @XmlAttribute(name = "Loc")
    @XmlSchemaType(name = "anyURI")
    protected String loc;
    @XmlAttribute(name = "Line")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger line;
    @XmlAttribute(name = "Col")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger col;
    @XmlAttribute(name = "Start")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger start;
    @XmlAttribute(name = "Length")
    @XmlSchemaType(name = "nonNegativeInteger")
    protected BigInteger length;
}
