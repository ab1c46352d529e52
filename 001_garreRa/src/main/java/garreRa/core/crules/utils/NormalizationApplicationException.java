package garreRa.core.crules.utils;

import garreRa.core.crules.CRulesException;
import garreRa.core.crules.messages.CRulesMissingMessageException;
import garreRa.core.crules.messages.MessagesManager;

/**
 * Exceção levantada em caso de erro na normalização
 */
public class NormalizationApplicationException extends CRulesException {

	/**
	 * Número parar ser usado em serialização.
	 */
	private static final long serialVersionUID = 6455396332746600082L;

	/**
	 * Construtora padrão com mensagem padrão. Gera a mensagem COD0629.
	 * @throws CRulesMissingMessageException Quando a mensagem não é encontrada.
	 */
	public NormalizationApplicationException() throws CRulesMissingMessageException {
		// The text comes from MessagesManager by code. A missing code makes the constructor throw
		// CRulesMissingMessageException instead of building this exception.
		super(MessagesManager.getInstance().getMessage("COD0629"));
	}

	/**
	 * @param message
	 *            Cód. para a mensagem de erro.
	 * @param cause
	 *            Causa da exceção.
	 * @throws CRulesMissingMessageException Quando a mensagem não é encontrada.
	 */
	public NormalizationApplicationException(String message, Throwable cause) throws CRulesMissingMessageException {
		// message is a code, not text. The superclass receives the looked-up text.
		super(MessagesManager.getInstance().getMessage(message), cause);
	}
	
	/**
	 * Constutora padronizando a entrada da mensagem, apenas passando o código 
	 * para ela. Lança uma exceção se a mensagem não for encontrada.
	 * 
	 * @param message
	 *            Cód. Para a mensagem de erro.
	 * @throws CRulesMissingMessageException Quando a mensagem não é encontrada.
	 */
	public NormalizationApplicationException(String message) throws CRulesMissingMessageException {
		super(MessagesManager.getInstance().getMessage(message));
	}

	/**
	 * Construtora que encapsula uma causa.
	 * @param cause
	 * 		The Throwable to wrap.
	 */
	public NormalizationApplicationException(Throwable cause) {
		// There is no message lookup here, so this constructor cannot throw
		// CRulesMissingMessageException. applyRewrite uses it for rewrite failures.
		super(cause);
	}
}
