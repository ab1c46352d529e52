// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

/**
 * Something an <tt>Alternative</tt> can choose among.
 *
 * The org guard's enable and disable are package-private, so an object of
 * this package cannot itself be an org guard: each guard names the org guard
 * that acts for it instead.
 *
 */
public abstract class Guard {

	/**
	 * Returns the org guard that acts for this guard in an org
	 * <tt>Alternative</tt>.
	 */
	abstract org.jcsp.lang.Guard orgGuard();
}
