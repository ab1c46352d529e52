/*
 * Renders a communication as one line of text from its channel and fields, and calls relacionar
 * for nothing itself; the action printer places this line in front of the prefixed action.
 */
package garreRa.core.print;

import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.circus.ast.OutputFieldAnn;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circus.visitor.CommunicationVisitor;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunication;
import net.sourceforge.elnolin.circuspatt.visitor.JokerCommunicationVisitor;
import net.sourceforge.elnolin.z.ast.TruePred;

/**
 * Prints a communication on one line: the channel, then each field, "?x" (with a colon and the
 * restriction, unless true), "!e" for an output (a dot field marked with OutputFieldAnn) or ".e".
 */
public class CommunPrint extends Print implements CommunicationVisitor, JokerCommunicationVisitor {

	public CommunPrint(Printer printer) {
		super(printer);
	}

	public Object visitCommunication(Communication term) {
		getPercurso().append("Communication\n");
		String text = ((String[]) term.getChannelExpr().accept(exprPrint()))[0];
		for (Field field : term.getCircusFieldList()) {
			if (field instanceof InputField) {
				InputField input = (InputField) field;
				text += "?" + ((String[]) input.getVariableName().accept(namePrint()))[0];
				// A restriction that is a TruePred is left out, so c?x prints bare; any other
				// restriction is flattened to one line after the colon symbol.
				if (!(input.getRestriction() instanceof TruePred))
					text += Space + (getUnicoded() ? CircusString.PREFIXCOLON : "\\prefixcolon") + Space + String.join(Space, (String[]) input.getRestriction().accept(predPrint()));
			} else {
				// Every field that is not an input is taken as a DotField, and the OutputFieldAnn
				// annotation alone decides between ! and ., so c.1!e holds a plain dot field and
				// an output.
				DotField dot = (DotField) field;
				text += (dot.getAnn(OutputFieldAnn.class) != null ? "!" : ".")
						+ String.join(Space, (String[]) dot.getExpr().accept(exprPrint()));
			}
		}
		return new String[] { text };
	}

	public Object visitJokerCommunication(JokerCommunication term) {
		return new String[] { term.getName() };
	}
}
