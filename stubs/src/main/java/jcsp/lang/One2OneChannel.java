// Stand-in for the old jcsp.lang API: hands the work on to org.jcsp.lang (org.codehaus.jcsp:jcsp).
package jcsp.lang;

import org.jcsp.lang.Channel;

/**
 * A rendezvous channel with one writer and one reader. The object is both
 * ends: the reader is handed the channel itself.
 *
 * It wraps one org channel and keeps the ends it got from it, since each
 * call of the org <tt>in()</tt> or <tt>out()</tt> builds a new end.
 *
 */
public class One2OneChannel extends AltingChannelInput implements ChannelOutput {
	private final org.jcsp.lang.ChannelOutput<Object> out;

	private One2OneChannel() {
		this(Channel.one2one());
	}

	private One2OneChannel(org.jcsp.lang.One2OneChannel<Object> channel) {
		super(channel.in());
		this.out = channel.out();
	}

	/**
	 * Creates separate channels.
	 *
	 * @param n int representing the number of channels
	 * @return an array of n new channels
	 */
	public static One2OneChannel[] create(int n) {
		One2OneChannel[] channels = new One2OneChannel[n];
		for (int i = 0; i < n; i++)
			channels[i] = new One2OneChannel();
		return channels;
	}

	public void write(Object o) {
		out.write(o);
	}
}
