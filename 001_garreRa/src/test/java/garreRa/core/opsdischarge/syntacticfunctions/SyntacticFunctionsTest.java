/*
 * Checks the syntactic functions on small terms parsed with SpecReader. FV and DFV are checked on
 * expressions and predicates, usedV on actions, and usedC, initials and inputVars on prefixes and
 * choices. Alpha is checked on a schema, and FV on a process whose spec is first set as the
 * current program. Actions come from the main action of a process declared after the channels c, d
 * and e. Names are compared as strings, so decorations such as a prime are part of the result.
 */
package garreRa.core.opsdischarge.syntacticfunctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import garreRa.core.InternalManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSect;

import org.junit.Test;

/**
 * As funcoes sintaticas sobre termos pequenos: FV e DFV de expressoes e predicados, usedV de
 * acoes, usedC, initials e inputVars, alfa de esquemas e FV de processos.
 */
public class SyntacticFunctionsTest {

	/**
	 * Returns the paragraph at the given index in the first section.
	 */
	private static Para paragrafo(String latex, int indice) throws Exception {
		return ((ZSect) SpecReader.read(latex).getSect().get(0)).getZParaList().get(indice);
	}

	/** A acao principal de um processo, com os canais c, d e e. */
	private static CircusAction acao(String latex) throws Exception {
		// The channel declaration is paragraph 0, so the process is at index 1. The action text
		// becomes its main action.
		return ((ProcessPara) paragrafo("\\begin{circus} \\circchannel c, d, e : \\nat \\circprocess P \\circdef \\circbegin \\circspot "
				+ latex + " \\circend \\end{circus}", 1)).getCircusBasicProcess().getMainAction();
	}

	/**
	 * Wraps the text in the abbreviation P == ... and returns its right-hand expression.
	 */
	private static Expr expressao(String latex) throws Exception {
		return ((ConstDecl) ((AxPara) paragrafo("\\begin{zed} P == " + latex + " \\end{zed}", 0)).getZSchText().getZDeclList().get(0))
				.getExpr();
	}

	/**
	 * Compares names by text, so y' and y count as different names.
	 */
	private static Set<String> nomes(Set<ZName> nomes) {
		return nomes.stream().map(ZName::toString).collect(Collectors.toSet());
	}

	private static Set<String> conjunto(String... nomes) {
		return new HashSet<String>(Arrays.asList(nomes));
	}

	@Test
	public void freeAndDashedFreeVariablesOfExpressionsAndPredicates() throws Exception {
		// FV of x + y' gives both names, while DFV keeps only the primed y'.
		assertEquals(conjunto("x", "y'"), nomes(new FreeVariablesApplier(new HashSet<String>()).getFV(expressao("x + y'"))));
		assertEquals(conjunto("y'"), nomes(new DashedFreeVariablesApplier(new HashSet<String>()).getDFV(expressao("x + y'"))));
		// x is bound by the existential quantifier, so only y is free.
		assertEquals(conjunto("y"), nomes(new FreeVariablesApplier(new HashSet<String>()).getFV(
				((AxPara) paragrafo("\\begin{axdef} \\where \\exists x : \\nat @ x > y \\end{axdef}", 0)).getZSchText().getPred())));
	}

	@Test
	public void usedVariablesOfActionsLeaveInputsAndLocalVariablesOut() throws Exception {
		// Worked through: c?x binds x as an input, so x is left out. d!(x + y) adds y, and z := w
		// adds z and w. Channel names are not variables.
		assertEquals(conjunto("y", "z", "w"), nomes(new UsedVariablesApplier(new HashSet<String>()).getUsedVariables(
				acao("c?x \\then d!(x + y) \\then z := w"))));
		// v is declared by \circvar, so only u remains.
		assertEquals(conjunto("u"), nomes(new UsedVariablesApplier(new HashSet<String>()).getUsedVariables(
				acao("\\circvar v : \\nat \\circspot v := u"))));
	}

	@Test
	public void channelsUsedInitialsAndInputVariables() throws Exception {
		// A choice between c -> d -> Skip and e?x -> Skip.
		CircusAction escolha = acao("c \\then d \\then \\Skip \\extchoice e?x \\then \\Skip");
		// usedC takes every channel in the action, c, d and e. initials takes only the first
		// events of each branch, c and e.
		assertEquals(conjunto("c", "d", "e"), nomes(new UsedChannelsApplier().getUsedChannels(escolha)));
		assertEquals(conjunto("c", "e"), nomes(new InitialsApplier().getInitials(escolha)));
		// Skip comes first and terminates, so the initials are those of d -> Skip.
		assertEquals(conjunto("d"), nomes(new InitialsApplier().getInitials(acao("\\Skip \\circseq d \\then \\Skip"))));
		// Only ?x is an input. The .y and !z fields add nothing.
		assertEquals(conjunto("x"), nomes(new InputVarsApplier().apply(((PrefixingAction) acao("c?x.y!z \\then \\Skip")).getCommunication())));
		try {
			// Under hiding, initials cannot be computed and CannotEvaluateException is thrown.
			new InitialsApplier().getInitials(acao("(c \\then \\Skip) \\circhide \\lchanset c \\rchanset"));
			throw new AssertionError("initials of a hiding");
		} catch (CannotEvaluateException e) {
			// hidden events may come first
		}
	}

	@Test
	public void alphaOfSchemasAndFreeVariablesOfProcesses() throws Exception {
		// Alpha gives the declared names x and y. The predicate adds none.
		assertEquals(conjunto("x", "y"), nomes(new AlphaApplier().getDeclaredNames((SchExpr) expressao("[x, y : \\nat | x < y]"))));
		// A process P with state schema St (declaring s) and an action A that declares the local
		// variable v.
		Spec processo = SpecReader.read("\\begin{circus} \\circprocess P \\circdef \\circbegin \\end{circus}"
				+ " \\begin{schema}{St} s : \\nat \\end{schema} \\begin{circusaction} \\circstate St \\end{circusaction}"
				+ " \\begin{circusaction} A \\circdef \\Skip \\circspot \\circvar v : \\nat \\circspot \\Skip \\circend \\end{circusaction}");
		// The spec is set as the current program of a fresh InternalManager before the process
		// applier runs.
		new InternalManager().setProgramaAtual(processo);
		Set<String> fv = nomes(new FreeVariablesProcessApplier().aplicarFuncao(
				((ProcessPara) ((ZSect) processo.getSect().get(0)).getZParaList().get(0)).getCircusProcess()));
		// containsAll, not equality: s, A and v must all be present, and other names may appear
		// too.
		assertTrue(fv.toString(), fv.containsAll(conjunto("s", "A", "v")));
	}
}
