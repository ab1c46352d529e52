package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for LatexMarkupPara complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="LatexMarkupPara">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Para">}
// {@code<sequence>}
// {@code<element ref="{http://elnolin.sourceforge.net/zml}Directive" maxOccurs="unbounded" minOccurs="0"/>}
// {@code</sequence>}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LatexMarkupPara", propOrder = {
        "directive"
})
public class LatexMarkupPara
        extends Para
{

    /**
     * Gets the value of the directive property.
     *
     */

    public List<JAXBElement<Directive>> getDirective()
    {
        // The list is created on first use, so this getter never returns null. An absent Directive
        // sequence and an empty one look the same.
        if (directive == null) {
            directive = new ArrayList<JAXBElement<Directive>>();
        }
        // This returns the live list rather than a copy, and there is no setter. Add or remove
        // Directive entries here.
        return this.directive;
    }

    // Each entry is wrapped in JAXBElement so its XML element name is kept with the value.
    @XmlElementRef(name = "Directive", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<Directive>> directive;
}
