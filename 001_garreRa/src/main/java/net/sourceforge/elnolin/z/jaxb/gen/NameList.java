package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.zpatt.jaxb.gen.JokerNameList;

// <p>Java class for NameList complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="NameList">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Term">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NameList")
@XmlSeeAlso({
        // JAXB registers the classes listed here, so a NameList can bind to JokerNameList or
        // ZNameList. Keep this list in step with NameList subclasses.
        JokerNameList.class,
        ZNameList.class
})
public class NameList
        extends Term
{


}
