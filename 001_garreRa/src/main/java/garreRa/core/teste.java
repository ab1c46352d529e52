/*
 * Declares an empty public class; it holds no fields or methods.
 */
package garreRa.core;

public class teste {

}
