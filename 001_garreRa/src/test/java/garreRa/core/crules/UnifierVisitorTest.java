/*
 * Checks UnifierVisitor.unify, which matches a concrete term against a pattern and returns a
 * joker-to-subterm binding for each joker. Skip ; Stop matched against Skip ; A binds A to that
 * same Stop object. A mismatch in a non-joker position throws UnificationException. So does a
 * joker used twice against two different subterms.
 */
package garreRa.core.crules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import garreRa.core.util.BindingGetterVisitor;
import garreRa.util.Pair;

import java.util.Arrays;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.rules.unification.UnificationException;
import net.sourceforge.elnolin.zpatt.ast.Binding;

import org.junit.Test;

/**
 * Unifying a term with a law's side binds each joker to the subterm at its place, or fails.
 */
public class UnifierVisitorTest {

	private final CircusPatternFactory factory = new CircusPatternFactoryImpl();
	private final JokerAction a = factory.createJokerAction("A", null);

	/**
	 * Builds a two-action sequence from left and right.
	 */
	private SeqAction seq(CircusAction left, CircusAction right) {
		return factory.createSeqAction(Arrays.asList(left, right));
	}

	@Test
	public void aMatchingTermBindsTheJokerToItsSubterm() throws Exception {
		StopAction stop = factory.createStopAction();
		// The Skips match each other, and joker A binds to the Stop object itself, giving one
		// binding.
		Set<Binding> ligacoes = UnifierVisitor.unify(seq(factory.createSkipAction(), stop), seq(factory.createSkipAction(), a));

		assertEquals(1, ligacoes.size());
		// BindingGetterVisitor turns the binding into a pair of joker name and bound term.
		Pair<String, Term> ligacao = BindingGetterVisitor.getMap(ligacoes.iterator().next());
		assertEquals("A", ligacao.getFirst());
		assertSame(stop, ligacao.getSecond());
	}

	@Test(expected = UnificationException.class)
	public void aTermOfAnotherShapeDoesNotMatch() throws Exception {
		// The left sides differ, Stop against Skip, so unification fails with no joker involved.
		UnifierVisitor.unify(seq(factory.createStopAction(), factory.createSkipAction()), seq(factory.createSkipAction(), a));
	}

	@Test(expected = UnificationException.class)
	public void aJokerUsedTwiceMustMatchEqualTerms() throws Exception {
		// A first binds to Skip and then meets Stop. Since the two terms differ, unification
		// fails.
		UnifierVisitor.unify(seq(factory.createSkipAction(), factory.createStopAction()), seq(a, a));
	}
}
