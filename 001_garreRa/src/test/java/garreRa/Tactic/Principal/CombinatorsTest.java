/*
 * Checks the tactic combinators on small Circus actions built with the pattern factory. Each test
 * wraps combinators around stub tactics made by vira, applies them through aplicar to a single
 * program, and compares the programs of the answer cells. The stubs also append every program they
 * receive to aplicadas, so a test can check which tactic ran, in which order and on what input.
 * JUnit makes a new instance for each test, so aplicadas starts empty in every one.
 */
package garreRa.Tactic.Principal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import garreRa.Tactic.Excecao.LawNotFound;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;
import garreRa.core.NoPrograma;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;

import org.junit.Test;

/**
 * The combinators: fail gives no answer; t1 ; t2 applies t2 to what t1 gives; t1 | t2 gives t1's
 * answer, else t2's on the same program; the external choice box refines each side with its own
 * tactic and fails on another program; the interleaving box pairs every answer of one side with
 * every answer of the other.
 */
public class CombinatorsTest {

	private final CircusPatternFactoryImpl factory = new CircusPatternFactoryImpl();
	private final InternalManager gerInterno = new InternalManager();
	/** The programs the tactics made by vira were applied to, in order. */
	private final List<Term> aplicadas = new ArrayList<Term>();

	/** A tactic that refines any program to each of the given ones. */
	private TacticComponent vira(Term... programas) {
		// The answer has one cell per given program, in the order given. With no programs the
		// answer is empty, which TAlt treats as a failure.
		return new TacticComponent() {
			private static final long serialVersionUID = 1L;

			@Override
			public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) {
				// This is recorded before the answer is built, so a call is logged even when the
				// answer is empty.
				aplicadas.add(rCell.getNoPrograma().getPrograma());
				Vector<RCell> respostas = new Vector<RCell>();
				for (Term programa : programas)
					respostas.add(new RCell(new NoPrograma(programa)));
				return new TacticAnswer(respostas);
			}

			@Override
			public String toString() {
				return "vira";
			}
		};
	}

	/**
	 * Applies the tactic to a fresh cell holding only programa, with null arguments, and returns
	 * the programs of the answer cells in answer order.
	 */
	private List<Term> aplicar(TacticComponent tatica, Term programa) throws Exception {
		List<Term> programas = new ArrayList<Term>();
		for (Object celula : tatica.apply(new RCell(new NoPrograma(programa)), null, gerInterno).getRespostas())
			programas.add(((RCell) celula).getNoPrograma().getPrograma());
		return programas;
	}

	@Test
	public void failGivesNoAnswer() throws Exception {
		assertTrue(aplicar(new TFail(), factory.createSkipAction()).isEmpty());
	}

	@Test
	public void aSequenceAppliesTheSecondToWhatTheFirstGives() throws Exception {
		Term stop = factory.createStopAction(), chaos = factory.createChaosAction();

		assertEquals(Arrays.asList(chaos), aplicar(new TSemi(vira(stop), vira(chaos)), factory.createSkipAction()));
		// The first stub turned skip into stop, and the second stub received that stop. This shows
		// the sequence feeds the first result into the second tactic.
		assertEquals(Arrays.asList(factory.createSkipAction(), stop), aplicadas);
		// TFail leaves nothing to pass on, so vira(chaos) never runs, and aplicadas keeps only the
		// two entries from the line above.
		assertTrue(aplicar(new TSemi(new TFail(), vira(chaos)), stop).isEmpty());
		assertEquals(2, aplicadas.size());
	}

	@Test
	public void anAlternativeGivesTheSecondOnlyWhenTheFirstFails() throws Exception {
		Term skip = factory.createSkipAction(), stop = factory.createStopAction(), chaos = factory.createChaosAction();
		// Throws LawNotFound instead of returning an empty answer; TAlt catches it and falls
		// through to the right tactic.
		TacticComponent naoSeAplica = new TTatica("none") {
			private static final long serialVersionUID = 1L;

			@Override
			public TacticAnswer apply(RCell rCell, List<Object> args, InternalManager gerInterno) throws LawNotFound {
				throw new LawNotFound("none");
			}
		};

		assertEquals(Arrays.asList(stop), aplicar(new TAlt(new TFail(), vira(stop)), skip));
		assertEquals(Arrays.asList(stop), aplicar(new TAlt(naoSeAplica, vira(stop)), skip));
		assertEquals(Arrays.asList(chaos), aplicar(new TAlt(vira(chaos), vira(stop)), skip));
		// Three calls, all on skip: the right tactic in the first two cases, and the left tactic
		// in the third. The right tactic of the third case never runs.
		assertEquals(Arrays.asList(skip, skip, skip), aplicadas);
	}

	@Test
	public void theExternalChoiceBoxRefinesEachSide() throws Exception {
		CircusAction skip = factory.createSkipAction(), stop = factory.createStopAction(), chaos = factory.createChaosAction();
		TExternalChoice caixa = new TExternalChoice(vira(chaos), new TSkip());

		// Only the left operand skip is refined, to chaos; TSkip leaves stop as it is.
		assertEquals(Arrays.asList(factory.createExtChoiceAction(Arrays.asList(chaos, stop))),
				aplicar(caixa, factory.createExtChoiceAction(Arrays.asList(skip, stop))));
		assertEquals(Arrays.asList(skip), aplicadas);
		// A program that is not an external choice gives no answer rather than an error.
		assertTrue(aplicar(caixa, skip).isEmpty());
	}

	@Test
	public void theInterleavingBoxGivesEveryCombinationOfTheSidesAnswers() throws Exception {
		CircusAction skip = factory.createSkipAction(), stop = factory.createStopAction(), chaos = factory.createChaosAction();
		// Both operands get the same empty name set; the expected results must carry the same list
		// of name sets.
		NameSet vazio = factory.createCircusNameSet(factory.createSetExpr(factory.createZExprList()));
		List<NameSet> nomes = Arrays.asList(vazio, vazio);

		// The left stub gives two answers and TSkip gives one, so there are 2 × 1 = 2
		// interleavings, in the left stub's order: stop first, then chaos.
		assertEquals(Arrays.asList(factory.createInterleaveAction(Arrays.asList(stop, stop), nomes),
				factory.createInterleaveAction(Arrays.asList(chaos, stop), nomes)),
				aplicar(new TInterleavebox(vira(stop, chaos), new TSkip()), factory.createInterleaveAction(Arrays.asList(skip, stop), nomes)));
	}
}
