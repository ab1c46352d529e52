/*
 * Maps the iterated-operator nodes for internal choice, external choice and sequence to the symbol
 * text that introduces them. Each visit ignores the term's contents and returns a one-element
 * String array. The array holds a LaTeX macro when getUnicoded() is false, and the matching
 * CircusString constant otherwise.
 */
package garreRa.core.print;

import net.sourceforge.elnolin.circus.ast.ExtChoiceActionIte;
import net.sourceforge.elnolin.circus.ast.IntChoiceActionIte;
import net.sourceforge.elnolin.circus.ast.SeqActionIte;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.ExtChoiceActionIteVisitor;
import net.sourceforge.elnolin.circus.visitor.IntChoiceActionIteVisitor;
import net.sourceforge.elnolin.circus.visitor.SeqActionIteVisitor;

public class ActionItePrint extends Print implements	IntChoiceActionIteVisitor, ExtChoiceActionIteVisitor, SeqActionIteVisitor{
	
	public ActionItePrint(Printer printer ) {
		super( printer );
	}
	
	public Object visitIntChoiceActionIte (IntChoiceActionIte term){
		// The one-element array matches the String[] shape that the other print visitors return,
		// so callers can take element 0 without a special case.
		String[] result = new String[1];
		
		if (!getUnicoded()){
			result[0] = "\\Intchoice";
		} else{
			result[0] = CircusString.REPINTCHOICE;
		}
		return result;
	}
	
	public Object visitExtChoiceActionIte (ExtChoiceActionIte term){
		String[] result = new String[1];
		
		if (!getUnicoded()){
			result[0] = "\\Extchoice";
		} else{
			result[0] = CircusString.REPEXTCHOICE;
		}
		return result;
	}
	
	public Object visitSeqActionIte (SeqActionIte term){
		String[] result = new String[1];
		
		if (!getUnicoded()){
			result[0] = "\\Semi";
		} else{
			result[0] = CircusString.SEMI;
		}
		return result;
	}
						
}
