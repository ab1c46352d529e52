/*
 * Builds the algebraic laws for parallel composition of actions, each as a CircusLaw. A law pairs
 * a left and a right action pattern in an Equivalence transformer predicate and adds a list of
 * side conditions, its proof obligations. createAll calls every builder in a fixed order and
 * collects the results. Each builder follows the same path: it creates pattern jokers, assembles
 * both sides from those same joker objects, builds the obligations as Z predicates over them, and
 * then attaches a name from createName, a LawNumberAnn and the parallelism-composition law type.
 * Builders keep no state between calls, so every call builds a new set of trees from the inherited
 * factory.
 */
package garreRa.core.crules.factories;

import garreRa.core.InternalManager;
import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.crules.anotations.ChannelExtensionAnn;
import garreRa.core.crules.utils.LawTypeAnnUtils;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.util.Internacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.ChaosAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusCommunicationList;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.CircusNameSet;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circus.ast.ParAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SkipAction;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.util.CircusUtils;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.circuspatt.util.CircusPattUtils;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.ExprPred;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerName;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;

/**
 * Uses the AST factory, retornarMsg, LawType and LawNumberAnn without declaring them, so they come
 * from ActionLawsFactory or this package; this class only adds the builders for the
 * parallelism-composition family.
 */
public class ParallelismCompositionLawsFactory extends ActionLawsFactory {
    /**
     * Holds no state of its own; the message source and the internal manager go straight to the
     * parent constructor.
     */
    public ParallelismCompositionLawsFactory (Internacional inter, InternalManager gerInt) {
        super (inter, gerInt);
    }
       
    /**
     * Every law here is named under the same ACTION_REFINEMENT_PARALLELISM_COMPOSITION type, so a
     * builder only supplies its short code, for example COD0477, and gets back whatever
     * retornarMsg returns for that type and code.
     */
    @Override
    protected String createName (String codName) {
        return retornarMsg (LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION, 
                                                                              codName);
    }
    
    /**
     * Returns a new LinkedList on every call with one freshly built law per builder, 25 entries in
     * all, in exactly the order of the add calls below; callers that index into the list depend on
     * this order.
     */
    @Override
    public List<CircusLaw>  createAll () {
        // A LinkedList is used because the laws are only appended and then handed over; the caller
        // may modify it freely since nothing here keeps a reference.
        List<CircusLaw> result = new LinkedList<CircusLaw> ();
        // Each builder is public, so a single law can also be obtained directly without building
        // the whole catalogue.
        result.add (criarLeiParallelismCompositionCommutativity ());
        result.add (createLawParallelismCompositionIntroduction1_1());
        result.add (createLawChannelExtension ());
        result.add (createLawChannelExtension2 ());
        result.add (createLawChannelExtension3 ());
        result.add (criarLeiChannelExtension4Parte1RefinamentoParaDir ());
        result.add (criarLeiChannelExtension4Parte1RefinamentoParaEsq ());
        result.add (criarLeiParallelismCompositionSequenceStep ());
        result.add (criarLeiParallelismCompositionExternalChoiceExchange());
        result.add (criarLeiParallelsimCompositionExternalChoiceExpansion());
        result.add (criarLeiParallelsimCompositionExternalChoiceDistribution ());
        result.add (criarLeiParallelismCompositionSequenceDistribution ());
        result.add (createLawParallelismCompositionUnit ());
        result.add (createLawParallelismCompositionUnit2());
        result.add (createLawParallelismDeadLocked1P1());
        result.add (createLawParallelismDeadLocked1P2());
        result.add (createLawParallelismDeadLocked2());
        result.add (createLawParallelismCompositionZero());
        result.add (createLawVar_Exp_Par2());
        result.add (criarLeiParallelismCompositionSequenceStep2 ());
        result.add (criarLeiVarExpPar());
        result.add (createLawParInter());
        result.add (createLawParOutInpInterExchange2());
        result.add (createLawParOutInpInterExchange3());
        // The last three entries build the large exchange laws whose sides mix interleaving,
        // sequence and parallel composition over six or seven action jokers.
        result.add (createLawParInterExchangeN ());
        
        // Exactly 25 laws: one per add call above, none of them conditional.
        return result;
    }
    
    /**
     * Commutativity: A1 ||[ns1 | cs | ns2]|| A2 is equivalent to A2 ||[ns2 | cs | ns1]|| A1, with
     * no side conditions.
     */
    public CircusLaw criarLeiParallelismCompositionCommutativity () {
        
        // The same joker objects are placed on both sides, so the right side refers to the very
        // A1, A2, ns1, ns2 and cs matched on the left.
        JokerAction a1 = factory.createJokerAction ("A1", null);
        JokerAction a2 = factory.createJokerAction ("A2", null);
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        // cs is a bare JokerChannelSet because no obligation of this law needs it inside a Z
        // expression; builders that mention cs in an obligation wrap a JokerExpr instead.
        JokerChannelSet cs = factory.createJokerChannelSet ("cs", null);
        
        ParallelAction left = factory.createParallelAction (
                                          Arrays.<CircusAction>asList(a1, a2),
                                          Arrays.<NameSet>asList(ns1, ns2),
                                          cs);
        
        // Actions and name sets are swapped together so that A2 keeps ns2 and A1 keeps ns1;
        // swapping only the actions would hand ns1 to A2 and state a different law.
        ParallelAction right = factory.createParallelAction (
                                          Arrays.<CircusAction>asList(a2, a1),
                                          Arrays.<NameSet>asList(ns2, ns1),
                                          cs);
        
        // The list order is (left, right); with Transformation.Equivalence this reads left = right
        // under the default refinement model.
        ActionTransformerPred trans = factory.createActionTransformerPred (
                                            null,
                                            Transformation.Equivalence,
                                            CircusUtils.DEFAULT_REFINEMENT_MODEL,
                                            Arrays.<CircusAction>asList(left, right));
        
        // No obligations are added, so the list stays empty and the law applies without side
        // conditions.
        List<Pred> ops    = new ArrayList<Pred> ();
        
                
        // The code only selects the message through createName; the law number below is a separate
        // annotation.
        final String COD = "COD0477";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        // LawNumberAnn pairs the catalogue number C.76 with the display name, and is added before
        // the type annotation.
        LawNumberAnn id = new LawNumberAnn ("C.76", nome);    
        result.getAnns ().add (id);
        
        // Tags the law with its type after numbering; every builder in this class uses the same
        // type.
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }
    
    /**
     * c -> A = (c -> A) ||[ns1 | {| c |} | ns2]|| (c -> Skip). The obligations are c ∉ usedC(A)
     * and wrt(V, A) ⊆ ns1. The second branch only
     * offers the shared event c and then terminates.
     */
    public CircusLaw createLawParallelismCompositionIntroduction1_1 () {
        
        // c is a JokerName rather than a channel set so that the one reference refNomeCanal can
        // serve in the communication, in {| c |} and in the obligation c ∉ usedC(A).
        JokerName nomeCanal = getFactory().createJokerName("c", null);
        RefExpr refNomeCanal = 
               getFactory().createRefExpr(nomeCanal,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        // A Synch communication with an empty field list is a plain event c with no input or
        // output values.
        Communication c = 
               getFactory().createCommunication (
                                                refNomeCanal,
                                                getFactory().createCircusFieldList (),
                                                CommUsage.Normal,
                                                CommPattern.Synch,
                                                null,
                                                null);
        
        // A appears twice: as the continuation of the left side and inside the first branch of the
        // right side.
        JokerAction a = getFactory().createJokerAction ("A", null);
        
        // createPrefixingAction takes the continuation first and the communication second, so this
        // builds c -> A.
        PrefixingAction cThenA = getFactory().createPrefixingAction (a, c);
        
        
        // The second branch continues with Skip, so after c it only terminates.
        SkipAction skip = getFactory().createSkipAction ();
        // The same communication object c is reused here, so both branches and the channel set
        // refer to one event node.
        PrefixingAction cThenSkip = getFactory().createPrefixingAction (skip, c);
        
        // ns1 wraps a JokerExpr because ns1Expr must also appear in the obligation wrt(V, A) ⊆
        // ns1; ns2 never appears in an obligation, so a plain JokerNameSet is enough.
        JokerExpr ns1Expr = getFactory().createJokerExpr ("ns1", null);
        CircusNameSet ns1 = getFactory().createCircusNameSet (ns1Expr);
        JokerNameSet  ns2 = getFactory().createJokerNameSet  ("ns2", null);
        
        // {| c |} is a basic channel-set expression over a one-element communication list holding
        // c.
        CircusCommunicationList listaC = 
                getFactory().createCircusCommunicationList(Arrays.asList(c));
        
        BasicChannelSetExpr exprConjC =
             getFactory().createBasicChannelSetExpr(listaC);
        
        // The channel set is wrapped as a CircusChannelSet so it can be the synchronisation set of
        // the parallel action.
        ChannelSet conjC = getFactory().createCircusChannelSet(exprConjC);
        
//        Parte RIGTH da lei
        ParallelAction right = 
                getFactory().createParallelAction(
                        Arrays.<PrefixingAction>asList (cThenA, cThenSkip),
                        Arrays.<NameSet>asList         (ns1, ns2),
                        conjC);
        
        
        // The left side is cThenA itself, the same node that is the first branch of the right
        // side, so the two sides share that subtree; changing one changes both.
        ActionTransformerPred trans = factory.createActionTransformerPred (
                null,
                Transformation.Equivalence,
                CircusUtils.DEFAULT_REFINEMENT_MODEL,
                Arrays.<CircusAction>asList (cThenA, right));
        
        // Two obligations are added below, in order: first c ∉ usedC(A), then wrt(V, A) ⊆ ns1.
        List<Pred> ops = new ArrayList<Pred>();
        
        
        // An empty RefExpr whose only content is the ActionArgumentAnn naming A; it lets A appear
        // as an argument of Z functions such as usedC and wrt, which take expressions.
        RefExpr argA = getFactory().createRefExpr ();
        argA.getAnns ().add (
                new ActionArgumentAnn (a));       
        
        // refFuncao gives a reference to the function named by USED_C; applying it with mixfix off
        // writes usedC(A) in prefix form.
        RefExpr usedC = OPsDischargeUtils.refFuncao (OPsDischargeUtils.USED_C);
        ApplExpr usedCA = getFactory().createApplExpr (
                                          Arrays.<Expr>asList(usedC, argA), 
                                          Boolean.FALSE);
        
        // Membership with mixfix off is the plain test c ∈ usedC(A), reusing the channel reference
        // from the communication.
        MemPred cInUsedCA =
           getFactory().createMemPred(
                                    Arrays.<Expr>asList(refNomeCanal, usedCA),
                                    Boolean.FALSE);
        
        // Negating the membership gives the first obligation c ∉ usedC(A); for usedC(A) = {d, e}
        // it holds for c = f and fails for c = d.
        NegPred notCInUsedCA = 
            getFactory().createNegPred(cInUsedCA);
        
        // Added first, so it is obligation 1 of this law.
        ops.add (notCInUsedCA);
        
        // wrt(V, A)
        RefExpr wrtV = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
        // The same argA node is reused, so both obligations speak about the same A.
        ApplExpr wrtVA = getFactory().createApplExpr (
                                          Arrays.<Expr>asList(wrtV, argA), 
                                          Boolean.FALSE);
        
        
        // The tuple order is (wrt(V, A), ns1); reversing it would state ns1 ⊆ wrt(V, A).
        ZExprList listaWrtVANs1 = 
                getFactory().createZExprList (
                                    Arrays.<Expr>asList(wrtVA, ns1Expr));
        
        // The pair must be a TupleExpr because the subset relation is tested by membership of one
        // tuple.
        TupleExpr wrtVANs1 = getFactory().createTupleExpr (listaWrtVANs1);
        
        
        
        // SUBSETEQ is obtained through refFuncao here, while some other builders create the ZName
        // and RefExpr by hand.
        RefExpr subseteq = OPsDischargeUtils.refFuncao (OPsDischargeUtils.SUBSETEQ);
        
        // A relation is encoded as membership of the operand pair in the relation, with mixfix on.
        // With the tuple (wrt(V, A), ns1) this reads wrt(V, A) ⊆ ns1. Swapping the two tuple
        // entries reverses the subset test.
        MemPred wrtVASubseteqNs1 = getFactory().createMemPred (
                                        Arrays.asList(wrtVANs1, subseteq),
                                        Boolean.TRUE);
        
        // Obligation 2; for wrt(V, A) = {x} it holds with ns1 = {x, y} and fails with ns1 = {y}.
        ops.add (wrtVASubseteqNs1);

                
        // Code COD0598 selects the display name; the law number is C.78_1.
        final String COD = "COD0598";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        // The number carries a suffix after an underscore; other builders use plain numbers such
        // as C.80.
        LawNumberAnn id = new LawNumberAnn ("C.78_1", nome);    
        result.getAnns ().add (id);
        
        // The same law type as every other builder here.
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }
    
    /**
     * Channel extension: A1 ||[ns1 | cs | ns2]|| A2 is equivalent to the same parallel with cs ∪ c
     * as its channel set, provided c ∉ usedC(A1) ∪ usedC(A2).
     */
    public CircusLaw createLawChannelExtension () {
        // A1 and A2 are shared by both sides and by the obligation; only the channel set differs
        // between the sides.
        JokerAction a1 =
                factory.createJokerAction ("A1", null);
        JokerAction a2 =
                factory.createJokerAction ("A2", null);
        JokerNameSet ns1 = 
                factory.createJokerNameSet ("ns1", null);
        
        JokerNameSet ns2 = 
                factory.createJokerNameSet ("ns2", null);

        // cs wraps a JokerExpr so that csExpr can sit inside the union on the right side.
        JokerExpr csExpr = 
                factory.createJokerExpr ("cs", null);
        
        // The left side synchronises on cs alone.
        CircusChannelSet cs = 
                factory.createCircusChannelSet (csExpr);
        
        
//        A1 ||[ns1 | cs | ns2]|| A2
        ParallelAction left =
                factory.createParallelAction (
                                              Arrays.<CircusAction>asList (a1, a2), 
                                              Arrays.<NameSet>asList (ns1, ns2), 
                                              cs);
        
        //        cs U {| c |}
        
        JokerName c = factory.createJokerName("c", null);
        // A single reference to the joker c serves both in the extended channel set and in the
        // obligation, so they always name the same channel.
        RefExpr exprc =
                factory.createRefExpr (c, 
                                       factory.createJokerExprList (), 
                                       Boolean.FALSE, 
                                       Boolean.FALSE);
        
        
        // The union operator name comes from OPsDischargeUtils.CUP with no strokes.
        ZName nomeUniao =
                getFactory().createZName (OPsDischargeUtils.CUP, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // funCUniao is reused twice: once for cs ∪ c and once for usedC(A1) ∪ usedC(A2).
        RefExpr funCUniao = 
                getFactory().createRefExpr (nomeUniao, 
                                            getFactory().createZExprList (), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
        // The tuple (cs, c) holds the two operands; the second operand is the bare channel
        // reference, not a {| c |} channel-set expression.
        ZExprList listaArgsUniao = 
                getFactory().createZExprList (Arrays.<Expr>asList (csExpr, exprc));
        
        // Union is applied to one tuple holding both operands.
        TupleExpr argsFuncaoA1 = 
                getFactory ().createTupleExpr (listaArgsUniao);
        
        // Mixfix on writes the application in operator form, cs ∪ c.
        ApplExpr applUniao = 
                getFactory().createApplExpr (
                                            Arrays.<Expr>asList(funCUniao, argsFuncaoA1),
                                            Boolean.TRUE);
        
        // Wrapping the union as a CircusChannelSet lets a Z set expression serve as the
        // synchronisation set.
        CircusChannelSet channel = 
                factory.createCircusChannelSet (applUniao);
        
//        A1 ||[ns1 | CUniao(cs, {| c |}) | ns2]|| A2
        ParallelAction right =
                factory.createParallelAction (
                                              Arrays.<CircusAction>asList (a1, a2), 
                                              Arrays.<NameSet>asList (ns1, ns2), 
                                              channel);
        
        // Equivalence of the two parallel actions; because the actions and name sets are shared
        // joker objects, a match on the left fixes them on the right.
        ActionTransformerPred trans = 
                factory.createActionTransformerPred (null, 
                                                     Transformation.Equivalence, 
                                                     CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                     Arrays.<ParallelAction>asList(left, right));
        
        // One obligation is built: c must not be used by either action.
        List<Pred> ops = new ArrayList<Pred>();
        
        
        // Argument node that carries A1 for usedC.
        RefExpr argA1 = getFactory().createRefExpr ();
        argA1.getAnns ().add (
                new ActionArgumentAnn (a1));
        
        // Argument node that carries A2 for usedC.
        RefExpr argA2 = getFactory().createRefExpr ();
        argA2.getAnns ().add (new ActionArgumentAnn (a2));
        
        // One usedC reference is shared by both applications.
        RefExpr usedC = OPsDischargeUtils.refFuncao (OPsDischargeUtils.USED_C);
        
        // usedC(A1) in prefix form.
        ApplExpr usedCA1 = 
                getFactory().createApplExpr (
                                            Arrays.<Expr>asList(usedC, argA1), 
                                            Boolean.FALSE);
        
        // usedC(A2) in prefix form.
        ApplExpr usedCA2 = 
                getFactory().createApplExpr (
                                            Arrays.<Expr>asList(usedC, argA2), 
                                            Boolean.FALSE);
        
     
//        UsedC(A1) U UsedC(A2) 
        ZExprList listaArgs =
                factory.createZExprList (Arrays.<ApplExpr>asList(usedCA1, usedCA2));
        
        // The two usedC applications are packed into a tuple, as union takes a single tuple
        // argument.
        TupleExpr expr = 
                factory.createTupleExpr (listaArgs);
        
        // usedC(A1) ∪ usedC(A2) in operator form; for {a} and {b} the union is {a, b}.
        ApplExpr uniaoCA1CA2 = 
                factory.createApplExpr (Arrays.<Expr>asList(funCUniao, expr), 
                                        Boolean.TRUE);
        
//        c /in UsedC(A1) U UsedC(A2) 
        
        MemPred cIn = 
                getFactory().createMemPred (
                                            Arrays.<Expr>asList(exprc, uniaoCA1CA2),
                                            Boolean.FALSE);
        
//        not c /in UsedC(A1) U UsedC(A2) 
        
        NegPred op1 = 
                getFactory().createNegPred (cIn);
        
        // The single obligation c ∉ usedC(A1) ∪ usedC(A2): with usedC(A1) = {a} and usedC(A2) =
        // {b}, c = d is allowed but c = a is not.
        ops.add (op1);
        
        // Code COD0680, law number C.80.
        final String COD = "COD0680";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        // Numbered before the type annotation, as in every builder.
        LawNumberAnn id = new LawNumberAnn ("C.80", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;

    }
    
    
    /**
     * Channel extension with data: A1 ||[ns1 | cs | ns2]|| A2(e) is equivalent to (c!e -> A1)
     * ||[ns1 | cs ∪ c | ns2]|| (c?x -> A2(x)), under three obligations built below.
     */
    public CircusLaw createLawChannelExtension2 () {        
        
//        A1 ||[ns1 | cs | ns2]|| A2(e)     
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // The joker name A2(e) is kept as it stands; the link between this joker and A2(x) is the
        // ChannelExtensionAnn added further down, not the names.
        JokerAction a2 = factory.createJokerAction ("A2(e)", null);
        // e is the value sent on c and also the argument of FV in the third obligation, so one
        // node serves both.
        JokerExpr e = factory.createJokerExpr ("e", null);
        factory.createZExprList (Arrays.<Expr>asList(e));
        
        // ns1 and ns2 are plain name-set jokers, as no obligation here mentions them.
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        // csExpr is wrapped so it can also appear inside the union on the right side.
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
//        A1 ||[ns1 | cs | ns2]|| A2(e) 
        ParallelAction left = factory.createParallelAction (
                                                            Arrays.<JokerAction>asList(a1, a2), 
                                                            Arrays.<JokerNameSet>asList( ns1, ns2), 
                                                            cs);
        
//        c!e -> A1
//                  --> right
        JokerName c = factory.createJokerName ("c", null);
        // One channel reference refC is used by both communications and by the union, so all three
        // name the same channel.
        RefExpr refC = factory.createRefExpr (c, 
                                              factory.createZExprList (),
                                              Boolean.FALSE, Boolean.FALSE);
               
        // A DotField marked with the output annotation is the !e part of c!e.
        DotField eOut = getFactory().createDotField(e);
        eOut.getAnns ().add (factory.createOutputFieldAnn ());
        
        // The field list holds only e, so c carries exactly one value.
        CircusFieldList listaOutE = 
                factory.createCircusFieldList (Arrays.<DotField>asList(eOut));
        
        // CommPattern.Output matches the output-annotated field.
        Communication cOutE = factory.createCommunication(
                                refC,
                                listaOutE,
                                CommUsage.Normal, CommPattern.Output,
                                null, null);
        
        // c!e -> A1, with the continuation given first.
        PrefixingAction cOutEThenA1 = factory.createPrefixingAction (a1, 
                                                                     cOutE);
        
        
//        c?x -> A2(x)
        JokerName x = factory.createJokerName ("x", null);
        // refX is only needed in the obligation x ∉ FV(A2(e)); the input field below uses the name
        // x directly.
        RefExpr refX = factory.createRefExpr (x, 
                                              factory.createZExprList (),
                                              Boolean.FALSE, Boolean.FALSE);
        
        // A separate joker for the body after input, so the right side can differ from A2(e) only
        // by x standing where e was.
        JokerAction a2X = factory.createJokerAction("A2(x)", null);
        // The annotation records e, x, A2(x) itself and the A2(e) joker on A2(x), tying the two
        // jokers together for whatever reads it.
        a2X.getAnns ().add (new ChannelExtensionAnn (e, x, a2X, a2));
        
        // The input field x is restricted by a true predicate, so any value is accepted.
        InputField xIn = factory.createInputField (x, factory.createTruePred ());
        // The field list holds only x, so c receives exactly one value.
        CircusFieldList listaInX =
                factory.createCircusFieldList (Arrays.<InputField>asList(xIn));
        // CommPattern.Input matches the input field.
        Communication cInX = 
                factory.createCommunication (refC, listaInX, 
                                             CommUsage.Normal, CommPattern.Input, 
                                             null, null);
        
        // c?x -> A2(x).
        PrefixingAction cInXThenA2 = factory.createPrefixingAction (a2X, cInX);
        
        // The union operator is built again here instead of being shared with other builders; each
        // law owns its own tree.
        ZName nomeUniao =
                getFactory().createZName (OPsDischargeUtils.CUP, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // funCUniao is reused for both unions of this law.
        RefExpr funCUniao = 
                getFactory().createRefExpr (nomeUniao, 
                                            getFactory().createZExprList (), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        // Tuple (cs, c) for the extended channel set, in the same form as the plain channel
        // extension law.
        ZExprList listaArgsUniao = 
                getFactory().createZExprList (Arrays.<Expr>asList (csExpr, refC));
        
        TupleExpr argsFuncaoA1 = 
                getFactory ().createTupleExpr (listaArgsUniao);
        
        // Mixfix on gives cs ∪ c in operator form.
        ApplExpr applUniao = 
                getFactory().createApplExpr (
                        Arrays.<Expr>asList(funCUniao, argsFuncaoA1),
                        Boolean.TRUE);
        
        // The extended set becomes the synchronisation set of the right side.
        CircusChannelSet channel = 
                factory.createCircusChannelSet (applUniao);

// (c!e -> A1) ||[ns1 | CUniao(cs, {| c |}) | ns2]|| (c?x -> A2(x))
        ParallelAction right =
                factory.createParallelAction (Arrays.<PrefixingAction>asList
                                              (cOutEThenA1, cInXThenA2),
                                              Arrays.<JokerNameSet>asList(ns1, ns2),
                                              channel);
        
        // Both sides share A1, ns1 and ns2; A2(e) appears only on the left, and A2(x) only on the
        // right.
        ActionTransformerPred trans = factory.createActionTransformerPred (
                                            null,
                                            Transformation.Equivalence,
                                            CircusUtils.DEFAULT_REFINEMENT_MODEL,
                                            Arrays.<ParallelAction>asList(left, right));
        
        // Three obligations are added at the end, in the order op1, op2, op3.
        List<Pred> ops = new ArrayList<Pred>();
        
        
//        c /in UsedC(A1) U UsedC(A2)
        
        RefExpr argA1 = getFactory().createRefExpr ();
        // Argument node for A1.
        argA1.getAnns ().add (new ActionArgumentAnn (a1));       
        RefExpr argA2 = getFactory().createRefExpr ();
        // Argument node for A2(e); it is reused in usedC, FV and wrt, so all three refer to the
        // left-side joker, not to A2(x).
        argA2.getAnns ().add (new ActionArgumentAnn (a2));
        
        // One usedC reference is shared by both applications.
        RefExpr usedC = OPsDischargeUtils.refFuncao (OPsDischargeUtils.USED_C);
        ApplExpr usedCA1 = getFactory().createApplExpr (
                                          Arrays.<RefExpr>asList(usedC, argA1), 
                                          Boolean.FALSE);
        ApplExpr usedCA2 = getFactory().createApplExpr (
                                          Arrays.<RefExpr>asList(usedC, argA2), 
                                          Boolean.FALSE);
        
        // The two usedC applications form the union's tuple argument.
        ZExprList listaArgs =
                factory.createZExprList (Arrays.<ApplExpr>asList(usedCA1, usedCA2));
        
        TupleExpr expr = 
                factory.createTupleExpr (listaArgs);
        
        // usedC(A1) ∪ usedC(A2(e)), with the same union reference as cs ∪ c.
        ApplExpr uniaoCA1CA2 = 
                factory.createApplExpr (Arrays.<Expr>asList(funCUniao, expr), 
                                        Boolean.TRUE);
        
        // c ∈ usedC(A1) ∪ usedC(A2(e)) with mixfix off.
        MemPred cIn = 
                getFactory().createMemPred (
                                            Arrays.<Expr>asList(refC, uniaoCA1CA2),
                                            Boolean.FALSE);
        
        // op1 negates it: c must be fresh for both actions.
        NegPred op1 = 
                getFactory().createNegPred (cIn);
//        x /in FV(A2(e))
        RefExpr fv = OPsDischargeUtils.refFuncao (OPsDischargeUtils.FV_Action);
        
        // FV_Action is applied to the action argument; free variables of an expression use FV_Expr
        // below.
        ApplExpr fvA2 = 
                getFactory().createApplExpr (
                                             Arrays.<RefExpr>asList(fv, argA2), 
                                             Boolean.FALSE);
        
        // x ∈ FV(A2(e)), later negated: the input name must not already be free in the body.
        MemPred xInFVA2 =
            getFactory().createMemPred (
                                        Arrays.<Expr>asList (refX, fvA2),
                                        Boolean.FALSE);
        
//        not x /in FV(A2(e))
           
        NegPred op2 = 
                getFactory ().createNegPred (xInFVA2);
        
//        FV(e) \cap wrt(V, A2(e)) = {{}}
        
        RefExpr funFreeV = 
                OPsDischargeUtils.refFuncao (OPsDischargeUtils.FV_Expr);
        
        // FV(e) takes the expression joker e directly, because e is already a Z expression and
        // needs no argument node.
        ApplExpr applFVe = 
                getFactory ().createApplExpr (Arrays.<Expr>asList(funFreeV,  e), 
                                              Boolean.FALSE); //FV (e)
        
           
//         \cap
        ZName nomeIntersecao =
                getFactory().createZName (ZString.ARG_TOK+ZString.CAP+ZString.ARG_TOK, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // The intersection name is assembled from ZString tokens around CAP rather than taken from
        // OPsDischargeUtils.CAP as in other builders.
        RefExpr funIntersecao = 
                getFactory().createRefExpr (nomeIntersecao, 
                                            getFactory().createZExprList (), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
//         wrt(V, A2)
        RefExpr funWrtV = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
        // wrt(V, A2(e)) over the same argument node as above.
        ApplExpr applfunWrtVA2 = getFactory().createApplExpr (
                                                              Arrays.<RefExpr>asList(funWrtV, argA2), 
                                                              Boolean.FALSE);
        
         // FV(e) \cap wrt(V, A2)
        
        ExprList listaArgsFvWrtV = 
                getFactory().createZExprList (Arrays.<ApplExpr>asList(applFVe, applfunWrtVA2));
        
        // Tuple (FV(e), wrt(V, A2(e))), the two intersection operands.
        TupleExpr argr = 
                getFactory().createTupleExpr (listaArgsFvWrtV);
        
        // FV(e) ∩ wrt(V, A2(e)) in operator form.
        ApplExpr semiop2 = 
                getFactory().createApplExpr (
                                             Arrays.<Expr>asList(funIntersecao, argr), 
                                             Boolean.TRUE);
        
//         (FV(e) \cap wrt(V, A2)) = {{}}
        
        SetExpr conjuntoUnitarioDoConjuntoVazio =
                          SchemaLawsFactory.montarConjuntoUnitarioDoConjuntoVazio ();
        
        // op3 equates the intersection with the empty set through mixfix membership in the
        // singleton {∅} from the shared helper; FV(e) = {y} with wrt = {z} passes, with wrt = {y}
        // it fails.
        MemPred op3 =
                getFactory().createMemPred(
                                    Arrays.<Expr>asList(semiop2, conjuntoUnitarioDoConjuntoVazio),
                                    Boolean.TRUE);
        
        // op1, c fresh for both actions.
        ops.add (op1);
        // op2, x not free in A2(e).
        ops.add (op2);
        // op3, FV(e) disjoint from wrt(V, A2(e)).
        ops.add (op3);
        
        // Code COD0682, law number C.81.
        final String COD = "COD0682";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        LawNumberAnn id = new LawNumberAnn ("C.81", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;                        
    }
    
    /**
     * Channel extension under hiding: hide cs2 around A1 ||[ns1 | cs1 | ns2]|| A2(e) is equivalent
     * to hide cs2 around (c!e -> A1) ||[ns1 | cs1 | ns2]|| (c?x -> A2(x)), provided c ∈ cs1, c ∈
     * cs2 and x ∉ FV(A2(e)).
     */
    public CircusLaw createLawChannelExtension3 () {        
        
//        A1 ||[ns1 | cs | ns2]|| A2(e) 
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // The A2(e) joker is linked to A2(x) by the annotation added further down.
        JokerAction a2 = factory.createJokerAction ("A2(e)", null);
        
        // e is the value sent on c in the right side.
        JokerExpr refE = factory.createJokerExpr ("e", null);
        
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);


        // Two separate channel-set jokers: cs1 is the synchronisation set and cs2 the hidden set;
        // their expressions are reused in the membership obligations.
        JokerExpr cs1Expr = factory.createJokerExpr ("cs1", null);
        JokerExpr cs2Expr = factory.createJokerExpr ("cs2", null);
        
        // Unlike the unhidden channel extension, the synchronisation set is not enlarged; c must
        // already belong to it.
        CircusChannelSet cs = factory.createCircusChannelSet (cs1Expr);
        CircusChannelSet cs2 = factory.createCircusChannelSet (cs2Expr);

        
//        A1 ||[ns1 | cs | ns2]|| A2(e) 
        ParallelAction preleft = 
                factory.createParallelAction (
                                              Arrays.<JokerAction>asList(a1, a2),
                                              Arrays.<JokerNameSet>asList(ns1, ns2), 
                                              cs);
        
        //hide
        HideAction left =
                factory.createHideAction (preleft, cs2); 
        
//          (c!e -> A1) ||[ns1 | cs | ns2]|| c?x -> A2(x)
        
        JokerName c = factory.createJokerName ("c", null);
        // One reference refC is used by both communications and by both membership obligations.
        RefExpr refC = factory.createRefExpr (c, 
                                              factory.createZExprList (),
                                              Boolean.FALSE, Boolean.FALSE);
        
        
        // Output field e marked with the output annotation, the !e part of c!e.
        DotField eOut = getFactory().createDotField(refE);
        eOut.getAnns ().add (factory.createOutputFieldAnn ());
        CircusFieldList listaOutE = 
                   factory.createCircusFieldList (Arrays.<DotField>asList(eOut));                              
        // c!e as an Output communication.
        Communication cOutE = 
                factory.createCommunication (refC, 
                                             listaOutE, 
                                             CommUsage.Normal, 
                                             CommPattern.Output, 
                                             null, 
                                             null);
        
        // c!e -> A1.
        PrefixingAction cOutEThenA1 = factory.createPrefixingAction (a1, 
                                                                     cOutE);
        
        // c?x
        JokerName x = factory.createJokerName ("x", null);
        // refX exists only for the obligation x ∉ FV(A2(e)).
        RefExpr refX = factory.createRefExpr (x, 
                                              factory.createZExprList (),
                                              Boolean.FALSE, Boolean.FALSE);

        // The input field x accepts any value through a true predicate.
        InputField xIn = factory.createInputField (x, factory.createTruePred ());
        CircusFieldList listaInX =
                factory.createCircusFieldList (Arrays.<InputField>asList(xIn));
        // c?x as an Input communication on the same channel reference.
        Communication cInX = 
                factory.createCommunication (refC, listaInX, 
                                             CommUsage.Normal, CommPattern.Input, 
                                             null, null);
        
        // A2(x)
        JokerAction a2X = factory.createJokerAction("A2(x)", null);
        // Records e, x, A2(x) and the A2(e) joker on A2(x), the same link as in the unhidden
        // channel extension.
        a2X.getAnns ().add (new ChannelExtensionAnn (refE, x, a2X, a2));

        // c?x -> A2(x)
        PrefixingAction cInXThenA2 = factory.createPrefixingAction (a2X, cInX);
        
        // The right side keeps cs1 as the synchronisation set and is hidden by the same cs2 below.
        ParallelAction preRight =
                factory.createParallelAction (Arrays.<PrefixingAction>asList
                                              (cOutEThenA1, cInXThenA2),
                                              Arrays.<JokerNameSet>asList(ns1, ns2),
                                              cs);                                             
                         
        // hide
        HideAction right =
                factory.createHideAction (preRight, cs2);
        
        
        // Both sides are HideActions over the same cs2 joker.
        ActionTransformerPred trans = factory.createActionTransformerPred (
                                            null,
                                            Transformation.Equivalence,
                                            CircusUtils.DEFAULT_REFINEMENT_MODEL,
                                            Arrays.<HideAction>asList(left, right));
        
        // Three obligations, in order: c ∈ cs1, c ∈ cs2, x ∉ FV(A2(e)).
        List<Pred> ops = new ArrayList<Pred>();
        
//        c /in cs1 e c /in cs2
        
        MemPred memberShipPred1 = factory.createMemPred (
                                              Arrays.<Expr>asList(refC, cs1Expr),
                                              Boolean.FALSE);
        // Both memberships use mixfix off, giving plain c ∈ cs1 and c ∈ cs2.
        MemPred memberShipPred2 = factory.createMemPred (
                                              Arrays.<Expr>asList(refC, cs2Expr),
                                              Boolean.FALSE);        
        
        // Obligation 1, c ∈ cs1.
        ops.add (memberShipPred1);
        // Obligation 2, c ∈ cs2; with cs1 = {c, d} and cs2 = {c}, both hold.
        ops.add (memberShipPred2);
        
//        x /in FV(A2(e))
        
        RefExpr argA2 = getFactory().createRefExpr ();
        // Argument node for A2(e), the left-side joker.
        argA2.getAnns ().add (new ActionArgumentAnn (a2));
        
        RefExpr fv = OPsDischargeUtils.refFuncao (OPsDischargeUtils.FV_Action);
        
        // FV(A2(e)) in prefix form.
        ApplExpr fvA2 = 
                getFactory().createApplExpr (
                        Arrays.<RefExpr>asList(fv, argA2), Boolean.FALSE);
        
        // x ∈ FV(A2(e)), negated next.
        MemPred xInFVA2 =
            getFactory().createMemPred (
                        Arrays.<Expr>asList (refX, fvA2),
                        Boolean.FALSE);
        
//        not x /in FV(A2(e))
        
        NegPred op3 = getFactory ().createNegPred (xInFVA2);
        // Obligation 3, the input name x must not be free in A2(e).
        ops.add (op3);
                
        // Code COD0749, law number C.82.
        final String COD = "COD0749";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        LawNumberAnn id = new LawNumberAnn ("C.82", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;                        
    }
    
    
    /**
     * Hidden synchronised prefix, left to right: hide cs2 around A1 ||[ns1 | cs1 | ns2]|| A2 is
     * equivalent to hide cs2 around (c -> A1) ||[ns1 | cs1 | ns2]|| (c -> A2), provided c ∈ cs1
     * and c ∈ cs2; the method below builds the same two sides with their order swapped.
     */
    public CircusLaw criarLeiChannelExtension4Parte1RefinamentoParaDir () {
//        A1 ||[ns1 | cs | ns2]|| A2     
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A1 and A2 appear bare on the left and under the prefix on the right.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        
        // The expression jokers carry the names cs1Expr and cs2Expr, and are reused in the
        // obligations.
        JokerExpr cs1Expr = factory.createJokerExpr ("cs1Expr", null);
        JokerExpr cs2Expr = factory.createJokerExpr ("cs2Expr", null);
        
        
        // Both channel sets wrap their expressions so the same expressions can appear in the
        // memberships.
        CircusChannelSet cs1 = factory.createCircusChannelSet (cs1Expr);
        CircusChannelSet cs2 = factory.createCircusChannelSet (cs2Expr);
        
//        A1 ||[ns1 | cs | ns2]|| A2     
        ParallelAction par =
                factory.createParallelAction (
                                              Arrays.<JokerAction>asList(a1, a2),
                                              Arrays.<JokerNameSet>asList(ns1, ns2), 
                                              cs1);
                                              
//        hide cs2 @ A1 ||[ns1 | cs1 | ns2]|| A2
        HideAction left =
                factory.createHideAction (par, cs2);
        
        // The channel joker here is named channelName; the right-to-left counterpart names it c.
        JokerName nomeCanal = factory.createJokerName ("channelName", null);
        // One reference ref is shared by the communication and both obligations.
        RefExpr ref = factory.createRefExpr (nomeCanal, 
                                             factory.createZExprList (), 
                                             Boolean.FALSE, 
                                             Boolean.FALSE);
        // A plain synchronous event with no fields.
        Communication c = 
           factory.createCommunication (ref, 
                                        factory.createCircusFieldList (), 
                                        CommUsage.Normal, CommPattern.Synch, 
                                        null, null);
        
//        hide cs2 @ (c -> A1) ||[ns1 | cs1 | ns2]|| (c -> A2)
        PrefixingAction a3 = 
                factory.createPrefixingAction (a1, c);
        
        // The same communication node prefixes both A1 and A2, so both branches offer one shared
        // event.
        PrefixingAction a4 = 
                factory.createPrefixingAction (a2, c);
        
        // Same name sets and synchronisation set cs1 as the left side.
        ParallelAction par2 =
                factory.createParallelAction (
                                              Arrays.<PrefixingAction>asList(a3, a4), 
                                              Arrays.<JokerNameSet>asList(ns1, ns2), 
                                              cs1);
                                              
        // Hidden by the same cs2 as the left side.
        HideAction right =
                factory.createHideAction (par2, cs2);
        
        
        // Order (left, right) is (unprefixed, prefixed); the right-to-left method swaps this
        // order.
        ActionTransformerPred trans = factory.createActionTransformerPred (
                                              null, 
                                              Transformation.Equivalence, 
                                              CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                              Arrays.<HideAction>asList(left, right));
                
        // Two obligations, in order: c ∈ cs1, c ∈ cs2.
        List<Pred> list = new ArrayList<Pred>();
        
        // Plain membership with mixfix off.
        MemPred memberShipPred1 = factory.createMemPred (
                                            Arrays.<Expr>asList(ref, cs1Expr),
                                            Boolean.FALSE);
        // The second membership uses the same channel reference.
        MemPred memberShipPred2 = factory.createMemPred (
                                            Arrays.<Expr>asList(ref, cs2Expr),
                                            Boolean.FALSE);
        
        
        // Obligation 1, c ∈ cs1.
        list.add (memberShipPred1);
        // Obligation 2, c ∈ cs2; with cs1 = {c} and cs2 = {c, d} both hold.
        list.add (memberShipPred2); 
        
        
                
        // Code COD0515, law number C.83_1.
        final String COD = "COD0515";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, list);
        
        LawNumberAnn id = new LawNumberAnn ("C.83_1", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;                        
    }
    
  
    /**
     * External choice expansion: (a1 -> A1) ||[ns1 | cs | ns2]|| (b1 -> B1) is equivalent to the
     * same parallel whose second branch is b1 -> B1 [] c -> C, under four obligations.
     */
    public CircusLaw criarLeiParallelsimCompositionExternalChoiceExpansion () {
//        (a1 -> A1) ||[ns1| cs| ns2]|| (b1 -> B1) = (a1 -> A1) ||[ns1| cs| ns2]|| (b1 -> B1 [] c -> C)
        JokerName nomeCanal = getFactory().createJokerName("a1", null);
        // The reference to a1 is reused in the first and third obligations.
        RefExpr refNomeCanal = 
               getFactory().createRefExpr(nomeCanal,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        // a1 as a plain synchronous event with no fields.
        Communication comA1 = 
               getFactory().createCommunication (
                                            refNomeCanal,
                                            getFactory().createCircusFieldList (),
                                            CommUsage.Normal,
                                            CommPattern.Synch,
                                            null,
                                            null);
        
        // A1 is a pattern joker; the prefix node a1ThenA1 is shared by both sides.
        JokerAction a1 = getFactory().createJokerAction ("A1", null);       
        // a1 -> A1, continuation first.
        PrefixingAction a1ThenA1 = getFactory().createPrefixingAction (a1, comA1);
        
        JokerName nomeCanalB = getFactory().createJokerName("b1", null);
        // The reference to b1 is reused in the fourth obligation.
        RefExpr refNomeCanalB = 
               getFactory().createRefExpr(nomeCanalB,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        // b1 as a plain synchronous event.
        Communication comB1 = 
               getFactory().createCommunication (
                                            refNomeCanalB,
                                            getFactory().createCircusFieldList (),
                                            CommUsage.Normal,
                                            CommPattern.Synch,
                                            null,
                                            null);    
        
        JokerAction b1 = getFactory().createJokerAction ("B1", null); 
        // b1 -> B1, shared by the left side and by the choice on the right side.
        PrefixingAction b1ThenB1 = getFactory().createPrefixingAction (b1, comB1);
        
        
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        
        // cs is a JokerExpr so it can appear both as the synchronisation set and in the
        // obligations.
        JokerExpr cs = factory.createJokerExpr ("cs", null);
        
        // The channel-set wrapper is shared by both sides.
        CircusChannelSet csChannelSet = factory.createCircusChannelSet (cs);
        
        
        // (a1 -> A1) ||[ns1| cs| ns2]|| (b1 -> B1)
        
        ParallelAction left =
                factory.createParallelAction (
                                              Arrays.<PrefixingAction>asList(a1ThenA1, b1ThenB1),
                                              Arrays.<JokerNameSet>asList(ns1, ns2), 
                                              csChannelSet);
        
//        (b1 -> B1 [] c -> C)
        
        JokerName nomeCanalC = factory.createJokerName ("c", null);
        // The reference to c is used in the event and in three obligations.
        RefExpr refC = factory.createRefExpr (nomeCanalC, 
                                              factory.createZExprList (),
                                              Boolean.FALSE, Boolean.FALSE);    
        
        // c as a plain synchronous event.
        Communication c = factory.createCommunication (refC, 
                                              factory.createCircusFieldList (),
                                              CommUsage.Normal, CommPattern.Synch, 
                                              null, null);
        
        // c -> C
        JokerAction cAction = factory.createJokerAction("C", null);
        // c -> C; the joker C appears only on the right side.
        PrefixingAction cThenC = factory.createPrefixingAction (cAction, c);
        
        // b1 -> B1 [] c -> C, with the existing b1 -> B1 node as its first branch.
        ExtChoiceAction bExtc = factory.createExtChoiceAction (Arrays.<PrefixingAction>asList(b1ThenB1, cThenC));
                
        // The first branch and the channel set are the same nodes as on the left; only the second
        // branch gains the choice.
        ParallelAction right =
                factory.createParallelAction (
                                              Arrays.<CircusAction>asList(a1ThenA1, bExtc),
                                              Arrays.<JokerNameSet>asList(ns1, ns2),
                                              csChannelSet);
        
        // Order (left, right) is (without choice, with choice).
        ActionTransformerPred trans = factory.createActionTransformerPred (
                                              null, 
                                              Transformation.Equivalence, 
                                              CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                              Arrays.<ParallelAction>asList(left, right));
        
        // Four obligations are added at the end, in order op1, the membership of c in cs, op3,
        // op4.
        List<Pred> list = new ArrayList<Pred>();

//        {|a1|} /subseteq cs
        
        ZName nomeSubsetEq = 
                getFactory().createZName (OPsDischargeUtils.SUBSETEQ, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Subset reference built by hand from SUBSETEQ.
        RefExpr funSubsetEq = 
                getFactory().createRefExpr (nomeSubsetEq, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
        // The tuple pairs the bare a1 reference with cs, so the relation is stated between a1 and
        // cs as written.
        ZExprList listaArgsSubsetEq = 
                getFactory().createZExprList (Arrays.<Expr>asList (refNomeCanal, cs));
        
        TupleExpr argsSubsetEq = 
                getFactory ().createTupleExpr (listaArgsSubsetEq);
        
        // op1 is the mixfix subset relation over the tuple (a1, cs).
        MemPred op1 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(argsSubsetEq, funSubsetEq),
                                      Boolean.TRUE);
        
        
        //  c /in cs
        MemPred memberShipPred1 = factory.createMemPred (
                                              Arrays.<Expr>asList(refC, cs),
                                              Boolean.FALSE);
                
        
        //  c /notin {| a1 |}
        SetExpr  exprs1 = 
                factory.createSetExpr (factory.createZExprList (Arrays.<RefExpr>asList(refNomeCanal)));
        
        // {a1} here is a plain set expression holding the channel reference, not a channel-set
        // expression; membership of c in it is the test c = a1.
        MemPred preop3 =
                factory.createMemPred (
                       Arrays.<Expr>asList(refC, exprs1), Boolean.FALSE);
        
        // op3: c must differ from a1.
        NegPred op3 = factory.createNegPred (preop3);
        
        //  c /notin {| b1 |}
        SetExpr  exprs2 = 
                factory.createSetExpr (factory.createZExprList (Arrays.<RefExpr>asList(refNomeCanalB)));
        
        // Membership of c in the singleton {b1}.
        MemPred preop4 =
                factory.createMemPred (
                       Arrays.<Expr>asList(refC, exprs2), Boolean.FALSE);
        
        // op4: c must differ from b1; for example a1 = p, b1 = q, c = r passes, but c = q fails.
        NegPred op4 = factory.createNegPred (preop4);


        // op1, the relation between a1 and cs.
        list.add(op1); 
        // c ∈ cs.
        list.add(memberShipPred1);
        // c ∉ {a1}.
        list.add(op3); 
        // c ∉ {b1}.
        list.add(op4); 
        
         
        // Code COD0750, law number C.86.
        final String COD = "COD0750";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, list);

        LawNumberAnn id = new LawNumberAnn ("C.86", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;                        
    }       
           
    /**
     * External choice distribution: (A1 ||[ns1 | cs | ns2]|| B) [] (A2 ||[ns1 | cs | ns2]|| B) is
     * equivalent to (A1 [] A2) ||[ns1 | cs | ns2]|| B, provided initials(B) ⊆ cs and
     * deterministic(B).
     */
    public CircusLaw criarLeiParallelsimCompositionExternalChoiceDistribution () {
//        (A1 [] A2 )||[ns1|cs|ns2]||B = (A1||[ns1|cs|ns2]||B) [] (A2||[ns1|cs|ns2]||B)
        
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A2 appears in one branch of each side.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        // B is the same joker in both parallel parts of the left and in the right side, and is the
        // subject of both obligations.
        JokerAction b = factory.createJokerAction ("B", null);
        
        // cs wraps a JokerExpr because csExpr is reused in initials(B) ⊆ cs.
        JokerExpr csExpr = factory.createJokerExpr("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet(csExpr);
        
        // ns1 and ns2 wrap JokerExprs although no obligation here mentions them.
        JokerExpr ns1Expr = factory.createJokerExpr("ns1", null);
        CircusNameSet ns1 = factory.createCircusNameSet (ns1Expr);
        
        JokerExpr ns2Expr = factory.createJokerExpr("ns2", null);
        CircusNameSet ns2 = factory.createCircusNameSet (ns2Expr);
        
//        par1 = A1||[ns1|cs|ns2]||B
//        par2 = A2||[ns1|cs|ns2]||B
        
//        Par1 [] Par2
        
        ParallelAction parte1 = factory.createParallelAction(Arrays.<CircusAction>asList(a1, b), 
                                                             Arrays.<CircusNameSet>asList(ns1, ns2), 
                                                             cs);
        
        // Second branch A2 || B with the same name sets and channel set as the first.
        ParallelAction parte2 = factory.createParallelAction(Arrays.<CircusAction>asList(a2, b), 
                                                             Arrays.<CircusNameSet>asList(ns1, ns2), 
                                                             cs);
        
        // The transformer's left side is the distributed form, a choice between two parallels.
        ExtChoiceAction left = factory.createExtChoiceAction(Arrays.<ParallelAction>asList(parte1, parte2));
        
        // A1 [] A2, the factored choice.
        ExtChoiceAction parter11 = factory.createExtChoiceAction (Arrays.<JokerAction>asList(a1, a2));
        
        // (A1 [] A2) ||[ns1 | cs | ns2]|| B, the right side.
        ParallelAction right = factory.createParallelAction(Arrays.<CircusAction>asList(parter11, b), 
                                                            Arrays.<CircusNameSet>asList(ns1, ns2), 
                                                            cs);
        
        // Order (left, right) is (distributed, factored).
        ActionTransformerPred trans = factory.createActionTransformerPred(null, 
                                                                          Transformation.Equivalence, 
                                                                          CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                                          Arrays.<Action2>asList(left, right));
        
        // Two obligations, in order: initials(B) ⊆ cs, then deterministic(B).
        List<Pred> ops = new ArrayList<Pred>();
        
        
//        initials(B) /subseteq cs
        
        ZName nomeInitials = 
                getFactory().createZName(OPsDischargeUtils.INITIALS, 
                                         getFactory().createZStrokeList(), 
                                         null);
        
        // Reference to the function named by INITIALS, built by hand.
        RefExpr funInicials = 
                getFactory().createRefExpr(nomeInitials, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);
        
        // Argument node carrying B; it is reused for the deterministic obligation.
        RefExpr argInitials = getFactory().createRefExpr();
        argInitials.getAnns().add(new ActionArgumentAnn (b));  
        
        // initials(B) in prefix form.
        ApplExpr applInicials = 
                getFactory().createApplExpr(Arrays.<RefExpr>asList(funInicials, argInitials), 
                                            Boolean.FALSE);
        
        
        ZName nomeSubsetEq = 
                getFactory().createZName (OPsDischargeUtils.SUBSETEQ, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Subset reference built by hand from SUBSETEQ.
        RefExpr funSubsetEq = 
                getFactory().createRefExpr (nomeSubsetEq, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
        // Tuple (initials(B), cs); the order gives initials(B) ⊆ cs.
        ZExprList listaArgsSubsetEq = 
                     getFactory().createZExprList (Arrays.<Expr>asList (applInicials, csExpr));
        
        TupleExpr argsSubsetEq = 
               getFactory ().createTupleExpr (listaArgsSubsetEq);
        
        
        // op1, for example initials(B) = {a} with cs = {a, b} holds, with cs = {b} fails.
        MemPred op1 = getFactory().createMemPred (
                Arrays.<Expr>asList(argsSubsetEq, funSubsetEq),
                Boolean.TRUE);
                
        
//        deterministic(B)
        
       
        ZName det = 
            getFactory().createZName (OPsDischargeUtils.DETERMINISTIC, 
                    getFactory().createZStrokeList(), 
                    null);

        // Reference to the function named by DETERMINISTIC.
        RefExpr funDet = 
            getFactory().createRefExpr (det, 
                         getFactory().createZExprList(), 
                         Boolean.FALSE, 
                         Boolean.FALSE);


        // Applies DETERMINISTIC to argInitials, which carries B, so this is deterministic(B)
        // whatever the variable name says.
        ApplExpr applDivergenceFreeA3 = 
             getFactory().createApplExpr ( 
                     Arrays.<RefExpr>asList(funDet, argInitials),
                     Boolean.FALSE);
        

        // The application is a predicate in its own right, wrapped as an ExprPred.
        ExprPred op2 = 
            getFactory ().createExprPred (applDivergenceFreeA3);

        
        // op1 then op2.
        ops.add(op1); ops.add(op2);
        
                        
        // Code COD0752, law number C.87.
        final String COD = "COD0752";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        LawNumberAnn id = new LawNumberAnn ("C.87", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;                        
    }
   
    /**
     * Hidden synchronised prefix, right to left: the same two sides as the left-to-right method in
     * swapped order, with the prefixed parallel first and the obligations c ∈ cs1 and c ∈ cs2.
     */
    public CircusLaw criarLeiChannelExtension4Parte1RefinamentoParaEsq () {
        JokerAction a1 = factory.createJokerAction ("A1", null);
        JokerAction a2 = factory.createJokerAction ("A2", null);
        
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);

        // The channel joker is named c here, whereas the left-to-right method names it
        // channelName.
        JokerName nomeCanal = factory.createJokerName ("c", null);
        // One reference ref serves the event and both obligations.
        RefExpr ref = factory.createRefExpr (nomeCanal, 
                                             factory.createZExprList (), 
                                             Boolean.FALSE, 
                                             Boolean.FALSE);
        // A plain synchronous event shared by both prefixes.
        Communication c = 
           factory.createCommunication (ref, 
                                        factory.createCircusFieldList (), 
                                        CommUsage.Normal, CommPattern.Synch, 
                                        null, null);
        
        //c -> A1
        PrefixingAction parLeftAction = 
                factory.createPrefixingAction (a1, c);
        
        //c -> A2
        PrefixingAction parRightAction =
                factory.createPrefixingAction (a2, c); 
                
        // Expression jokers named cs1Expr and cs2Expr, reused in the obligations.
        JokerExpr cs1Expr = factory.createJokerExpr ("cs1Expr", null);
        JokerExpr cs2Expr = factory.createJokerExpr ("cs2Expr", null);
        
        
        // cs1 is the synchronisation set on both sides, and cs2 the hidden set.
        CircusChannelSet cs1 = factory.createCircusChannelSet (cs1Expr);
        CircusChannelSet cs2 = factory.createCircusChannelSet (cs2Expr);
        
//      (c -> A1) ||[ns1 | cs | ns2]|| (c -> A2)         
        ParallelAction par =
                factory.createParallelAction (
                                              Arrays.<PrefixingAction>asList
                                              (parLeftAction, parRightAction), 
                                              Arrays.<JokerNameSet>asList(ns1, ns2), 
                                              cs1);
        
        //hide
        HideAction left = 
                factory.createHideAction (par, cs2);
        
//        A1 ||[ns1 | cs | ns2]|| A2
        ParallelAction par2 =
                factory.createParallelAction (
                                              Arrays.<JokerAction>asList(a1, a2), 
                                              Arrays.<JokerNameSet>asList(ns1, ns2), 
                                              cs1);
        
//        hidde cs2 @ A1 ||[ns1 | cs | ns2]|| A2
        HideAction right = 
               factory.createHideAction (par2, cs2);                                   
        
        
        // Order (left, right) is (prefixed, unprefixed), the reverse of the left-to-right method.
        ActionTransformerPred trans =  
                factory.createActionTransformerPred(null, 
                                                    Transformation.Equivalence, 
                                                    CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                    Arrays.<HideAction>asList(left, right));
        
        
        // Two obligations, c ∈ cs1 and c ∈ cs2.
        List<Pred> list = new ArrayList<Pred>();
        
        //  c /in cs1
        MemPred memberShipPred1 = factory.createMemPred (
                                          Arrays.<Expr>asList(ref, cs1Expr),
                                          Boolean.FALSE);
        
        
        
        
        //  c /in cs2
        MemPred memberShipPred2 = factory.createMemPred (
                                          Arrays.<Expr>asList(ref, cs2Expr),
                                          Boolean.FALSE);
        
        // Added in the order cs1, cs2.
        list.add(memberShipPred1); list.add(memberShipPred2); 
                
        // Code COD0520.
        final String COD = "COD0520";
        
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, list);
        
        // The law number is written C83_2 without a dot, unlike C.83_1.
        LawNumberAnn id = new LawNumberAnn ("C83_2", nome);       
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;                        
    }
    
    /**
     * Sequence step: (A1 ; A2) ||[ns1 | cs | ns2]|| A3 is equivalent to A1 ; (A2 ||[ns1 | cs |
     * ns2]|| A3), with five obligations built by montarOPsParallelismCompositionSequenceStep.
     */
    public CircusLaw criarLeiParallelismCompositionSequenceStep () {
//        (A1;A2) ||[ns1 | cs| ns2]||  A3   
//                        =  A1 ; (A2 ||[ns1 | cs| ns2]|| A3)
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A2 appears in the sequence on the left and in the inner parallel on the right.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        // A3 is the partner that waits while A1 runs; the obligations restrict it.
        JokerAction a3 = factory.createJokerAction ("A3", null);
        
        
        // ns1 wraps a JokerExpr because the obligation wrt(V, A1) ⊆ ns1 uses it.
        JokerExpr ns1Expr = factory.createJokerExpr ("ns1", null);
        CircusNameSet ns1 = factory.createCircusNameSet (ns1Expr);
        
        // ns2 wraps a JokerExpr although no obligation mentions it.
        JokerExpr ns2Expr = factory.createJokerExpr ("ns2", null);
        CircusNameSet ns2 = factory.createCircusNameSet (ns2Expr);
        
        // csExpr appears in the obligations through the wrapper below.
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
            
//        A1;A2 -- action1
        SeqAction act1 = factory.createSeqAction (Arrays.<JokerAction>asList(a1, a2));
//        (A1;A2) ||[ns1 | cs| ns2]||  A3 
        ParallelAction left =
                factory.createParallelAction (
                                              Arrays.<CircusAction>asList(act1, a3),
                                              Arrays.<CircusNameSet>asList(ns1, ns2), 
                                              cs
                                             );        
//      A2 ||[ns1 | cs| ns2]||  A3 --  act2      
        ParallelAction act2 = factory.createParallelAction (
                                              Arrays.<JokerAction>asList(a2, a3),
                                              Arrays.<CircusNameSet>asList(ns1, ns2), 
                                              cs
                                             );                                   
//        A1 ; (A2 ||[ns1 | cs| ns2]|| A3)
        SeqAction right = factory.createSeqAction (Arrays.<CircusAction>asList(a1, act2));
        
        // Order (left, right) is (parallel of a sequence, sequence ending in a parallel).
        ActionTransformerPred trans =  
                factory.createActionTransformerPred(null, 
                                                    Transformation.Equivalence, 
                                                    CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                    Arrays.<Action2>asList(left, right));
        
        // Passes A1, A3 and the expressions held by the cs and ns1 wrappers, so the obligations
        // name the same cs and ns1 as the sides.
        List<? extends Pred> list = 
                montarOPsParallelismCompositionSequenceStep (
                                       a1, a3, cs.getExpr(), ns1.getExpr());
        
        // Code COD0593, law number C.84.
        final String COD = "COD0593";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, list);
        
        LawNumberAnn id = new LawNumberAnn ("C.84", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }
    
    /**
     * External choice exchange: (A1 || A2) [] (B1 || B2) is equivalent to (A1 [] B1) || (A2 []
     * B2), all over ns1, cs, ns2; the obligations are themselves action equivalences rather than
     * set conditions.
     */
    public CircusLaw criarLeiParallelismCompositionExternalChoiceExchange () {        
//(A1 ||[ns1 | cs| ns2]|| A2) [] (B1 ||[ns1 | cs| ns2]|| B2) 
//    = (A1 [] B1) ||[ns1 | cs| ns2]|| (A2 [] B2)
        
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A2 pairs with A1 on the left and with B2 on the right.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        
        JokerAction b1 = factory.createJokerAction ("B1", null);
        // B2 appears in the choice on the right and in the first obligation.
        JokerAction b2 = factory.createJokerAction ("B2", null);
        
        
        // cs is a bare JokerChannelSet; the obligations use it only as a channel set of parallel
        // actions, never inside a Z expression.
        JokerChannelSet cs = factory.createJokerChannelSet ("cs", null);
        
        // ns1 and ns2 wrap JokerExprs although no obligation mentions them as expressions.
        JokerExpr ns1Expr = factory.createJokerExpr ("ns1", null);
        CircusNameSet ns1 = factory.createCircusNameSet (ns1Expr);
        
        JokerExpr ns2Expr = factory.createJokerExpr ("ns2", null);
        CircusNameSet ns2 = factory.createCircusNameSet (ns2Expr);
        
         
//      (A1 ||[ns1 | cs| ns2]|| A2)
        ParallelAction parte1 = 
                factory.createParallelAction (
                                Arrays.<JokerAction>asList(a1, a2), 
                                Arrays.<CircusNameSet>asList(ns1, ns2), 
                              cs);                                   
        
//        (B1 ||[ns1 | cs| ns2]|| B2)
        ParallelAction parte2 = 
                factory.createParallelAction (
                                Arrays.<JokerAction>asList(b1, b2), 
                                Arrays.<CircusNameSet>asList(ns1, ns2), 
                                cs);
        
        // The transformer's left side is the choice between the two parallels.
        ExtChoiceAction left = 
                factory.createExtChoiceAction (Arrays.<ParallelAction>asList(parte1, parte2));
        
        // Right 
        
//       A1 [] B1
        ExtChoiceAction parter1 = factory.createExtChoiceAction (Arrays.<JokerAction>asList(a1, b1));
        
//       A2 [] B2
        ExtChoiceAction parter2 = factory.createExtChoiceAction (Arrays.<JokerAction>asList(a2, b2));
        
//        (A1[]B1) ||[ns1 | cs| ns2]|| (A2[]B2) 
        ParallelAction right = 
                factory.createParallelAction (
                                Arrays.<ExtChoiceAction>asList(parter1, parter2), 
                                Arrays.<CircusNameSet>asList(ns1, ns2), 
                                cs);
        
        // Order (left, right) is (choice of parallels, parallel of choices).
        ActionTransformerPred trans = 
                factory.createActionTransformerPred (
                                 null, 
                                 Transformation.Equivalence, 
                                 CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                 Arrays.<Action2>asList(left, right));
        
        // The obligations are ActionTransformerPreds over cross pairs of the jokers.
        List<Pred> list = new ArrayList<Pred>();
        
//        A1||[ns1|cs|ns2]||B2
        ParallelAction leftOp1 =
                factory.createParallelAction(
                       Arrays.<JokerAction>asList(a1, b2),
                       Arrays.<CircusNameSet>asList(ns1, ns2), cs);
        
//        A2||[ns1|cs|ns2]||B1
        ParallelAction rightOp1 = 
                factory.createParallelAction(
                     Arrays.<JokerAction>asList(a2, b1),
                     Arrays.<CircusNameSet>asList(ns1, ns2), cs);
        
            
        
//        left = right
        ActionTransformerPred op1 =  
                factory.createActionTransformerPred (
                                null, 
                                Transformation.Equivalence, 
                                CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                Arrays.<ParallelAction>asList(leftOp1, rightOp1));
       
        // A fresh Stop node, used only in the second obligation.
        StopAction stop = factory.createStopAction ();
        
//        A2||[ns1|cs|ns2]||B1 = Stop
        ActionTransformerPred op2 =
                factory.createActionTransformerPred (
                                null, 
                                Transformation.Equivalence, 
                                CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                Arrays.<CircusAction>asList(rightOp1, stop));
         
        // op1 states A1 || B2 = A2 || B1 and op2 states A2 || B1 = Stop, so both cross pairs must
        // deadlock together; rightOp1 is shared by both.
        list.add(op1); list.add(op2);                       
        
        // Code COD0681, law number C.85.
        final String COD = "COD0681";
        String nome = createName (COD);                
        
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, list);
        
        LawNumberAnn id = new LawNumberAnn ("C.85", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }

    /**
     * Sequence distribution: (A1 || A2) ; (B1 || B2) is equivalent to (A1 ; B1) || (A2 ; B2), all
     * over ns1, cs, ns2, with five obligations relating initials, used channels and used
     * variables.
     */
    public CircusLaw criarLeiParallelismCompositionSequenceDistribution () {
        
//  (A1||[ns1|cs|ns2]||A2) ; (B1||[ns1|cs|ns2]||B2) = (A1;B1) ||[ns1 | cs| ns2]|| (A2;B2)
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A2 is the second branch of the first parallel and the start of the second sequence.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        JokerAction b1 = factory.createJokerAction ("B1", null);
        // B2 appears in three of the five obligations.
        JokerAction b2 = factory.createJokerAction ("B2", null);
    
        // ns1 and ns2 wrap JokerExprs because obligations 4 and 5 intersect with them.
        JokerExpr ns1Expr = factory.createJokerExpr ("ns1", null);
        CircusNameSet ns1 = factory.createCircusNameSet (ns1Expr);
        
        JokerExpr ns2Expr = factory.createJokerExpr ("ns2", null);
        CircusNameSet ns2 = factory.createCircusNameSet (ns2Expr);
        
        // csExpr is reused in obligation 1.
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
//      A1 ||[ns1 | cs| ns2]|| A2
        ParallelAction par1 = 
                factory.createParallelAction (
                                Arrays.<JokerAction>asList(a1, a2), 
                                Arrays.<CircusNameSet>asList(ns1, ns2), 
                              cs);                                   
        
        // Second parallel B1 || B2 with the same sets.
        ParallelAction par2 = 
                factory.createParallelAction (
                                Arrays.<JokerAction>asList(b1, b2), 
                                Arrays.<CircusNameSet>asList(ns1, ns2), 
                              cs);  
        
        // The left side is the sequence of the two parallels.
        SeqAction left = factory.createSeqAction (Arrays.<ParallelAction>asList(par1, par2));                                   
        
        
//        A1;B1
        SeqAction parr1 =  factory.createSeqAction (Arrays.<JokerAction>asList(a1, b1));
        
//        A2;B2
        SeqAction parr2 = factory.createSeqAction (Arrays.<JokerAction>asList(a2, b2));
        
//        (A1;B1) ||[ns1|cs|ns2]|| (A2;B2)
        ParallelAction right = 
                factory.createParallelAction (
                                              Arrays.<SeqAction>asList(parr1, parr2), 
                                              Arrays.<CircusNameSet>asList(ns1, ns2), 
                                              cs);
        

        // Order (left, right) is (sequence of parallels, parallel of sequences).
        ActionTransformerPred trans =  
                factory.createActionTransformerPred(null, 
                                                    Transformation.Equivalence, 
                                                    CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                    Arrays.<Action2>asList(left, right));
        
        // Five obligations in the order op1 to op5.
        List<Pred> list = new ArrayList<Pred>();
        
        // OP 1        
        
//        initials(B1) /union initials(B2) \subseteq cs
        ZName nomeInitials = 
                   getFactory().createZName(OPsDischargeUtils.INITIALS, 
                                            getFactory().createZStrokeList(), 
                                            null);
        
        // Reference to the function named by INITIALS.
        RefExpr funInicials = 
                   getFactory().createRefExpr(nomeInitials, 
                                              getFactory().createZExprList(), 
                                              Boolean.FALSE, 
                                              Boolean.FALSE);
        
        // Argument nodes carrying B1 and B2.
        RefExpr argInitialsB1 = getFactory().createRefExpr();
        argInitialsB1.getAnns().add(new ActionArgumentAnn (b1)); 
        RefExpr argInitialsB2 = getFactory().createRefExpr();
        argInitialsB2.getAnns().add(new ActionArgumentAnn (b2)); 
        
        // initials(B1).
        ApplExpr applInicialsB1 = 
                   getFactory().createApplExpr(Arrays.<RefExpr>asList(funInicials, argInitialsB1), 
                                               Boolean.FALSE);
        // initials(B2); this node also appears in obligation 2, so both obligations share it.
        ApplExpr applInicialsB2 = 
                getFactory().createApplExpr(Arrays.<RefExpr>asList(funInicials, argInitialsB2), 
                                            Boolean.FALSE);
        
        
        ZName nomeUniao = 
                getFactory().createZName(OPsDischargeUtils.CUP, 
                                         getFactory().createZStrokeList(), 
                                         null);
        
        // Union reference built by hand from CUP.
        RefExpr funUniao = 
                getFactory().createRefExpr(nomeUniao, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);
        
        // Tuple of the two initials sets.
        ZExprList listaUniao = 
                getFactory().createZExprList(Arrays.<ApplExpr>asList(applInicialsB1, applInicialsB2));
        
        TupleExpr argsUniao = 
                getFactory().createTupleExpr(listaUniao);
        
        // initials(B1) ∪ initials(B2) in operator form.
        ApplExpr applUniao = 
                getFactory().createApplExpr(Arrays.<Expr>asList(funUniao, argsUniao), 
                                            Boolean.TRUE);
        ZName nomeSubsetEq = 
                getFactory().createZName(OPsDischargeUtils.SUBSETEQ, 
                                         getFactory().createZStrokeList(), 
                                         null);
        
        // Subset reference built by hand from SUBSETEQ.
        RefExpr funSubsetEq = 
                getFactory().createRefExpr(nomeSubsetEq, 
                        getFactory().createZExprList(), 
                        Boolean.FALSE, Boolean.FALSE);
        
        // Tuple (union, cs), giving union ⊆ cs.
        ZExprList listaArgsSubsetEq = 
                getFactory().createZExprList(
                        Arrays.<Expr>asList(applUniao, csExpr));
        
        TupleExpr argsSubsetEq =
                getFactory().createTupleExpr(listaArgsSubsetEq);
        
        // op1; for initials {a} and {b} it holds with cs = {a, b} and fails with cs = {a}.
        MemPred op1 = 
                getFactory().createMemPred(
                        Arrays.<Expr>asList(argsSubsetEq, funSubsetEq), 
                        Boolean.TRUE);
        
        // OP 2
        
//        UsedC(A1) /\ initials(B2) = {{}}
        
        
        ZName nomeUsedC = 
                getFactory().createZName(OPsDischargeUtils.USED_C, 
                                         getFactory().createZStrokeList(), 
                                         null);
        
        // Reference to the function named by USED_C.
        RefExpr funUsedC = 
                getFactory().createRefExpr(nomeUsedC, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);
        
        // Argument node carrying A1.
        RefExpr argUsedCA1 = getFactory().createRefExpr();
        argUsedCA1.getAnns().add(new ActionArgumentAnn (a1)); 
        
        // usedC(A1).
        ApplExpr applUsedCA1 = 
                getFactory().createApplExpr(Arrays.<RefExpr>asList(funUsedC, argUsedCA1), 
                                            Boolean.FALSE);
        
        ZName nomeIntersecao = 
                getFactory().createZName(OPsDischargeUtils.CAP, 
                                         getFactory().createZStrokeList(), 
                                         null);
        
        // Intersection reference built from OPsDischargeUtils.CAP.
        RefExpr funIntersecao = 
                getFactory().createRefExpr(nomeIntersecao, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);
        
        // Tuple (usedC(A1), initials(B2)), reusing the initials node from op1.
        ZExprList listaArgsIntersecaoCsUsedCA1 = 
                getFactory().createZExprList(Arrays.<ApplExpr>asList(applUsedCA1, applInicialsB2));
        
        TupleExpr argsIntersecaoA1 
                      = getFactory().createTupleExpr(listaArgsIntersecaoCsUsedCA1);
        
        // usedC(A1) ∩ initials(B2) in operator form.
        ApplExpr applIntersecao1 = 
                getFactory().createApplExpr(Arrays.<Expr>asList(funIntersecao, argsIntersecaoA1), 
                                            Boolean.TRUE);
        
        ZName nomeConjuntoVazio = 
                getFactory().createZName(ZString.EMPTYSET, 
                                         getFactory().createZStrokeList(),
                                         null);
        
        // Reference to the empty set by the ZString.EMPTYSET name.
        RefExpr conjuntoVazio = 
                getFactory().createRefExpr(nomeConjuntoVazio, 
                                           getFactory().createZExprList(),
                                           Boolean.FALSE, 
                                           Boolean.FALSE);
        
        ZExprList listaComConjuntoVazio = 
                getFactory().createZExprList(Arrays.<RefExpr>asList(conjuntoVazio));
        
        // The singleton {∅}, shared by op2, op3 and op5.
        SetExpr conjuntoUnitarioDoConjuntoVazio = 
                getFactory().createSetExpr(listaComConjuntoVazio);
        
        // op2 equates the intersection with the empty set; usedC(A1) = {a} and initials(B2) = {b}
        // pass, initials(B2) = {a} fails.
        MemPred op2 = getFactory().createMemPred(
                Arrays.<Expr> asList(applIntersecao1, conjuntoUnitarioDoConjuntoVazio),
                Boolean.TRUE);
        
        // OP 3
        
//        UsedC(A2) /\ initials(B1) = {{}}
        
        RefExpr argUsedCA2 = getFactory().createRefExpr();
        // Argument node carrying A2.
        argUsedCA2.getAnns().add(new ActionArgumentAnn (a2)); 
        
        // usedC(A2) with the same usedC reference as for A1.
        ApplExpr applUsedCA2 = 
               factory.createApplExpr(Arrays.<RefExpr>asList(funUsedC, argUsedCA2), 
                                      Boolean.FALSE);
        
        // Tuple (usedC(A2), initials(B1)), reusing the initials node from op1.
        ZExprList listaArgsIntersecao = 
                getFactory().createZExprList(Arrays.<ApplExpr>asList(applUsedCA2, applInicialsB1));
        
        TupleExpr argsIntersecaoOp3 = 
                getFactory().createTupleExpr(listaArgsIntersecao);
        
        // usedC(A2) ∩ initials(B1).
        ApplExpr applIntersecao3 = 
                getFactory().createApplExpr(
                             Arrays.<Expr>asList(funIntersecao, argsIntersecaoOp3), 
                                                 Boolean.TRUE);
        
        // op3, the mirror of op2 with A2 and B1.
        MemPred op3 = 
                factory.createMemPred(
                             Arrays.<Expr>asList(applIntersecao3, conjuntoUnitarioDoConjuntoVazio), 
                                                 Boolean.TRUE);
        
        // OP 4
//        UsedV(B1) /\ ns2 = UsedV(B2) /\ ns1
        
        ZName nomeUsedV = 
                getFactory().createZName(OPsDischargeUtils.USED_V, 
                                         getFactory().createZStrokeList(), 
                                         null);
        
        // Reference to the function named by USED_V.
        RefExpr funUsedV = 
                getFactory().createRefExpr(nomeUsedV, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);        
        
        // Argument nodes carrying B1 and B2 for the used-variable function, separate from the ones
        // used for initials.
        RefExpr argUsedVB1 = getFactory().createRefExpr();
        argUsedVB1.getAnns().add(new ActionArgumentAnn (b1)); 
        
        RefExpr argUsedVB2 = getFactory().createRefExpr();
        argUsedVB2.getAnns().add(new ActionArgumentAnn (b2)); 

        
        // The used-variable function applied to B1.
        ApplExpr applfunUsedV = 
                factory.createApplExpr (
                                       Arrays.<RefExpr>asList(funUsedV, argUsedVB1), 
                                       Boolean.FALSE);
        // The used-variable function applied to B2; this node ends up in both op4 and op5.
        ApplExpr applfunUsedVB2 = 
                factory.createApplExpr (
                                       Arrays.<RefExpr>asList(funUsedV, argUsedVB2), 
                                       Boolean.FALSE);
        
        // Tuple of the B1 application with ns2, crossing each B with the other side's name set.
        ZExprList listaArgsIntersecao4 = 
                getFactory().createZExprList(
                                      Arrays.<Expr>asList(applfunUsedV, ns2Expr));
        
        TupleExpr argsIntersecaoOp4 = 
                getFactory().createTupleExpr(listaArgsIntersecao4);
        
        // Tuple of the B2 application with ns1.
        ZExprList listaArgs2Intersecao4 = 
                getFactory().createZExprList(
                                      Arrays.<Expr>asList(applfunUsedVB2, ns1Expr));
        
        TupleExpr argsIntersecao2Op4 = 
                getFactory().createTupleExpr(listaArgs2Intersecao4);
        // Intersection of the B1 application with ns2.
        ApplExpr applInter4 = 
                factory.createApplExpr(Arrays.<Expr>asList(funIntersecao, argsIntersecaoOp4), 
                                       Boolean.TRUE);
        
        // Intersection of the B2 application with ns1, shared by op4 and op5.
        ApplExpr appl2Inter4 = 
                factory.createApplExpr(Arrays.<Expr>asList(funIntersecao, argsIntersecao2Op4), 
                                       Boolean.TRUE);
        
        // op4 relates the two intersections as a mixfix membership; the list type is ApplExpr
        // because both operands are applications.
        MemPred op4 = factory.createMemPred(
                             Arrays.<ApplExpr>asList(applInter4, appl2Inter4), 
                                                     Boolean.TRUE);
        
        // OP 5
//        UsedV(B2) /\ ns1 = {{}}
        
        MemPred op5 = factory.createMemPred(
                              Arrays.<Expr>asList(appl2Inter4, conjuntoUnitarioDoConjuntoVazio),
                                                  Boolean.TRUE);
        
        // Added in the order op1 to op5.
        list.add(op1); list.add(op2); list.add(op3); list.add(op4); list.add(op5);
        
        // Code COD0683, law number C.88.
        final String COD = "COD0683";
        String nome = createName (COD);                

        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, list);
                
        LawNumberAnn id = new LawNumberAnn ("C.88", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }
    
    /**
     * Builds the five obligations of the sequence step law from A1, A3, cs and ns1: initials(A3) ⊆
     * cs, cs ∩ usedC(A1) = ∅, wrt(V, A1) ∩ FV(A3) = ∅, divergenceFree(A3) and wrt(V, A1) ⊆ ns1.
     * The result is a fixed-size list, so a caller can't add obligations to it afterwards.
     */
    private List<? extends Pred> montarOPsParallelismCompositionSequenceStep (
            CircusAction a1, CircusAction a3, Expr cs, Expr ns1) {
        // OP 1
//        initials(A3) /subseteq cs
        
        ZName nomeInitials = 
                getFactory().createZName (OPsDischargeUtils.INITIALS, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Reference to the function named by INITIALS.
        RefExpr funInicials = 
                getFactory().createRefExpr (nomeInitials, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
        // Argument node carrying A3; it is reused for FV(A3) and divergenceFree(A3), so all three
        // refer to the same action.
        RefExpr argInitials = getFactory().createRefExpr();
        argInitials.getAnns ().add (new ActionArgumentAnn (a3));  
        
        // initials(A3).
        ApplExpr applInicials = 
                getFactory().createApplExpr (
                                        Arrays.<RefExpr>asList(funInicials, argInitials), 
                                                    Boolean.FALSE);

        
        
        ZName nomeSubsetEq = 
                getFactory().createZName (OPsDischargeUtils.SUBSETEQ, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Subset reference, reused by op5.
        RefExpr funSubsetEq = 
                getFactory().createRefExpr (nomeSubsetEq, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
        // Tuple (initials(A3), cs).
        ZExprList listaArgsSubsetEq = 
               getFactory ().createZExprList (Arrays.<Expr>asList (applInicials, cs));
        
        TupleExpr argsSubsetEq = 
                getFactory ().createTupleExpr (listaArgsSubsetEq);        
        
        // op1, initials(A3) ⊆ cs; initials {a} with cs = {a, b} holds.
        MemPred op1 = 
                getFactory().createMemPred (
                    Arrays.<Expr>asList(argsSubsetEq, funSubsetEq), 
                                        Boolean.TRUE);
                        
 
//        OP 2
//        cs /\ usedC(A1) = {{}}   
        
        ZName nomeUsedC = 
                getFactory().createZName (OPsDischargeUtils.USED_C, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Reference to the function named by USED_C.
        RefExpr funUsedC = 
               getFactory().createRefExpr (nomeUsedC, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);
        
        // Argument node carrying A1, reused for wrt(V, A1) in op3 and op5.
        RefExpr argUsedC = getFactory().createRefExpr();
        argUsedC.getAnns().add(new ActionArgumentAnn (a1));
        
        // usedC(A1).
        ApplExpr applUsedCA1 = 
                getFactory().createApplExpr (
                                        Arrays.<RefExpr>asList(funUsedC, argUsedC), 
                                                    Boolean.FALSE);
        
        ZName nomeIntersecao = 
                getFactory().createZName (OPsDischargeUtils.CAP, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Intersection reference, reused by op3.
        RefExpr funIntersecao = 
                getFactory().createRefExpr (nomeIntersecao, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
        
        // The operand order here is (cs, usedC(A1)), the reverse of the usedC-first order in other
        // builders; intersection gives the same set either way.
        ZExprList listaArgsIntersecaoCsUsedCA1 = 
                getFactory().createZExprList (Arrays.<Expr>asList(cs, applUsedCA1));
        
        TupleExpr argsIntersecaoA1 
                      = getFactory().createTupleExpr(listaArgsIntersecaoCsUsedCA1);
        
        // cs ∩ usedC(A1).
        ApplExpr applIntersecao = getFactory().createApplExpr (
                                               Arrays.<Expr>asList(funIntersecao, argsIntersecaoA1), 
                                                                   Boolean.TRUE);
        
        ZName nomeConjuntoVazio = 
                getFactory().createZName (ZString.EMPTYSET, 
                                          getFactory().createZStrokeList(),
                                          null);
        
        // Reference to the empty set by name.
        RefExpr conjuntoVazio = 
               getFactory().createRefExpr (nomeConjuntoVazio, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);

        ZExprList listaComConjuntoVazio = 
                getFactory().createZExprList(Arrays.<RefExpr>asList(conjuntoVazio));
        
        // The singleton {∅}, shared by op2 and op3.
        SetExpr conjuntoUnitarioDoConjuntoVazio = 
                           getFactory().createSetExpr (listaComConjuntoVazio);
        
        // op2: A1 must use no channel of cs; cs = {a} and usedC(A1) = {b} pass.
        MemPred op2 = getFactory().createMemPred(
                                      Arrays.<Expr>asList(applIntersecao, conjuntoUnitarioDoConjuntoVazio), 
                                              Boolean.TRUE);        
  
        // OP 3      
//        wrt(V, A1) /\ FV(A3) = {{}}
        
        ZName nomeWrtV = 
                getFactory().createZName (OPsDischargeUtils.WRT_V, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Reference to the function named by WRT_V.
        RefExpr funWrtV = 
                getFactory().createRefExpr (nomeWrtV, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);

        // wrt(V, A1), reused by op3 and op5.
        ApplExpr applFunWrtVA1 =
                getFactory().createApplExpr (
                                            Arrays.<RefExpr>asList(funWrtV, argUsedC),
                                            Boolean.FALSE);
        
        // The ZName is built from FV_Action, whatever its variable name says.
        ZName nomeUsedV = 
                getFactory().createZName (OPsDischargeUtils.FV_Action, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Reference to the FV_Action function.
        RefExpr funUsedV = 
                getFactory().createRefExpr (nomeUsedV, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
        // Applies FV_Action to argInitials, which carries A3, so this is FV(A3).
        ApplExpr applFunUsedVA_3 = 
                getFactory().createApplExpr (
                                             Arrays.<RefExpr>asList(funUsedV, argInitials),
                                             Boolean.FALSE);
        
        // Tuple (wrt(V, A1), FV(A3)).
        ZExprList listaArgsWrtVA1UsedVA3 = 
                getFactory().createZExprList (
                                Arrays.<ApplExpr>asList(applFunWrtVA1, applFunUsedVA_3));
        
        TupleExpr argsWrtVA1UsedVA3 = 
                getFactory ().createTupleExpr(listaArgsWrtVA1UsedVA3);
        
        // wrt(V, A1) ∩ FV(A3).
        ApplExpr applIntersecaoWrtVA1UsedVA3 = 
                getFactory ().createApplExpr (
                                    Arrays.<Expr>asList(funIntersecao, argsWrtVA1UsedVA3),
                                    Boolean.TRUE);
                
        // op3: variables A1 writes must not be free in A3; wrt = {x} with FV = {y} passes.
        MemPred op3 = 
                getFactory().createMemPred (
                                         Arrays.<Expr>asList(applIntersecaoWrtVA1UsedVA3, 
                                                             conjuntoUnitarioDoConjuntoVazio),
                                                             Boolean.TRUE);
        
//        OP 4
//        divergenceFree(A3)
        
       
        ZName nomeDivergenceFree = 
            getFactory().createZName (OPsDischargeUtils.DIVERGENCE_FREE, 
                                      getFactory().createZStrokeList(), 
                                      null);
        
        // Reference to the function named by DIVERGENCE_FREE.
        RefExpr funDivergenceFree = 
            getFactory().createRefExpr (nomeDivergenceFree, 
                                       getFactory().createZExprList(), 
                                       Boolean.FALSE, 
                                       Boolean.FALSE);
        
        
        // Applies it to argInitials, which carries A3, giving divergenceFree(A3).
        ApplExpr applDivergenceFreeA3 = 
             getFactory().createApplExpr ( 
                            Arrays.<RefExpr>asList(funDivergenceFree, argInitials),
                                                   Boolean.FALSE);
        
 
        // The application is wrapped as a predicate on its own.
        ExprPred op4 = 
            getFactory ().createExprPred (applDivergenceFreeA3);
        
        
//        OP 5
//        wrt(V, A1) subseteq ns1
        
        
        ZExprList listaArgsWrtVA1Ns1 = 
                getFactory().createZExprList (
                   Arrays.<Expr>asList (applFunWrtVA1, ns1));
        
        // Tuple (wrt(V, A1), ns1), reusing the wrt node from op3.
        TupleExpr argsWrtVA1Ns1 = 
                getFactory().createTupleExpr(listaArgsWrtVA1Ns1);
        
        // op5, wrt(V, A1) ⊆ ns1, through the same subset reference as op1.
        MemPred op5 = 
                getFactory().createMemPred (
   Arrays.<Expr>asList(argsWrtVA1Ns1, funSubsetEq), Boolean.TRUE);        
       
        
        // Arrays.asList returns a fixed-size list; adding to it throws
        // UnsupportedOperationException, so obligations must be added here.
        return Arrays.asList(op1, op2, op3, op4, op5);
    } 

    
    /**
     * Unit: Skip ||[ns1 | cs | ns2]|| Skip is equivalent to Skip, with no side conditions.
     */
    public CircusLaw createLawParallelismCompositionUnit () {
        
        // The name sets and the channel set are jokers, so the law holds for any choice of them.
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
//        Skip ||[ns1 | cs | ns2]|| Skip 
        ParallelAction left = 
                factory.createParallelAction (
                        Arrays.<SkipAction>asList(factory.createSkipAction (), 
                                                  factory.createSkipAction ()), 
                                                  Arrays.<JokerNameSet>asList(ns1, ns2), 
                                                  cs);
        // Skip
        SkipAction right = factory.createSkipAction();
        
        // The two Skip nodes on the left and the one on the right are separate instances.
        ActionTransformerPred trans = 
                factory.createActionTransformerPred(null, 
                                                    Transformation.Equivalence, 
                                                    CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                    Arrays.<CircusAction>asList(left, right));
        
        // Empty obligations, so the law applies unconditionally.
        List<Pred> ops = new ArrayList<Pred>();
        // Code COD0684, law number C.90.
        final String COD = "COD0684";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);

        LawNumberAnn id = new LawNumberAnn ("C.90", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }   
    
    /**
     * Stop unit: Stop ||[ns1 | cs | ns2]|| Stop is equivalent to Stop, with no side conditions.
     */
    public CircusLaw createLawParallelismCompositionUnit2 () {        
//        stop ||[ns1 | cs | ns2]|| stop
        
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
        // Two separate Stop instances on the left.
        ParallelAction left = factory.createParallelAction (
                Arrays.<StopAction>asList(factory.createStopAction (), factory.createStopAction ()),
                Arrays.<JokerNameSet>asList(ns1, ns2), 
                cs);
        
//        stop
        StopAction right = factory.createStopAction ();
        
        // Order (left, right) is (parallel of stops, single Stop).
        ActionTransformerPred trans = factory.createActionTransformerPred(null, 
                                                                          Transformation.Equivalence, 
                                                                          CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                                          Arrays.<CircusAction>asList(left, right));
        
        // No obligations.
        List<Pred> ops = new ArrayList<Pred>();
        // Code COD0685, law number C.91.
        final String COD = "COD0685";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
                
        LawNumberAnn id = new LawNumberAnn ("C.91", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }   
  
    /**
     * Deadlock, first part: (c1 -> A1) ||[ns1 | cs | ns2]|| (c2 -> A2) is equivalent to Stop when
     * c1 and c2 differ and both are in cs, so each side waits for an event the other never offers.
     */
    public CircusLaw createLawParallelismDeadLocked1P1 () {        
//        ((c1 -> A1) ||[ns1 | cs | ns2]||(c2 -> A2) = stop
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A1 and A2 are continuations that are never reached on the right side.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        // csExpr is reused in the obligation {c1, c2} ⊆ cs.
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
        //c1 -> A1
        JokerName nomeCanal = getFactory().createJokerName("c1", null);
        // Reference used in the event c1.
        RefExpr refNomeCanal = 
               getFactory().createRefExpr(nomeCanal,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        // c1 as a plain synchronous event.
        Communication c1 = 
               getFactory().createCommunication (
                                            refNomeCanal,
                                            getFactory().createCircusFieldList (),
                                            CommUsage.Normal,
                                            CommPattern.Synch,
                                            null,
                                            null);

        //c2 -> A2
        JokerName nomeCanal2 = getFactory().createJokerName("c2", null);
        // Reference used in the event c2.
        RefExpr refNomeCanal2 = 
               getFactory().createRefExpr(nomeCanal2,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        // c2 as a plain synchronous event.
        Communication c2 = 
               getFactory().createCommunication (
                                            refNomeCanal2,
                                            getFactory().createCircusFieldList (),
                                            CommUsage.Normal,
                                            CommPattern.Synch,
                                            null,
                                            null);        
        
        // c1 -> A1.
        PrefixingAction c1ThenA1 = getFactory().createPrefixingAction (a1, c1);
        // c2 -> A2.
        PrefixingAction c2ThenA2 = getFactory().createPrefixingAction (a2, c2);
        
        // Both branches synchronise on cs.
        ParallelAction left =  factory.createParallelAction (
                           Arrays.<PrefixingAction>asList(c1ThenA1, c2ThenA2),
                           Arrays.<JokerNameSet>asList(ns1, ns2),
                           cs);
        
         //stop
        StopAction right = factory.createStopAction ();
        
        // Order (left, right) is (blocked parallel, Stop).
        ActionTransformerPred trans = factory.createActionTransformerPred(
                                                                 null, 
                                                                 Transformation.Equivalence, 
                                                                 CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                                 Arrays.<CircusAction>asList(left, right));
        
        // Two obligations, in order: c1 and c2 differ, and {c1, c2} ⊆ cs.
        List<Pred> ops = new ArrayList<Pred>();

        // New references to the same channel jokers for the obligations, separate from the
        // references inside the events.
        RefExpr c1Expr = 
                factory.createRefExpr (nomeCanal, null, Boolean.FALSE, Boolean.FALSE);
        RefExpr c2Expr = 
                factory.createRefExpr (nomeCanal2, null, Boolean.FALSE, Boolean.FALSE);
        
                
        // OP 1
        // not c1 = c2
        MemPred op1aux =
                getFactory().createMemPred (
                            Arrays.<RefExpr>asList(c1Expr, c2Expr),
                            Boolean.TRUE);
        // op1 negates the mixfix membership of c1 and c2, the distinctness condition.
        NegPred op1 = getFactory().createNegPred (op1aux);
        
        
        
        // OP 2
        // {| c1, c2 |} /subseteq cs
        ExprList exprs =
                factory.createZExprList (Arrays.<RefExpr>asList(c1Expr, c2Expr));
                
        // {c1, c2} as a plain set expression of the two references.
        SetExpr c1c2 = factory.createSetExpr (exprs);
        
        ZName nomeSubsetEq = 
                getFactory().createZName (OPsDischargeUtils.SUBSETEQ, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Subset reference built by hand from SUBSETEQ.
        RefExpr funSubsetEq = 
                getFactory().createRefExpr (nomeSubsetEq, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
        // Tuple ({c1, c2}, cs).
        ZExprList listaArgsSubsetEq = 
                getFactory().createZExprList (
                                Arrays.<Expr>asList(c1c2, csExpr));
        
        TupleExpr argsSubsetEq = getFactory().createTupleExpr(listaArgsSubsetEq);
        
        // op2, {c1, c2} ⊆ cs; with c1 = a, c2 = b it needs both a and b in cs.
        MemPred op2 = getFactory().createMemPred (
                      Arrays.<Expr>asList(argsSubsetEq,funSubsetEq),
                      Boolean.TRUE);
        
        
        // op1 then op2.
        ops.add(op1); ops.add(op2);

                
        // Code COD0687, law number C.92.
        final String COD = "COD0687";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
                
        LawNumberAnn id = new LawNumberAnn ("C.92", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }   
    
    /**
     * Deadlock, second part: Stop is equivalent to Stop ||[ns1 | cs | ns2]|| (c2 -> A2), with the
     * same two obligations about c1 and c2 as the first part.
     */
    public CircusLaw createLawParallelismDeadLocked1P2 () {        
//        stop = stop ||[ns1 | cs | ns2]|| (c2 -> A2)
        factory.createJokerAction ("A1", null);
        // A2 is the only action joker that appears in the law.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        // csExpr is reused in {c1, c2} ⊆ cs.
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
        //c1
        JokerName nomeCanal = getFactory().createJokerName("c1", null);
        // The c1 reference; c1 appears only in the obligations here.
        RefExpr refNomeCanal = 
               getFactory().createRefExpr(nomeCanal,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        getFactory().createCommunication (
                            refNomeCanal,
                            getFactory().createCircusFieldList (),
                            CommUsage.Normal,
                            CommPattern.Synch,
                            null,
                            null);

        //c2 -> A2
        JokerName nomeCanal2 = getFactory().createJokerName("c2", null);
        // The c2 reference for the event.
        RefExpr refNomeCanal2 = 
               getFactory().createRefExpr(nomeCanal2,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        // c2 as a plain synchronous event.
        Communication c2 = 
               getFactory().createCommunication (
                            refNomeCanal2,
                            getFactory().createCircusFieldList (),
                            CommUsage.Normal,
                            CommPattern.Synch,
                            null,
                            null);        
        
        //stop ||[ns1 | cs | ns2]|| c2 -> A2
        
        StopAction left = factory.createStopAction ();
        // c2 -> A2, the only branch that offers an event.
        PrefixingAction c2ThenA2 = factory.createPrefixingAction (a2, c2);
        
        // The right side's first branch is the same Stop node as the left side, so the two sides
        // share it.
        ParallelAction right = 
                factory.createParallelAction (
                     Arrays.<CircusAction>asList(left, c2ThenA2),
                     Arrays.<JokerNameSet>asList(ns1, ns2),
                     cs);
        
        
        // Order (left, right) is (Stop, parallel with Stop).
        ActionTransformerPred trans =  factory.createActionTransformerPred(null, 
                                                                           Transformation.Equivalence, 
                                                                           CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                                           Arrays.<CircusAction>asList(left, right));
        
        // Same two obligations as in the first part.
        List<Pred> ops = new ArrayList<Pred>();

        // New references for the obligations, built from the same channel jokers.
        RefExpr c1Expr = factory.createRefExpr (nomeCanal, null, Boolean.FALSE, Boolean.FALSE);
        RefExpr c2Expr = factory.createRefExpr (nomeCanal2, null, Boolean.FALSE, Boolean.FALSE);
        
        // OP 1
        // not c1 = c2
        MemPred op1aux =
                getFactory().createMemPred (
                      Arrays.<RefExpr>asList(c1Expr, c2Expr),
                      Boolean.TRUE);
        // op1, c1 and c2 distinct.
        NegPred op1 = getFactory().createNegPred (op1aux);
                
        
        // OP 2
        // {| c1, c2 |} /subseteq cs        
        ExprList exprs =
                factory.createZExprList (Arrays.<RefExpr>asList(c1Expr, c2Expr));
                
        // {c1, c2} as a plain set.
        SetExpr c1c2 = factory.createSetExpr (exprs);
        
        ZName nomeSubsetEq = 
                getFactory().createZName (OPsDischargeUtils.SUBSETEQ, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Subset reference built by hand.
        RefExpr funSubsetEq = 
                getFactory().createRefExpr (nomeSubsetEq, 
                        getFactory().createZExprList(), 
                        Boolean.FALSE, 
                        Boolean.FALSE);
        
        // Tuple ({c1, c2}, cs).
        ZExprList listaArgsSubsetEq = 
                getFactory().createZExprList (Arrays.<Expr>asList(c1c2, csExpr));
        
        TupleExpr argsSubsetEq = getFactory().createTupleExpr(listaArgsSubsetEq);
        
        
        // op2, {c1, c2} ⊆ cs.
        MemPred op2 = getFactory().createMemPred (
                      Arrays.<Expr>asList(argsSubsetEq,funSubsetEq),
                      Boolean.TRUE);        
        
        ops.add(op1); ops.add(op2);

                
        // Code COD0688; the law number below is the same C.92 as the first part.
        final String COD = "COD0688";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        LawNumberAnn id = new LawNumberAnn ("C.92", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }
    
    /**
     * Guarded deadlock: (g1 & c1 -> A1) ||[ns1 | cs ∪ {c1, c2} | ns2]|| (g2 & c2 -> A2) is
     * equivalent to Stop, provided c1 and c2 differ and {c1, c2} ⊆ cs.
     */
    public CircusLaw createLawParallelismDeadLocked2 () {        
//        (g1 & c1 -> A1) ||[ns1 | cs U {c1, c2} | ns2]|| (g2 & c2 -> A2) = STOP
        
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A2 continues the second guarded branch.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        // csExpr is used in the enlarged channel set and in the subset obligation.
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        factory.createCircusChannelSet (csExpr);
        
        //c1 -> A1
        JokerName nomeCanal = getFactory().createJokerName("c1", null);
        // The c1 reference is shared by the event and the set {c1, c2}.
        RefExpr refNomeCanal = 
               getFactory().createRefExpr(nomeCanal,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        // c1 as a plain synchronous event.
        Communication c1 = 
               getFactory().createCommunication (
                                            refNomeCanal,
                                            getFactory().createCircusFieldList (),
                                            CommUsage.Normal,
                                            CommPattern.Synch,
                                            null,
                                            null);

        //c2 -> A2
        JokerName nomeCanal2 = getFactory().createJokerName("c2", null);
        // The c2 reference is shared by the event and the set {c1, c2}.
        RefExpr refNomeCanal2 = 
               getFactory().createRefExpr(nomeCanal2,
                                          getFactory ().createZExprList (),
                                          Boolean.FALSE,
                                          Boolean.FALSE);
           
        
        // c2 as a plain synchronous event.
        Communication c2 = 
               getFactory().createCommunication (
                                            refNomeCanal2,
                                            getFactory().createCircusFieldList (),
                                            CommUsage.Normal,
                                            CommPattern.Synch,
                                            null,
                                            null);        
        
        // c1 -> A1, then guarded below.
        PrefixingAction c1ThenA1 = factory.createPrefixingAction (a1, c1);
        // c2 -> A2, then guarded below.
        PrefixingAction c2ThenA2 = factory.createPrefixingAction (a2, c2);
        
        
        //g1 & c1 -> A1
        JokerPred g1 = factory.createJokerPred ("g1", null);
        // createGuardedAction takes the action first and the guard second, giving g1 & c1 -> A1.
        GuardedAction gc1ThenA1 = factory.createGuardedAction (c1ThenA1, g1);

        //g2 & c2 -> A2
        JokerPred g2 = factory.createJokerPred ("g2", null);
        // The variable holds g2 & c2 -> A2, built from c2ThenA2 and guard g2.
        GuardedAction g2c1ThenA1 = factory.createGuardedAction (c2ThenA2, g2);
        
         // cs U {c1, c2}
        ZExprList lista = factory.createZExprList (Arrays.<RefExpr>asList(refNomeCanal, refNomeCanal2));
        // {c1, c2}; this same node is used in the channel set and in the subset obligation.
        SetExpr c1c2 = factory.createSetExpr (lista);
        
        ZName nomeUniao = getFactory().createZName (OPsDischargeUtils.CUP, 
                                                    getFactory().createZStrokeList(), 
                                                    null);
        
        // Union reference built by hand from CUP.
        RefExpr funUniao = getFactory().createRefExpr (nomeUniao, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);
        
        // Tuple (cs, {c1, c2}).
        ZExprList listaUniao = 
                getFactory().createZExprList (Arrays.<Expr>asList (csExpr, c1c2));
        
        TupleExpr argsUniao = getFactory().createTupleExpr(listaUniao);
        
        // cs ∪ {c1, c2} in operator form.
        ApplExpr applUniao = 
                getFactory().createApplExpr (
                                            Arrays.<Expr>asList(funUniao, argsUniao),
                                            Boolean.TRUE);
        
        // The union becomes the synchronisation set.
        CircusChannelSet channelset = factory.createCircusChannelSet (applUniao);
        
        // Both guarded branches synchronise on cs ∪ {c1, c2}.
        ParallelAction left = factory.createParallelAction (
                        Arrays.<GuardedAction>asList(gc1ThenA1, g2c1ThenA1),
                        Arrays.<JokerNameSet>asList(ns1, ns2),
                        channelset);
        
           
        //stop
        StopAction right = factory.createStopAction ();
        
        // Order (left, right) is (guarded parallel, Stop).
        ActionTransformerPred trans = factory.createActionTransformerPred (null, 
                                                                           Transformation.Equivalence, 
                                                                           CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                                           Arrays.<CircusAction>asList(left, right));
        
        // Two obligations, in order: c1 and c2 differ, and {c1, c2} ⊆ cs.
        List<Pred> ops = new ArrayList<Pred>();

        // New references for the distinctness obligation, separate from the ones inside the
        // events.
        RefExpr c1Expr = factory.createRefExpr (nomeCanal, null, Boolean.FALSE, Boolean.FALSE);
        RefExpr c2Expr = factory.createRefExpr (nomeCanal2, null, Boolean.FALSE, Boolean.FALSE);
        
        
        // OP 1
        // not c1 = c2
        MemPred op1aux =
            getFactory().createMemPred (
                Arrays.<RefExpr>asList(c1Expr, c2Expr),
                Boolean.TRUE);
        // op1, c1 and c2 distinct.
        NegPred op1 = getFactory().createNegPred (op1aux);
        
        // OP 2
        // {| c1, c2 |} /subseteq cs
        
        factory.createZExprList (Arrays.<RefExpr>asList(c1Expr, c2Expr));
                
        ZName nomeSubsetEq = 
                getFactory().createZName (OPsDischargeUtils.SUBSETEQ, 
                                          getFactory().createZStrokeList(), 
                                          null);
        
        // Subset reference built by hand.
        RefExpr funSubsetEq = 
                getFactory().createRefExpr (nomeSubsetEq, 
                        getFactory().createZExprList(), 
                        Boolean.FALSE, 
                        Boolean.FALSE);
        
        // Tuple ({c1, c2}, cs), reusing the same set node as the channel set.
        ZExprList listaArgsSubsetEq = 
                getFactory().createZExprList (Arrays.<Expr>asList(c1c2, csExpr));
        
        TupleExpr argsSubsetEq = getFactory().createTupleExpr(listaArgsSubsetEq);
        
        
        // op2, {c1, c2} ⊆ cs.
        MemPred op2 = getFactory().createMemPred (
                      Arrays.<Expr>asList(argsSubsetEq,funSubsetEq),
                      Boolean.TRUE);        
        
        ops.add(op1); ops.add(op2);
               
        // Code COD0689, law number C.93.
        final String COD = "COD0689";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        LawNumberAnn id = new LawNumberAnn ("C.93", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
        
        
    }
    
    // Chaos ||[ns1 | cs | ns2]|| A = Chaos
    public CircusLaw createLawParallelismCompositionZero () {        
       
        // A is the only joker action; its partner is Chaos on the left, and the right side is
        // Chaos alone.
        JokerAction a = factory.createJokerAction ("A", null);
        
        // Name sets and channel set are jokers, so the law holds for any of them.
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
        
        //chaos ||[ns1 | cs | ns2]|| A
        ParallelAction left = factory.createParallelAction(
                            Arrays.<CircusAction>asList(factory.createChaosAction (), a), 
                            Arrays.<JokerNameSet>asList(ns1, ns2), 
                            cs);
        
        
        //chaos 
        ChaosAction  right = factory.createChaosAction ();
        
        
        // Order (left, right) is (Chaos in parallel with A, Chaos); the two Chaos nodes are
        // separate instances.
        ActionTransformerPred trans = factory.createActionTransformerPred (null, 
                                        Transformation.Equivalence, 
                                        CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                        Arrays.<CircusAction>asList(left, right));
        
        // No obligations.
        List<Pred> ops = new ArrayList<Pred>();

                       
        // Code COD0686, law number C.94.
        final String COD = "COD0686";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        
        LawNumberAnn id = new LawNumberAnn ("C.94", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
        
    }
    
    /**
     * Variable block exchange for both branches: (var d @ A1) ||[ns1 | cs | ns2]|| (var d @ A2) is
     * equivalent to var d @ (A1 ||[ns1 | cs | ns2]|| A2), with no side conditions.
     */
    public CircusLaw createLawVar_Exp_Par2 () {
//        (var d @ A1) ||[ns1 | cs | ns2]|| (var d @ A2) = var d @ (A1 ||[ns1 | cs | ns2]|| A2)
        
        JokerDeclList dl =  factory.createJokerDeclList ("d", null);
        // A1 is shared by the left block and the right parallel.
        JokerAction  a1 = factory.createJokerAction ("A1", null);
        
        // createVarDeclCommand takes the declaration first and the body second.
        VarDeclCommand leftPar = factory.createVarDeclCommand (dl, a1);
        
        JokerAction  a2 = factory.createJokerAction ("A2", null);

        // The same declaration joker dl is used by all three variable blocks, so all of them
        // declare the same d.
        VarDeclCommand rightPar = factory.createVarDeclCommand (dl, a2);
        
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        // cs is a bare JokerChannelSet because no obligation mentions it.
        JokerChannelSet cs = factory.createJokerChannelSet ("cs", null);
        
        // Both branches of the left side are variable blocks.
        ParallelAction left = factory.createParallelAction(Arrays.<VarDeclCommand>asList(leftPar, rightPar), 
                                                           Arrays.<JokerNameSet>asList(ns1, ns2), 
                                                           cs);
        
//        A1 ||[ns1 | cs | ns2]|| A2
        ParallelAction par = factory.createParallelAction(Arrays.<JokerAction>asList(a1, a2), 
                                                          Arrays.<JokerNameSet>asList(ns1, ns2), 
                                                          cs);
        
        // The right side moves the single block outside the parallel.
        VarDeclCommand right = factory.createVarDeclCommand (dl, par);
        
        
        // Order (left, right) is (blocks inside, block outside).
        ActionTransformerPred trans = factory.createActionTransformerPred(null, 
                                                    Transformation.Equivalence, 
                                                    CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                    Arrays.<CircusAction>asList(left, right));
        
        // No obligations.
        List<Pred> ops = new ArrayList<Pred>();
        
        // The code here is VAR_EXP rather than a COD number; the law number is C.1001.
        final String COD = "VAR_EXP";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);

        LawNumberAnn id = new LawNumberAnn ("C.1001", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
    
        return result;
    }
    
    /**
     * Sequence step inside a variable block: var d @ ((A1 ; A2) || (A1 ; A3)) is equivalent to var
     * d @ (A1 ; (A2 || A3)), provided usedC(A1) ⊆ cs and wrt(V, A1) ⊆ α d.
     */
    public CircusLaw criarLeiParallelismCompositionSequenceStep2 () {
//        var d @ ((A1;A2) ||[ns1 | cs| ns2]|| (A1;A3)) 
//                        =  var d @ (A1 ; (A2 ||[ns1 | cs| ns2]|| A3))
        JokerDeclList dl =  factory.createJokerDeclList ("d", null);
        // A1 starts both sequences on the left, and appears once on the right.
        JokerAction a1 = factory.createJokerAction ("A1", null);
        JokerAction a2 = factory.createJokerAction ("A2", null);
        JokerAction a3 = factory.createJokerAction ("A3", null);
        
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        
        // csExpr is reused in usedC(A1) ⊆ cs.
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);

        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
//        A1;A2 -- action1
        SeqAction seq1 = factory.createSeqAction (Arrays.<JokerAction>asList(a1, a2));
        
//        A1;A3 -- action2
        SeqAction seq2 = factory.createSeqAction (Arrays.<JokerAction>asList(a1, a3));
        
//        (A1;A2) ||[ns1 | cs| ns2]||  A1;A3 
        ParallelAction leftPar = 
                factory.createParallelAction (
                              Arrays.<SeqAction>asList(seq1, seq2), 
                              Arrays.<JokerNameSet>asList(ns1, ns2), 
                              cs);
        
        // The whole left parallel is wrapped in var d.
        VarDeclCommand left = factory.createVarDeclCommand(dl, leftPar);
        
//        (A2||[ns1 | cs| ns2]|| A3)
        ParallelAction rightPar = factory.createParallelAction (
                                              Arrays.<JokerAction>asList(a2, a3), 
                                              Arrays.<JokerNameSet>asList(ns1, ns2), 
                                              cs
                                              );        
//        A1; (A2 ||[ns1 | cs| ns2]|| A3)
        SeqAction seq = factory.createSeqAction (Arrays.<CircusAction>asList(a1, rightPar));
        
        // The right sequence is wrapped in the same dl.
        VarDeclCommand right = factory.createVarDeclCommand (dl, seq);
        
        // Order (left, right) is (two sequences in parallel, shared prefix then parallel).
        ActionTransformerPred trans =  
                 factory.createActionTransformerPred(null, 
                                                     Transformation.Equivalence, 
                                                     CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                     Arrays.<VarDeclCommand>asList(left, right));
        
        // Two obligations, in order: usedC(A1) ⊆ cs, then wrt(V, A1) ⊆ α d.
        List<Pred> ops = new ArrayList<Pred>();
        
        
//        used(A1) /subseteq cs 
        RefExpr funUsedC = OPsDischargeUtils.refFuncao (OPsDischargeUtils.USED_C);
        // Argument node carrying A1 for usedC.
        RefExpr argUsedCA =  factory.createRefExpr ();
        argUsedCA.getAnns ().add (new ActionArgumentAnn (a1));
        // usedC(A1).
        ApplExpr applUsedCA = factory.createApplExpr (
                                    Arrays.<RefExpr>asList(funUsedC, argUsedCA), 
                                        Boolean.FALSE);
        
        // One subset reference is shared by both obligations.
        RefExpr subseteq = OPsDischargeUtils.refFuncao (OPsDischargeUtils.SUBSETEQ);
        
        // Tuple (usedC(A1), cs).
        ZExprList listaSub = getFactory().createZExprList (
                                        Arrays.<Expr>asList(applUsedCA, csExpr)); 
        TupleExpr listaSubTuple = getFactory().createTupleExpr (listaSub);
        
        // Obligation 1; usedC(A1) = {a} with cs = {a, b} holds.
        MemPred useCSubseteqA1 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubTuple, subseteq),
                                      Boolean.TRUE);
        
        // Added first.
        ops.add (useCSubseteqA1);
        
//        wrt(V,A1) /subseteq \alpha d
        
//         wrt(V,A1) 

        RefExpr wrtV = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);

        // A separate argument node carrying A1 for wrt.
        RefExpr wrtVA1 = factory.createRefExpr ();
        wrtVA1.getAnns ().add (new ActionArgumentAnn (a1));
        
        // wrt(V, A1).
        ApplExpr applWrtv = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(wrtV, wrtVA1), 
                                      Boolean.FALSE);
        
//         \alpha d 
        
        ZName nomeAlpha = getFactory().createZName (OPsDischargeUtils.ALPHA, 
                                             getFactory().createZStrokeList(), 
                                             null);        
            
        // Reference to the function named by ALPHA, built by hand.
        RefExpr funAlpha = getFactory().createRefExpr (nomeAlpha, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
    
//        Funcao \alpha aplicada a dl
        
        ZSchText textoArgS1Stroke = getFactory().createZSchText(dl, getFactory().createTruePred ());
        
        // The declaration dl becomes a schema expression [d | true], so that α can take it as an
        // argument.
        SchExpr argS1Stroke = getFactory().createSchExpr (textoArgS1Stroke);
        
        // α applied to that schema expression.
        ApplExpr applAlphaS1 = 
                   getFactory().createApplExpr (
                           Arrays.<Expr>asList(funAlpha, argS1Stroke),
                           Boolean.FALSE);
        
        // Tuple (wrt(V, A1), α d).
        ZExprList listaArgsAlphaS1Alpha = 
                   getFactory ().createZExprList(
                           Arrays.<ApplExpr>asList(applWrtv, applAlphaS1));        
        
        TupleExpr argsAlpha = getFactory ().createTupleExpr(listaArgsAlphaS1Alpha);
        
        
        // Obligation 2, wrt(V, A1) ⊆ α d, through the shared subset reference.
        MemPred wrtVaLPHA = getFactory().createMemPred (
                                    Arrays.<Expr>asList(argsAlpha, subseteq), 
                                    Boolean.TRUE);               
        
        ops.add (wrtVaLPHA);
     
        
        // Code ParSeq2, law number C.1002.
        final String COD = "ParSeq2";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        LawNumberAnn id = new LawNumberAnn ("C.1002", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
        
        return result;
    }
    
    /**
     * One-sided variable block exchange: (var d @ A1) ||[ns1 | cs | ns2]|| A2 is equivalent to var
     * d @ (A1 ||[ns1 | cs | ns2]|| A2), provided the declared d is disjoint from FV(A2).
     */
    public CircusLaw criarLeiVarExpPar () {
//        (var d @ A1) ||[ns1 | cs | ns2]|| A2 = var d @ (A1 ||[ns1 | cs | ns2]|| A2)
        
        DeclList dl =  factory.createJokerDeclList ("d", null);
        // A1 sits inside the block on both sides.
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A2 leaves the block on the left and enters it on the right, which is why the obligation
        // restricts FV(A2).
        JokerAction a2 = factory.createJokerAction ("A2", null);
        
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        // cs is wrapped although no obligation mentions it.
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
        
//        (var d @ A1) ||[ns1 | cs | ns2]|| A2

        VarDeclCommand var = factory.createVarDeclCommand(dl, a1);
        // Only the first branch is a variable block.
        ParallelAction left = factory.createParallelAction(
                                       Arrays.<CircusAction>asList(var, a2), 
                                       Arrays.<JokerNameSet>asList(ns1, ns2), 
                                       cs);
        
//        A1 ||[ns1 | cs | ns2]|| A2
        ParallelAction leftPar = 
                factory.createParallelAction(Arrays.<JokerAction>asList(a1, a2), 
                                             Arrays.<JokerNameSet>asList(ns1, ns2), 
                                             cs);
        
//        var d @ (A1 ||[ns1 | cs | ns2]|| A2)
        VarDeclCommand right = factory.createVarDeclCommand(dl, leftPar);
        
        
        // Order (left, right) is (block on one branch, block around the parallel).
        ActionTransformerPred trans = 
                factory.createActionTransformerPred(null, 
                                                    Transformation.Equivalence, 
                                                    CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                    Arrays.<CircusAction>asList(left, right));
        
        // One obligation: {d} ∩ FV(A2) = ∅.
        List<Pred> ops = new ArrayList<Pred>();
        
//        {d} \cap FV(A2) = {{}}
        
        RefExpr funFv = OPsDischargeUtils.refFuncao (OPsDischargeUtils.FV_Action);
        // Argument node carrying A2.
        RefExpr argFVA2 = getFactory().createRefExpr();
        argFVA2.getAnns ().add (new ActionArgumentAnn (a2));
        
        // FV(A2) through the FV_Action reference.
        ApplExpr fvA2 = getFactory().createApplExpr (
                                    Arrays.<RefExpr>asList(funFv, argFVA2),
                                     Boolean.FALSE);
                
//         \cap
        ZName nomeIntersecao = getFactory().createZName (OPsDischargeUtils.CAP, 
                                         getFactory().createZStrokeList(), 
                                         null);
        
        // Intersection reference built from OPsDischargeUtils.CAP.
        RefExpr funIntersecao = 
                getFactory().createRefExpr (nomeIntersecao, 
                getFactory().createZExprList (), 
                Boolean.FALSE, 
                Boolean.FALSE);

        // The declaration becomes [d | true], so it can stand inside a set expression.
        ZSchText textoDl = getFactory().createZSchText(dl, 
                                              getFactory().createTruePred ());
        
        SchExpr argS1Stroke = getFactory().createSchExpr (textoDl);
        
        ExprList exprs = factory.createZExprList (Arrays.<SchExpr>asList(argS1Stroke));
        
        // A one-element set holding that schema expression, standing for {d}.
        SetExpr listX = factory.createSetExpr (exprs);
        
        // Tuple ({d}, FV(A2)).
        ZExprList listaArgsIntersecao = 
                getFactory ().createZExprList(Arrays.<Expr>asList(listX, fvA2));        
        
        TupleExpr argsIntersecao = getFactory ().createTupleExpr(listaArgsIntersecao);
  
        // {d} ∩ FV(A2) in operator form.
        ApplExpr applIntersecao1 = 
                getFactory ().createApplExpr (
                                Arrays.<Expr>asList(funIntersecao, argsIntersecao), 
                                Boolean.TRUE);
        
        ZName nomeConjuntoVazio = getFactory().createZName (ZString.EMPTYSET, 
                              getFactory().createZStrokeList(), 
                              null);
        
        // Reference to the empty set by name.
        RefExpr conjuntoVazio = 
                getFactory().createRefExpr (nomeConjuntoVazio, 
                                    getFactory().createZExprList(), 
                                    Boolean.FALSE, 
                                    Boolean.FALSE); 
        
        ZExprList listaComConjuntoVazio = 
                getFactory().createZExprList(Arrays.<RefExpr>asList(conjuntoVazio));
        
        // The singleton {∅} used for the equality.
        SetExpr conjuntoUnitarioDoConjuntoVazio =
                getFactory().createSetExpr(listaComConjuntoVazio);
        
                
        // op1: A2 must not have d free; FV(A2) = {y} passes when d declares x.
        MemPred op1 = getFactory().createMemPred (
                                    Arrays.<Expr>asList(applIntersecao1, conjuntoUnitarioDoConjuntoVazio), 
                                     Boolean.TRUE);
                        
        ops.add (op1);
        
        // Code VarExpPar, law number C.1003.
        final String COD = "VarExpPar";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        LawNumberAnn id = new LawNumberAnn ("C.1003", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
    
        return result;
    }
    
    /**
     * Parallel to interleaving: A1 ||[ns1 | cs | ns2]|| A2 is equivalent to A1 |[ns1 | ns2]| A2,
     * provided neither action uses a channel of cs.
     */
    public CircusLaw createLawParInter () {
//      A1 |[ns1 | cs | ns2]| A2 == A1 ||| A2
      
        JokerAction a1 = factory.createJokerAction ("A1", null);
        // A2 is shared by both sides.
        JokerAction a2 = factory.createJokerAction ("A2", null);
        
        // Both sides use the same name-set jokers, in the same order.
        JokerNameSet ns1 = factory.createJokerNameSet ("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet ("ns2", null);
        
        // csExpr is reused in the obligation.
        JokerExpr csExpr = factory.createJokerExpr ("cs", null);
        CircusChannelSet cs = factory.createCircusChannelSet (csExpr);
  
        
//        A1 |[ns1 | cs | ns2]| A2
        
        ParallelAction left = factory.createParallelAction (
                                            Arrays.<JokerAction>asList(a1, a2), 
                                            Arrays.<JokerNameSet>asList(ns1, ns2), 
                                            cs
                                           );
//        A1 ||| A2
        InterleaveAction  right =  factory.createInterleaveAction (
                                           Arrays.<JokerAction>asList(a1, a2), 
                                           Arrays.<JokerNameSet>asList(ns1, ns2));

        
        // Order (left, right) is (parallel, interleave).
        ActionTransformerPred trans = 
                factory.createActionTransformerPred(null, 
                                                    Transformation.Equivalence, 
                                                    CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                    Arrays.<ParAction>asList(left, right));

        // One obligation: (usedC(A1) ∪ usedC(A2)) ∩ cs = ∅.
        List<Pred> ops = new ArrayList<Pred>();
                
//        (used(A1) U used(A2)) /inter cs = {{}}
        
//        used(A1)
        RefExpr funUsedC = OPsDischargeUtils.refFuncao (OPsDischargeUtils.USED_C);
        // Argument node carrying A1.
        RefExpr argUsedCA =  factory.createRefExpr ();
        argUsedCA.getAnns ().add (new ActionArgumentAnn (a1));
        // usedC(A1).
        ApplExpr applUsedCA = factory.createApplExpr (
                                    Arrays.<RefExpr>asList(funUsedC, argUsedCA), 
                                      Boolean.FALSE);
        
//        used(A2) 
        RefExpr argUsedCA2 =  factory.createRefExpr ();
        // Argument node carrying A2.
        argUsedCA2.getAnns ().add (new ActionArgumentAnn (a2));
        
        // usedC(A2).
        ApplExpr applUsedCA2 = factory.createApplExpr (
                                     Arrays.<RefExpr>asList(funUsedC, argUsedCA2), 
                                     Boolean.FALSE);
        
//          used(A1) U used(A2)
        ZExprList listaArgs = factory.createZExprList (
                                          Arrays.<ApplExpr>asList(applUsedCA, applUsedCA2));
        
        // Tuple of both usedC sets.
        TupleExpr argsFuncaoUsedC = factory.createTupleExpr(listaArgs);        
        
//        U       
        ZName nomeUniao =
                getFactory().createZName(OPsDischargeUtils.CUP, 
                                         getFactory().createZStrokeList(), 
                                         null);
        
        // Union reference built by hand.
        RefExpr funCUniao = 
                getFactory().createRefExpr(nomeUniao, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);
        
        // usedC(A1) ∪ usedC(A2).
        ApplExpr applUniao = 
                   getFactory().createApplExpr(
                         Arrays.<Expr>asList(funCUniao, argsFuncaoUsedC),
                         Boolean.TRUE);   
        
//        used(A1) U used(A2) /inter cs
        
//        /inter 
        ZName nomeInter = 
                getFactory().createZName(OPsDischargeUtils.CAP, 
                                         getFactory().createZStrokeList(), 
                                         null);
            
        // Intersection reference built by hand.
        RefExpr funCInter = 
                getFactory().createRefExpr(nomeInter, 
                                           getFactory().createZExprList(), 
                                           Boolean.FALSE, 
                                           Boolean.FALSE);

        
        // Tuple (union, cs).
        ZExprList listaArgsInter = 
                factory.createZExprList (
                    Arrays.<Expr>asList(applUniao, csExpr));
        
        TupleExpr argsFuncaoInter = factory.createTupleExpr(listaArgsInter); 
        
        // (usedC(A1) ∪ usedC(A2)) ∩ cs.
        ApplExpr applInter = 
               getFactory().createApplExpr(
                       Arrays.<Expr>asList(funCInter, argsFuncaoInter),
                       Boolean.TRUE);

        
        ZName nomeConjuntoVazio = getFactory().createZName (ZString.EMPTYSET, 
                              getFactory().createZStrokeList(), 
                              null); 
        
        // Reference to the empty set.
        RefExpr conjuntoVazio = 
                getFactory().createRefExpr (nomeConjuntoVazio, 
                                    getFactory().createZExprList(), 
                                    Boolean.FALSE, 
                                    Boolean.FALSE); 
        
        ZExprList listaComConjuntoVazio = 
                getFactory().createZExprList(Arrays.<RefExpr>asList(conjuntoVazio));
        
        SetExpr conjuntoUnitarioDoConjuntoVazio = getFactory().createSetExpr(listaComConjuntoVazio);
        
                
        // op1; usedC sets {a} and {b} with cs = {c} pass, cs = {a} fails.
        MemPred op1 = getFactory().createMemPred (
                                     Arrays.<Expr>asList(applInter, conjuntoUnitarioDoConjuntoVazio), 
                                     Boolean.TRUE);
        
        ops.add (op1);
        
        // Code ParInterleave, law number C.1020.
        final String COD = "ParInterleave";
        String nome = createName (COD);                
        CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
        
        LawNumberAnn id = new LawNumberAnn ("C.1020", nome);    
        result.getAnns ().add (id);
        
        LawTypeAnnUtils.insertAnnLawType(result, 
                        LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
    
        return result;
    }
   
    
    /**
     * Output-input interleaving exchange over six actions. Left: ((c1?x -> A1) |[ns1 | ns2]| (c2?x
     * -> A2)) ; A3 ; (c3!v -> Skip), in parallel on the c3 set with ((c3?x -> A4) |[ns5 | ns6]|
     * (c2?x -> A5)) ; A6. Right: (c1?x -> A1) |[ns1 | ns2 ∪ ns6]| ((c2?x -> (A2 |[ns2 | ns6]| A5))
     * ; A3 ; (c3!v -> A4) ; A6). Eight obligations follow.
     */
    public CircusLaw createLawParOutInpInterExchange2 () {
           
          // A1 to A6 are shared by both sides; each also appears in at least one obligation.
          JokerAction a1 = factory.createJokerAction ("A1", null);
          JokerAction a2 = factory.createJokerAction ("A2", null);
          JokerAction a3 = factory.createJokerAction ("A3", null);
          JokerAction a4 = factory.createJokerAction ("A4", null);
          JokerAction a5 = factory.createJokerAction ("A5", null);
          JokerAction a6 = factory.createJokerAction ("A6", null);
          
          
          JokerName c1 = factory.createJokerName("c1", null);
          // The c1 reference for the first input.
          RefExpr refC =
              factory.createRefExpr (c1, 
                           factory.createZExprList (), 
                           Boolean.FALSE, 
                           Boolean.FALSE);

          JokerName x = factory.createJokerName ("x", null);           
          // The input field x accepts any value.
          InputField xIn = factory.createInputField (x, factory.createTruePred ());
          // This one field list is shared by every input communication of the law, c1?x, c2?x and
          // c3?x.
          CircusFieldList listaInX =
                         factory.createCircusFieldList (Arrays.<InputField>asList(xIn));
                              
          // c1?x.
          Communication cInX = 
              factory.createCommunication (refC, 
                                    listaInX, 
                                    CommUsage.Normal, 
                                    CommPattern.Input, 
                                    null, 
                                    null);
          
          // c1?x -> A1, used on both sides.
          PrefixingAction cInXThenA1 = factory.createPrefixingAction (a1, cInX);
         
          JokerName c2 = factory.createJokerName("c2", null);
          // The c2 reference.
          RefExpr refC2 = 
                  factory.createRefExpr (c2, 
                               factory.createZExprList (), 
                               Boolean.FALSE, 
                               Boolean.FALSE);
          
          // c2?x; this node is shared by c2?x -> A2, c2?x -> A5 and the right side's c2?x prefix.
          Communication c2InX = 
                  factory.createCommunication (refC2, 
                                        listaInX, 
                                        CommUsage.Normal, 
                                        CommPattern.Input, 
                                        null, 
                                        null);
          
          // c2?x -> A2, on the left side only.
          PrefixingAction  cInXThenA2 = factory.createPrefixingAction (a2, c2InX);
          
          // The c3 channel-name joker used in the communications.
          JokerName c3 = factory.createJokerName("c3", null);
          
          // The synchronisation set is a JokerExpr that carries the name c3; it is a separate
          // object from the channel-name joker above.
          JokerExpr csExpr = factory.createJokerExpr("c3", null);
          CircusChannelSet cs = factory.createCircusChannelSet(csExpr);
          
          // The c3 reference shared by c3!v and c3?x.
          RefExpr refC3 = 
                   factory.createRefExpr (c3, 
                                factory.createZExprList (), 
                                Boolean.FALSE, 
                                Boolean.FALSE);
              
          // v is the value output on c3.
          JokerExpr v = factory.createJokerExpr ("v", null);   
          // Output field v marked with the output annotation.
          DotField vOut = getFactory().createDotField (v);
          vOut.getAnns ().add(factory.createOutputFieldAnn ());
          CircusFieldList listaOutV =
                                 factory.createCircusFieldList (Arrays.<DotField>asList(vOut));
                                      
          // c3!v; this node is shared by c3!v -> Skip on the left and c3!v -> A4 on the right.
          Communication cOutV = 
                      factory.createCommunication (refC3, 
                                            listaOutV, 
                                            CommUsage.Normal, 
                                            CommPattern.Output, 
                                            null, 
                                            null);
          
          SkipAction skip = factory.createSkipAction ();          
          // c3!v -> Skip, the final step of the left side's first branch.
          PrefixingAction vOutVThenA3 = 
                      factory.createPrefixingAction (skip, cOutV);
        
         // c3?x, with the shared input field list.
         Communication c3InX = 
                                 factory.createCommunication (refC3, 
                                                       listaInX, 
                                                       CommUsage.Normal, 
                                                       CommPattern.Input, 
                                                       null, 
                                                       null);
                
         // c3?x -> A4, on the left side only.
         PrefixingAction cInXThenA4 =  factory.createPrefixingAction (a4, c3InX);
         
         // c2?x -> A5, reusing the c2?x node.
         PrefixingAction  cInXThenA5 = factory.createPrefixingAction (a5, c2InX);
         
         // All six name sets wrap JokerExprs because the obligations and the unions use their
         // expressions.
         JokerExpr ns1Expr = factory.createJokerExpr ("ns1", null);
         CircusNameSet ns1 = factory.createCircusNameSet (ns1Expr);
         
         
         JokerExpr ns2Expr = factory.createJokerExpr ("ns2", null);
         CircusNameSet ns2 = factory.createCircusNameSet (ns2Expr);
         
         JokerExpr ns3Expr = factory.createJokerExpr ("ns3", null);
         CircusNameSet ns3 = factory.createCircusNameSet (ns3Expr);
         
         JokerExpr ns4Expr = factory.createJokerExpr ("ns4", null);
         CircusNameSet ns4 = factory.createCircusNameSet (ns4Expr);
         
         JokerExpr ns5Exp = factory.createJokerExpr ("ns5", null);
         CircusNameSet ns5 = factory.createCircusNameSet (ns5Exp);
         
         JokerExpr ns6Expr = factory.createJokerExpr ("ns6", null);
         CircusNameSet ns6 = factory.createCircusNameSet (ns6Expr);
         
         // (c1?x -> A1) |[ns1 | ns2]| (c2?x -> A2).
         InterleaveAction interLeft =  factory.createInterleaveAction (
                                            Arrays.<PrefixingAction>asList(cInXThenA1, cInXThenA2), 
                                            Arrays.<CircusNameSet>asList(ns1, ns2));
         
         // The interleave followed by A3.
         SeqAction seqLeft = factory.createSeqAction (Arrays.<CircusAction>asList(interLeft, a3));
        
         // Then c3!v -> Skip, giving the left side's first branch.
         SeqAction seqLeft2 = factory.createSeqAction (Arrays.<CircusAction>asList(seqLeft, vOutVThenA3));
          
          
         // (c3?x -> A4) |[ns5 | ns6]| (c2?x -> A5).
         InterleaveAction interLeft2 =  factory.createInterleaveAction (
                                            Arrays.<PrefixingAction>asList(cInXThenA4, cInXThenA5), 
                                            Arrays.<CircusNameSet>asList(ns5, ns6));
         
         // The interleave followed by A6, the left side's second branch.
         SeqAction seq3 = factory.createSeqAction (Arrays.<CircusAction>asList(interLeft2, a6));
         
         // Left side: the two branches in parallel with ns3 and ns4 as name sets, over the c3 set.
         ParallelAction left =
                 factory.createParallelAction (Arrays.<SeqAction>asList(seqLeft2, seq3), 
                                               Arrays.<CircusNameSet>asList(ns3, ns4), 
                                               cs);
         
//         Right par        
         
         ZName nomeUniao =
                 getFactory().createZName(OPsDischargeUtils.CUP, 
                                          getFactory().createZStrokeList(), 
                                          null);
         
         // funCUniao serves this name-set union and all unions in the obligations.
         RefExpr funCUniao = 
                 getFactory().createRefExpr(nomeUniao, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
         
         // Tuple (ns2, ns6).
         ZExprList listaArgsUniao = 
                 getFactory().createZExprList(Arrays.<JokerExpr>asList (ns2Expr, ns6Expr));
         
         TupleExpr argsFuncaoA1 = 
                 getFactory ().createTupleExpr (listaArgsUniao);
         
         // ns2 ∪ ns6 in operator form.
         ApplExpr applUniao = 
                 getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncaoA1),
                                             Boolean.TRUE);
         
         // The union becomes the second name set of the right-side interleave.
         CircusNameSet setUniao = factory.createCircusNameSet (applUniao);
         
         // A2 |[ns2 | ns6]| A5, the two actions that follow a c2 input.
         InterleaveAction interRight =  
                 factory.createInterleaveAction (
                         Arrays.<JokerAction>asList(a2, a5), 
                         Arrays.<CircusNameSet>asList(ns2, ns6));
       
         // c2?x -> (A2 |[ns2 | ns6]| A5), reusing the shared c2?x node.
         PrefixingAction cInXThenPar = 
                factory.createPrefixingAction (interRight, c2InX);
         
         // c3!v -> A4, reusing the shared output node.
         PrefixingAction vOutThenA4 = factory.createPrefixingAction (a4, cOutV);
                
         // A3 ; (c3!v -> A4).
         SeqAction seqRight1 = factory.createSeqAction (
                 Arrays.<CircusAction>asList(a3, vOutThenA4));
         
         // Then A6.
         SeqAction seqRight2 = factory.createSeqAction (
                 Arrays.<CircusAction>asList(seqRight1, a6));
         
         // The c2 prefix followed by that sequence, the second interleave branch.
         SeqAction seqRight3 = factory.createSeqAction 
                 (Arrays.<CircusAction>asList(cInXThenPar, seqRight2));
         
         // Right side: (c1?x -> A1) interleaved with that branch over ns1 and ns2 ∪ ns6.
         InterleaveAction right = 
                 factory.createInterleaveAction (Arrays.<CircusAction>asList (cInXThenA1, seqRight3), 
                                                 Arrays.<CircusNameSet>asList (ns1, setUniao));
         
          
         // Order (left, right) is (parallel form, interleaved form).
         ActionTransformerPred trans = 
                            factory.createActionTransformerPred(null, 
                                                     Transformation.Equivalence, 
                                                     CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                     Arrays.<ParAction>asList(left, right));
         
         // Eight obligations, in the order they are added below.
         List<Pred> ops = new ArrayList<Pred>();
                        
//          ns1 U ns2 \subseteq ns3
         
         ZExprList listaArgsUniao2 = 
                 getFactory().createZExprList(Arrays.<JokerExpr>asList (ns1Expr, ns2Expr));
         
         TupleExpr argsFuncaoNs1Ns2 = 
                 getFactory ().createTupleExpr (listaArgsUniao2);
         
         // ns1 ∪ ns2.
         ApplExpr applUniaoNs1Ns2 = 
                 getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncaoNs1Ns2),
                                             Boolean.TRUE);
         
         // One subset reference is shared by all subset obligations of this law.
         RefExpr subseteq = OPsDischargeUtils.refFuncao (OPsDischargeUtils.SUBSETEQ);
         
         
         // Tuple (ns1 ∪ ns2, ns3).
         ZExprList listaSub = getFactory().createZExprList (
                                 Arrays.<Expr>asList(applUniaoNs1Ns2, ns3Expr)); 
         TupleExpr listaSubTuple = getFactory().createTupleExpr (listaSub);
         
         // Obligation 1, ns1 ∪ ns2 ⊆ ns3: both interleaved parts stay inside the first branch's
         // name set.
         MemPred subseteqNs1Ns2 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubTuple, subseteq),
                                      Boolean.TRUE);
         
         ops.add(subseteqNs1Ns2);
         
//         ns5 U ns6 \subseteq ns4
         
         
         ZExprList listaArgsUniaoNs5Ns6 =
                 getFactory().createZExprList(Arrays.<JokerExpr>asList (ns5Exp, ns6Expr));
         
         TupleExpr argsFuncaoNs5Ns6 = 
                 getFactory ().createTupleExpr (listaArgsUniaoNs5Ns6);
         
         // ns5 ∪ ns6.
         ApplExpr applUniaoNs5Ns6 = 
                 getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncaoNs5Ns6),
                                             Boolean.TRUE);
         
         
         // Tuple (ns5 ∪ ns6, ns4).
         ZExprList listaSubNs5Ns6 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applUniaoNs5Ns6, ns4Expr)); 
         
         TupleExpr listaSubTupleNs5Ns6 = getFactory().createTupleExpr (listaSubNs5Ns6);
         
         // Obligation 2, ns5 ∪ ns6 ⊆ ns4.
         MemPred subseteqNs5Ns6 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubTupleNs5Ns6, subseteq),
                                      Boolean.TRUE);
         
         ops.add(subseteqNs5Ns6);
         
         // funWrtv is used for A1 and later for the final wrt(V, A3).
         RefExpr funWrtv = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
         
    
//         wrt(v, A1) \in ns1
                  
         RefExpr argWrtv = factory.createRefExpr ();
         // Argument node carrying A1.
         argWrtv.getAnns ().add (new ActionArgumentAnn (a1));
         
         // wrt(V, A1).
         ApplExpr applWrtv = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtv, argWrtv), Boolean.FALSE);
         
         // Tuple (wrt(V, A1), ns1).
         ZExprList listaSubWrtvA1 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtv, ns1Expr)); 
         
         TupleExpr listaSubWrtvA1Ns1 = getFactory().createTupleExpr (listaSubWrtvA1);
         
         // Obligation 3, wrt(V, A1) ⊆ ns1; a subset test, not membership.
         MemPred subsetWrtvA1Ns1 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA1Ns1, subseteq),
                                      Boolean.TRUE);
         
         ops.add(subsetWrtvA1Ns1);

         //        wrt(V, A2) \in ns2
         RefExpr funWrtvA2 = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
         // Argument node carrying A2.
         RefExpr argWrtvA2 = factory.createRefExpr ();
         argWrtvA2.getAnns ().add (new ActionArgumentAnn (a2));
         // wrt(V, A2) through a second WRT_V reference, which the code also uses for A3.
         ApplExpr applWrtvA2 = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtvA2, argWrtvA2), 
                                      Boolean.FALSE);
         
         ZExprList listaSubWrtvA2 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA2, ns2Expr)); 
         
         TupleExpr listaSubWrtvA2Ns2 = getFactory().createTupleExpr (listaSubWrtvA2);
         
         // Obligation 4, wrt(V, A2) ⊆ ns2.
         MemPred subsetWrtvA2Ns2 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA2Ns2, subseteq),
                                      Boolean.TRUE);
              
         ops.add(subsetWrtvA2Ns2);         
         
//         wrt(v, A3) \in ns3
         RefExpr argWrtvA3 = factory.createRefExpr ();
         // Argument node carrying A3 for obligation 5.
         argWrtvA3.getAnns ().add (new ActionArgumentAnn (a3));
        
         // wrt(V, A3).
         ApplExpr applWrtvA3 = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtvA2, argWrtvA3), 
                                      Boolean.FALSE);
        
         ZExprList listaSubWrtvA3 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA3, ns3Expr)); 
         
         TupleExpr listaSubWrtvA3Ns3 = getFactory().createTupleExpr (listaSubWrtvA3);
         
         // Obligation 5, wrt(V, A3) ⊆ ns3.
         MemPred subsetWrtvA3Ns3 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA3Ns3, subseteq),
                                      Boolean.TRUE);         
         
         ops.add(subsetWrtvA3Ns3);
         
//         wrt(v, A4) \in ns5
         RefExpr funWrtvA4 = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
         RefExpr argWrtvA4 = factory.createRefExpr ();
         // Argument node carrying A4.
         argWrtvA4.getAnns ().add (new ActionArgumentAnn (a4));
        
         // wrt(V, A4) through a third WRT_V reference.
         ApplExpr applWrtvA4 = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtvA4, argWrtvA4), 
                                      Boolean.FALSE);
        
         // Tuple (wrt(V, A4), ns5).
         ZExprList listaSubWrtvA4 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA4, ns5Exp)); 
         
         TupleExpr listaSubWrtvA4Ns5 = getFactory().createTupleExpr (listaSubWrtvA4);
         
         // Obligation 6, wrt(V, A4) ⊆ ns5.
         MemPred subsetWrtvA4Ns5 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA4Ns5, subseteq),
                                      Boolean.TRUE);         
        
         ops.add(subsetWrtvA4Ns5);
        

//         wrt(v, A5) \in ns6
         
         RefExpr funWrtvA6 = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
         RefExpr argWrtvA6 = factory.createRefExpr ();
         // The argument node carries A5, whatever the variable names say.
         argWrtvA6.getAnns ().add (new ActionArgumentAnn (a5));
         
         // wrt(V, A5).
         ApplExpr applWrtvA6 = factory.createApplExpr (
                 Arrays.<RefExpr>asList(funWrtvA6, argWrtvA6), 
                                      Boolean.FALSE);
        
       
         // Tuple (wrt(V, A5), ns6).
         ZExprList listaSubWrtvA6 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA6, ns6Expr)); 
         
         TupleExpr listaSubWrtvA6Ns6 = getFactory().createTupleExpr (listaSubWrtvA6);
         
         // Obligation 7, wrt(V, A5) ⊆ ns6.
         MemPred subsetWrtvA6Ns6 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA6Ns6, subseteq),
                                      Boolean.TRUE);         
        
         ops.add(subsetWrtvA6Ns6);
         
//         used(A4) U used(A6)
         
         RefExpr funUsedC = OPsDischargeUtils.refFuncao (OPsDischargeUtils.USED_C);
         // Argument node carrying A4 for usedC.
         RefExpr argUsedCA4 =  factory.createRefExpr ();
         argUsedCA4.getAnns ().add (new ActionArgumentAnn (a4));
         // usedC(A4).
         ApplExpr applUsedCA4 = factory.createApplExpr (
                                     Arrays.<RefExpr>asList(funUsedC, argUsedCA4), 
                                       Boolean.FALSE);
         
         
         // Argument node carrying A6.
         RefExpr argUsedCA6 =  factory.createRefExpr ();
         argUsedCA6.getAnns ().add (new ActionArgumentAnn (a6));
         // usedC(A6).
         ApplExpr applUsedCA6 = factory.createApplExpr (
                                     Arrays.<RefExpr>asList(funUsedC, argUsedCA6), 
                                       Boolean.FALSE);
         
//        used(A4) U used(A6)
        ZExprList listaArgs = factory.createZExprList (
                                          Arrays.<ApplExpr>asList(applUsedCA4, applUsedCA6));
        
        // Tuple of the two usedC sets.
        TupleExpr argsFuncaoUsedC = factory.createTupleExpr(listaArgs);        
         
//        U       

        ApplExpr applUniao2 = 
                   getFactory().createApplExpr(
                         Arrays.<Expr>asList(funCUniao, argsFuncaoUsedC),
                         Boolean.TRUE);   
        
         
 //       wrt(v, A3)
         argWrtvA3 = factory.createRefExpr ();
         
         // A new argument node carrying A3 replaces the earlier one; the earlier node stays inside
         // obligation 5.
         argWrtvA3.getAnns ().add (new ActionArgumentAnn (a3));
        
         // wrt(V, A3) through funWrtv; the variable holds A3's set, whatever its name says.
         ApplExpr applWrtvCA4 = factory.createApplExpr (
                                     Arrays.<RefExpr>asList(funWrtv, argWrtvA3), 
                                       Boolean.FALSE);
         
//         (used(A4) U used(A6)) /inter wrt(v, A3)
         
         ZName nomeInter = 
                 getFactory().createZName(OPsDischargeUtils.CAP, 
                                          getFactory().createZStrokeList(), 
                                          null);
             
         // Intersection reference built by hand.
         RefExpr funCInter = 
                 getFactory().createRefExpr(nomeInter, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);

         
         // Tuple (usedC(A4) ∪ usedC(A6), wrt(V, A3)).
         ZExprList listaArgsInter = 
                 factory.createZExprList (
                     Arrays.<ApplExpr>asList(applUniao2, applWrtvCA4));
         
         TupleExpr argsFuncaoInter = factory.createTupleExpr(listaArgsInter); 
         
         // The intersection in operator form.
         ApplExpr applInter = 
                getFactory().createApplExpr(
                        Arrays.<Expr>asList(funCInter, argsFuncaoInter),
                        Boolean.TRUE);
           
//         ((used(A4) U used(A6)) /inter wrt(v, A3)) = {{}}
         
         ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, 
                               getFactory().createZStrokeList(), 
                               null); 
         
         // Reference to the empty set.
         RefExpr conjuntoVazio = 
                 getFactory().createRefExpr (nomeConjuntoVazio, 
                                     getFactory().createZExprList(), 
                                     Boolean.FALSE, 
                                     Boolean.FALSE); 
         
         ZExprList listaComConjuntoVazio = 
                 getFactory().createZExprList(Arrays.<RefExpr>asList(conjuntoVazio));
         
         SetExpr conjuntoUnitarioDoConjuntoVazio = getFactory().createSetExpr(listaComConjuntoVazio);
         
                 
         // op8: A4 and A6 must not use as channels the names A3 writes; usedC = {a, b} with wrt =
         // {y} passes.
         MemPred op8 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(applInter, conjuntoUnitarioDoConjuntoVazio), 
                                      Boolean.TRUE);
         
         // The eighth and last obligation.
         ops.add (op8);
         
         // Code ParOutInpInterExchange2, law number C.1050.
         final String COD = "ParOutInpInterExchange2";
         String nome = createName (COD);                
         CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
 
         LawNumberAnn id = new LawNumberAnn ("C.1050", nome);    
         result.getAnns ().add (id);
         LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
     
         return result;
          
      }   
    
    
  /**
   * Output-input interleaving exchange over seven actions with a fourth channel c4. Left: ((c1?x
   * -> A1) |[ns1 | ns2]| (c2?x -> A2)) ; A3 ; (c3!v -> Skip), in parallel on the c3 set with (c3?x
   * -> A4) ; ((c3?x -> A4) |[ns5 | ns6 ∪ ns7]| (((c2?x -> A5) |[ns6 | ns7]| (c4?x -> A6)) ; A7)).
   * The right side and nine obligations follow.
   */
  public CircusLaw createLawParOutInpInterExchange3 () {
         
         // A1 to A7 are shared by both sides and the obligations.
         JokerAction a1 = factory.createJokerAction ("A1", null);
         JokerAction a2 = factory.createJokerAction ("A2", null);
         JokerAction a3 = factory.createJokerAction ("A3", null);
         JokerAction a4 = factory.createJokerAction ("A4", null);
         JokerAction a5 = factory.createJokerAction ("A5", null);
         JokerAction a6 = factory.createJokerAction ("A6", null);
         JokerAction a7 = factory.createJokerAction ("A7", null); 
         
         // All seven name sets wrap JokerExprs because unions and obligations use their
         // expressions.
         JokerExpr ns1Expr = factory.createJokerExpr ("ns1", null);
         CircusNameSet ns1 = factory.createCircusNameSet (ns1Expr);
         
         
         JokerExpr ns2Expr = factory.createJokerExpr ("ns2", null);
         CircusNameSet ns2 = factory.createCircusNameSet (ns2Expr);
         
         JokerExpr ns3Expr = factory.createJokerExpr ("ns3", null);
         CircusNameSet ns3 = factory.createCircusNameSet (ns3Expr);
         
         JokerExpr ns4Expr = factory.createJokerExpr ("ns4", null);
         CircusNameSet ns4 = factory.createCircusNameSet (ns4Expr);
         
         JokerExpr ns5Exp = factory.createJokerExpr ("ns5", null);
         CircusNameSet ns5 = factory.createCircusNameSet (ns5Exp);
         
         JokerExpr ns6Expr = factory.createJokerExpr ("ns6", null);
         CircusNameSet ns6 = factory.createCircusNameSet (ns6Expr);
         
         JokerExpr ns7Expr = factory.createJokerExpr ("ns7", null);
         CircusNameSet ns7 = factory.createCircusNameSet (ns7Expr);
         
         
         
         JokerName c1 = factory.createJokerName("c1", null);
         // The c1 reference.
         RefExpr refC =
             factory.createRefExpr (c1, 
                          factory.createZExprList (), 
                          Boolean.FALSE, 
                          Boolean.FALSE);

         JokerName x = factory.createJokerName ("x", null);           
         // The input field x accepts any value.
         InputField xIn = factory.createInputField (x, factory.createTruePred ());
         // One field list is shared by every input of the law: c1?x, c2?x, c3?x and c4?x.
         CircusFieldList listaInX =
                        factory.createCircusFieldList (Arrays.<InputField>asList(xIn));
                             
         // c1?x.
         Communication cInX = 
             factory.createCommunication (refC, 
                                   listaInX, 
                                   CommUsage.Normal, 
                                   CommPattern.Input, 
                                   null, 
                                   null);
         
         // c1?x -> A1, used on both sides.
         PrefixingAction cInXThenA1 = factory.createPrefixingAction (a1, cInX);
        
         JokerName c2 = factory.createJokerName("c2", null);
         // The c2 reference.
         RefExpr refC2 = 
                 factory.createRefExpr (c2, 
                              factory.createZExprList (), 
                              Boolean.FALSE, 
                              Boolean.FALSE);
         
         // c2?x; this node is shared by c2?x -> A2, c2?x -> A5 and the right side's c2 prefix.
         Communication c2InX = 
                 factory.createCommunication (refC2, 
                                       listaInX, 
                                       CommUsage.Normal, 
                                       CommPattern.Input, 
                                       null, 
                                       null);
         
         // c2?x -> A2.
         PrefixingAction  cInXThenA2 = factory.createPrefixingAction (a2, c2InX);
         
         // (c1?x -> A1) |[ns1 | ns2]| (c2?x -> A2).
         InterleaveAction interLeft =  factory.createInterleaveAction (
                                            Arrays.<PrefixingAction>asList(cInXThenA1, cInXThenA2), 
                                            Arrays.<CircusNameSet>asList(ns1, ns2));
         
         JokerName c3 = factory.createJokerName("c3", null);
         
         // The synchronisation set is a JokerExpr that carries the name c3, a separate object from
         // the channel-name joker c3.
         JokerExpr csExpr = factory.createJokerExpr("c3", null);
         CircusChannelSet cs = factory.createCircusChannelSet(csExpr);
         
         // The c3 reference shared by c3!v and c3?x.
         RefExpr refC3 = 
                  factory.createRefExpr (c3, 
                               factory.createZExprList (), 
                               Boolean.FALSE, 
                               Boolean.FALSE);
             
         JokerExpr v = factory.createJokerExpr ("v", null);   
         // Output field v with the output annotation.
         DotField vOut = getFactory().createDotField (v);
         vOut.getAnns ().add(factory.createOutputFieldAnn ());
         CircusFieldList listaOutV =
                                factory.createCircusFieldList (Arrays.<DotField>asList(vOut));
                                     
         // c3!v; this node is shared by c3!v -> Skip and c3!v -> A4.
         Communication cOutV = 
                     factory.createCommunication (refC3, 
                                           listaOutV, 
                                           CommUsage.Normal, 
                                           CommPattern.Output, 
                                           null, 
                                           null);
         
         SkipAction skip = factory.createSkipAction ();          
         // c3!v -> Skip.
         PrefixingAction vOutVThenA3 = 
                     factory.createPrefixingAction (skip, cOutV);
       
         // The interleave followed by A3.
         SeqAction seqLeft = factory.createSeqAction (Arrays.<CircusAction>asList(interLeft, a3));
        
         // Then c3!v -> Skip, giving the left side's first branch.
         SeqAction seqLeft2 = factory.createSeqAction (Arrays.<CircusAction>asList(seqLeft, vOutVThenA3));
        
         // c3?x with the shared field list.
         Communication c3InX = 
            factory.createCommunication (refC3, 
                                  listaInX, 
                                  CommUsage.Normal, 
                                  CommPattern.Input, 
                                  null, 
                                  null);
                
         // c3?x -> A4; this node appears twice in seq4, as the prefix and as an interleave branch.
         PrefixingAction cInXThenA4 =  factory.createPrefixingAction (a4, c3InX);
         
         // c2?x -> A5.
         PrefixingAction  cInXThenA5 = factory.createPrefixingAction (a5, c2InX);
         
//         c4?x -> A6
         JokerName c4 = factory.createJokerName("c4", null);
         
         // The c4 reference, which appears only in c4?x.
         RefExpr refC4 = 
                  factory.createRefExpr (c4, 
                               factory.createZExprList (), 
                               Boolean.FALSE, 
                               Boolean.FALSE);
         
         // c4?x.
         Communication c4InX = 
              factory.createCommunication (refC4, 
                                          listaInX, 
                                          CommUsage.Normal, 
                                          CommPattern.Input, 
                                          null, 
                                          null);
                
         // c4?x -> A6, on both sides.
         PrefixingAction  cInXThenA6 = factory.createPrefixingAction (a6, c4InX);
         
         // (c2?x -> A5) |[ns6 | ns7]| (c4?x -> A6).
         InterleaveAction interLeft2 =  factory.createInterleaveAction (
                                            Arrays.<PrefixingAction>asList(cInXThenA5, cInXThenA6), 
                                            Arrays.<CircusNameSet>asList(ns6, ns7));
         
         // Then A7.
         SeqAction seq3 = factory.createSeqAction (Arrays.<CircusAction>asList(interLeft2, a7));

         ZName nomeUniao =
             getFactory().createZName(OPsDischargeUtils.CUP, 
                                      getFactory().createZStrokeList(), 
                                      null);
        
         // funCUniao serves every union in this law.
         RefExpr funCUniao = 
             getFactory().createRefExpr(nomeUniao, 
                                        getFactory().createZExprList(), 
                                        Boolean.FALSE, 
                                        Boolean.FALSE);
                 
         // Tuple (ns6, ns7).
         ZExprList listaArgsUniao = 
             getFactory().createZExprList(Arrays.<JokerExpr>asList (ns6Expr, ns7Expr));
        
         TupleExpr argsFuncaoA1 = 
            getFactory ().createTupleExpr (listaArgsUniao);
        
         // ns6 ∪ ns7.
         ApplExpr applUniao = 
            getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncaoA1),
                                        Boolean.TRUE);
        
         // The name set for the seq3 branch of interLeft3.
         CircusNameSet setUniao = factory.createCircusNameSet (applUniao);
         
         // (c3?x -> A4) |[ns5 | ns6 ∪ ns7]| seq3.
         InterleaveAction interLeft3 = factory.createInterleaveAction (
                                                Arrays.<CircusAction>asList(cInXThenA4, seq3), 
                                                Arrays.<CircusNameSet>asList(ns5, setUniao));
  
         // c3?x -> A4 followed by that interleave, reusing the same prefix node.
         SeqAction seq4 = factory.createSeqAction (Arrays.<CircusAction>asList(cInXThenA4, interLeft3));
      
         // Left side: the two branches in parallel over ns3 and ns4 on the c3 set.
         ParallelAction left =
                 factory.createParallelAction (
                         Arrays.<SeqAction>asList(seqLeft2, seq4), 
                         Arrays.<CircusNameSet>asList(ns3, ns4), 
                         cs);
         
//         Right par        
 
         InterleaveAction interRightA2A5 = 
                 factory.createInterleaveAction (
                         Arrays.<JokerAction>asList(a2, a5), 
                         Arrays.<CircusNameSet>asList(ns2, ns6));
         
         // c2?x -> (A2 |[ns2 | ns6]| A5), reusing the shared c2?x node.
         PrefixingAction c2InXThenInter = factory.createPrefixingAction (
                         interRightA2A5, c2InX);
         
         // Tuple (ns2, ns6) for the first union.
         ZExprList listaArgsUniao26 = 
                 getFactory().createZExprList(Arrays.<JokerExpr>asList (ns2Expr, ns6Expr));
         
         TupleExpr argsFuncao26 = 
                 getFactory ().createTupleExpr (listaArgsUniao26);
         
         // ns2 ∪ ns6.
         ApplExpr applUniao26 = 
            getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncao26),
                                        Boolean.TRUE);
        
         // The name set of the prefixed interleave.
         CircusNameSet setUniao26 = factory.createCircusNameSet (applUniao26);
         
         // That branch interleaved with c4?x -> A6 over ns2 ∪ ns6 and ns7.
         InterleaveAction interRight1 = factory.createInterleaveAction (
                 Arrays.<PrefixingAction>asList(c2InXThenInter, cInXThenA6), 
                 Arrays.<CircusNameSet>asList(setUniao26, ns7));
 
         // A second tuple (ns2, ns6), built as a new tree for the three-way union.
         ZExprList listaArgsUniao267 = 
                 getFactory().createZExprList(Arrays.<JokerExpr>asList (ns2Expr, ns6Expr));
         
         TupleExpr argsFuncao = 
                 getFactory ().createTupleExpr (listaArgsUniao267);
         
         // ns2 ∪ ns6 again, held in applUniao2.
         ApplExpr applUniao2 = 
            getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncao),
                                        Boolean.TRUE);
 
         // Tuple (ns2 ∪ ns6, ns7).
         ZExprList listaArgsUniao2672 = 
                 getFactory().createZExprList(Arrays.<Expr>asList (applUniao2, ns7Expr));
         
         TupleExpr argsFuncao2 = 
                 getFactory ().createTupleExpr (listaArgsUniao2672);
         
         // (ns2 ∪ ns6) ∪ ns7.
         ApplExpr applUniao22 = 
            getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncao2),
                                        Boolean.TRUE);

         // The name set covering the whole of interRight1.
         CircusNameSet setUniao267 = factory.createCircusNameSet (applUniao22);
         
         // c3!v -> A4, built from the shared output node.
         PrefixingAction vInXThenA4 = factory.createPrefixingAction (a4, cOutV);

         // (c1?x -> A1) |[ns1 | (ns2 ∪ ns6) ∪ ns7]| interRight1.
         InterleaveAction interRight2 = factory.createInterleaveAction (
                         Arrays.<CircusAction>asList(cInXThenA1, interRight1), 
                         Arrays.<CircusNameSet>asList(ns1, setUniao267));    
         
         // A3 ; (c3!v -> A4).
         SeqAction seqRight1 = factory.createSeqAction (
                 Arrays.<CircusAction>asList(a3, vInXThenA4));
         
         // Then A7.
         SeqAction seqright2 = factory.createSeqAction (
                 Arrays.<CircusAction>asList(seqRight1, a7));
         
         // Right side: the interleave followed by that sequence.
         SeqAction right = factory.createSeqAction 
                 (Arrays.<Action2>asList(interRight2, seqright2));
                  
         // Order (left, right) is (parallel form, interleaved form).
         ActionTransformerPred trans = 
                            factory.createActionTransformerPred(null, 
                                                     Transformation.Equivalence, 
                                                     CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                                     Arrays.<Action2>asList(left, right));
         
         // Nine obligations, in the order they are added below.
         List<Pred> ops = new ArrayList<Pred>();
                        
//          ns1 U ns2 \subseteq ns3
         
         ZExprList listaArgsUniaoNs1Ns2 = 
                 getFactory().createZExprList(Arrays.<JokerExpr>asList (ns1Expr, ns2Expr));
         
         TupleExpr argsFuncaoNs1Ns2 = 
                 getFactory ().createTupleExpr (listaArgsUniaoNs1Ns2);
         
         // ns1 ∪ ns2.
         ApplExpr applUniaoNs1Ns2 = 
                 getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncaoNs1Ns2),
                                             Boolean.TRUE);
         
         // One subset reference is shared by all subset obligations.
         RefExpr subseteq = OPsDischargeUtils.refFuncao (OPsDischargeUtils.SUBSETEQ);
         
         
         // Tuple (ns1 ∪ ns2, ns3).
         ZExprList listaSub = getFactory().createZExprList (
                                 Arrays.<Expr>asList(applUniaoNs1Ns2, ns3Expr)); 
         TupleExpr listaSubTuple = getFactory().createTupleExpr (listaSub);
         
         // Obligation 1, ns1 ∪ ns2 ⊆ ns3.
         MemPred subseteqNs1Ns2 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubTuple, subseteq),
                                      Boolean.TRUE);
         
         ops.add(subseteqNs1Ns2);
         
//         ns5 U ns6 U ns7 \subseteq ns4
         
         
         ZExprList listaArgsUniaoNs5Ns6 =
                 getFactory().createZExprList(Arrays.<JokerExpr>asList (ns5Exp, ns6Expr, ns7Expr));
         
         TupleExpr argsFuncaoNs5Ns6 = 
                 getFactory ().createTupleExpr (listaArgsUniaoNs5Ns6);
         
         // The union applied to that tuple in operator form.
         ApplExpr applUniaoNs5Ns6 = 
                 getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncaoNs5Ns6),
                                             Boolean.TRUE);
         
         
         // Tuple (that union, ns4).
         ZExprList listaSubNs5Ns6 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applUniaoNs5Ns6, ns4Expr)); 
         
         TupleExpr listaSubTupleNs5Ns6 = getFactory().createTupleExpr (listaSubNs5Ns6);
         
         // Obligation 2, with ns5, ns6 and ns7 against ns4.
         MemPred subseteqNs5Ns6 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubTupleNs5Ns6, subseteq),
                                      Boolean.TRUE);
         
         ops.add(subseteqNs5Ns6);
         
         // funWrtv is used for A1 and again for the final wrt(V, A3).
         RefExpr funWrtv = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
         
    
//         wrt(v, A1) \in ns1
                  
         RefExpr argWrtv = factory.createRefExpr ();
         // Argument node carrying A1.
         argWrtv.getAnns ().add (new ActionArgumentAnn (a1));
         
         // wrt(V, A1).
         ApplExpr applWrtv = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtv, argWrtv), Boolean.FALSE);
         
         ZExprList listaSubWrtvA1 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtv, ns1Expr)); 
         
         TupleExpr listaSubWrtvA1Ns1 = getFactory().createTupleExpr (listaSubWrtvA1);
         
         // Obligation 3, wrt(V, A1) ⊆ ns1.
         MemPred subsetWrtvA1Ns1 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA1Ns1, subseteq),
                                      Boolean.TRUE);
         
         ops.add(subsetWrtvA1Ns1);

         //        wrt(V, A2) \in ns2
         RefExpr funWrtvA2 = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
         // Argument node carrying A2.
         RefExpr argWrtvA2 = factory.createRefExpr ();
         argWrtvA2.getAnns ().add (new ActionArgumentAnn (a2));
         // wrt(V, A2) through a second WRT_V reference, which the code reuses for A3 to A6.
         ApplExpr applWrtvA2 = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtvA2, argWrtvA2), 
                                      Boolean.FALSE);
         
         ZExprList listaSubWrtvA2 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA2, ns2Expr)); 
         
         TupleExpr listaSubWrtvA2Ns2 = getFactory().createTupleExpr (listaSubWrtvA2);
         
         // Obligation 4, wrt(V, A2) ⊆ ns2.
         MemPred subsetWrtvA2Ns2 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA2Ns2, subseteq),
                                      Boolean.TRUE);
              
         ops.add(subsetWrtvA2Ns2);         
         
//         wrt(v, A3) \in ns3
         RefExpr argWrtvA3 = factory.createRefExpr ();
         // Argument node carrying A3 for obligation 5.
         argWrtvA3.getAnns ().add (new ActionArgumentAnn (a3));
        
         ApplExpr applWrtvA3 = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtvA2, argWrtvA3), 
                                      Boolean.FALSE);
        
         ZExprList listaSubWrtvA3 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA3, ns3Expr)); 
         
         TupleExpr listaSubWrtvA3Ns3 = getFactory().createTupleExpr (listaSubWrtvA3);
         
         // Obligation 5, wrt(V, A3) ⊆ ns3.
         MemPred subsetWrtvA3Ns3 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA3Ns3, subseteq),
                                      Boolean.TRUE);         
         
         ops.add(subsetWrtvA3Ns3);
         
//         wrt(v, A4) \in ns5
         RefExpr argWrtvA4 = factory.createRefExpr ();
         // Argument node carrying A4.
         argWrtvA4.getAnns ().add (new ActionArgumentAnn (a4));
        
         ApplExpr applWrtvA4 = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtvA2, argWrtvA4), 
                                      Boolean.FALSE);
        
         ZExprList listaSubWrtvA4 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA4, ns5Exp)); 
         
         TupleExpr listaSubWrtvA4Ns5 = getFactory().createTupleExpr (listaSubWrtvA4);
         
         // Obligation 6, wrt(V, A4) ⊆ ns5.
         MemPred subsetWrtvA4Ns5 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA4Ns5, subseteq),
                                      Boolean.TRUE);         
        
         ops.add(subsetWrtvA4Ns5);
         
//         wrt(v, A5) \in ns6
         
         RefExpr argWrtvA6 = factory.createRefExpr ();
         // The argument node carries A5, whatever the variable names say.
         argWrtvA6.getAnns ().add (new ActionArgumentAnn (a5));
         
         ApplExpr applWrtvA6 = factory.createApplExpr (
                 Arrays.<RefExpr>asList(funWrtvA2, argWrtvA6), 
                                      Boolean.FALSE);
        
       
         ZExprList listaSubWrtvA6 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA6, ns6Expr)); 
         
         TupleExpr listaSubWrtvA6Ns6 = getFactory().createTupleExpr (listaSubWrtvA6);
         
         // Obligation 7, wrt(V, A5) ⊆ ns6.
         MemPred subsetWrtvA6Ns6 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA6Ns6, subseteq),
                                      Boolean.TRUE);         
        
         ops.add(subsetWrtvA6Ns6);
        
//         wrt(v, A6) \in ns7
         
         RefExpr argWrtvA7 = factory.createRefExpr ();
         // The argument node carries A6, whatever the variable names say.
         argWrtvA7.getAnns ().add (new ActionArgumentAnn (a6));
         
         ApplExpr applWrtvA7 = factory.createApplExpr (
                 Arrays.<RefExpr>asList(funWrtvA2, argWrtvA7), 
                                      Boolean.FALSE);
        
       
         ZExprList listaSubWrtvA7 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvA7, ns7Expr)); 
         
         TupleExpr listaSubWrtvA6Ns7 = getFactory().createTupleExpr (listaSubWrtvA7);
         
         // Obligation 8, wrt(V, A6) ⊆ ns7.
         MemPred subsetWrtvA6Ns7 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA6Ns7, subseteq),
                                      Boolean.TRUE);         
        
         ops.add(subsetWrtvA6Ns7);
         
//         used(A4) U used(A7)
 
         RefExpr funUsedC = OPsDischargeUtils.refFuncao (OPsDischargeUtils.USED_C);
         // Argument node carrying A4 for usedC.
         RefExpr argUsedCA4 =  factory.createRefExpr ();
         argUsedCA4.getAnns ().add (new ActionArgumentAnn (a4));
         ApplExpr applUsedCA4 = factory.createApplExpr (
                                     Arrays.<RefExpr>asList(funUsedC, argUsedCA4), 
                                       Boolean.FALSE);
         
         
         // Argument node carrying A7.
         RefExpr argUsedCA7 =  factory.createRefExpr ();
         argUsedCA7.getAnns ().add (new ActionArgumentAnn (a7));
         // usedC(A7).
         ApplExpr applUsedCA7 = factory.createApplExpr (
                                     Arrays.<RefExpr>asList(funUsedC, argUsedCA7), 
                                       Boolean.FALSE);
         
        // The reassignment of applUniao2 that follows doesn't change the earlier ns2 ∪ ns6 tree,
        // which already sits inside setUniao267.
        ZExprList listaArgs = factory.createZExprList (
                                          Arrays.<ApplExpr>asList(applUsedCA4, applUsedCA7));
        
        TupleExpr argsFuncaoUsedC = factory.createTupleExpr(listaArgs);        
         
//        U       

        applUniao2 = 
                   getFactory().createApplExpr(
                         Arrays.<Expr>asList(funCUniao, argsFuncaoUsedC),
                         Boolean.TRUE);   
        
         
 //       wrt(v, A3)
         argWrtvA3 = factory.createRefExpr ();
         
         // A new argument node carrying A3 replaces the earlier one; the earlier node stays in
         // obligation 5.
         argWrtvA3.getAnns ().add (new ActionArgumentAnn (a3));
        
         // wrt(V, A3) through funWrtv.
         ApplExpr applWrtvCA4 = factory.createApplExpr (
                                     Arrays.<RefExpr>asList(funWrtv, argWrtvA3), 
                                       Boolean.FALSE);
         
//         (used(A4) U used(A7)) /inter wrt(v, A3)
         
         ZName nomeInter = 
                 getFactory().createZName(OPsDischargeUtils.CAP, 
                                          getFactory().createZStrokeList(), 
                                          null);
             
         // Intersection reference built by hand.
         RefExpr funCInter = 
                 getFactory().createRefExpr(nomeInter, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);

         
         // Tuple (usedC(A4) ∪ usedC(A7), wrt(V, A3)).
         ZExprList listaArgsInter = 
                 factory.createZExprList (
                     Arrays.<ApplExpr>asList(applUniao2, applWrtvCA4));
         
         TupleExpr argsFuncaoInter = factory.createTupleExpr(listaArgsInter); 
         
         // The intersection in operator form.
         ApplExpr applInter = 
                getFactory().createApplExpr(
                        Arrays.<Expr>asList(funCInter, argsFuncaoInter),
                        Boolean.TRUE);
           
//         ((used(A4) U used(A7)) /inter wrt(v, A3)) = {{}}
         
         ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, 
                               getFactory().createZStrokeList(), 
                               null); 
         
         RefExpr conjuntoVazio = 
                 getFactory().createRefExpr (nomeConjuntoVazio, 
                                     getFactory().createZExprList(), 
                                     Boolean.FALSE, 
                                     Boolean.FALSE); 
         
         ZExprList listaComConjuntoVazio = 
                 getFactory().createZExprList(Arrays.<RefExpr>asList(conjuntoVazio));
         
         // The singleton {∅}.
         SetExpr conjuntoUnitarioDoConjuntoVazio = getFactory().createSetExpr(listaComConjuntoVazio);
         
                 
         // Obligation 9: A4 and A7 must not use as channels the names A3 writes.
         MemPred op8 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(applInter, conjuntoUnitarioDoConjuntoVazio), 
                                      Boolean.TRUE);
         
         ops.add (op8);
         
         // Code ParOutInpInterExchange3, law number C.1051.
         final String COD = "ParOutInpInterExchange3";
         String nome = createName (COD);                
         CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
 
         LawNumberAnn id = new LawNumberAnn ("C.1051", nome);    
         result.getAnns ().add (id);
         LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
     
         return result;
          
      }    
  
  
  /**
   * Parallel to interleave exchange over four main actions: (B1 ; b5) ||[ns1 | c | ns2]|| ((B2
   * |[ns3 | ns4]| B3) ; B4) is equivalent to ((B1 ; b5) |[ns1 ∪ ns3 | ns4]| B2) ; B4, provided ns3
   * ∪ ns4 ⊆ ns2, wrt(V, B1) ⊆ ns1 and wrt(V, B4) ⊆ ns2.
   */
  public CircusLaw createLawParInterExchangeN () {
         
         // B1, B2 and B4 appear on both sides; B3 appears only on the left.
         JokerAction b1 = factory.createJokerAction ("B1", null);
         JokerAction b2 = factory.createJokerAction ("B2", null);
         JokerAction b3 = factory.createJokerAction ("B3", null);
         JokerAction b4 = factory.createJokerAction ("B4", null);
         
         // The synchronisation set is a JokerExpr that carries the name c, a separate object from
         // the channel-name joker below.
         JokerExpr csExpr = factory.createJokerExpr("c", null);
         
         JokerName c = factory.createJokerName("c", null);
         
         CircusChannelSet cs = factory.createCircusChannelSet(csExpr);
         
         // A reference to the channel joker c, used only in the c!v communication.
         RefExpr refC3 = 
                  factory.createRefExpr (c, 
                               factory.createZExprList (), 
                               Boolean.FALSE, 
                               Boolean.FALSE);
             
         JokerExpr v = factory.createJokerExpr ("v", null);   
         DotField vOut = getFactory().createDotField (v);
         vOut.getAnns ().add(factory.createOutputFieldAnn ());
         CircusFieldList listaOutV =
                                factory.createCircusFieldList (Arrays.<DotField>asList(vOut));
                                     
         Communication cOutV = 
                     factory.createCommunication (refC3, 
                                           listaOutV, 
                                           CommUsage.Normal, 
                                           CommPattern.Output, 
                                           null, 
                                           null);
         
         SkipAction skip = factory.createSkipAction ();          
         factory.createPrefixingAction (skip, cOutV);
       
         // The joker is named b5 in lower case; it ends seq1.
         JokerAction b5 = factory.createJokerAction("b5", null);
         
         // B1 ; b5; this node is the left side's first branch and also a branch of the right-side
         // interleave.
         SeqAction seq1 = factory.createSeqAction(Arrays.<JokerAction>asList(b1, b5));
         
         // The name sets wrap JokerExprs because the union and the obligations use their
         // expressions.
         JokerExpr ns1Expr = factory.createJokerExpr ("ns1", null);
         CircusNameSet ns1 = factory.createCircusNameSet (ns1Expr);
         
         
         JokerExpr ns2Expr = factory.createJokerExpr ("ns2", null);
         CircusNameSet ns2 = factory.createCircusNameSet (ns2Expr);
         
         JokerExpr ns3Expr = factory.createJokerExpr ("ns3", null);
         CircusNameSet ns3 = factory.createCircusNameSet (ns3Expr);
         
         JokerExpr ns4Expr = factory.createJokerExpr ("ns4", null);
         CircusNameSet ns4 = factory.createCircusNameSet (ns4Expr);
         
         // B2 |[ns3 | ns4]| B3.
         InterleaveAction inter = 
                 factory.createInterleaveAction(Arrays.<JokerAction>asList(b2, b3), 
                                                Arrays.<CircusNameSet>asList(ns3, ns4));
         
         factory.createJokerAction ("b6", null);
         
         // The interleave followed by B4.
         SeqAction seq2 = factory.createSeqAction (Arrays.<CircusAction>asList(inter, b4));
         
         // Left side: the two sequences in parallel over ns1, ns2 and the c set.
         ParallelAction left =  factory.createParallelAction(
                                    Arrays.<SeqAction>asList(seq1, seq2), 
                                    Arrays.<CircusNameSet>asList(ns1, ns2), 
                                    cs);

         // Right
         
         ZName nomeUniao =
                 getFactory().createZName(OPsDischargeUtils.CUP, 
                                          getFactory().createZStrokeList(), 
                                          null);
         
         // funCUniao builds the right side's name-set union.
         RefExpr funCUniao = 
                 getFactory().createRefExpr(nomeUniao, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
         
         // Tuple (ns1, ns3).
         ZExprList listaArgsUniao = 
                 getFactory().createZExprList(Arrays.<JokerExpr>asList (ns1Expr, ns3Expr));
         
         TupleExpr argsFuncaoA1 = 
                 getFactory ().createTupleExpr (listaArgsUniao);
         
         // ns1 ∪ ns3.
         ApplExpr applUniao = 
                 getFactory().createApplExpr(Arrays.<Expr>asList(funCUniao, argsFuncaoA1),
                                             Boolean.TRUE);
         
         // The first name set of the right-side interleave.
         CircusNameSet setUniao = factory.createCircusNameSet (applUniao);
         
         getFactory().createJokerNameList(ns4Expr.getName(), null);
         getFactory().createJokerExprList("e", null);
         
         // (B1 ; b5) |[ns1 ∪ ns3 | ns4]| B2, reusing the seq1 node.
         InterleaveAction interR = factory.createInterleaveAction (
                                        Arrays.<CircusAction>asList(seq1, b2), 
                                        Arrays.<CircusNameSet>asList(setUniao, ns4));
         
         
         // Right side: that interleave followed by B4.
         SeqAction right = factory.createSeqAction (Arrays.<CircusAction>asList(interR, b4));
         
         
         // Order (left, right) is (parallel form, interleave form).
         ActionTransformerPred trans = factory.createActionTransformerPred (
                                             null, 
                                             Transformation.Equivalence, 
                                             CircusUtils.DEFAULT_REFINEMENT_MODEL, 
                                             Arrays.<Action2>asList(left, right));
         
         
         // Three obligations, in the order they are added below.
         List<Pred> ops = new ArrayList<Pred>();
         
         ZName nomeUniaoOp1 = 
                 getFactory().createZName(OPsDischargeUtils.CUP, 
                                          getFactory().createZStrokeList(), 
                                          null);
         
         // A second union reference, built separately for the obligations.
         RefExpr funCUniaoOp1 = 
                 getFactory().createRefExpr(nomeUniaoOp1, 
                                            getFactory().createZExprList(), 
                                            Boolean.FALSE, 
                                            Boolean.FALSE);
        
          
         // Tuple (ns3, ns4).
         ZExprList listaArgsUniaoOp1 = 
                 getFactory().createZExprList(
                         Arrays.<JokerExpr>asList (ns3Expr, ns4Expr));
         TupleExpr argsOp1 = 
                 getFactory ().createTupleExpr (listaArgsUniaoOp1);
         // ns3 ∪ ns4.
         ApplExpr applUniaoOp1 = 
                 getFactory().createApplExpr(Arrays.<Expr>asList(funCUniaoOp1, argsOp1),
                                             Boolean.TRUE);
        
         // One subset reference is shared by all three obligations.
         RefExpr subseteq = OPsDischargeUtils.refFuncao (OPsDischargeUtils.SUBSETEQ);
         // Tuple (ns3 ∪ ns4, ns2).
         ZExprList lista = getFactory().createZExprList(Arrays.<Expr>asList(applUniaoOp1, ns2Expr));
         TupleExpr listaNs = getFactory().createTupleExpr (lista);
         // Obligation 1, ns3 ∪ ns4 ⊆ ns2: the interleaved part stays inside the second branch's
         // name set.
         MemPred op1 = getFactory().createMemPred(Arrays.<Expr>asList(listaNs, subseteq), Boolean.TRUE);
      
         ops.add(op1);
         
         
        
         // WRT_V reference for B1.
         RefExpr funWrtv = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
         
    
         
//         wrt(v, B1) in ns1
         
         RefExpr argWrtv = factory.createRefExpr ();
         // Argument node carrying B1.
         argWrtv.getAnns ().add (new ActionArgumentAnn (b1));
         
         // wrt(V, B1).
         ApplExpr applWrtv = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtv, argWrtv), Boolean.FALSE);
         
         ZExprList listaSubWrtvA1 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtv, ns1Expr)); 
         
         TupleExpr listaSubWrtvA1Ns1 = getFactory().createTupleExpr (listaSubWrtvA1);
         
         // Obligation 2, wrt(V, B1) ⊆ ns1.
         MemPred subsetWrtvA1Ns1 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubWrtvA1Ns1, subseteq),
                                      Boolean.TRUE);
         
         ops.add(subsetWrtvA1Ns1);
         
       
//         wrt(v, B4) in ns2
         RefExpr funWrtvB3 = OPsDischargeUtils.refFuncao (OPsDischargeUtils.WRT_V);
         RefExpr argWrtvB3 = factory.createRefExpr ();
         // The argument node carries B4, whatever the variable names say.
         argWrtvB3.getAnns ().add (new ActionArgumentAnn (b4));
        
         // wrt(V, B4).
         ApplExpr applWrtvB3 = factory.createApplExpr (
                                      Arrays.<RefExpr>asList(funWrtvB3, argWrtvB3), 
                                      Boolean.FALSE);
        
         // Tuple (wrt(V, B4), ns2).
         ZExprList listaSubWrtvB3 = getFactory().createZExprList (
                 Arrays.<Expr>asList(applWrtvB3, ns2Expr)); 
         
         TupleExpr listaSubB3 = getFactory().createTupleExpr (listaSubWrtvB3);
         
         // Obligation 3, wrt(V, B4) ⊆ ns2; wrt = {x} with ns2 = {x, y} holds.
         MemPred subsetB3 = getFactory().createMemPred (
                                      Arrays.<Expr>asList(listaSubB3, subseteq),
                                      Boolean.TRUE);  
         
         ops.add(subsetB3);
         
         // Code ParOutInpInterExchangeN, law number C.1033.
         final String COD = "ParOutInpInterExchangeN";
         String nome = createName (COD);                
         CircusLaw result = CircusPattUtils.createCircusLaw (nome, trans, ops);
 
         LawNumberAnn id = new LawNumberAnn ("C.1033", nome);    
         result.getAnns ().add (id);
         LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PARALLELISM_COMPOSITION);
     
         return result;
      } 
    
}
