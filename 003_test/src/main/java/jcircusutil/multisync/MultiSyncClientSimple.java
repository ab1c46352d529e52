package jcircusutil.multisync;

import jcsp.lang.Alternative;
import jcsp.lang.AltingChannelInput;
import jcsp.lang.ChannelOutput;
import jcsp.lang.Guard;

import test.Print;

/**
 * Client of a multi-synchronisation run by a <tt>MultiSyncControlSimple</tt>.
 *
 * It asks for the event by writing its id on <tt>to</tt> and takes part in
 * it when the control releases it on <tt>from</tt>. While it waits it also
 * takes the environment's interrupts, if it has an interrupt channel.
 *
 */
public class MultiSyncClientSimple {
	/**
	 * The position of from in the guard array; priSelect returns it when the release is chosen.
	 */
	private static final int RELEASE = 0;

	private String name;
	private AltingChannelInput from;
	private ChannelOutput to;
	private AltingChannelInput interrupt;
	private Integer id;

	/**
	 * Creates a client of one multi-synchronised channel.
	 *
	 * @param name String representing the name of the channel
	 * @param from AltingChannelInput on which the control releases this client
	 * @param to ChannelOutput on which this client writes its request
	 * @param interrupt AltingChannelInput of the environment's interrupts, or
	 * null if this client takes none
	 * @param id Integer representing the client's index in the control's
	 * array of release channels
	 */
	public MultiSyncClientSimple(String name, AltingChannelInput from,
			ChannelOutput to, AltingChannelInput interrupt, Integer id) {
		this.name = name;
		this.from = from;
		this.to = to;
		this.interrupt = interrupt;
		this.id = id;
	}

	/**
	 * Sends the request and returns once the control has released this
	 * client, that is, once the synchronisation has happened.
	 */
	public void run() {
		print(name + ": request");
		// The request goes first; the control learns which client is ready from its id.
		to.write(id);
		if (interrupt == null) {
			// Blocks until released; the value read is discarded.
			from.read();
		} else {
			// The release comes first when both are ready, so interrupts
			// cannot hold the synchronisation up.
			Alternative alt = new Alternative(new Guard[] { from, interrupt });
			// Each round takes one interrupt, then waits again.
			while (alt.priSelect() != RELEASE) {
				interrupt.read();
				print(name + ": interrupt taken");
			}
			// Selecting a guard does not read from it, so the release must still be read to finish
			// the communication.
			from.read();
		}
		print(name + ": synchronised");
	}

	private void print(String text) {
		// id must not be null, or toString throws.
		Print.print(text, MultiSyncClientSimple.class, id.toString());
	}
}
