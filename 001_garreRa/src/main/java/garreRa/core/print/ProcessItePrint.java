/*
 * Prints the operator symbols for iterated process external choice, internal choice and sequence.
 * Each visit ignores the term's contents and returns a one-row String[], either a LaTeX command or
 * a CircusString symbol depending on getUnicoded().
 */
package garreRa.core.print;

import net.sourceforge.elnolin.circus.ast.ExtChoiceProcessIte;
import net.sourceforge.elnolin.circus.ast.IntChoiceProcessIte;
import net.sourceforge.elnolin.circus.ast.SeqProcessIte;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.ExtChoiceProcessIteVisitor;
import net.sourceforge.elnolin.circus.visitor.IntChoiceProcessIteVisitor;
import net.sourceforge.elnolin.circus.visitor.SeqProcessIteVisitor;

public class ProcessItePrint extends Print 
	implements ExtChoiceProcessIteVisitor, IntChoiceProcessIteVisitor, SeqProcessIteVisitor{

	public ProcessItePrint(Printer printer)
	{
	  super(printer);
	}

	/**
	 * The returned row holds only the operator, without any declaration or body, so callers must
	 * add those around it.
	 */
	@Override
	public Object visitExtChoiceProcessIte(ExtChoiceProcessIte term)
	{
	  String[] result = new String[1];
	  if(!getUnicoded())
		  result[0] = "\\Extchoice";
	  else
		  result[0] = CircusString.REPEXTCHOICE; 
	  return result;
	}

	@Override
	public Object visitIntChoiceProcessIte(IntChoiceProcessIte term)
	{
	  String[] result = new String[1];
	  if(!getUnicoded())
		  result[0] = "\\Intchoice";
	  else
		  result[0] = CircusString.REPINTCHOICE;  
	  return result;
	}

	@Override
	public Object visitSeqProcessIte(SeqProcessIte term)
	{
	  String[] result = new String[1];
	  if(!getUnicoded())
		  result[0] = "\\Semi";
	  else
		  result[0] = CircusString.SEMI;  
	  return result;
	}
}
