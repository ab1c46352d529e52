/*
 * Builds the hiding laws of Circus action refinement as pattern terms that a rewriting engine can
 * match and apply. Each create method follows the same path. It builds joker placeholders,
 * assembles a left and a right action pattern from them, and pairs the two in an
 * ActionTransformerPred marked as Equivalence or Refinement. It then builds a list of proviso
 * predicates, packs everything into a CircusLaw through CircusPattUtils, and tags the law with a
 * LawNumberAnn and the ACTION_REFINEMENT_HIDING type. createAll runs the create methods in a fixed
 * order and collects their results. The only state used is the node factory inherited from
 * ActionLawsFactory, reached through both factory and getFactory().
 */
package garreRa.core.crules.factories;

import garreRa.core.InternalManager;
import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.crules.utils.LawTypeAnnUtils;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.util.Internacional;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.util.CircusUtils;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.circuspatt.util.CircusPattUtils;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.MemPred;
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
 * Fábrica para criação das leis do hiding
 */
public class HidingLawsFactory extends ActionLawsFactory{

	/**
	 * The two arguments are only forwarded to ActionLawsFactory. This class declares no fields,
	 * and every create method builds fresh pattern nodes on each call, so two calls never share
	 * nodes.
	 */
	public HidingLawsFactory(Internacional inter, InternalManager gerInt) {
		super(inter, gerInt);
	}

	/**
	 * Looks up the law's display name for a code under the hiding law type through the inherited
	 * retornarMsg. The same string is then used both as the CircusLaw name and inside its
	 * LawNumberAnn.
	 */
	@Override
	protected String createName(String codName){
		return retornarMsg(LawType.ACTION_REFINEMENT_HIDING, codName);
	}

		/**
		 * Builds a new list on each call with thirteen laws, equivalences first and the refinement
		 * variants last. For example, HidStep is added before HidStepRef, and both sequence and
		 * recursion Ref variants are added at the end. Callers that depend on position get exactly
		 * this order.
		 */
		@Override
		public List<CircusLaw> createAll() {
			List<CircusLaw> result = new LinkedList<CircusLaw>();
			result.add(createLawHidingIdentity());
			result.add(createLawHidingCombination());
			result.add(createLawHidingExternalChoiceDistribution());
			result.add(createLawHidingExpansion2());
			result.add(createLawHidingSequenceDistribution());
			result.add(createLawHidingChaosDistribution());
			result.add(createLawHidParDist());
			result.add(createLawHidInterDist());
			result.add(createLawHidRecDist());
			
			result.add(createLawHidStep());
			result.add(createLawHidStepRef());
			
			result.add(createLawHidingSequenceDistributionRef());
			result.add(createLawHidRecDistRef());
			return result;
		}
		
		/**
	     * Cria uma lei de acordo com COD0557:
	     * 
	     * A \ cs == A
	     * if
	     * cs ∩ usedC(A) = {}
	     */
		public CircusLaw createLawHidingIdentity(){
			// Joker A is used three times: inside the hide on the left, as the whole right side,
			// and, through an ActionArgumentAnn, as the argument of usedC in the proviso. A match
			// therefore binds one action for all three.
			JokerAction actA = getFactory().createJokerAction("A", null);
			JokerExpr csExpr = getFactory().createJokerExpr("csExpr", null);
			// The channel set wraps an expression joker rather than a JokerChannelSet, so the
			// proviso below can use csExpr directly as an operand of the intersection.
			ChannelSet cs = getFactory().createCircusChannelSet(csExpr);
			HideAction left = getFactory().createHideAction(actA, cs);
			
        	// The right side is the same joker object as the hidden action, so rewriting simply
        	// removes the hiding and keeps the bound action unchanged.
        	CircusAction right = actA;
	        
			// The operands are ordered left then right, which gives A \ cs == A. Equivalence marks
			// the law as applicable in either direction under the default refinement model.
			ActionTransformerPred trans = factory.createActionTransformerPred(
					null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
	
			List<Pred> ops = new LinkedList<Pred>();
	
			/* 
			*  csExpr ∩ usedC(A) ∈ {{}}
			*/
			ZName nomeFunUsedC = getFactory().
					createZName(OPsDischargeUtils.USED_C, getFactory().createZStrokeList(), null);
			
			// The intersection operator is named by surrounding CAP with argument tokens, which
			// marks the two operand slots of the infix operator. The other methods in this class
			// take their operator names from OPsDischargeUtils constants instead.
			ZName nomeIntersecao = getFactory().
					createZName(ZString.ARG_TOK + ZString.CAP + ZString.ARG_TOK,
							getFactory().createZStrokeList(), null);			
	
			// usedC needs an action, but an application holds expressions. An empty RefExpr
			// therefore carries an ActionArgumentAnn that points at joker A, and the action is
			// reached through that annotation.
			RefExpr argUsedC = getFactory().createRefExpr();
			argUsedC.getAnns().add(new ActionArgumentAnn(actA));
			
			RefExpr nomeUsedC = getFactory().createRefExpr(
					nomeFunUsedC, getFactory().createZExprList(), false, false);
	
			// The false flag is used for this prefix application usedC(A). The binary operators
			// below pass true and receive their operands as a tuple.
			ApplExpr funUsedC = getFactory().createApplExpr(
					Arrays.asList(nomeUsedC,	argUsedC), false);
			
			// The operands are ordered csExpr first and usedC(A) second, so this reads csExpr ∩
			// usedC(A).
			ZExprList listaArgsIntersecao = getFactory().createZExprList(Arrays.asList((Expr)csExpr, funUsedC));
			
			TupleExpr argsIntersecao = getFactory().createTupleExpr(listaArgsIntersecao);
			RefExpr refIntersecao = getFactory().createRefExpr(
					nomeIntersecao, getFactory().createZExprList(), false, false);
			
			// Applies the infix intersection to the pair (csExpr, usedC(A)).
			ApplExpr intersecao = getFactory().createApplExpr(Arrays.asList(refIntersecao, argsIntersecao), true);
			
			/*{{}}*/
			ZName conjVazio = getFactory().createZName(ZString.EMPTYSET, getFactory().createZStrokeList(), null);
			// The empty set is built as a reference to the EMPTYSET name. It is then placed inside
			// a one-element set to form {{}}.
			RefExpr emptySet = getFactory().createRefExpr(conjVazio, getFactory().createZExprList(), false, false);
			ZExprList listaUnitaria = factory.createZExprList(Arrays.asList((RefExpr)emptySet));
			SetExpr conjUnit = getFactory().createSetExpr(listaUnitaria);
			
			// Membership of the intersection in {{}} holds exactly when the intersection is empty.
			// For example, with A = c -> Skip and cs = {d}, usedC(A) is {c} and the intersection
			// is {}, so the law applies. With cs = {c} the intersection is {c} and the law does
			// not apply.
			MemPred op1 = factory.createMemPred(Arrays.asList(intersecao, conjUnit), true);
			
			ops.add(op1);
	
			String nome = createName("COD0557");
			CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
			// The law number recorded here is independent of the COD code used for the name.
			LawNumberAnn id = new LawNumberAnn("C.120", nome);
			result.getAnns().add(id);
			// Tags the law with the hiding type, as every method in this class does.
			LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
			
			return result;
		}		
	
	    /**
	     * Cria uma lei de acordo com COD0710:
	     * 
	     * (
	     * A \ cs1
	     * )
	     * \  cs2
	     * == 
	     * A \ (cs1 U cs2)
	     */
		 public CircusLaw createLawHidingCombination(){
			// A single joker A appears on both sides, so the nested hides and the single combined
			// hide refer to the same bound action.
			JokerAction actA1 = getFactory().createJokerAction("A", null);
			JokerExpr cs1 = factory.createJokerExpr("cs1", null);
			JokerExpr cs2 = factory.createJokerExpr("cs2", null);
			
			// cs1 and cs2 are expression jokers. Their wrappers are used on the left, while the
			// raw expressions become the operands of the union on the right.
			CircusChannelSet cs1Set = factory.createCircusChannelSet(cs1);
			CircusChannelSet cs2Set = factory.createCircusChannelSet(cs2);
			
			HideAction par1 = getFactory().createHideAction(actA1, cs1Set);
			HideAction left = getFactory().createHideAction(par1, cs2Set);
			
			/* 
			*  cs1 U cs2
			*/
			ZName nomeUniao = getFactory().
					createZName(OPsDischargeUtils.CUP, getFactory().createZStrokeList(), null);
			RefExpr funUniao = getFactory().createRefExpr(nomeUniao, getFactory().createZExprList(), false, false);
			ZExprList listaUniao2 = getFactory().createZExprList(Arrays.asList((JokerExpr)cs1, cs2));
	
			TupleExpr argsUniao2 = getFactory().createTupleExpr(listaUniao2);
			// Builds cs1 ∪ cs2 as an infix application over a tuple. For example, binding cs1 to
			// {a} and cs2 to {b} yields A \ ({a} ∪ {b}), which hides both channels in one step.
			ApplExpr applUniao2 = getFactory().createApplExpr(Arrays.asList((Expr)funUniao, argsUniao2), true);			
			
			// The union is an expression, so it is wrapped back into a CircusChannelSet before it
			// can serve as a hide's channel set.
			CircusChannelSet c1c2 = factory.createCircusChannelSet(applUniao2);
			
			HideAction right = factory.createHideAction(actA1, c1c2);
	
			ActionTransformerPred trans = factory.createActionTransformerPred(
					null, Transformation.Equivalence, 
					CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
	
			// The list stays empty, so this law has no proviso and matches any A, cs1 and cs2.
			List<Pred> ops = new LinkedList<Pred>();
	
			String nome = createName("COD0710");
			CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
			LawNumberAnn id = new LawNumberAnn("C.121", nome);
			result.getAnns().add(id);
			LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
			
			return result;
		}
		
	    /**
	     * Cria uma lei de acordo com COD0711:
	     * 
	     * (A1 [] A2) \ cs
	     * == 
	     * (A1 \ cs) [] (A2 \ cs)
	     * if 
	     * (initials(A1) ∪  initials(A2)) ∩ cs = {}
	     */
		 public CircusLaw createLawHidingExternalChoiceDistribution(){
			// A1 and A2 each appear on both sides, so each hidden branch on the right keeps the
			// action bound in its choice branch on the left.
			JokerAction actA1 = getFactory().createJokerAction("A1", null);
			JokerAction actA2 = getFactory().createJokerAction("A2", null);
			
			JokerExpr cs1 = factory.createJokerExpr("cs", null);
			// The same cs1Set node is used as the channel set of all three hides, so every hide
			// matches and rebuilds with one binding of cs.
			CircusChannelSet cs1Set = factory.createCircusChannelSet(cs1);
			
			ExtChoiceAction par1 = factory.createExtChoiceAction(Arrays.asList(actA1, actA2));
			HideAction left = factory.createHideAction(par1, cs1Set);
			
			HideAction par2 = factory.createHideAction(actA1, cs1Set);
			HideAction par3 = factory.createHideAction(actA2, cs1Set);
			ExtChoiceAction right = factory.createExtChoiceAction(Arrays.asList(par2, par3));
	
			ActionTransformerPred trans = factory.createActionTransformerPred(
					null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));

			List<Pred> ops = new LinkedList<Pred>();	
			
			/* 
			(initials(A1) ∪  initials(A2)) ∩ cs ∈ {{}}
			*/

			RefExpr funInitials = OPsDischargeUtils.refFuncao(OPsDischargeUtils.INITIALS);
			
			RefExpr argInitialsA1 = getFactory().createRefExpr();
			argInitialsA1.getAnns().add(new ActionArgumentAnn(actA1));

			RefExpr argInitialsA2 = getFactory().createRefExpr();
			argInitialsA2.getAnns().add(new ActionArgumentAnn(actA2));

			ApplExpr applInitialsA1 = getFactory().createApplExpr(Arrays.asList(funInitials, argInitialsA1), false);
			ApplExpr applInitialsA2 = getFactory().createApplExpr(Arrays.asList(funInitials, argInitialsA2), false);

			/* 
			*  initials(A1) ∪ initials(A2)
			*/
			ZName nomeUniao = getFactory().
					createZName(OPsDischargeUtils.CUP, getFactory().createZStrokeList(), null);
			
			RefExpr funUniao = getFactory().createRefExpr(nomeUniao, getFactory().createZExprList(), false, false);
			
			// The union operands are ordered initials(A1) then initials(A2).
			ZExprList listaUniao2 = getFactory().createZExprList(Arrays.asList(applInitialsA1, applInitialsA2));
	
			TupleExpr argsUniao2 = getFactory().createTupleExpr(listaUniao2);
			ApplExpr applUniao2 = getFactory().createApplExpr(Arrays.asList((Expr)funUniao, argsUniao2), true);			

			/* 
			*  (initials(A1) ∪ initials(A2))  ∩ cs
			*/
			ZName nomeIntersecao = getFactory().
					createZName(OPsDischargeUtils.CAP, getFactory().createZStrokeList(), null);
			
			RefExpr funIntersecao = getFactory().createRefExpr(nomeIntersecao, getFactory().createZExprList(), false, false);
			
			// The union comes first and the raw joker cs second, giving (initials(A1) ∪
			// initials(A2)) ∩ cs.
			ZExprList listaArgsIntersecao = getFactory().createZExprList(Arrays.asList((Expr)applUniao2, cs1));

			TupleExpr argsIntersecao = getFactory().createTupleExpr(listaArgsIntersecao);
			ApplExpr applIntersecao1 = getFactory().createApplExpr(Arrays.asList((Expr)funIntersecao, argsIntersecao), true);
			
			/*{}*/
			
			ZName nomeConjuntoVazio = getFactory().
					createZName(ZString.EMPTYSET, getFactory().createZStrokeList(), null);
			
			RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio, getFactory().createZExprList(), false, false);

			/*{{}}*/
			
			ZExprList listaComConjuntoVazio = getFactory().createZExprList(Arrays.asList((RefExpr)conjuntoVazio));
			
			SetExpr conjuntoUnitarioDoConjuntoVazio = getFactory().createSetExpr(listaComConjuntoVazio);
			
			// The proviso holds only when no initial event of either branch is hidden. For
			// example, with initials(A1) = {a}, initials(A2) = {b} and cs = {c}, the intersection
			// is {} and the choice can be distributed. With cs = {a} it cannot.
			MemPred op1 = getFactory().createMemPred(Arrays.asList(
					(Expr)applIntersecao1, 
					(Expr)conjuntoUnitarioDoConjuntoVazio), true);
			
			ops.add(op1);

			String nome = createName("COD0711");
			CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
			LawNumberAnn id = new LawNumberAnn("C.122", nome);
			result.getAnns().add(id);
			LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
			
			return result;
		}		
	
		
	    /**
	     * Cria uma lei de acordo com COD0716:
	     * 
	     * A \ cs1
	     * == 
	     * A \ (cs1 ∪ {c})
	     * com a proviso sobre c e usedC(A)
	     */
		 public CircusLaw createLawHidingExpansion2(){
			// Joker A is bound once and reused on both sides and in the usedC argument of the
			// proviso.
			JokerAction actA1 = getFactory().createJokerAction("A", null);

			JokerExpr cs1 = factory.createJokerExpr("cs1", null);
			CircusChannelSet cs1Set = factory.createCircusChannelSet(cs1);
			
			HideAction left = getFactory().createHideAction(actA1, cs1Set);
			
			/* 
			*  cs1 U {c}
			*/
			ZName nomeUniao = getFactory().
					createZName(OPsDischargeUtils.CUP, getFactory().createZStrokeList(), null);
			RefExpr funUniao = getFactory().createRefExpr(nomeUniao, getFactory().createZExprList(), false, false);
			
			JokerExpr cexpr = factory.createJokerExpr("c", null);
			ExprList cexprlist = factory.createZExprList(Arrays.asList(cexpr));
			// {c} is built once and used twice: as the right operand of the union and as the left
			// operand of the intersection in the proviso.
			SetExpr set = factory.createSetExpr(cexprlist);
			ZExprList listaUniao2 = getFactory().createZExprList(Arrays.asList((Expr)cs1, set));
	
			TupleExpr argsUniao2 = getFactory().createTupleExpr(listaUniao2);
			// Builds cs1 ∪ {c}. For example, with cs1 = {a} and c bound to d, the right side hides
			// {a} ∪ {d}.
			ApplExpr applUniao2 = getFactory().createApplExpr(Arrays.asList((Expr)funUniao, argsUniao2), true);			
			
			CircusChannelSet c1c2 = factory.createCircusChannelSet(applUniao2);
			
			HideAction right = factory.createHideAction(actA1, c1c2);
	
			ActionTransformerPred trans = factory.createActionTransformerPred(
					null, Transformation.Equivalence, 
					CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
	
			List<Pred> ops = new LinkedList<Pred>();
	
			/*c e usedC(A)*/
			
			RefExpr funUsedC = OPsDischargeUtils.refFuncao(OPsDischargeUtils.USED_C);
			
			RefExpr argUsedCA = factory.createRefExpr();
			argUsedCA.getAnns().add(new ActionArgumentAnn(actA1));
			
			// usedC(A) is applied in prefix form with the false flag, and its argument reaches A
			// through the annotation.
			ApplExpr applUsedCA = factory.createApplExpr(Arrays.asList((RefExpr)funUsedC, argUsedCA), false);
			
			// {c} ∩ usedC(A) ∈ {{}}; the proviso therefore requires c to be outside the
			// channels A uses.
			RefExpr funInter = OPsDischargeUtils.refFuncao(OPsDischargeUtils.CAP);
			TupleExpr argsInter = getFactory().createTupleExpr(
					getFactory().createZExprList(Arrays.asList((Expr)set, applUsedCA)));
			ApplExpr applInter = getFactory().createApplExpr(Arrays.asList((Expr)funInter, argsInter), true);
			// Here the empty set and the operator references come from refFuncao, rather than
			// being built by hand as in the other methods.
			RefExpr emptySet = OPsDischargeUtils.refFuncao(ZString.EMPTYSET);
			SetExpr conjUnit = getFactory().createSetExpr(factory.createZExprList(Arrays.asList((Expr)emptySet)));
			MemPred op1 = factory.createMemPred(Arrays.asList((Expr)applInter, conjUnit), true);
			
			ops.add(op1);
	
			String nome = createName("COD0716");
			CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
			LawNumberAnn id = new LawNumberAnn("C.124", nome);
			result.getAnns().add(id);
			LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
			
			return result;
		}	
		 
		 /**
		     * Cria uma lei de acordo com COD0558:
		     * 
		     * (A1 ; A2) \ cs
		     * == 
		     * (A1 \ cs) ; (A2 \ cs)
		     */
			 public CircusLaw createLawHidingSequenceDistribution(){
				// The two action jokers are shared between the sequence on the left and the two
				// hides on the right.
				JokerAction actA1 = getFactory().createJokerAction("A1", null);
				JokerAction actA2 = getFactory().createJokerAction("A2", null);
				
				SeqAction seq = getFactory().createSeqAction(Arrays.asList(actA1, actA2));
				
				// A JokerChannelSet matches a whole channel set directly. No proviso refers to cs,
				// so an expression joker is not needed here.
				JokerChannelSet cs = getFactory().createJokerChannelSet("cs", null);
				
				HideAction left = getFactory().createHideAction(seq, cs);
				
				// The same cs node is hidden in both sequential components, so both rebuild with
				// the one matched channel set.
				HideAction hide1 = getFactory().createHideAction(actA1, cs);
				HideAction hide2 = getFactory().createHideAction(actA2, cs);
				
				SeqAction right = getFactory().createSeqAction(Arrays.asList(hide1, hide2));
		
				ActionTransformerPred trans = factory.createActionTransformerPred(
						null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
		
				// The list stays empty, so the law matches any sequence under a hide.
				List<Pred> ops = new LinkedList<Pred>();
		
				String nome = createName("COD0558");
				CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
				LawNumberAnn id = new LawNumberAnn("C.125", nome);
				result.getAnns().add(id);
				LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
				
				return result;
			}
			 
			 /**
			  * Versão de refinamento de COD0558:
			  * 
			  * (A1 ; A2) \ cs
			  * [= 
			  * (A1 \ cs) ; (A2 \ cs)
			  */
			 public CircusLaw createLawHidingSequenceDistributionRef(){
					// The pattern is the same as in createLawHidingSequenceDistribution. Only the
					// Refinement transformation and the name differ, while the law number is the
					// same C.125.
					JokerAction actA1 = getFactory().createJokerAction("A1", null);
					JokerAction actA2 = getFactory().createJokerAction("A2", null);
					
					SeqAction seq = getFactory().createSeqAction(Arrays.asList(actA1, actA2));
					
					JokerChannelSet cs = getFactory().createJokerChannelSet("cs", null);
					
					HideAction left = getFactory().createHideAction(seq, cs);
					
					HideAction hide1 = getFactory().createHideAction(actA1, cs);
					HideAction hide2 = getFactory().createHideAction(actA2, cs);
					
					SeqAction right = getFactory().createSeqAction(Arrays.asList(hide1, hide2));
			
					// With Refinement, the left side is refined by the right side under the
					// default model, rather than the two being stated equal.
					ActionTransformerPred trans = factory.createActionTransformerPred(
							null, Transformation.Refinement, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
			
					List<Pred> ops = new LinkedList<Pred>();
			
					String nome = createName("Hiding_Sequence_distributionRef");
					CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
					LawNumberAnn id = new LawNumberAnn("C.125", nome);
					result.getAnns().add(id);
					LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
					
					return result;
				}
				
		    /**
		     * Cria uma lei de acordo com COD0712:
		     * 
		     * Chaos \ cs
		     * == 
		     * Chaos
		     */
			 public CircusLaw createLawHidingChaosDistribution(){
				// Only the channel set is a joker. Both sides are fixed Chaos actions, so the law
				// matches Chaos hidden by any channel set.
				JokerExpr cs1 = factory.createJokerExpr("cs1", null);
				CircusChannelSet cs1Set = factory.createCircusChannelSet(cs1);
				
				// createChaosAction is called once here and again below, so each side gets its own
				// Chaos node.
				HideAction left = getFactory().createHideAction(factory.createChaosAction(), cs1Set);
				
				ActionTransformerPred trans = factory.createActionTransformerPred(
						null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, factory.createChaosAction()));
		
				// The list stays empty, so this law has no proviso.
				List<Pred> ops = new LinkedList<Pred>();
		
				String nome = createName("COD0712");
				CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
				LawNumberAnn id = new LawNumberAnn("C.126", nome);
				result.getAnns().add(id);
				LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
				
				return result;
			}
			 
			 /**
			  * (A1 |[ns1 | cs1 | ns2]| A2) \ cs2
			  * ==
			  * (A1 \ cs2) |[ns1 | cs1 | ns2]| (A2 \ cs2)
			  * if
			  * cs1 ∩ cs2 = {}
			  */
			 public CircusLaw createLawHidParDist(){
				 
				// cs2 is the hidden set. It is shared by the outer hide on the left and the two
				// inner hides on the right.
				JokerExpr cs2 = factory.createJokerExpr("cs2", null);
				CircusChannelSet cs2Set = factory.createCircusChannelSet(cs2);
				
				JokerAction a1 = factory.createJokerAction("A1", null);
				JokerAction a2 = factory.createJokerAction("A2", null);
				
				// The name-set jokers ns1 and ns2 are passed in the same order on both sides, so
				// each action keeps its own partition of state names.
				JokerNameSet ns1 = factory.createJokerNameSet("ns1", null);
				JokerNameSet ns2 = factory.createJokerNameSet("ns2", null);
				
				// This expression joker, named cs1, is the synchronisation set of the parallel.
				// The same object is also the first operand of the proviso's intersection.
				JokerExpr csExpr = factory.createJokerExpr("cs1", null);
				CircusChannelSet cs1=factory.createCircusChannelSet(csExpr);
				ParallelAction parLeft = factory.createParallelAction(Arrays.asList(a1, a2), Arrays.asList(ns1, ns2), cs1);
				HideAction left = getFactory().createHideAction(parLeft, cs2Set);
				
				HideAction rightA1 = getFactory().createHideAction(a1, cs2Set);
				HideAction rightA2 = getFactory().createHideAction(a2, cs2Set);
				// The right parallel reuses ns1, ns2 and cs1 unchanged. Only its two actions gain
				// a hide over cs2.
				ParallelAction right = factory.createParallelAction(Arrays.asList(rightA1, rightA2), Arrays.asList(ns1, ns2), cs1);
				
				ActionTransformerPred trans = factory.createActionTransformerPred(
						null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
		
				List<Pred> ops = new LinkedList<Pred>();

				/* 
				*  cs1 ∩ cs2
				*/
				ZName nomeInt = getFactory().
						createZName(OPsDischargeUtils.CAP, getFactory().createZStrokeList(), null);
				RefExpr funCInter = getFactory().createRefExpr(nomeInt, getFactory().createZExprList(), false, false);
				// The intersection takes the raw expressions csExpr and cs2 rather than their
				// channel-set wrappers.
				ZExprList listaArgsInter = getFactory().createZExprList(Arrays.asList(csExpr, cs2));
				TupleExpr argsFuncaoInter = getFactory().createTupleExpr(listaArgsInter);
				ApplExpr applUniaoInter = getFactory().createApplExpr(Arrays.asList((Expr)funCInter, argsFuncaoInter), true);
				
				/*{{}}*/
				ZName conjVazio = getFactory().createZName(ZString.EMPTYSET, getFactory().createZStrokeList(), null);
				RefExpr emptySet = getFactory().createRefExpr(conjVazio, getFactory().createZExprList(), false, false);
				ZExprList listaUnitaria = factory.createZExprList(Arrays.asList((RefExpr)emptySet));
				SetExpr conjUnit = getFactory().createSetExpr(listaUnitaria);
				
				// The law applies only when no synchronisation channel is hidden. For example,
				// with cs1 = {a} and cs2 = {b}, the intersection is {} and the law holds. With cs2
				// = {a} it does not.
				MemPred op1 = factory.createMemPred(Arrays.asList(applUniaoInter, conjUnit), true);
				ops.add(op1);
				
				String nome = createName("HidParDist");
				CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
				LawNumberAnn id = new LawNumberAnn("C.1071", nome);
				result.getAnns().add(id);
				LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
				
				return result;
			}
			 
			 /**
			  * (A1 |[ns1 | ns2]| A2) \ cs2
			  * ==
			  * (A1 \ cs2) |[ns1 | ns2]| (A2 \ cs2)
			  */
			 public CircusLaw createLawHidInterDist(){
					 
					// The interleaving has no synchronisation set, so only the hidden set cs2 and
					// the name sets are jokers.
					JokerExpr cs2 = factory.createJokerExpr("cs2", null);
					CircusChannelSet cs2Set = factory.createCircusChannelSet(cs2);
					
					JokerAction a1 = factory.createJokerAction("A1", null);
					JokerAction a2 = factory.createJokerAction("A2", null);
					
					JokerNameSet ns1 = factory.createJokerNameSet("ns1", null);
					JokerNameSet ns2 = factory.createJokerNameSet("ns2", null);
					
					// The name sets are passed in the same order on the left and on the right.
					InterleaveAction interLeft = factory.createInterleaveAction(Arrays.asList(a1, a2), Arrays.asList(ns1, ns2));
					HideAction left = getFactory().createHideAction(interLeft, cs2Set);
					
					HideAction rightA1 = getFactory().createHideAction(a1, cs2Set);
					HideAction rightA2 = getFactory().createHideAction(a2, cs2Set);
					InterleaveAction right = factory.createInterleaveAction(Arrays.asList(rightA1, rightA2), Arrays.asList(ns1, ns2));
					
					ActionTransformerPred trans = factory.createActionTransformerPred(
							null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
			
					// The list stays empty, so this law has no proviso.
					List<Pred> ops = new LinkedList<Pred>();
				
					String nome = createName("HidInterDist");
					CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
					LawNumberAnn id = new LawNumberAnn("C.1072", nome);
					result.getAnns().add(id);
					LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
					
					return result;
				}
			 
			 
			 /**
			  * (mu X @ A) \ cs2
			  * ==
			  * mu X @ (A \ cs2)
			  */
			 public CircusLaw createLawHidRecDist(){
				 // The single hidden set cs2 is moved from around the recursion to its body.
				 JokerExpr cs2 = factory.createJokerExpr("cs2", null);
				 CircusChannelSet cs2Set = factory.createCircusChannelSet(cs2);
				 
				 JokerAction a1 = factory.createJokerAction("A", null);
				 
				 // The value returned by createJokerName is cast to JokerName so it can serve as
				 // the bound recursion variable. The same object binds X on both sides.
				 JokerName x = ((JokerName)getFactory().createJokerName("X", null));
				 
				 // The mu takes its body first and the bound name second. The right side follows
				 // the same order, with the hidden body.
				 MuAction mu = factory.createMuAction(a1, x);
				 
				 HideAction left = getFactory().createHideAction(mu, cs2Set);
				 
				 HideAction hide = getFactory().createHideAction(a1, cs2Set);
				 MuAction right = factory.createMuAction(hide, x);
				 
				 ActionTransformerPred trans = factory.createActionTransformerPred(
							null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
			
					// The list stays empty, so this law has no proviso.
					List<Pred> ops = new LinkedList<Pred>();
				
					String nome = createName("HidRecDist");
					CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
					// The law number and name are set as in the other methods. The number used
					// here is the same as the one used by createLawHidInterDist.
					LawNumberAnn id = new LawNumberAnn("C.1072", nome);
					result.getAnns().add(id);
					LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
					
					return result;
			 }
			 
			 
			 /**
			  * (mu X @ A) \ cs2
			  * [=
			  * mu X @ (A \ cs2)
			  */
			 public CircusLaw createLawHidRecDistRef(){
				 // The pattern is the same as in createLawHidRecDist. Only the Refinement
				 // transformation, the name and the law number differ.
				 JokerExpr cs2 = factory.createJokerExpr("cs2", null);
				 CircusChannelSet cs2Set = factory.createCircusChannelSet(cs2);
				 
				 JokerAction a1 = factory.createJokerAction("A", null);
				 
				 JokerName x = ((JokerName)getFactory().createJokerName("X", null));
				 
				 MuAction mu = factory.createMuAction(a1, x);
				 
				 HideAction left = getFactory().createHideAction(mu, cs2Set);
				 
				 HideAction hide = getFactory().createHideAction(a1, cs2Set);
				 MuAction right = factory.createMuAction(hide, x);
				 
				 ActionTransformerPred trans = factory.createActionTransformerPred(
							null, Transformation.Refinement, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
			
					// The list stays empty, so this law has no proviso.
					List<Pred> ops = new LinkedList<Pred>();
				
					String nome = createName("HidRecDistRef");
					CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
					LawNumberAnn id = new LawNumberAnn("C.1079", nome);
					result.getAnns().add(id);
					LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
					
					return result;
			 }
			 
			 
			 /**
			  * (c -> A) \ cs
			  * [=
			  * A \ cs
			  */
			 public CircusLaw createLawHidStepRef(){
				 // Joker cs is the hidden set. The raw expression is kept so the proviso can test
				 // membership in it.
				 JokerExpr cs2 = factory.createJokerExpr("cs", null);
				 CircusChannelSet cs2Set = factory.createCircusChannelSet(cs2);
				 
				 JokerAction a1 = factory.createJokerAction("A", null);
				 
				 // The channel name c is a joker name. It is referenced through a RefExpr so that
				 // the same expression serves both the communication and the proviso.
				 JokerName nomeCanal = ((JokerName)getFactory().createJokerName("c", null));
					
				 RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal, getFactory().createZExprList(), false, false);
				 
				 // The communication has an empty field list and normal usage, so the pattern
				 // matches a plain prefix c -> A with no input or output fields.
				 Communication c1 = getFactory().createCommunication(refNomeCanal, getFactory().createCircusFieldList(), CommUsage.Normal, null, null, null);
				 
				 // The prefix takes the continuation action first and the communication second.
				 PrefixingAction pref = factory.createPrefixingAction(a1, c1);
				 
				 HideAction left = getFactory().createHideAction(pref, cs2Set);
				 
				 // The right side drops the prefix, so the law requires c to be hidden.
				 HideAction right = getFactory().createHideAction(a1, cs2Set);
				 
				 ActionTransformerPred trans = factory.createActionTransformerPred(
							null, Transformation.Refinement, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
			
					List<Pred> ops = new LinkedList<Pred>();
				
					/* c ∈ cs */
					MemPred op1 = factory.createMemPred(Arrays.asList((Expr)refNomeCanal, cs2), false);
					ops.add(op1);
					
					String nome = createName("HidStepRef");
					// The law is packed and tagged in the same way as the equivalence version
					// below, but with its own name and law number.
					CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
					LawNumberAnn id = new LawNumberAnn("C.1074", nome);
					result.getAnns().add(id);
					LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
					
					return result;
			 }
			 
			 
			
			 /**
			  * (c -> A) \ cs
			  * ==
			  * A \ cs
			  */
			 public CircusLaw createLawHidStep(){
				 // The pattern and the c ∈ cs proviso are the same as in createLawHidStepRef. Here
				 // the transformation is Equivalence and the law number is C.1073.
				 JokerExpr cs2 = factory.createJokerExpr("cs", null);
				 CircusChannelSet cs2Set = factory.createCircusChannelSet(cs2);
				 
				 JokerAction a1 = factory.createJokerAction("A", null);
				 
				 JokerName nomeCanal = ((JokerName)getFactory().createJokerName("c", null));
					
				 RefExpr refNomeCanal = getFactory().createRefExpr(nomeCanal, getFactory().createZExprList(), false, false);
				 
				 // A bare communication with no fields, so the pattern matches only c -> A with no
				 // input or output.
				 Communication c1 = getFactory().createCommunication(refNomeCanal, getFactory().createCircusFieldList(), CommUsage.Normal, null, null, null);
				 
				 PrefixingAction pref = factory.createPrefixingAction(a1, c1);
				 
				 HideAction left = getFactory().createHideAction(pref, cs2Set);
				 
				 HideAction right = getFactory().createHideAction(a1, cs2Set);
				 
				 // With Equivalence, the pattern can be rewritten in either direction, and the
				 // dropped prefix is justified only by the proviso that c is hidden.
				 ActionTransformerPred trans = factory.createActionTransformerPred(
							null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
			
					List<Pred> ops = new LinkedList<Pred>();
				
					/* c ∈ cs */
					MemPred op1 = factory.createMemPred(Arrays.asList((Expr)refNomeCanal, cs2), false);
					// The proviso list holds a single entry, the membership of the channel
					// reference in cs.
					ops.add(op1);
					
					String nome = createName("HidStep");
					CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
					LawNumberAnn id = new LawNumberAnn("C.1073", nome);
					result.getAnns().add(id);
					LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_HIDING);
					
					return result;
			 }
}
