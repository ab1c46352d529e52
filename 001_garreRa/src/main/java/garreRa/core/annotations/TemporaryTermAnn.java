package garreRa.core.annotations;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * Marca um termo temporario, montado so para aplicar uma lei, que envolve um termo real do
 * programa: e o termo real que a aplicacao substitui na arvore.
 */
public class TemporaryTermAnn {
	/**
	 * The real term, which an application replaces in the tree, not the wrapper.
	 */
	private final Term realTerm;

	public TemporaryTermAnn(Term realTerm) {
		this.realTerm = realTerm;
	}

	public Term getRealTerm() {
		return realTerm;
	}
}
