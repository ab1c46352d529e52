/*
 * cloneTerm runs a new visitor over the term, and visitTerm passes all work to
 * VisitorUtils.visitTerm with the flag false. cloneTermRemovingRelationsStack then gives that copy
 * to RelationsUtils.removeStack. Each instance also keeps a StringWriter log, opened with a line
 * naming the instance and readable through getInfo.
 */
package garreRa.core.util;

import garreRa.core.relations.RelationsUtils;

import java.io.StringWriter;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;

/**
 * Clona termos, opcionalmente removendo a pilha de relações de refinamento
 * 
 */
public class ClonerVisitor implements TermVisitor<Term> {

	
	/**
	 * The cast is unchecked: if the visitor returned a term of another class, the
	 * ClassCastException would surface at the caller's assignment, not here.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Term> T cloneTerm(T term) {
		T result;
		ClonerVisitor cloner = new ClonerVisitor();
		
		result = (T) term.accept(cloner);
		return result;
	}
	

	public static <T extends Term> T cloneTermRemovingRelationsStack(
			T term) {
		T clone = cloneTerm(term);
		
		// Applied to the clone rather than to term, so removeStack works on the copy.
		RelationsUtils.removeStack(clone);
		
		return clone;
	}

	private StringWriter log;

	public ClonerVisitor() {
		setLog(new StringWriter());
		// Uses the instance's toString, so every log begins with a line naming that cloner.
		addMessage("Novo log do Cloner: " + this);
	}

	public String getInfo() {
		return getLog().toString();
	}
	
	private StringWriter getLog() {
		return log;
	}

	private void setLog(StringWriter log) {
		this.log = log;
	}

	private void addMessage(String msg) {
		getLog().append(msg + "\n");
	}

	@Override
	public Term visitTerm(Term termo) {
		return VisitorUtils.visitTerm(this, termo, false);
	}

}
