/*
 * Records a comment insertion as a StepAnswer: the starting and ending line, the comment text and
 * an integer identifier. The constructor fills all four through the public setters, and callers
 * may use those same setters later to change any field.
 */
package garreRa.core;

public class InsertCommentAnswer implements StepAnswer {
	private int linhaInicial;
	private int linhaFinal;
	private String text;
	private int identificador;
	
	public InsertCommentAnswer(int linhaInicial, int linhaFinal, String text, int idt){
		this.setLinhaInicial(linhaInicial);
		this.setLinhaFinal(linhaFinal);
		this.setText(text);
		this.setIdentificador(idt);
	}
	
	public int getLinhaInicial() {
		return linhaInicial;
	}
	public void setLinhaInicial(int linhaInicial) {
		this.linhaInicial = linhaInicial;
	}
	public int getLinhaFinal() {
		return linhaFinal;
	}
	public void setLinhaFinal(int linhaFinal) {
		this.linhaFinal = linhaFinal;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}

	public int getIdentificador() {
		return identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

}
