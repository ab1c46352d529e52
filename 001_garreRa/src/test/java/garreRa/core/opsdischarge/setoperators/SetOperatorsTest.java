/*
 * Parses small Z expressions with SpecReader and checks each set operator on them. Union and
 * intersection are compared through their normal-form element sets, and an empty intersection
 * against the empty set from OPsDischargeUtils. Inclusion, membership (also in a Circus channel
 * set) and equality return booleans.
 */
package garreRa.core.opsdischarge.setoperators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import garreRa.core.opsdischarge.OPsDischargeUtils;

import java.util.HashSet;

import net.sourceforge.elnolin.circus.ast.ChannelSetPara;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ZSect;

import org.junit.Test;

/**
 * Os operadores de conjuntos sobre conjuntos pequenos: uniao, intersecao, inclusao, pertinencia
 * (tambem a um conjunto de canais) e igualdade.
 */
public class SetOperatorsTest {

	/**
	 * Parses the LaTeX and returns the first paragraph of its first section.
	 */
	private static Para paragrafo(String latex) throws Exception {
		return ((ZSect) SpecReader.read(latex).getSect().get(0)).getZParaList().get(0);
	}

	private static Expr expressao(String latex) throws Exception {
		// Wraps the text in the abbreviation P == ... and returns the right-hand expression.
		return ((ConstDecl) ((AxPara) paragrafo("\\begin{zed} P == " + latex + " \\end{zed}")).getZSchText().getZDeclList().get(0))
				.getExpr();
	}

	/** Os elementos do conjunto, na forma normal. */
	private static HashSet<Expr> elementos(Expr conjunto) throws Exception {
		// Turns a set expression into a HashSet of its elements, so comparisons ignore element
		// order.
		return OperadorBinarioConjuntos.transformarRepresentacao(conjunto);
	}

	@Test
	public void unionAndIntersection() throws Exception {
		// Worked through: {a, b} ∪ {b, c} has the elements a, b and c.
		assertEquals(elementos(expressao("\\{a, b, c\\}")), elementos(new CupApplier().apply(expressao("\\{a, b\\}"), expressao("\\{b, c\\}"))));
		// CapApplier also takes a single tuple of two sets: ({a, b}, {b, c}) gives {b}.
		assertEquals(elementos(expressao("\\{b\\}")), elementos(new CapApplier().apply(expressao("(\\{a, b\\}, \\{b, c\\})"))));
		// Disjoint sets intersect to the expression criarConjuntoVazio builds.
		assertEquals(OPsDischargeUtils.criarConjuntoVazio(), new CapApplier().apply(expressao("\\{a\\}"), expressao("\\{c\\}")));
	}

	@Test
	public void inclusionMembershipAndEquality() throws Exception {
		assertTrue(new SubseteqApplier().apply(expressao("\\{a\\}"), expressao("\\{a, b\\}")));
		assertFalse(new SubseteqApplier().apply(expressao("\\{a, c\\}"), expressao("\\{a, b\\}")));
		// {a, x} is not included in {ab, ba}: elements are compared as whole names, not by their
		// characters.
		assertFalse(new SubseteqApplier().apply(expressao("\\{a, x\\}"), expressao("\\{ab, ba\\}")));
		assertTrue(new MembershipOperatorApplier().apply(expressao("a"), expressao("\\{a, b\\}")));
		assertFalse(new MembershipOperatorApplier().apply(expressao("c"), expressao("\\{a, b\\}")));
		// Membership also works on the expression inside a \lchanset channel set.
		assertTrue(new MembershipOperatorApplier().apply(expressao("tick"), ((CircusChannelSet) ((ChannelSetPara) paragrafo(
				"\\begin{circus} \\circchannelset C == \\lchanset tick, tock \\rchanset \\end{circus}")).getChannelSet()).getExpr()));
		// ticks differs from tick, so tick is not a member of this channel set.
		assertFalse(new MembershipOperatorApplier().apply(expressao("tick"), ((CircusChannelSet) ((ChannelSetPara) paragrafo(
				"\\begin{circus} \\circchannelset C == \\lchanset ticks, tock \\rchanset \\end{circus}")).getChannelSet()).getExpr()));
		// Per this assertion, a value equals the singleton set that holds it.
		assertTrue(new EqualityApplier().apply(expressao("a + 1"), expressao("\\{a + 1\\}")));
		assertFalse(new EqualityApplier().apply(expressao("a"), expressao("\\{b\\}")));
		// \Xi S and \Delta S are different expressions, so equality fails.
		assertFalse(new EqualityApplier().apply(expressao("\\Xi S"), expressao("\\{\\Delta S\\}")));
	}
}
