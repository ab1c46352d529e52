package garreRa.util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of the program in the user's language, read from garreRa/messages.properties (or
 * its translation for the locale).
 */
public class Internacional {

	private final ResourceBundle mensagens;

	public Internacional(Locale local) {
		// This throws MissingResourceException here when no bundle of that base name exists;
		// missing keys are handled later.
		mensagens = ResourceBundle.getBundle("garreRa.messages", local);
	}

	/** The text of the key, or the key itself when the bundle lacks it. */
	public String getMensagem(String chave) {
		try {
			return mensagens.getString(chave);
		} catch (MissingResourceException e) {
			// A missing key shows as the key itself, so a gap in a translation is visible instead
			// of fatal.
			return chave;
		}
	}
}
