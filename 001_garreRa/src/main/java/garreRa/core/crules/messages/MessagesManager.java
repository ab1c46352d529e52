package garreRa.core.crules.messages;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * As mensagens das regras de refinamento, lidas de garreRa/messages.properties (ou da sua
 * traducao para o idioma dado).
 */
public class MessagesManager {

	private static MessagesManager instance;

	private final ResourceBundle mensagens;

	private MessagesManager(Locale local) {
		// The locale falls back along the bundle chain; if no bundle exists at all, getBundle
		// throws MissingResourceException.
		mensagens = ResourceBundle.getBundle("garreRa.messages", local);
	}

	/** Passa a usar as mensagens do idioma dado. */
	public static void initInstance(Locale local) {
		// Replaces any earlier manager; later getInstance calls return the new one.
		instance = new MessagesManager(local);
	}

	/** O gerenciador; sem initInstance, o do idioma padrao. */
	public static MessagesManager getInstance() {
		if (instance == null)
			initInstance(Locale.getDefault());
		return instance;
	}

	public String getMessage(String code) throws CRulesMissingMessageException {
		try {
			return mensagens.getString(code);
		} catch (MissingResourceException e) {
			// MissingResourceException is unchecked; wrapping it makes callers handle the missing
			// key.
			throw new CRulesMissingMessageException(e);
		}
	}
}
