// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

/**
 * Chooses one ready guard among several.
 *
 * It is an org <tt>Alternative</tt> built over the org guards that act for
 * the given guards, so the choices (<tt>priSelect()</tt> and the others)
 * are the org ones and return indexes into the given array.
 *
 */
public class Alternative extends org.jcsp.lang.Alternative {

	/**
	 * Creates a choice among the given guards.
	 *
	 * @param guards Guard[] holding the guards to choose among
	 */
	public Alternative(Guard[] guards) {
		super(orgGuards(guards));
	}

	private static org.jcsp.lang.Guard[] orgGuards(Guard[] guards) {
		org.jcsp.lang.Guard[] result = new org.jcsp.lang.Guard[guards.length];
		for (int i = 0; i < guards.length; i++)
			result[i] = guards[i].orgGuard();
		return result;
	}
}
