/*
 * Applies the Prefix Sequential Composition Associativity law to actions of examples/buffer.tex
 * through CRulesUtils.applyLaw. Reset has the law's left-hand shape c -> (A1 ; A2), so the result
 * is a new program in which Reset becomes (c -> A1) ; A2. The law's proviso is raised as one
 * obligation, and the original spec keeps its old Reset. Output does not match the law, and is
 * refused with an exception whose message starts with the law's name.
 */
package garreRa.core.crules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.crules.factories.PrefixLawsFactory;
import garreRa.core.crules.utils.TermFromANameGetter;
import garreRa.util.Internacional;

import java.io.File;
import java.util.Locale;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZName;

import org.junit.Test;

/**
 * Applying a law to a term of the example: the term is rewritten inside a new program and the
 * law's proviso is raised; a term the law does not match is refused.
 */
public class CRulesUtilsTest {

	/**
	 * A fresh InternalManager and Locale.ROOT are enough for applyLaw here.
	 */
	private final CRulesUtils regras = new CRulesUtils(new InternalManager(), Locale.ROOT);
	/** c -> (A1 ; A2) = (c -> A1) ; A2, provided FV(A2) and inputVars(c) are disjoint. */
	private final CircusLaw lei = new PrefixLawsFactory(new Internacional(Locale.ROOT), null)
			.createLawPrefixSequentialCompositionAssociativity();

	/**
	 * Finds the term bound to a name inside a program. The ZName has an empty stroke list, so it
	 * matches the undecorated name.
	 */
	private static Term acao(String nome, Term programa) {
		CircusPatternFactoryImpl factory = new CircusPatternFactoryImpl();
		ZName name = factory.createZName(nome, factory.createZStrokeList(), null);
		return TermFromANameGetter.getTerm(name, programa);
	}

	@Test
	public void theTermIsRewrittenInANewProgramWithTheLawsObligation() throws Exception {
		Spec spec = SpecReader.read(new File("examples/buffer.tex"));
		// Reset is a prefix whose continuation is a sequence, matching c -> (A1 ; A2).
		PrefixingAction reset = (PrefixingAction) acao("Reset", spec);

		LawAnswer resposta = regras.applyLaw(reset, lei, spec);

		SeqAction novo = (SeqAction) resposta.getProgResultante();
		// Worked through: the left side becomes c -> A1 with Reset's own communication, and the
		// right side is Reset's A2.
		assertEquals(reset.getCommunication(), ((PrefixingAction) novo.getLeftAction()).getCommunication());
		assertEquals(((SeqAction) reset.getCircusAction()).getRightAction(), novo.getRightAction());
		// The new AST holds the rewritten term under the name Reset as the very same object.
		assertSame(novo, acao("Reset", resposta.getNovaAST()));
		// Applying the law builds a new tree and leaves the input spec's Reset in place.
		assertSame(reset, acao("Reset", spec));
		// The single obligation is the proviso that FV(A2) and inputVars(c) are disjoint.
		assertEquals(1, resposta.getOps().size());
	}

	@Test
	public void aTermTheLawDoesNotMatchIsRefused() throws Exception {
		Spec spec = SpecReader.read(new File("examples/buffer.tex"));
		try {
			regras.applyLaw(acao("Output", spec), lei, spec);
			fail("applied to a guarded action");
		} catch (CircusLawApplicationException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(lei.getName() + ": "));
		}
	}
}
