/*
 * Prints a stack trace for an exception built from the message, then ends the JVM with exit status
 * zero.
 */
package lornelor.newutil;

public class ExceptionUtil {

	public static void throwException(String message) {
		
			try {
				throw new Exception(message);
			} catch (Exception e) {
				e.printStackTrace();
				System.exit(0);
			}
			return;
		
	}
	
	public static void throwImplementationException(String methodname, Object object){
		throwException(methodname + " :: Please implement an else if for " + object.toString());
	}
}
