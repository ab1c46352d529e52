package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for Operand complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="Operand">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Oper">}
// {@code<attribute name="List" type="{http://elnolin.sourceforge.net/zml}BOOLEAN" />}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Operand")
public class Operand
        extends Oper
{


    public boolean isList()
    {
        // A missing List attribute reads as false, so isList cannot tell absent from an explicit
        // false.
        if (list == null) {
            return false;
        } else {
            return list;
        }
    }


    /**
     * Passing null brings back the absent state, and then no List attribute is marshalled.
     */
    public void setList(Boolean value)
    {
        this.list = value;
    }

    @XmlAttribute(name = "List")
    protected Boolean list;
}
