package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for Operator complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="Operator">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Oper">}
// {@code<sequence>}
// {@code<element name="Word" type="{http://www.w3.org/2001/XMLSchema}string"/>}
// {@code</sequence>}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Operator", propOrder = {
        "word"
})
public class Operator
        extends Oper
{


    // Word is a required element but starts as null. It must be set before a valid Operator can be
    // written.
    public String getWord()
    {
        return word;
    }


    // The value is stored as given, and the setter does not refuse null.
    public void setWord(String value)
    {
        this.word = value;
    }

    @XmlElement(name = "Word", required = true)
    protected String word;
}
