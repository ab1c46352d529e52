package garreRa.Tactic.Principal;

/**
 * Base for tactics that wrap one inner tactic.
 */
public abstract class TaticaUnaria extends TacticComponent {

	private static final long serialVersionUID = -5898004322845086631L;
	private TacticComponent tactic;

	public TacticComponent getTactic() {
		return tactic;
	}

	public void setTactic(TacticComponent tatic) {
		tactic = tatic;
	}

}
