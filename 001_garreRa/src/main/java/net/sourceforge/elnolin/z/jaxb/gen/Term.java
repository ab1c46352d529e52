package net.sourceforge.elnolin.z.jaxb.gen;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import net.sourceforge.elnolin.circus.jaxb.gen.ActionList;
import net.sourceforge.elnolin.circus.jaxb.gen.AssignmentPairs;
import net.sourceforge.elnolin.circus.jaxb.gen.ChannelSet;
import net.sourceforge.elnolin.circus.jaxb.gen.ChannelSetList;
import net.sourceforge.elnolin.circus.jaxb.gen.CircusAction;
import net.sourceforge.elnolin.circus.jaxb.gen.CircusProcess;
import net.sourceforge.elnolin.circus.jaxb.gen.CircusSignature;
import net.sourceforge.elnolin.circus.jaxb.gen.Communication;
import net.sourceforge.elnolin.circus.jaxb.gen.CommunicationList;
import net.sourceforge.elnolin.circus.jaxb.gen.Field;
import net.sourceforge.elnolin.circus.jaxb.gen.FieldList;
import net.sourceforge.elnolin.circus.jaxb.gen.NameSet;
import net.sourceforge.elnolin.circus.jaxb.gen.NameSetList;
import net.sourceforge.elnolin.circus.jaxb.gen.SignatureList;
import net.sourceforge.elnolin.oz.jaxb.gen.ClassRef;
import net.sourceforge.elnolin.oz.jaxb.gen.ClassRefList;
import net.sourceforge.elnolin.oz.jaxb.gen.DeltaList;
import net.sourceforge.elnolin.oz.jaxb.gen.InitialState;
import net.sourceforge.elnolin.oz.jaxb.gen.NameSignaturePair;
import net.sourceforge.elnolin.oz.jaxb.gen.OpExpr;
import net.sourceforge.elnolin.oz.jaxb.gen.OpText;
import net.sourceforge.elnolin.oz.jaxb.gen.Operation;
import net.sourceforge.elnolin.oz.jaxb.gen.PrimaryDecl;
import net.sourceforge.elnolin.oz.jaxb.gen.SecondaryDecl;
import net.sourceforge.elnolin.oz.jaxb.gen.State;
import net.sourceforge.elnolin.oz.jaxb.gen.VisibilityList;
import net.sourceforge.elnolin.zpatt.jaxb.gen.Binding;
import net.sourceforge.elnolin.zpatt.jaxb.gen.Deduction;
import net.sourceforge.elnolin.zpatt.jaxb.gen.OracleAnswer;
import net.sourceforge.elnolin.zpatt.jaxb.gen.Sequent;
import net.sourceforge.elnolin.zpatt.jaxb.gen.SequentContext;
import net.sourceforge.elnolin.zpatt.jaxb.gen.SequentList;

/**
 * <p>Java class for Term complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Term">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Anns" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;any/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Term", propOrder = {
    "anns"
})
@XmlSeeAlso({
    // This is the root of the binding tree. It lists direct subtypes from the z, circus, oz and
    // zpatt packages, so one context built from Term reaches all of them. Removing an entry hides
    // that type, and every subtype reached only through it, from such a context.
    Field.class,
    CommunicationList.class,
    NameSetList.class,
    FieldList.class,
    AssignmentPairs.class,
    CircusSignature.class,
    ChannelSetList.class,
    SignatureList.class,
    ActionList.class,
    Sequent.class,
    SequentList.class,
    OracleAnswer.class,
    SequentContext.class,
    Deduction.class,
    Numeral.class,
    FreetypeList.class,
    Parent.class,
    BranchList.class,
    Name.class,
    Branch.class,
    RenameList.class,
    NameTypePair.class,
    Oper.class,
    Freetype.class,
    StrokeList.class,
    DeclList.class,
    NameList.class,
    Decl.class,
    Sect.class,
    ExprList.class,
    NewOldPair.class,
    Ann.class,
    Signature.class,
    Pred.class,
    SchText.class,
    Directive.class,
    Spec.class,
    NameSectTypeTriple.class,
    Stroke.class,
    ParaList.class,
    ChannelSet.class,
    CircusProcess.class,
    NameSet.class,
    CircusAction.class,
    Communication.class,
    Binding.class,
    VisibilityList.class,
    Operation.class,
    OpText.class,
    PrimaryDecl.class,
    InitialState.class,
    Para.class,
    DeltaList.class,
    SecondaryDecl.class,
    Expr.class,
    ClassRef.class,
    State.class,
    ClassRefList.class,
    NameSignaturePair.class,
    Type.class,
    OpExpr.class
})
public class Term {

    // Anns is optional (minOccurs 0). Null means no Anns element is read or written.
    @XmlElement(name = "Anns")
    protected Term.Anns anns;

    /**
     * Gets the value of the anns property.
     * 
     * @return
     *     possible object is
     *     {@link Term.Anns }
     *     
     */
    public Term.Anns getAnns() {
        return anns;
    }

    /**
     * Sets the value of the anns property.
     * 
     * @param value
     *     allowed object is
     *     {@link Term.Anns }
     *     
     */
    public void setAnns(Term.Anns value) {
        // Setting null removes the whole Anns element on output, not just its contents.
        this.anns = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;any/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Anns {

        // Because of lax, a child whose element name matches a bound class is unmarshalled into
        // that class, and any other child is kept as a DOM Element. The list therefore mixes both
        // kinds.
        @XmlAnyElement(lax = true)
        protected List<Object> any;

        /**
         * Gets the value of the any property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the any property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAny().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Object }
         * 
         * 
         */
        public List<Object> getAny() {
            // The list is created on first access, so an Anns with no children still returns an
            // empty list.
            if (any == null) {
                any = new ArrayList<Object>();
            }
            return this.any;
        }

    }

}
