/*
 * Creates the Object-Z binding beans of this package and wraps them as named XML elements for a
 * JAXB context built on the package. Each no-argument create method returns an empty bean for the
 * caller to fill. Each one-argument overload pairs a filled bean with one of the static element
 * names, so the marshaller knows which tag to write. Those overloads also declare substitution
 * groups, so some Object-Z elements may stand where a Z markup element or another Object-Z element
 * is expected. The factory keeps no instance state; only the constant names are shared.
 */
package net.sourceforge.elnolin.oz.jaxb.gen;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The registry annotation is what makes the context read the element declarations below; without
 * them, substituted elements such as SeqOpExpr would not be recognised when reading a document.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _InitialState_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "InitialState");
    /**
     * Several elements named here live in the object-z namespace even though their substitution
     * head is in the zml namespace; only the head reference crosses namespaces, never the
     * element's own name.
     */
    private final static QName _ClassUnionExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ClassUnionExpr");
    private final static QName _DeltaList_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "DeltaList");
    private final static QName _PredExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "PredExpr");
    private final static QName _ClassType_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ClassType");
    private final static QName _ClassRefType_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ClassRefType");
    private final static QName _ClassPara_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ClassPara");
    private final static QName _OpPromotionExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "OpPromotionExpr");
    private final static QName _Operation_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "Operation");
    private final static QName _ExChoiceOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ExChoiceOpExpr");
    private final static QName _SeqOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "SeqOpExpr");
    private final static QName _HideOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "HideOpExpr");
    private final static QName _RenameOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "RenameOpExpr");
    private final static QName _ContainmentExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ContainmentExpr");
    /**
     * OpExpr2 gets its own element name even though it also serves as the head of a substitution
     * group, because it is both something a document can contain directly and something others
     * stand in for.
     */
    private final static QName _OpExpr2_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "OpExpr2");
    private final static QName _DistChoiceOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "DistChoiceOpExpr");
    private final static QName _ClassRefList_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ClassRefList");
    private final static QName _PolyExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "PolyExpr");
    private final static QName _AssoParallelOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "AssoParallelOpExpr");
    private final static QName _DistSeqOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "DistSeqOpExpr");
    private final static QName _VisibilityList_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "VisibilityList");
    private final static QName _State_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "State");
    private final static QName _ClassRef_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ClassRef");
    private final static QName _ParallelOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ParallelOpExpr");
    private final static QName _DistConjOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "DistConjOpExpr");
    private final static QName _ClassPolyType_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ClassPolyType");
    private final static QName _NameSignaturePair_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "NameSignaturePair");
    private final static QName _OpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "OpExpr");
    private final static QName _DistOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "DistOpExpr");
    private final static QName _ConjOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ConjOpExpr");
    private final static QName _ClassUnionType_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ClassUnionType");
    private final static QName _AnonOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "AnonOpExpr");
    private final static QName _ScopeEnrichOpExpr_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "ScopeEnrichOpExpr");
    private final static QName _SecondaryDecl_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "SecondaryDecl");
    private final static QName _PrimaryDecl_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "PrimaryDecl");
    /**
     * OpText is the last constant; its wrapping method closes the factory, and each declared
     * element from InitialState to OpText has exactly one constant here.
     */
    private final static QName _OpText_QNAME = new QName("http://elnolin.sourceforge.net/object-z", "OpText");

    /**
     * JAXB creates the registry by reflection, so this public no-argument constructor has to stay
     * even though it does nothing.
     */
    public ObjectFactory() {
    }

    /**
     * Every call builds a new, empty bean; nothing is cached or pooled, so two calls never return
     * the same object and callers may change each result freely.
     */
    public SecondaryDecl createSecondaryDecl() {
        return new SecondaryDecl();
    }

    
    /**
     * The beans these methods return carry content only, not an element name; to marshal one as a
     * top-level element, pass it to the matching one-argument overload further down, which
     * supplies the name.
     */
    public ClassRefList createClassRefList() {
        return new ClassRefList();
    }

    
    public OpText createOpText() {
        return new OpText();
    }

    

    public DeltaList createDeltaList() {
        return new DeltaList();
    }

    
    /**
     * AssoParallelOpExpr and the other binary operator beans are plain instances here; which
     * schema slot they may fill is decided only by the substitution head in their element
     * declarations below.
     */
    public AssoParallelOpExpr createAssoParallelOpExpr() {
        return new AssoParallelOpExpr();
    }

    
    public ClassUnionType createClassUnionType() {
        return new ClassUnionType();
    }

    
    public State createState() {
        return new State();
    }

    
    /**
     * ClassUnionExpr is the expression form of a class union and differs from ClassUnionType; they
     * take different substitution heads, zml Expr2 and object-z ClassType respectively.
     */
    public ClassUnionExpr createClassUnionExpr() {
        return new ClassUnionExpr();
    }

    
    public PolyExpr createPolyExpr() {
        return new PolyExpr();
    }

    
    public ConjOpExpr createConjOpExpr() {
        return new ConjOpExpr();
    }

    
    public PrimaryDecl createPrimaryDecl() {
        return new PrimaryDecl();
    }

    
    public ClassRef createClassRef() {
        return new ClassRef();
    }

    
    public ParallelOpExpr createParallelOpExpr() {
        return new ParallelOpExpr();
    }

    
    public DistChoiceOpExpr createDistChoiceOpExpr() {
        return new DistChoiceOpExpr();
    }

    
    public VisibilityList createVisibilityList() {
        return new VisibilityList();
    }

    
    public DistConjOpExpr createDistConjOpExpr() {
        return new DistConjOpExpr();
    }

    
    public SeqOpExpr createSeqOpExpr() {
        return new SeqOpExpr();
    }

    
    public ClassPara createClassPara() {
        return new ClassPara();
    }

    
    public DistOpExpr createDistOpExpr() {
        return new DistOpExpr();
    }

    
    public ClassRefType createClassRefType() {
        return new ClassRefType();
    }

    
    public RenameOpExpr createRenameOpExpr() {
        return new RenameOpExpr();
    }

    
    public AnonOpExpr createAnonOpExpr() {
        return new AnonOpExpr();
    }

    
    public DistSeqOpExpr createDistSeqOpExpr() {
        return new DistSeqOpExpr();
    }

    
    public ContainmentExpr createContainmentExpr() {
        return new ContainmentExpr();
    }

    
    public InitialState createInitialState() {
        return new InitialState();
    }

    
    public PredExpr createPredExpr() {
        return new PredExpr();
    }

    
    public ClassPolyType createClassPolyType() {
        return new ClassPolyType();
    }

    
    public OpPromotionExpr createOpPromotionExpr() {
        return new OpPromotionExpr();
    }

    
    /**
     * A bare ClassType bean is itself usable, since ClassType is both a substitute for the zml
     * Type2 element and the head that ClassRefType, ClassPolyType and ClassUnionType stand in for.
     */
    public ClassType createClassType() {
        return new ClassType();
    }

    
    public NameSignaturePair createNameSignaturePair() {
        return new NameSignaturePair();
    }

    
    public Operation createOperation() {
        return new Operation();
    }

    
    public ExChoiceOpExpr createExChoiceOpExpr() {
        return new ExChoiceOpExpr();
    }

    
    public OpExpr2 createOpExpr2() {
        return new OpExpr2();
    }

    
    /**
     * OpExpr declares no fields of its own, so a fresh instance holds only what it inherits from
     * Term; the concrete operator beans are its subclasses.
     */
    public OpExpr createOpExpr() {
        return new OpExpr();
    }

    
    public ScopeEnrichOpExpr createScopeEnrichOpExpr() {
        return new ScopeEnrichOpExpr();
    }

    
    public HideOpExpr createHideOpExpr() {
        return new HideOpExpr();
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "InitialState")
    public JAXBElement<InitialState> createInitialState(InitialState value) {
        return new JAXBElement<InitialState>(_InitialState_QNAME, InitialState.class, null, value);
    }

    
    /**
     * Naming zml Expr2 as the head lets a ClassUnionExpr element appear wherever the Z schema
     * expects an Expr2, so Object-Z class unions fit inside ordinary Z expressions.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ClassUnionExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Expr2")
    public JAXBElement<ClassUnionExpr> createClassUnionExpr(ClassUnionExpr value) {
        return new JAXBElement<ClassUnionExpr>(_ClassUnionExpr_QNAME, ClassUnionExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "DeltaList")
    public JAXBElement<DeltaList> createDeltaList(DeltaList value) {
        return new JAXBElement<DeltaList>(_DeltaList_QNAME, DeltaList.class, null, value);
    }

    
    /**
     * PredExpr substitutes the general zml Expr head rather than Expr1 or Expr2, so it is accepted
     * wherever any Z expression is.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "PredExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Expr")
    public JAXBElement<PredExpr> createPredExpr(PredExpr value) {
        return new JAXBElement<PredExpr>(_PredExpr_QNAME, PredExpr.class, null, value);
    }

    
    /**
     * ClassType starts a two-level chain: for example a ClassPolyType element substitutes
     * ClassType, which substitutes zml Type2, so a reader accepts ClassPolyType in a Type2 slot
     * and returns a JAXBElement of ClassPolyType.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ClassType", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Type2")
    public JAXBElement<ClassType> createClassType(ClassType value) {
        return new JAXBElement<ClassType>(_ClassType_QNAME, ClassType.class, null, value);
    }

    
    /**
     * ClassRefType names ClassType in the object-z namespace as its head, the element declared
     * just above, not the zml type elements directly.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ClassRefType", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "ClassType")
    public JAXBElement<ClassRefType> createClassRefType(ClassRefType value) {
        return new JAXBElement<ClassRefType>(_ClassRefType_QNAME, ClassRefType.class, null, value);
    }

    
    /**
     * Declaring zml Para as head makes an Object-Z class paragraph one more kind of paragraph in a
     * Z document.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ClassPara", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Para")
    public JAXBElement<ClassPara> createClassPara(ClassPara value) {
        return new JAXBElement<ClassPara>(_ClassPara_QNAME, ClassPara.class, null, value);
    }

    
    /**
     * OpPromotionExpr substitutes OpExpr directly rather than going through OpExpr2, like
     * HideOpExpr, RenameOpExpr and AnonOpExpr.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "OpPromotionExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr")
    public JAXBElement<OpPromotionExpr> createOpPromotionExpr(OpPromotionExpr value) {
        return new JAXBElement<OpPromotionExpr>(_OpPromotionExpr_QNAME, OpPromotionExpr.class, null, value);
    }

    
    /**
     * Operation has no substitution head, so it is only accepted where the schema names the
     * Operation element itself.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "Operation")
    public JAXBElement<Operation> createOperation(Operation value) {
        return new JAXBElement<Operation>(_Operation_QNAME, Operation.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ExChoiceOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr2")
    public JAXBElement<ExChoiceOpExpr> createExChoiceOpExpr(ExChoiceOpExpr value) {
        return new JAXBElement<ExChoiceOpExpr>(_ExChoiceOpExpr_QNAME, ExChoiceOpExpr.class, null, value);
    }

    
    /**
     * Worked path: a SeqOpExpr element arrives where OpExpr is expected; its head is OpExpr2,
     * whose own head is OpExpr, so the chain ends at the expected element and the reader yields a
     * JAXBElement of SeqOpExpr.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "SeqOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr2")
    public JAXBElement<SeqOpExpr> createSeqOpExpr(SeqOpExpr value) {
        return new JAXBElement<SeqOpExpr>(_SeqOpExpr_QNAME, SeqOpExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "HideOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr")
    public JAXBElement<HideOpExpr> createHideOpExpr(HideOpExpr value) {
        return new JAXBElement<HideOpExpr>(_HideOpExpr_QNAME, HideOpExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "RenameOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr")
    public JAXBElement<RenameOpExpr> createRenameOpExpr(RenameOpExpr value) {
        return new JAXBElement<RenameOpExpr>(_RenameOpExpr_QNAME, RenameOpExpr.class, null, value);
    }

    
    /**
     * ContainmentExpr and PolyExpr both substitute zml Expr1, so either may fill any slot the Z
     * schema types as Expr1.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ContainmentExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Expr1")
    public JAXBElement<ContainmentExpr> createContainmentExpr(ContainmentExpr value) {
        return new JAXBElement<ContainmentExpr>(_ContainmentExpr_QNAME, ContainmentExpr.class, null, value);
    }

    
    /**
     * OpExpr2 sits in the middle of the operator chain: it substitutes OpExpr, and ExChoiceOpExpr,
     * SeqOpExpr, AssoParallelOpExpr, ParallelOpExpr, ConjOpExpr and ScopeEnrichOpExpr each name it
     * as their head.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "OpExpr2", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr")
    public JAXBElement<OpExpr2> createOpExpr2(OpExpr2 value) {
        return new JAXBElement<OpExpr2>(_OpExpr2_QNAME, OpExpr2.class, null, value);
    }

    
    /**
     * DistChoiceOpExpr substitutes DistOpExpr, which in turn substitutes OpExpr, so it also
     * resolves to OpExpr by two steps.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "DistChoiceOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "DistOpExpr")
    public JAXBElement<DistChoiceOpExpr> createDistChoiceOpExpr(DistChoiceOpExpr value) {
        return new JAXBElement<DistChoiceOpExpr>(_DistChoiceOpExpr_QNAME, DistChoiceOpExpr.class, null, value);
    }

    
    /**
     * ClassRefList, like the other list and declaration elements without a head, can only appear
     * where the schema refers to it by name.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ClassRefList")
    public JAXBElement<ClassRefList> createClassRefList(ClassRefList value) {
        return new JAXBElement<ClassRefList>(_ClassRefList_QNAME, ClassRefList.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "PolyExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/zml", substitutionHeadName = "Expr1")
    public JAXBElement<PolyExpr> createPolyExpr(PolyExpr value) {
        return new JAXBElement<PolyExpr>(_PolyExpr_QNAME, PolyExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "AssoParallelOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr2")
    public JAXBElement<AssoParallelOpExpr> createAssoParallelOpExpr(AssoParallelOpExpr value) {
        return new JAXBElement<AssoParallelOpExpr>(_AssoParallelOpExpr_QNAME, AssoParallelOpExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "DistSeqOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "DistOpExpr")
    public JAXBElement<DistSeqOpExpr> createDistSeqOpExpr(DistSeqOpExpr value) {
        return new JAXBElement<DistSeqOpExpr>(_DistSeqOpExpr_QNAME, DistSeqOpExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "VisibilityList")
    public JAXBElement<VisibilityList> createVisibilityList(VisibilityList value) {
        return new JAXBElement<VisibilityList>(_VisibilityList_QNAME, VisibilityList.class, null, value);
    }

    
    /**
     * State and InitialState are both plain global elements with no substitution head; the
     * marshaller writes them under exactly these names.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "State")
    public JAXBElement<State> createState(State value) {
        return new JAXBElement<State>(_State_QNAME, State.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ClassRef")
    public JAXBElement<ClassRef> createClassRef(ClassRef value) {
        return new JAXBElement<ClassRef>(_ClassRef_QNAME, ClassRef.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ParallelOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr2")
    public JAXBElement<ParallelOpExpr> createParallelOpExpr(ParallelOpExpr value) {
        return new JAXBElement<ParallelOpExpr>(_ParallelOpExpr_QNAME, ParallelOpExpr.class, null, value);
    }

    
    /**
     * DistConjOpExpr joins DistChoiceOpExpr and DistSeqOpExpr under the DistOpExpr head.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "DistConjOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "DistOpExpr")
    public JAXBElement<DistConjOpExpr> createDistConjOpExpr(DistConjOpExpr value) {
        return new JAXBElement<DistConjOpExpr>(_DistConjOpExpr_QNAME, DistConjOpExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ClassPolyType", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "ClassType")
    public JAXBElement<ClassPolyType> createClassPolyType(ClassPolyType value) {
        return new JAXBElement<ClassPolyType>(_ClassPolyType_QNAME, ClassPolyType.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "NameSignaturePair")
    public JAXBElement<NameSignaturePair> createNameSignaturePair(NameSignaturePair value) {
        return new JAXBElement<NameSignaturePair>(_NameSignaturePair_QNAME, NameSignaturePair.class, null, value);
    }

    
    /**
     * OpExpr declares no head of its own, so it is the root of the operation-expression group;
     * every declaration naming OpExpr, OpExpr2 or DistOpExpr as head ends up substitutable here.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "OpExpr")
    public JAXBElement<OpExpr> createOpExpr(OpExpr value) {
        return new JAXBElement<OpExpr>(_OpExpr_QNAME, OpExpr.class, null, value);
    }

    
    /**
     * DistOpExpr is a second intermediate head beside OpExpr2: it substitutes OpExpr and is itself
     * the head for the three distributed operator forms.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "DistOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr")
    public JAXBElement<DistOpExpr> createDistOpExpr(DistOpExpr value) {
        return new JAXBElement<DistOpExpr>(_DistOpExpr_QNAME, DistOpExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ConjOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr2")
    public JAXBElement<ConjOpExpr> createConjOpExpr(ConjOpExpr value) {
        return new JAXBElement<ConjOpExpr>(_ConjOpExpr_QNAME, ConjOpExpr.class, null, value);
    }

    
    /**
     * ClassUnionType joins ClassRefType and ClassPolyType under the ClassType head, so it reaches
     * zml Type2 through ClassType.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ClassUnionType", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "ClassType")
    public JAXBElement<ClassUnionType> createClassUnionType(ClassUnionType value) {
        return new JAXBElement<ClassUnionType>(_ClassUnionType_QNAME, ClassUnionType.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "AnonOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr")
    public JAXBElement<AnonOpExpr> createAnonOpExpr(AnonOpExpr value) {
        return new JAXBElement<AnonOpExpr>(_AnonOpExpr_QNAME, AnonOpExpr.class, null, value);
    }

    
    /**
     * ScopeEnrichOpExpr is grouped with the binary operators under OpExpr2, not directly under
     * OpExpr.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "ScopeEnrichOpExpr", substitutionHeadNamespace = "http://elnolin.sourceforge.net/object-z", substitutionHeadName = "OpExpr2")
    public JAXBElement<ScopeEnrichOpExpr> createScopeEnrichOpExpr(ScopeEnrichOpExpr value) {
        return new JAXBElement<ScopeEnrichOpExpr>(_ScopeEnrichOpExpr_QNAME, ScopeEnrichOpExpr.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "SecondaryDecl")
    public JAXBElement<SecondaryDecl> createSecondaryDecl(SecondaryDecl value) {
        return new JAXBElement<SecondaryDecl>(_SecondaryDecl_QNAME, SecondaryDecl.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "PrimaryDecl")
    public JAXBElement<PrimaryDecl> createPrimaryDecl(PrimaryDecl value) {
        return new JAXBElement<PrimaryDecl>(_PrimaryDecl_QNAME, PrimaryDecl.class, null, value);
    }

    
    /**
     * OpText has no substitution head and is wrapped like the other plain elements.
     */
    @XmlElementDecl(namespace = "http://elnolin.sourceforge.net/object-z", name = "OpText")
    public JAXBElement<OpText> createOpText(OpText value) {
        return new JAXBElement<OpText>(_OpText_QNAME, OpText.class, null, value);
    }

}
