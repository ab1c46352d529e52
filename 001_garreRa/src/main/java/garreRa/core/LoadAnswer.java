/*
 * Records a load step as a StepAnswer: the loaded program term together with the specification
 * string. Only the constructor sets them, since both setters are private.
 */
package garreRa.core;

import net.sourceforge.elnolin.base.ast.Term;

public class LoadAnswer implements StepAnswer {
	private Term programaCarregado;
	private String especificacao;
	
	public LoadAnswer(Term programaCarregado, String especificacao){
		this.setProgramaCarregado(programaCarregado);
		this.setEspecificacao(especificacao);
	}

	public Term getProgramaCarregado() {
		return programaCarregado;
	}

	private void setProgramaCarregado(Term programaCarregado) {
		this.programaCarregado = programaCarregado;
	}

	public String getEspecificacao() {
		return especificacao;
	}

	private void setEspecificacao(String especificacao) {
		this.especificacao = especificacao;
	}
}
