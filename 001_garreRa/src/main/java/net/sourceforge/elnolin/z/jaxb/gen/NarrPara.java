package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for NarrPara complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="NarrPara">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Para">}
// {@code<sequence>}
// {@code<element name="Content" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>}
// {@code</sequence>}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NarrPara", propOrder = {
        "content"
})
public class NarrPara
        extends Para
{


    // Content is anySimpleType, held as Object, so check its runtime type rather than assume a
    // String. It is null until set.
    public Object getContent()
    {
        return content;
    }


    // Null is stored as given, even though the schema marks Content as required.
    public void setContent(Object value)
    {
        this.content = value;
    }

    @XmlElement(name = "Content", required = true)
    protected Object content;
}
