/*
 * Marker interface without methods that the step answer classes implement.
 */
package garreRa.core;

public interface StepAnswer {

}
