package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for Numeral complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="Numeral">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Term">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Numeral")
@XmlSeeAlso(ZNumeral.class)
public class Numeral
        extends Term
{


}
