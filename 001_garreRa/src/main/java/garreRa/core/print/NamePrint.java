/*
 * Renders names as text: joker names pass through unchanged, and Z names get escaping and their
 * decorations. visitZName first rewrites the base word, then appends one suffix per stroke in list
 * order. It returns the text as a one-element String array, like the other print visitors.
 */
package garreRa.core.print;

import net.sourceforge.elnolin.base.ast.Digit;
import net.sourceforge.elnolin.z.ast.InStroke;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.NumStroke;
import net.sourceforge.elnolin.z.ast.OutStroke;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.ZNameVisitor;
import net.sourceforge.elnolin.zpatt.ast.JokerName;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameVisitor;

public class NamePrint extends Print implements JokerNameVisitor, ZNameVisitor{
	
	public NamePrint(Printer printer ) {
		super( printer );
	}
		
	public Object visitJokerName(JokerName term){		
		String[] result = new String[1];
		result[0] = term.getName();

		return result;
	}
	
	public Object visitZName(ZName name){		
		String[] result = new String[1];

		String text = name.getWord();
		// A single trailing underscore is escaped for LaTeX, so "x_" becomes "x\_". Words that
		// also start with "_" are left as they are, for example "_x_".
		if (text.endsWith("_") && !text.startsWith("_")){
			text = text.substring(0, text.length() - 1);
			text = text + "\\_";					
		}
		// The Unicode alpha character is replaced by its LaTeX macro.
		if (text.equals("\u03b1")){
			text = "\\alpha";
		}
		
		// A null or empty stroke list leaves the text undecorated.
		if (name.getZStrokeList() != null && !name.getZStrokeList().isEmpty()){
			for (Stroke stroke : name.getZStrokeList()){
				if (stroke instanceof InStroke){
					text += ZString.INSTROKE;
				}else if (stroke instanceof OutStroke){
					text += ZString.OUTSTROKE;
				}else if (stroke instanceof NumStroke){
					NumStroke nums = (NumStroke)stroke;
					Digit d = nums.getDigit();
					// A numeric stroke appends ZString.ARG_TOK followed by the digit's value.
					text += ZString.ARG_TOK + d.getValue();
				}else if (stroke instanceof NextStroke){
					text += "'";
				}
			}
		}

		result[0] = text;

		if (text.contains("State _ 1")){
			int x = 10;
		}
		
		return result;
	}

}
