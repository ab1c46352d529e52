/*
 * Tests whether a term occurs in a tree by equals comparison, checking each node before its
 * children and stopping at the first hit.
 */
package garreRa.core.crules.utils;

import garreRa.core.util.ChildrenTermExtractor;

import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;

/**
 * Essa classe determina inclusão de um termo com base na estrutura.
 */

public class ContainsTermTester implements TermVisitor<Boolean> {
	
	private Term aProcurar;
	
	public static boolean containsTerm(Term toTest, Term ast){
		ContainsTermTester visitor = new ContainsTermTester(toTest);
		return ast.accept(visitor);
	}

	public ContainsTermTester(Term toLookFor){
		setAProcurar(toLookFor);
	}
	
	public Term getAProcurar() {
		return aProcurar;
	}

	public void setAProcurar(Term procurar) {
		aProcurar = procurar;
	}

	@Override
	public Boolean visitTerm(Term termo) {
		// A node equal to the target answers true without visiting its children; a node that is
		// not equal and has no children answers false.
		if(termo.equals(this.getAProcurar())){
			return true;
		}else{
			List<Term> filhos = ChildrenTermExtractor.extrairFilhos(termo);
			for(Term filho : filhos){
				if(filho.accept(this)){
					return true;
				}
			}
		}
		return false;
	}
}
