/*
 * Holds the outcome of applying a tactic. The Vector of answers is given at construction, and the
 * applied tactic, the resulting program term and an integer program id are set afterwards through
 * setters. Until they are set, the tactic and term are null and the id is zero.
 */
package garreRa.Tactic.Util;

import garreRa.Tactic.Principal.Tatica;

import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;

public class TacticAnswer {
	static final long serialVersionUID = -6375433679682543127L;
	private Vector respostas;

	private int idProgramaAplicado;

	public TacticAnswer(Vector respostas_){
		// Stores the given Vector reference as is, without copying it.
		this.setRespostas(respostas_);
	}

	private Tatica taticaAplicada;
 
	private Term progResultante_;
	
	public Tatica getTaticaAplicada() {
		return taticaAplicada;
	}

	public void setTaticaAplicada(Tatica taticaAplicada) {
		this.taticaAplicada = taticaAplicada;
	}

	
	public Term getProgResultante_() {
		return progResultante_;
	}

	public void setProgResultante_(Term progResultante) {
		this.progResultante_ = progResultante;
	}

	public Vector getRespostas() {
		return respostas;
	}

	public void setRespostas(Vector respostas) {
		this.respostas = respostas;
	}

	public int getIdProgramaAplicado() {
		return idProgramaAplicado;
	}

	public void setIdProgramaAplicado(int idProgramaAplicado) {
		this.idProgramaAplicado = idProgramaAplicado;
	}

}
