/*
 * A line-oriented command shell over one ExternalManager, which holds the development that every
 * command reads or changes. The constructor registers each command under the first word of its
 * usage line and appends that line to the help text. The loop splits each input line into that
 * word and the rest, and hands the rest to the command. Commands check their own arguments with
 * argumentos and linha and report bad input by throwing, which the loop prints before reading on.
 * Only quit, by returning null, ends the loop early.
 */
package garreRa.core;

import static java.nio.charset.StandardCharsets.UTF_8;

import belvania.ResultStatusOP;
import garreRa.core.crules.factories.LawNumberAnn;
import garreRa.core.crules.factories.LawType;
import garreRa.core.opsdischarge.OPsEvaluator;
import garreRa.core.print.Printer;
import garreRa.core.storage.StepOfExecution;
import garreRa.util.DocCommentsType;
import garreRa.util.OPTipos;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;

/**
 * The program's start: reads commands from standard input, one a line, runs each through the
 * ExternalManager and prints its result. A command that fails prints why, and the next is read.
 * Each job's command is one entry of the table the constructor fills.
 */
public class GarreRa {

	/**
	 * Shown in the banner that executar prints first.
	 */
	public static String version = "1.0";

	/** A command: the rest of its line in, the text to print out, or null to leave. */
	private interface Comando {
		String executar(String argumentos) throws Exception;
	}

	/**
	 * Shared by every command, so a development loaded, changed or opened stays current for the
	 * commands that follow.
	 */
	private final ExternalManager gerInterface = new ExternalManager();
	private final Map<String, Comando> comandos = new LinkedHashMap<String, Comando>();
	/**
	 * Grows by one usage line per registration, in registration order, independently of the map.
	 */
	private final StringBuilder ajuda = new StringBuilder("Commands (line numbers are those that print shows in Unicode):\n");

	public GarreRa() {
		// With n = 1 the whole rest of the line is one argument, so a file name may contain
		// spaces: "load my spec.tex" loads "my spec.tex".
		comando("load FILE               load a specification in LaTeX, starting a new development", a -> {
			gerInterface.carregar(new File(argumentos(a, 1)[0]));
			return "Loaded " + a + ".";
		});
		// A bare "print" passes "", which imprimir accepts and prints in Unicode.
		comando("print [latex|unicode]   print the current program, its lines numbered, and the comments", this::imprimir);
		comando("comment FROM TO TEXT    comment lines FROM to TO", a -> {
			// The third argument takes the rest of the line, so the text may contain spaces: "3 5
			// loop body" gives "3", "5" and "loop body".
			String[] args = argumentos(a, 3);
			return "Added comment " + gerInterface.inserirComentario(linha(args[0]), linha(args[1]), args[2]).getIdentificador() + ".";
		});
		comando("uncomment FROM TO       remove the latest comment on lines FROM to TO", a -> {
			String[] args = argumentos(a, 2);
			return "Removed comment " + gerInterface.removerComentario(linha(args[0]), linha(args[1])).getIdentificador() + ".";
		});
		comando("undo                    undo the last step", a -> "Undone: " + gerInterface.desfazer());
		comando("redo                    redo the step undone last", a -> "Redone: " + gerInterface.refazer());
		comando("history                 list the steps done, then those to redo", a -> historico());
		comando("save FILE               save the development", a -> {
			gerInterface.salvar(new File(argumentos(a, 1)[0]));
			return "Saved to " + a + ".";
		});
		comando("open FILE               go on with a saved development", a -> {
			gerInterface.abrir(new File(argumentos(a, 1)[0]));
			return "Opened " + a + ".";
		});
		comando("laws                    list the law catalogue: number, name and type of each law", a -> leis());
		comando("apply FROM [TO] LAW     apply the law (its number or name) to the term on lines FROM to TO", this::aplicar);
		comando("savetactic FILE         read a tactic written in LaTeX and save it under the name it gives", a -> "Saved tactic "
				+ gerInterface.salvarTatica(new File(argumentos(a, 1)[0])).getId() + ".");
		comando("tactics                 list the saved tactics", a -> "Tactics:"
				+ gerInterface.listarTaticas().stream().map(nome -> "\n  " + nome).collect(Collectors.joining()));
		comando("tactic NAME [FROM [TO]] apply the saved tactic to the program, or to the term on lines FROM to TO", this::aplicarTatica);
		comando("obligations             list the proof obligations of the development, numbered, with their status",
				a -> obrigacoes("Proof obligations:"));
		comando("evaluate                evaluate the obligations not proved yet: their syntactic functions and set operators", a -> avaliar());
		comando("prove N [PROVER]        prove obligation N with verit (the default), yices, cvc3, altergo, z3 or remote", this::provar);
		comando("doc FILE [PLACE]        write the development as a LaTeX document, the comments before (the default) or after "
				+ "the lines they comment, in a list, or none: PLACE is before, after, list or none", this::documentar);
		comando("help                    list the commands", a -> ajuda.toString().stripTrailing());
		// A null result is the signal that makes executar return.
		comando("quit                    leave", a -> null);
	}

	/** Adds the command named by the first word of its usage line. */
	private void comando(String uso, Comando comando) {
		// The key is the text before the first space, so every usage string must contain a space
		// or indexOf gives -1 and substring throws.
		comandos.put(uso.substring(0, uso.indexOf(' ')), comando);
		ajuda.append("  ").append(uso).append('\n');
	}

	/** Runs the commands read, up to quit or the end of the input. */
	public void executar(BufferedReader entrada, PrintStream saida) throws IOException {
		saida.println("GarreRa " + version + ": type help for the commands.");
		// Lets the manager read from and write to the same console as this loop, which aplicar
		// relies on to ask for open law parameters.
		gerInterface.setConsole(entrada, saida);
		String linha;
		while ((linha = entrada.readLine()) != null) {
			// The limit of 2 keeps the arguments as one untouched string; a blank line gives [""]
			// and is skipped.
			String[] partes = linha.trim().split("\\s+", 2);
			if (partes[0].isEmpty())
				continue;
			Comando comando = comandos.get(partes[0]);
			if (comando == null) {
				saida.println("Unknown command " + partes[0] + "; type help for the commands.");
				continue;
			}
			try {
				// A command typed alone gets "", which argumentos rejects for commands that need
				// arguments.
				String resultado = comando.executar(partes.length > 1 ? partes[1] : "");
				if (resultado == null)
					return;
				saida.println(resultado);
			} catch (Exception e) {
				// Falls back to the exception itself when it has no message; the loop then goes on
				// with the next line.
				saida.println("Error: " + (e.getMessage() != null ? e.getMessage() : e));
			}
		}
	}

	/**
	 * Applies the law, asking on this console for the parameters it leaves open, and gives the new
	 * program and the proof obligations raised.
	 */
	private String aplicar(String argumentos) throws Exception {
		String[] args = argumentos(argumentos, 2);
		String[] resto = args[1].split("\\s+", 2);
		// TO counts as given only when a further word follows it and it is all digits; otherwise
		// the whole rest is the law.
		boolean ate = resto.length == 2 && resto[0].matches("\\d+");
		return resultado(gerInterface.aplicarLei(ate ? resto[1] : args[1], linha(args[0]), linha(ate ? resto[0] : args[0])));
	}

	/** Writes the document of the development to the file, the comments where the word after it puts them. */
	private String documentar(String argumentos) throws IOException {
		// Here the arguments are split on whitespace, so unlike load the file name cannot contain
		// spaces.
		String[] args = argumentos(argumentos, 1)[0].split("\\s+");
		// With no second word the lookup uses "before"; an unknown word yields null and is
		// rejected just below.
		DocCommentsType comentarios = Map.of("before", DocCommentsType.ANTES_DE_LINHA, "after", DocCommentsType.DEPOIS_DE_LINHA,
				"list", DocCommentsType.EM_LISTA, "none", DocCommentsType.NENHUM).get(args.length > 1 ? args[1] : "before");
		if (comentarios == null || args.length > 2)
			throw new IllegalArgumentException("doc takes a file, then before, after, list or none");
		gerInterface.gerarDocumento(new File(args[0]), comentarios);
		return "Wrote the document to " + args[0] + ".";
	}

	/** Applies the saved tactic, given by its name, then the lines of the term, if any. */
	private String aplicarTatica(String argumentos) throws Exception {
		String[] args = argumentos(argumentos, 1)[0].split("\\s+");
		if (args.length > 3)
			throw new IllegalArgumentException("tactic takes a name and up to two line numbers");
		// -1 stands for no lines given; with a single line number the term runs from that line to
		// the same line.
		int linhaInicial = args.length > 1 ? linha(args[1]) : -1;
		return resultado(gerInterface.aplicarTatica(args[0], linhaInicial, args.length > 2 ? linha(args[2]) : linhaInicial));
	}

	/** The new program and the proof obligations raised. */
	private String resultado(LawAnswer resposta) {
		// imprimir("") prints the whole program in Unicode before the count of new obligations.
		StringBuilder texto = new StringBuilder(imprimir("")).append("\nProof obligations raised: ").append(resposta.getOps().size());
		for (var op : resposta.getOps())
			texto.append("\n  ").append(imprimirTermo(op.getFirst().getFirst().getPred()));
		return texto.toString();
	}

	/** The obligations of the development, numbered from 1, with their status, after the title. */
	private String obrigacoes(String titulo) {
		StringBuilder texto = new StringBuilder(titulo);
		int numero = 1;
		// Numbered from 1, matching the numero - 1 index that provar uses.
		for (var op : gerInterface.getOPs())
			texto.append(String.format("%n  %d  %-14s  %s", numero++, situacao(op.getSecond().getFirst()),
					imprimirTermo(op.getFirst().getFirst().getPred())));
		return texto.toString();
	}

	/** Evaluates the obligations not proved nor refuted yet, then lists them all. */
	private String avaliar() {
		// One counter per status, indexed by ordinal; only obligations still not recognised are
		// evaluated, so their sum is the number evaluated.
		int[] situacoes = new int[OPTipos.values().length];
		for (var op : gerInterface.getOPs())
			if (op.getSecond().getFirst() == OPTipos.OP_CHECADA_NRECONHECIDA)
				situacoes[OPsEvaluator.avaliar(op).ordinal()]++;
		return obrigacoes(String.format("Evaluated %d obligations: %d proved, %d refuted, %d not recognised.",
				Arrays.stream(situacoes).sum(), situacoes[OPTipos.OP_CHECADA_VERDADEIRA.ordinal()],
				situacoes[OPTipos.OP_CHECADA_FALSA.ordinal()], situacoes[OPTipos.OP_CHECADA_NRECONHECIDA.ordinal()]));
	}

	/** Proves the obligation, given by its number, with the prover named after it, else veriT. */
	private String provar(String argumentos) {
		// Appending " verit" supplies the default: "3" gives ["3", "verit"], while "3 z3" gives
		// ["3", "z3", "verit"] and the extra word is ignored.
		String[] args = (argumentos(argumentos, 1)[0] + " verit").split("\\s+");
		int numero = Integer.parseInt(args[0]);
		ResultStatusOP veredito = gerInterface.provarOP(numero, args[1]);
		return "Obligation " + numero + ", " + args[1] + "'s verdict: " + veredito + "; status "
				+ situacao(gerInterface.getOPs().get(numero - 1).getSecond().getFirst()) + ".";
	}

	private static String situacao(OPTipos situacao) {
		// Every status other than these two is reported as not recognised.
		return situacao == OPTipos.OP_CHECADA_VERDADEIRA ? "proved" : situacao == OPTipos.OP_CHECADA_FALSA ? "refuted" : "not recognised";
	}

	/** The term printed in Unicode on one line. */
	private static String imprimirTermo(Term termo) {
		// An anonymous subclass whose initializer clears inserirRelsAnn for this printer only,
		// before visitTerm runs.
		Printer printer = new Printer() {
			{
				inserirRelsAnn = false;
			}
		};
		// Runs of whitespace, line breaks included, collapse to single spaces so the term fits on
		// one output line.
		return String.join(" ", (String[]) printer.visitTerm(termo)).replaceAll("\\s+", " ").trim();
	}

	private String imprimir(String markup) {
		// matches needs the whole string to match, so only "", "latex" and "unicode" pass.
		if (!markup.matches("|latex|unicode"))
			throw new IllegalArgumentException("print takes latex or unicode");
		String[] linhas = gerInterface.imprimir(markup.equals("latex"));
		StringBuilder texto = new StringBuilder();
		for (int i = 0; i < linhas.length; i++)
			texto.append(String.format("%3d  %s%n", i, linhas[i]));
		for (InsertCommentAnswer c : gerInterface.getComentarios())
			texto.append(String.format("%% comment %d on lines %d-%d: %s%n", c.getIdentificador(), c.getLinhaInicial(),
					c.getLinhaFinal(), c.getText()));
		// Drops the final newline, since the loop's println adds one.
		return texto.toString().stripTrailing();
	}

	private String historico() {
		StringBuilder texto = new StringBuilder("Steps:");
		int i = 1;
		for (StepOfExecution passo : gerInterface.getDesenvolvimento().getHistorico())
			texto.append("\n  ").append(i++).append(". ").append(passo);
		// Walks the redo list from its end, so the step that redo would restore first is listed
		// first.
		Iterator<StepOfExecution> desfeitos = gerInterface.getDesenvolvimento().getRedoList().descendingIterator();
		// The heading appears only when there is something to redo.
		if (desfeitos.hasNext())
			texto.append("\nTo redo, next first:");
		while (desfeitos.hasNext())
			texto.append("\n  ").append(desfeitos.next());
		return texto.toString();
	}

	private static String leis() {
		StringBuilder texto = new StringBuilder("Laws:");
		// The catalogue is read from a fresh InternalManager each time, not from the current
		// development.
		for (CircusLaw lei : new InternalManager().retornarLeis()) {
			LawNumberAnn numero = lei.getAnn(LawNumberAnn.class);
			texto.append(String.format("%n  %-10s %s (%s)", numero.getNumero(), numero.getNome(), lei.getAnn(LawType.class)));
		}
		return texto.toString();
	}

	/** The words of the arguments, the last taking the rest; exactly n of them. */
	private static String[] argumentos(String argumentos, int n) {
		// The limit n makes the last element take the rest of the line.
		String[] args = argumentos.split("\\s+", n);
		// Rejects too few words or an empty last one: with n = 1, "" splits to [""] and fails, and
		// "3 5" with n = 3 gives only two parts.
		if (args.length < n || args[n - 1].isEmpty())
			throw new IllegalArgumentException("missing arguments: type help for the commands");
		return args;
	}

	private static int linha(String texto) {
		try {
			return Integer.parseInt(texto);
		} catch (NumberFormatException e) {
			// Turns the parse failure into a message naming the bad text, which the loop prints
			// after "Error: ".
			throw new IllegalArgumentException(texto + " is not a line number");
		}
	}

	public static void main(String[] args) throws IOException {
		// Standard input is decoded as UTF-8, matching the Unicode that print shows.
		new GarreRa().executar(new BufferedReader(new InputStreamReader(System.in, UTF_8)), System.out);
	}
}
