package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZDeclList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ZDeclList">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}DeclList">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}Decl" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZDeclList", propOrder = {
    "decl"
})
public class ZDeclList
    extends DeclList
{

    // The wildcard allows any Decl subtype. The JAXBElement wrapper keeps the element name used
    // for each item, so a subtype round-trips under its own tag.
    @XmlElementRef(name = "Decl", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<? extends Decl>> decl;

    /**
     * Gets the value of the decl property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the decl property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDecl().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Decl }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Decl>> getDecl() {
        // The list is created on first access, so the zero-or-more case reads as an empty list
        // rather than null.
        if (decl == null) {
            decl = new ArrayList<JAXBElement<? extends Decl>>();
        }
        // The live list is returned; edits to it are what gets marshalled.
        return this.decl;
    }

}
