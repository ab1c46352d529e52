package garreRa.util.docgenerator;

import garreRa.core.InsertCommentAnswer;
import garreRa.core.NoPrograma;
import garreRa.core.Relacionamento;
import garreRa.core.idt.IdtUtils;
import garreRa.core.print.Printer;
import garreRa.core.print.ProgramPrint;
import garreRa.util.DocCommentsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.elnolin.z.ast.Spec;

/**
 * Prints a whole program in the LaTeX document of a development (DocGenerator): as ProgramPrint,
 * with the comments that ExternalManager.AtualizarComentariosUtils put on its terms, each on a line
 * of its own before the first line of its term or after the last, as the DocCommentsType on the
 * program says.
 */
public class ProgramPrintLatex extends ProgramPrint {

	private final Printer printer;

	public ProgramPrintLatex(Printer printer) {
		super(printer);
		this.printer = printer;
	}

	public Object visitSpec(Spec term) {
		String[] linhas = (String[]) super.visitSpec(term);
		// Without the annotation, or with any other value, comments go after their term's last
		// line.
		boolean antes = term.getAnn(DocCommentsType.class) == DocCommentsType.ANTES_DE_LINHA;
		// The list is copied so that adding the whole-program relation leaves the printer's own
		// list unchanged.
		List<Relacionamento> relacoes = new ArrayList<Relacionamento>(printer.getRelacionamentos());
		// The program itself spans rows 0 to length−1, so comments on the Spec go before the first
		// line or after the last.
		relacoes.add(new Relacionamento(0, linhas.length - 1, new NoPrograma(term)));
		// the comments to write before each line, those after the last line under linhas.length
		Map<Integer, List<String>> comentarios = new HashMap<Integer, List<String>>();
		for (Relacionamento relacao : relacoes)
			for (Object ann : relacao.getNoPrograma().getPrograma().getAnns())
				if (ann instanceof InsertCommentAnswer)
					comentarios.computeIfAbsent(antes ? relacao.getLinhaInicial() : relacao.getLinhaFinal() + 1, linha -> new ArrayList<String>())
							.add("\\textit{" + IdtUtils.textoLatex(((InsertCommentAnswer) ann).getText()) + "}");
		List<String> resultado = new ArrayList<String>();
		// The loop runs to <= so that key linhas.length, which holds the comments after the last
		// line, is also written.
		for (int i = 0; i <= linhas.length; i++) {
			resultado.addAll(comentarios.getOrDefault(i, List.of()));
			// a horizontal definition on three lines, as the document's pages break environments by lines
			if (i < linhas.length)
				resultado.addAll(Arrays.asList(linhas[i].split("(?<=\\\\begin\\{zed\\}) | (?=\\\\end\\{zed\\})")));
		}
		return resultado.toArray(new String[0]);
	}
}
