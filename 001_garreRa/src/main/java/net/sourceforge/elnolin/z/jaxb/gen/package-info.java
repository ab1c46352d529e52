/**
 * Qualifies local elements such as Name and Anns with the zml namespace.
 */
@XmlSchema(namespace = "http://elnolin.sourceforge.net/zml", elementFormDefault = XmlNsForm.QUALIFIED)
package net.sourceforge.elnolin.z.jaxb.gen;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
