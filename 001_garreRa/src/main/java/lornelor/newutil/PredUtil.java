/*
 * Builds the conjunction of two predicates as a new AndPred, except that a FalsePred on either
 * side yields a new FalsePred instead.
 */
package lornelor.newutil;

import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.AndPred;
import net.sourceforge.elnolin.z.ast.FalsePred;
import net.sourceforge.elnolin.z.ast.Pred;

public class PredUtil {

	public static Pred unifyPreds(Pred pred1, Pred pred2) {
		Factory f = new Factory();
		if ((pred1 instanceof FalsePred) || 
				(pred2 instanceof FalsePred)) {
			return f.createFalsePred();
		}else{
			AndPred andpred = f.createAndPred();
			andpred.setLeftPred(pred1);
			andpred.setRightPred(pred2);
			return andpred;
		}
		
	}
	
}
