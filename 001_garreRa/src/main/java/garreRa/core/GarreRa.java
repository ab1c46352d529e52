package garreRa.core;

import static java.nio.charset.StandardCharsets.UTF_8;

import garreRa.core.storage.StepOfExecution;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The program's start: reads commands from standard input, one a line, runs each through the
 * ExternalManager and prints its result. A command that fails prints why, and the next is read.
 * Each job's command is one entry of the table the constructor fills.
 */
public class GarreRa {

	public static String version = "1.0";

	/** A command: the rest of its line in, the text to print out, or null to leave. */
	private interface Comando {
		String executar(String argumentos) throws Exception;
	}

	private final ExternalManager gerInterface = new ExternalManager();
	private final Map<String, Comando> comandos = new LinkedHashMap<String, Comando>();
	private final StringBuilder ajuda = new StringBuilder("Commands (line numbers are those that print shows in Unicode):\n");

	public GarreRa() {
		comando("load FILE               load a specification in LaTeX, starting a new development", a -> {
			gerInterface.carregar(new File(argumentos(a, 1)[0]));
			return "Loaded " + a + ".";
		});
		comando("print [latex|unicode]   print the current program, its lines numbered, and the comments", this::imprimir);
		comando("comment FROM TO TEXT    comment lines FROM to TO", a -> {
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
		comando("help                    list the commands", a -> ajuda.toString().stripTrailing());
		comando("quit                    leave", a -> null);
	}

	/** Adds the command named by the first word of its usage line. */
	private void comando(String uso, Comando comando) {
		comandos.put(uso.substring(0, uso.indexOf(' ')), comando);
		ajuda.append("  ").append(uso).append('\n');
	}

	/** Runs the commands read, up to quit or the end of the input. */
	public void executar(BufferedReader entrada, PrintStream saida) throws IOException {
		saida.println("GarreRa " + version + ": type help for the commands.");
		String linha;
		while ((linha = entrada.readLine()) != null) {
			String[] partes = linha.trim().split("\\s+", 2);
			if (partes[0].isEmpty())
				continue;
			Comando comando = comandos.get(partes[0]);
			if (comando == null) {
				saida.println("Unknown command " + partes[0] + "; type help for the commands.");
				continue;
			}
			try {
				String resultado = comando.executar(partes.length > 1 ? partes[1] : "");
				if (resultado == null)
					return;
				saida.println(resultado);
			} catch (Exception e) {
				saida.println("Error: " + (e.getMessage() != null ? e.getMessage() : e));
			}
		}
	}

	private String imprimir(String markup) {
		if (!markup.matches("|latex|unicode"))
			throw new IllegalArgumentException("print takes latex or unicode");
		String[] linhas = gerInterface.imprimir(markup.equals("latex"));
		StringBuilder texto = new StringBuilder();
		for (int i = 0; i < linhas.length; i++)
			texto.append(String.format("%3d  %s%n", i, linhas[i]));
		for (InsertCommentAnswer c : gerInterface.getComentarios())
			texto.append(String.format("%% comment %d on lines %d-%d: %s%n", c.getIdentificador(), c.getLinhaInicial(),
					c.getLinhaFinal(), c.getText()));
		return texto.toString().stripTrailing();
	}

	private String historico() {
		StringBuilder texto = new StringBuilder("Steps:");
		int i = 1;
		for (StepOfExecution passo : gerInterface.getDesenvolvimento().getHistorico())
			texto.append("\n  ").append(i++).append(". ").append(passo);
		Iterator<StepOfExecution> desfeitos = gerInterface.getDesenvolvimento().getRedoList().descendingIterator();
		if (desfeitos.hasNext())
			texto.append("\nTo redo, next first:");
		while (desfeitos.hasNext())
			texto.append("\n  ").append(desfeitos.next());
		return texto.toString();
	}

	/** The words of the arguments, the last taking the rest; exactly n of them. */
	private static String[] argumentos(String argumentos, int n) {
		String[] args = argumentos.split("\\s+", n);
		if (args.length < n || args[n - 1].isEmpty())
			throw new IllegalArgumentException("missing arguments: type help for the commands");
		return args;
	}

	private static int linha(String texto) {
		try {
			return Integer.parseInt(texto);
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException(texto + " is not a line number");
		}
	}

	public static void main(String[] args) throws IOException {
		new GarreRa().executar(new BufferedReader(new InputStreamReader(System.in, UTF_8)), System.out);
	}
}
