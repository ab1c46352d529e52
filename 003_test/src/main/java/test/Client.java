package test;

import jcircusutil.multisync.MultiSyncClientSimple;

import jcsp.lang.AltingChannelInput;
import jcsp.lang.CSProcess;
import jcsp.lang.ChannelOutput;

/**
 * Tests the multi-synchronisation capabilities of
 * <tt>MultiSyncClientSimple</tt>.
 *
 * Client that takes part first in the synchronisation on channel a and then
 * in the synchronisation on channel b.
 *
 */
public class Client implements CSProcess {
	private String name;
	private AltingChannelInput from_a;
	private AltingChannelInput from_b;
	private ChannelOutput to_a;
	private ChannelOutput to_b;
	private AltingChannelInput interrupt;
	private Integer id;

	/**
	 * Creates a client of two different channels linked to the controls of 
	 * the a and b multi-synchronisations.
	 *
	 * @param name String representing the name of the client
	 * @param from_a AltingChannelInput representing the reading from channel a
	 * @param to_a ChannelOutput representing the writing on channel a
	 * @param from_b AltingChannelInput representing the reading from channel b
	 * @param to_b ChannelOutput representing the writing on channel b
	 * @param interrupt AltingChannelInput handed to the client of channel b
	 * @param id Integer representing a label, in this case, each client has a 
	 * unique id.
	 */
	public Client(String name, AltingChannelInput from_a,
			ChannelOutput to_a,
			AltingChannelInput from_b,
			ChannelOutput to_b,
			AltingChannelInput interrupt,
			Integer id) {
		this.name = name;
		this.from_a = from_a;
		this.to_a = to_a;
		this.from_b = from_b;
		this.to_b = to_b;
		this.interrupt = interrupt;
		this.id = id;
	}
	
	/**
	 * Runs the client of channel a and then the client of channel b, printing
	 * a message before, between and after them.
	 */
	public void run() {
		
		// The id is turned into a string to match Print's text lookup; a null id would throw here.
		Print.print("PRE", this.getClass(), id.intValue()+"");
		// Channel a's client gets null instead of an interrupt channel, so only the b
		// synchronisation is handed one; it runs to completion before the b client is built.
		MultiSyncClientSimple client = new MultiSyncClientSimple("a", from_a, to_a, null, id);
		client.run();
        Print.print("MID", this.getClass(), id.intValue()+"");
		// A fresh client is created for b so it uses the b channels and this client's interrupt
		// channel, keeping the same id.
		client = new MultiSyncClientSimple("b", from_b, to_b, interrupt, id);
		client.run();
        Print.print("POS", this.getClass(), id.intValue()+"");
	}
}
