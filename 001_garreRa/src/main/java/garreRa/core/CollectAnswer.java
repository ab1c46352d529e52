/*
 * Records one collection step as a StepAnswer: the kind of item collected, the paragraph's name
 * and the collected term. The constructor sets all three, and the setters are private, so the
 * values cannot be changed from outside the class.
 */
package garreRa.core;

import net.sourceforge.elnolin.base.ast.Term;

public class CollectAnswer implements StepAnswer {
	private TipoColeta tipo;
	private String nomeParagrafo;
	private Term termoColetado;
	
	public CollectAnswer(TipoColeta tipo, String nomeParagrafo, Term termoColetado){
		this.setTipo(tipo);
		this.setNomeParagrafo(nomeParagrafo);
		this.setTermoColetado(termoColetado);
	}
	
	

	public TipoColeta getTipo() {
		return tipo;
	}

	private void setTipo(TipoColeta tipo) {
		this.tipo = tipo;
	}

	public String getNomeParagrafo() {
		return nomeParagrafo;
	}

	private void setNomeParagrafo(String nomeParagrafo) {
		this.nomeParagrafo = nomeParagrafo;
	}

	public Term getTermoColetado() {
		return termoColetado;
	}

	private void setTermoColetado(Term termoColetado) {
		this.termoColetado = termoColetado;
	}
}
