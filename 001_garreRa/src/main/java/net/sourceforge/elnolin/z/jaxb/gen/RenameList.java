package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.zpatt.jaxb.gen.JokerRenameList;

// <p>Java class for RenameList complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="RenameList">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Term">}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenameList")
@XmlSeeAlso({
        // JAXB registers JokerRenameList and ZRenameList through this list. A RenameList subclass
        // left out here may not bind.
        JokerRenameList.class,
        ZRenameList.class
})
public class RenameList
        extends Term
{


}
