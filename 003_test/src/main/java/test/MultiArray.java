/*
 * Converts a nested Integer array recursively: f doubles each Integer in a clone of the input, and
 * g builds a same-shaped array of Strings holding each Integer's decimal text, which main prints.
 */
package test;

import java.lang.reflect.Array;
import java.util.Arrays;

/**
 * Tests the creation, through Java reflection, of a multidimensional
 * array of a certain size.
 *
 */
public class MultiArray {
	
	public static Object[] f(Object[] a) {
		Object[] r = (Object[]) a.clone();
		for (int i = 0; i < a.length; i++) {
			Object elem = a[i];
			Object newElem = null;
			if (elem instanceof Object[]) {
				newElem = f((Object[]) elem);
			} else if (elem instanceof Integer) {
				newElem = new Integer(((Integer) elem).intValue() * 2);
			}
			r[i] = newElem;
		}
		return r;
	}
	
	public static Object[] g(Object[] a) {
		
		Object[] r;

		Object obj = a; /* o objeto criado que iremos construir*/
		int dim = 0;

		// Depth is counted along first elements only, so an empty array at any level throws
		// ArrayIndexOutOfBoundsException; for Integer[][] this gives dim 2, the loop below then
		// makes a String[] and r becomes a String[][] of length 2.
		while ( obj.getClass().isArray() ) { /* enquanto 'obj' for um array*/
			obj = ((Object[])obj)[0];
			dim ++;
		}

		obj = new String();
		while(dim != 1){
		     obj = Array.newInstance(obj.getClass(), 0);
		     dim--;
		}

		r = (Object[]) Array.newInstance(obj.getClass(), a.length);

		for (int i = 0; i < a.length; i++) {
			Object elem = a[i];
			Object newElem = null;
			if (elem instanceof Object[]) {
				newElem = g((Object[]) elem);
			} else if (elem instanceof Integer) {
				newElem = elem.toString();
			}
			r[i] = newElem;
		}
		return r;
	}
	
	public static void main(String[] args) throws Exception{
	Integer[][] a = 
		{ 
			{ new Integer(0), new Integer(2) }, 
			{ new Integer(1), new Integer(4), new Integer(3) } 
		};
		String[][] s = (String[][])g(a);
		System.out.println("s: " + Arrays.deepToString(s));
	}
}
