package jcircusutil.multisync;

import jcsp.lang.Any2OneChannel;
import jcsp.lang.CSProcess;
import jcsp.lang.One2OneChannel;

import test.Print;

/**
 * Control of a multi-synchronisation: the event happens only when every one
 * of its clients has asked for it.
 *
 * Client k writes its id, an Integer equal to k, on the shared channel
 * <tt>to</tt> and then waits on <tt>from[k]</tt>. The control gathers one
 * request from each client, then releases them all, each on its own channel.
 * One round is one synchronisation; the control then finishes.
 *
 */
public class MultiSyncControlSimple implements CSProcess {
	private String name;
	private One2OneChannel[] from;
	private Any2OneChannel to;

	/**
	 * Creates the control of one multi-synchronised channel.
	 *
	 * @param name String representing the name of the channel, also the
	 * column of its messages in <tt>Print</tt>
	 * @param from One2OneChannel[] holding the release channel of each
	 * client, indexed by the client's id
	 * @param to Any2OneChannel on which every client writes its request
	 */
	public MultiSyncControlSimple(String name, One2OneChannel[] from,
			Any2OneChannel to) {
		this.name = name;
		this.from = from;
		this.to = to;
	}

	/**
	 * Gathers one request from each client, then releases every client.
	 */
	public void run() {
		// Reads exactly from.length requests, one per client; the ids are only printed, so the
		// count alone ends this phase.
		for (int n = 0; n < from.length; n++) {
			// A request that is not an Integer throws ClassCastException, and a null one throws
			// NullPointerException.
			int k = ((Integer) to.read()).intValue();
			Print.print(name + ": request from " + k, MultiSyncControlSimple.class, name);
		}
		Print.print(name + ": synchronised", MultiSyncControlSimple.class, name);
		// Each write waits until client k reads from[k], so clients are released one by one in id
		// order.
		for (int k = 0; k < from.length; k++) {
			from[k].write(name);
			Print.print(name + ": released " + k, MultiSyncControlSimple.class, name);
		}
	}
}
