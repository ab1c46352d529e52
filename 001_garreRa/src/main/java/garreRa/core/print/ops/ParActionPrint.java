/*
 * Prints parallel, interleaved and alphabetised parallel Circus actions. Name sets and alphabets
 * are printed through exprPrint(), and only the first line of each result is used. The output
 * begins with BRANCO and uses backslash commands or CircusString symbols according to
 * getUnicoded(). Only interleaving without both name sets prints its sub-actions, through
 * actionPrint().
 */
package garreRa.core.print.ops;

import net.sourceforge.elnolin.circus.ast.AlphabetisedParallelAction;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.AlphabetisedParallelActionVisitor;
import net.sourceforge.elnolin.circus.visitor.InterleaveActionVisitor;
import net.sourceforge.elnolin.circus.visitor.ParallelActionVisitor;

public class ParActionPrint extends PrintOps implements 
							ParallelActionVisitor,
							InterleaveActionVisitor,
							AlphabetisedParallelActionVisitor {

	public ParActionPrint(PrinterOps printer) {
		super(printer);
	}
	

	@Override
	public Object visitParallelAction(ParallelAction term) {
		getPercurso().append("ParallelAction\n");
		getCounterRow();

		// The output order is left name set, channel set, then right name set; the markup form
		// also adds a space before \lpar and after \rpar, which the Unicode form lacks.
		String strNSL = ((String[]) term.getLeftNameSet().accept(exprPrint()))[0];
	    String strNSR = ((String[]) term.getRightNameSet().accept(exprPrint()))[0];
	    String strCS = ((String[]) term.getChannelSet().accept(exprPrint()))[0];

	    String[] result = new String[1];

	    if(getUnicoded() == false){
	    	result[0] = BRANCO + " \\lpar" + Space + strNSL + Space
	          +	"|" + Space + strCS + Space + "|" + Space + strNSR
	          + Space + "\\rpar ";
	    }
	    else{
	        result[0] = BRANCO + CircusString.LPAR + Space + strNSL + Space
		          +	"|" + Space + strCS + Space + "|" + Space + strNSR
		          + Space + CircusString.RPAR;
	    }

	    return result;
	}
	

	@Override
	public Object visitInterleaveAction(InterleaveAction term) {		
		String[] result = null;

		// Both sub-actions are printed and merged into left.length + right.length - 1 lines, so
		// each must give at least one line: left {"A","B"} and right {"C","D"} give {"A","B
		// (C","D)"}.
		if ((term.getLeftNameSet() == null) || (term.getRightNameSet() == null)){
		    String[] left = (String[]) term.getLeftAction().accept(actionPrint());
		    String[] right = (String[]) term.getRightAction().accept(actionPrint());

		    int j = 0;
		    int t = left.length + right.length -1;
		    result = new String[t];
		    
		      for(int i = 0; i < left.length; i++) {
		        result[j++] = left[i];
		      }
		      // the first line of the right action joins the last line of the left one
		      j--;
		      result[j] += " (" + right[0];
		      j++;

		      for(int i = 1; i < right.length; i++) {
		        result[j++] = right[i];
		      }
		      // Step back to the last written line so the closing parenthesis joins it; with a
		      // one-line right action that is the merged line, so {"A"} and {"C"} give {"A (C)"}.
		      j--;
		      result[j] += ")";
		      return result;
		}
			

		result = new String[1];

		// With both name sets present, only the operator bracket is printed, not the sub-actions.
		String strNSL = ((String[]) term.getLeftNameSet().accept(exprPrint()))[0];
		String strNSR = ((String[]) term.getRightNameSet().accept(exprPrint()))[0];

		if(getUnicoded() == false){
			result[0] = BRANCO + "\\linter" + Space + strNSL + Space + "|" 
				+ Space + strNSR + Space + "\\rinter";
		}
		else{
			result[0] = BRANCO + CircusString.LINTER + Space + strNSL + Space + "|" 
					+ Space + strNSR + Space + CircusString.RINTER;
		}

		return result;
	}


	@Override
	public Object visitAlphabetisedParallelAction(
			AlphabetisedParallelAction term) {
		
		// The parts are printed in the order left name set, left alphabet, right alphabet, right
		// name set, separated by bars.
		String strNSL = ((String[]) term.getLeftNameSet().accept(exprPrint()))[0];
	    String strNSR = ((String[]) term.getRightNameSet().accept(exprPrint()))[0];
	    String strCSL = ((String[]) term.getLeftAlpha().accept(exprPrint()))[0];
	    String strCSR = ((String[]) term.getRightAlpha().accept(exprPrint()))[0];

	    String[] result = new String[1];
	    if(getUnicoded() == false){
		    result[0] = BRANCO + "\\lpar" + Space + strNSL + Space 
		        + "|" + Space + strCSL + Space + "|" + Space + strCSR 
		        + Space + "|" + Space + strNSR + Space + "\\rpar"; 
	    }
	    else{
	    	result[0] = BRANCO + CircusString.LPAR + Space + strNSL + Space 
			        + "|" + Space + strCSL + Space + "|" + Space + strCSR 
			        + Space + "|" + Space + strNSR + Space + CircusString.RPAR; 
	    }

	    return result;
	}

}
