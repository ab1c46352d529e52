/*
 * Turns Z names and joker names into their printed text, each wrapped in a one-element String
 * array. A Z name's word is escaped first, and its stroke decorations are then appended in list
 * order.
 */
package garreRa.core.print.ops;

import java.util.Iterator;

import net.sourceforge.elnolin.base.ast.Digit;
import net.sourceforge.elnolin.z.ast.InStroke;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.NumStroke;
import net.sourceforge.elnolin.z.ast.OutStroke;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.ZNameVisitor;
import net.sourceforge.elnolin.zpatt.ast.JokerName;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameVisitor;

public class NamePrint extends PrintOps implements 
											JokerNameVisitor, ZNameVisitor {

	public NamePrint(PrinterOps printer) {
		super(printer);
	}
	

	@Override
	public Object visitJokerName(JokerName term) {
	    String[] result = new String [1];
	    // A joker name is printed as its raw name, with no escaping.
	    result[0] = term.getName();
	    return result;
	}
	

	@Override
	public Object visitZName(ZName name) {
	    String[] result = new String[1];
	    String word = name.getWord();
	    // Only one trailing underscore is escaped, and only when the word does not also start with
	    // one: "x_" becomes "x\_", while "_x_" stays as it is.
	    if (word.endsWith("_") && !word.startsWith("_")) {
	      word = word.substring(0, word.length()-1);
	      word += "\\_";
	    }
	    // Only an exact match of the whole word is mapped to the markup \alpha command.
	    if (word.equals("\u03b1")) {
	      word = "\\alpha";
	    }

	    // A null or empty stroke list leaves the word undecorated, and stroke kinds other than the
	    // four tested below are skipped.
	    if (name.getZStrokeList() != null && !name.getZStrokeList().isEmpty())
	    {
	      for (Iterator iter = name.getZStrokeList().iterator(); iter.hasNext();) {
	        Object next = iter.next();
	        if (next instanceof InStroke)
	          word += ZString.INSTROKE;

	        else if (next instanceof OutStroke)
	          word += ZString.OUTSTROKE;

	        else if (next instanceof NumStroke)
	        {
	        	NumStroke numstroke = (NumStroke) next;

	        	Digit digit = numstroke.getDigit();

	        	// A numbered stroke adds ZString.ARG_TOK and then the digit's value.
	        	word += ZString.ARG_TOK + digit.getValue();
	        }

	        else if (next instanceof NextStroke)
	          word += "'";
	      }
	    }

	    result[0] = word;
	    
	    if(word.contains("State _ 1"))
	    {
	    	int i = 10;
	    }
	    
	    return result;
	}
	
}
