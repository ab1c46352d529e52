// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

import org.jcsp.lang.Channel;

/**
 * A rendezvous channel with any number of writers and one reader. The
 * object is both ends.
 *
 * It wraps one org channel and keeps the ends it got from it; the writing
 * end is the org shared one, so writers may use it from several threads.
 *
 */
public class Any2OneChannel extends AltingChannelInput implements ChannelOutput {
	private final org.jcsp.lang.ChannelOutput<Object> out;

	/**
	 * Creates a new channel.
	 */
	public Any2OneChannel() {
		this(Channel.any2one());
	}

	private Any2OneChannel(org.jcsp.lang.Any2OneChannel<Object> channel) {
		super(channel.in());
		this.out = channel.out();
	}

	/**
	 * Creates separate channels.
	 *
	 * @param n int representing the number of channels
	 * @return an array of n new channels
	 */
	public static Any2OneChannel[] create(int n) {
		Any2OneChannel[] channels = new Any2OneChannel[n];
		for (int i = 0; i < n; i++)
			channels[i] = new Any2OneChannel();
		return channels;
	}

	public void write(Object o) {
		out.write(o);
	}
}
