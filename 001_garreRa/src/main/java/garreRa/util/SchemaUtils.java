package garreRa.util;

/**
 * Draws the Unicode box of a schema around its body lines, which ParaPrint writes as "|" followed
 * by five blanks and the line. The three rules are as wide as that widest body line, and never
 * narrower than the heading.
 */
public class SchemaUtils {

	/** The top rule, holding the schema name: ┌── name ──── */
	public static String StringSchemaUP(String[] lines, String name) {
		String top = "\u250c\u2500\u2500 " + name + " ";
		// The heading is the name plus 5 characters. For example, name "S" gives a 6-character
		// heading and a width of 9, leaving 3 rule characters.
		return top + rule(width(lines, name) - top.length());
	}

	/** The rule between declarations and predicate: ├──── */
	public static String StringSchemaCENTER(String[] lines, String name) {
		return "\u251c" + rule(width(lines, name) - 1);
	}

	/** The bottom rule: └──── */
	public static String StringSchemaDOWN(String[] lines, String name) {
		return "\u2514" + rule(width(lines, name) - 1);
	}

	private static int width(String[] lines, String name) {
		// The floor is the name length plus 8. A 20-character body line raises the width to 26:
		// the line plus "|" and five blanks.
		int width = name.length() + 8;
		for (String line : lines)
			width = Math.max(width, line.length() + 6);
		return width;
	}

	private static String rule(int length) {
		// At least one rule character is drawn, even if the requested length is zero or negative.
		return "\u2500".repeat(Math.max(length, 1));
	}
}
