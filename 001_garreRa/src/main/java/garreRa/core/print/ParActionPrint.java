/*
 * Renders parallel, interleaving and alphabetised parallel actions. Name sets and channel sets are
 * printed through exprPrint(), and their first strings are joined into a bracketed, bar-separated
 * header with LaTeX or Circus delimiters. Interleaving without name sets is the one case that
 * recurses into both sub-actions through actionPrint(). That case merges their line arrays instead
 * of returning a one-element result.
 */
package garreRa.core.print;

import net.sourceforge.elnolin.circus.ast.AlphabetisedParallelAction;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.AlphabetisedParallelActionVisitor;
import net.sourceforge.elnolin.circus.visitor.InterleaveActionVisitor;
import net.sourceforge.elnolin.circus.visitor.ParallelActionVisitor;

public class ParActionPrint extends Print implements ParallelActionVisitor, InterleaveActionVisitor, AlphabetisedParallelActionVisitor{
	
	public ParActionPrint(Printer printer ) {
		super( printer );
	}
	
	public Object visitParallelAction(ParallelAction term){
		this.getPercurso().append("ParallelAction\n");
		// Called here only for its row-counting side effect; the returned value is discarded.
		this.getCounterRow(); // conta mais uma linha
		
		String strNSL = ((String[])term.getLeftNameSet().accept(exprPrint()))[0];
		String strNSR = ((String[])term.getRightNameSet().accept(exprPrint()))[0];
		String strCS = ((String[])term.getChannelSet().accept(exprPrint()))[0];
		
		String[] result = new String[1];
		
		if (!getUnicoded()){
			// The header reads left name set, channel set, right name set, in that order, each
			// separated by a bar.
			result[0] = BRANCO + " " + "\\lpar" + Space + strNSL + Space + "|" 
				+ Space + strCS + Space + "|" + Space + strNSR + Space + "\\rpar ";
		}else{
			result[0] = BRANCO + CircusString.LPAR + Space + strNSL + Space + "|"
				+ Space + strCS + Space + "|" + Space + strNSR + Space + CircusString.RPAR;
		}
		
		return result;
	}
	
	public Object visitInterleaveAction(InterleaveAction term){
		String[] result = null;
			
		// When either name set is missing, the result is the two sub-actions' lines spliced into
		// one array. The last line of the left part is joined with the first line of the right
		// part, which is wrapped in parentheses. For example, ["a","b"] and ["c","d"] give ["a","b
		// (c","d)"].
		if (term.getLeftNameSet() == null || term.getRightNameSet() == null ){
			
			String[] resLeft = (String[])term.getLeftAction().accept(actionPrint());
			String[] resRight = (String[])term.getRightAction().accept(actionPrint());
			
			// The size is one less than the total because the right side's first line is merged
			// into the left side's last line.
			result = new String[resLeft.length + resRight.length - 1];

			int index = 0;
			for (int i = 0; i < resLeft.length; i++){				
				result[index++] = resLeft[i];
			}

			// Steps back to the left side's last line so that the right side's opening line can be
			// attached to it.
			index--;
			result[index] = result[index] + " (" + resRight[0];

			index++;
			for (int i = 1; i < resRight.length - 0; i++){				
				result[index++] = resRight[i];
			}

			// Steps back to the last line written; if the right side had only one line, that is
			// the merged line, so ["a"] and ["c"] give ["a (c)"].
			index--;
			result[index] = result[index] + ")";
		
			return result;
			
		}else{
			
			// With both name sets present, only the header line is produced; the sub-actions are
			// not printed here.
			result = new String[1];
			
			String strNSL = ((String[])term.getLeftNameSet().accept(exprPrint()))[0];
			String strNSR = ((String[])term.getRightNameSet().accept(exprPrint()))[0];

			if (!getUnicoded()){
				result[0] = BRANCO + "\\linter" + Space + strNSL + Space + "|" + Space + strNSR + Space + "\\rinter";
			}else{
				result[0] = BRANCO + CircusString.LINTER + Space + strNSL + Space + "|" + Space + strNSR + Space + CircusString.RINTER;
			}
			
			return result;
			
		}
	}
	
	public Object visitAlphabetisedParallelAction(AlphabetisedParallelAction term){				
		String strNSL = ((String[])term.getLeftNameSet().accept(exprPrint()))[0];	
		String strNSR = ((String[])term.getRightNameSet().accept(exprPrint()))[0];
		String strCSL = ((String[])term.getLeftAlpha().accept(exprPrint()))[0];
		String strCSR = ((String[])term.getRightAlpha().accept(exprPrint()))[0];
		
		String[] result = new String[1];
		
		if (!getUnicoded()){
			// The four sets print as left name set, left alphabet, right alphabet, right name set.
			result[0] = BRANCO + "\\lpar" + Space + strNSL + Space + "|" + Space + strCSL + Space + "|" 
			+ Space + strCSR + Space + "|" + Space + strNSR + Space + "\\rpar";
		}else{
			result[0] = BRANCO + CircusString.LPAR + Space + strNSL + Space + "|" + Space + strCSL + Space + "|"
			+ Space + strCSR + Space + "|" + Space + strNSR + Space + CircusString.RPAR;
		}
		
		return result;
	}

}
