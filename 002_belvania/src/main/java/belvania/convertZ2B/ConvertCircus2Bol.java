/*
 * Turns a parsed term into a predicate or expression tree by passing it to one of two
 * sub-converters, and both of them call back into this object. Each conversion resets the shared
 * trace buffer and the identifier list, so read them after one conversion and before the next one
 * starts.
 */
package belvania.convertZ2B;

import java.util.LinkedList;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Pred;

import belvania.bol.BIdentifier;
import belvania.bol.Expression;
import belvania.bol.Predicate;

public class ConvertCircus2Bol implements TermVisitor
{
	private ConvertCircus2BolExpr exprConversor=new ConvertCircus2BolExpr(this);
	private ConvertCircus2BolPred predConversor=new ConvertCircus2BolPred(this);
	private StringBuffer percurso=new StringBuffer();
	private LinkedList<BIdentifier> identificadores = new LinkedList<BIdentifier>();
	
	/**
	 * @return the exprConversor
	 */
	public ConvertCircus2BolExpr getExprConversor() {
		return exprConversor;
	}

	/**
	 * @return the predConversor
	 */
	public ConvertCircus2BolPred getPredConversor() {
		return predConversor;
	}
	
	public StringBuffer getPercurso(){
		return this.percurso;
	}
	
	public Object visitTerm(Term term){
		// This reset happens before dispatch, so a failed conversion still leaves empty, fresh
		// state behind.
		percurso=new StringBuffer();
		identificadores.clear();
		try{
			if(term instanceof Pred)
				return (Predicate) term.accept(predConversor);
			if(term instanceof Expr)
				return (Expression) term.accept(exprConversor);
		}catch(Exception e){
			// Any exception, including a failed cast, is printed and the method falls through to
			// return null, as it also does for a term that is neither a predicate nor an
			// expression.
			e.printStackTrace();
		}
		return null;
	}
	
	public LinkedList<BIdentifier> getIdentificadores(){
		return this.identificadores;
	}
	
	public void insertIdentifier(BIdentifier idt){
		
		// Identifiers are compared by their value string, so a later identifier with the same text
		// is dropped and the first object is kept.
		String str=idt.getValue();
		boolean jaInserido=false;
		for (BIdentifier id : identificadores) {
			if(str.equals(id.getValue()))
				jaInserido=true;
		}
		if(!jaInserido)
			identificadores.add(idt);
	}

}
