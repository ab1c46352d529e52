/*
 * Abstract base for tactics over a ListaTaticas of operand tactics, kept in a single field with
 * accessors.
 */
package garreRa.Tactic.Principal;

public abstract class TaticaNaria extends TacticComponent {

	private static final long serialVersionUID = 4421580396710089500L;
	private ListaTaticas taticas;

	public ListaTaticas getTaticas() {
		return taticas;
	}

	public void setTaticas(ListaTaticas tatica) {
		this.taticas = tatica;
	}
}
