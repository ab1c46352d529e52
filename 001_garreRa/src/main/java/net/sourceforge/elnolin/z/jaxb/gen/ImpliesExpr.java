package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for ImpliesExpr complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="ImpliesExpr">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}SchExpr2">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImpliesExpr")
public class ImpliesExpr
        extends SchExpr2
{


}
