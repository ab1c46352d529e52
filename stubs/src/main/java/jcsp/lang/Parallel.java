// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

/**
 * Runs its processes at once and returns when all of them have returned.
 *
 * The work is done by <tt>org.jcsp.lang.Parallel</tt>: it runs the last
 * process on the caller's thread and the others on daemon threads.
 *
 */
public class Parallel extends org.jcsp.lang.Parallel implements CSProcess {

	/**
	 * Creates a parallel composition of the given processes.
	 *
	 * @param processes CSProcess[] holding the processes to run together
	 */
	public Parallel(CSProcess[] processes) {
		super(processes);
	}
}
