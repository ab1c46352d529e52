package belvania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.ZSect;

import org.junit.Test;

import belvania.bol.Implication;
import belvania.convertZ2B.ConvertCircus2Bol;

/**
 * Converts Z predicates to the B model and proves them through the prover paths that
 * BELVANIAUtils starts (the working directory is 001_garreRa, where smt-solvers/ lies).
 */
public class BELVANIAUtilsTest {

	/** The predicate of schema S in a specification holding only it. */
	private static Pred pred(String text) throws Exception {
		ZSect sect = (ZSect) SpecReader.read("\\begin{schema}{S}\n x : \\nat\n\\where\n "
				+ text + "\n\\end{schema}").getSect().get(0);
		List<Para> paras = sect.getZParaList();
		ConstDecl decl = (ConstDecl) ((AxPara) paras.get(0)).getZSchText().getZDeclList().get(0);
		return ((SchExpr) decl.getExpr()).getZSchText().getPred();
	}

	@Test
	public void convertsAPredicateToTheBModel() throws Exception {
		ConvertCircus2Bol convert = new ConvertCircus2Bol();
		assertTrue(convert.visitTerm(pred("x < 3 \\implies x < 4")) instanceof Implication);
		assertEquals(1, convert.getIdentificadores().size());
		assertEquals("x", convert.getIdentificadores().get(0).getValue());
	}

	@Test
	public void provesThroughVeriTsPath() throws Exception {
		assertEquals(ResultStatusOP.CHECKED_TRUE, BELVANIAUtils.proveByVeriT(pred("x < 3 \\implies x < 4")));
		assertEquals(ResultStatusOP.CHECKED_FALSE, BELVANIAUtils.proveByVeriT(pred("x < 3")));
		// a universal whose body is not an implication ranges over its declared type
		assertEquals(ResultStatusOP.CHECKED_TRUE, BELVANIAUtils.proveByVeriT(pred("\\forall y : \\nat @ y + 1 > 0")));
		// a universal's constraint is the antecedent of its body
		assertEquals(ResultStatusOP.CHECKED_TRUE, BELVANIAUtils.proveByVeriT(pred("\\forall y : \\nat | x < y @ y < 3 \\implies x < 3")));
	}

	@Test
	public void provesThroughTheProofClient() throws Exception {
		assertEquals(ResultStatusOP.CHECKED_TRUE, BELVANIAUtils.executeAccordingConfig(pred("x < 3 \\implies x < 4")));
		assertEquals(ResultStatusOP.CHECKED_FALSE, BELVANIAUtils.executeAccordingConfig(pred("x < 3")));
	}
}
