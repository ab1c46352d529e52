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

import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.util.CircusUtils;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.circuspatt.util.CircusPattUtils;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.util.ZString;

/**
 * Lei da sequência:
 * Conjunto de leis da sequência que são usadas pelo algoritmo.
 */
public class SequenceLawsFactory extends ActionLawsFactory 
{
	
	public SequenceLawsFactory(Internacional inter, InternalManager gerInt)
	{
		super(inter, gerInt);
	}
	
	@Override
	protected String createName(String cod)
	{
		// The law name is looked up as a message under the sequence law type, using cod as the
		// key, so each cod must exist in that message table.
		return retornarMsg(LawType.ACTION_REFINEMENT_SEQUENCE, cod);
	}
	
	@Override
	public List<CircusLaw> createAll() 
	{
		// The laws are added in this fixed order, so callers that walk the returned list see them
		// in this sequence.
		List<CircusLaw> result = new LinkedList<CircusLaw>();
		result.add(criarLeiSequenceUnit());
		result.add(criarLeiSequenceUnitpart2());
		result.add(criarLeiSequenceZero());
		result.add(criarLeiSequenceZero2());
		result.add(createLawSequenceAssociativity());
		result.add(criarLeiSequenceUnitpart3());
		result.add(criarLeiVarExpSeq());
		return result;
	}
	
	/**
	* Gera a Lei unit da sequência: A = A ; SKIP
	*/
	public CircusLaw criarLeiSequenceUnit ()
	{
		/* O lado esquerdo é uma ação seq:  A ; SKIP*/
		JokerAction a = factory.createJokerAction("A", null);
		// The same joker object a is placed on both sides, so one match binds a single action that
		// appears on the left and is returned as the right side.
		SeqAction left = factory.createSeqAction(Arrays.asList(new CircusAction[] {a,factory.createSkipAction()}));
		
		/*O lado direito é a ação Coringa (A)*/
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence, 
				CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction [] { left, a }));
		
		/*Lista vazia de predicados*/
		List<Pred> list = new ArrayList<Pred>();
		
		String nome = createName("COD0746");
		
		/*Cria a lei completa com a assinatura, o lado esquerdo e o lado direito*/
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans,list);
		
		// The first argument is the law's identifier and the second its display name; both are
		// attached to the law as annotations.
		LawNumberAnn id = new LawNumberAnn("C.132_01", nome); 
		result.getAnns().add(id);
		// Tags the law as a sequence refinement law, matching the message group used in
		// createName.
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_SEQUENCE);
		
		return result;
	}
	
	/**
	* Gera a Lei unit da sequência: A = SKIP ; A
	*/
	public CircusLaw criarLeiSequenceUnitpart2 ()
	{
		/* O lado esquerdo é uma ação seq:  SKIP ; A*/
		JokerAction a = factory.createJokerAction("A", null);
		SeqAction left = factory.createSeqAction(Arrays.asList(new CircusAction[] {factory.createSkipAction(), a}));
		
		/*O lado direito é a ação Coringa (A)*/
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence, 
				CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction [] { left, a }));
		
		/*Lista vazia de predicados*/
		List<Pred> list = new ArrayList<Pred>();
		
		String nome = createName("COD0747");
		
		/*Cria a lei completa com a assinatura, o lado esquerdo e o lado direito*/
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans,list);
		
		LawNumberAnn id = new LawNumberAnn("C.132_02", nome); 
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_SEQUENCE);
		
		return result;
	}
	
	/** Cria a Lei unit part3 da sequência: A ; A2 = A  */
	public CircusLaw criarLeiSequenceUnitpart3 ()
	{
		/*O lado esquerdo é uma ação seq: A ; A2*/
		JokerAction a = factory.createJokerAction("A", null);
		JokerAction a2 = factory.createJokerAction("A2", null);
		// A2 appears only on the left, so whatever it matches is dropped when the law rewrites to
		// the right side.
		SeqAction left = factory.createSeqAction(Arrays.asList(new JokerAction[] {a,a2}));
		
		/*O lado direito é a ação Coringa (A)*/
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence, 
				CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction [] { left, a }));
		
		/*Lista vazia de predicados*/
		List<Pred> list = new ArrayList<Pred>();
		
		String nome = createName("Sequence_Unit_Part_3");
		
		/*Cria a lei completa com a assinatura, o lado esquerdo e o lado direito*/
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans,list);
		
		LawNumberAnn id = new LawNumberAnn("C.1011", nome); 
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_SEQUENCE);
		
		return result;
	}

	public CircusLaw criarLeiSequenceZero ()
	{
		/* O lado esquerdo é uma ação seq:  STOP; A*/
		JokerAction a = factory.createJokerAction("A", null);
		// The left and right sides each get their own new STOP node instead of sharing one
		// instance.
		SeqAction left = factory.createSeqAction(Arrays.asList(new CircusAction[] {factory.createStopAction(),a}));
		
		/*O lado direito é uma ação STOP*/
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence, 
				CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction [] { left, factory.createStopAction() }));
		
		/*Lista vazia de predicados*/
		List<Pred> list = new ArrayList<Pred>();
		
		String nome = createName("COD0713");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans,list);
		LawNumberAnn id = new LawNumberAnn("C.133", nome); 
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_SEQUENCE);
		return result;
	}
	
	public CircusLaw criarLeiSequenceZero2 ()
	{
		/* O lado esquerdo é uma ação seq:  CHAOS; A*/
		JokerAction a = factory.createJokerAction("A", null);
		// As in the STOP law, each side gets a separate CHAOS node.
		SeqAction left = factory.createSeqAction(Arrays.asList(new CircusAction[] {factory.createChaosAction(),a}));
		
		/*O lado direito é uma ação CHAOS*/
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence, 
				CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction [] { left, factory.createChaosAction() }));
		
		/*Lista vazia de predicados*/
		List<Pred> list = new ArrayList<Pred>();
		
		String nome = createName("COD0714");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans,list);
		LawNumberAnn id = new LawNumberAnn("C.134", nome); 
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_SEQUENCE);
		return result;
	}
	
	
	/** Associatividade da seq.
	 * A ; (B ; C)
	 * =
	 * (A ; B) ; C */
	public CircusLaw createLawSequenceAssociativity()
	{
		JokerAction a = getFactory().createJokerAction("A", null);
		JokerAction b = getFactory().createJokerAction("B", null);
		JokerAction c = getFactory().createJokerAction("C", null);
		
		// The joker objects a, b and c are shared by both sides, so only the nesting changes: A ;
		// (B ; C) on the left and (A ; B) ; C on the right.
		SeqAction bSeqC = getFactory().createSeqAction(Arrays.asList(b,c));
		
		SeqAction left  = getFactory().createSeqAction(Arrays.asList(new CircusAction [] { a, bSeqC}));
		
		SeqAction aSeqB = getFactory().createSeqAction(Arrays.asList(a,b));
		SeqAction right  = getFactory().createSeqAction(Arrays.asList(new CircusAction [] { aSeqB, c}));
		
		/*Cria a lei de acordo com o seu left e right*/
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence, 
				CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(left, right));
		/*Não tem precondição*/
		List<Pred> ops = new ArrayList<Pred>();
		
		String nome = createName("COD0590");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
		LawNumberAnn id = new LawNumberAnn("SequenceAssociativity", nome); 
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_SEQUENCE);
		return result;
	}
	
	/**
	 * Cria a lei VarExpSeq.
	 */
	public CircusLaw criarLeiVarExpSeq()
	{	
		/* A1 ; ((var x • A2) ; A3)
			 * =
			 * var x • (A1 ; (A2 ; A3)) */
		JokerAction a1 = factory.createJokerAction("A1", null), a2 = factory.createJokerAction("A2", null),
				    a3 = factory.createJokerAction("A3", null);
		DeclList x = factory.createJokerDeclList("x", null);
		// The same declaration list x is used here and in the right side, so both var blocks bind
		// the same matched variables.
		VarDeclCommand var = factory.createVarDeclCommand(x, a2);
		SeqAction left1 = factory.createSeqAction(Arrays.asList(new CircusAction[] {var, a3}));
		SeqAction left = factory.createSeqAction(Arrays.asList(new CircusAction[] {a1, left1}));
		
		SeqAction seq2 = factory.createSeqAction(Arrays.asList(a2, a3));
		SeqAction seq3 = factory.createSeqAction(Arrays.asList(new CircusAction[] {a1, seq2}));
		// On the right, the var block has moved outward to cover A1 and A3 as well as A2, which is
		// why a proviso on free variables follows.
		VarDeclCommand right = factory.createVarDeclCommand(x, seq3);
		
		/*Cria a lei de acordo com o seu left e right*/
		ActionTransformerPred trans = factory.createActionTransformerPred(null, Transformation.Equivalence, 
				CircusUtils.DEFAULT_REFINEMENT_MODEL, Arrays.asList(new CircusAction[] {left, right}));
		
		List<Pred> ops = new ArrayList<Pred>();
		
		// Gera variaveis para a montar a precondição
		RefExpr funFv = OPsDischargeUtils.refFuncao(OPsDischargeUtils.FV_Action);	
		/* fv(A1) */
		RefExpr argFVA = getFactory().createRefExpr();
		// The fv argument has no name of its own; the action it refers to is carried only by this
		// annotation, so removing it leaves fv with no operand.
		argFVA.getAnns().add(new ActionArgumentAnn(a1));
		// The false flag builds a plain prefix application, fv(A1), not an operator form.
		ApplExpr applFVA = getFactory().createApplExpr(Arrays.asList(funFv,argFVA), false);
		
		
		RefExpr funFv2 = OPsDischargeUtils.refFuncao(OPsDischargeUtils.FV_Action);	
		/* fv(A3) */
		RefExpr argFVA2 = getFactory().createRefExpr();
		argFVA2.getAnns().add(new ActionArgumentAnn(a3));
		ApplExpr applFVA2 = getFactory().createApplExpr(Arrays.asList(funFv2, argFVA2), false);
		
		
		
	 	/* fv(A1) U fv(A3) */
		ZName nomeUniao = getFactory().createZName(OPsDischargeUtils.CUP, getFactory().createZStrokeList(), null);
		RefExpr funUniao = getFactory().createRefExpr(nomeUniao, getFactory().createZExprList(), false, false);
		ZExprList listaUniao2 = getFactory().createZExprList(Arrays.asList(applFVA,applFVA2));
		TupleExpr argsUniao2 = getFactory().createTupleExpr(listaUniao2);
		// The true flag makes this an infix operator application whose two operands come from the
		// tuple, giving fv(A1) ∪ fv(A3).
		ApplExpr applUniao =	getFactory().createApplExpr(Arrays.asList((Expr)funUniao,(Expr)argsUniao2), true);
		
		/* S interseção (fv(A1) U fv(A3)) */
		ZName nomeIntersecao = getFactory().createZName(OPsDischargeUtils.CAP, getFactory().createZStrokeList(), null);
		RefExpr funIntersecao = getFactory().createRefExpr(nomeIntersecao, getFactory().createZExprList(), false, false);
		
		/*DEFINIR S= { x } */ 
	    ZSchText textoDl = getFactory().createZSchText(x, null);
  	    // The declarations of x are wrapped as a schema expression and then placed in a set,
  	    // giving the set S = { x } used in the intersection.
  	    SchExpr argS1Stroke = getFactory().createSchExpr(textoDl);
    	ExprList exprs = factory.createZExprList(Arrays.asList(argS1Stroke));
    	SetExpr listX = factory.createSetExpr(exprs);
	    ConstDecl con = factory.createConstDecl();
	    con.getExpr();
	    /*	S= { x } */ 
	    
		ZExprList listaArgsIntersecao = getFactory().createZExprList(Arrays.asList((Expr)listX, (Expr)applUniao));
		TupleExpr argsIntersecao = getFactory().createTupleExpr(listaArgsIntersecao);
		// This builds S ∩ (fv(A1) ∪ fv(A3)), again as an infix application over a pair.
		ApplExpr applIntersecao1 =	getFactory().createApplExpr(Arrays.asList((Expr)funIntersecao,(Expr)argsIntersecao), true);
		
		/* conjunto unitário de empty set */ 
		ZName nomeConjuntoVazio = getFactory().createZName(ZString.EMPTYSET, getFactory().createZStrokeList(),null);
		RefExpr conjuntoVazio = getFactory().createRefExpr(nomeConjuntoVazio,getFactory().createZExprList(),false,false);
		ZExprList listaComConjuntoVazio = getFactory().createZExprList(Arrays.asList(conjuntoVazio));
		// The right operand is the singleton set {∅}, not ∅ itself, because the predicate built
		// below compares against the single member of this set.
		SetExpr conjuntoUnitarioDoConjuntoVazio = getFactory().createSetExpr(listaComConjuntoVazio);
		
		/* fv(A1) U fv(A3) inter ({x}) = conjunto UNITARio do conjunto VAZiO  */
		MemPred op1 = getFactory().createMemPred(Arrays.asList((Expr) applIntersecao1, (Expr) conjuntoUnitarioDoConjuntoVazio), true);
		
		// This is the only proviso on any law in this factory, and the law applies only when it
		// can be discharged.
		ops.add(op1);
		
		String nome = createName("VarExpSeq");
		CircusLaw result = CircusPattUtils.createCircusLaw(nome, trans, ops);
		
		// This identifier is a plain label and, unlike the C.132 laws, has no sub-number suffix.
		LawNumberAnn id = new LawNumberAnn("C.1110", nome); /*Identificador da lei*/
		result.getAnns().add(id);
		LawTypeAnnUtils.insertAnnLawType(result, LawType.ACTION_REFINEMENT_SEQUENCE);
		return result;
	}
	
}
