package garreRa.core.util;

import garreRa.core.print.Printer;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * Classe para auxiliar na comparação de termos.
 * 
 */
public class EqualsTermsUtils {
	/**
	 * Compara dois termos por equals e, se diferentes, compara o texto Latex
	 * gerado para cada um.
	 * 
	 * @param termo1
	 * @param termo2
	 * @return true se os termos forem iguais por equals ou pelo texto Latex
	 */
	public static boolean equals(Term termo1, Term termo2) {
		// Structural equality is tried first, since printing both terms to LaTeX costs more.
		if (termo1.equals(termo2) == true) {
			return true;
		}
		
		// Terms that differ structurally but print the same LaTeX text are treated as equal.
		String latex1 = Printer.printLATTEX(termo1);
		String latex2 = Printer.printLATTEX(termo2);
		if (latex1.equals(latex2) == true) {
			return true;
		}

		return false;
	}
}
