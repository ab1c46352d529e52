package garreRa.core.opsdischarge.setoperators;

import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.RefExpr;

public class SubseteqApplier extends OperadorBinarioConjuntos<Boolean> {

	@Override
	public Boolean apply(Expr c1, Expr c2) throws CannotEvaluateException {
		Set<Expr> conj1 = transformarRepresentacao(c1);
		Set<Expr> conj2 = transformarRepresentacao(c2);
				
		// Exact test: every normalised element of conj1 must equal some element of conj2.
		boolean resultado = conj2.containsAll(conj1);
        
        // Fall back to comparing the printed reference names
        if(!resultado && conj1.size() > 0 ){
        	
        	int res =0;
        	
        	for(Expr expr : conj1){
        		Set<Expr> con1 = new HashSet<Expr>();
        		
        		// In the fallback every element of conj1 must be a reference, or a
        		// ClassCastException escapes.
        		RefExpr ref2 = (RefExpr)expr;
        		String nome2 = ref2.getZName()+"";
        		
        		con1.add(expr);
        	
        		for(Expr expr2: conj2){
        		
        			if(expr2 instanceof RefExpr){
        		
        				RefExpr ref = (RefExpr)expr2;		
        				String nome = ref.getZName()+"";
        			
        				if (nome.equals(nome2)) {
        					res++;
        					break;
        				}
        			}
        		}
        	}
        	// res counts each conj1 name that equals some conj2 name; with two elements
        	// each matched once, res is 2 and the subset holds.
        	if (res == conj1.size())
        		resultado = true;
        }
        return resultado;
	}
}
