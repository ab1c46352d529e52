/*
 * Base for binary set operators whose result type is T. Subclasses implement apply on two
 * operands, and the tuple overloads unpack a pair and call it. The static helpers convert between
 * set expressions and Java sets: transformarRepresentacao reads and normalizes elements, and
 * tranformarRepresentacao rebuilds an expression from a set.
 */
package garreRa.core.opsdischarge.setoperators;

import garreRa.core.opsdischarge.NormalASTForComparisonGenerator;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.impl.SchExprImpl;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;

public abstract class OperadorBinarioConjuntos<T> {
	
	/**
	 * Accepts a SetExpr, a channel set, a reference or a joker; any other expression raises
	 * CannotEvaluateException with a message naming it.
	 */
	public static HashSet<Expr> transformarRepresentacao(Expr c) throws CannotEvaluateException {
		HashSet<Expr> result = new HashSet<Expr>();
		
		if (c instanceof SetExpr) {
			result.addAll(((SetExpr)c).getZExprList());
		}
		else {
			if (c instanceof BasicChannelSetExpr)	{
				// For a channel set, the channel expression of each communication is taken as an
				// element.
				for (Object obj : ((BasicChannelSetExpr)c).getCircusCommunicationList()) {
					result.add(((Communication) obj).getChannelExpr());
				}				
			}
			else {
				// References and jokers are treated as empty sets
				if ((c instanceof RefExpr) || (c instanceof JokerExpr)) {
				}
				else 
					throw new CannotEvaluateException(("Express\ufffdo " + c + " n\ufffdo " + "referencia um conjunto v\ufffdlido"));
			}
		}	
		
		HashSet<Expr> aRetornar = new HashSet<Expr>();
			
		// Normalizing into a fresh HashSet makes elements that are equal after normalization
		// collapse into one entry.
		for (Expr expressao : result) {
			aRetornar.add((Expr) NormalASTForComparisonGenerator.gerarFormaNormal(expressao));
		}
		
		return aRetornar;
		
	}
	
	public static Expr tranformarRepresentacao(Set<Expr> c) {
		Expr result;
		
		// An empty set is built through OPsDischargeUtils.criarConjuntoVazio. A non-empty set
		// keeps the HashSet's iteration order, which is unspecified.
		if (!c.isEmpty())
		{
			CircusPatternFactory factory =new CircusPatternFactoryImpl();
			ZExprList lista = factory.createZExprList();
			lista.addAll(c);
			result = factory.createSetExpr(lista);
		}
		else 
			result = OPsDischargeUtils.criarConjuntoVazio();
		
		return result;
	}

	
	public T apply(TupleExpr tupla) throws CannotEvaluateException {
		
		try {

			ZExprList args = tupla.getZExprList();
			
			if(args.get(0) instanceof ZSchText)
			{
				ZSchText text = (ZSchText) args.get(0);
				
				ZDeclList listZD = ((ZSchText) text).getZDeclList();
				
				
				for(Decl decl : listZD )
				{
					VarDecl var = (VarDecl) decl;
				
					var.getExpr();
					Expr nameList = (Expr) var.getNameList();
				}
				
			}
			
			if(args.get(0) instanceof SchExprImpl)
			{
				System.out.println("teste");
			}
			
			// The first two tuple components are the operands; a tuple with fewer raises
			// IndexOutOfBoundsException, reported as CannotEvaluateException.
			return apply(args.get(0),args.get(1));
		
		
		} catch (UnsupportedAstClassException e) 
			{
				throw new CannotEvaluateException(e);
			} catch (ClassCastException e) {
				throw new CannotEvaluateException(e);
			} catch (IndexOutOfBoundsException e) {
				throw new CannotEvaluateException(e);
			}		
	}
	
	
	/**
	 * A non-tuple argument fails the cast and is reported as CannotEvaluateException.
	 */
	public T apply(Expr tupla) throws CannotEvaluateException {
		try {
			return apply((TupleExpr) tupla);
		}
		catch (ClassCastException e) {
			throw new CannotEvaluateException(e);
		}
	}

	/**
	 * Each subclass defines its operation on the two operands here.
	 */
	public abstract T apply(Expr conj1, Expr conj2) throws CannotEvaluateException;

}
