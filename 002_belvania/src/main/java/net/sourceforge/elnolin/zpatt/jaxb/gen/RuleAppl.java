package net.sourceforge.elnolin.zpatt.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RuleAppl complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="RuleAppl">
 *   <complexContent>
 *     <extension base="{http://elnolin.sourceforge.net/zpatt}Deduction">
 *       <sequence>
 *         <element ref="{http://elnolin.sourceforge.net/zpatt}Binding" maxOccurs="unbounded" minOccurs="0"/>
 *         <element ref="{http://elnolin.sourceforge.net/zpatt}SequentList" minOccurs="0"/>
 *       </sequence>
 *       <attribute name="Name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleAppl", propOrder = { "binding", "sequentList" })
public class RuleAppl extends Deduction {

    // Bindings are kept as wrappers so each entry remembers which tag of the Binding group it came
    // from, since a bare Binding could not say which variant to write. An empty list writes no
    // Binding elements, which minOccurs 0 allows.
    @XmlElementRef(name = "Binding", namespace = "http://elnolin.sourceforge.net/zpatt", type = JAXBElement.class)
    protected List<JAXBElement<? extends Binding>> binding;
    // Optional in the schema, so null here simply means no SequentList element is written.
    @XmlElementRef(name = "SequentList", namespace = "http://elnolin.sourceforge.net/zpatt", type = JAXBElement.class)
    protected JAXBElement<SequentList> sequentList;
    // This Name attribute is separate from the one in RulePara, because RuleAppl extends Deduction
    // and the two do not share a field. Null leaves the attribute off.
    @XmlAttribute(name = "Name")
    protected String name;

    /**
     * Gets the value of the binding property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the binding property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBinding().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Binding }{@code >}
     * {@link JAXBElement }{@code <}{@link JokerNameListBinding }{@code >}
     * {@link JAXBElement }{@code <}{@link JokerExprListBinding }{@code >}
     * {@link JAXBElement }{@code <}{@link Binding }{@code >}
     * {@link JAXBElement }{@code <}{@link JokerRenameListBinding }{@code >}
     * {@link JAXBElement }{@code <}{@link JokerStrokeBinding }{@code >}
     * {@link JAXBElement }{@code <}{@link JokerDeclListBinding }{@code >}
     * {@link JAXBElement }{@code <}{@link JokerPredBinding }{@code >}
     * {@link JAXBElement }{@code <}{@link JokerNameBinding }{@code >}
     * {@link JAXBElement }{@code <}{@link JokerExprBinding }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Binding>> getBinding() {
        // The list is created on first access, so callers always get a non-null live list. There
        // is no setter, so all changes go through the returned list. Until the first call the
        // field stays null.
        if (binding == null) {
            binding = new ArrayList<JAXBElement<? extends Binding>>();
        }
        return this.binding;
    }

    /**
     * Gets the value of the sequentList property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SequentList }{@code >}
     *     
     */
    public JAXBElement<SequentList> getSequentList() {
        return sequentList;
    }

    /**
     * Sets the value of the sequentList property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SequentList }{@code >}
     *     
     */
    public void setSequentList(JAXBElement<SequentList> value) {
        this.sequentList = value;
    }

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

}
