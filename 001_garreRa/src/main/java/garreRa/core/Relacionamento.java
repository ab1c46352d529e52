/*
 * Links a line range, given by a starting and an ending line, to a program node. The no-argument
 * constructor leaves both lines at zero and the node null until the setters are called.
 */
package garreRa.core;

public class Relacionamento {
	private int linhaInicial_;
	private int linhaFinal_;
	private NoPrograma noPrograma_;

	public Relacionamento() {
	}
	
	public Relacionamento(int linhaI, int linhaF, NoPrograma prog){
		this.linhaInicial_ = linhaI;
		this.linhaFinal_ = linhaF;
		this.noPrograma_ = prog;
	}
	
	public int getLinhaInicial(){
		return this.linhaInicial_;
	}
	public int getLinhaFinal(){
		return this.linhaFinal_;
	}
	public NoPrograma getNoPrograma(){
		return this.noPrograma_;
	}
	
	public void setLinhaInicial(int linhaI){
		this.linhaInicial_ = linhaI;
	}
	
	public void setLinhaFinal(int linhaF){
		this.linhaFinal_ = linhaF;
	}
	
	public void setNoPrograma(NoPrograma prog) {
		this.noPrograma_ = prog;
	}

}
