package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.zpatt.jaxb.gen.JokerName;

// <p>Java class for Name complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="Name">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Term">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Name")
@XmlSeeAlso({
        // JAXB registers the classes listed here, so a Name element can bind to JokerName or
        // ZName. Keep this list in step with Name subclasses.
        JokerName.class,
        ZName.class
})
public class Name
        extends Term
{


}
