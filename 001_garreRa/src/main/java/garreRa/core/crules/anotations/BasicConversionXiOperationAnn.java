package garreRa.core.crules.anotations;

import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;

/**
 * Law Basic Conversion of an operation that does not change the state ([ΞS; di?; do! | p]): the
 * same statement as BasicConversioAnn, whose frame then holds only the outputs do!, as ΞS adds
 * no component to it.
 */
public class BasicConversionXiOperationAnn extends BasicConversioAnn {

	/**
	 * No behaviour of its own: the inherited frame already gets nothing from ΞS, so only do!
	 * remain.
	 */
	public BasicConversionXiOperationAnn(JokerDeclList d, JokerPred p, SchExprAction left, JokerAction right) {
		super(d, p, left, right);
	}
}
