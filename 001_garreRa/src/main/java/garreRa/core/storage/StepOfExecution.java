package garreRa.core.storage;

import garreRa.core.StepAnswer;

import java.io.Serializable;

import net.sourceforge.elnolin.base.ast.Term;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * One step of a development, as kept in its history: what the step was, as the user reads it,
 * the answer it recorded, and the program it left, or null when it left the program as it was
 * (a comment), so that undoing and redoing steps gives the program back.
 */
@XStreamAlias("Step")
public class StepOfExecution implements Serializable {

	/**
	 * A fixed serialVersionUID keeps saved steps readable after recompiling, as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = 4706232315628340561L;

	private final String descricao;
	private final StepAnswer resposta;
	private final Term programa;

	/**
	 * programa may be null when the step kept the program; nothing here checks the other
	 * arguments.
	 */
	public StepOfExecution(String descricao, StepAnswer resposta, Term programa) {
		this.descricao = descricao;
		this.resposta = resposta;
		this.programa = programa;
	}

	public StepAnswer getResposta() {
		return resposta;
	}

	/** The program after the step, or null when the step did not change it. */
	public Term getPrograma() {
		return programa;
	}

	/** The description, e.g. "load examples/buffer.tex". */
	@Override
	public String toString() {
		return descricao;
	}
}
