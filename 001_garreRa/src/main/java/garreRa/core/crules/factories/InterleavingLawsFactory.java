/*
 * Builds Circus action-refinement laws about interleaving as pattern trees, each law an
 * equivalence between two action shapes plus optional side conditions. Every builder makes joker
 * placeholders for actions, name sets, channel sets and channels, and builds a left and a right
 * action tree from them. It wraps the pair in an Equivalence ActionTransformerPred under the
 * default refinement model, turns it and a list of predicates into a CircusLaw through
 * CircusPattUtils, and tags the law with a LawNumberAnn and the interleaving law type. The
 * `factory` and `getFactory()` builders used throughout are inherited, and createAll runs ten of
 * the builders in a fixed order.
 */
package garreRa.core.crules.factories;

import garreRa.core.InternalManager;
import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.crules.utils.LawTypeAnnUtils;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.util.Internacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.ChaosAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusNameSet;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.InterleaveActionIte;
import net.sourceforge.elnolin.circus.ast.ParAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SkipAction;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.util.CircusUtils;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.circuspatt.util.CircusPattUtils;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.MemPred;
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
 * Each public builder stands alone and returns a new CircusLaw on each call, so callers may change
 * one result without touching another.
 */
public class InterleavingLawsFactory extends ActionLawsFactory {
	
	/**
	 * Hands the message source and manager to the superclass, which both createName's retornarMsg
	 * call and the inherited builders rely on.
	 */
	public InterleavingLawsFactory(Internacional inter, InternalManager gerInterno) {
		super(inter, gerInterno);
	}
	
	/**
	 * Turns a short key such as "COD0690" or "InterUnit" into the law's display name by looking it
	 * up with retornarMsg under the interleaving law type. The same string is then used as the law
	 * name and inside its LawNumberAnn.
	 */
	@Override
	protected String createName(String codName) {
		return retornarMsg(LawType.ACTION_REFINEMENT_INTERLEAVING,codName);
	}
	
	/**
	 * Creates all the predefined interleaving laws.
	 * @return List with all generated laws
	 */
	@Override
	public List<CircusLaw> createAll() {
		// A new list is built on every call, and its order is the order of the add calls below.
		// Adding a law to this set means adding a line here, because the builders are not found by
		// any other means.
		List<CircusLaw> result = new LinkedList<CircusLaw>();
		result.add(criarLeiInterleavingSequenceDistribution());
		result.add(createLawInterleavingZero());
		result.add(createLawInterleavingStop());
		result.add(createLawParallelismCompositionInterleavingEquivalence());
		result.add(createLawInterleavingChoices());
		result.add(createLawInterUnit());
		result.add(createLawParInter2());
		result.add(createLawInterComm());
		result.add(createLawInterSndSeqExtract());
		result.add(createLawInterUnusedName());
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 * (A_1 [ns_1 | ns_2] A_2) ; (B_1 [ns_1 | cs | ns_2] B_2) == (A_1 ; B_1) [ns_1 | cs | ns_2] (A_2 ; B_2)
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw criarLeiInterleavingSequenceDistribution() {
		// The four action jokers stand for arbitrary actions. Each object is placed on both sides
		// of the equivalence, so both sides refer to the same placeholder.
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerAction a2 = factory.createJokerAction("A2",null);
		JokerAction b1 = factory.createJokerAction("B1",null);
		JokerAction b2 = factory.createJokerAction("B2",null);
		// The name-set and channel-set jokers are kept as raw JokerExpr values and then wrapped.
		// csExpr is needed again inside both side conditions, where a plain expression is expected
		// instead of a CircusChannelSet.
		JokerExpr ns1Expr = factory.createJokerExpr("ns1",null);
		CircusNameSet ns1 = factory.createCircusNameSet(ns1Expr);
		JokerExpr ns2Expr = factory.createJokerExpr("ns2",null);
		CircusNameSet ns2 = factory.createCircusNameSet(ns2Expr);
		JokerExpr csExpr = factory.createJokerExpr("cs", null);
		CircusChannelSet cs = factory.createCircusChannelSet(csExpr);
		
		// The first operand of the left side: A1 and A2 interleaved, with ns1 and ns2 in the same
		// order as the actions.
		InterleaveAction par1 = factory
				.createInterleaveAction(Arrays.asList(a1, a2), 
						Arrays.asList(ns1,ns2));
		// The second operand of the left side: B1 and B2 in parallel, synchronising on cs and
		// sharing the same ns1 and ns2 objects.
		ParallelAction par2 = factory.createParallelAction(Arrays.asList(b1,b2), 
						Arrays.asList(ns1,ns2),cs);
		
		// The casts give Arrays.asList a common element type, so a list of ParAction is produced
		// for createSeqAction.
		SeqAction left = factory.createSeqAction(Arrays.asList((ParAction)par1,(ParAction)par2));

		// The right side pairs A1 with B1 and A2 with B2 in sequence, then runs the two sequences
		// in parallel on cs.
		SeqAction parr1 = factory.createSeqAction(Arrays.asList(a1,b1)); 
		SeqAction parr2 = factory.createSeqAction(Arrays.asList(a2,b2));
		ParallelAction right = factory.createParallelAction(Arrays.asList(parr1, parr2), 
				Arrays.asList(ns1,ns2),cs);
		// The operands are given left then right. With Equivalence, the law states that the two
		// trees are interchangeable.
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((Action2)left,(Action2)right));
		
		List<Pred> list = new ArrayList<Pred>();
		
		// initials(B1) cup initials(B2) subseteq cs
		//-----------------------------------------
				ZName nomeInitials = getFactory().createZName(
						OPsDischargeUtils.INITIALS, 
						getFactory().createZStrokeList(), null);

				// A reference to the initials function with an empty generic-parameter list. It is
				// shared as the function part of both applications below.
				RefExpr funInicials = getFactory().createRefExpr(nomeInitials, 
						getFactory().createZExprList(), 
						Boolean.valueOf(false), Boolean.valueOf(false));
				
				
				// An unnamed RefExpr whose ActionArgumentAnn carries the joker action b1. In this
				// way the action itself becomes the argument of initials, even though Z
				// expressions cannot hold actions directly.
				RefExpr argInitialsB1 = getFactory().createRefExpr();
				argInitialsB1.getAnns().add(new ActionArgumentAnn(b1));
				RefExpr argInitialsB2 = getFactory().createRefExpr();
				argInitialsB2.getAnns().add(new ActionArgumentAnn(b2));
				// The false flag builds plain prefix application, initials(B1). The true flag on
				// the operator applications further down marks the operator form over a tuple.
				ApplExpr applInicialsB1 = getFactory().createApplExpr(
						Arrays.asList(funInicials, argInitialsB1), Boolean.valueOf(false));
				ApplExpr applInicialsB2 = getFactory().createApplExpr(
						Arrays.asList(funInicials, argInitialsB2), Boolean.valueOf(false));
		//-----------------------------------------

		//-----------------------------------------
				// Construção da união
				ZName nomeUniao = getFactory().createZName(
						OPsDischargeUtils.CUP, 
						getFactory().createZStrokeList(), null);

				// The union operator reference. It is built once and reused later for the usedC
				// union of the second condition.
				RefExpr funUniao = getFactory().createRefExpr(nomeUniao, 
						getFactory().createZExprList(), 
						Boolean.valueOf(false),Boolean.valueOf(false));
				ZExprList  listaUniao = getFactory().
						createZExprList(Arrays.asList(applInicialsB1, applInicialsB2));
				// The pair (initials(B1), initials(B2)) becomes the tuple argument of the union
				// operator.
				TupleExpr argsUniao = getFactory().
						createTupleExpr(listaUniao);
				// Fun tuple com args ( " U Tuple" ApplExpr)
				ApplExpr applUniao = getFactory().createApplExpr(
						Arrays.asList(funUniao, argsUniao), Boolean.valueOf(true));
		
				// ------------------------------------------
				ZName nomeSubsetEq = getFactory().createZName(
						OPsDischargeUtils.SUBSETEQ, 
						getFactory().createZStrokeList(), null);
				RefExpr funSubsetEq = getFactory().createRefExpr(nomeSubsetEq, 
						getFactory().createZExprList(), 
						Boolean.valueOf(false),Boolean.valueOf(false));
				// The subset test takes the union and the raw cs expression, in that order. This
				// order encodes "union ⊆ cs" and not the reverse.
				ZExprList  listaArgsSubsetEq = getFactory().
						createZExprList(Arrays.asList(applUniao, csExpr));
				TupleExpr argsSubsetEq = getFactory().
						createTupleExpr(listaArgsSubsetEq);
				// Membership of the pair in the subseteq relation, with the operator flag set,
				// expresses the first side condition: initials(B1) ∪ initials(B2) ⊆ cs.
				MemPred op1 = getFactory().createMemPred(
						Arrays.asList(argsSubsetEq, funSubsetEq), Boolean.valueOf(true));
		
		
		
		// (usedC(A1) cup usedC(A2)) cap cs = {}
		//-----------------------------------------
		ZName nomeUsedC = getFactory().createZName(
				OPsDischargeUtils.USED_C, 
				getFactory().createZStrokeList(), null);

		// usedC is applied to A1 and A2 in the same way as initials was applied to the B actions
		// above, each through its own annotated argument.
		RefExpr funUsedC = getFactory().createRefExpr(nomeUsedC, 
				getFactory().createZExprList(), 
				Boolean.valueOf(false),Boolean.valueOf(false));
		
		RefExpr argUsedCA1 = getFactory().createRefExpr();
		argUsedCA1.getAnns().add(new ActionArgumentAnn(a1));
		RefExpr argUsedCA2 = getFactory().createRefExpr();
		argUsedCA2.getAnns().add(new ActionArgumentAnn(a2));
		ApplExpr applUsedCA1 = getFactory().createApplExpr(
				Arrays.asList(funUsedC, argUsedCA1), Boolean.valueOf(false));
		ApplExpr applUsedCA2 = getFactory().createApplExpr(
				Arrays.asList(funUsedC, argUsedCA2), Boolean.valueOf(false));
//-----------------------------------------
		ZExprList  listaUniao2 = getFactory().
				createZExprList(Arrays.asList(applUsedCA1, applUsedCA2));
		TupleExpr argsUniao2 = getFactory().
				createTupleExpr(listaUniao2);
		// Fun tuple com args ( "U Tuple" ApplExpr)
		ApplExpr applUniao2 = getFactory().createApplExpr(
				Arrays.asList(funUniao, argsUniao2), Boolean.valueOf(true));
		
		// --------------------------
		ZName nomeIntersecao = getFactory().createZName(OPsDischargeUtils.CAP, 
				getFactory().createZStrokeList(), null);
		RefExpr funIntersecao = getFactory().createRefExpr(nomeIntersecao, 
				getFactory().createZExprList(), 
				Boolean.valueOf(false),Boolean.valueOf(false));
		// The intersection operand order is (usedC(A1) ∪ usedC(A2), cs).
		ZExprList  listaArgsIntersecao = getFactory().
				createZExprList(Arrays.asList(applUniao2, csExpr));
		TupleExpr argsIntersecao = getFactory().
				createTupleExpr(listaArgsIntersecao);
		ApplExpr applIntersecao1 = getFactory().createApplExpr(
				Arrays.asList(funIntersecao, argsIntersecao), Boolean.valueOf(true));
		// --------------------------		
		
		// --------------------------
		ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, 
				getFactory().createZStrokeList(), null);
		RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio, 
				getFactory().createZExprList(), 
				Boolean.valueOf(false),Boolean.valueOf(false));
		// --------------------------

		// singleton set {{}}, so membership means equality with {}
		ZExprList  listaComConjuntoVazio = getFactory().
				createZExprList(Arrays.asList(conjuntoVazio));
		SetExpr  conjuntoUnitarioDoConjuntoVazio = getFactory().
				createSetExpr(listaComConjuntoVazio);

		
		// Membership in the singleton set built above turns the intersection into the emptiness
		// check of the second side condition.
		MemPred op2 = getFactory().createMemPred(
				Arrays.asList(applIntersecao1, conjuntoUnitarioDoConjuntoVazio), Boolean.valueOf(true));
				
		// The side conditions are kept in this order: the initials subset test first, then the
		// usedC disjointness test.
		list.add(op1);
		list.add(op2);
		
		String nome = createName("COD0690");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,list);
		// The law-number label "C.95" is stored beside the display name, so the law can be looked
		// up by either one.
		LawNumberAnn id = new LawNumberAnn("C.95",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 * Chaos [ns_1 | ns_2] A == Chaos
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterleavingZero() {
		// A is the only action joker here. Chaos is a fixed constructor, so the pattern only
		// matches an interleaving whose first operand is literally Chaos.
		JokerAction a = factory.createJokerAction("A",null);
		JokerNameSet ns1 = factory.createJokerNameSet("ns1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns2",null);
		factory.createJokerExpr("cs",null);
		// A new ChaosAction is made for the left operand and another for the right side, so the
		// two sides share no node.
		InterleaveAction left = factory.createInterleaveAction(Arrays.asList(
				(CircusAction)factory.createChaosAction(),(CircusAction)a), Arrays.asList(ns1,ns2));
		ChaosAction right = factory.createChaosAction();
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((CircusAction)left,(CircusAction)right));
		// This law has no side conditions, so an empty predicate list is passed to
		// createCircusLaw.
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("COD0691");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.96",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 * STOP [ns_1 | ns_2] STOP == STOP
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterleavingStop() {
		JokerNameSet ns1 = factory.createJokerNameSet("ns1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns2",null);
		// Two distinct StopAction nodes form the left side, and a third forms the right side.
		InterleaveAction left = factory.createInterleaveAction(Arrays.asList(
				factory.createStopAction(), factory.createStopAction()), Arrays.asList(ns1,ns2));
		StopAction right = factory.createStopAction();
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((CircusAction)left,(CircusAction)right));
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("COD0692");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.97",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 * A1 ||| A2 ° [ns_1 ||| ns_2] == A1 || A2 ° {}
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawParallelismCompositionInterleavingEquivalence() {
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerAction a2 = factory.createJokerAction("A2",null);
		JokerNameSet ns1 = factory.createJokerNameSet("ns1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns2",null);
		
		InterleaveAction left = factory.createInterleaveAction(
				Arrays.asList(a1,a2),
				Arrays.asList(ns1,ns2));
		// A reference to the Z empty set, with no generic parameters and both flags false. The
		// same construction appears in the other empty-set laws.
		ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, 
				getFactory().createZStrokeList(), null);
		RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio, 
				getFactory().createZExprList(), 
				Boolean.valueOf(false),Boolean.valueOf(false));
		
		// Wrapping the empty set as a channel set gives the parallel form on the right, which
		// synchronises on no channel.
		CircusChannelSet es = factory.createCircusChannelSet(conjuntoVazio);
		// The same a1, a2, ns1 and ns2 objects are used as on the left, so only the operator
		// changes between the two sides.
		ParallelAction right = factory.createParallelAction(
				Arrays.asList(a1,a2),
				Arrays.asList(ns1,ns2),es);
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((ParAction)left,(ParAction)right));
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("COD0693");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.98",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 * (c_1 -> A_1) [ns_1 | ns_2] (c_2 -> A_2) == 
	 * 	   c_1 -> (A_1 [ns_1 | ns_2] (c_2 -> A_2)) [] c_2 -> ((c_1 -> A_1) [ns_1 | ns_2] A_2)
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterleavingChoices() {
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerAction a2 = factory.createJokerAction("A2",null);
		JokerNameSet ns1 = factory.createJokerNameSet("ns1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns2",null);
		
		// A joker name stands for the channel. It is referenced through a RefExpr with no generic
		// parameters, as the Communication constructor expects.
		JokerName nomeCanal = getFactory().createJokerName("c1", null);
		RefExpr   refNomeCanal= getFactory().createRefExpr(nomeCanal,
				getFactory().createZExprList(),Boolean.valueOf(false), Boolean.valueOf(false));
		// The communication has an empty field list with Normal usage and the Synch pattern, so it
		// matches a bare event c1 with no inputs or outputs.
		Communication c1 = getFactory().createCommunication(
				refNomeCanal,
				getFactory().createCircusFieldList(), 
				CommUsage.Normal, CommPattern.Synch,null,null);
		JokerName nomeCanal2 = getFactory().createJokerName("c2", null);
		RefExpr   refNomeCanal2= getFactory().createRefExpr(nomeCanal2,
				getFactory().createZExprList(),Boolean.valueOf(false), Boolean.valueOf(false));
		Communication c2 = getFactory().createCommunication(
				refNomeCanal2,
				getFactory().createCircusFieldList(), 
				CommUsage.Normal, CommPattern.Synch,null,null);

		// par1 is c1 → A1 and par2 is c2 → A2. Each is reused inside the right side as the operand
		// that has not yet moved.
		PrefixingAction par1 = factory.createPrefixingAction(a1, c1);
		PrefixingAction par2 = factory.createPrefixingAction(a2, c2);
		InterleaveAction left = factory.createInterleaveAction(Arrays.asList(
				par1, par2), Arrays.asList(ns1,ns2));
		// The branch after c1 interleaves the rest of the first operand, A1, with the whole second
		// operand, par2.
		InterleaveAction parr1 = factory.createInterleaveAction(Arrays.asList((CircusAction)a1,(CircusAction)par2), Arrays.asList(ns1,ns2)); 
		// The branch after c2 interleaves the whole first operand, par1, with the rest of the
		// second operand, A2.
		InterleaveAction parr2 = factory.createInterleaveAction(Arrays.asList((CircusAction)par1,(CircusAction)a2), Arrays.asList(ns1,ns2));
		PrefixingAction lastpar1 = factory.createPrefixingAction(parr1, c1);
		PrefixingAction lastpar2 = factory.createPrefixingAction(parr2, c2);
		// External choice between the two prefixed branches, listed in the order c1 then c2.
		ExtChoiceAction right = factory.createExtChoiceAction(Arrays.asList(lastpar1,lastpar2));
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((Action2)left,(Action2)right));
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("COD0694");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.99",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 * A [ns_1 | ns_2] SKIP == A
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterUnit() {
		JokerAction a = factory.createJokerAction("A",null);
		SkipAction skip = factory.createSkipAction();
		JokerNameSet ns1 = factory.createJokerNameSet("ns1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns2",null);
		// SKIP is the second operand. The single joker a then stands as the whole right side of
		// the equivalence.
		InterleaveAction left = factory.createInterleaveAction(
				Arrays.asList((CircusAction)a,(CircusAction)skip),
				Arrays.asList(ns1,ns2));
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((CircusAction)left,(CircusAction)a));
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("InterUnit");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.1006",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 * A_1 [ns_1 | ns_2] A_2 == A_1 [ns_1 | {} | ns_2] A_2
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawParInter2() {
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerAction a2 = factory.createJokerAction("A2",null);
		JokerNameSet ns1 = factory.createJokerNameSet("ns1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns2",null);
		
		
		InterleaveAction left = factory.createInterleaveAction(
				Arrays.asList((CircusAction)a1,(CircusAction)a2),
				Arrays.asList(ns1,ns2));
		factory.createJokerExpr("emptyset", null);
		// --------------------------
		ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, 
				getFactory().createZStrokeList(), null);
		RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio, 
				getFactory().createZExprList(), 
				Boolean.valueOf(false),Boolean.valueOf(false));
		// --------------------------
		Expr e = conjuntoVazio;
		// The empty set becomes the channel set of the right-hand parallel action, giving A1 [ns1
		// | {} | ns2] A2.
		CircusChannelSet cs = factory.createCircusChannelSet(conjuntoVazio);

		ParallelAction right = factory.createParallelAction(
				Arrays.asList((CircusAction)a1,(CircusAction)a2),
				Arrays.asList(ns1,ns2),cs);
		
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((ParAction)left,(ParAction)right));
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("ParInter2");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.1008",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 *  A1 == ||| x [ns] @ A1
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterIndex() {
		// The left side is the bare action joker. The right side is the iterated interleaving of
		// that same action over the declaration joker x with the name set ns.
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns",null);
		JokerDeclList  decl = factory.createJokerDeclList("x", null);
		InterleaveActionIte inter = factory.createInterleaveActionIte(a1, decl, ns2);
		

		factory.createJokerExpr("emptyset", null);
		// --------------------------
		ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, 
				getFactory().createZStrokeList(), null);
		RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio, 
				getFactory().createZExprList(), 
				Boolean.valueOf(false),Boolean.valueOf(false));
		// --------------------------
		Expr e = conjuntoVazio;
		CircusChannelSet cs = factory.createCircusChannelSet(conjuntoVazio);

		// The operands are given as a1 then the iterated form, so the law reads "A1 equals the
		// iterated interleaving".
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((CircusAction)a1,(CircusAction)inter));
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("InterIndex");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.1008",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 *  A1 == ||| x [ns] @ A1
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterSeqAssig() {
		// This tree has the same shape as the one in createLawInterIndex. Only the name key
		// "InterSeqAssig" and the number "C.1062" differ.
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns",null);
		JokerDeclList  decl = factory.createJokerDeclList("x", null);
		InterleaveActionIte inter = factory.createInterleaveActionIte(a1, decl, ns2);
		

		factory.createJokerExpr("emptyset", null);
		// --------------------------
		ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, 
				getFactory().createZStrokeList(), null);
		RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio, 
				getFactory().createZExprList(), 
				Boolean.valueOf(false),Boolean.valueOf(false));
		// --------------------------
		Expr e = conjuntoVazio;
		CircusChannelSet cs = factory.createCircusChannelSet(conjuntoVazio);

		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((CircusAction)a1,(CircusAction)inter));
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("InterSeqAssig");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.1062",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 *  A_1 ||| A_2 ° ns_1 ||| ns_2 == A_2 ||| A_1 ° ns_2 ||| ns_1
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterComm() {
		// The two action jokers and the two name-set jokers are each used once on every side.
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerAction a2 = factory.createJokerAction("A2",null);
		JokerNameSet ns1 = factory.createJokerNameSet("ns1",null);
		JokerNameSet ns2 = factory.createJokerNameSet("ns2",null);
		
		
		InterleaveAction left = factory.createInterleaveAction(
				Arrays.asList((CircusAction)a1,(CircusAction)a2),
				Arrays.asList(ns1,ns2));
		// The actions and their name sets are swapped together, so A1 stays paired with ns1 and A2
		// with ns2 after commutation.
		InterleaveAction right = factory.createInterleaveAction(
				Arrays.asList((CircusAction)a2,(CircusAction)a1),
				Arrays.asList(ns2,ns1));
		
		
		// Both sides are InterleaveAction, so Arrays.asList needs no casts here.
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList(left,right));
		List<Pred> ops = new ArrayList<Pred>();
		String nome = createName("InterComm");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.1064",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 *  A_1 ||| A_2 ° (ns_1 U x) ||| ns_2 == A_1 ||| A_2 ° ns_1 ||| ns_2
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterUnusedName() {
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerAction a2 = factory.createJokerAction("A2",null);
		// ns1Expr is kept as a raw expression because it is needed both inside the union ns1 ∪ x
		// and wrapped as the plain name set ns1 on the right.
		JokerExpr ns1Expr = factory.createJokerExpr("ns1",null);
		CircusNameSet ns1 = factory.createCircusNameSet(ns1Expr);
		JokerExpr ns2Expr = factory.createJokerExpr("ns2",null);
		CircusNameSet ns2 = factory.createCircusNameSet(ns2Expr);

		
		// x is an expression joker for the name set being dropped. It appears in the union on the
		// left and in the side condition below.
		JokerExpr x = factory.createJokerExpr("x",null);
		factory.createCircusNameSet(ns2Expr);

		

		
		// Construção da união
		ZName nomeUniao = getFactory().createZName(
				OPsDischargeUtils.CUP, 
				getFactory().createZStrokeList(), null);

		RefExpr funUniao = getFactory().createRefExpr(nomeUniao, 
				getFactory().createZExprList(), 
				Boolean.valueOf(false),Boolean.valueOf(false));
		// The union operands are (ns1, x) in that order, giving the left name set ns1 ∪ x.
		ZExprList  listaUniao = getFactory().
				createZExprList(Arrays.asList(ns1Expr, x));
		TupleExpr argsUniao = getFactory().
				createTupleExpr(listaUniao);
		// Fun tuple com args ( " U Tuple" ApplExpr)
		ApplExpr applUniao = getFactory().createApplExpr(
				Arrays.asList(funUniao, argsUniao), Boolean.valueOf(true));

		// ns1 U x
		CircusNameSet setUniao = factory.createCircusNameSet(applUniao);
		
		// Here the name set shrinks from ns1 cup x to ns1, provided x is unused in A1.
		InterleaveAction left = factory.createInterleaveAction(
				Arrays.asList((CircusAction)a1,(CircusAction)a2),
				Arrays.asList(setUniao,ns2));
		// The right side reuses a1, a2 and ns2, and puts the bare ns1 in place of the union.
		InterleaveAction right = factory.createInterleaveAction(
				Arrays.asList((CircusAction)a1,(CircusAction)a2),
				Arrays.asList(ns1,ns2));
		
		
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((InterleaveAction)left,(InterleaveAction)right));
		List<Pred> ops = new ArrayList<Pred>();
		// x ∩ usedV(A1) = ∅
		RefExpr argA1 = getFactory().createRefExpr();
		argA1.getAnns().add(new ActionArgumentAnn(a1));
		// usedV(A1) as a plain prefix application. Its function reference comes from
		// OPsDischargeUtils.refFuncao instead of a hand-built RefExpr.
		ApplExpr usedVA1 = getFactory().createApplExpr(
				Arrays.<Expr>asList(OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_V), argA1), Boolean.FALSE);
		// x ∩ usedV(A1) in operator form, with x as the first operand of the tuple.
		ApplExpr xCapUsedV = getFactory().createApplExpr(Arrays.<Expr>asList(OPsDischargeUtils.refFuncao(OPsDischargeUtils.CAP),
				getFactory().createTupleExpr(getFactory().createZExprList(Arrays.<Expr>asList(x, usedVA1)))), Boolean.TRUE);
		// Membership of the intersection in the set returned by SchemaLawsFactory, flagged as
		// operator form. This predicate is the law's only side condition.
		ops.add(getFactory().createMemPred(
				Arrays.<Expr>asList(xCapUsedV, SchemaLawsFactory.montarConjuntoUnitarioDoConjuntoVazio()), Boolean.TRUE));
		String nome = createName("InterUnusedName");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		// The number "C.1065" ties this law to its entry in the law numbering, next to the
		// "InterUnusedName" display name.
		LawNumberAnn id = new LawNumberAnn("C.1065",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
	/**
	 * Creates the following law:
	 * 
	 * <pre>
	 *  (A_1 ; A_2) ||| A_3 == (A_1 ||| A_3) ; A_2
	 * </pre>
	 * @return generated law
	 */
	public CircusLaw createLawInterSndSeqExtract() {
		// Three action jokers are used: A1 and A2 form the sequence, and A3 runs beside it.
		JokerAction a1 = factory.createJokerAction("A1",null);
		JokerAction a2 = factory.createJokerAction("A2",null);
		JokerAction a3 = factory.createJokerAction("A3",null);
		JokerExpr ns1Expr = factory.createJokerExpr("ns1",null);
		CircusNameSet ns1 = factory.createCircusNameSet(ns1Expr);
		JokerExpr ns2Expr = factory.createJokerExpr("ns2",null);
		CircusNameSet ns2 = factory.createCircusNameSet(ns2Expr);

		// The left side is (A1 ; A2) interleaved with A3, with ns1 for the sequence and ns2 for
		// A3.
		SeqAction seqLeft = factory.createSeqAction(Arrays.asList((CircusAction)a1,(CircusAction)a2));
		InterleaveAction left = factory.createInterleaveAction(
				Arrays.asList((CircusAction)seqLeft,(CircusAction)a3),
				Arrays.asList(ns1,ns2));
		// On the right, A1 is interleaved with A3 under the same name sets, and A2 follows the
		// whole interleaving.
		InterleaveAction interRight = factory.createInterleaveAction(
				Arrays.asList((CircusAction)a1,(CircusAction)a3),
				Arrays.asList(ns1,ns2));
		SeqAction right = factory.createSeqAction(Arrays.asList((CircusAction)interRight,(CircusAction)a2));
		
		
		ActionTransformerPred trans = factory.createActionTransformerPred(
				null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, 
				Arrays.asList((Action2)left,(Action2)right));
		// No side conditions are attached, so the predicate list stays empty.
		List<Pred> ops = new ArrayList<Pred>();
		// The key "InterSeqExtratcSnd" is passed to createName exactly as written. It must match
		// the message key that retornarMsg looks up.
		String nome = createName("InterSeqExtratcSnd");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome,trans,ops);
		LawNumberAnn id = new LawNumberAnn("C.1066",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result,LawType.ACTION_REFINEMENT_INTERLEAVING);
		return result;
	}
	
}
