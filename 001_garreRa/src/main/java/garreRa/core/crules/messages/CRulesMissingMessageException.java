package garreRa.core.crules.messages;

import garreRa.core.crules.CRulesException;

/**
 * Uma chave que falta no arquivo de mensagens.
 */
public class CRulesMissingMessageException extends CRulesException {

	private static final long serialVersionUID = 4103618523771250097L;

	/**
	 * The message is cause.toString(), as Exception(Throwable) gives.
	 */
	public CRulesMissingMessageException(Throwable cause) {
		super(cause);
	}
}
