/* Plain stand-in for the library's LaTeX reader, written for this project's subset. */
package net.sourceforge.elnolin.parser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Splits LaTeX markup into tokens. Only the text inside the formal environments (zed, schema,
 * axdef, gendef, circus, circusaction, zsection) is read; the text around them is narrative and
 * skipped. Spacing commands and comments are dropped; "\\" and "\also" become line-break tokens.
 */
final class SpecLexer {

	enum Kind { WORD, NUM, CMD, SYM, NL, BEGIN, END, EOF }

	static final class Token {
		final Kind kind;
		final String text;
		final int line;
		/** Whether white space (or a line break) separates this token from the one before. */
		final boolean spaced;
		/** The innermost formal environment the token is in. */
		final String env;

		Token(Kind kind, String text, int line, boolean spaced, String env) {
			this.kind = kind;
			this.text = text;
			this.line = line;
			this.spaced = spaced;
			this.env = env;
		}

		boolean is(Kind k, String t) {
			return kind == k && text.equals(t);
		}

		@Override
		public String toString() {
			switch (kind) {
			case EOF: return "end of text";
			case NL: return "line break";
			case BEGIN: return "\\begin{" + text + "}";
			case END: return "\\end{" + text + "}";
			default: return "'" + text + "'";
			}
		}
	}

	static final Set<String> FORMAL = new HashSet<>(Arrays.asList(
			"zed", "schema", "axdef", "gendef", "circus", "circusaction", "zsection"));

	/** Spacing and layout commands that carry no meaning. */
	private static final Set<String> SPACING = new HashSet<>(Arrays.asList(
			"\\quad", "\\qquad", "\\zbreak", "\\hfill", "\\noindent", "\\newline"));

	private static final String[] SYMBOLS = { "::=", "==", ":=", "=", "<", ">", "+", "-", "*", "(", ")",
			"[", "]", ",", ";", ":", "|", ".", "!", "?", "'", "@", "&", "_", "{", "}" };

	private final String text;
	private int pos;
	private int line = 1;
	private boolean spaced = true;
	private final Deque<String> envs = new ArrayDeque<>();
	/** The line of each open \begin, innermost first. */
	private final Deque<Integer> envLines = new ArrayDeque<>();
	private final List<Token> tokens = new ArrayList<>();

	private SpecLexer(String text) {
		this.text = text;
	}

	static List<Token> tokens(String text) throws ParseError {
		SpecLexer lexer = new SpecLexer(text);
		lexer.run();
		return lexer.tokens;
	}

	private void run() throws ParseError {
		while (pos < text.length()) {
			if (envs.isEmpty())
				narrative();
			else
				formal();
		}
		if (!envs.isEmpty())
			throw new ParseError(envLines.peek(), "\\begin{" + envs.peek() + "} is not closed");
		tokens.add(new Token(Kind.EOF, "", line, true, null));
	}

	/** Skips narrative text up to the next formal \begin. */
	private void narrative() {
		while (pos < text.length()) {
			char c = text.charAt(pos);
			if (c == '%') {
				skipComment();
			} else if (c == '\\' && text.startsWith("\\begin{", pos)) {
				int close = text.indexOf('}', pos);
				String env = close < 0 ? "" : text.substring(pos + 7, close);
				if (FORMAL.contains(env)) {
					add(Kind.BEGIN, env);
					envs.push(env);
					envLines.push(line);
					pos = close + 1;
					spaced = false;
					return;
				}
				pos += 7;
			} else if (c == '\\' && pos + 1 < text.length()) {
				if (text.charAt(pos + 1) == '\n')
					line++;
				pos += 2;
			} else {
				if (c == '\n')
					line++;
				pos++;
			}
		}
	}

	private void skipComment() {
		while (pos < text.length() && text.charAt(pos) != '\n')
			pos++;
	}

	private void formal() throws ParseError {
		while (pos < text.length() && !envs.isEmpty()) {
			char c = text.charAt(pos);
			if (c == '\n') {
				line++;
				pos++;
				spaced = true;
			} else if (Character.isWhitespace(c) || c == '~') {
				pos++;
				spaced = true;
			} else if (c == '%') {
				skipComment();
			} else if (c == '\\') {
				backslash();
			} else if (Character.isLetter(c) && c < 128) {
				word();
			} else if (Character.isDigit(c)) {
				int start = pos;
				while (pos < text.length() && Character.isDigit(text.charAt(pos)))
					pos++;
				add(Kind.NUM, text.substring(start, pos));
			} else {
				symbol();
			}
		}
	}

	private void backslash() throws ParseError {
		if (pos + 1 >= text.length())
			throw new ParseError(line, "lone backslash");
		char next = text.charAt(pos + 1);
		if (next == '\\') {
			pos += 2;
			add(Kind.NL, "\\\\");
			spaced = true;
		} else if (next == '{' || next == '}') {
			pos += 2;
			add(Kind.SYM, "\\" + next);
		} else if (next == '_') {
			word();
		} else if (" ,;:!\n\t".indexOf(next) >= 0) {
			if (next == '\n')
				line++;
			pos += 2;
			spaced = true;
		} else if (Character.isLetter(next)) {
			int start = pos;
			pos++;
			while (pos < text.length() && Character.isLetter(text.charAt(pos)))
				pos++;
			String cmd = text.substring(start, pos);
			if (cmd.equals("\\begin") || cmd.equals("\\end"))
				environment(cmd);
			else if (cmd.equals("\\t") && pos < text.length() && Character.isDigit(text.charAt(pos))) {
				pos++;
				spaced = true;
			} else if (SPACING.contains(cmd))
				spaced = true;
			else if (cmd.equals("\\also"))
				add(Kind.NL, cmd);
			else if (cmd.equals("\\spot"))
				add(Kind.SYM, "@");
			else
				add(Kind.CMD, cmd);
		} else {
			throw new ParseError(line, "unknown markup '\\" + next + "'");
		}
	}

	private void environment(String cmd) throws ParseError {
		if (pos >= text.length() || text.charAt(pos) != '{')
			throw new ParseError(line, cmd + " without an environment name");
		int close = text.indexOf('}', pos);
		if (close < 0)
			throw new ParseError(line, cmd + " without an environment name");
		String env = text.substring(pos + 1, close);
		pos = close + 1;
		if (cmd.equals("\\begin")) {
			if (!FORMAL.contains(env))
				throw new ParseError(line, "environment '" + env + "' inside a formal paragraph");
			add(Kind.BEGIN, env);
			envs.push(env);
			envLines.push(line);
		} else {
			if (!env.equals(envs.peek()))
				throw new ParseError(line, "\\end{" + env + "} closes \\begin{" + envs.peek() + "}");
			add(Kind.END, env);
			envs.pop();
			envLines.pop();
		}
		spaced = true;
	}

	/** A name: letters, digits and escaped underscores ("\_"), starting with a letter. */
	private void word() throws ParseError {
		StringBuilder w = new StringBuilder();
		while (pos < text.length()) {
			char c = text.charAt(pos);
			if (c < 128 && Character.isLetterOrDigit(c)) {
				w.append(c);
				pos++;
			} else if (c == '\\' && pos + 1 < text.length() && text.charAt(pos + 1) == '_') {
				w.append('_');
				pos += 2;
			} else
				break;
		}
		if (!Character.isLetter(w.charAt(0)))
			throw new ParseError(line, "a name cannot start with '" + w.charAt(0) + "'");
		add(Kind.WORD, w.toString());
	}

	private void symbol() throws ParseError {
		for (String s : SYMBOLS) {
			if (text.startsWith(s, pos)) {
				pos += s.length();
				add(Kind.SYM, s);
				return;
			}
		}
		throw new ParseError(line, "unexpected character '" + text.charAt(pos) + "'");
	}

	private void add(Kind kind, String t) {
		// line breaks only separate declarations and predicates; in Circus paragraphs they mean nothing
		if (kind == Kind.NL && ("circus".equals(envs.peek()) || "circusaction".equals(envs.peek())))
			return;
		tokens.add(new Token(kind, t, line, spaced, kind == Kind.BEGIN ? null : envs.peek()));
		spaced = false;
	}
}
