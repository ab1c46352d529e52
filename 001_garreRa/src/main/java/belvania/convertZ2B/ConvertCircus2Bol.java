/*
 * Converts one Z term, predicate or expression, into a belvania.bol object by handing it to one of
 * two visitors. Both visitors hold a reference back to this object and write to the trail buffer
 * and identifier list kept here. visitTerm clears both first, so afterwards they describe only the
 * latest term.
 */
package belvania.convertZ2B;

import java.util.Iterator;
import java.util.LinkedList;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Pred;

import belvania.bol.BIdentifier;
import belvania.bol.Expression;
import belvania.bol.Predicate;

public class ConvertCircus2Bol implements TermVisitor {
	private ConvertCircus2BolExpr exprConversor = new ConvertCircus2BolExpr(this);
	private ConvertCircus2BolPred predConversor = new ConvertCircus2BolPred(this);
	private StringBuffer percurso = new StringBuffer();
	private LinkedList<BIdentifier> identificadores = new LinkedList<BIdentifier>();
	
	public ConvertCircus2BolExpr getExprConversor() { return this.exprConversor; }
	public ConvertCircus2BolPred getPredConversor() { return this.predConversor; }
	public StringBuffer getPercurso() { return this.percurso; }
	
	public Object visitTerm(Term term) {
		this.percurso = new StringBuffer();
		this.identificadores.clear();
		// Any exception raised during conversion is caught and null is returned, as it is for a
		// term that is neither Pred nor Expr.
		try {
			if (term instanceof Pred) {
				return (Predicate)term.accept(this.predConversor);
			}
			else if (term instanceof Expr) {
				return (Expression)term.accept(this.exprConversor);
			}
		}
		catch (Exception e) {
		}
		return null;
	}
	
	public LinkedList<BIdentifier> getIdentificadores() {
		return this.identificadores;
	}
	
	/**
	 * Keeps only the first identifier for each value string, in insertion order; inserting "x"
	 * twice leaves one entry.
	 */
	public void insertIdentifier(BIdentifier idt) {
		String str = idt.getValue();
		boolean jaInserido = false;
		Iterator iterator = this.identificadores.iterator();
		while (iterator.hasNext()) {
			BIdentifier id = (BIdentifier)iterator.next();
			if (str.equals(id.getValue()))
				jaInserido = true;
		}
		if (!jaInserido) {
			this.identificadores.add(idt);
		}
	}

}
