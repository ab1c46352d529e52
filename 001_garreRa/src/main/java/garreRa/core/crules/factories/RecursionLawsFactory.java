/*
 * Builds Circus refinement laws about recursion as pattern objects for the law catalogue. Each law
 * method follows one path: it makes joker placeholders, assembles a left and a right action
 * pattern from them, and joins the two in an ActionTransformerPred of kind Refinement or
 * Equivalence. It then collects side-condition predicates as a list of options and passes both to
 * CircusPattUtils.createCircusLaw. Last, it tags the law with a LawNumberAnn and a recursion
 * law-type annotation. createAll calls five of the builders and returns their laws in a fixed
 * order, and all of them build nodes through the inherited factory.
 */
package garreRa.core.crules.factories;

import garreRa.core.InternalManager;
import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.crules.anotations.LeastFixedPointApplAnn;
import garreRa.core.crules.anotations.RecursionUnfoldPart1Ann;
import garreRa.core.crules.anotations.RecursionUnfoldPart2Ann;
import garreRa.core.crules.utils.LawTypeAnnUtils;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.util.Internacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.FieldList;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.util.CircusUtils;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.circuspatt.util.CircusPattUtils;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprPred;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerName;

/**
 * Law factory for recursion laws; it relies on the factory objects and retornarMsg inherited from
 * ActionLawsFactory and adds no fields of its own.
 */
public class RecursionLawsFactory extends ActionLawsFactory {

    /**
     * Only forwards the internationalisation object and the internal manager to ActionLawsFactory;
     * this class keeps no state beyond what the superclass holds.
     */
    public RecursionLawsFactory(Internacional inter,
            InternalManager gerInt) {
        super(inter, gerInt);

    }

    /**
     * The name comes from a message lookup keyed by the law type ACTION_REFINEMENT_RECURSION and a
     * code, so the same code gives the same name; the result is used as the law name and again
     * inside its LawNumberAnn.
     */
    @Override
    protected String createName(String codName) {
        return retornarMsg(LawType.ACTION_REFINEMENT_RECURSION, codName);
    }

    @Override
    public List<CircusLaw> createAll() {
        List<CircusLaw> leis = new LinkedList<CircusLaw>();
        leis.add(criarLeiRecursionUnfoldPart1());
        leis.add(criarLeiRecursionUnfoldPart2());
        leis.add(criarLeiRecursionLeastFixedPoint());
        leis.add(criarLeiVarExpRec());
        leis.add(criarLeiRecSync2());
        return leis;

    }

    /**
     * Least fixed point law: μX • F(X) is refined by a joker action Y, under one side condition
     * that F(Y) is refined by Y, kept as the only option.
     */
    public CircusLaw criarLeiRecursionLeastFixedPoint() {
        // Lado esquerdo
        JokerAction fX = factory.createJokerAction("F(X)", null);
        // The recursion variable joker is both the bound name of the MuAction and a field of the
        // annotation placed on the right-hand side.
        JokerName x = getFactory().createJokerName("X", null);

        // The first argument of createMuAction is the body and the second the bound name, as in
        // every MuAction built in this class.
        MuAction left = factory.createMuAction(fX, x);
        // Lado direito
        JokerAction right = factory.createJokerAction("Y", null);
        JokerAction fY = getFactory().createJokerAction("f(Y)", null);
        // The annotation goes on the right-hand joker and holds the bound name, the body F(X), the
        // joker Y itself and the joker f(Y), so whatever reads it can relate all four.
        right.getAnns().add(new LeastFixedPointApplAnn(x, fX, right, fY));

        // Refinement rather than Equivalence, so the law holds in one direction only; the list
        // order (left, right) gives which side refines which.
        ActionTransformerPred trans = factory.createActionTransformerPred(
                null, Transformation.Refinement,
                CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left,
                        right));

        // Opções
        List<Pred> ops = new ArrayList<Pred>();

        // Primeiro option
        ActionTransformerPred op1 = factory.createActionTransformerPred(null,
                Transformation.Refinement,
                CircusUtils.DEFAULT_REFINEMENT_MODEL,
                Arrays.asList(fY, right));
        // The side condition is an ActionTransformerPred of the same kind and model as the main
        // predicate, with f(Y) in the left slot and Y in the right slot, so it reads as f(Y)
        // refined by Y.
        ops.add(op1);
        // Retornando
        String nome = createName("COD0529");
        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        // "C.129" is the catalogue identifier stored next to the looked-up name.
        LawNumberAnn id = new LawNumberAnn("C.129", nome);
        result.getAnns().add(id);
        // Marks the law with the recursion law type, the same type passed to createName.
        LawTypeAnnUtils.insertAnnLawType(result,
                LawType.ACTION_REFINEMENT_RECURSION);
        return result;
    }

    /**
     * Unfold law, second part: μX • F(X) is equivalent to the joker F(uX @ F(X)), with no side
     * conditions, so the option list stays empty.
     */
    public CircusLaw criarLeiRecursionUnfoldPart2() {
        // Lado esquerdo
        JokerAction fX = factory.createJokerAction("F(X)", null);
        JokerName x = getFactory().createJokerName("X", null);

        MuAction left = factory.createMuAction(fX, x);
        // Lado direito
        JokerAction right = factory.createJokerAction("F(uX @ F(X))", null);
        // Unlike part 1, the unfold annotation is attached to the body joker F(X) on the left
        // side, not to the right-hand joker; it holds the bound name, that body and the right-hand
        // joker.
        fX.getAnns().add(new RecursionUnfoldPart2Ann(x, fX, right));

        ActionTransformerPred trans = factory.createActionTransformerPred(
                null, Transformation.Equivalence,
                CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left,
                        right));

        // Opções
        List<Pred> ops = new ArrayList<Pred>();

        // Retornando
        String nome = createName("COD0745");
        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        // Part 2 takes identifier "C.128_2" and code COD0745, which keeps it apart from part 1
        // though both have the same left and right shapes.
        LawNumberAnn id = new LawNumberAnn("C.128_2", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result,
                LawType.ACTION_REFINEMENT_RECURSION);
        return result;
    }

    /**
     * Unfold law, first part: the same equivalence μX • F(X) with F(uX @ F(X)) and no side
     * conditions, carrying its annotation on the right-hand joker.
     */
    public CircusLaw criarLeiRecursionUnfoldPart1() {
        // Lado esquerdo
        JokerAction fX = factory.createJokerAction("F(X)", null);
        JokerName x = getFactory().createJokerName("X", null);

        MuAction left = factory.createMuAction(fX, x);
        // Lado direito
        JokerAction right = factory.createJokerAction("F(uX @ F(X))", null);
        // Placing RecursionUnfoldPart1Ann on the right side, with the bound name and the body, is
        // what sets this law apart from part 2, whose annotation sits on F(X).
        right.getAnns().add(new RecursionUnfoldPart1Ann(x, fX, right));

        ActionTransformerPred trans = factory.createActionTransformerPred(
                null, Transformation.Equivalence,
                CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left,
                        right));

        // Opções
        List<Pred> ops = new ArrayList<Pred>();

        // Retornando
        String nome = createName("COD0751");
        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        LawNumberAnn id = new LawNumberAnn("C.128_1", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result,
                LawType.ACTION_REFINEMENT_RECURSION);
        return result;
    }

    /**
     * Law that moves a variable block out of a recursion: μX • (var x • F(X)) is equivalent to var
     * x • μX • F(X), under two side conditions on the left-hand action.
     */
    public CircusLaw criarLeiVarExpRec() {
        JokerAction fX = factory.createJokerAction("F(X)", null);
        JokerName x = getFactory().createJokerName("X", null);
        // One declaration joker serves both sides, so the var block on the right declares exactly
        // the variables matched on the left.
        JokerDeclList decl = factory.createJokerDeclList("x", null);
        VarDeclCommand var = factory.createVarDeclCommand(decl, fX);
        // Left side: the var block is the body of the recursion on X.
        MuAction left = factory.createMuAction(var, x);

        // Right side: the same F(X) joker and bound name X, now with the recursion inside the var
        // block.
        MuAction mu = factory.createMuAction(fX, x);
        VarDeclCommand right = factory.createVarDeclCommand(decl, mu);

        ActionTransformerPred trans = factory.createActionTransformerPred(null,
                Transformation.Equivalence,
                CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left,
                        right));
        // Opções
        List<Pred> ops = new ArrayList<Pred>();
        // 1ª.hipótese: x is defined before use
        String detailsOp = "x is Initialized before use in F";
        ArrayList<String> detailsListOps = new ArrayList<String>();
        detailsListOps.add(detailsOp);

        // First side condition: the INITBEFORE function applied to the whole left-hand action.
        RefExpr funInit = OPsDischargeUtils.refFuncao(OPsDischargeUtils.INITBEFORE);
        RefExpr argFunInit = getFactory().createRefExpr();
        // The argument is an empty RefExpr whose real value is the action held in an
        // ActionArgumentAnn, because an action cannot stand directly as a Z expression argument.
        argFunInit.getAnns().add(new ActionArgumentAnn(left));

        // The mixfix flag is false here, as in every one-argument application in this class; it is
        // true only where a tuple is given to the CUP or CAP function.
        ApplExpr applUsedC1 = getFactory().createApplExpr(
                Arrays.asList(funInit, argFunInit), false);

        // Wraps the application as an ExprPred so it can join the option list of predicates.
        ExprPred op1 = getFactory().createExprPred(applUsedC1);
        ops.add(op1);

        // 2ª.hipótese operation: TailRecursion [as] Act
        ZName tail = getFactory().createZName(OPsDischargeUtils.TAILRECURSION,
                getFactory().createZStrokeList(), null);
        // The TAILRECURSION reference is built directly from a ZName with an empty stroke list and
        // no generic arguments, rather than through OPsDischargeUtils.refFuncao as the other
        // functions are.
        RefExpr funTail = getFactory().createRefExpr(tail,
                getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        RefExpr argInitialsTail = getFactory().createRefExpr();
        // A second, separate placeholder that also carries the left-hand action, so the two side
        // conditions do not share an argument node.
        argInitialsTail.getAnns().add(new ActionArgumentAnn(left));
        ApplExpr applInitBeforeTail = getFactory().createApplExpr(
                Arrays.asList(funTail, argInitialsTail), false);

        ExprPred op2 = getFactory().createExprPred(applInitBeforeTail);
        ops.add(op2);

        // The code "VarExpRec" is the key for the message lookup in createName.
        String nome = createName("VarExpRec");
        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        LawNumberAnn id = new LawNumberAnn("C.1012", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result,
                LawType.ACTION_REFINEMENT_RECURSION);
        return result;
    }

    /**
     * Builds the synchronised recursion law: two parallel recursions μX • (A1 ; c?→X) and μX • (A2
     * ; c?→X) are equivalent to μX • ((A1 ∥ A2) ; c?→X), under three side conditions on c, cs, A1
     * and A2.
     */
    public CircusLaw criarLeiRecSync() {
        JokerAction fX = factory.createJokerAction("X", null);
        JokerName x = getFactory().createJokerName("uX", null);
        JokerAction a1 = factory.createJokerAction("A1", null);
        JokerAction a2 = factory.createJokerAction("A2", null);
        JokerName nomeC = factory.createJokerName("c", null);
        // The channel joker is wrapped as a RefExpr so the same node can name the channel in the
        // communication and stand as a set element in the side conditions.
        RefExpr c = factory.createRefExpr(nomeC, factory.createZExprList(),
                false, false);
        // Comunicação de entrada pelo canal c
        FieldList flist = getFactory().createCircusFieldList();
        // An input communication on c with an empty field list.
        Communication com = factory.createCommunication(c, flist,
                CommUsage.Normal, CommPattern.Input, null, null);
        // pref is c?→X; the same object is later placed in both left-hand sequences and in the
        // right-hand sequence.
        PrefixingAction pref = factory.createPrefixingAction(fX, com);
        // Lidando com sequências
        SeqAction seq1 = factory
                .createSeqAction(Arrays.asList(a1, (CircusAction) pref));
        SeqAction seq2 = factory
                .createSeqAction(Arrays.asList(a2, (CircusAction) pref));
        // Lidando com recursão
        MuAction mu1 = factory.createMuAction(seq1, x);
        MuAction mu2 = factory.createMuAction(seq2, x);

        // Name-set jokers for the two parallel branches, given in branch order (A1's side first)
        // on both sides of the law.
        JokerNameSet ns1 = factory.createJokerNameSet("ns1", null);
        JokerNameSet ns2 = factory.createJokerNameSet("ns2", null);
        JokerExpr csExpr = factory.createJokerExpr("cs",null);
        JokerExpr csExp = factory.createJokerExpr("cs",null);
        // The channel set of both parallel actions is built from csExp, the cs joker that the side
        // conditions also use.
        CircusChannelSet cs =  factory.createCircusChannelSet(csExp);
        // Fazendo união a partir do canal c
       
        /*
         * Monta a expressão c U cs aplicando a função de união (CUP) à
         * tupla (c, cs)
         */
        // Aplicando função em um parâmetro, no caso da união
        ZName nomeUniao = getFactory().createZName(
                OPsDischargeUtils.CUP,
                getFactory().createZStrokeList(), null);
        RefExpr funCUniao = getFactory().createRefExpr(
                nomeUniao, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        
        ZExprList listaArgsUniao = getFactory().createZExprList(Arrays.asList(c, csExpr));
        
        TupleExpr argsFuncaoA1 = getFactory().createTupleExpr(listaArgsUniao);
        
        ApplExpr applUniao = getFactory().createApplExpr(
                Arrays.asList(funCUniao, argsFuncaoA1), true);
        CircusChannelSet cs2 = factory.createCircusChannelSet(applUniao);
        
        // Lado esquerdo
        ParallelAction left = factory.createParallelAction(
                Arrays.asList(mu1, mu2), Arrays.asList(ns1, ns2),cs);
        // Implementando o lado direito
        ParallelAction parRight = factory.createParallelAction(
                Arrays.asList(a1, a2), Arrays.asList(ns1, ns2),cs);
        // Aplicando sequência pelo parRight e pref
        SeqAction seqRight = factory.createSeqAction(Arrays.asList(parRight,(CircusAction) pref));
        // Right side: a single recursion over (A1 ∥ A2) followed by the shared prefix, using the
        // same name sets and channel set as the left.
        MuAction right = factory.createMuAction(seqRight, x);
        // Equivalence, so the law can be used in either direction.
        ActionTransformerPred trans = factory.createActionTransformerPred(null,
                Transformation.Equivalence,
                CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left,
                        right));

        // Opções
        List<Pred> ops = new ArrayList<Pred>();
        /*
         * op1: c não pertence a cs U (UsedC(a1) U UsedC(a2))
         */
        RefExpr funUsedC1 = OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_C);
        RefExpr argUsedC1 = getFactory().createRefExpr();
        // UsedC is applied to A1 through an annotated placeholder, in the same way as the
        // VarExpRec arguments.
        argUsedC1.getAnns().add(new ActionArgumentAnn(a1));

        ApplExpr applUsedC1 = getFactory().createApplExpr(
                Arrays.asList(funUsedC1, argUsedC1), false);
        
        // segundo parâmetro
        RefExpr funUsedC2 = OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_C);
        RefExpr argUsedC2 = getFactory().createRefExpr();
        // A separate placeholder carries A2 for the second UsedC application.
        argUsedC2.getAnns().add(new ActionArgumentAnn(a2));

        ApplExpr applUsedC2 = getFactory().createApplExpr(
                Arrays.asList(funUsedC2, argUsedC2), false);
        
        // 1- (a1 U a2)
        ZName nomeUniaoOp1 = getFactory().createZName(
                OPsDischargeUtils.CUP,
                getFactory().createZStrokeList(), null);
        // One CUP reference serves both unions built below.
        RefExpr funUniao = getFactory().createRefExpr(
                nomeUniaoOp1, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        
        ZExprList listaUniao = getFactory().createZExprList(Arrays.asList(applUsedC1, applUsedC2));
        TupleExpr argsUniao = getFactory().createTupleExpr(listaUniao);
        
        // Builds UsedC(A1) ∪ UsedC(A2) by giving CUP a two-element tuple, with the mixfix flag
        // true.
        ApplExpr applicacaoUniao = getFactory().createApplExpr(
                Arrays.asList(funUniao, argsUniao), true);
        
        // cs U (a1 U a2)
        ZExprList listaUniao2 = getFactory().createZExprList(Arrays.asList(csExp, applicacaoUniao));
        TupleExpr argsUniao2 = getFactory().createTupleExpr(listaUniao2);
        
        // The outer union puts cs first: cs ∪ (UsedC(A1) ∪ UsedC(A2)).
        ApplExpr applicacaoUniao2 = getFactory().createApplExpr(
                Arrays.asList(funUniao, argsUniao2), true);
        
        // Membership c ∈ cs ∪ (UsedC(A1) ∪ UsedC(A2)), with the flag false; the next line negates
        // it, so the first condition asks that c lies outside that set.
        MemPred op1 = getFactory().createMemPred(Arrays.asList(c,applicacaoUniao2), Boolean.FALSE);
        NegPred op1Neg = factory.createNegPred(op1);
        ops.add(op1Neg);
        /*
         * op2: a intersecção entre WrtV de a1 e UsedV de a2 deve ser vazia
         */
        // Aplicando função em um parâmetro
        RefExpr funWrtv = OPsDischargeUtils.refFuncao(OPsDischargeUtils.WRT_V);
        RefExpr argWR = getFactory().createRefExpr();
        argWR.getAnns().add(new ActionArgumentAnn(a1));

        // WrtV(A1), the left operand of the first intersection.
        ApplExpr applWrtv = getFactory().createApplExpr(
                Arrays.asList(funWrtv, argWR), false);
        // Segunda parâmetro
        RefExpr funUsedV = OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_V);
        RefExpr argUsedV = getFactory().createRefExpr();
        argUsedV.getAnns().add(new ActionArgumentAnn(a2));

        // UsedV(A2), the right operand.
        ApplExpr applUsedV = getFactory().createApplExpr(
                Arrays.asList(funUsedV, argUsedV), false);
        // Intersecção
        ZName nomeIntersecao = getFactory().createZName(
                OPsDischargeUtils.CAP,
                getFactory().createZStrokeList(), null);
        RefExpr funIntersecao = getFactory().createRefExpr(
                nomeIntersecao, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        ZExprList listaInter = getFactory().createZExprList(Arrays.asList(applWrtv, applUsedV));
        TupleExpr argsInter = getFactory().createTupleExpr(listaInter);
        // WrtV(A1) ∩ UsedV(A2), built with CAP and a tuple as the unions were.
        ApplExpr applInter = getFactory().createApplExpr(
                Arrays.asList(funIntersecao, argsInter), true);
        /*
         * Checar se a intersecção pertence ao conjunto unitário {emptyset}
         */
        ZName nomeConjuntoVazio = getFactory().createZName(
                ZString.EMPTYSET, getFactory().createZStrokeList(),
                null);
        RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio,
                getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        ZExprList listaComConjuntoVazio = getFactory().createZExprList(Arrays.asList(conjuntoVazio));
        // The singleton {∅}: a set holding only the empty set, so x ∈ {∅} holds exactly when x =
        // ∅.
        SetExpr conjuntoUnitarioDoConjuntoVazio = getFactory().createSetExpr(listaComConjuntoVazio);
        // criando a predicação lógica
        MemPred op2 = getFactory().createMemPred(
                Arrays.asList(applInter, conjuntoUnitarioDoConjuntoVazio), true);
        // Here the membership flag is true, unlike the false flag in the negated channel
        // condition.
        ops.add(op2);
        // op3: a intersecção entre WrtV de a2 e UsedV de a1 deve ser vazia
        // aplicando a função em um parâmetro
        RefExpr argWR2 = getFactory().createRefExpr();
        // The third condition swaps the roles: WrtV of A2 against UsedV of A1.
        argWR2.getAnns().add(new ActionArgumentAnn(a2));

        // Reuses the WrtV function reference with a new argument node; the applWrtv variable is
        // reassigned, and the node built for the second condition is already in op2.
        applWrtv = getFactory().createApplExpr(
                Arrays.asList(funWrtv, argWR2), false);
        // Segundo parâmetro
        RefExpr argUsedV2 = getFactory().createRefExpr();
        argUsedV2.getAnns().add(new ActionArgumentAnn(a1));

        applUsedV = getFactory().createApplExpr(
                Arrays.asList(funUsedV, argUsedV2), false);
        // Intersecção entre os parâmetros da função
        ZExprList listaInter2 = getFactory().createZExprList(Arrays.asList(applWrtv, applUsedV));
        TupleExpr argsInter2 = getFactory().createTupleExpr(listaInter2);
        ApplExpr applInter2 = getFactory().createApplExpr(
                Arrays.asList(funIntersecao, argsInter2), true);
        // The same CAP reference and the same {∅} node are shared with the second condition.
        MemPred op3 = getFactory().createMemPred(
                Arrays.asList(applInter2, conjuntoUnitarioDoConjuntoVazio), true);
        ops.add(op3);

        // Retornando
        String nome = createName("RecSync");
        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        // Identifier "C.1031" under the code "RecSync".
        LawNumberAnn id = new LawNumberAnn("C.1031", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result,
                LawType.ACTION_REFINEMENT_RECURSION);
        return result;
    }

    /**
     * Builds a second form of the synchronised recursion law with the same left and right patterns
     * as criarLeiRecSync. The options list it passes to the law holds a single predicate, c ∈ cs.
     */
    public CircusLaw criarLeiRecSync2() {
    	JokerAction fX = factory.createJokerAction("X", null);
    	JokerName x = getFactory().createJokerName("uX", null);
    	JokerAction a1 = factory.createJokerAction("A1", null);
    	JokerAction a2 = factory.createJokerAction("A2", null);
    	JokerName nomeC = factory.createJokerName("c", null);
      RefExpr c = factory.createRefExpr(nomeC, factory.createZExprList(),
    		false, false);
      	// Comunicação de entrada pelo canal c
      FieldList flist = getFactory().createCircusFieldList();
      Communication com = factory.createCommunication(c, flist,
    		CommUsage.Normal, CommPattern.Input, null, null);
      // The prefix c?→X is again one shared object in both left sequences and in the right
      // sequence.
      PrefixingAction pref = factory.createPrefixingAction(fX, com);
      // Lidando com sequências
      SeqAction seq1 = factory
    		    .createSeqAction(Arrays.asList(a1, (CircusAction) pref));
      SeqAction seq2 = factory
    		    .createSeqAction(Arrays.asList(a2, (CircusAction) pref));
      // Lidando com recursão
      MuAction mu1 = factory.createMuAction(seq1, x);
      MuAction mu2 = factory.createMuAction(seq2, x);

      JokerNameSet ns1 = factory.createJokerNameSet("ns1", null);
      JokerNameSet ns2 = factory.createJokerNameSet("ns2", null);
      JokerExpr csExpr = factory.createJokerExpr("cs",null);
      JokerExpr csExp = factory.createJokerExpr("cs",null);
      // As in the first form, the parallel channel set wraps csExp, the same joker used in the
      // membership condition.
      CircusChannelSet cs =  factory.createCircusChannelSet(csExp);
      // Fazendo união a partir do canal c
     
      /*
       * Monta a expressão c U cs aplicando a função de união (CUP) à
       * tupla (c, cs)
       */
      // Aplicando função em um parâmetro, no caso da união
      ZName nomeUniao = getFactory().createZName(
              OPsDischargeUtils.CUP,
              getFactory().createZStrokeList(), null);
      RefExpr funCUniao = getFactory().createRefExpr(
              nomeUniao, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
      
      ZExprList listaArgsUniao = getFactory().createZExprList(Arrays.asList(c, csExpr));
      
      TupleExpr argsFuncaoA1 = getFactory().createTupleExpr(listaArgsUniao);
      
      ApplExpr applUniao = getFactory().createApplExpr(
              Arrays.asList(funCUniao, argsFuncaoA1), true);
      CircusChannelSet cs2 = factory.createCircusChannelSet(applUniao);
  
      // Lado esquerdo
      ParallelAction left = factory.createParallelAction(
              Arrays.asList(mu1, mu2), Arrays.asList(ns1, ns2),cs);
      // Implementando o lado direito
      ParallelAction parRight = factory.createParallelAction(
              Arrays.asList(a1, a2), Arrays.asList(ns1, ns2),cs);
      // Aplicando sequência pelo parRight e pref
      SeqAction seqRight = factory.createSeqAction(Arrays.asList(parRight,(CircusAction) pref));
      // Right side: μX • ((A1 ∥ A2) ; c?→X), with the name sets and channel set reused from the
      // left.
      MuAction right = factory.createMuAction(seqRight, x);
      ActionTransformerPred trans = factory.createActionTransformerPred(null,
              Transformation.Equivalence,
              CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left,
                      right));
  
      // Opções
      List<Pred> ops = new ArrayList<Pred>();
      
        // 1- (a1)
      RefExpr funUsedC1 = OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_C);
      RefExpr argUsedC1 = getFactory().createRefExpr();
      argUsedC1.getAnns().add(new ActionArgumentAnn(a1));
      // UsedC(A1) through an annotated placeholder argument.
      ApplExpr applUsedC1 = getFactory().createApplExpr(
              Arrays.asList(funUsedC1, argUsedC1), false);
        // 1- (a2)
      RefExpr funUsedC2 = OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_C);
      RefExpr argUsedC2 = getFactory().createRefExpr();
      argUsedC2.getAnns().add(new ActionArgumentAnn(a2));
      // UsedC(A2) through its own placeholder.
      ApplExpr applUsedC2 = getFactory().createApplExpr(
              Arrays.asList(funUsedC2, argUsedC2), false);

      ZName nomeUniaoOp1 = getFactory().createZName(
              OPsDischargeUtils.CUP,
              getFactory().createZStrokeList(), null);
      RefExpr funUniao = getFactory().createRefExpr(
              nomeUniaoOp1, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        
        // 1- (a1 U a2)
        ZExprList listaUniao = getFactory().createZExprList(Arrays.asList(applUsedC1, applUsedC2));
        TupleExpr argsUniao = getFactory().createTupleExpr(listaUniao);
        
        ApplExpr applicacaoUniao = getFactory().createApplExpr(
                Arrays.asList(funUniao, argsUniao), true);
        
        // cs U (a1 U a2)
        ZExprList listaUniao2 = getFactory().createZExprList(Arrays.asList(csExp, applicacaoUniao));
        TupleExpr argsUniao2 = getFactory().createTupleExpr(listaUniao2);
       
        ApplExpr applicacaoUniao2 = getFactory().createApplExpr(
                Arrays.asList(funUniao, argsUniao2), true);
        
        // c in cs
        MemPred op1 = getFactory().createMemPred(Arrays.asList(c,csExp), Boolean.FALSE);
        // This is the only predicate added to ops in this method.
        ops.add(op1);
       
        
         // opção 2
        /*
         * Monta WRT_V(a1) ∩ USED_V(a2) ∈ {∅} e WRT_V(a2) ∩ USED_V(a1) ∈ {∅},
         * que não são incluídas nas opções
         */
        
        RefExpr funWrtv = OPsDischargeUtils.refFuncao(OPsDischargeUtils.WRT_V);
        RefExpr argWR = getFactory().createRefExpr();
        argWR.getAnns().add(new ActionArgumentAnn(a1));
  
        // WrtV(A1), as in the first form's second condition.
        ApplExpr applWrtv = getFactory().createApplExpr(
                Arrays.asList(funWrtv, argWR), false);
        
        RefExpr funUsedV = OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_V);
        RefExpr argUsedV = getFactory().createRefExpr();
        argUsedV.getAnns().add(new ActionArgumentAnn(a2));
  
        ApplExpr applUsedV = getFactory().createApplExpr(
                Arrays.asList(funUsedV, argUsedV), false);
         // Intersecção
        ZName nomeIntersecao = getFactory().createZName(
                OPsDischargeUtils.CAP,
                getFactory().createZStrokeList(), null);
        RefExpr funIntersecao = getFactory().createRefExpr(
                nomeIntersecao, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        ZExprList listaInter = getFactory().createZExprList(Arrays.asList(applWrtv, applUsedV));
        TupleExpr argsInter = getFactory().createTupleExpr(listaInter);
        // WrtV(A1) ∩ UsedV(A2).
        ApplExpr applInter = getFactory().createApplExpr(
                Arrays.asList(funIntersecao, argsInter), true);
        
        /*
         * Checar se a intersecção pertence ao conjunto unitário {emptyset}
         */
        ZName nomeConjuntoVazio = getFactory().createZName(
                ZString.EMPTYSET, getFactory().createZStrokeList(),
                null);
        RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio,
                getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
        ZExprList listaComConjuntoVazio = getFactory().createZExprList(Arrays.asList(conjuntoVazio));
        // The singleton {∅}, so membership in it means the intersection is empty.
        SetExpr conjuntoUnitarioDoConjuntoVazio = getFactory().createSetExpr(listaComConjuntoVazio);
        // criando a predicação lógica
        MemPred op2 = getFactory().createMemPred(
                Arrays.asList(applInter, conjuntoUnitarioDoConjuntoVazio), true);
         // segunda parte da OP2
        // aplicando a função em um parâmetro
        RefExpr argWR2 = getFactory().createRefExpr();
        argWR2.getAnns().add(new ActionArgumentAnn(a2));
  
        // Reuses the WrtV reference and reassigns applWrtv for the swapped pair, WrtV(A2) against
        // UsedV(A1).
        applWrtv = getFactory().createApplExpr(
                Arrays.asList(funWrtv, argWR2), false);
        // Segundo parâmetro
        RefExpr argUsedV2 = getFactory().createRefExpr();
        argUsedV2.getAnns().add(new ActionArgumentAnn(a1));
  
        applUsedV = getFactory().createApplExpr(
                Arrays.asList(funUsedV, argUsedV2), false);
        // Intersecção entre os parâmetros da função
        ZExprList listaInter2 = getFactory().createZExprList(Arrays.asList(applWrtv, applUsedV));
        TupleExpr argsInter2 = getFactory().createTupleExpr(listaInter2);
        ApplExpr applInter2 = getFactory().createApplExpr(
                Arrays.asList(funIntersecao, argsInter2), true);
        // Compares WrtV(A2) ∩ UsedV(A1) with the same shared {∅} node.
        MemPred op3 = getFactory().createMemPred(
                Arrays.asList(applInter2, conjuntoUnitarioDoConjuntoVazio), true);
        
      // Retornando
        String nome = createName("RecSync2");
        // The law is created from trans and an ops list holding one predicate.
        CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
        // Identifier "C.1032" under the code "RecSync2"; this is the synchronisation law that
        // createAll returns.
        LawNumberAnn id = new LawNumberAnn("C.1032", nome);
        result.getAnns().add(id);
        LawTypeAnnUtils.insertAnnLawType(result,
                LawType.ACTION_REFINEMENT_RECURSION);
        return result;
  }
}
