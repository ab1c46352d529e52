/*
 * Records a comment removal as a StepAnswer: a starting line, an ending line and an integer
 * identifier. The line range is fixed at construction through private setters, while the
 * identifier alone has a public setter and can be changed later.
 */
package garreRa.core;

public class RemoveCommentAnswer implements StepAnswer {
	private int linhaInicial;
	private int linhaFinal;
	private int identificador;
	
	public RemoveCommentAnswer(int lInicial, int lFinal, int id){
		this.setLinhaInicial(lInicial);
		this.setLinhaFinal(lFinal);
		this.setIdentificador(id);
	}

	public int getLinhaInicial() {
		return linhaInicial;
	}

	private void setLinhaInicial(int linhaInicial) {
		this.linhaInicial = linhaInicial;
	}

	public int getLinhaFinal() {
		return linhaFinal;
	}

	private void setLinhaFinal(int linhaFinal) {
		this.linhaFinal = linhaFinal;
	}

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}
	
	
}
