package garreRa.core.crules;

import garreRa.core.annotations.StatementSchExprAnn;
import garreRa.core.astmodifiers.ActionArgumentAnn;
import garreRa.core.astmodifiers.CommunicationArgumentAnn;
import garreRa.core.astmodifiers.ProcessArgumentAnn;
import garreRa.core.util.BindingGetterVisitor;
import garreRa.core.util.ClonerVisitor;
import garreRa.core.util.JokerNameGetterVisitor;
import garreRa.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/**
 * Instancia um padrao de lei: copia o padrao trocando cada joker pelo termo a que a unificacao o
 * ligou. Os jokers sem valor ficam no resultado: sao os parametros que a lei ainda pede.
 */
public class BuilderVisitor implements TermVisitor<Term> {

	/** O valor de cada joker, pelo nome do joker. */
	private final Map<String, Term> valores = new HashMap<String, Term>();

	/**
	 * Um novo termo; o padrao nao muda. Cada valor entra como uma copia, entao nenhum no e
	 * compartilhado com o programa nem aparece duas vezes no resultado. Os termos guardados nas
	 * anotacoes de argumento (de acao, processo, comunicacao, comando) tambem sao instanciados.
	 */
	public static Term build(Term padrao, Set<Binding> unificacao) {
		// Two bindings for the same joker name leave just one value. The HashSet order decides
		// which one, so it is not fixed.
		BuilderVisitor visitor = new BuilderVisitor();
		for (Binding ligacao : unificacao) {
			Pair<String, Term> valor = BindingGetterVisitor.getMap(ligacao);
			visitor.valores.put(valor.getFirst(), valor.getSecond());
		}
		return padrao.accept(visitor);
	}

	@Override
	public Term visitTerm(Term termo) {
		String joker = JokerNameGetterVisitor.getName(termo);
		// A joker is replaced whole, so its own children are never visited.
		if (joker != null)
			return valores.containsKey(joker) ? ClonerVisitor.cloneTerm(valores.get(joker)) : termo;
		Term result = VisitorUtils.visitTerm(this, termo, false);
		List<Object> anotacoes = result.getAnns();
		// The index loop puts each instantiated annotation back at the same position. Other
		// annotations stay as they are.
		for (int i = 0; i < anotacoes.size(); i++) {
			Object anotacao = anotacoes.get(i);
			if (anotacao instanceof ActionArgumentAnn)
				anotacoes.set(i, new ActionArgumentAnn((CircusAction) ((ActionArgumentAnn) anotacao).getTerm().accept(this)));
			else if (anotacao instanceof ProcessArgumentAnn)
				anotacoes.set(i, new ProcessArgumentAnn((CircusProcess) ((ProcessArgumentAnn) anotacao).getTerm().accept(this)));
			else if (anotacao instanceof CommunicationArgumentAnn)
				anotacoes.set(i, new CommunicationArgumentAnn((Communication) ((CommunicationArgumentAnn) anotacao).getTerm().accept(this)));
			else if (anotacao instanceof StatementSchExprAnn)
				anotacoes.set(i, new StatementSchExprAnn(((StatementSchExprAnn) anotacao).getTermo().accept(this)));
		}
		return result;
	}
}
