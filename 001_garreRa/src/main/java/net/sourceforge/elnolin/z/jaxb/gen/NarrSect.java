package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

// <p>Java class for NarrSect complex type.</p>
// <p>The following schema fragment specifies the expected content contained within this class.</p>
// {@code<complexType name="NarrSect">}
// {@code<complexContent>}
// {@code<extension base="{http://elnolin.sourceforge.net/zml}Sect">}
// {@code<sequence>}
// {@code<element name="Content" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>}
// {@code</sequence>}
// {@code</extension>}
// {@code</complexContent>}
// {@code</complexType>}
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NarrSect", propOrder = {
        "content"
})
public class NarrSect
        extends Sect
{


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
