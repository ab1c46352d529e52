package garreRa.Tactic.Principal;

import java.util.ArrayList;

/**
 * As taticas de uma tatica n-aria (TProgram, TIfFi), na ordem em que se aplicam.
 */
public class ListaTaticas extends ArrayList<TacticComponent> {

	private static final long serialVersionUID = 1682930495634120573L;

	/**
	 * Same as size(); TIfFi compares it with the number of guards.
	 */
	public int tam() {
		return size();
	}
}
