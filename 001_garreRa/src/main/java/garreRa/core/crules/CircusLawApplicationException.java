package garreRa.core.crules;

import garreRa.core.crules.messages.CRulesMissingMessageException;
import garreRa.core.crules.messages.MessagesManager;

import net.sourceforge.elnolin.circuspatt.util.CircusLaw;

/**
 * Uma lei que nao pode ser aplicada ao termo; a mensagem comeca pelo nome da lei.
 */
public class CircusLawApplicationException extends CRulesException {

	private static final long serialVersionUID = 8457045390512273964L;

	/**
	 * @param codigo
	 *            a chave da mensagem; se faltar no arquivo de mensagens, e a propria chave que
	 *            aparece
	 */
	public CircusLawApplicationException(CircusLaw lei, String codigo) {
		// Example: a law named L with a missing key K gives the message "L: K".
		super(lei.getName() + ": " + mensagem(codigo));
	}

	public CircusLawApplicationException(CircusLaw lei, Throwable causa) {
		// The text after the law name is the cause's own message; a cause without one gives "L:
		// null".
		super(lei.getName() + ": " + causa.getMessage(), causa);
	}

	private static String mensagem(String codigo) {
		try {
			return MessagesManager.getInstance().getMessage(codigo);
		} catch (CRulesMissingMessageException e) {
			return codigo;
		}
	}
}
