package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SectTypeEnvAnn complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SectTypeEnvAnn">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Ann">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}NameSectTypeTriple" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SectTypeEnvAnn", propOrder = {
    "nameSectTypeTriple"
})
public class SectTypeEnvAnn
    extends Ann
{

    // Unlike the wildcard lists elsewhere, entries are typed exactly as NameSectTypeTriple. A
    // subtype value cannot be added through this generic signature without a cast.
    @XmlElementRef(name = "NameSectTypeTriple", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<NameSectTypeTriple>> nameSectTypeTriple;

    /**
     * Gets the value of the nameSectTypeTriple property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the nameSectTypeTriple property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNameSectTypeTriple().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link NameSectTypeTriple }{@code >}
     * 
     * 
     */
    public List<JAXBElement<NameSectTypeTriple>> getNameSectTypeTriple() {
        // Created lazily, so the getter never returns null and callers add entries directly to the
        // returned list. The schema expects at least one triple, but an empty list is not
        // rejected.
        if (nameSectTypeTriple == null) {
            nameSectTypeTriple = new ArrayList<JAXBElement<NameSectTypeTriple>>();
        }
        return this.nameSectTypeTriple;
    }

}
