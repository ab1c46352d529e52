package net.sourceforge.elnolin.oz.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.z.jaxb.gen.Term;
import net.sourceforge.elnolin.z.jaxb.gen.ZName;

/**
 * <p>Classe Java para VisibilityList complex type.
 * 
 * <p>O seguinte fragmento do esquema especifica o conteúdo esperado contido dentro desta classe.
 * 
 * <pre>
 * &lt;complexType name="VisibilityList">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Term">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}ZName" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VisibilityList", propOrder = {
    "zName"
})
public class VisibilityList
    extends Term
{

    // ZName belongs to the zml namespace, not this package's object-z one. Each item is a
    // JAXBElement wrapper so the element's name and namespace are kept when marshalled.
    @XmlElementRef(name = "ZName", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<ZName>> zName;

    /**
     * Gets the value of the zName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link ZName }{@code >}
     * 
     * 
     */
    public List<JAXBElement<ZName>> getZName() {
        // The field stays null until the first call, including after unmarshalling zero ZName
        // elements (minOccurs is 0). Read it through this getter, never the field directly.
        if (zName == null) {
            zName = new ArrayList<JAXBElement<ZName>>();
        }
        // Returns the live list, so edits made through it are marshalled.
        return this.zName;
    }

}
