// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

/**
 * A process of the old API. It extends the org process interface, so an
 * array of these processes is also an array of org processes and can be
 * handed on to <tt>org.jcsp.lang.Parallel</tt> as it is.
 *
 */
public interface CSProcess extends org.jcsp.lang.CSProcess {

	/**
	 * Runs the process.
	 */
	public void run();
}
