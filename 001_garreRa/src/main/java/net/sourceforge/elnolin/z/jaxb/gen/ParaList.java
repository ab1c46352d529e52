package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.circuspatt.jaxb.gen.JokerParaList;

// <p>Java class for ParaList complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="ParaList">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Term">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParaList")
@XmlSeeAlso({
        // JAXB registers ZParaList and the circuspatt JokerParaList through this list. A ParaList
        // subclass left out here may not bind.
        ZParaList.class,
        JokerParaList.class
})
public class ParaList
        extends Term
{


}
