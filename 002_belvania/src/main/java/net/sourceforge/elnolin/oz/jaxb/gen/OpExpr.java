/*
 * Base class for the operation-expression beans; its @XmlSeeAlso makes JAXB also bind the six
 * listed subtypes, the same ones whose element declarations name OpExpr as substitution head.
 */
package net.sourceforge.elnolin.oz.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.z.jaxb.gen.Term;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OpExpr")
@XmlSeeAlso({
    RenameOpExpr.class,
    OpPromotionExpr.class,
    HideOpExpr.class,
    AnonOpExpr.class,
    OpExpr2.class,
    DistOpExpr.class
})
public class OpExpr
    extends Term
{


}
