package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.circus.jaxb.gen.TransformerPred;
import net.sourceforge.elnolin.zpatt.jaxb.gen.JokerPred;

// <p>Java class for Pred complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="Pred">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Term">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Pred")
@XmlSeeAlso({
        // This list draws in subclasses from the circus and zpatt packages as well as this one, so
        // they bind together with Pred. Keep it in step with new Pred subclasses.
        TransformerPred.class,
        JokerPred.class,
        Fact.class,
        MemPred.class,
        QntPred.class,
        ExprPred.class,
        Pred2.class,
        NegPred.class
})
public class Pred
        extends Term
{


}
