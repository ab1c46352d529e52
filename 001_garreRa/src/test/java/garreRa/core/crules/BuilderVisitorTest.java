/*
 * Checks BuilderVisitor.build against bindings in which joker A is bound to a Stop action and
 * joker B has no binding. Building the sequence A ; B must return a new tree with a Stop equal to
 * the bound one, but not the same object, on the left. The same B object stays on the right, and
 * the pattern is left untouched. The second test checks the same for an action held inside an
 * ActionArgumentAnn on a RefExpr.
 */
package garreRa.core.crules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import garreRa.core.astmodifiers.ActionArgumentAnn;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.zpatt.ast.Binding;

import org.junit.Test;

/**
 * Building a law's pattern puts a copy of each joker's value in its place and keeps the jokers
 * without one, leaving the pattern as it was.
 */
public class BuilderVisitorTest {

	private final CircusPatternFactory factory = new CircusPatternFactoryImpl();
	private final JokerAction a = factory.createJokerAction("A", null);
	private final JokerAction b = factory.createJokerAction("B", null);
	private final StopAction stop = factory.createStopAction();
	/**
	 * Holds a single binding, A to stop. B has none, so build keeps B as it is.
	 */
	private final Set<Binding> ligacoes = new HashSet<Binding>(Collections.singleton(factory.createJokerActionBinding(a, stop)));

	@Test
	public void theBoundJokersAreReplacedAndTheOthersKept() {
		SeqAction padrao = factory.createSeqAction(Arrays.asList(a, b));

		SeqAction novo = (SeqAction) BuilderVisitor.build(padrao, ligacoes);

		assertEquals(stop, novo.getLeftAction());
		// The bound value is placed as a distinct copy, not shared with the binding.
		assertNotSame(stop, novo.getLeftAction());
		assertSame(b, novo.getRightAction());
		// The input pattern still holds A, so build does not modify its argument.
		assertSame(a, padrao.getLeftAction());
	}

	@Test
	public void theActionKeptByAnArgumentAnnotationIsBuiltToo() {
		RefExpr argumento = factory.createRefExpr();
		argumento.getAnns().add(new ActionArgumentAnn(a));

		RefExpr novo = (RefExpr) BuilderVisitor.build(argumento, ligacoes);

		// The new RefExpr's annotation now holds Stop, while the original annotation still holds
		// joker A.
		assertEquals(stop, novo.getAnn(ActionArgumentAnn.class).getTerm());
		assertSame(a, argumento.getAnn(ActionArgumentAnn.class).getTerm());
	}
}
