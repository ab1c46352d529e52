package garreRa.core.opsdischarge.syntacticfunctions;

import java.util.HashSet;

import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * A funcao sintatica inputVars: as variaveis que uma comunicacao declara, as dos seus campos de
 * entrada (x em c?x).
 */
public class InputVarsApplier {

	/**
	 * @throws CannotEvaluateException
	 *             se a comunicacao ou uma variavel de entrada e um joker
	 */
	public HashSet<ZName> apply(Communication comunicacao) throws CannotEvaluateException {
		HashSet<ZName> result = new HashSet<ZName>();
		try {
			// Fields other than input fields are skipped; a set, so a repeated variable counts
			// once.
			for (Field campo : comunicacao.getCircusFieldList())
				if (campo instanceof InputField)
					result.add((ZName) ((InputField) campo).getVariableName());
		} catch (UnsupportedAstClassException | ClassCastException e) {
			throw new CannotEvaluateException(e);
		}
		return result;
	}
}
