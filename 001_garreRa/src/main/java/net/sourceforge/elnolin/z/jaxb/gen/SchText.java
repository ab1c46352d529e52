package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SchText complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SchText">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Term">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SchText")
@XmlSeeAlso({
    // ZSchText is listed so that a context reaching SchText also binds it. Dropping it leaves
    // ZSchText unknown to that context.
    ZSchText.class
})
public class SchText
    extends Term
{


}
