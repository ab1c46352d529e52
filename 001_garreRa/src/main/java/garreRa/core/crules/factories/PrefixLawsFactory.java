/*
 * Builds Circus action-refinement laws about prefixing as pattern objects that another component
 * can match against specifications. Each builder makes joker placeholders for actions, channels,
 * name sets and expressions, and combines a left and a right action tree in an
 * ActionTransformerPred that states their equivalence under the default refinement model. The
 * builder then attaches a list of Z predicates as side conditions, plus a law-number annotation
 * and a law-type annotation. Where a side condition must mention an action or communication from
 * the pattern, it uses an empty RefExpr carrying an ActionArgumentAnn or CommunicationArgumentAnn,
 * next to a function reference taken from OPsDischargeUtils. createAll runs all eight builders in
 * a fixed order, and the builders keep no state between calls.
 */
package garreRa.core.crules.factories;

import garreRa.core.InternalManager;
import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.astmodifiers.CommunicationArgumentAnn;
import garreRa.core.crules.utils.LawTypeAnnUtils;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.util.Internacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.FieldList;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.circus.ast.IntChoiceAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SkipAction;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.util.CircusUtils;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunication;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.circuspatt.util.CircusPattUtils;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerName;

/**
 * Specialises ActionLawsFactory for prefixing laws by fixing the law category used for names and
 * supplying the list of laws built below.
 */
public class PrefixLawsFactory extends ActionLawsFactory {
    
    /**
     * Only forwards the internationalisation object and the internal manager to the superclass;
     * this class adds no fields of its own.
     */
    public PrefixLawsFactory(Internacional inter, InternalManager gerInt) {
        super(inter, gerInt);
    }
       
    /**
     * Every law here resolves its display name under LawType.ACTION_REFINEMENT_PREFIX, so a code
     * such as "COD0695" is looked up within that category through the inherited retornarMsg.
     */
    @Override
    protected String createName(String codName) {
        return retornarMsg(LawType.ACTION_REFINEMENT_PREFIX, codName);
    }
    
    /**
     * Calls each builder exactly once, so the list holds eight laws in call order, numbered C.100,
     * C.101, C.102, C.103, C.105, C.106, C.107 and C.108. Each call builds fresh trees, so two
     * calls to createAll return distinct law objects.
     */
    @Override
    public List<CircusLaw> createAll() {
        List<CircusLaw> result = new LinkedList<>();
        
        result.add(createLawPrefixSkip());
        result.add(createLawPrefixSequentialCompositionAssociativity());
        result.add(createLawPrefixHiding());
        result.add(createLawPrefixIntroduction());
        result.add(createLawPrefixInternalChoiceDistribution());
        result.add(createLawPrefixParrallelismCompositionDistribution());
        result.add(createLawCommunicationParallelismCompositionDistribution());
        result.add(createLawInputPrefixParrallelismCompositionDistribution());
        
        return result;
    }
    
/*Refinamento de Introducao de Prefixo*/

    public CircusLaw createLawPrefixSkip() {
        
        // The joker A appears on both sides of the law, so the action that matches A after the
        // prefix on the left is the one sequenced after the prefix on the right.
        JokerAction a = factory.createJokerAction("A", null);
        
        // Channel-name joker, wrapped below in a RefExpr with an empty expression list and both
        // boolean flags false, so it stands for a plain channel reference.
        JokerName nomeCanal = getFactory().createJokerName("c1", null);
          
        RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal,             
            getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        
        // An empty field list with Normal usage and the Synch pattern describes a bare
        // synchronisation on c1, with no input or output fields.
        Communication c1 = getFactory().createCommunication(
            refNomeCanal, getFactory().createCircusFieldList(), 
            CommUsage.Normal, CommPattern.Synch,
            null, null);  
        
        //Compilar a primeira parte - esquerda da lei
        PrefixingAction left = factory.createPrefixingAction(a, c1); // esq.
        
        //Compilar a primeira parte - direita da lei
        PrefixingAction par1 = factory.createPrefixingAction(
                factory.createSkipAction(),
                c1);
     
        // The right side is (c1 -> Skip); A, so the law states that c1 -> A equals that sequence.
        SeqAction right =  factory.createSeqAction(Arrays.asList(par1,a));
        
        //Criar a estrutura "skeleton"
        ActionTransformerPred trans =
                factory.createActionTransformerPred(
                null,
                Transformation.Equivalence,
                CircusUtils.DEFAULT_REFINEMENT_MODEL,
                Arrays.asList(left, right));
        
                //As condicoes de guarda sao opcionais
                List<Pred> ops = new ArrayList<>();
                
                //Nome da Lei, segundo padrao
                String nome = createName("COD0695");

                //Criar a lei Circus finalmente ... 
                CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);        
                // The ops list stays empty, so this law has no side condition. The law-number
                // annotation and the type annotation added next are how other code can identify
                // and classify the law.
                LawNumberAnn id = new LawNumberAnn("C.100",nome);
                result.getAnns().add(id);
                LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_PREFIX);
       
                return result;
    }

/*Refinamento de Associativadade de Composicao Sequencial*/
   public CircusLaw createLawPrefixSequentialCompositionAssociativity() {
     
        // A1 and A2 are the two actions of the sequence; each joker is used on both sides of the
        // law.
        JokerAction a1 = factory.createJokerAction("A1", null);
        JokerAction a2 = factory.createJokerAction("A2", null);
        // A JokerCommunication matches any communication, including ones with input fields. That
        // is why this law, unlike the previous one, needs a side condition about the input
        // variables of c1.
        JokerCommunication c1 = factory.createJokerCommunication(null, null, null, null,
                null, null, "c1", null);
          
        //Compilar a primeira parte - esquerda da lei
        SeqAction par1 =  factory.createSeqAction(Arrays.asList(a1,a2));
        // Left side: c1 -> (A1; A2), with the whole sequence inside the prefix.
        PrefixingAction left = factory.createPrefixingAction(par1, c1); // esq.

        //Compilar a primeira parte - direita da lei
        PrefixingAction par2 = factory.createPrefixingAction(a1, c1);
     
        // Right side: (c1 -> A1); A2. Moving A2 out of the prefix takes it out of the scope of any
        // variable that c1 inputs, which is what the side condition below guards.
        SeqAction right =  factory.createSeqAction(Arrays.asList(par2,a2));
        
        //Criar a estrutura "skeleton"
        ActionTransformerPred trans =
                factory.createActionTransformerPred(
                null,
                Transformation.Equivalence,
                CircusUtils.DEFAULT_REFINEMENT_MODEL,
                Arrays.asList(left, right));
        
                //As condicoes de guarda sao opcionais
                List<Pred> ops = new ArrayList<>();

                /*Pred1: As variaveis livres de A2 nao incluem as variaveis de entrada de c1*/
                ZName nomeInputVars = getFactory().createZName(OPsDischargeUtils.INPUT_VARS, getFactory().createZStrokeList(), null);
                // The INPUT_VARS function reference is built by hand here, with an empty
                // expression list and both flags false.
                RefExpr funInputVars = getFactory().createRefExpr(nomeInputVars, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
                
                // An empty RefExpr acts as a placeholder. Its CommunicationArgumentAnn ties it to
                // the joker c1, so the obligation speaks of whatever communication c1 matched.
                RefExpr refNomeCanal = factory.createRefExpr();
                refNomeCanal.getAnns().add(new CommunicationArgumentAnn(c1));
                // inputVars(c1) as a non-mixfix application.
                ApplExpr applInputVars = factory.createApplExpr(Arrays.asList(funInputVars, refNomeCanal), Boolean.FALSE);
                            
                // The free-variables function comes from refFuncao, unlike the hand-built
                // INPUT_VARS reference above.
                RefExpr funFv = OPsDischargeUtils.refFuncao(OPsDischargeUtils.FV_Action);
                
                RefExpr argFVA2 = getFactory().createRefExpr();
                // Same placeholder technique as for c1, this time pointing at the joker action A2.
                argFVA2.getAnns().add(new ActionArgumentAnn(a2));
                ApplExpr applFVA2 = getFactory().createApplExpr(Arrays.asList(funFv,argFVA2), Boolean.FALSE);
                
                // The CAP name gives the set-intersection function used to combine the two sets.
                ZName nomeIntersecao = getFactory().createZName(OPsDischargeUtils.CAP, getFactory().createZStrokeList(), null);
                RefExpr funIntersecao = getFactory().createRefExpr(nomeIntersecao, getFactory().createZExprList(), 
                                                                  Boolean.FALSE, Boolean.FALSE);
                
                ZExprList listaArgsIntersecao = getFactory().createZExprList(Arrays.asList(applFVA2,applInputVars));
                TupleExpr argsIntersecao = getFactory().createTupleExpr(listaArgsIntersecao);
                // The pair (FV(A2), inputVars(c1)) is applied to intersection with the mixfix flag
                // true, so it is read as the infix form FV(A2) ∩ inputVars(c1).
                ApplExpr applIntersecao1 = getFactory().createApplExpr(Arrays.asList(funIntersecao,argsIntersecao),Boolean.TRUE);
                

                // Builds {∅}, a set whose only member is the empty set, as the right operand of
                // the membership below.
                ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, getFactory().createZStrokeList(), null);
                RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio, getFactory().createZExprList(), 
                                                                  Boolean.FALSE, Boolean.FALSE);
                ZExprList listaComConjuntoVazio = getFactory().createZExprList(Arrays.asList(conjuntoVazio));
                SetExpr conjuntoUnitarioDoConjuntoVazio = getFactory().createSetExpr(listaComConjuntoVazio);
                
                // In the Z AST, a mixfix MemPred whose right operand is a one-element set encodes
                // equality. This predicate therefore reads FV(A2) ∩ inputVars(c1) = ∅: A2 must not
                // use any variable that c1 inputs.
                MemPred op1 = getFactory().createMemPred(Arrays.asList(applIntersecao1, conjuntoUnitarioDoConjuntoVazio), Boolean.TRUE);                
                
                // This is the only side condition of the law.
                ops.add(op1);
                
                
                //Nome da Lei, segundo padrao
                String nome = createName("COD0696");

                //Criar a lei Circus finalmente ... 
                CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
                LawNumberAnn id = new LawNumberAnn("C.101",nome);
                result.getAnns().add(id);
                LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_PREFIX);
                
                return result;
    }
    
    /*Refinamento de Introducao de Hiding por  Prefixo */
    public CircusLaw createLawPrefixHiding() {
        
        // A bare channel joker with no fields, built the same way as in the prefix-Skip law.
        JokerName nomeCanal = getFactory().createJokerName("c", null);

        RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal,
                getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);

        Communication c1 = getFactory().createCommunication(
                refNomeCanal, getFactory().createCircusFieldList(),
                CommUsage.Normal, CommPattern.Synch,
                null, null);

        // c -> Skip is the whole process whose event is then hidden.
        PrefixingAction par1 = factory.createPrefixingAction(
                factory.createSkipAction(),
                c1);

        // The hidden channel set {| c |} is built from the same communication c1, so it names
        // exactly the channel of the prefix.
        CircusChannelSet c = factory.createCircusChannelSet(factory.createBasicChannelSetExpr(
                factory.createCircusCommunicationList(Arrays.asList(c1))));

        // Left side: (c -> Skip) \ {| c |}. Once the only event is hidden, nothing visible
        // remains, and the right side is Skip.
        HideAction left = factory.createHideAction(par1, c);

        SkipAction right = factory.createSkipAction();

        ActionTransformerPred trans
                = factory.createActionTransformerPred(
                        null,
                        Transformation.Equivalence,
                        CircusUtils.DEFAULT_REFINEMENT_MODEL,
                        Arrays.asList(left, right));

        // No side condition is added, so the law applies to any channel c.
        List<Pred> ops = new ArrayList<>();

        String nome = createName("COD0697");

        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        LawNumberAnn id = new LawNumberAnn("C.102", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PREFIX);

        return result;
    }

    /*Introducao de Ocultamento*/
    
    public CircusLaw createLawPrefixIntroduction() {

        // The joker action is itself the entire left side, hence the variable name; the same
        // object is reused inside the right side.
        JokerAction left = factory.createJokerAction("A", null);

        JokerName nomeCanal = getFactory().createJokerName("c", null);

        RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal,
                getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);

        Communication c1 = getFactory().createCommunication(
                refNomeCanal, getFactory().createCircusFieldList(),
                CommUsage.Normal, CommPattern.Synch,
                null, null);

        // c -> A, which the right side wraps in a hiding of c.
        PrefixingAction par1 = factory.createPrefixingAction(left, c1);

        CircusChannelSet c = factory.createCircusChannelSet(factory.createBasicChannelSetExpr(
                factory.createCircusCommunicationList(Arrays.asList(c1))));

        // Right side: (c -> A) \ {| c |}. The law introduces a prefix on c and hides c at once.
        HideAction right = factory.createHideAction(par1, c);

        ActionTransformerPred trans
                = factory.createActionTransformerPred(
                        null,
                        Transformation.Equivalence,
                        CircusUtils.DEFAULT_REFINEMENT_MODEL,
                        Arrays.asList(left, right));

        List<Pred> ops = new ArrayList<>();

        // Hand-built reference to the USED_C function, combined below with the action placeholder.
        ZName nomeUsedC = getFactory().createZName(OPsDischargeUtils.USED_C, getFactory().createZStrokeList(), null);
        RefExpr funUsedC = getFactory().createRefExpr(nomeUsedC, getFactory().createZExprList(),
                Boolean.FALSE, Boolean.FALSE);
        RefExpr argUsedCA = getFactory().createRefExpr();
        // The placeholder is annotated with the joker A, so usedC is applied to the matched
        // action.
        argUsedCA.getAnns().add(new ActionArgumentAnn(left));
        ApplExpr applUsedCA = getFactory().createApplExpr(Arrays.asList(funUsedC, argUsedCA), Boolean.FALSE);

        // c ∈ usedC(A), as a non-mixfix membership with the channel reference on the left.
        MemPred op1 = getFactory().createMemPred(
                Arrays.asList(refNomeCanal, applUsedCA), Boolean.FALSE);
        // The negation makes the condition "c is not used by A". Hiding c then removes only the
        // newly introduced prefix and leaves A's behaviour unchanged.
        NegPred op1Neg = factory.createNegPred(op1);


       ops.add(op1Neg);

        String nome = createName("COD0698");

        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        LawNumberAnn id = new LawNumberAnn("C.103", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PREFIX);

        return result;
    }

    /*Refinamento de Distribuicao de Escolha Interna por Prefixo*/
    public CircusLaw createLawPrefixInternalChoiceDistribution() {

        // A1 and A2 are the two branches of the internal choice; each appears once on each side.
        JokerAction a1 = factory.createJokerAction("A1", null);
        JokerAction a2 = factory.createJokerAction("A2", null);
        JokerName nomeCanal = getFactory().createJokerName("c", null);
                                     
        RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal,             
            getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);

        Communication c1 = getFactory().createCommunication(
            refNomeCanal, getFactory().createCircusFieldList(), 
            CommUsage.Normal, CommPattern.Synch,
            null, null);

        // Left side: c -> (A1 ⊓ A2).
        IntChoiceAction par1 = factory.createIntChoiceAction(Arrays.asList(a1, a2));
        PrefixingAction left = factory.createPrefixingAction(par1, c1);

        // The single communication object c1 is shared by the left prefix and both right prefixes,
        // so all three refer to the same channel joker.
        PrefixingAction par2 = factory.createPrefixingAction(a1,	c1);
        PrefixingAction par3 = factory.createPrefixingAction(a2,	c1);
        // Right side: (c -> A1) ⊓ (c -> A2). The ops list below stays empty, so the law needs no
        // side condition.
        IntChoiceAction right = factory.createIntChoiceAction(Arrays.asList(par2, par3));

        ActionTransformerPred trans
                = factory.createActionTransformerPred(
                        null,
                        Transformation.Equivalence,
                        CircusUtils.DEFAULT_REFINEMENT_MODEL,
                        Arrays.asList(left, right));

        List<Pred> ops = new ArrayList<>();

        String nome = createName("COD0699");

        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        // This law is numbered C.105, directly after C.103.
        LawNumberAnn id = new LawNumberAnn("C.105", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PREFIX);

        return result;
    }

    /*Refinamento de Distribuicao de Paralelismo Generalizado por Prefixo*/
    public CircusLaw createLawPrefixParrallelismCompositionDistribution() {

        JokerAction a1 = factory.createJokerAction("A1", null);
        JokerAction a2 = factory.createJokerAction("A2", null);
        // The name-set jokers ns1 and ns2 are the partitions of the parallel composition and are
        // kept unchanged on both sides.
        JokerNameSet ns1 = factory.createJokerNameSet("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet("ns2", null);

        JokerName nomeCanal = getFactory().createJokerName("c", null);

        RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal,
                getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);

        Communication c1 = getFactory().createCommunication(
                refNomeCanal, getFactory().createCircusFieldList(),
                CommUsage.Normal, CommPattern.Synch,
                null, null);

        // The joker expression cs is the synchronisation set of the left parallel composition. The
        // same joker is reused in the right set and in the side condition.
        JokerExpr csExpr = factory.createJokerExpr("cs", null);
        CircusChannelSet csSet = factory.createCircusChannelSet(csExpr);
        // {c} is built from the same channel reference, so it can be joined to cs.
        ZExprList listaa = factory.createZExprList(Arrays.asList(refNomeCanal));
        SetExpr cSetExpr = factory.createSetExpr(listaa);

        ParallelAction par1 = factory.createParallelAction(Arrays.asList(a1, a2),
                Arrays.asList(ns1, ns2), csSet);
        // Left side: c -> (A1 |[ns1 | cs | ns2]| A2).
        PrefixingAction left = factory.createPrefixingAction(par1, c1);

        PrefixingAction par2 = factory.createPrefixingAction(a1,	c1);
        PrefixingAction par3 = factory.createPrefixingAction(a2,	c1);

        // The CUP name gives the set-union function used to extend the synchronisation set.
        ZName nomeUniao = getFactory().createZName(OPsDischargeUtils.CUP, getFactory().createZStrokeList(), null);
        RefExpr funUniao = getFactory().createRefExpr(nomeUniao, getFactory().createZExprList(),
                Boolean.FALSE, Boolean.FALSE);

        ZExprList listaArgsUniao  = getFactory().createZExprList(Arrays.asList((Expr) csExpr, (Expr) cSetExpr));
        TupleExpr argsFuncaoA1 = getFactory().createTupleExpr(listaArgsUniao);

        // cs ∪ {c}, applied with the mixfix flag true, so it is read as infix union.
        ApplExpr applUniao = getFactory().createApplExpr(Arrays.asList((Expr) funUniao, argsFuncaoA1), Boolean.TRUE);

        CircusChannelSet channel = factory.createCircusChannelSet(applUniao);

        // Right side: (c -> A1) |[ns1 | cs ∪ {c} | ns2]| (c -> A2). Adding c to the set makes both
        // branches synchronise on c, so it still happens once.
        ParallelAction right = factory.createParallelAction(Arrays.asList(par2, par3),
                Arrays.asList(ns1, ns2), channel);

        ActionTransformerPred trans
                = factory.createActionTransformerPred(
                        null,
                        Transformation.Equivalence,
                        CircusUtils.DEFAULT_REFINEMENT_MODEL,
                        Arrays.asList(left, right));

        List<Pred> ops = new ArrayList<>();

        // Here USED_C comes from refFuncao rather than being built by hand as in the
        // prefix-introduction law.
        RefExpr funUsedC = OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_C);

        RefExpr argUsedCA1 = getFactory().createRefExpr();
        // One placeholder per branch, annotated with A1 and A2 respectively, so usedC is applied
        // to each matched action.
        argUsedCA1.getAnns().add(new ActionArgumentAnn(a1));

        RefExpr argUsedCA2 = getFactory().createRefExpr();
        argUsedCA2.getAnns().add(new ActionArgumentAnn(a2));

        ApplExpr applUsedCA1 = getFactory().createApplExpr(Arrays.asList(funUsedC, argUsedCA1), Boolean.FALSE);
        ApplExpr applUsedCA2 = getFactory().createApplExpr(Arrays.asList(funUsedC, argUsedCA2), Boolean.FALSE);

        ZExprList listaUniao2  = getFactory().createZExprList(Arrays.asList(applUsedCA1, applUsedCA2));
        TupleExpr argsUniao2 = getFactory().createTupleExpr(listaUniao2);

        // The same funUniao node serves as the function of both this union and the channel-set
        // union above.
        ApplExpr applUniao2 = getFactory().createApplExpr(Arrays.asList((Expr) funUniao, (Expr) argsUniao2), Boolean.TRUE);

        // c ∈ usedC(A1) ∪ usedC(A2), negated on the next line.
        MemPred parr1 = factory.createMemPred(Arrays.asList((Expr) refNomeCanal, (Expr) applUniao2), Boolean.FALSE);
        NegPred parr2 = factory.createNegPred(parr1);
        
        MemPred parr3 = factory.createMemPred(Arrays.asList((Expr) refNomeCanal, (Expr) csExpr), Boolean.FALSE);

        // Side condition: c ∉ usedC(A1) ∪ usedC(A2) ∨ c ∈ cs. Either the branches never use c
        // themselves, or c was already synchronised, so adding it to the set changes nothing.
        OrPred op = factory.createOrPred(Arrays.asList(parr2, parr3));
        
        ops.add(op);

        String nome = createName("COD0700");

        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        LawNumberAnn id = new LawNumberAnn("C.106", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PREFIX);

        return result;
    }

    /*Refinamento de Distribuicao de Paralelismo Generalizado por Comunicacao*/
    public CircusLaw createLawCommunicationParallelismCompositionDistribution() {

        JokerAction a1 = factory.createJokerAction("A1", null);
        // A2 is a JokerName rather than a JokerAction because it is used as the name of a
        // parameterised action call, A2(x) and A2(e).
        JokerName a2 = factory.createJokerName("A2", null);
        JokerNameSet ns1 = factory.createJokerNameSet("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet("ns2", null);
        // e is the output value; x is the input variable that receives it on the other branch.
        JokerExpr e = factory.createJokerExpr("e", null);
        JokerName x = factory.createJokerName("x", null);
        // refX wraps x in a RefExpr with a null expression list, both in the argument A2(x) and in
        // the side condition.
        RefExpr refX = factory.createRefExpr(x, null, Boolean.FALSE, Boolean.FALSE);

        JokerName nomeCanal = getFactory().createJokerName("c", null);

        RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal,
                getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);

        DotField cOutE = getFactory().createDotField(e);
        // The output-field annotation makes this DotField stand for c!e rather than c.e.
        cOutE.getAnns().add(factory.createOutputFieldAnn());

        // c?x with a true restriction, so any value may be input.
        InputField cInX = factory.createInputField(x, factory.createTruePred());

        CircusFieldList cField1 = factory.createCircusFieldList(Arrays.asList(cOutE));
        CircusFieldList cField2 = factory.createCircusFieldList(Arrays.asList(cInX));

        // c1OutE and c1InX share one channel reference, so both branches communicate on the same
        // channel c.
        Communication c1OutE = getFactory().createCommunication(
                refNomeCanal, cField1,
                CommUsage.Normal, CommPattern.Synch,
                null, null);

        Communication c1InX = getFactory().createCommunication(
                refNomeCanal, cField2,
                CommUsage.Normal, CommPattern.Synch,
                null, null);

        ExprList listaExprX = factory.createZExprList(Arrays.asList((Expr) refX));
        ExprList listaExprE = factory.createZExprList(Arrays.asList((Expr) e));

        // A2(x) for the left side and A2(e) for the right side: on the right the received value is
        // replaced by e.
        CallAction a2X = factory.createCallAction(a2, listaExprX);
        CallAction a2e = factory.createCallAction(a2, listaExprE);

        //ESQUERDA 
        
        PrefixingAction par1 = factory.createPrefixingAction(a1, c1OutE);
        PrefixingAction par2 = factory.createPrefixingAction(a2X, c1InX);
                
        JokerExpr csExpr = factory.createJokerExpr("cs", null);
        CircusChannelSet csSet = factory.createCircusChannelSet(csExpr);
        
        // Left side: (c!e -> A1) |[ns1 | cs | ns2]| (c?x -> A2(x)).
        ParallelAction left = factory.createParallelAction(Arrays.asList(par1, par2),
                Arrays.asList(ns1, ns2), csSet);
        
        //DIREITA
        
        DotField eDot = factory.createDotField(e);
        
        // The plain DotField has no output annotation, so the right side communicates c.e.
        FieldList eDotList = factory.createCircusFieldList(Arrays.asList(eDot));
        
        Communication cDote = getFactory().createCommunication(
                refNomeCanal, eDotList,
                CommUsage.Normal, CommPattern.Synch,
                null, null);
        
        ParallelAction par4 = factory.createParallelAction(Arrays.asList(a1, a2e),
                Arrays.asList(ns1, ns2), csSet);        
        // Right side: c.e -> (A1 |[ns1 | cs | ns2]| A2(e)), the communication moved out of the
        // parallel composition and done once.
        PrefixingAction right = factory.createPrefixingAction(par4, cDote);
        

        ActionTransformerPred trans
                = factory.createActionTransformerPred(
                        null,
                        Transformation.Equivalence,
                        CircusUtils.DEFAULT_REFINEMENT_MODEL,
                        Arrays.asList(left, right));

        List<Pred> ops = new ArrayList<>();

        // c ∈ cs: the output and the input can only pair up as one event if both branches
        // synchronise on c.
        MemPred op1 = factory.createMemPred(Arrays.asList((Expr) refNomeCanal, (Expr) csExpr), Boolean.FALSE);
        
        // An argument-free CallAction of A2 is made only so that it can be the FV argument below.
        CallAction act2 = factory.createCallAction(a2);
        RefExpr funFv = OPsDischargeUtils.refFuncao(OPsDischargeUtils.FV_Action);
        
        RefExpr argFVA2 = getFactory().createRefExpr();
        // The placeholder is annotated with that call, so FV is taken of A2 itself rather than of
        // A2(x).
        argFVA2.getAnns().add(new ActionArgumentAnn(act2));
        ApplExpr applFVA2 = getFactory().createApplExpr(Arrays.asList((Expr) funFv,(Expr) argFVA2), Boolean.FALSE);

        // x ∈ FV(A2), negated next.
        MemPred op2aux = factory.createMemPred(Arrays.asList((Expr) refX, (Expr) applFVA2), Boolean.FALSE);
        
        // x ∉ FV(A2): replacing the bound input x by e in A2 must not capture a free x.
        NegPred op2 = factory.createNegPred(op2aux);
        
        // Both conditions go into the list, c ∈ cs first and x ∉ FV(A2) second.
        ops.add(op1);
        ops.add(op2);

        String nome = createName("COD0701");

        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        LawNumberAnn id = new LawNumberAnn("C.107", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PREFIX);

        return result;
    }

    /*Refinamento de Distribuicao de Paralelismo Generalizado por Prefixo de Entrada (input)*/
    public CircusLaw createLawInputPrefixParrallelismCompositionDistribution() {

        // Same joker set as the prefix-parallelism law, plus x for the input variable.
        JokerAction a1 = factory.createJokerAction("A1", null);
        JokerAction a2 = factory.createJokerAction("A2", null);
        JokerNameSet ns1 = factory.createJokerNameSet("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet("ns2", null);
        JokerName x = factory.createJokerName("x", null);

        JokerName nomeCanal = getFactory().createJokerName("c", null);

        RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal,
                getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);

        // c?x with a true restriction. The single communication object is used for the left prefix
        // and for both right prefixes.
        InputField cInX = factory.createInputField(x, factory.createTruePred());
        CircusFieldList cField2 = factory.createCircusFieldList(Arrays.asList(cInX));

        Communication c1InX = getFactory().createCommunication(
                refNomeCanal, cField2,
                CommUsage.Normal, CommPattern.Synch,
                null, null);


        JokerExpr csExpr = factory.createJokerExpr("cs", null);
        // Unlike the plain prefix law, the synchronisation set cs is kept unchanged on the right.
        CircusChannelSet csSet = factory.createCircusChannelSet(csExpr);

        ParallelAction par1 = factory.createParallelAction(Arrays.asList(a1, a2),
                Arrays.asList(ns1, ns2), csSet);

        // Left side: c?x -> (A1 |[ns1 | cs | ns2]| A2).
        PrefixingAction left = factory.createPrefixingAction(par1, c1InX);
        
        PrefixingAction par2 = factory.createPrefixingAction(a1, c1InX);
        PrefixingAction par3 = factory.createPrefixingAction(a2, c1InX);
        // Right side: (c?x -> A1) |[ns1 | cs | ns2]| (c?x -> A2).
        ParallelAction right = factory.createParallelAction(Arrays.asList(par2, par3),
                Arrays.asList(ns1, ns2), csSet);

        ActionTransformerPred trans
                = factory.createActionTransformerPred(
                        null,
                        Transformation.Equivalence,
                        CircusUtils.DEFAULT_REFINEMENT_MODEL,
                        Arrays.asList(left, right));

        List<Pred> ops = new ArrayList<>();

        // c ∈ cs is the only side condition: both input prefixes must synchronise on c, so they
        // act as one input that binds the same x in each branch.
        MemPred op1 = factory.createMemPred(Arrays.asList((Expr) refNomeCanal, (Expr) csExpr), Boolean.FALSE);
        ops.add(op1);

        String nome = createName("COD0702");

        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        LawNumberAnn id = new LawNumberAnn("C.108", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_PREFIX);

        return result;
    }
}
