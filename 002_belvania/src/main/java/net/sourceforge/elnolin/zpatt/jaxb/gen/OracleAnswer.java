package net.sourceforge.elnolin.zpatt.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.z.jaxb.gen.Term;

/**
 * <p>Java class for OracleAnswer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="OracleAnswer">
 *   <complexContent>
 *     <extension base="{http://elnolin.sourceforge.net/zml}Term">
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OracleAnswer")
public class OracleAnswer extends Term {

}
