package garreRa.core.idt;

import garreRa.core.InsertCommentAnswer;
import garreRa.core.util.ChildrenTermExtractor;
import garreRa.util.DocCommentsType;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * The comments of a program in its LaTeX document: ExternalManager.AtualizarComentariosUtils puts
 * each comment (an InsertCommentAnswer) on the term that takes its lines, and the program's
 * DocCommentsType on the program, for ProgramPrintLatex to write them.
 */
public class IdtUtils {

	/**
	 * Readies the program for the next printing, once its document is written: takes the comments
	 * and the DocCommentsType off all its terms.
	 */
	public static void prepararComentarios(Term programa) {
		// Both kinds go in one pass. The recursion then clears every descendant, since each
		// comment sits on the term that takes its lines.
		programa.getAnns().removeIf(ann -> ann instanceof InsertCommentAnswer || ann instanceof DocCommentsType);
		for (Term filho : ChildrenTermExtractor.extrairFilhos(programa))
			prepararComentarios(filho);
	}

	/** A comment's or a step's text as LaTeX text: the characters LaTeX reads as markup there, # % & _, escaped. */
	public static String textoLatex(String texto) {
		// For example "a_b" becomes "a\_b". The four backslashes in the replacement give one
		// literal backslash before the captured character.
		return texto.replaceAll("([#%&_])", "\\\\$1");
	}
}
