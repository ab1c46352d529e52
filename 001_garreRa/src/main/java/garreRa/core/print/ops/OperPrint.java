/*
 * Prints Z operands and operators as one-element String arrays, with the markup or Unicode form
 * picked by getUnicoded().
 */
package garreRa.core.print.ops;

import net.sourceforge.elnolin.z.ast.Operand;
import net.sourceforge.elnolin.z.ast.Operator;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.OperandVisitor;
import net.sourceforge.elnolin.z.visitor.OperatorVisitor;

public class OperPrint extends PrintOps implements 
						  						OperandVisitor, OperatorVisitor{

	public OperPrint(PrinterOps printer) {
		super(printer);
	}
	

	@Override
	public Object visitOperand(Operand term) {

	    String[] result = new String[1];
	    result[0] = "";

	    // An operand whose getList() is true prints as an empty string; any other operand prints
	    // ARG_TOK and Space, behind a backslash in markup mode.
	    if (term.getList() == false) {
	    	if(getUnicoded() == false)
	    		result[0] += "\\" + ZString.ARG_TOK + Space;
	    	else
	    		result[0] += ZString.ARG_TOK + Space;
	    }

	    return result;
	}
	

	@Override
	public Object visitOperator(Operator term) {

	    String[] result = new String[1];
	    result[0] = term.getWord();
	    String text = term.getWord();

	    if(getUnicoded() == false){
	    	// An operator word starting with NE, PLUS, SW and ARG joined is replaced by the plain
	    	// plus form; any other word is kept, and each result gets Space appended.
	    	if(text.startsWith(ZString.NE + ZString.PLUS + ZString.SW + ZString.ARG))
	    		text = "\\plus";
	    }
	    else
	    {
		    if(text.startsWith(ZString.NE + ZString.PLUS + ZString.SW + ZString.ARG))
		    	text = ZString.PLUS;
	    }

	    text += Space;
	    
	    result[0] = text;

	    return result;
	}

}
