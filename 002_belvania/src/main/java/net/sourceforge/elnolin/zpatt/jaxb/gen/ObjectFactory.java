package net.sourceforge.elnolin.zpatt.jaxb.gen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.sourceforge.elnolin.zpatt.jaxb.gen package.
 * <p>An ObjectFactory allows you to programatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Binding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "Binding");

    private final static QName _SequentContext_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "SequentContext");

    private final static QName _Oracle_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "Oracle");

    private final static QName _JokerNameList_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerNameList");

    private final static QName _JokerNameBinding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerNameBinding");

    private final static QName _JokerDeclListBinding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerDeclListBinding");

    private final static QName _OracleAppl_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "OracleAppl");

    private final static QName _RulePara_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "RulePara");

    private final static QName _CheckPassed_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "CheckPassed");

    private final static QName _JokerExprListBinding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerExprListBinding");

    private final static QName _JokerNameListBinding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerNameListBinding");

    private final static QName _JokerPred_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerPred");

    private final static QName _OracleAnswer_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "OracleAnswer");

    private final static QName _JokerStrokeBinding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerStrokeBinding");

    private final static QName _JokerPredBinding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerPredBinding");

    private final static QName _JokerStroke_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerStroke");

    private final static QName _JokerRenameList_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerRenameList");

    private final static QName _Sequent_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "Sequent");

    private final static QName _JokerExprBinding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerExprBinding");

    private final static QName _JokerExpr_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerExpr");

    private final static QName _JokerDeclList_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerDeclList");

    private final static QName _JokerRenameListBinding_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerRenameListBinding");

    private final static QName _JokerExprList_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerExprList");

    private final static QName _JokerName_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "JokerName");

    private final static QName _Deduction_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "Deduction");

    private final static QName _Jokers_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "Jokers");

    private final static QName _HeadDeclList_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "HeadDeclList");

    private final static QName _RuleAppl_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "RuleAppl");

    private final static QName _SequentList_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "SequentList");

    private final static QName _Rule_QNAME = new QName(
            "http://elnolin.sourceforge.net/zpatt", "Rule");

    /**
     * Create a new ObjectFactory that can be used to create new
     * instances of schema derived classes for package: net.sourceforge.elnolin.zpatt.jaxb.gen
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JokerName }
     * 
     */
    public JokerName createJokerName() {
        // The no-argument factories return bare instances whose fields start null. Nothing here
        // fills the elements the schema marks as required, so callers must set them before
        // marshalling.
        return new JokerName();
    }

    /**
     * Create an instance of {@link JokerRenameList }
     * 
     */
    public JokerRenameList createJokerRenameList() {
        return new JokerRenameList();
    }

    /**
     * Create an instance of {@link JokerExprListBinding }
     * 
     */
    public JokerExprListBinding createJokerExprListBinding() {
        return new JokerExprListBinding();
    }

    /**
     * Create an instance of {@link JokerStroke }
     * 
     */
    public JokerStroke createJokerStroke() {
        return new JokerStroke();
    }

    /**
     * Create an instance of {@link JokerDeclList }
     * 
     */
    public JokerDeclList createJokerDeclList() {
        return new JokerDeclList();
    }

    /**
     * Create an instance of {@link JokerStrokeBinding }
     * 
     */
    public JokerStrokeBinding createJokerStrokeBinding() {
        return new JokerStrokeBinding();
    }

    /**
     * Create an instance of {@link JokerNameList }
     * 
     */
    public JokerNameList createJokerNameList() {
        return new JokerNameList();
    }

    /**
     * Create an instance of {@link JokerDeclListBinding }
     * 
     */
    public JokerDeclListBinding createJokerDeclListBinding() {
        return new JokerDeclListBinding();
    }

    /**
     * Create an instance of {@link SequentContext }
     * 
     */
    public SequentContext createSequentContext() {
        return new SequentContext();
    }

    /**
     * Create an instance of {@link JokerExpr }
     * 
     */
    public JokerExpr createJokerExpr() {
        return new JokerExpr();
    }

    /**
     * Create an instance of {@link JokerRenameListBinding }
     * 
     */
    public JokerRenameListBinding createJokerRenameListBinding() {
        return new JokerRenameListBinding();
    }

    /**
     * Create an instance of {@link Rule }
     * 
     */
    public Rule createRule() {
        return new Rule();
    }

    /**
     * Create an instance of {@link HeadDeclList }
     * 
     */
    public HeadDeclList createHeadDeclList() {
        return new HeadDeclList();
    }

    /**
     * Create an instance of {@link Oracle }
     * 
     */
    public Oracle createOracle() {
        return new Oracle();
    }

    /**
     * Create an instance of {@link JokerPred }
     * 
     */
    public JokerPred createJokerPred() {
        return new JokerPred();
    }

    /**
     * Create an instance of {@link JokerExprBinding }
     * 
     */
    public JokerExprBinding createJokerExprBinding() {
        return new JokerExprBinding();
    }

    /**
     * Create an instance of {@link Binding }
     * 
     */
    public Binding createBinding() {
        // This overload builds the type itself. createBinding(Binding) further down wraps an
        // instance as a named element. RuleAppl's binding list holds the wrapped form, so a bare
        // Binding cannot be added to it.
        return new Binding();
    }

    /**
     * Create an instance of {@link Jokers }
     * 
     */
    public Jokers createJokers() {
        return new Jokers();
    }

    /**
     * Create an instance of {@link JokerPredBinding }
     * 
     */
    public JokerPredBinding createJokerPredBinding() {
        return new JokerPredBinding();
    }

    /**
     * Create an instance of {@link SequentList }
     * 
     */
    public SequentList createSequentList() {
        return new SequentList();
    }

    /**
     * Create an instance of {@link JokerNameListBinding }
     * 
     */
    public JokerNameListBinding createJokerNameListBinding() {
        return new JokerNameListBinding();
    }

    /**
     * Create an instance of {@link RulePara }
     * 
     */
    public RulePara createRulePara() {
        return new RulePara();
    }

    /**
     * Create an instance of {@link JokerNameBinding }
     * 
     */
    public JokerNameBinding createJokerNameBinding() {
        return new JokerNameBinding();
    }

    /**
     * Create an instance of {@link JokerExprList }
     * 
     */
    public JokerExprList createJokerExprList() {
        return new JokerExprList();
    }

    /**
     * Create an instance of {@link RuleAppl }
     * 
     */
    public RuleAppl createRuleAppl() {
        return new RuleAppl();
    }

    /**
     * Create an instance of {@link OracleAppl }
     * 
     */
    public OracleAppl createOracleAppl() {
        return new OracleAppl();
    }

    /**
     * Create an instance of {@link CheckPassed }
     * 
     */
    public CheckPassed createCheckPassed() {
        return new CheckPassed();
    }

    /**
     * Create an instance of {@link OracleAnswer }
     * 
     */
    public OracleAnswer createOracleAnswer() {
        return new OracleAnswer();
    }

    /**
     * Create an instance of {@link Deduction }
     * 
     */
    public Deduction createDeduction() {
        return new Deduction();
    }

    /**
     * Create an instance of {@link Sequent }
     * 
     */
    public Sequent createSequent() {
        // Like the other no-argument factories, this gives an object with no SequentContext and no
        // Pred. Both must be set before the result matches the schema.
        return new Sequent();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Binding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "Binding")
    public JAXBElement<Binding> createBinding(Binding value) {
        // The null third argument marks this as a global element with no enclosing scope. Only the
        // value varies per call, because the tag and declared type are fixed by the constant and
        // the class literal. A null value is accepted and gives an element reported as nil.
        return new JAXBElement<Binding>(_Binding_QNAME, Binding.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SequentContext }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "SequentContext")
    public JAXBElement<SequentContext> createSequentContext(
            SequentContext value) {
        return new JAXBElement<SequentContext>(_SequentContext_QNAME,
                SequentContext.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Oracle }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "Oracle", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "RulePara")
    public JAXBElement<Oracle> createOracle(Oracle value) {
        // Oracle is in the substitution group of RulePara, so an Oracle element may stand wherever
        // a RulePara element is expected. Its type also extends RulePara, as the group requires.
        return new JAXBElement<Oracle>(_Oracle_QNAME, Oracle.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerNameList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerNameList", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "NameList")
    public JAXBElement<JokerNameList> createJokerNameList(JokerNameList value) {
        // The substitution head is in the zml namespace, so a JokerNameList element may appear in
        // zml content wherever NameList is allowed. The head's declaration must be in the same
        // JAXB context for this to resolve.
        return new JAXBElement<JokerNameList>(_JokerNameList_QNAME,
                JokerNameList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerNameBinding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerNameBinding", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Binding")
    public JAXBElement<JokerNameBinding> createJokerNameBinding(
            JokerNameBinding value) {
        // The seven Joker...Binding elements all name Binding as their head. This is why RuleAppl
        // stores its bindings as JAXBElement<? extends Binding>: the wrapper keeps the tag that
        // tells the variants apart.
        return new JAXBElement<JokerNameBinding>(_JokerNameBinding_QNAME,
                JokerNameBinding.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerDeclListBinding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerDeclListBinding", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Binding")
    public JAXBElement<JokerDeclListBinding> createJokerDeclListBinding(
            JokerDeclListBinding value) {
        return new JAXBElement<JokerDeclListBinding>(
                _JokerDeclListBinding_QNAME, JokerDeclListBinding.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OracleAppl }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "OracleAppl", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Deduction")
    public JAXBElement<OracleAppl> createOracleAppl(OracleAppl value) {
        // OracleAppl and RuleAppl both substitute for Deduction, so a Deduction slot accepts
        // either. The tag written decides which one is read back.
        return new JAXBElement<OracleAppl>(_OracleAppl_QNAME, OracleAppl.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RulePara }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "RulePara", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Para")
    public JAXBElement<RulePara> createRulePara(RulePara value) {
        // RulePara substitutes for the zml Para element, and Rule and Oracle substitute for
        // RulePara. Through this chain, a Rule or Oracle element is accepted wherever a zml Para
        // is.
        return new JAXBElement<RulePara>(_RulePara_QNAME, RulePara.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CheckPassed }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "CheckPassed", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "OracleAnswer")
    public JAXBElement<CheckPassed> createCheckPassed(CheckPassed value) {
        // CheckPassed substitutes for OracleAnswer, so a slot that references OracleAnswer accepts
        // either tag.
        return new JAXBElement<CheckPassed>(_CheckPassed_QNAME,
                CheckPassed.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerExprListBinding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerExprListBinding", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Binding")
    public JAXBElement<JokerExprListBinding> createJokerExprListBinding(
            JokerExprListBinding value) {
        return new JAXBElement<JokerExprListBinding>(
                _JokerExprListBinding_QNAME, JokerExprListBinding.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerNameListBinding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerNameListBinding", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Binding")
    public JAXBElement<JokerNameListBinding> createJokerNameListBinding(
            JokerNameListBinding value) {
        return new JAXBElement<JokerNameListBinding>(
                _JokerNameListBinding_QNAME, JokerNameListBinding.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerPred }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerPred", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Pred")
    public JAXBElement<JokerPred> createJokerPred(JokerPred value) {
        // JokerPred substitutes for zml Pred. This is why Sequent.pred is typed JAXBElement<?
        // extends Pred> rather than a fixed Pred.
        return new JAXBElement<JokerPred>(_JokerPred_QNAME, JokerPred.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OracleAnswer }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "OracleAnswer")
    public JAXBElement<OracleAnswer> createOracleAnswer(OracleAnswer value) {
        // OracleAnswer, Binding, Sequent, SequentContext, SequentList and Deduction declare no
        // substitution head, so each appears only where it is referenced by name. Some of them are
        // themselves heads for groups declared here.
        return new JAXBElement<OracleAnswer>(_OracleAnswer_QNAME,
                OracleAnswer.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerStrokeBinding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerStrokeBinding", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Binding")
    public JAXBElement<JokerStrokeBinding> createJokerStrokeBinding(
            JokerStrokeBinding value) {
        return new JAXBElement<JokerStrokeBinding>(_JokerStrokeBinding_QNAME,
                JokerStrokeBinding.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerPredBinding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerPredBinding", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Binding")
    public JAXBElement<JokerPredBinding> createJokerPredBinding(
            JokerPredBinding value) {
        return new JAXBElement<JokerPredBinding>(_JokerPredBinding_QNAME,
                JokerPredBinding.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerStroke }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerStroke", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Stroke")
    public JAXBElement<JokerStroke> createJokerStroke(JokerStroke value) {
        return new JAXBElement<JokerStroke>(_JokerStroke_QNAME,
                JokerStroke.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerRenameList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerRenameList", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "RenameList")
    public JAXBElement<JokerRenameList> createJokerRenameList(
            JokerRenameList value) {
        return new JAXBElement<JokerRenameList>(_JokerRenameList_QNAME,
                JokerRenameList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Sequent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "Sequent")
    public JAXBElement<Sequent> createSequent(Sequent value) {
        // RulePara references Sequent by name and no element here substitutes for it, so only the
        // Sequent tag fills that slot.
        return new JAXBElement<Sequent>(_Sequent_QNAME, Sequent.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerExprBinding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerExprBinding", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Binding")
    public JAXBElement<JokerExprBinding> createJokerExprBinding(
            JokerExprBinding value) {
        return new JAXBElement<JokerExprBinding>(_JokerExprBinding_QNAME,
                JokerExprBinding.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerExpr }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Expr")
    public JAXBElement<JokerExpr> createJokerExpr(JokerExpr value) {
        return new JAXBElement<JokerExpr>(_JokerExpr_QNAME, JokerExpr.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerDeclList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerDeclList", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "DeclList")
    public JAXBElement<JokerDeclList> createJokerDeclList(JokerDeclList value) {
        return new JAXBElement<JokerDeclList>(_JokerDeclList_QNAME,
                JokerDeclList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerRenameListBinding }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerRenameListBinding", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Binding")
    public JAXBElement<JokerRenameListBinding> createJokerRenameListBinding(
            JokerRenameListBinding value) {
        return new JAXBElement<JokerRenameListBinding>(
                _JokerRenameListBinding_QNAME, JokerRenameListBinding.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerExprList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerExprList", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "ExprList")
    public JAXBElement<JokerExprList> createJokerExprList(JokerExprList value) {
        return new JAXBElement<JokerExprList>(_JokerExprList_QNAME,
                JokerExprList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JokerName }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "JokerName", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Name")
    public JAXBElement<JokerName> createJokerName(JokerName value) {
        // JokerName substitutes for zml Name. Each Joker element pairs with a zml head of the
        // matching kind: Name, NameList, Expr, ExprList, Pred, Stroke, DeclList or RenameList.
        return new JAXBElement<JokerName>(_JokerName_QNAME, JokerName.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Deduction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "Deduction")
    public JAXBElement<Deduction> createDeduction(Deduction value) {
        // Deduction is the head for OracleAppl and RuleAppl. Wrapping a subclass instance here
        // still writes the Deduction tag, because the tag comes from the constant and not from the
        // value's class.
        return new JAXBElement<Deduction>(_Deduction_QNAME, Deduction.class,
                null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Jokers }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "Jokers", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Para")
    public JAXBElement<Jokers> createJokers(Jokers value) {
        // Jokers substitutes directly for the zml Para, not through RulePara. A slot that
        // references RulePara therefore does not accept it.
        return new JAXBElement<Jokers>(_Jokers_QNAME, Jokers.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HeadDeclList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "HeadDeclList", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "DeclList")
    public JAXBElement<HeadDeclList> createHeadDeclList(HeadDeclList value) {
        // HeadDeclList and JokerDeclList both substitute for zml DeclList. Changing a head here
        // changes where the element is accepted, so heads must stay in step with the schema.
        return new JAXBElement<HeadDeclList>(_HeadDeclList_QNAME,
                HeadDeclList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RuleAppl }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "RuleAppl", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "Deduction")
    public JAXBElement<RuleAppl> createRuleAppl(RuleAppl value) {
        return new JAXBElement<RuleAppl>(_RuleAppl_QNAME, RuleAppl.class, null,
                value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SequentList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "SequentList")
    public JAXBElement<SequentList> createSequentList(SequentList value) {
        // Rule references SequentList as premisses and RuleAppl as sequentList. The Java field
        // names differ, but the tag is SequentList in both.
        return new JAXBElement<SequentList>(_SequentList_QNAME,
                SequentList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Rule }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/zpatt", name = "Rule", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zpatt", substitutionHeadName = "RulePara")
    public JAXBElement<Rule> createRule(Rule value) {
        // Rule joins the RulePara group rather than Para directly. Slots referencing RulePara
        // accept it, and so do slots referencing Para.
        return new JAXBElement<Rule>(_Rule_QNAME, Rule.class, null, value);
    }

}
