package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for ParenAnn complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="ParenAnn">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Ann">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParenAnn")
public class ParenAnn
        extends Ann
{


}
