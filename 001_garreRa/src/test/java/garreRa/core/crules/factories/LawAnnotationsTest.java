/*
 * Runs the joker annotations of recursion, parallelism and schema-conversion laws on actions of a
 * small parsed Circus specification. The helper aplicar follows the order CRulesUtils uses: unify,
 * build the other side, let the annotations of the jokers that are still free add bindings, then
 * build again. The user is replaced by a CRulesUtils subclass that takes values from valores and
 * logs in pedidos each joker it is asked for. The bindings stay in unificacao after aplicar
 * returns, so proviso can build the obligations of the same law afterwards.
 */
package garreRa.core.crules.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.crules.BuilderVisitor;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.crules.UnifierVisitor;
import garreRa.core.crules.anotations.LawApplAnn;
import garreRa.core.crules.testeRules.ProcurarDefEsquema;
import garreRa.core.util.JokerNameGetterVisitor;
import garreRa.core.util.JokersGetterVisitor;
import garreRa.util.Internacional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.SpecStmtCommand;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.parser.ParseError;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.rules.unification.UnificationException;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSect;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerName;
import net.sourceforge.elnolin.zpatt.ast.SequentList;

/**
 * The annotations that work out a law's parameters, run on small terms the way CRulesUtils runs
 * them: unify, build the other side, apply the annotations of the jokers left, build again.
 */
public class LawAnnotationsTest {

	/**
	 * Builds the expected terms that the tests compare with the laws' results.
	 */
	private static final CircusPatternFactory F = new CircusPatternFactoryImpl();

	private final Spec spec;

	/**
	 * Passed to each law factory; the root locale keeps messages independent of the machine's
	 * locale.
	 */
	private final Internacional inter = new Internacional(Locale.ROOT);

	/** The values the user would give, by joker name, and the jokers asked for. */
	private final Map<String, Term> valores = new HashMap<String, Term>();
	/**
	 * Lets a test assert that a law asked for no joker, or for exactly some jokers in a given
	 * order.
	 */
	private final List<String> pedidos = new ArrayList<String>();

	/**
	 * Shared by crUtils and every law factory. The constructor sets the parsed specification as
	 * its current program.
	 */
	private final InternalManager gerInterno = new InternalManager();

	/** Gives the values of valores instead of asking the user. */
	private final CRulesUtils crUtils = new CRulesUtils(gerInterno, Locale.ROOT) {
		// Binds each joker to the value in valores under its name, choosing the binding kind from
		// the joker's class. Any joker that is neither an action nor an expression is cast to
		// JokerName, so a joker of another kind throws ClassCastException.
		@Override
		public Set<Binding> getParameters(List<Term> jokers, LawAnswer resposta) {
			Set<Binding> result = new HashSet<Binding>();
			for (Term joker : jokers) {
				String nome = JokerNameGetterVisitor.getName(joker);
				pedidos.add(nome);
				if (joker instanceof JokerAction)
					result.add(F.createJokerActionBinding((JokerAction) joker, (CircusAction) valores.get(nome)));
				else if (joker instanceof JokerExpr)
					result.add(F.createJokerExprBinding((JokerExpr) joker, (Expr) valores.get(nome)));
				else
					result.add(F.createJokerNameBinding((JokerName) joker, (Name) valores.get(nome)));
			}
			return result;
		}
	};

	/** The unification after the annotations ran. */
	private Set<Binding> unificacao;

	/**
	 * Channels c and d; state S with v and w; Op sets v' to x?, and Le outputs v without changing
	 * the state. Rec is a recursion and Unf is its one-step unfolding. Aninh has an inner
	 * recursion that binds X again, so AninhUnf, its unfolding, is just its body. Saida and SaidaZ
	 * differ only in the sent expression. Par has d!v on its right.
	 */
	public LawAnnotationsTest() throws ParseError {
		spec = SpecReader.read("\\begin{circus}\n\\circchannel c, d : \\nat\n"
			+ "\\circprocess P \\circdef \\circbegin\n\\end{circus}\n"
			+ "\\begin{schema}{S}\n v, w : \\nat\n\\end{schema}\n"
			+ "\\begin{circusaction}\n\\circstate S\n\\end{circusaction}\n"
			+ "\\begin{schema}{Op}\n \\Delta S \\\\\n x? : \\nat \\\\\n y! : \\nat\n\\where\n v' = x?\n\\end{schema}\n"
			+ "\\begin{schema}{Le}\n \\Xi S \\\\\n y! : \\nat\n\\where\n y! = v\n\\end{schema}\n"
			+ "\\begin{circusaction}\n"
			+ " Rec \\circdef \\circmu X \\circspot c?v \\then X\n"
			+ " Unf \\circdef c?v \\then (\\circmu X \\circspot c?v \\then X)\n"
			+ " Aninh \\circdef \\circmu X \\circspot ((c?v \\then \\Skip) \\circseq (\\circmu X \\circspot d!v \\then X))\n"
			+ " AninhUnf \\circdef (c?v \\then \\Skip) \\circseq (\\circmu X \\circspot d!v \\then X)\n"
			+ " Saida \\circdef d!v \\then \\Skip\n"
			+ " Par \\circdef \\Skip \\lpar \\{v\\} | \\lchanset d \\rchanset | \\{w\\} \\rpar d!v \\then \\Skip\n"
			+ " SaidaZ \\circdef d!z \\then \\Skip\n"
			+ " \\circspot \\Skip\n\\circend\n\\end{circusaction}\n");
		gerInterno.setProgramaAtual(spec);
	}

	/**
	 * The side of the law that real does not match, built with the annotations' values: the law
	 * is used from left to right when real matches the left side, else from right to left.
	 */
	private Term aplicar(CircusLaw lei, Term real) throws Exception {
		// Tries the law from left to right first. Only when real does not unify with the left side
		// is the right side unified, and then the left side is built.
		ActionTransformerPred rel = lei.getActionRel();
		Term depois = rel.getImpl();
		try {
			unificacao = UnifierVisitor.unify(real, rel.getSpec());
		} catch (UnificationException e) {
			unificacao = UnifierVisitor.unify(real, rel.getImpl());
			depois = rel.getSpec();
		}
		// Jokers that the unification did not bind stay jokers in novo, with their annotations.
		// This is how the annotated ones are found on the next line.
		Term novo = BuilderVisitor.build(depois, unificacao);
		// Every annotation writes into the same unificacao, so its bindings reach both the rebuild
		// below and any later call to proviso.
		for (Term joker : JokersGetterVisitor.getJokers(novo))
			for (Object ann : joker.getAnns())
				if (ann instanceof LawApplAnn)
					((LawApplAnn) ann).apply(crUtils, unificacao, joker, new LawAnswer());
		return BuilderVisitor.build(novo, unificacao);
	}

	private CircusAction acao(String nome) {
		// Index 1 is the process P, which follows the channel paragraph in the first section. An
		// unknown action name throws IllegalArgumentException.
		ProcessPara processo = (ProcessPara) ((ZSect) spec.getSect().get(0)).getZParaList().get(1);
		for (Para para : processo.getCircusBasicProcess().getZParaList())
			if (para instanceof ActionPara && ((ActionPara) para).getName().toString().equals(nome))
				return ((ActionPara) para).getCircusAction();
		throw new IllegalArgumentException(nome);
	}

	private Expr ref(String nome) {
		// A plain reference to the name, with no arguments and both flags false.
		return F.createRefExpr(nome(nome), F.createZExprList(), Boolean.FALSE, Boolean.FALSE);
	}

	private ZName nome(String nome) {
		return F.createZName(nome, F.createZStrokeList(), null);
	}

	/**
	 * Matches on the number in the law's LawNumberAnn; an unknown number throws
	 * IllegalArgumentException.
	 */
	private static CircusLaw lei(List<CircusLaw> leis, String numero) {
		for (CircusLaw lei : leis)
			if (lei.getAnn(LawNumberAnn.class).getNumero().equals(numero))
				return lei;
		throw new IllegalArgumentException(numero);
	}

	/**
	 * Builds with whatever unificacao holds, so it must follow aplicar on the same law, or the
	 * provisos keep unbound jokers.
	 */
	private Pred proviso(CircusLaw lei, int i) {
		return ((SequentList) BuilderVisitor.build(lei.getProvisoos(), unificacao)).get(i).getPred();
	}

	@Test
	public void unfoldsAndFoldsARecursion() throws Exception {
		RecursionLawsFactory leis = new RecursionLawsFactory(inter, gerInterno);
		// Unfolding Rec replaces the X in c?v → X with Rec itself, which gives Unf; the fold on
		// the next line goes back. Neither law asks the user anything.
		assertEquals(acao("Unf"), aplicar(leis.criarLeiRecursionUnfoldPart1(), acao("Rec")));
		assertEquals(acao("Rec"), aplicar(leis.criarLeiRecursionUnfoldPart2(), acao("Unf")));
		assertTrue(pedidos.isEmpty());
	}

	@Test
	public void anInnerRecursionOfTheSameNameKeepsItsCalls() throws Exception {
		RecursionLawsFactory leis = new RecursionLawsFactory(inter, gerInterno);
		// The only X in Aninh's body belongs to the inner μ X, so neither the unfolding nor the
		// substitution of Y changes the body. Both therefore give AninhUnf.
		assertEquals(acao("AninhUnf"), aplicar(leis.criarLeiRecursionUnfoldPart1(), acao("Aninh")));
		CircusLaw lei = leis.criarLeiRecursionLeastFixedPoint();
		valores.put("Y", acao("Saida"));
		aplicar(lei, acao("Aninh"));
		assertEquals(acao("AninhUnf"), ((ActionTransformerPred) proviso(lei, 0)).getSpec());
	}

	@Test
	public void foldsOnlyTheUnfoldingOfARecursion() throws Exception {
		try {
			aplicar(new RecursionLawsFactory(inter, gerInterno).criarLeiRecursionUnfoldPart2(), acao("Saida"));
			// fail throws AssertionError, which is not an Exception, so it escapes the catch and
			// fails the test if no exception was thrown.
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("not the unfolding of a recursion"));
		}
	}

	@Test
	public void leastFixedPointAsksForYAndBuildsTheProviso() throws Exception {
		CircusLaw lei = new RecursionLawsFactory(inter, gerInterno).criarLeiRecursionLeastFixedPoint();
		valores.put("Y", acao("Saida"));
		// Y is the refining side, so the result is the value Saida, and Y is the only joker
		// requested.
		assertEquals(acao("Saida"), aplicar(lei, acao("Rec")));
		assertEquals(Arrays.asList("Y"), pedidos);
		ActionTransformerPred proviso = (ActionTransformerPred) proviso(lei, 0);
		// F(Y) replaces X with Saida in c?v → X, so the expected term is c?v → Saida, built from
		// Unf's communication.
		assertEquals(F.createPrefixingAction(acao("Saida"), ((PrefixingAction) acao("Unf")).getCommunication()),
				proviso.getSpec());
	}

	@Test
	public void channelExtensionReplacesTheSentExpression() throws Exception {
		CircusLaw lei = lei(new ParallelismCompositionLawsFactory(inter, gerInterno).createAll(), "C.81");
		valores.put("e", ref("v"));
		valores.put("x", nome("z"));
		ParallelAction result = (ParallelAction) aplicar(lei, acao("Par"));
		// C.81 asks for e and then x. The right action becomes a prefix whose continuation is d!z
		// → Skip, so the sent v is replaced by the name given for x.
		assertEquals(Arrays.asList("e", "x"), pedidos);
		assertEquals(acao("SaidaZ"), ((PrefixingAction) result.getRightAction()).getCircusAction());
	}

	@Test
	public void schemaConjunctionAndCompositionBecomeASequence() throws Exception {
		List<CircusLaw> leis = new ZRCLawsFactory(inter, gerInterno).createAll();
		CircusAction sequencia = F.createSeqAction(Arrays.asList(F.createSchExprAction(ref("Op")),
				F.createSchExprAction(ref("Le"))));
		List<Expr> operandos = Arrays.asList(ref("Op"), ref("Le"));
		// The conjunction and the composition of Op and Le both refine to the same sequence Op ;
		// Le.
		assertEquals(sequencia, aplicar(lei(leis, "ZRC-sconC"), F.createSchExprAction(F.createAndExpr(operandos))));
		CircusLaw composicao = lei(leis, "ZRC-scompC");
		assertEquals(sequencia, aplicar(composicao, F.createSchExprAction(F.createCompExpr(operandos))));
		// The first proviso of the composition law is a disjunction whose left disjunct is ¬
		// pre(Op ⨾ Le).
		OrPred pred1 = (OrPred) proviso(composicao, 0);
		assertEquals(F.createNegPred(F.createExprPred(F.createPreExpr(F.createCompExpr(operandos)))),
				pred1.getLeftPred());
		assertTrue(pedidos.isEmpty());
	}

	@Test
	public void basicConversionGivesASpecificationStatement() throws Exception {
		List<CircusLaw> leis = new ZRCLawsFactory(inter, gerInterno).createAll();
		SchExpr op = (SchExpr) ProcurarDefEsquema.getExprFromAName("Op", spec);
		SpecStmtCommand especificacao = (SpecStmtCommand) aplicar(lei(leis, "ZRC-bC"), F.createSchExprAction(op));
		// The frame has the output y! and both state variables, because Op is a Δ S operation; the
		// precondition is pre Op and the postcondition is Op.
		assertEquals("[y!, v, w]", new ArrayList<Object>(especificacao.getZFrame()).toString());
		assertEquals(F.createExprPred(F.createPreExpr(op)), especificacao.getPre());
		assertEquals(F.createExprPred(op), especificacao.getPost());
		SchExpr le = (SchExpr) ProcurarDefEsquema.getExprFromAName("Le", spec);
		especificacao = (SpecStmtCommand) aplicar(lei(leis, "ZRC-bCXi"), F.createSchExprAction(le));
		// Le is a Ξ S operation, so the state variables drop out of the frame under ZRC-bCXi and
		// only y! remains.
		assertEquals("[y!]", new ArrayList<Object>(especificacao.getZFrame()).toString());
	}
}
