/*
 * Wires four clients, two multi-synchronisation controls and an environment, then runs all seven
 * in parallel. Each client gets its own input channel from each control, all clients share one
 * write channel per control, and each client's interrupt channel is fed by the environment for use
 * in the b synchronisation.
 */
package test;

import jcircusutil.multisync.MultiSyncControlSimple;

import jcsp.lang.Any2OneChannel;
import jcsp.lang.CSProcess;
import jcsp.lang.One2OneChannel;
import jcsp.lang.Parallel;

/**
 * Main class to start and test two multi-synchronised channels.
 *
 */
public class SimpleTest {
	
	public static void main(String[] args) {	
		// CREATION OF INTERACTION CHANNELS.
		One2OneChannel [] from_a = One2OneChannel.create(4);
		// Slot i of each array goes to the client with id i, matching the Cte client constants.
		One2OneChannel [] from_b = One2OneChannel.create(4);
		
		Any2OneChannel to_a = new Any2OneChannel();
        Any2OneChannel to_b = new Any2OneChannel();

        Any2OneChannel [] interrupt = Any2OneChannel.create(4);

		// CLIENTS INSTANTIATED.
		Client client0 = 
			new Client("0", 
				from_a[Cte.CLIENT_0], 
				to_a, 
				from_b[Cte.CLIENT_0], 
				to_b,
				interrupt[Cte.CLIENT_0],
				new Integer(0));

		Client client1 = 
			new Client("1", 
				from_a[Cte.CLIENT_1], 
				to_a, 
				from_b[Cte.CLIENT_1], 
				to_b, 
				interrupt[Cte.CLIENT_1],
				new Integer(1));
		
		Client client2 = 
			new Client("2", 
				from_a[Cte.CLIENT_2], 
				to_a, 
				from_b[Cte.CLIENT_2], 
				to_b, 
				interrupt[Cte.CLIENT_2],
				new Integer(2));

		Client client3 =  
			new Client("3", 
				from_a[Cte.CLIENT_3], 
				to_a, 
				from_b[Cte.CLIENT_3], 
				to_b, 
				interrupt[Cte.CLIENT_3],
				new Integer(3));

		// MULTI SYNCHRONISING CONTROLS INSTANTIATED.
		MultiSyncControlSimple control_a = new MultiSyncControlSimple(Cte.CNAME_A,
			 from_a,
			to_a);
		MultiSyncControlSimple control_b = new MultiSyncControlSimple(Cte.CNAME_B,
			from_b,
			to_b);

		
		// ENVIRONMENT THAT KEEPS WRITING ON THE INTERRUPT CHANNELS.
		Environment environment = new Environment(interrupt);

   		Parallel par = new Parallel(new CSProcess[]{client0, 
   													client1, 
   													client2,
   													client3, 
   													control_a, 
   													control_b,
   													environment});
   	    // Parallel.run returns only when every process ends, and the environment loops forever, so
   	    // main does not return.
   	    par.run();
	}
}
