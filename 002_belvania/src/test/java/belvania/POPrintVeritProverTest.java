/*
 * Builds proof obligations from bol nodes, prints them as SMT benchmarks with POPrintVerit and
 * runs the prover at PROVER on each. unsat is expected when the obligation holds and sat when it
 * does not. print goes through toPrintInBuffer and returns text, which prove writes to a temporary
 * file. One test instead lets toPOPrintFormat write the file itself into a temporary folder.
 */
package belvania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import belvania.bol.BIdentifier;
import belvania.bol.BInteger;
import belvania.bol.BObject;
import belvania.bol.And;
import belvania.bol.Expression;
import belvania.bol.GreatherThan;
import belvania.bol.GreatherThanOrEqual;
import belvania.bol.Implication;
import belvania.bol.LessThan;
import belvania.bol.LessThanOrEqual;
import belvania.bol.Modulo;
import belvania.bol.Predicate;

/**
 * Prints proof obligations built from bol objects and has the prover (the local stand-in,
 * ../stubs/prover/smtprover) discharge them: unsat means the obligation holds.
 */
public class POPrintVeritProverTest {

	/**
	 * The path is relative to the directory the tests run in, and the prover must be executable
	 * there.
	 */
	private static final String PROVER = "../stubs/prover/smtprover";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static BIdentifier id(String name) {
		BIdentifier id = new BIdentifier();
		id.setFields(name);
		return id;
	}

	private static BInteger num(int n) {
		BInteger i = new BInteger();
		i.setFields(Integer.toString(n));
		return i;
	}

	/**
	 * Returns the node it was given once setFields has run, so nodes nest in one expression.
	 * Operands go in order with the left one first, so node(new LessThan(), id("x"), num(3)) is x
	 * < 3.
	 */
	private static <T extends BObject> T node(T node, BObject... fields) {
		node.setFields(fields);
		return node;
	}

	/**
	 * Implication gets its operands through setLeft and setRight rather than setFields.
	 */
	private static Predicate implies(Predicate left, Predicate right) {
		Implication implication = new Implication();
		implication.setLeft(left);
		implication.setRight(right);
		return implication;
	}

	/**
	 * Each named variable becomes a BIdentifier in funs, the fourth argument of POLabel.
	 */
	private static POLabel po(Predicate goal, LinkedList<Predicate> assumptions, String... vars) {
		LinkedList<BIdentifier> funs = new LinkedList<BIdentifier>();
		for (String v : vars)
			funs.add(id(v));
		return new POLabel("PO", goal, null, funs, assumptions);
	}

	/** The benchmark toPrintInBuffer writes for the one obligation. */
	private static String print(POLabel po) {
		LinkedList<POLabel> pos = new LinkedList<POLabel>();
		pos.add(po);
		StringBuffer sb = new StringBuffer();
		new POPrintVerit().toPrintInBuffer(pos, sb, "    ", "test");
		return sb.toString();
	}

	/** Last line the prover prints on the text. */
	private String prove(String smt) throws Exception {
		File file = folder.newFile("po.smt");
		Files.write(file.toPath(), smt.getBytes(StandardCharsets.UTF_8));
		return prove(file);
	}

	private static String prove(File file) throws Exception {
		// Standard error is merged into the output, so an error message can become the last line
		// and fail the assertion.
		Process p = new ProcessBuilder(PROVER, file.getPath()).redirectErrorStream(true).start();
		String last = "";
		try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
			// Only the final line is kept, so the prover's verdict must be the last thing it
			// prints.
			for (String line; (line = out.readLine()) != null;)
				last = line;
		}
		// Waiting comes after the output has been read to its end, so the prover cannot stall on a
		// full pipe.
		p.waitFor();
		return last;
	}

	@Test
	public void validObligationIsUnsat() throws Exception {
		// x < 3 => x < 4
		Predicate goal = implies(node(new LessThan(), id("x"), num(3)), node(new LessThan(), id("x"), num(4)));
		// x < 3 implies x < 4 for every x, so no counterexample exists and the prover answers
		// unsat.
		assertEquals("unsat", prove(print(po(goal, null, "x"))));
	}

	@Test
	public void invalidObligationIsSat() throws Exception {
		// x < 3, written to a file by toPOPrintFormat
		LinkedList<POLabel> pos = new LinkedList<POLabel>();
		pos.add(po(node(new LessThan(), id("x"), num(3)), null, "x"));
		File dir = folder.newFolder();
		// Given the name m.xml, the test expects the file for the first obligation to be mPO0.smt
		// in dir.
		new POPrintVerit().toPOPrintFormat(pos, new StringBuffer(), "    ", dir.getPath(), "m.xml");
		// x < 3 fails at x = 3, so a model exists and the answer is sat.
		assertEquals("sat", prove(new File(dir, "mPO0.smt")));
	}

	@Test
	public void conjunctsThatAreNotAssumptionsStayInTheGoal() throws Exception {
		// goal 0 < x & x < 3 & x < 2 with assumptions 0 < x, x < 3: x < 2 must still be proved,
		// and it does not hold (x = 2)
		Predicate a = node(new GreatherThan(), id("x"), num(0));
		Predicate b = node(new LessThan(), id("x"), num(3));
		Predicate c = node(new LessThan(), id("x"), num(2));
		LinkedList<Predicate> assumptions = new LinkedList<Predicate>();
		assumptions.add(a);
		assumptions.add(b);
		String smt = print(po(node(new And(), a, b, c), assumptions, "x"));
		// The goal is taken as the text from :formula on.
		String goal = smt.substring(smt.indexOf(":formula"));
		// x < 2 must appear in the goal, and x < 3, which is also an assumption, must not.
		assertTrue(goal, goal.contains("(< x 2 )") && !goal.contains("(< x 3 )"));
		// With 0 < x and x < 3 assumed, x = 2 breaks x < 2, so sat.
		assertEquals("sat", prove(smt));
	}

	@Test
	public void modOfNaturalsIsNotNegative() throws Exception {
		// 0 <= x => 0 <= x mod 3
		Expression mod = node(new Modulo(), id("x"), num(3));
		Predicate goal = implies(node(new LessThanOrEqual(), num(0), id("x")),
				node(new GreatherThanOrEqual(), mod, num(0)));
		// For x ≥ 0, x mod 3 lies between 0 and 2, so the implication holds and the answer is
		// unsat.
		assertEquals("unsat", prove(print(po(goal, null, "x"))));
	}
}
