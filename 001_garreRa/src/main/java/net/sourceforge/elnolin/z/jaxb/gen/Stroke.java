package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.zpatt.jaxb.gen.JokerStroke;

/**
 * <p>Java class for Stroke complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Stroke">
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
@XmlType(name = "Stroke")
@XmlSeeAlso({
    // JokerStroke comes from another package. Listing it here is the only link shown that lets a
    // Stroke context bind it.
    JokerStroke.class,
    NumStroke.class,
    NextStroke.class,
    OutStroke.class,
    InStroke.class
})
public class Stroke
    extends Term
{


}
