/*
 * Groups string constants as public static fields that are not final, so an assignment anywhere
 * changes them for every reader.
 */
package belvania;

public final class SMTString {

	public static String OUTSTROKE = "Out";
	public static String INSTROKE = "In";
	public static String NEXTSTROKE = "'";
	public static String IFF = "iff";
	public static String RANGE = "range";
	public static String UNSAT = "unsat";
	public static String SAT = "sat";
	public static String UNKNOWN = "unknown";
}
