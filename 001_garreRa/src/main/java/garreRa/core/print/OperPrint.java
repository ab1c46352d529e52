/*
 * Produces the text for operand and operator pieces of a name. Both visits return a one-element
 * String array ending in Space. The spelling depends on getUnicoded(): a LaTeX form when it is
 * false, and Unicode text otherwise.
 */
package garreRa.core.print;

import net.sourceforge.elnolin.z.ast.Operand;
import net.sourceforge.elnolin.z.ast.Operator;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.OperandVisitor;
import net.sourceforge.elnolin.z.visitor.OperatorVisitor;

public class OperPrint extends Print implements OperandVisitor, OperatorVisitor{
	
	public OperPrint(Printer printer ) {
		super( printer );
	}
			
	public Object visitOperand(Operand term){
		String[] result = new String[1];
		
		result[0] = "";
		// A list operand produces an empty string; only a non-list operand emits the argument
		// token.
		if (!term.getList()){
			if (!getUnicoded()){
				result[0] = result[0] + "\\" + ZString.ARG_TOK + Space;
			}else{
				result[0] = result[0] +  ZString.ARG_TOK + Space;
			}
		}
		
		return result;
	}
	
	public Object visitOperator(Operator term){
		String[] result = new String[1];
		result[0] = term.getWord();
		
		String text = term.getWord();
		if (!getUnicoded()){
			// An operator word that starts with this plus-shaped token sequence is collapsed to
			// plain plus: the \plus macro here, or ZString.PLUS in the Unicode branch. Any other
			// word is kept as it is.
			if (text.startsWith(ZString.NE + ZString.PLUS + ZString.SW + ZString.ARG)){
				text = "\\plus";
			}
		}else{
			if (text.startsWith(ZString.NE + ZString.PLUS + ZString.SW + ZString.ARG)){
				text = ZString.PLUS;
			}
		}
		
		text = text + Space;
		result[0] = text;
		
		return result;
	}
	
	

}
