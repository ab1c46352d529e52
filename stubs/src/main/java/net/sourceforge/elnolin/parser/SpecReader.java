/* Plain stand-in for the library's LaTeX reader, written for this project's subset. */
package net.sourceforge.elnolin.parser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.sourceforge.elnolin.z.ast.Spec;

/**
 * Reads a Circus specification in LaTeX markup into a {@link Spec}: one section holding the
 * paragraphs in the order written. Only the subset the program prints and rewrites is read; any
 * other construct is a {@link ParseError} giving its line.
 *
 * <p>Operator precedence, loosest first, as the program's printer writes them. Actions and
 * processes: {@code \intchoice}, {@code \extchoice}, parallel and interleaving, {@code \circseq}
 * (all left-associative); guards, prefixes, {@code \circmu X \circspot} and
 * {@code \circvar x : T \circspot} (their body ends at the next of those operators, so a longer
 * body is written in parentheses); hiding. Predicates: quantifiers, {@code \iff},
 * {@code \implies} (right), {@code \lor}, {@code \land}, {@code \lnot}, relations. Expressions:
 * upto (..); {@code +}, {@code -}, {@code \cup}, {@code \setminus}; {@code *}, {@code \times},
 * {@code \div}, {@code \mod}, {@code \cap}; {@code \power}; application by juxtaposition on one
 * line.
 *
 * <p>Layout: in schema boxes, axiomatic boxes and zed paragraphs a new line (or {@code \\}) that
 * starts a new declaration or predicate separates it from the one before; consecutive predicates
 * are a conjunction (And.NL). Names take the strokes written right after them ({@code x'},
 * {@code x?}, {@code x!}, {@code x_1}); inside a communication {@code ?}, {@code !} and {@code .}
 * always start a field.
 */
public final class SpecReader {

	public static Spec read(String latexText) throws ParseError {
		return new SpecParser(SpecLexer.tokens(latexText)).spec();
	}

	public static Spec read(File file) throws ParseError, IOException {
		return read(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
	}

	private SpecReader() {
	}
}
