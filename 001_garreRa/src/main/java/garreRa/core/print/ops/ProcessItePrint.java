/*
 * Maps each iterated process operator node (external choice, internal choice and sequence) to a
 * one-line array holding only its operator symbol. That symbol is a LaTeX-style command, or a
 * CircusString constant when getUnicoded() is true. The operands and the getPercurso() trace are
 * left alone here.
 */
package garreRa.core.print.ops;

import net.sourceforge.elnolin.circus.ast.ExtChoiceProcessIte;
import net.sourceforge.elnolin.circus.ast.IntChoiceProcessIte;
import net.sourceforge.elnolin.circus.ast.SeqProcessIte;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.ExtChoiceProcessIteVisitor;
import net.sourceforge.elnolin.circus.visitor.IntChoiceProcessIteVisitor;
import net.sourceforge.elnolin.circus.visitor.SeqProcessIteVisitor;

public class ProcessItePrint
		extends PrintOps
		implements ExtChoiceProcessIteVisitor, IntChoiceProcessIteVisitor, 
				SeqProcessIteVisitor {

	public ProcessItePrint(PrinterOps printer) {
		super(printer);
	}

	public Object visitExtChoiceProcessIte(ExtChoiceProcessIte term) {
		String []result = new String[1];
		if(!getUnicoded()){
			result[0]= "\\Extchoice";
		}else{
			result[0] = CircusString.REPEXTCHOICE;
		}
		return result;
	}

	public Object visitIntChoiceProcessIte(IntChoiceProcessIte term) {
		String []result = new String[1];
		if(!getUnicoded()){
			result[0] = "\\Intchoice";
		}else{
			result[0] = CircusString.REPINTCHOICE;
		}
		return result;
	}

	/**
	 * Iterated sequence uses "\Semi" in ASCII mode, but in Unicode mode it reuses the
	 * CircusString.SEMI constant rather than a separate iterated symbol.
	 */
	public Object visitSeqProcessIte(SeqProcessIte term) {
		String []result = new String[1];
		if(!getUnicoded()){
			result[0] = "\\Semi";
		}else{
			result[0] = CircusString.SEMI;
		}
		return result;
	}

}
