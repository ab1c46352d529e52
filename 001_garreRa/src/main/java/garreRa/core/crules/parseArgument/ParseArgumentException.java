package garreRa.core.crules.parseArgument;

import garreRa.core.crules.CRulesException;

/**
 * O valor dado a um parametro de lei nao pode ser lido como um termo do tipo do parametro.
 */
public class ParseArgumentException extends CRulesException {

	private static final long serialVersionUID = -1270395184361508913L;

	/**
	 * The only constructor takes a cause, so the underlying reading failure travels with it.
	 */
	public ParseArgumentException(String message, Throwable cause) {
		super(message, cause);
	}
}
