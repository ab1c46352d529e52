package garreRa.core;

import static java.nio.charset.StandardCharsets.UTF_8;

import belvania.BELVANIAUtils;
import belvania.ResultStatusOP;
import garreRa.Tactic.Excecao.LawNotFound;
import garreRa.Tactic.Principal.Tatica;
import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.Tactic.Util.LeitorTaticas;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.annotations.TemporaryTermAnn;
import garreRa.core.crules.CRulesException;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.crules.CancelledApplException;
import garreRa.core.crules.UnifierVisitor;
import garreRa.core.crules.UpdateVisitor;
import garreRa.core.crules.factories.LawNumberAnn;
import garreRa.core.idt.IdtUtils;
import garreRa.core.opsdischarge.OPsEvaluator;
import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;
import garreRa.core.print.Printer;
import garreRa.core.relations.RelationsAnnStack;
import garreRa.core.storage.StepOfExecution;
import garreRa.core.storage.ToSave;
import garreRa.core.util.ClonerVisitor;
import garreRa.core.util.POLog;
import garreRa.core.util.Text;
import garreRa.util.DocCommentsType;
import garreRa.util.OPTipos;
import garreRa.util.Pair;
import garreRa.util.docgenerator.DocGenerator;
import garreRa.util.docgenerator.DocGeneratorUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.stream.Stream;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.parser.ParseError;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.rules.unification.UnificationException;
import net.sourceforge.elnolin.session.Markup;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.zpatt.ast.Sequent;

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

	/**
	 * getBundle throws MissingResourceException when the bundle is absent, so this class then
	 * fails to load.
	 */
	private static final ResourceBundle mensagens = ResourceBundle.getBundle("garreRa.messages");

	private final InternalManager gerInterno = new InternalManager();
	/**
	 * carregar and abrir replace this rather than clearing it.
	 */
	private ToSave desenvolvimento = new ToSave();
	/** Saves and reads the tactics; made when a tactics command first asks for it (gerTaticas). */
	private GerenciadorTaticas gerTaticas;
	/** Where the document's comments go (gerarDocumento); AtualizarComentariosUtils puts it on the program. */
	private DocCommentsType comentariosNoDoc = DocCommentsType.NENHUM;

	/** The tool's text for the key, from garreRa/messages.properties. */
	public String getMessage(String code) {
		// getString throws MissingResourceException for an unknown key.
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
		// The file is read as UTF-8 whatever the platform default, and parsed before the old
		// development is dropped, so a ParseError leaves that development as it was.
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
		// The history is replayed in order: a removal drops the comment inserted earlier with its
		// identifier.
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
		// Lines count in the Unicode printing, from 0: a program of 10 lines takes 0 to 9.
		int linhas = imprimir(false).length;
		if (linhaInicial < 0 || linhaInicial > linhaFinal || linhaFinal >= linhas)
			throw new IllegalArgumentException("Lines " + linhaInicial + "-" + linhaFinal
					+ " are not a range of the program's lines, 0 to " + (linhas - 1));
		// The new identifier is the highest in the history and redo list, plus one, or 1 if there
		// are none. With 1 and 3 in the history and 4 undone, it is 5, so redoing 4 never clashes.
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
		// Later comments overwrite earlier ones, so the latest is taken. The range must match
		// exactly: a comment on 2-5 is not found with 2-4.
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
		// Fewer than two steps means only the load, or nothing, is left to undo.
		if (desenvolvimento.getHistorico().size() < 2)
			throw new IllegalStateException("Nothing to undo");
		StepOfExecution passo = desenvolvimento.desfazer();
		// The current program is rebuilt from the history that remains.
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
		// The file is written as UTF-8, and an existing one is overwritten.
		try (Writer writer = new OutputStreamWriter(new FileOutputStream(arquivo), UTF_8)) {
			xstream().toXML(desenvolvimento, writer);
		}
	}

	/** Goes on with the development saved in the file. */
	public void abrir(File arquivo) throws IOException {
		try (Reader reader = new InputStreamReader(new FileInputStream(arquivo), UTF_8)) {
			// The field is set only after both reading and the cast succeed, so a bad file leaves
			// the development as it was.
			desenvolvimento = (ToSave) xstream().fromXML(reader);
		} catch (XStreamException | ClassCastException e) {
			throw new IOException(arquivo + " is not a saved development", e);
		}
		atualizarPrograma();
	}

	/**
	 * Writes the development to the file as a LaTeX document (DocGeneratorUtils): the original
	 * specification; the development, step by step, with the comments where comentarios puts them;
	 * the proof obligations; the final program. The development is left as it was.
	 */
	public void gerarDocumento(File arquivo, DocCommentsType comentarios) throws IOException {
		if (retornarProgAtual() == null)
			throw new IllegalStateException("No specification loaded: load one first");
		// This is kept in the field for redoPrintLatex and AtualizarComentariosUtils.
		comentariosNoDoc = comentarios;
		// The redo list's current size is the size redoPrintLatex redoes back to.
		Files.writeString(arquivo.toPath(), new DocGeneratorUtils(new StringBuffer(), desenvolvimento.getRedoList().size(),
				this, true, true, true, comentarios, true, false).getTextFromProgram(), UTF_8);
	}

	/** Whether the development is that of a proof obligation, whose program is a term, not a specification. */
	public boolean isPODevelopment() {
		return gerInterno.isSubDevelopment(gerInterno.getSelectedDevelopment());
	}

	/**
	 * For the document: undoes the steps that changed the program after the load, and those after
	 * them, so that the specification loaded, with its comments, is current; texto is left as is.
	 */
	public void undoToPrintLatex(StringBuffer texto) {
		// The last step is undone while any step after the first changes the program. From load,
		// c1, law, c2 this undoes c2 and the law, leaving load and c1. The first step is taken to
		// be the load.
		while (desenvolvimento.getHistorico().stream().skip(1).anyMatch(passo -> passo.getPrograma() != null))
			desenvolvimento.desfazer();
		atualizarPrograma();
	}

	/** Redoes the steps undoToPrintLatex undid, until redoSize are left to redo; texto is left as is. */
	public void redoPrintLatex(int redoSize, StringBuffer texto) {
		// This only redoes, writing nothing; the overloads differ just by argument order.
		while (desenvolvimento.getRedoList().size() > redoSize)
			desenvolvimento.refazer();
		atualizarPrograma();
	}

	/**
	 * Redoes the steps undoToPrintLatex undid, until redoSize are left to redo, writing to texto
	 * each step that changes the program: a subsection named by the step, then the program it
	 * leaves, in LaTeX, with the comments made on it where gerarDocumento was asked to put them.
	 */
	public void redoPrintLatex(StringBuffer texto, int redoSize) {
		while (desenvolvimento.getRedoList().size() > redoSize) {
			StepOfExecution passo = desenvolvimento.refazer();
			// Only program steps get a heading; comment steps add theirs to the program before
			// them.
			if (passo.getPrograma() != null)
				texto.append("\n\\subsection{" + IdtUtils.textoLatex(passo.toString()) + "}\n\n");
			// the program is written once the comments made on it are redone
			if (desenvolvimento.getRedoList().size() > redoSize && desenvolvimento.getRedoList().getLast().getPrograma() == null)
				continue;
			// This is reached once the comments following a program are redone, so each program is
			// printed once, with all of them.
			atualizarPrograma();
			Text tipo = comentariosNoDoc == DocCommentsType.ANTES_DE_LINHA ? Text.DES_COMENTARIOS_ANTES
					: comentariosNoDoc == DocCommentsType.DEPOIS_DE_LINHA ? Text.DES_COMENTARIOS_DEPOIS : Text.DESENVOLVIMENTO;
			// Comments go on the terms only when the document asks for them.
			if (tipo != Text.DESENVOLVIMENTO)
				AtualizarComentariosUtils();
			for (String linha : (String[]) new DocGenerator(tipo).visitTerm(retornarProgAtual()))
				texto.append(linha).append('\n');
			// The comment annotations come off again before the next step is printed.
			IdtUtils.prepararComentarios(retornarProgAtual());
		}
	}

	/**
	 * Puts on the current program, for the document's printers (ProgramPrintLatex), where the
	 * comments go (gerarDocumento) and each comment made on it, on the innermost term that takes
	 * all its lines, or on the program; IdtUtils.prepararComentarios takes them off.
	 */
	public void AtualizarComentariosUtils() {
		Printer printer = new Printer() {
			{
				inserirRelsAnn = false;
			}
		};
		// The program is printed first, only for each term's line range.
		printer.visitTerm(retornarProgAtual());
		// Where comments go is recorded on the program's root.
		retornarProgAtual().getAnns().add(comentariosNoDoc);
		// The last program step of the history is the current program's. It must exist, as getLast
		// throws on an empty list.
		for (InsertCommentAnswer comentario : new LinkedList<List<InsertCommentAnswer>>(comentariosPorPrograma().values()).getLast())
			printer.getRelacionamentos().stream()
					.filter(r -> r.getLinhaInicial() <= comentario.getLinhaInicial() && comentario.getLinhaFinal() <= r.getLinhaFinal())
					.map(r -> r.getNoPrograma().getPrograma()).findFirst().orElse(retornarProgAtual()).getAnns().add(comentario);
	}

	/**
	 * The lines of the document's list of comments: each comment of the development, after the
	 * step whose program it comments; none when there is no comment.
	 */
	public LinkedList<String> generateListCommentsInDoc() {
		LinkedList<String> linhas = new LinkedList<String>();
		comentariosPorPrograma().forEach((passo, comentarios) -> comentarios.forEach(c -> linhas.add("\\item " + IdtUtils.textoLatex(
				passo + " -- lines " + c.getLinhaInicial() + "-" + c.getLinhaFinal() + ": " + c.getText()))));
		// An empty list gets no itemize, since LaTeX rejects an itemize without \item.
		if (!linhas.isEmpty()) {
			linhas.addFirst("\\begin{itemize}");
			linhas.addLast("\\end{itemize}");
		}
		return linhas;
	}

	/**
	 * The rows of the document's table of proof obligations (getOPs): number, status and
	 * predicate, that of the expanded obligation when formaExpandida and there is one; after
	 * every n rows the table goes on on a new page.
	 */
	public LinkedList<String> generatePOinDoc(boolean formaExpandida, int n) {
		LinkedList<String> linhas = new LinkedList<String>();
		List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>>> ops = getOPs();
		for (int i = 0; i < ops.size(); i++) {
			// Each table has n rows: with n = 20, rows 21 and 41 start new pages. n must be
			// positive; with 0 and more than one obligation, % throws ArithmeticException.
			if (i > 0 && i % n == 0)
				linhas.addAll(List.of("\\hline", "\\end{tabular}", "\\newpage", "\\begin{tabular}{|c|c|l|}"));
			Pair<Sequent, Sequent> op = ops.get(i).getFirst();
			String situacao = switch (ops.get(i).getSecond().getFirst()) {
			case OP_CHECADA_VERDADEIRA -> "\\checkedtrue";
			case OP_CHECADA_FALSA -> "\\checkedfalse";
			// Any status other than checked true or false shows as ?.
			default -> "?";
			};
			// Rows are numbered from 1, as provarOP expects, and the predicate is flattened to one
			// line for the cell.
			linhas.add("\\hline " + (i + 1) + " & " + situacao + " & $" + Printer.printLATTEX((formaExpandida && op.getSecond() != null
					? op.getSecond() : op.getFirst()).getPred()).replaceAll("\\s+", " ").trim() + "$ \\\\");
		}
		return linhas;
	}

	/**
	 * The comments of each program of the history, by the step that made the program, oldest
	 * first; a comment removed is left out.
	 */
	private Map<StepOfExecution, List<InsertCommentAnswer>> comentariosPorPrograma() {
		Map<StepOfExecution, List<InsertCommentAnswer>> comentarios = new LinkedHashMap<StepOfExecution, List<InsertCommentAnswer>>();
		// This stays null until the first program step, so a comment step needs one before it,
		// which the load gives.
		List<InsertCommentAnswer> doPrograma = null;
		for (StepOfExecution passo : desenvolvimento.getHistorico())
			if (passo.getPrograma() != null)
				comentarios.put(passo, doPrograma = new ArrayList<InsertCommentAnswer>());
			else if (passo.getResposta() instanceof InsertCommentAnswer)
				doPrograma.add((InsertCommentAnswer) passo.getResposta());
			else if (passo.getResposta() instanceof RemoveCommentAnswer)
				comentarios.values().forEach(c -> c.removeIf(comentario -> comentario.getIdentificador()
						== ((RemoveCommentAnswer) passo.getResposta()).getIdentificador()));
		return comentarios;
	}

	/** The proof obligations that the steps of the history raised, oldest first. */
	public List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>>> getOPs() {
		List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>>> ops = new ArrayList<Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>>>();
		for (StepOfExecution passo : desenvolvimento.getHistorico())
			if (passo.getResposta() instanceof LawAnswer)
				ops.addAll(((LawAnswer) passo.getResposta()).getOps());
		return ops;
	}

	/**
	 * Proves the obligation (numbered from 1 in getOPs), its syntactic functions evaluated when
	 * they can be, converted to the B model by the prover: verit, yices, cvc3, altergo, z3, or
	 * remote, the proof server. A verdict that decides it becomes the obligation's status.
	 */
	public ResultStatusOP provarOP(int numero, String provador) {
		List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos, POLog>>> ops = getOPs();
		// Obligations are numbered from 1; 0, or any number past the count, is refused.
		if (numero < 1 || numero > ops.size())
			throw new IllegalArgumentException("No obligation " + numero + "; there are " + ops.size());
		Pred predicado = OPsEvaluator.getPredicado(ops.get(numero - 1));
		// An evaluation that fails does not stop the proof.
		try {
			predicado = OPsEvaluator.avaliarFuncoes(predicado);
		} catch (CannotEvaluateException e) {
			// the prover gets it as it is
		}
		ResultStatusOP veredito = switch (provador) {
		case "verit" -> BELVANIAUtils.proveByVeriT(predicado);
		case "yices" -> BELVANIAUtils.proveByYices(predicado);
		case "cvc3" -> BELVANIAUtils.proveByCVC3(predicado);
		case "altergo" -> BELVANIAUtils.proveByAltErgo(predicado);
		case "z3" -> BELVANIAUtils.proveByZ3(predicado);
		case "remote" -> BELVANIAUtils.executeAccordingConfig(predicado);
		default -> throw new IllegalArgumentException("No prover " + provador + ": verit, yices, cvc3, altergo, z3 or remote");
		};
		// Any other verdict leaves the status as it was.
		if (veredito == ResultStatusOP.CHECKED_TRUE || veredito == ResultStatusOP.CHECKED_FALSE)
			ops.get(numero - 1).getSecond().setFirst(veredito == ResultStatusOP.CHECKED_TRUE ? OPTipos.OP_CHECADA_VERDADEIRA
					: OPTipos.OP_CHECADA_FALSA);
		return veredito;
	}

	/** Whether the term is temporary: built only to apply a law to the real term it wraps. */
	public static boolean isTemporaryTerm(Term termo) {
		return termo.getAnn(TemporaryTermAnn.class) != null;
	}

	/** Where the user is asked for the parameters that a law leaves open. */
	public void setConsole(BufferedReader entrada, PrintStream saida) {
		gerInterno.setConsole(entrada, saida);
	}

	/**
	 * Applies the law, given by its name or number, to the term that takes exactly these lines of
	 * the program printed in Unicode, asking for the parameters it leaves open, and records the
	 * step.
	 */
	public LawAnswer aplicarLei(String nomeLei, int linhaInicial, int linhaFinal) throws CRulesException, CancelledApplException {
		// The law is looked up by name first, then by a number equal to nomeLei; the first law
		// found wins.
		CircusLaw lei = gerInterno.retornarLei(nomeLei);
		for (CircusLaw outra : gerInterno.retornarLeis())
			if (lei == null && nomeLei.equals(outra.getAnn(LawNumberAnn.class).getNumero()))
				lei = outra;
		if (lei == null)
			throw new IllegalArgumentException("No law " + nomeLei + "; laws lists them");
		CRulesUtils regras = new CRulesUtils(gerInterno, Locale.getDefault());
		// The whole program goes along, and the step keeps the new AST the law gives.
		LawAnswer resposta = regras.applyLaw(termoNasLinhas(linhaInicial, linhaFinal, lei, regras), lei, retornarProgAtual());
		resposta.setLinhaInicial(linhaInicial);
		resposta.setLinhaFinal(linhaFinal);
		adicionarPasso(new StepOfExecution("law " + lei.getName() + " on lines " + linhaInicial + "-" + linhaFinal,
				resposta, resposta.getNovaAST()));
		return resposta;
	}

	/**
	 * Of the terms that take exactly these lines, innermost first: the first that the law's left
	 * side matches, else the first the law applies to right to left, else the innermost (which the
	 * law will refuse).
	 */
	private Term termoNasLinhas(int linhaInicial, int linhaFinal, CircusLaw lei, CRulesUtils regras) {
		List<Term> termos = termosNasLinhas(linhaInicial, linhaFinal);
		// A law that is neither an action law nor a process law takes the innermost term, with no
		// matching.
		if (!lei.isActionLaw() && !lei.isProcessLaw())
			return termos.get(0);
		for (Term termo : termos) {
			try {
				UnifierVisitor.unify(termo, lei.isActionLaw() ? lei.getActionRel().getSpec() : lei.getProcessRel().getSpec());
				return termo;
			} catch (UnificationException e) {
				// the next one, or the law applied right to left
			}
		}
		// This second pass is for a law applied right to left.
		for (Term termo : termos)
			if (regras.testApplicability(termo, lei))
				return termo;
		// The innermost is the fallback, so that applyLaw gives its own refusal.
		return termos.get(0);
	}

	/** The terms that take exactly these lines of the program printed in Unicode, innermost first. */
	private List<Term> termosNasLinhas(int linhaInicial, int linhaFinal) {
		if (retornarProgAtual() == null)
			throw new IllegalStateException("No specification loaded: load one first");
		Printer printer = new Printer() {
			{
				inserirRelsAnn = false;
			}
		};
		printer.visitTerm(retornarProgAtual());
		List<Term> termos = new ArrayList<Term>();
		// Several terms can take the very same lines, such as an action and the paragraph holding
		// it on those lines.
		for (Relacionamento relacao : printer.getRelacionamentos())
			if (relacao.getLinhaInicial() == linhaInicial && relacao.getLinhaFinal() == linhaFinal)
				termos.add(relacao.getNoPrograma().getPrograma());
		if (termos.isEmpty())
			throw new IllegalArgumentException("No term takes exactly lines " + linhaInicial + "-" + linhaFinal);
		return termos;
	}

	/** The tactics' manager, which saves them in and reads them from GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE. */
	private GerenciadorTaticas gerTaticas() {
		// It is made on first use and then kept.
		if (gerTaticas == null)
			gerTaticas = new GerenciadorTaticas(this);
		return gerTaticas;
	}

	/**
	 * Reads the tactic written in LaTeX in the file (LeitorTaticas) and saves it under the name the
	 * text gives it, in place of a saved tactic of that name.
	 */
	public Tatica salvarTatica(File arquivo) throws IOException {
		// The tactic is parsed before anything is written, so a text with an error leaves the
		// saved tactics as they were.
		Tatica tatica = LeitorTaticas.ler(new String(Files.readAllBytes(arquivo.toPath()), UTF_8));
		// This makes the directory, and its parents, if missing.
		new File(GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE).mkdirs();
		gerTaticas().writeTactic(tatica);
		return tatica;
	}

	/** The names of the saved tactics, in alphabetical order. */
	public List<String> listarTaticas() {
		List<String> nomes = new ArrayList<String>();
		// listFiles gives null for a missing or unreadable directory, and then no names are
		// listed.
		File[] arquivos = new File(GerenciadorTaticas.DIRETORIO_TATICAS_SERIALIZE).listFiles((pasta, nome) -> nome.endsWith(".tac"));
		for (File arquivo : arquivos == null ? new File[0] : arquivos)
			nomes.add(arquivo.getName().replaceFirst("\\.tac$", ""));
		Collections.sort(nomes);
		return nomes;
	}

	/** Nothing to update: the console shows no list of tactics, and listarTaticas reads them from disk. */
	public void updateTacticList(Tatica tatica) {
	}

	/**
	 * Applies the saved tactic to the program (linhaInicial negative) or else, of the terms that take
	 * exactly these lines, innermost first, to the first it refines, and records the step. The answer
	 * has the refined program and the proof obligations of the tactic's first answer; applied to the
	 * specification (TProgram), of each process paragraph it refines, which takes the place of the
	 * paragraph of the same name.
	 *
	 * @throws IllegalArgumentException
	 *             when no tactic has that name, or the tactic does not apply
	 */
	public LawAnswer aplicarTatica(String nome, int linhaInicial, int linhaFinal) throws Exception {
		Tatica tatica = gerTaticas().retornarTatica(nome);
		if (tatica == null)
			throw new IllegalArgumentException("No saved tactic " + nome + "; tactics lists them");
		if (retornarProgAtual() == null)
			throw new IllegalStateException("No specification loaded: load one first");
		String onde = linhaInicial < 0 ? "the program" : "lines " + linhaInicial + "-" + linhaFinal;
		// The name is set on the class, not on this manager.
		GerenciadorTaticas.taticaAtual = nome;
		// on a copy, as some boxes (TSemibox, TTHenbox, TVarbox) change the terms they refine
		gerInterno.setProgramaAtual(ClonerVisitor.cloneTerm(retornarProgAtual()));
		// The finally restores the history's program, so the clone is dropped whether or not a
		// step is added.
		try {
			// A negative first line means the whole program, and linhaFinal is then unused.
			for (Term termo : linhaInicial < 0 ? List.of(retornarProgAtual()) : termosNasLinhas(linhaInicial, linhaFinal)) {
				TacticAnswer resposta = null;
				try {
					// LawNotFound skips this term; any other exception ends the command.
					if (gerTaticas().testApplicability(termo, tatica, gerInterno))
						resposta = tatica.apply(new RCell(new NoPrograma(termo)), gerInterno);
				} catch (LawNotFound e) {
					// does not apply to this term
				}
				if (resposta == null || resposta.getRespostas().isEmpty())
					continue;
				LawAnswer resultado = new LawAnswer();
				Term programa = retornarProgAtual();
				// On a Spec every answer is used, each one refining a paragraph; otherwise only
				// the first answer is.
				for (Object celula : termo instanceof Spec ? resposta.getRespostas() : resposta.getRespostas().subList(0, 1)) {
					// antigo is the term replaced: the term itself, or, on a Spec, the paragraph
					// named like the new one.
					Term novo = ((RCell) celula).getNoPrograma().getPrograma(), antigo = termo;
					if (termo instanceof Spec && !(novo instanceof ProcessPara))
						throw new IllegalArgumentException("Applied to the program, a tactic refines process paragraphs: "
								+ "\\circprocess P \\circdef \\circbegin ... \\circend");
					if (termo instanceof Spec)
						antigo = gerInterno.getParagraph(gerInterno.verificarSpecImp(new NoPrograma(termo)),
								((ProcessPara) novo).getZName().getWord());
					// Each replacement is made in the program the one before it left.
					programa = UpdateVisitor.update(antigo, novo, programa, true);
					// On a Spec the resulting program recorded is the last paragraph refined.
					resultado.setProgResultante(novo);
					// Obligations from all the answers used are merged without duplicates.
					for (var op : ((RCell) celula).getOps())
						if (!resultado.getOps().contains(op))
							resultado.getOps().add(op);
				}
				resultado.setNovaAST(programa);
				resultado.setLinhaInicial(linhaInicial);
				resultado.setLinhaFinal(linhaFinal);
				adicionarPasso(new StepOfExecution("tactic " + nome + " on " + onde, resultado, programa));
				return resultado;
			}
		} finally {
			atualizarPrograma();
		}
		// This is reached only when no term gave an answer; the program was already restored.
		throw new IllegalArgumentException("Tactic " + nome + " does not apply to " + onde);
	}

	private void adicionarPasso(StepOfExecution passo) {
		desenvolvimento.addStep(passo);
		// The current program follows the history after every step.
		atualizarPrograma();
	}

	/** The program of the history's last step that changed it becomes current. */
	private void atualizarPrograma() {
		// This is null when no step changed the program.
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
		// Saving and opening both use this same set-up, so saved files read back.
		XStream xstream = new XStream();
		xstream.processAnnotations(new Class[] { ToSave.class, StepOfExecution.class });
		// Types outside these packages and XStream's defaults are refused when reading.
		xstream.allowTypesByWildcard(new String[] { "garreRa.**", "net.sourceforge.elnolin.**" });
		xstream.registerConverter(new CollectionConverter(xstream.getMapper(), RelationsAnnStack.class));
		return xstream;
	}
}
