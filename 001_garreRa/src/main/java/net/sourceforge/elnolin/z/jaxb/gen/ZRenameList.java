package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZRenameList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ZRenameList">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}RenameList">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}NewOldPair" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZRenameList", propOrder = {
    "newOldPair"
})
public class ZRenameList
    extends RenameList
{

    // Each NewOldPair is wrapped in a JAXBElement because the field binds an element reference.
    // The element name goes with each value.
    @XmlElementRef(name = "NewOldPair", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<NewOldPair>> newOldPair;

    /**
     * Gets the value of the newOldPair property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the newOldPair property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNewOldPair().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link NewOldPair }{@code >}
     * 
     * 
     */
    public List<JAXBElement<NewOldPair>> getNewOldPair() {
        // The list is created lazily, so the zero-or-more case gives an empty list, never null.
        if (newOldPair == null) {
            newOldPair = new ArrayList<JAXBElement<NewOldPair>>();
        }
        // The live list is returned, so edits made by callers are what gets marshalled.
        return this.newOldPair;
    }

}
