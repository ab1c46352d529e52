// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

/**
 * The writing end of a channel.
 *
 */
public interface ChannelOutput {

	/**
	 * Writes an object, possibly null, on the channel and waits until the
	 * reader has taken it.
	 *
	 * @param o Object to send
	 */
	public void write(Object o);
}
