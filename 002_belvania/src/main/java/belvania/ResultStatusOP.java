/*
 * Lists four check outcomes, and their declaration order fixes each constant's ordinal().
 */
package belvania;

public enum ResultStatusOP {

	CHECKED_TRUE,
	CHECKED_FALSE,
	UNDETERMINED,
	SINTATIC_ERROR;
	
}
