/*
 * Assembles a complete LaTeX document into the caller's StringBuffer from the program held by an
 * ExternalManager. getTextFromProgram writes the preamble and then each enabled section in a fixed
 * order: original specification, development, proof obligations, listed comments and final code.
 * Program-text sections are rendered by a DocGenerator visitor, split into pages by DefinindoPags
 * and optionally wrapped in a circus environment. The original-specification and development
 * sections share one undo/redo pairing on the manager, so the undo and the redo each run once
 * whichever of the two is enabled. Section headings and banner comments come from message codes
 * looked up on the manager.
 */
package garreRa.util.docgenerator;

import garreRa.core.ExternalManager;
import garreRa.core.idt.IdtUtils;
import garreRa.core.util.Text;
import garreRa.util.DocCommentsType;

import java.util.LinkedList;
import java.util.Stack;

public class DocGeneratorUtils {

	/**
	 * Output buffer supplied by the caller; every section appends to it and getTextFromProgram
	 * returns this same object.
	 */
	private StringBuffer texto;
	/**
	 * Passed unchanged to the manager's redo call that follows the undo made before printing.
	 */
	private int redosize;
	private ExternalManager gerInterface;
	private boolean originalSpec;
	private boolean des;
	private boolean proofOb;
	private DocCommentsType comment;
	private boolean code;

	/**
	 * Counted lines per page handed to DefinindoPags by every paged section.
	 */
	private static final int numeroIdealPorpags = 40;
	/**
	 * Forwarded to generatePOinDoc to choose how proof obligations are rendered.
	 */
	private boolean formaExpandida;
	
	/**
	 * Five spaces prefixed to each proof obligation table row.
	 */
	private static final String BRANCO = "     ";

	public DocGeneratorUtils(StringBuffer texto, int redosize,ExternalManager gerInterface,
			boolean originalSpec, boolean des, boolean proofOb,DocCommentsType comment, boolean code, boolean formaExpandida) {
		this.texto = texto;
		this.redosize = redosize;
		this.gerInterface = gerInterface;
		this.originalSpec = originalSpec;
		this.des = des;
		this.proofOb = proofOb;
		this.comment = comment;
		this.code = code;
		this.formaExpandida = formaExpandida;
	}

	public StringBuffer getTextFromProgram() {

		// Content is appended, so anything already in the buffer ends up ahead of the document
		// class line.
		texto.append("\\documentclass{article}\n\n");

		adicionandoComandos(texto);
		adicionandoPacotes(texto);

		texto.append("\\begin{document}\n\n");

		texto.append("\\tableofcontents\n");

		// The order of these calls matters: the original-specification section undoes the program
		// and redoes it only when development is off, leaving the redo to
		// adicionandoDesenvolvimento otherwise.
		if (originalSpec) {
			adicionandoOriSpec(texto, redosize);

		}

		if (des){
			adicionandoDesenvolvimento(texto, redosize);
		}

		if (proofOb) {
			adicionandoPOs(texto);
		}

		// Every value except NENHUM reaches adicionandoComentarios, but only EM_LISTA writes
		// anything there; the before-line and after-line modes are handled inside the development
		// section instead.
		if(comment != DocCommentsType.NENHUM){
			adicionandoComentarios(texto);
		}

		if (code) {
			adicionandoCodigo(texto);
		}

		texto.append("\\end{document}");

		return texto;
	}



	private void adicionandoComentarios(StringBuffer strText) {
		if (comment.equals(DocCommentsType.EM_LISTA)) {
			strText.append("\n");
			strText.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
			strText.append("% "+retornarMensagem("COD0553")+" \n");
			strText.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
			strText.append("\n\n");
			strText.append("\\newpage\n");
			strText.append("\\section{" + retornarMensagem("COD0293") + "}\n\n");
			
			LinkedList<String> toInsert = gerInterface.generateListCommentsInDoc();
			// Copied into an array because DefinindoPags takes a String[].
			String[] res = new String[toInsert.size()];
			for (int i = 0; i < res.length; i++) {
				res[i] = toInsert.get(i);
			}
			LinkedList<String> result = DefinindoPags(res,numeroIdealPorpags);
			for (int i = 0; i < result.size(); i++) {
				strText.append(result.get(i) + "\n");
			}
		}
	}

	/**
	 * Splits the lines into pages of at most numsPag counted lines and keeps LaTeX environments
	 * balanced across each break. Lines containing "\begin" or "\end" are not counted. With
	 * numsPag 40, the 41st counted line starts a new page.
	 */
	private LinkedList<String> DefinindoPags(String[]  oriText,int numsPag) {
		LinkedList<String> result = new LinkedList<String>();
		Stack<String> aux = new Stack<String>();
		int counter = 0;//para contar el numero de linea
		for (int i = 0; i < oriText.length; i++) {
			
			// The check runs before the current line is classified, so once 40 lines are counted
			// the next line of any kind, even a \begin line, lands after the break.
			if (counter >= numsPag) {
				
				// Closes the open environments from the top of the stack down, so the innermost is
				// closed first; the trailing % makes LaTeX ignore the end of that line.
				for (int k = aux.size()-1; k >-1; k--) {
					String str = aux.get(k).replace("\\begin", "\\end") + "%";
					result.add(str);
				}
				
				result.add("\\newpage");
				
				
				// Reopens the same environments after the page break, from the bottom of the
				// stack up.
				for (int k = 0; k < aux.size(); k++) {
					String str = aux.get(k);
					result.add(str);
				}
				
				counter = 0;
			}
			// An \end line met with an empty stack falls through to the counting branch, so
			// unmatched \end lines count as content.
			if (oriText[i].contains("\\begin")) {
				aux.push(oriText[i]);
			}else if (oriText[i].contains("\\end") && !aux.isEmpty()) {
				aux.pop();
			}else  {
				counter++;
			}
			
			// Every input line is copied through, so the result is the input plus the inserted
			// close, \newpage and reopen lines. For example, 45 plain lines inside one
			// \begin{circus}: after 40 counted lines, \end{circus}%, \newpage and \begin{circus}
			// are inserted before the 41st.
			result.add(oriText[i]);
		}
		
		return result;
	}

	private void adicionandoCodigo(StringBuffer strText) {

		// Writes to the texto field rather than the parameter; getTextFromProgram passes that same
		// buffer, so the output is identical.
		texto.append("\n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("% "+retornarMensagem("COD0556")+" \n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("\n\n");

		texto.append("\\newpage\n");
		texto.append("\\section{" + retornarMensagem("COD0013") + "}\n\n");
		

		// gera o programa original
		DocGenerator printer = new DocGenerator(Text.ESPECIFICACAO_ORIGINAL);
		// Runs after any redo made by the earlier sections, so this prints the program as it
		// currently stands, using the original-specification rendering mode.
		String[] oriText = (String[]) printer.visitTerm(gerInterface.retornarProgAtual());
		LinkedList<String> result = DefinindoPags(oriText,numeroIdealPorpags);
		
		String str1="";
		String str2="";
		// When the manager reports PO development, the whole paged text is wrapped in a circus
		// environment.
		if (gerInterface.isPODevelopment()) {
			str1="\\begin{circus}\n";
			str2="\\end{circus}\n";
		}
		
		texto.append(str1);
		for (int i = 0; i < result.size(); i++) {
			texto.append(result.get(i) + "\n");
		}
		texto.append(str2);

		texto.append("\n\n");
	}

	private void adicionandoOriSpec(StringBuffer texto, int redosize) {

		texto.append("\n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("% "+retornarMensagem("COD0548")+" \n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("\n\n");

		texto.append("\\newpage\n");
		texto.append("\\section{" + retornarMensagem("COD0535") + "}\n\n");

		// The manager's undo is called before the program is fetched and printed below.
		gerInterface.undoToPrintLatex(texto);

		// gera o programa original
		DocGenerator printer = new DocGenerator(Text.ESPECIFICACAO_ORIGINAL);
		String[] oriText = (String[]) printer.visitTerm(gerInterface.retornarProgAtual());
		LinkedList<String> result = DefinindoPags(oriText,numeroIdealPorpags);
		
		String str1="";
		String str2="";
		if (gerInterface.isPODevelopment()) {
			str1="\\begin{circus}\n";
			str2="\\end{circus}\n";
		}

		texto.append(str1);
		for (int i = 0; i < result.size(); i++) {
			texto.append(result.get(i)+ "\n");
		}
		texto.append(str2);

		// When development is also requested, the redo is left to adicionandoDesenvolvimento,
		// which then runs without undoing again.
		if (!des) {
		gerInterface.redoPrintLatex(redosize, texto);}

		texto.append("\n\n");
	}

	private void adicionandoComandos(StringBuffer texto) {
		texto.append("\n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("% "+retornarMensagem("COD0551")+" \n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("\n\n");
		// \ding comes from pifont, which adicionandoPacotes loads afterwards; this works because
		// \newcommand only stores the body, which is expanded later inside the document.
		texto.append("\\newcommand{\\handwriting}{\\ding{45}}\n");
		texto.append("\\newcommand{\\checkedtrue}{\\ding{52}}\n");
		texto.append("\\newcommand{\\checkedfalse}{\\ding{56}}\n");
		texto.append("\\newcommand{\\manualchecktrue}{\\handwriting \\checkedtrue}\n");
		texto.append("\\newcommand{\\manualcheckfalse}{\\handwriting \\checkedfalse}\n");
		texto.append("\\newcommand{\\circrefines}{\\sqsubseteq}\n");
		texto.append("\\newcommand{\\circsimulates}{\\preceq}\n");

		texto.append("\\newcommand{\\true}{true}\n");
		texto.append("\\newcommand{\\false}{false}\n");
		texto.append("\\newcommand{\\arithmos}{\\it Arithmos}\n\n");
	}

	private void adicionandoPacotes(StringBuffer texto) {
		texto.append("\n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("% "+retornarMensagem("COD0552")+" \n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("\n\n");
		texto.append("\\usepackage{circus}\n");
		texto.append("\\usepackage{pifont}\n");
	}

	private void adicionandoDesenvolvimento(StringBuffer texto, int redosize) {

		texto.append("\n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("% "+retornarMensagem("COD0549")+" \n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("\n\n");

		texto.append("\\newpage\n");
		texto.append("\\section{" + retornarMensagem("COD0532") + "}\n\n");
		
		// Undoes only if the original-specification section has not already done so, so the undo
		// runs once per document.
		if (!originalSpec) {
			gerInterface.undoToPrintLatex(texto);}

		// gera o desenvolvimento
		DocGenerator printer;
		String[] desText = null;
		
		
		// The before-line and after-line comment modes first refresh comments on the manager and
		// then pick a matching rendering mode; any other setting prints the plain development.
		if (comment.equals(DocCommentsType.ANTES_DE_LINHA)) {
			gerInterface.AtualizarComentariosUtils();
			printer = new DocGenerator(Text.DES_COMENTARIOS_ANTES);
			desText = (String[]) printer
					.visitTerm(gerInterface.retornarProgAtual());
		} else if (comment.equals(DocCommentsType.DEPOIS_DE_LINHA)) {
			gerInterface.AtualizarComentariosUtils();
			printer = new DocGenerator(Text.DES_COMENTARIOS_DEPOIS);
			desText = (String[]) printer
					.visitTerm(gerInterface.retornarProgAtual());
		} else {
			printer = new DocGenerator(Text.DESENVOLVIMENTO);
			desText = (String[]) printer
					.visitTerm(gerInterface.retornarProgAtual());
			
		}
		
		// Runs on the program after the development text has been produced and before it is paged.
		IdtUtils.prepararComentarios(gerInterface.retornarProgAtual());
		
		LinkedList<String> result = DefinindoPags(desText,numeroIdealPorpags);

		String str1="";
		String str2="";
		if (gerInterface.isPODevelopment()) {
			str1="\\begin{circus}\n";
			str2="\\end{circus}\n";
		}

		texto.append(str1);
		for (int i = 0; i < result.size(); i++) {
			texto.append(result.get(i) + "\n");
		}
		
		texto.append(str2);

		// Restores the program after printing, the counterpart to the undo made here or in
		// adicionandoOriSpec.
		gerInterface.redoPrintLatex(texto, redosize);

	}

	private void adicionandoPOs(StringBuffer texto) {

		texto.append("\n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("% "+retornarMensagem("COD0550")+" \n");
		texto.append("%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%%\n");
		texto.append("\n\n");

		texto.append("\\newpage\n");
		texto.append("\\section{" + retornarMensagem("COD0014") + "}\n\n");


		// Three-column table, two centered and one left-aligned, whose header row puts a fixed
		// Status label between two looked-up titles.
		texto.append("\\begin{tabular}{|c|c|l|}\n");

		texto.append("     \\hline \n");
		texto.append(BRANCO + "\\textbf{" + retornarMensagem("COD0604") + "}" + " & \\textbf{Status}"
				+ " & \\textbf{" + retornarMensagem("COD0569") + "} \\\\ \n");

		// Rows come preformatted from the manager and are not paged by DefinindoPags, unlike the
		// program sections.
		LinkedList<String> toInsert = gerInterface
				.generatePOinDoc(formaExpandida,39);
		String[] res = new String[toInsert.size()];
		for (int i = 0; i < res.length; i++) {
			res[i]=BRANCO+toInsert.get(i);
		}
		for (int i = 0; i < res.length; i++) {

			texto.append(res[i] + "\n");

		}

		texto.append("     \\hline \n");

		texto.append("\\end{tabular}\n");

	}

	/**
	 * Maps a message code to its text through the manager; every heading and banner goes through
	 * here.
	 */
	private String retornarMensagem(String string) {
		return gerInterface.getMessage(string);
	}

	 
}
