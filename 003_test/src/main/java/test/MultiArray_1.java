/*
 * Performs the same recursive conversions as the reflection test, with g's allocation moved into
 * createArray: g asks createArray for an empty array of matching String depth, then fills it,
 * recursing into each subarray.
 */
package test;

import java.lang.reflect.Array;
import java.util.Arrays;

public class MultiArray_1 {
	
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
		Object[] r = createArray(a);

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
	
	/**
	 * Finds the nesting depth by following element 0 down to a non-array, then wraps String one
	 * level less than that depth; a row of Integers gives String[n], and a null first element
	 * throws NullPointerException.
	 */
	public static Object[] createArray(Object[] a){
		Object obj = a; /* o objeto criado que iremos construir*/
		int dim = 0;

		while ( obj.getClass().isArray() ) { /* enquanto 'obj' for um array*/
			obj = ((Object[])obj)[0];
			dim ++;
		}

		obj = new String();
		while(dim != 1){
		     obj = Array.newInstance(obj.getClass(), 0);
		     dim--;
		}

		return (Object[]) Array.newInstance(obj.getClass(), a.length);
		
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
