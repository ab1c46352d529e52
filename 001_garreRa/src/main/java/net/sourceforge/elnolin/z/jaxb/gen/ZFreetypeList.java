package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZFreetypeList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ZFreetypeList">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}FreetypeList">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}Freetype" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZFreetypeList", propOrder = {
    "freetype"
})
public class ZFreetypeList
    extends FreetypeList
{

    // Items are wrapped in JAXBElement because the field binds an element reference. The element
    // name is stored with each Freetype value rather than fixed by the field.
    @XmlElementRef(name = "Freetype", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<Freetype>> freetype;

    /**
     * Gets the value of the freetype property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the freetype property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFreetype().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Freetype }{@code >}
     * 
     * 
     */
    public List<JAXBElement<Freetype>> getFreetype() {
        // The list is created lazily, so an empty ZFreetypeList still returns a list, never null.
        if (freetype == null) {
            freetype = new ArrayList<JAXBElement<Freetype>>();
        }
        // The live list is returned, not a snapshot, so callers add items through it directly.
        return this.freetype;
    }

}
