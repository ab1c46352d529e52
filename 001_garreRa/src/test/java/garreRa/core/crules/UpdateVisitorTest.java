package garreRa.core.crules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SkipAction;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;

import org.junit.Test;

/**
 * Updating puts the new term in the place of the old one in a new tree; by reference only the
 * term itself is replaced, otherwise every term equal to it.
 */
public class UpdateVisitorTest {

	private final CircusPatternFactory factory = new CircusPatternFactoryImpl();
	private final SkipAction primeiro = factory.createSkipAction();
	/**
	 * The two Skips are equal but distinct objects, which is what lets reference and equality give
	 * different results.
	 */
	private final SkipAction segundo = factory.createSkipAction();
	private final SeqAction ast = factory.createSeqAction(Arrays.asList(primeiro, segundo));
	private final StopAction stop = factory.createStopAction();

	@Test
	public void byReferenceOnlyThatTermIsReplaced() {
		SeqAction novo = (SeqAction) UpdateVisitor.update(primeiro, stop, ast, true);

		assertSame(stop, novo.getLeftAction());
		assertSame(segundo, novo.getRightAction());
		// The old tree is left unchanged.
		assertSame(primeiro, ast.getLeftAction());
	}

	@Test
	public void byEqualityEveryEqualTermIsReplaced() {
		SeqAction novo = (SeqAction) UpdateVisitor.update(primeiro, stop, ast, false);

		// By equality, both Skips are replaced, not just the one passed.
		assertEquals(factory.createSeqAction(Arrays.asList(stop, stop)), novo);
	}

	@Test
	public void withoutTheTermTheTreeItselfComesBack() {
		// When the term is absent, the same tree object comes back, not a copy.
		assertSame(ast, UpdateVisitor.update(stop, primeiro, ast, true));
	}
}
