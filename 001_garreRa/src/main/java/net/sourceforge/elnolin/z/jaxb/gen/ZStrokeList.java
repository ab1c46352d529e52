package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ZStrokeList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ZStrokeList">
 *   &lt;complexContent>
 *     &lt;extension base="{http://elnolin.sourceforge.net/zml}StrokeList">
 *       &lt;sequence>
 *         &lt;element ref="{http://elnolin.sourceforge.net/zml}Stroke" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZStrokeList", propOrder = {
    "stroke"
})
public class ZStrokeList
    extends StrokeList
{

    // The wildcard lets each item be a Stroke subtype, and the JAXBElement wrapper keeps its
    // element name for round-tripping.
    @XmlElementRef(name = "Stroke", namespace = "http://elnolin.sourceforge.net/zml", type = JAXBElement.class)
    protected List<JAXBElement<? extends Stroke>> stroke;

    /**
     * Gets the value of the stroke property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the stroke property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStroke().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Stroke }{@code >}
     * {@link JAXBElement }{@code <}{@link OutStroke }{@code >}
     * {@link JAXBElement }{@code <}{@link InStroke }{@code >}
     * {@link JAXBElement }{@code <}{@link NextStroke }{@code >}
     * {@link JAXBElement }{@code <}{@link NumStroke }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Stroke>> getStroke() {
        // The list is created lazily, so the zero-or-more case reads as an empty list, never null.
        if (stroke == null) {
            stroke = new ArrayList<JAXBElement<? extends Stroke>>();
        }
        // The live list is returned; adding to it changes the marshalled strokes.
        return this.stroke;
    }

}
