/*
 * Prints the operator symbol of iterated internal choice, external choice and sequence actions.
 * Each visit method ignores the term it is given and returns a one-element String array. That
 * array holds either a backslash markup command or a CircusString constant, chosen by
 * getUnicoded() from PrintOps, which also keeps the printer passed to the constructor.
 */
package garreRa.core.print.ops;

import net.sourceforge.elnolin.circus.ast.ExtChoiceActionIte;
import net.sourceforge.elnolin.circus.ast.IntChoiceActionIte;
import net.sourceforge.elnolin.circus.ast.SeqActionIte;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.ExtChoiceActionIteVisitor;
import net.sourceforge.elnolin.circus.visitor.IntChoiceActionIteVisitor;
import net.sourceforge.elnolin.circus.visitor.SeqActionIteVisitor;

public class ActionItePrint extends PrintOps implements 
						IntChoiceActionIteVisitor,
						ExtChoiceActionIteVisitor,
						SeqActionIteVisitor{

	public ActionItePrint(PrinterOps printer) {
		super(printer);
	}
	

	@Override
	public Object visitIntChoiceActionIte(IntChoiceActionIte term) {		    
	    // The single-element array keeps the String[] shape that callers index with [0], as the
	    // parallel-action printer does.
	    String[] result = new String [1];
	    if(getUnicoded() == false)
	    	result[0] = "\\Intchoice";
	    else
	    	result[0] = CircusString.REPINTCHOICE;
	      
	    return result;
	}
	

	@Override
	public Object visitExtChoiceActionIte(ExtChoiceActionIte term) {		    
	    String[] result = new String [1];
	    if(getUnicoded() == false)
	    	result[0] = "\\Extchoice";
	    else
	    	result[0] = CircusString.REPEXTCHOICE;
	      
	    return result;
	}
	

	@Override
	public Object visitSeqActionIte(SeqActionIte term) {		    
	    String[] result = new String [1];
	    if(getUnicoded() == false)
	    	result[0] = "\\Semi";
	    else
	    	result[0] = CircusString.SEMI;
	      
	    return result;
	}

}
