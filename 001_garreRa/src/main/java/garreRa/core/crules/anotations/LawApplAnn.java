package garreRa.core.crules.anotations;

import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.util.BindingGetterVisitor;
import garreRa.util.Pair;

import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/**
 * Annotation of a joker of a law that works out the joker's value when the law is applied, so
 * the user is not asked for it. CRulesUtils runs it when the annotated joker is still without a
 * value in the term the law builds. An annotation keeps no state: the law that holds it is
 * applied many times.
 */
public abstract class LawApplAnn {

	protected CircusPatternFactory factory = new CircusPatternFactoryImpl();

	/**
	 * Adds to unificacao the bindings the law needs and returns the jokers it settled, which the
	 * user is then not asked for.
	 * 
	 * @param parametro
	 *            the annotated joker, as found in the built term
	 */
	public abstract Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao, Term parametro,
			LawAnswer resposta) throws Exception;

	/** The term bound to the joker of that name, or null. */
	protected Term findOriginal(String jokerName, Set<Binding> unificacao) {
		for (Binding ligacao : unificacao) {
			Pair<String, Term> valor = BindingGetterVisitor.getMap(ligacao);
			if (valor.getFirst().equals(jokerName))
				return valor.getSecond();
		}
		return null;
	}

	/**
	 * The body with every call of nome replaced by novo, except inside a recursion of the body that
	 * binds nome again: its calls are its own.
	 */
	protected CircusAction trocarChamadas(Name nome, Term novo, Term corpo) {
		Term chamada = factory.createCallAction(nome);
		return (CircusAction) corpo.accept(new TermVisitor<Term>() {
			@Override
			public Term visitTerm(Term termo) {
				if (termo.equals(chamada))
					return novo;
				if (termo instanceof MuAction && ((MuAction) termo).getName().equals(nome))
					return termo;
				return VisitorUtils.visitTerm(this, termo, true);
			}
		});
	}
}
