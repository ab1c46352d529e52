// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

/**
 * A reading end that can also be chosen by an <tt>Alternative</tt>.
 *
 */
public abstract class AltingChannelInput extends Guard implements ChannelInput {

	/**
	 * Reads an object from the channel, waiting until a writer offers one.
	 *
	 * @return the object written, possibly null
	 */
	public abstract Object read();

	/**
	 * Tells whether a writer is waiting, so that a read would not block.
	 *
	 * @return true if a read can go on at once
	 */
	public abstract boolean pending();
}
