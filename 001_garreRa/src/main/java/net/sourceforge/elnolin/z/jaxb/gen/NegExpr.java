package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for NegExpr complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="NegExpr">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Expr1">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NegExpr")
public class NegExpr
        extends Expr1
{


}
