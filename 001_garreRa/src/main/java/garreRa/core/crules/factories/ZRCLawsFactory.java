/*
 * Builds five Z refinement calculus conversion laws as Circus law patterns, each pairing a
 * schema-expression action on the left with its statement form on the right. Each builder follows
 * the same steps: create joker patterns, wrap the left side in a SchExprAction, build the right
 * side and attach an annotation holding the jokers, join both sides in an ActionTransformerPred,
 * collect the proviso predicates, then name and tag the law. createAll calls the builders in a
 * fixed order, and the AST factory and the message lookup come from LawsFactory through
 * getFactory, factory and retornarMsg.
 */
package garreRa.core.crules.factories;

import garreRa.core.InternalManager;
import garreRa.core.annotations.StatementSchExprAnn;
import garreRa.core.crules.anotations.BasicConversioAnn;
import garreRa.core.crules.anotations.BasicConversionXiOperationAnn;
import garreRa.core.crules.anotations.CompositionConversationAnn;
import garreRa.core.crules.anotations.ConjuctionConversionAnn;
import garreRa.core.crules.utils.LawTypeAnnUtils;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.util.Internacional;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.util.CircusUtils;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.circuspatt.util.CircusPattUtils;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.PreExpr;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;

public class ZRCLawsFactory extends LawsFactory {

	/**
	 * Hands both arguments to LawsFactory; the builders below read nothing else from the
	 * constructor.
	 */
	public ZRCLawsFactory(Internacional inter, InternalManager gerInt) {
		super(inter,gerInt);
	}

	@Override
	public List<CircusLaw> createAll() {
		List<CircusLaw> result = new LinkedList<CircusLaw>();
		result.add(createBasicConversion());
		result.add(createBasicConversionThatNoChangeState());
		result.add(createSchemaDisjunctionConversion());
		result.add(createSchemaConjuctionConversion());
		result.add(createSchemaCompositionConversion());

		return result;
	}

	/**
	 * The left side is the sequential schema composition of jokers Op1 and Op2. The right side is
	 * a joker action whose CompositionConversationAnn holds both operand jokers, the right side
	 * itself and pred1, the first proviso.
	 */
	private CircusLaw createSchemaCompositionConversion() {
		JokerExpr expr = getFactory().createJokerExpr("Op1", null);
		JokerExpr expr2 = getFactory().createJokerExpr("Op2", null);
		SchExprAction left = getFactory().createSchExprAction(factory.createCompExpr(Arrays.asList(new JokerExpr[]{expr, expr2})));	
		SchExprAction l1 = factory.createSchExprAction(expr);
		SchExprAction l2 = factory.createSchExprAction(expr2);

		JokerPred pred1 = factory.createJokerPred("pred1", null);
		// These two text-named joker predicates are added after pred1, so the law lists three
		// conditions in the order pred1, same state, no common outputs.
		JokerPred pred2 = factory.createJokerPred("The operations must act over the same state", null);
		JokerPred pred3 = factory.createJokerPred("The operations have no commom output variables", null);
		
		JokerAction right = factory.createJokerAction("Op1 \\circseq Op2", null);
		right.getAnns().add(new CompositionConversationAnn(expr, expr2, right, pred1));
		// Transformation.Refinement states the law from left to right only, unlike the two basic
		// conversions, which use Transformation.Equivalence.
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Refinement, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction[]{left,right}));
		
		LinkedList<Pred> ops = new LinkedList<Pred>();
		
		ops.add(pred1);
		ops.add(pred2);
		ops.add(pred3);

		String nome = createName("SchemaCompositionConversion");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);		

		// The short code given to LawNumberAnn identifies the law next to its looked-up name; each
		// of the five builders uses a different code.
		LawNumberAnn id = new LawNumberAnn("ZRC-scompC",nome);
		result.getAnns().add(id);
		// Every law here is tagged ZED_REFINEMENT_CALCULUS, while its display name is looked up
		// under ACTION_REFINEMENT_SCHEMA in createName.
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ZED_REFINEMENT_CALCULUS);
		return result;
	}

	/**
	 * The left side is the schema conjunction of Op1 and Op2. The right joker carries a
	 * ConjuctionConversionAnn with both operand jokers and the right side. Its single proviso is
	 * built from AST nodes rather than from a text joker.
	 */
	private CircusLaw createSchemaConjuctionConversion() {
		JokerExpr expr = getFactory().createJokerExpr("Op1", null);
		JokerExpr expr2 = getFactory().createJokerExpr("Op2", null);
		SchExprAction left = getFactory().createSchExprAction(factory.createAndExpr(Arrays.asList(new JokerExpr[]{expr, expr2})));

		SchExprAction l1 = factory.createSchExprAction(expr);
		SchExprAction l2 = factory.createSchExprAction(expr2);
		JokerAction right = factory.createJokerAction("Op1 \\circseq Op2", null);

		right.getAnns().add(new ConjuctionConversionAnn(expr, expr2, right));
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Refinement, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction[]{left,right}));

		LinkedList<Pred> ops = new LinkedList<Pred>();

		// The proviso is assembled bottom up: FV_Expr is applied in prefix form (mixfix false) to
		// each operand, giving FV(Op1) and FV(Op2), and these two become the tuple argument of the
		// infix (mixfix true) CAP operator.
		ZName nomeFV = getFactory().createZName(OPsDischargeUtils.FV_Expr, getFactory().createZStrokeList(), null);
		RefExpr funFV = getFactory().createRefExpr(nomeFV, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
		ApplExpr appl1 = getFactory().createApplExpr(Arrays.asList(new Expr[]{funFV, expr}), Boolean.FALSE);
		ApplExpr appl2 = getFactory().createApplExpr(Arrays.asList(new Expr[]{funFV, expr2}), Boolean.FALSE);
		ZName nomeIntersecao = getFactory().createZName(OPsDischargeUtils.CAP, getFactory().createZStrokeList(), null);
		RefExpr funIntersecao  = getFactory().createRefExpr(nomeIntersecao, getFactory().createZExprList(), Boolean.FALSE, Boolean.FALSE);
		ZExprList listaArgs = getFactory().createZExprList(Arrays.asList(new ApplExpr[]{appl1,appl2}));
		TupleExpr args = getFactory().createTupleExpr(listaArgs);
		ApplExpr applIntersecao = getFactory().createApplExpr(Arrays.asList(new Expr[]{funIntersecao,args}), Boolean.TRUE);
		// In the Z AST a MemPred with mixfix true and a set display as its right operand is read
		// as an equality, so op1 relates the CAP result to the set built by
		// SchemaLawsFactory.montarConjuntoUnitarioDoConjuntoVazio.
		SetExpr conjuntoUnitarioDoConjuntoVazio = SchemaLawsFactory.montarConjuntoUnitarioDoConjuntoVazio();
		MemPred op1 = getFactory().createMemPred(Arrays.asList(new Expr[]{applIntersecao, conjuntoUnitarioDoConjuntoVazio}) , Boolean.TRUE );

		ops.add(op1);

		String nome = createName("SchemaConjuctionConversion");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);		

		LawNumberAnn id = new LawNumberAnn("ZRC-sconC",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ZED_REFINEMENT_CALCULUS);
		return result;
	}

	/**
	 * Both operands are concrete schema patterns with the same declaration joker text and distinct
	 * predicate jokers p1 and p2; the left side is their disjunction.
	 */
	private CircusLaw createSchemaDisjunctionConversion() {
		
		JokerDeclList d = getFactory().createJokerDeclList("\\Delta S; di?;do!",null);
		JokerPred p = getFactory().createJokerPred("p1",null);
		ZSchText text = getFactory().createZSchText(d, p);
		SchExpr expr = getFactory().createSchExpr(text);
		SchExprAction act1 = factory.createSchExprAction(expr);
		JokerDeclList d2 = getFactory().createJokerDeclList("\\Delta S; di?;do!",null);
		JokerPred p2 = getFactory().createJokerPred("p2",null);
		ZSchText text2 = getFactory().createZSchText(d2, p2);
		SchExpr expr2 = getFactory().createSchExpr(text2);
		SchExprAction act2 = factory.createSchExprAction(expr2);
		SchExprAction left = getFactory().createSchExprAction(factory.createOrExpr(Arrays.asList(new SchExpr[]{expr, expr2})));
		
		// Each guard is the precondition of its own schema, so the right side reads as an if with
		// two branches, pre of the first schema leading to act1 and pre of the second leading to
		// act2.
		PreExpr pre1 = factory.createPreExpr(expr);
		PreExpr pre2 = factory.createPreExpr(expr2);
	
		GuardedAction gact1 = factory.createGuardedAction(act1, factory.createExprPred(pre1));
		GuardedAction gact2 = factory.createGuardedAction(act2, factory.createExprPred(pre2));
		CircusActionList list = factory.createCircusActionList(Arrays.asList(new GuardedAction[]{gact1,gact2}));
		IfGuardedCommand acaofinal = factory.createIfGuardedCommand(list);
		
		// The right side is an empty schema expression whose StatementSchExprAnn carries the
		// guarded command. This lets the statement sit inside a SchExprAction, so both sides of
		// the transformer have the same action type.
		SchExprAction right = factory.createSchExprAction(factory.createSchExpr());
		right.getExpr().getAnns().add(new StatementSchExprAnn(acaofinal));

		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Refinement, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new SchExprAction[]{left,right}));
		LinkedList<Pred> ops = new LinkedList<Pred>();
		// The single proviso is a text joker requiring the operands to share state and variables.
		ops.add(factory.createJokerPred("The operations must act over the same state and variables",null));

		String nome = createName("SchemaDisjunctionConversion");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);		

		LawNumberAnn id = new LawNumberAnn("ZRC-sdisjC",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ZED_REFINEMENT_CALCULUS);
		return result;
	}

	/**
	 * Xi variant of the basic conversion: the declarations use \Xi S, and the right side's joker
	 * text puts only do! in the frame. BasicConversionXiOperationAnn holds declarations d,
	 * predicate p and both sides.
	 */
	private CircusLaw createBasicConversionThatNoChangeState() {
		
		JokerDeclList d = getFactory().createJokerDeclList("\\Xi S; di?;do!",null);
		JokerPred p = getFactory().createJokerPred("p",null);
		ZSchText text = getFactory().createZSchText(d, p);
		SchExpr expr = getFactory().createSchExpr(text);		
		SchExprAction left = getFactory().createSchExprAction(expr);

		JokerAction right = getFactory().createJokerAction("do!:[inv \\land \\exists do! @ p[d/d'],p ]", null);
		right.getAnns().add(new BasicConversionXiOperationAnn(d, p, left, right));

		// Equivalence lets the law be used in either direction; the proviso list stays empty.
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence, CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction[]{left,right}));

		LinkedList<Pred> ops = new LinkedList<Pred>();

		String nome = createName("BasicConversionNoChangeState");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);		

		LawNumberAnn id = new LawNumberAnn("ZRC-bCXi",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ZED_REFINEMENT_CALCULUS);
		return result;
	}

	/**
	 * Public, unlike the other builders, so this law can also be built outside createAll. The
	 * declarations use \Delta S, and the right side's joker text puts both d and do! in the frame.
	 * BasicConversioAnn holds d, p and both sides.
	 */
	public CircusLaw createBasicConversion() {
		JokerDeclList d = getFactory().createJokerDeclList("\\Delta S; di?;do!",null);
		JokerPred p = getFactory().createJokerPred("p",null);
		ZSchText text = getFactory().createZSchText(d, p);
		SchExpr expr = getFactory().createSchExpr(text);		
		SchExprAction left = getFactory().createSchExprAction(expr);

		JokerAction right = getFactory().createJokerAction("d,do!:[inv \\land \\exists d';do! @ inv' \\land p,inv' \\land p ]", null);
		right.getAnns().add(new BasicConversioAnn(d, p,left,right));

		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence,CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction[]{left,right}));

		// No provisos are added, but an empty list is still passed to createCircusLaw.
		LinkedList<Pred> ops = new LinkedList<Pred>();

		String nome = createName("BasicConversion");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);		

		LawNumberAnn id = new LawNumberAnn("ZRC-bC",nome);
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ZED_REFINEMENT_CALCULUS);
		return result;
	}

	/**
	 * Resolves a law code such as BasicConversion to its display text through retornarMsg under
	 * the ACTION_REFINEMENT_SCHEMA category; it is protected, so a subclass may override it.
	 */
	protected String createName(String cod) {
		return retornarMsg(LawType.ACTION_REFINEMENT_SCHEMA,cod);
	}
}
