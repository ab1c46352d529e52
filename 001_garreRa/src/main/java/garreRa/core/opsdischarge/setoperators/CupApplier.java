/*
 * Computes the union of two set expressions, where either operand may also be a joker. A joker is
 * first wrapped as a one-element set holding a reference named after it. Both operands then pass
 * through the shared normalizing conversion, their element sets are merged, and the merged set is
 * rebuilt as a set expression.
 */
package garreRa.core.opsdischarge.setoperators;

import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;

import java.util.HashSet;

import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;

public class CupApplier extends OperadorBinarioConjuntos<Expr> {

	@Override
	public Expr apply(Expr conj1, Expr conj2) throws CannotEvaluateException {
		
		// The wrapping is needed because transformarRepresentacao reads a bare joker as an empty
		// set, so without it the joker would drop out of the union.
		if(conj1 instanceof JokerExpr)
		{
			JokerExpr jE = (JokerExpr)conj1;
			
			CircusPatternFactory factory =new CircusPatternFactoryImpl();
			
			ZName name=factory.createZName();
			
			// The reference takes the joker's name when it has one and falls back to its id
			// otherwise.
			if(jE.getName()==null)
				{
				name = factory.createZName(jE.getId(), factory.createZStrokeList(), null);
				}
				
			else
			{
				name = factory.createZName(jE.getName(), factory.createZStrokeList(), null);
			}
			
			ZExprList lista = factory.createZExprList();
			
			RefExpr ref = factory.createRefExpr(name, lista, Boolean.valueOf(false), Boolean.valueOf(false));
			
			SetExpr set = factory.createSetExpr(factory.createZExprList());
			
			set.getZExprList().add(ref);
			
			conj1 = set;			
		}
		
		if(conj2 instanceof JokerExpr)
		{
			
			JokerExpr jE = (JokerExpr)conj2;
			
			CircusPatternFactory factory =new CircusPatternFactoryImpl();
			
			ZName name=factory.createZName();
			
			if(jE.getName()==null)
				{
				name = factory.createZName(jE.getId(), factory.createZStrokeList(), null);
				}
				
			else
			{
				name = factory.createZName(jE.getName(), factory.createZStrokeList(), null);
			}
			
			ZExprList lista = factory.createZExprList();
			
			RefExpr ref = factory.createRefExpr(name, lista, Boolean.valueOf(false), Boolean.valueOf(false));
			
			SetExpr set = factory.createSetExpr(factory.createZExprList());
			
			set.getZExprList().add(ref);
			
			conj2 = set;	
			
		}

	    
		HashSet<Expr> c1 = transformarRepresentacao(conj1);
		
		HashSet<Expr> c2 = transformarRepresentacao(conj2);
		
		// Elements equal after normalization appear once, so {a, b} with {b, c} gives {a, b, c}.
		c1.addAll(c2);	

		
		
		return tranformarRepresentacao(c1);
		

	}

}
