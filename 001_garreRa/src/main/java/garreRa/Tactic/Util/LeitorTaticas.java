package garreRa.Tactic.Util;

import garreRa.Tactic.Principal.ListaTaticas;
import garreRa.Tactic.Principal.Mubox;
import garreRa.Tactic.Principal.TAbort;
import garreRa.Tactic.Principal.TAlt;
import garreRa.Tactic.Principal.TBeginEndBox;
import garreRa.Tactic.Principal.TDeclbox;
import garreRa.Tactic.Principal.TExtchoicebox;
import garreRa.Tactic.Principal.TExternalChoice;
import garreRa.Tactic.Principal.TFail;
import garreRa.Tactic.Principal.TFails;
import garreRa.Tactic.Principal.TGuardbox;
import garreRa.Tactic.Principal.THidebox;
import garreRa.Tactic.Principal.TIfFi;
import garreRa.Tactic.Principal.TIndexedBox;
import garreRa.Tactic.Principal.TIntchoicebox;
import garreRa.Tactic.Principal.TInterleavboxIde;
import garreRa.Tactic.Principal.TInterleavebox;
import garreRa.Tactic.Principal.TInternalChoice;
import garreRa.Tactic.Principal.TParallelbox;
import garreRa.Tactic.Principal.TParallelboxIde;
import garreRa.Tactic.Principal.TProgram;
import garreRa.Tactic.Principal.TResbox;
import garreRa.Tactic.Principal.TSemi;
import garreRa.Tactic.Principal.TSemibox;
import garreRa.Tactic.Principal.TSemiboxIde;
import garreRa.Tactic.Principal.TSkip;
import garreRa.Tactic.Principal.TSuccs;
import garreRa.Tactic.Principal.TTHenbox;
import garreRa.Tactic.Principal.TTatica;
import garreRa.Tactic.Principal.TVResbox;
import garreRa.Tactic.Principal.TValbox;
import garreRa.Tactic.Principal.TVarbox;
import garreRa.Tactic.Principal.TacticComponent;
import garreRa.Tactic.Principal.Tatica;
import garreRa.Tactic.Principal.Tlaw;
import garreRa.util.circusstring.LatexToCircusTactics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.elnolin.circus.util.CircusString;

/**
 * Le uma tatica escrita em LaTeX:
 * 
 * <pre>
 * \Tactic nome \circdef tatica
 * </pre>
 * 
 * onde uma tatica e, da que liga menos a que liga mais:
 * <ul>
 * <li>{@code t1 | t2} (TAlt) e {@code t1 ; t2} (TSemi);</li>
 * <li>as caixas binarias, um operador Circus entre duas taticas, cada uma aplicada a um lado do
 * programa: {@code \circseq} (TSemibox), {@code \extchoice} (TExternalChoice), {@code \intchoice}
 * (TInternalChoice), {@code \interleave} (TInterleavebox), {@code \lpar \rpar} (TParallelbox);</li>
 * <li>as caixas unarias, um operador Circus antes da tatica que se aplica ao seu operando:
 * {@code \Semi} (TSemiboxIde), {@code \Extchoice} (TExtchoicebox), {@code \Intchoice}
 * (TIntchoicebox), {@code \Interleave} (TInterleavboxIde), {@code \Parallel} (TParallelboxIde),
 * {@code \circguard} (TGuardbox), {@code \circthen} (TTHenbox, o prefixo), {@code \circhide}
 * (THidebox), {@code \circvar} (TVarbox), {@code \circval} (TValbox), {@code \circres} (TResbox),
 * {@code \circvres} (TVResbox), {@code \circmu} (Mubox), {@code \circindex} (TIndexedBox),
 * {@code \circspot} (TDeclbox);</li>
 * <li>{@code \circbegin t \circend} (TBeginEndBox), {@code \circif t1 \circelse t2 ... \circfi}
 * (TIfFi, uma tatica por guarda), {@code \circprocess P \circdef t ...} (TProgram, uma tatica por
 * processo);</li>
 * <li>{@code \law{Nome da lei}(arg, ...)} (Tlaw, argumentos opcionais: o nome da acao a que uma lei
 * de acoes se aplica num processo), {@code \tactic{nome}} (TTatica, uma tatica salva),
 * {@code \skip}, {@code \fail}, {@code \abort}, {@code \succs t}, {@code \fails t} e
 * {@code (t)}.</li>
 * </ul>
 * Os nomes dos operadores Circus sao os de LatexToCircusTactics. Comentarios ({@code %}), quebras de
 * linha ({@code \\}), {@code ~} e {@code \begin}/{@code \end} de ambientes sao ignorados.
 */
public class LeitorTaticas {

	/**
	 * Every character must fall in some alternative, in turn. Comments, \begin{..}/\end{..}, \\, ~
	 * and whitespace are matched and dropped. Group 1 is a token: a command, a brace group, one of
	 * ( ) ; | , or a run of other characters. Braces cannot nest. For example, \law{Skip unit}(A)
	 * gives the tokens \law, {Skip unit}, (, A and ).
	 */
	private static final Pattern PALAVRA = Pattern.compile(
			"%[^\\n]*|\\\\(?:begin|end)\\{[^}]*\\}|\\\\\\\\|~|\\s+|(\\\\[A-Za-z]+|\\{[^}]*\\}|[();|,]|[^\\s\\\\{}();|,%~]+)");

	/** As caixas unarias, pela palavra Circus do seu operador. */
	private static final Map<String, UnaryOperator<TacticComponent>> UNARIAS = Map.ofEntries(
			Map.entry(CircusString.SEMI, TSemiboxIde::new), Map.entry(CircusString.REPEXTCHOICE, TExtchoicebox::new),
			Map.entry(CircusString.REPINTCHOICE, TIntchoicebox::new), Map.entry(CircusString.REPINTERLEAVE, TInterleavboxIde::new),
			Map.entry(CircusString.REPPARALLEL, TParallelboxIde::new), Map.entry("&", TGuardbox::new),
			Map.entry(CircusString.CIRCTHEN, TTHenbox::new), Map.entry(CircusString.ZHIDE, THidebox::new),
			Map.entry("var", TVarbox::new), Map.entry("val", TValbox::new), Map.entry("res", TResbox::new),
			Map.entry("vres", TVResbox::new), Map.entry(CircusString.CIRCMU, Mubox::new),
			Map.entry(CircusString.CIRCINDEX, TIndexedBox::new), Map.entry(CircusString.CIRCSPOT, TDeclbox::new));

	/** As caixas binarias, pela palavra Circus do seu operador. */
	private static final Map<String, BinaryOperator<TacticComponent>> BINARIAS = Map.of(CircusString.SEMI, TSemibox::new,
			CircusString.EXTCHOICE, TExternalChoice::new, CircusString.INTCHOICE, TInternalChoice::new,
			CircusString.INTERLEAVE, TInterleavebox::new, CircusString.LPAR, TParallelbox::new);

	private final LatexToCircusTactics circus = new LatexToCircusTactics();
	/**
	 * This list runs in parallel with linhas: linhas holds the line on which each token starts,
	 * counted from 1.
	 */
	private final List<String> palavras = new ArrayList<String>();
	private final List<Integer> linhas = new ArrayList<Integer>();
	/**
	 * The index of the next token to read.
	 */
	private int posicao;

	/**
	 * The whole text is split into tokens before parsing.
	 */
	private LeitorTaticas(String latex) {
		Matcher matcher = PALAVRA.matcher(latex);
		int linha = 1, inicio = 0;
		while (matcher.find()) {
			// find skips text it cannot match. A gap means a character no alternative takes, such
			// as a '}' without its '{'.
			if (matcher.start() != inicio)
				throw new IllegalArgumentException("Line " + linha + ": cannot read " + latex.substring(inicio, matcher.start()));
			if (matcher.group(1) != null) {
				palavras.add(matcher.group(1));
				linhas.add(linha);
			}
			// Newlines are counted inside every match, comments and whitespace included, so the
			// next token gets the line it starts on.
			linha += matcher.group().chars().filter(c -> c == '\n').count();
			inicio = matcher.end();
		}
		// Unmatched text at the end is an error too, not ignored.
		if (inicio != latex.length())
			throw new IllegalArgumentException("Line " + linha + ": cannot read " + latex.substring(inicio));
	}

	/**
	 * A tatica do texto, com o nome que ele lhe da e sem argumentos.
	 * 
	 * @throws IllegalArgumentException
	 *             se o texto nao e uma tatica, com a linha do erro
	 */
	public static Tatica ler(String latex) {
		LeitorTaticas leitor = new LeitorTaticas(latex);
		leitor.esperar("\\Tactic");
		// Any token is taken as the name, with no check.
		String nome = leitor.proxima();
		leitor.esperar("\\circdef");
		TacticComponent tatica = leitor.alternativa();
		// The whole text must be used; a token left over is an error.
		if (leitor.posicao < leitor.palavras.size())
			throw leitor.erro("unexpected " + leitor.palavras.get(leitor.posicao));
		return new Tatica(nome, new ArrayList<Object>(), tatica, null);
	}

	/**
	 * This has the lowest precedence, and both operators group to the left: t1 ; t2 | t3 is (t1 ;
	 * t2) | t3.
	 */
	private TacticComponent alternativa() {
		TacticComponent tatica = sequencia();
		while (aceitar("|"))
			tatica = new TAlt(tatica, sequencia());
		return tatica;
	}

	private TacticComponent sequencia() {
		TacticComponent tatica = caixaBinaria();
		while (aceitar(";"))
			tatica = new TSemi(tatica, caixaBinaria());
		return tatica;
	}

	/**
	 * Binary boxes bind tighter than ; and group to the left, each right side being a primary: a
	 * \extchoice b ; c is (a \extchoice b) ; c.
	 */
	private TacticComponent caixaBinaria() {
		TacticComponent tatica = primaria();
		// After a tactic, a word that is also a unary key is read as a binary box.
		while (posicao < palavras.size() && BINARIAS.containsKey(circus(palavras.get(posicao)))) {
			BinaryOperator<TacticComponent> caixa = BINARIAS.get(circus(proxima()));
			// The parallel box is written t1 \lpar \rpar t2, with \rpar straight after \lpar.
			if (caixa == BINARIAS.get(CircusString.LPAR))
				esperar("\\rpar");
			tatica = caixa.apply(tatica, primaria());
		}
		return tatica;
	}

	private TacticComponent primaria() {
		// The start is kept so that an error points at the bad token's line.
		int inicio = posicao;
		String palavra = proxima();
		if (palavra.equals("(")) {
			TacticComponent tatica = alternativa();
			esperar(")");
			return tatica;
		}
		if (palavra.equals("\\law"))
			return new Tlaw(grupo(), aceitar("(") ? argumentos() : new ArrayList<Object>());
		if (palavra.equals("\\tactic"))
			return new TTatica(grupo());
		if (palavra.equals("\\skip"))
			return new TSkip();
		if (palavra.equals("\\fail"))
			return new TFail();
		if (palavra.equals("\\abort"))
			return new TAbort();
		// \succs and \fails take a primary: \succs t1 ; t2 is (\succs t1) ; t2.
		if (palavra.equals("\\succs"))
			return new TSuccs(primaria());
		if (palavra.equals("\\fails"))
			return new TFails(primaria());
		if (palavra.equals("\\circbegin")) {
			TacticComponent tatica = new TBeginEndBox(alternativa());
			esperar("\\circend");
			return tatica;
		}
		// There is at least one tactic, with further ones separated by \circelse. The count is
		// checked against the guards only when TIfFi is applied.
		if (palavra.equals("\\circif")) {
			ListaTaticas guardas = new ListaTaticas();
			do
				guardas.add(alternativa());
			while (aceitar("\\circelse"));
			esperar("\\circfi");
			return new TIfFi(guardas);
		}
		// Each body is a primary, so a body holding ; or | needs parentheses or \circbegin ...
		// \circend.
		if (palavra.equals("\\circprocess")) {
			ListaTaticas processos = new ListaTaticas();
			do {
				String processo = proxima();
				esperar("\\circdef");
				processos.add(new TProgram(processo, primaria()));
			} while (aceitar("\\circprocess"));
			return new TProgram(processos);
		}
		// Unary boxes take a primary and can nest: \circvar \circmu t is TVarbox around Mubox.
		if (UNARIAS.containsKey(circus(palavra)))
			return UNARIAS.get(circus(palavra)).apply(primaria());
		// The position is reset to the failing token, so erro reports its line.
		posicao = inicio;
		throw erro(palavra.startsWith("\\") ? "unknown command " + palavra : "a tactic expected, not " + palavra);
	}

	/** Os argumentos de uma lei, ate o fecha-parenteses: cada um, o texto entre virgulas. */
	private ArrayList<Object> argumentos() {
		ArrayList<Object> argumentos = new ArrayList<Object>();
		// () gives no arguments.
		while (!aceitar(")")) {
			StringBuilder argumento = new StringBuilder(proxima());
			// An argument's tokens are joined with single spaces: x+1 stays as one token, and x +
			// 1 is three tokens joined back as x + 1.
			while (posicao < palavras.size() && !palavras.get(posicao).matches("[,)]"))
				argumento.append(' ').append(proxima());
			argumentos.add(argumento.toString());
			// The comma is optional here, and a trailing comma before ) is accepted.
			aceitar(",");
		}
		return argumentos;
	}

	/** O texto de um grupo entre chaves. */
	private String grupo() {
		// Inner whitespace, newlines included, collapses to one space: {Skip  unit} gives Skip
		// unit.
		String palavra = proxima();
		if (!palavra.startsWith("{"))
			throw erro("{name} expected, not " + palavra);
		return palavra.substring(1, palavra.length() - 1).trim().replaceAll("\\s+", " ");
	}

	/** A palavra Circus do comando, para LatexToCircusTactics, ou "". */
	private String circus(String palavra) {
		// Only commands are translated, and the backslash is dropped before the lookup.
		String circus = palavra.startsWith("\\") ? this.circus.get(palavra.substring(1)) : null;
		return circus == null ? "" : circus;
	}

	/**
	 * An exact, case-sensitive match that consumes the token only when it matches.
	 */
	private boolean aceitar(String palavra) {
		if (posicao < palavras.size() && palavras.get(posicao).equals(palavra)) {
			posicao++;
			return true;
		}
		return false;
	}

	private void esperar(String palavra) {
		if (!aceitar(palavra))
			throw erro(palavra + " expected" + (posicao < palavras.size() ? ", not " + palavras.get(posicao) : ""));
	}

	private String proxima() {
		// Reading past the end reports the early end, not an index error.
		if (posicao == palavras.size())
			throw erro("the tactic ends too soon");
		return palavras.get(posicao++);
	}

	private IllegalArgumentException erro(String mensagem) {
		// This is the line of the token at posicao; past the end, that of the last token; 1 when
		// the text had no tokens.
		int linha = linhas.isEmpty() ? 1 : linhas.get(Math.min(posicao, linhas.size() - 1));
		return new IllegalArgumentException("Line " + linha + ": " + mensagem);
	}
}
