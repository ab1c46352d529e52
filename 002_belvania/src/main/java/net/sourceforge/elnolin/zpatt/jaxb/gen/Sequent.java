package net.sourceforge.elnolin.zpatt.jaxb.gen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.z.jaxb.gen.Pred;
import net.sourceforge.elnolin.z.jaxb.gen.Term;

/**
 * <p>Java class for Sequent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * <complexType name="Sequent">
 *   <complexContent>
 *     <extension base="{http://elnolin.sourceforge.net/zml}Term">
 *       <sequence>
 *         <element ref="{http://elnolin.sourceforge.net/zpatt}SequentContext"/>
 *         <element ref="{http://elnolin.sourceforge.net/zml}Pred"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Sequent", propOrder = { "sequentContext", "pred" })
public class Sequent extends Term {

    // propOrder makes SequentContext come before Pred when marshalled. Both are required by the
    // schema, yet both start null here.
    @XmlElementRef(name = "SequentContext", namespace = "http://elnolin.sourceforge.net/zpatt", type = JAXBElement.class)
    protected JAXBElement<SequentContext> sequentContext;
    // The wildcard type lets any element of the zml Pred group be stored, including JokerPred from
    // this namespace. The wrapper's tag, not the value's class, decides which element is written.
    @XmlElementRef(name = "Pred", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected JAXBElement<? extends Pred> pred;

    /**
     * Gets the value of the sequentContext property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link SequentContext }{@code >}
     *     
     */
    public JAXBElement<SequentContext> getSequentContext() {
        return sequentContext;
    }

    /**
     * Sets the value of the sequentContext property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link SequentContext }{@code >}
     *     
     */
    public void setSequentContext(JAXBElement<SequentContext> value) {
        this.sequentContext = value;
    }

    /**
     * Gets the value of the pred property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Pred }{@code >}
     *     {@link JAXBElement }{@code <}{@link JokerPred }{@code >}
     *     
     */
    public JAXBElement<? extends Pred> getPred() {
        // Returns null until a value is set. Callers must check before unwrapping.
        return pred;
    }

    /**
     * Sets the value of the pred property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Pred }{@code >}
     *     {@link JAXBElement }{@code <}{@link JokerPred }{@code >}
     *     
     */
    public void setPred(JAXBElement<? extends Pred> value) {
        this.pred = value;
    }

}
