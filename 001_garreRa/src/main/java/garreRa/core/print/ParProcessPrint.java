/*
 * Builds the single indented operator row placed between the two halves of a binary process.
 */
package garreRa.core.print;

import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.Process2Visitor;

/**
 * Prints the operator row of a parallel process (with its channel set) or of an interleaving.
 */
public class ParProcessPrint extends Print implements Process2Visitor {

	public ParProcessPrint(Printer printer) {
		super(printer);
	}

	public Object visitProcess2(Process2 term) {
		getPercurso().append("ParProcess\n");
		// Any Process2 that is not a ParallelProcess prints the interleaving symbol. A parallel
		// process shows only the first printed line of its channel set between the parallel
		// brackets, all after one level of indentation.
		if (!(term instanceof ParallelProcess))
			return new String[] { BRANCO + (getUnicoded() ? CircusString.INTERLEAVE : "\\interleave") };
		String cs = ((String[]) ((ParallelProcess) term).getChannelSet().accept(exprPrint()))[0];
		return new String[] { BRANCO + (getUnicoded() ? CircusString.LPAR + Space + cs + Space + CircusString.RPAR
				: "\\lpar " + cs + " \\rpar") };
	}
}
