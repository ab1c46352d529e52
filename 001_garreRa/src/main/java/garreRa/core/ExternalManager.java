package garreRa.core;

import static java.nio.charset.StandardCharsets.UTF_8;

import garreRa.core.print.Printer;
import garreRa.core.relations.RelationsAnnStack;
import garreRa.core.storage.StepOfExecution;
import garreRa.core.storage.ToSave;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.stream.Stream;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.parser.ParseError;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.session.Markup;
import net.sourceforge.elnolin.z.ast.Spec;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;
import com.thoughtworks.xstream.converters.collections.CollectionConverter;

/**
 * The facade the user's commands go through. It keeps the development: its history of steps
 * (a ToSave), from the load of a specification on, with the comments on the program's lines; it
 * undoes and redoes steps, saves the development to a file and opens it again, and gives the
 * tool's messages. The current program is the InternalManager's.
 *
 * Comment lines are the rows of the program printed in Unicode, counted from 0.
 */
public class ExternalManager {

	private static final ResourceBundle mensagens = ResourceBundle.getBundle("garreRa.messages");

	private final InternalManager gerInterno = new InternalManager();
	private ToSave desenvolvimento = new ToSave();

	/** The tool's text for the key, from garreRa/messages.properties. */
	public String getMessage(String code) {
		return mensagens.getString(code);
	}

	/** The current program, or null before a specification is loaded. */
	public Term retornarProgAtual() {
		return gerInterno.getProgramaAtual();
	}

	public ToSave getDesenvolvimento() {
		return desenvolvimento;
	}

	/** Starts a new development, whose first step loads the specification in the file. */
	public void carregar(File arquivo) throws ParseError, IOException {
		String especificacao;
		try (InputStream entrada = new FileInputStream(arquivo)) {
			especificacao = new String(entrada.readAllBytes(), UTF_8);
		}
		Spec spec = SpecReader.read(especificacao);
		desenvolvimento = new ToSave();
		adicionarPasso(new StepOfExecution("load " + arquivo, new LoadAnswer(spec, especificacao), spec));
	}

	/** The lines of the current program, in LaTeX markup or in Unicode; the program is left as is. */
	public String[] imprimir(boolean latex) {
		if (retornarProgAtual() == null)
			throw new IllegalStateException("No specification loaded: load one first");
		Printer printer = new Printer(latex ? Markup.LATEX : Markup.UNICODE) {
			{
				inserirRelsAnn = false;
			}
		};
		return (String[]) printer.visitTerm(retornarProgAtual());
	}

	/** The comments the history inserts and does not remove, oldest first. */
	public List<InsertCommentAnswer> getComentarios() {
		List<InsertCommentAnswer> comentarios = new ArrayList<InsertCommentAnswer>();
		for (StepOfExecution passo : desenvolvimento.getHistorico())
			if (passo.getResposta() instanceof InsertCommentAnswer)
				comentarios.add((InsertCommentAnswer) passo.getResposta());
			else if (passo.getResposta() instanceof RemoveCommentAnswer)
				comentarios.removeIf(c -> c.getIdentificador() == ((RemoveCommentAnswer) passo.getResposta()).getIdentificador());
		return comentarios;
	}

	/**
	 * Comments the lines; the comment's identifier is new in the history and in the redo list,
	 * so that a comment redone later keeps its own.
	 */
	public InsertCommentAnswer inserirComentario(int linhaInicial, int linhaFinal, String texto) {
		int linhas = imprimir(false).length;
		if (linhaInicial < 0 || linhaInicial > linhaFinal || linhaFinal >= linhas)
			throw new IllegalArgumentException("Lines " + linhaInicial + "-" + linhaFinal
					+ " are not a range of the program's lines, 0 to " + (linhas - 1));
		int id = 1 + Stream.concat(desenvolvimento.getHistorico().stream(), desenvolvimento.getRedoList().stream())
				.filter(passo -> passo.getResposta() instanceof InsertCommentAnswer)
				.mapToInt(passo -> ((InsertCommentAnswer) passo.getResposta()).getIdentificador()).max().orElse(0);
		InsertCommentAnswer resposta = new InsertCommentAnswer(linhaInicial, linhaFinal, texto, id);
		adicionarPasso(new StepOfExecution("comment " + id + " on lines " + linhaInicial + "-" + linhaFinal
				+ ": " + texto, resposta, null));
		return resposta;
	}

	/** Removes the latest comment on exactly these lines. */
	public RemoveCommentAnswer removerComentario(int linhaInicial, int linhaFinal) {
		InsertCommentAnswer comentario = null;
		for (InsertCommentAnswer c : getComentarios())
			if (c.getLinhaInicial() == linhaInicial && c.getLinhaFinal() == linhaFinal)
				comentario = c;
		if (comentario == null)
			throw new IllegalArgumentException("No comment on lines " + linhaInicial + "-" + linhaFinal);
		RemoveCommentAnswer resposta = new RemoveCommentAnswer(linhaInicial, linhaFinal, comentario.getIdentificador());
		adicionarPasso(new StepOfExecution("remove comment " + comentario.getIdentificador() + " on lines "
				+ linhaInicial + "-" + linhaFinal, resposta, null));
		return resposta;
	}

	/** Undoes the last step, but never the load, and returns it. */
	public StepOfExecution desfazer() {
		if (desenvolvimento.getHistorico().size() < 2)
			throw new IllegalStateException("Nothing to undo");
		StepOfExecution passo = desenvolvimento.desfazer();
		atualizarPrograma();
		return passo;
	}

	/** Redoes the step undone last and returns it. */
	public StepOfExecution refazer() {
		if (desenvolvimento.getRedoList().isEmpty())
			throw new IllegalStateException("Nothing to redo");
		StepOfExecution passo = desenvolvimento.refazer();
		atualizarPrograma();
		return passo;
	}

	/** Writes the development, history and redo list, to the file as XML. */
	public void salvar(File arquivo) throws IOException {
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(arquivo), UTF_8)) {
			xstream().toXML(desenvolvimento, writer);
		}
	}

	/** Goes on with the development saved in the file. */
	public void abrir(File arquivo) throws IOException {
		try (Reader reader = new InputStreamReader(new FileInputStream(arquivo), UTF_8)) {
			desenvolvimento = (ToSave) xstream().fromXML(reader);
		} catch (XStreamException | ClassCastException e) {
			throw new IOException(arquivo + " is not a saved development", e);
		}
		atualizarPrograma();
	}

	private void adicionarPasso(StepOfExecution passo) {
		desenvolvimento.addStep(passo);
		atualizarPrograma();
	}

	/** The program of the history's last step that changed it becomes current. */
	private void atualizarPrograma() {
		Term programa = null;
		for (StepOfExecution passo : desenvolvimento.getHistorico())
			if (passo.getPrograma() != null)
				programa = passo.getPrograma();
		gerInterno.setProgramaAtual(programa);
	}

	/**
	 * Reads and writes only the project's and the library's classes (and XStream's defaults); the
	 * printed rows kept on terms (a deque, whose fields Java does not open) go as a plain collection.
	 */
	private static XStream xstream() {
		XStream xstream = new XStream();
		xstream.processAnnotations(new Class[] { ToSave.class, StepOfExecution.class });
		xstream.allowTypesByWildcard(new String[] { "garreRa.**", "net.sourceforge.elnolin.**" });
		xstream.registerConverter(new CollectionConverter(xstream.getMapper(), RelationsAnnStack.class));
		return xstream;
	}
}
