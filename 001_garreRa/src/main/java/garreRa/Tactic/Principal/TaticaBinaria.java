/*
 * Abstract base for tactics with two operand components, a left and a right one, plus two boolean
 * flags, aplicaEsq and aplicaDir, all reached through getters and setters. It defines no apply of
 * its own, so subclasses supply it.
 */
package garreRa.Tactic.Principal;

public abstract class TaticaBinaria extends TacticComponent{

	private static final long serialVersionUID = 3317659332625044513L;
	private TacticComponent taticLeft;
	private TacticComponent taticRight;
	private boolean aplicaEsq;
	private boolean aplicaDir;
	
	public boolean isAplicaEsq() {
		return aplicaEsq;
	}

	public void setAplicaEsq(boolean aplicaEsq) {
		this.aplicaEsq = aplicaEsq;
	}

	public boolean isAplicaDir() {
		return aplicaDir;
	}

	public void setAplicaDir(boolean aplicaDir) {
		this.aplicaDir = aplicaDir;
	}

	public TacticComponent getTaticaDireita() {
		return taticRight;
	}

	public TacticComponent getTaticaEsquerda() {
		return taticLeft;
	}

	public void setTaticaDireita(TacticComponent taticRight) {
		this.taticRight = taticRight;
	}

	public void setTaticaEsquerda(TacticComponent taticLeft) {
		this.taticLeft = taticLeft;
	}

}
