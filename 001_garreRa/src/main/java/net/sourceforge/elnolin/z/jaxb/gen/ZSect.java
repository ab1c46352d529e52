package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZSect complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ZSect">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}Sect">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}Parent" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}ParaList" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZSect", propOrder = {
    "name",
    "parent",
    "paraList"
})
public class ZSect
    extends Sect
{

    // propOrder fixes the output order as Name, then every Parent, then an optional ParaList.
    // Marking the field required does not stop a null name being set.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // Each Parent keeps its element name in the JAXBElement wrapper. The list holds zero or more
    // of them in document order.
    @XmlElementRef(name = "Parent", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<Parent>> parent;
    // The wildcard allows ParaList subtypes under their own element names. Null means the optional
    // ParaList element is absent.
    @XmlElementRef(name = "ParaList", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected JAXBElement<? extends ParaList> paraList;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the parent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the parent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Parent }{@code >}
     * 
     * 
     */
    public List<JAXBElement<Parent>> getParent() {
        // The list is created on first access, so a section without parents returns an empty list.
        if (parent == null) {
            parent = new ArrayList<JAXBElement<Parent>>();
        }
        return this.parent;
    }

    /**
     * Gets the value of the paraList property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ParaList }{@code >}
     *     
     */
    public JAXBElement<? extends ParaList> getParaList() {
        // This may be null, because ParaList has minOccurs 0.
        return paraList;
    }

    /**
     * Sets the value of the paraList property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ParaList }{@code >}
     *     
     */
    public void setParaList(JAXBElement<? extends ParaList> value) {
        // Passing null omits the ParaList element on output.
        this.paraList = value;
    }

}
