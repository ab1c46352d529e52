package garreRa.core;

import garreRa.core.util.POLog;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.zpatt.ast.Sequent;
import net.sourceforge.elnolin.zpatt.ast.SequentList;

/**
 * Classe que ira salvar o resultado da aplicacao de uma lei
 */
public class LawAnswer implements StepAnswer {

	/**
	 * Holds the resulting program of the applied law.
	 */
	private Term progResultante_; // progResultante

	private Term novaAST;
	
	/**
	 * ops: representa as obrigacoes de prova criadas pela aplicacao de
	 * uma lei
	 */
	private List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> ops;

	/**
	 * Valores utilizados para validar DEFINICOES_VARIAVEIS e
	 * INCREMENTO_VARIAVEIS
	 */
	private List<String> parametrosUtilizados;

	private CircusLaw leiAplicada;

	/**
	 * Starts with empty, writable lists, so getOps and getParametrosUtilizados never return null
	 * for objects built this way.
	 */
	public LawAnswer() {
		this.setParametrosUtilizados(new LinkedList<String>());
		this.setOps(new ArrayList<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>>());
	}

	public LawAnswer(Term prog, Term progEquivalente, Term ast,
			SequentList opsNormais, Spec antigaAST) {
		// Must run first: iniciarOPs adds to the list this() creates, and without it getOps would
		// be null.
		this();
		this.setProgResultante(prog);
		this.iniciarOPs(opsNormais);
		this.setNovaAST(ast);

	}

	/**
	 * Indica qual e o programa resultante da aplicacao de uma lei
	 * 
	 * @param prog
	 *            : Prog Resultante
	 */
	public void setProgResultante(Term prog) {
		this.progResultante_ = prog;
	}

	/**
	 * Retorna o Prog Resultante
	 * 
	 * @return prog: Prog Resultante
	 */
	public Term getProgResultante() {
		return this.progResultante_;
	}
	

	public Term getNovaAST() {
		return novaAST;
	}

	public void setNovaAST(Term novaAST) {
		this.novaAST = novaAST;
	}

	/**
	 * Retorna as OPs da solucao de uma lei
	 * 
	 * @return ops : OPs a partir da aplicacao de uma lei
	 */
	public List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> getOps() {
		// Returns the live list, so changes made by callers show in this answer.
		return ops;
	}

	private void setOps(List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> ops) {
		this.ops = ops;
	}
	
	/**
	 * Retorna os parametros utilizados para obrigacoes de prova de
	 * DEFINICAO_VARIAVEIS ou INCREMENTO_VARIAVEIS
	 */
	public List<String> getParametrosUtilizados() {
		return parametrosUtilizados;
	}

	/**
	 * Coloca os parametros utilizados para obrigacoes de prova de
	 * DEFINICAO_VARIAVEIS ou INCREMENTO_VARIAVEIS
	 */
	public void setParametrosUtilizados(List<String> parametrosUtilizados) {
		this.parametrosUtilizados = parametrosUtilizados;
	}

	/**
	 * Both stay 0 until their setters are called.
	 */
	private int linhaInicial;
	private int linhaFinal;

	public CircusLaw getLeiAplicada() {
		return leiAplicada;
	}

	public void setLeiAplicada(CircusLaw leiAplicada) {
		this.leiAplicada = leiAplicada;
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

	/**
	 * Appends to the obligations already present and does not clear them. Each sequent is paired
	 * with null as its second sequent, the type OP_CHECADA_NRECONHECIDA and a fresh POLog. A null
	 * list throws NullPointerException.
	 */
	public void iniciarOPs(SequentList opsNormais) {
		for (Sequent seq : opsNormais) {
			Pair<Sequent,Sequent> parOPs = new Pair<Sequent, Sequent>(seq, null);
			Pair<OPTipos, POLog> parOPTipoLog = new Pair<OPTipos, POLog>(
					OPTipos.OP_CHECADA_NRECONHECIDA, new POLog());
			Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>> aAdicionar = new Pair<Pair<Sequent,Sequent>, Pair<OPTipos,POLog>>(parOPs, parOPTipoLog);
			getOps().add(aAdicionar);
		}
	}

}
