/**
 * Sets the default XML namespace for this package's bindings and requires namespace-qualified
 * local elements.
 */
@XmlSchema(namespace = "http://elnolin.sourceforge.net/object-z", elementFormDefault = XmlNsForm.QUALIFIED)
package net.sourceforge.elnolin.oz.jaxb.gen;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
