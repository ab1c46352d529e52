package garreRa.core.crules.utils;

import garreRa.core.util.ChildrenTermExtractor;
import garreRa.util.Pair;

import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusNameSet;
import net.sourceforge.elnolin.circus.visitor.CallActionVisitor;
import net.sourceforge.elnolin.circus.visitor.CircusChannelSetVisitor;
import net.sourceforge.elnolin.circus.visitor.CircusNameSetVisitor;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.visitor.RefExprVisitor;

/**
 * Classe que busca todas as referências a nomes dentro de uma termo. Retorna os
 * nomes encontrados associados a essas referências. Ela se baseia nas classes
 * <code>RefExpr</code>, <code>CallAction</code>, <code>CircusChannelSet</code>
 * e <code>CircusNameSet</code>, fornecedoras das referências a nomes.
 */
public class NamesFinder implements TermVisitor<List<Pair<ZName, Term>>>,
		CircusChannelSetVisitor<List<Pair<ZName, Term>>>,
       CallActionVisitor<List<Pair<ZName, Term>>>,
       RefExprVisitor<List<Pair<ZName, Term>>>,
       CircusNameSetVisitor<List<Pair<ZName, Term>>> {


	/**
	 * Acha todos os nome dentro da AST
	 * @param ast Àrvore do termo
	 * @return Lista de pares nome-expr/statement das referências onde ele é usado
	 */
	public static List<Pair<ZName, Term>>  findAllName(Term ast)  {
		// A new visitor is built for each call and keeps no state, so the result is only the list
		// the traversal builds.
		NamesFinder visitor = new NamesFinder();
		return ast.accept(visitor);
	}

	/**
	 * Método visitor padrão
	 */
	@Override
	public List<Pair<ZName, Term>> visitTerm(Term term) {
		// This is the default case. It gathers pairs from every child in traversal order, so a
		// name used twice gives two pairs, and a term with no children gives an empty list.
		List<Term> filhos = ChildrenTermExtractor.extrairFilhos(term);
		List<Pair<ZName, Term>> result = new LinkedList<>();

		for (Term filho : filhos) {
			result.addAll(filho.accept(this));
		}

		return result;
	}

	/**
	 * Método visitor específico para ChannelSet. Considera apenas o caso em que
	 * a expressão do conjunto é uma referência a um <code>ZName</code>; os
	 * filhos do conjunto não são visitados.
	 */
	@Override
	public List<Pair<ZName, Term>> visitCircusChannelSet(
			CircusChannelSet channelSet) {
		// Only a set whose expression is a RefExpr with a ZName gives a pair. Any other set
		// expression gives an empty list, and names nested inside it are not found because its
		// children are not visited.
		Expr cs = channelSet.getExpr();

		List<Pair<ZName, Term>> result = new LinkedList<>();
		if (cs instanceof RefExpr){
			if (((RefExpr) cs).getName() instanceof ZName) {
				ZName nome = ((RefExpr) cs).getZName();
				CircusChannelSet classeNome = channelSet;

				Pair<ZName, Term> parNome = new Pair<>(nome, classeNome);

				result.add(parNome);
			}
		}

		return result;
	}

	@Override
	/**
	 * Método visitor para nomes de call actions.
	 * @param callAction <code>CallAction</code> que será examinada.
	 * @return Pares con nomes encontrados.
	 */
	public List<Pair<ZName, Term>> visitCallAction(
			CallAction callAction) {
		// The pair points to the call action itself rather than to a child, so a caller can
		// replace the whole call. A name that is not a ZName gives nothing.
		List<Pair<ZName, Term>> result = new LinkedList<>();
		if (callAction.getName() instanceof ZName) {
			Pair<ZName, Term> parNome = new Pair<>(callAction.getZName(), callAction);

			result.add(parNome);
		}

		return result;
	}

	@Override
	public List<Pair<ZName, Term>> visitRefExpr(RefExpr refExpr) {
		// Reference expressions are leaves for this search, so their children, such as generic
		// arguments, are not visited.
		List<Pair<ZName, Term>> result = new LinkedList<>();
		if (refExpr.getName() instanceof ZName) {
			result.add(new Pair<ZName, Term>(refExpr.getZName(),
					(RefExpr) refExpr));
		}

		return result;
	}

	@Override
	public List<Pair<ZName, Term>> visitCircusNameSet(
			CircusNameSet nameSet) {
		// Same rule as channel sets: the pair carries the name set as the term where the name is
		// used.
		List<Pair<ZName, Term>> result = new LinkedList<>();

		Expr cs = nameSet.getExpr();
		if (cs instanceof RefExpr){
			RefExpr ref = (RefExpr) cs;
			if (ref.getName() instanceof ZName) {
				Pair<ZName, Term> parNome = new Pair<ZName, Term>(ref.getZName(),
						nameSet);
				result.add(parNome);
			}
		}

		return result;
	}
}
