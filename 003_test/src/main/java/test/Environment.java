package test;

import jcsp.lang.Any2OneChannel;
import jcsp.lang.CSProcess;
import jcsp.lang.Parallel;

/**
 * Simulates the environment: it keeps writing on every channel of the
 * alphabet, each channel being served by its own process in parallel.
 *
 */
public class Environment implements CSProcess 
{
	private Any2OneChannel[] alphabet;
    
	public Environment(Any2OneChannel[] alphabet)
	{
		this.alphabet = alphabet;
	}
	
	public void run()
	{
		CSProcess []envs = new CSProcess[alphabet.length]; 
		for(int i = 0; i<alphabet.length; i++) {
			// Each channel gets its own process so a write blocked on one channel does not hold up
			// the others.
			class EnvChannel implements CSProcess
	    	{
	    		private int index;
	    		
	    		public EnvChannel(int i)
	    		{
	    			index = i;
	    		}
	    		
	    		private void env()
	    		{
	    			while (true) {
	    				// Only a synchronisation is signalled, so null is written; the call blocks
	    				// until the reader takes it.
	    				alphabet[index].write(null);
	    				System.out.println("Environment performed event "+ index);
	    				// Repeats after every event, so this process never returns.
	    			}
	    		}
	    		
	    		public void run()
	    		{
	    			env();	
	    		}
	    	}
		
			envs[i] = new EnvChannel(i);
		}
		
        Parallel intl = new Parallel(envs);
	    intl.run();
	}
}
