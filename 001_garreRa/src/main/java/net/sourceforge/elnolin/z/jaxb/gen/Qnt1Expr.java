package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for Qnt1Expr complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="Qnt1Expr">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}QntExpr">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Qnt1Expr")
@XmlSeeAlso({
        // JAXB binds these five quantifier classes whenever Qnt1Expr is bound. A Qnt1Expr subclass
        // left out here may not bind.
        ExistsExpr.class,
        LambdaExpr.class,
        ForallExpr.class,
        Exists1Expr.class,
        LetExpr.class
})
public class Qnt1Expr
        extends QntExpr
{


}
