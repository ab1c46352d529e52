package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SchExpr2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SchExpr2">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Expr2">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchExpr2")
@XmlSeeAlso({
    // XmlSeeAlso makes a JAXBContext built from this class also bind these subclasses. Without an
    // entry, that subtype cannot be read or written through SchExpr2.
    OrExpr.class,
    AndExpr.class,
    CompExpr.class,
    PipeExpr.class,
    ImpliesExpr.class,
    ProjExpr.class,
    IffExpr.class
})
public class SchExpr2
    extends Expr2
{


}
