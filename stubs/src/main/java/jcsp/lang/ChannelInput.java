// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

/**
 * The reading end of a channel.
 *
 */
public interface ChannelInput {

	/**
	 * Reads an object from the channel, waiting until a writer offers one.
	 *
	 * @return the object written, possibly null
	 */
	public Object read();
}
