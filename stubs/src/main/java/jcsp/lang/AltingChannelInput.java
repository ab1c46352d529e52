// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

/**
 * A reading end that can also be chosen by an <tt>Alternative</tt>: it reads
 * from the org end it was given, which is also its guard.
 *
 */
public abstract class AltingChannelInput extends Guard implements ChannelInput {
	private final org.jcsp.lang.AltingChannelInput<Object> in;

	AltingChannelInput(org.jcsp.lang.AltingChannelInput<Object> in) {
		this.in = in;
	}

	/**
	 * Reads an object from the channel, waiting until a writer offers one.
	 *
	 * @return the object written, possibly null
	 */
	public Object read() {
		return in.read();
	}

	/**
	 * Tells whether a writer is waiting, so that a read would not block.
	 *
	 * @return true if a read can go on at once
	 */
	public boolean pending() {
		return in.pending();
	}

	org.jcsp.lang.Guard orgGuard() {
		return in;
	}
}
