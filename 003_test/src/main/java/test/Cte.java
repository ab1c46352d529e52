package test;

/**
 * Stores constants shared by the test classes.
 *
 */
public class Cte {
	public static final String CNAME_A = "a";
	public static final String CNAME_B = "b";
	/**
	 * These are indexes into the per-client channel arrays of size 4 built in SimpleTest.
	 */
	public static final int CLIENT_0 = 0;
	public static final int CLIENT_1 = 1;
	public static final int CLIENT_2 = 2;
	public static final int CLIENT_3 = 3;

	// Number of tabs to print messages
	public static final int CLI_NTABS = 5;
	public static final int CON_NTABS = 0;
}
