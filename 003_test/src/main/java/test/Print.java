/*
 * Prints a message indented by a tab count chosen from the caller's class and id, so each control
 * and each client gets its own column in the interleaved output.
 */
package test;

import jcircusutil.multisync.MultiSyncClientSimple;
import jcircusutil.multisync.MultiSyncControlSimple;

public class Print {
	
	public static final int DIST = 3;

	public static void print(String s, Class cl, String id){
		int ntabs = 0;
		// Class and id pairs not listed here, such as Client.class, get no indent.
		if(cl.equals(MultiSyncControlSimple.class) && id.equals("a"))
			ntabs = 0;
		else if(cl.equals(MultiSyncControlSimple.class) && id.equals("b"))
			ntabs = 3;
		else if(cl.equals(MultiSyncClientSimple.class) && id.equals("0"))
			ntabs = 6;
		else if(cl.equals(MultiSyncClientSimple.class) && id.equals("1"))
			ntabs = 9;
		else if(cl.equals(MultiSyncClientSimple.class) && id.equals("2"))
			ntabs = 12;
		else if(cl.equals(MultiSyncClientSimple.class) && id.equals("3"))
			ntabs = 15;

		String tabs = "";
		for(int i = 0; i < ntabs; i++)
			tabs+="\t";
		System.out.println(tabs + s);
	}
}
