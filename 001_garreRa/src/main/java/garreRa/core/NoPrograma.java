/*
 * Wraps a program term with its starting and ending line numbers and a flag for whether laws may
 * be applied to it. Both constructors set the flag to true. Line numbers are fixed at construction
 * and stay zero under the one-argument constructor.
 */
package garreRa.core;

import net.sourceforge.elnolin.base.ast.Term;

public class NoPrograma {
	private Term programa_;
	private boolean aplicarLei_;
	private int linhaInicial;
	private int linhaFinal;

	public NoPrograma(Term programas, int lInicial, int lFinal) {
		this(programas);
		this.setLinhaInicial(lInicial);
		this.setLinhaFinal(lFinal);

	}

	/**
	 * The term and the flag can still be changed later through their public setters.
	 */
	public NoPrograma(Term programas) {
		this.programa_ = programas;
		this.aplicarLei_ = true;
	}

	public Term getPrograma() {
		return this.programa_;
	}

	public void setPrograma(Term programa) {
		this.programa_ = programa;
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

	public boolean aplicarLei() {
		return aplicarLei_;
	}

	public void setAplicarLei(boolean pode) {
		aplicarLei_ = pode;
	}

}
