/*
 * Pairs the outcome of inserting a paragraph with the paragraph term itself. Unlike the nearby
 * step answers it does not implement StepAnswer, and both of its fields stay mutable.
 */
package garreRa.core;

import net.sourceforge.elnolin.base.ast.Term;

public class InsertParagraphAnswer {
	private InsertParagraphStatus status;
	private Term paragrafo;
	
	public InsertParagraphAnswer(InsertParagraphStatus status, Term paragrafo){
		this.status = status;
		this.paragrafo = paragrafo;
	}

	public InsertParagraphStatus getStatus() {
		return status;
	}

	public void setStatus(InsertParagraphStatus status) {
		this.status = status;
	}

	public Term getParagrafo() {
		return paragrafo;
	}

	public void setParagrafo(Term paragrafo) {
		this.paragrafo = paragrafo;
	}
}
