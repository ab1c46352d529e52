package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.circus.jaxb.gen.CircusType;
import net.sourceforge.elnolin.oz.jaxb.gen.ClassType;

/**
 * <p>Java class for Type2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Type2">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Type">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Type2")
@XmlSeeAlso({
    // CircusType and ClassType come from other packages. Listing them here binds them wherever a
    // Type2 is expected.
    CircusType.class,
    PowerType.class,
    GenParamType.class,
    SchemaType.class,
    GivenType.class,
    ProdType.class,
    ClassType.class
})
public class Type2
    extends Type
{


}
