/*
 * Rewrites Z expressions, predicates and Circus actions by substituting given expressions for
 * declared parameter names, plus a few small expression helpers. The action walk in
 * actionWithUpdatedExpression dispatches on node type and recurses into sub-actions. It sends
 * guard predicates through predWithUpdatedExpressions and routes expressions through
 * exprContainsName and updateExpr, which match RefExprs by their whole name. Calls without a
 * MuCallAnn are resolved to their body, and arguments whose formal name appears in decls are
 * rewritten. Any node kind without a branch goes to ExceptionUtil, which ends the process.
 */
package lornelor.newutil;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import lornelor.anns.MuCallAnn;
import lornelor.parallelism.Consumer;

import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.AssignmentPairs;
import net.sourceforge.elnolin.circus.ast.BasicAction;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.CircusCommand;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.ParamAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.AndPred;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.FalsePred;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.NumExpr;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.ProdExpr;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.TruePred;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZNameList;

/**
 * Every member is static, and each method that builds nodes creates its own Factory and
 * FactoryUtil, so nothing is shared between calls.
 */
public class ExprUtil {
	
	/**
	 * 
	 * @param expr
	 * @return 0 if expr is $$SYNCH, 1 for any other reference, and the number of expressions in a product
	 */
	public static int sizeOfExpression(Expr expr){
		
		if (expr instanceof RefExpr){
			String name = ((RefExpr) expr).getZName().toString();
			if (name.equals("$$SYNCH")){
				return 0;
			}
			else {
				return 1;
			}
		}
		else if (expr instanceof ProdExpr){
			ZExprList exprlist = ((ProdExpr) expr).getZExprList();
			// A product A × B × C holds three factors in its list, so the size is 3.
			return exprlist.size();
		}
		
		// throwImplementationException exits the JVM, so the value returned below is never
		// observed by a caller.
		ExceptionUtil.throwImplementationException("ExprUtil.sizeOfExpression", expr.getClass());
		return 0;
	}
	
	/**
	 * Generates a list of RefExprs from the contents of a vector
	 * 
	 * @param names
	 * @return
	 */
	public static ZExprList fromVectorToRefExpr(Vector<String> names){
		
		Factory f = new Factory();
		ZExprList returnexprs = f.createZExprList();
		int size = names.size();
		
		// Order is kept: element i of names becomes entry i of the list, and an empty vector gives
		// an empty list.
		for (int i = 0; i < size; i++){
			returnexprs.add(f.createRefExpr(f.createZName(names.elementAt(i))));
		}
		
		return returnexprs;
	}
	
	/**
	 * Returns whether a expression 'expr' has a name 'name'.
	 * 
	 * @param expr Expression to be verified
	 * @param name Name used as a parameter
	 * @return
	 */
	public static boolean exprContainsName(Expr expr, String name) {
		// A reference matches only when its whole name equals name; parts of a longer name do not
		// count.
		if (expr instanceof RefExpr) {
			String exprname = ((RefExpr) expr).getZName().toString();
			if (exprname.equals(name)) {
				return true;
			} else {
				return false;
			}
		}
		
		else if (expr instanceof NumExpr) {
			return false;
		}
		else if (expr instanceof TupleExpr) {
			// A tuple contains the name when any component does, tested recursively; an empty
			// tuple gives false.
			boolean aux = false;
			ZExprList tupleexprs = ((TupleExpr) expr).getZExprList();
			int size = tupleexprs.size();
			for (int i = 0; i<size; i++) {
				aux = aux || exprContainsName(tupleexprs.get(i), name);
			}
			return aux;
		}
		else if (expr instanceof SetExpr){
			// Sets follow the same rule as tuples: any matching member makes the result true.
			boolean aux = false;
			ZExprList exprlist = ((SetExpr) expr).getZExprList();
			int size = exprlist.size();

			for (int i = 0; i< size; i++){
				Expr expri = exprlist.get(i);
				aux =  aux || exprContainsName(expri, name);
			}
			
			return aux;
		}
		else if (expr instanceof ApplExpr){
			// Only the argument side of an application is searched; the function on the left is
			// never checked.
			return exprContainsName(((ApplExpr) expr).getRightExpr(), name);
		}
		else {
			// throwException ends the process, so the false below is never returned from this
			// branch.
			ExceptionUtil.throwException("ExprUtil.exprContainsName :: this method does not have a implementation for "+ expr.getClass() + ". Why not implementing it now? ;)");
		}
		return false;
	}
   /**
    * Returns a copy of targetExpr in which references to namevar are replaced by newExpr.
    * 
    * @param namevar
    * @param newExpr
    * @param targetExpr
    * @return
    */
	public static Expr updateExpr(String namevar, Expr newExpr, Expr targetExpr) {

		Factory f = new Factory();
		FactoryUtil fu = new FactoryUtil();
		
		// The name is read with getName here, while exprContainsName uses getZName; both are
		// compared as strings.
		if (targetExpr instanceof RefExpr) {
			String nametargetexpr = ((RefExpr) targetExpr).getName().toString();
			
			// Both candidates are built before the comparison; whichever matches is returned as
			// built by fu.createExpr.
			Expr returnnewexpr = fu.createExpr(newExpr);
			Expr returntargetexpr = fu.createExpr(targetExpr);
			
			if (namevar.equals(nametargetexpr)) {
				return returnnewexpr;
			}
			
			else {
				return returntargetexpr;
			}
		}

		else if (targetExpr instanceof ApplExpr) {

			// Mirrors exprContainsName: only the argument of the application is rewritten, and the
			// function part comes from fu.createExpr of the original.
			ApplExpr appl = (ApplExpr) fu.createExpr((ApplExpr) targetExpr);
			appl.setRightExpr(updateExpr(namevar, newExpr, ((ApplExpr) targetExpr).getRightExpr()));
			return appl;
		}

		else if (targetExpr instanceof TupleExpr) {
			
			// Each component of the list from fu.createZExprList is rewritten recursively and
			// wrapped in a new TupleExpr, e.g. (x, 1) with x replaced by y gives (y, 1).
			ZExprList exprList = fu
					.createZExprList(((TupleExpr) targetExpr).getZExprList());
			
			for (int i = 0; i < exprList.size(); i++) {
				exprList.set(i, updateExpr(namevar, newExpr, exprList.get(i)));
			}

			TupleExpr tupleexpr = f.createTupleExpr();
			tupleexpr.setExprList(exprList);
			return tupleexpr;
		}

		else if (targetExpr instanceof NumExpr) {
			// Numbers hold no names, so they come back as built by fu.createExpr.
			return fu.createExpr(targetExpr);
		}
		
		ExceptionUtil.throwImplementationException("ExprUtil.updateExpr", targetExpr.getClass());
		return fu.createExpr(targetExpr);
	}
	
	/**
	 * Returns an expression in which the names in decls are replaced by the expressions in newExprs, following their order.
	 * 
	 * @param decls
	 * @param newExprs
	 * @param targetExpr
	 * @return
	 */
	public static Expr updateExpr(List<VarDecl> decls, ZExprList newExprs, Expr targetExpr){
		Factory f = new Factory();
		
		int size1 = decls.size();
		Expr oldexprAux = f.createRefExpr();
		
		// Substitutions are chained: step 0 starts from targetExpr and each later step rewrites
		// the previous result, pairing decls i with newExprs i. For decls [a, b] and newExprs [1,
		// 2] on (a, b) this gives (1, b) then (1, 2). A name brought in by an earlier replacement
		// can be replaced again by a later step, and newExprs needs at least as many entries as
		// decls.
		for (int i = 0; i < size1; i++) {
			oldexprAux =  updateExpr(decls.get(i).getName().toString(), newExprs.get(i), i == 0 ? targetExpr : oldexprAux);	
		}
		
		return oldexprAux;
	}
	
	protected static boolean areTheSameExpr(Expr expr1, Expr expr2)
	{
		// Only two references with equal names compare equal; any other pair, even two identical
		// tuples, gives false.
		if ((expr1 instanceof RefExpr) && (expr2 instanceof RefExpr))
		{
			String name1 = ((RefExpr) expr1).getZName().toString();
			String name2 = ((RefExpr) expr2).getZName().toString();
			if (name1.equals(name2))
				return true;
			else
				return false;
		} else
			return false;
	}
	
	/**
	 * Replaces the names declared in decls, as used in action, by the expressions in paramExprs
	 * 
	 * @param decls declarations whose names are replaced
	 * @param paramExprs expressions to update the action
	 * @param action action to be updated
	 * @param process process containing the action
	 * @param spec specification containing the process
	 * @return Updated version of action
	 */
	public static CircusAction updateExpression(List<VarDecl> decls, ZExprList paramExprs, CircusAction action, CircusProcess process, Spec spec) {
		
		// Goes through the five-argument overload, which starts the walk with empty tracking
		// state.
		CircusAction action2 = actionWithUpdatedExpression(decls, paramExprs, action, process, spec);
				
		return action2;
	}
	
	/**
	 * 
	 * @param actionname Name of the action involved
	 * @param n Number of pi's in the vector
	 * @return Vector containing p<actionname><m>, for all m < n
	 */
	public static Vector<String> pActname2Vector(int n, String actionname){
		Vector<String> names = new Vector<String> ();
		
		// For n = 3 and actionname A the names are pA0, pA1, pA2; n of zero or less gives an empty
		// vector.
		for (int i = 0; i<n; i++){
			names.addElement("p" + actionname + i);
		}
		
		return names;
	}
	
	/**
	 * Generates a list of RefExprs named after the action and a number
	 * 
	 * @param n Numbers added to pi in each expression 
	 * @return List of RefExprs with names p<actionname><m> for all m < n
	 */
	public static ZExprList pActname2ExprList(int n, String actionname){
		// Builds the names first, then one RefExpr per name in the same order.
		Vector<String> names = pActname2Vector(n, actionname);
		return fromVectorToRefExpr(names);
	}
	
	/**
	 * Starts a rewrite with empty mus and actionNames vectors and a new Consumer over an empty
	 * vector; all three are passed down unchanged through the recursion.
	 */
	public static CircusAction actionWithUpdatedExpression(List<VarDecl> decls, ZExprList paramExprs, CircusAction action, CircusProcess process, Spec spec){
		return actionWithUpdatedExpression(decls, paramExprs, action, process, spec, new Vector<String>(), new Vector<String>(), new Consumer(new Vector<String>()));
	}
	
	/**
	 * Keeps only the VarDecl entries of decls, in their order, and drops other declaration kinds
	 * before delegating, so paramExprs positions must match the VarDecls alone.
	 */
	public static CircusAction actionWithUpdatedExpression(ZDeclList decls, ZExprList paramExprs, CircusAction action, CircusProcess process, Spec spec, Vector<String> mus, Vector<String> actionNames, Consumer c){
		
		List<VarDecl> listdecls = new ArrayList<VarDecl>();
		int size = decls.size();
		for (int i = 0; i<size ; i++){
			Decl decl = decls.get(i);
			if (decl instanceof VarDecl){
				listdecls.add((VarDecl) decl);
			}
		}
		
		return actionWithUpdatedExpression(listdecls, paramExprs, action, process, spec, mus, actionNames, c);
	}
	
	/**
	 * Rebuilds pred node by node; only membership predicates hold expressions that get rewritten,
	 * while negation, conjunction and disjunction recurse into their operands and true or false
	 * come back as new constants.
	 */
	public static Pred predWithUpdatedExpressions(List<VarDecl> decls, ZExprList paramExprs, Pred pred, CircusProcess process, Spec spec, Vector<String> mus, Vector<String> actionNames, Consumer c){
		Factory f = new Factory();
		FactoryUtil fu = new FactoryUtil();
		
		if (pred instanceof NegPred){
			NegPred negpred = f.createNegPred();
			negpred.setPred(predWithUpdatedExpressions(decls, paramExprs, ((NegPred)pred).getPred(), process, spec, mus, actionNames, c));
			// Annotations of the original negation are carried to the new node.
			negpred.getAnns().addAll(pred.getAnns());
			return negpred;
		}
		else if (pred instanceof TruePred){
			return f.createTruePred();
		}
		else if (pred instanceof FalsePred){
			return f.createFalsePred();
		}
		else if (pred instanceof AndPred){
			AndPred andpred = f.createAndPred();
			// The conjunction's And value is copied so the rebuilt node keeps its original kind of
			// conjunction.
			andpred.setAnd(((AndPred) pred).getAnd());
			andpred.setLeftPred(predWithUpdatedExpressions(decls, paramExprs, ((AndPred) pred).getLeftPred(), process, spec, mus, actionNames, c));
			andpred.setRightPred(predWithUpdatedExpressions(decls, paramExprs, ((AndPred) pred).getRightPred(), process, spec, mus, actionNames, c));
			
			return andpred;
		}
		else if (pred instanceof OrPred){
			OrPred orpred = f.createOrPred();
			
			orpred.setLeftPred(predWithUpdatedExpressions(decls, paramExprs, ((OrPred) pred).getLeftPred(), process, spec, mus, actionNames, c));
			orpred.setRightPred(predWithUpdatedExpressions(decls, paramExprs, ((OrPred) pred).getRightPred(), process, spec, mus, actionNames, c));
			return orpred;
		}
		else if (pred instanceof MemPred){
			
			MemPred mempred = f.createMemPred();
			// Copying the mixfix flag keeps the membership in the same operator form as the
			// original.
			mempred.setMixfix(((MemPred) pred).getMixfix());
			Expr leftexpr = ((MemPred) pred).getLeftExpr();
			Expr rightexpr = ((MemPred) pred).getRightExpr();
			
			Expr newleftexpr = fu.createExpr(leftexpr);
			Expr newrightexpr = fu.createExpr(rightexpr);
			// Declared names are flattened to strings; name i is paired with paramExprs entry i,
			// so paramExprs needs at least as many entries as there are names.
			Vector<String> vectordecls = DeclUtil.declListAsVector(DeclUtil.listVarDeclAsDeclList(decls));
			int size = vectordecls.size();
			for (int i = 0; i < size; i++){
				Expr currentexpr = paramExprs.get(i);
				
				// The test reads the original side while the rewrite applies to the accumulated
				// copy, so each later substitution acts on the result of earlier ones.
				if (exprContainsName(leftexpr, vectordecls.elementAt(i))){
					newleftexpr = fu.createExpr(updateExpr(vectordecls.elementAt(i), paramExprs.get(i), newleftexpr));
				}
				if (exprContainsName(rightexpr, vectordecls.elementAt(i))){
					newrightexpr = fu.createExpr(updateExpr(vectordecls.elementAt(i), paramExprs.get(i), newrightexpr));
				}
			}
			
			// Traces the old and new sides of the membership to standard output.
			System.out.println("Old left: " + PrinterUtil.printExpression(leftexpr));
			System.out.println("Old right: " + PrinterUtil.printExpression(rightexpr));
			System.out.println("New left: " + PrinterUtil.printExpression(newleftexpr));
			System.out.println("New right: " + PrinterUtil.printExpression(newrightexpr));
				
			mempred.setLeftExpr(newleftexpr);
			mempred.setRightExpr(newrightexpr);
			
			return mempred;
		}
		
		ExceptionUtil.throwImplementationException("ExprUtil.predWithUpdatedExpression", pred.getClass());
		return f.createTruePred();
	}
	
	/**
	 * Considerando uma lista de parâmetros, uma ação 'a' que utiliza estes parâmetros de diferentes formas
	 * e uma determinada lista de expressões, gere uma outra ação a' em que as expressões são aplicadas
	 * nos lugares certos.
	 * 
	 * @param decls Parâmetros da ação
	 * @param paramExprs Expressões em ordem correta que devem ser utilizadas
	 * @param action Ação original, na qual os parâmetros serão substituídos.
	 * @return Ação resultante de tal transformação.
	 */
	public static CircusAction actionWithUpdatedExpression(List<VarDecl> decls, ZExprList paramExprs, CircusAction action, CircusProcess process, Spec spec, Vector<String> mus, Vector<String> actionNames, Consumer c) {
		
		Factory f = new Factory();
		FactoryUtil fu = new FactoryUtil();
		
		// Every branch works on the action returned by ParamUtil.pf.createCircusAction, and
		// several of them set fields on that object before returning it.
		CircusAction auxaction = ParamUtil.pf.createCircusAction(action);	
		
		// A parameterised action keeps its own declaration list; only its body is rewritten.
		if (auxaction instanceof ParamAction){
			CircusAction action2 = ((ParamAction)auxaction).getCircusAction();
			ParamAction returnaction = f.createParamAction();
			returnaction.setDeclList(((ParamAction)auxaction).getZDeclList());
			returnaction.setCircusAction(actionWithUpdatedExpression(decls, paramExprs, action2, process, spec, mus, actionNames, c));
			return returnaction;
		}
		
		else if (auxaction instanceof CircusCommand) {
			
			if (auxaction instanceof AssignmentCommand){
								
				// A new pair set is built from the current left and right sides so its right side
				// can be replaced; left-hand names are never substituted.
				AssignmentPairs assPairs = new Factory().createAssignmentPairs(((AssignmentCommand) auxaction).getAssignmentPairs().getLHS(), ((AssignmentCommand) auxaction).getAssignmentPairs().getRHS());
				ZExprList exprList = assPairs.getZRHS();
				ZExprList finalExprList = new Factory().createZExprList();
				for (int i = 0; i < exprList.size(); i++){
					 // Every declared name in the right-hand side is replaced; counter advances once
					 // per declared name and picks the paramExprs entry.
					 Expr expr = (Expr)exprList.get(i);
					 int counter = 0;
					 for (Decl decl : decls) {
					 
						 if (decl instanceof VarDecl){
							 ZNameList namelist = ((VarDecl) decl).getZNameList();
						 			 
	 
							 for (int j = 0; j<namelist.size(); j++){
							 
								 // An expression holding several declared names is rewritten once
								 // per name, each time on the result of the previous rewrite.
								 if (exprContainsName(expr,namelist.get(j).toString())){
									 System.out.println(PrinterUtil.printExpression(expr));
									 expr = updateExpr(namelist.get(j).toString(),paramExprs.get(counter),expr);
									 System.out.println(PrinterUtil.printExpression(expr));
									 System.out.print("");
								 }
							     counter++;
							 }
						 }
					 }
					 finalExprList.add(expr);
				}
					
				// The rebuilt right side goes into the pair set, which is set back on the command
				// itself.
				assPairs.setRHS(finalExprList);
				((AssignmentCommand) auxaction).setAssignmentPairs(assPairs);
				return auxaction;
			}
			
			else if (auxaction instanceof IfGuardedCommand){
				// Each guarded branch is rewritten through this method and written back at its
				// index in the same list.
				int size = ((IfGuardedCommand)auxaction).getNumberOfGuards();
				CircusActionList al = ((IfGuardedCommand)auxaction).getGuardedActionList();
				for (int i = 0; i<size; i++){
					CircusAction act = al.get(i);
					act = actionWithUpdatedExpression(decls, paramExprs, al.get(i), process, spec, mus, actionNames, c);
					al.set(i, act);
				}
				((IfGuardedCommand)auxaction).setActionList(al);
				System.out.print("");
				return auxaction;
			}
			
			else if (auxaction instanceof VarDeclCommand){
				// A local variable block keeps its declarations; only its body is rewritten.
				VarDeclCommand vdc = f.createVarDeclCommand();
				vdc.setDeclList(((VarDeclCommand)auxaction).getZDeclList());
				vdc.setCircusAction(actionWithUpdatedExpression(decls, paramExprs, ((VarDeclCommand)auxaction).getCircusAction(), process, spec, mus, actionNames, c));
				return vdc;
			}
			
			// Other command kinds end the process through ExceptionUtil.
			ExceptionUtil.throwImplementationException("actionWithUpdatedExpression", auxaction.getClass());
			return auxaction;
		}
		
		else if (auxaction instanceof Action2){
			
			// Binary actions are rewritten in place on both sides, left first.
			Action2 action2 = (Action2) auxaction;
			action2.setLeftAction(actionWithUpdatedExpression(decls, paramExprs, action2.getLeftAction(), process, spec, mus, actionNames, c));
			action2.setRightAction(actionWithUpdatedExpression(decls, paramExprs, action2.getRightAction(), process, spec, mus, actionNames, c));
			
			return action2;
		}
		
		else if (auxaction instanceof PrefixingAction){
			
			// Only dot fields carry expressions here; other field kinds are put back at their
			// index unchanged.
			Communication comm = ((PrefixingAction) auxaction).getCommunication();
			CircusFieldList cfl = comm.getCircusFieldList();
	
			int size = cfl.size();			
			// counter indexes paramExprs across all dot fields of the communication and advances
			// only after a name is found and replaced.
			int counter = 0;
			for (int i = 0; i < size; i++){
				Field field = cfl.get(i);
				
				if (field instanceof DotField){
					
					DotField dotfield = (DotField) field;
					
					Expr target = dotfield.getExpr();
					int declssize = decls.size();
					for (int j = 0; j < declssize; j++){

						int namelistsize = 0;

						// A VarDecl may declare several names; each one is checked against the
						// field expression and replaced if present.
						if (decls.get(j) instanceof VarDecl){
							namelistsize = decls.get(j).getZNameList().size();

							ZNameList namelist = decls.get(j).getZNameList();
							for (int k = 0; k < namelistsize; k++) {

								boolean aux = exprContainsName(target, decls.get(j).getZNameList().get(k).toString());
								if (exprContainsName(target, decls.get(j).getZNameList().get(k).toString()))
								   {
									  dotfield.setExpr(updateExpr(namelist.get(k).toString(),paramExprs.get(counter),dotfield.getExpr()));
									  counter++;								
								   }
							}
						}
						else if (decls.get(j) instanceof ConstDecl){
							
							// A constant declaration names one value, checked like a single
							// variable name.
							namelistsize = 1;
							
							if (exprContainsName(target, ((ConstDecl) decls.get(j)).getZName().toString())){
								
								dotfield.setExpr(updateExpr(((ConstDecl) decls.get(j)).getZName().toString(), paramExprs.get(counter), dotfield.getExpr()));
								counter++;
							}
						}
						else {
							// Other declaration kinds end the process through ExceptionUtil.
							ExceptionUtil.throwImplementationException("actionWithUpdatedExpression", decls.get(j).getClass());
						}
						
					}
					
					field = dotfield;
				}		
					cfl.set(i,field);
			    }

			// The field list and communication are set back first, then the prefixed continuation
			// is rewritten recursively.
			comm.setFieldList(cfl);
			((PrefixingAction) auxaction).setCommunication(comm);
			((PrefixingAction) auxaction).setCircusAction(actionWithUpdatedExpression(decls, paramExprs, ((PrefixingAction) auxaction).getCircusAction(), process, spec, mus, actionNames, c));
			
			return auxaction;
		}
		
		else if (auxaction instanceof GuardedAction){
			
			// The guard is rewritten by predWithUpdatedExpressions and passed through
			// fu.createPred before a new GuardedAction is built around the rewritten body.
			Pred pred = ((GuardedAction) auxaction).getPred();										
			Pred updatedpred = predWithUpdatedExpressions(decls, paramExprs, pred, process, spec, mus, actionNames, c);			
			Pred newpred = fu.createPred(updatedpred);
			
			GuardedAction ga = f.createGuardedAction();
			ga.setPred(newpred);
			ga.setCircusAction(actionWithUpdatedExpression(decls, paramExprs, ((GuardedAction) auxaction).getCircusAction(), process, spec, mus, actionNames, c));
			
			return ga;
		}
		
		else if (auxaction instanceof Action1){
			// A unary action gets its single body rewritten in place.
			Action1 action1 = (Action1)auxaction;
			action1.setCircusAction(actionWithUpdatedExpression(decls, paramExprs, action1.getCircusAction(), process, spec, mus, actionNames, c));
			
			return action1;
		}
		
		else if (auxaction instanceof CallAction){
			
			
			// Calls marked with MuCallAnn come back unchanged, as do calls with no arguments or
			// whose resolved body is null.
			if (auxaction.getAnn(MuCallAnn.class) == null){
			
			ZExprList callexprs = ((CallAction) auxaction).getZExprList();			
			CircusAction auxcontentaction = fu.createCircusAction(CallUtil.getContentOfCallAction((CallAction) auxaction, process, spec));
			
			if ((callexprs.size() > 0) && (auxcontentaction != null)) {
			
				
			// The resolved body is cast to ParamAction, and its formal parameters are matched by
			// name against the names in decls.
			ZDeclList auxcontentdecls = ((ParamAction) auxcontentaction).getZDeclList();
			ZExprList newlist = f.createZExprList();
			Vector<String> commondecls = DeclUtil.commonDecls(DeclUtil.listVarDeclAsDeclList(decls), auxcontentdecls);
			Vector<String> auxcontentdeclsvector = DeclUtil.declListAsVector(auxcontentdecls);
			int size = auxcontentdeclsvector.size();
			int counter = 0;
				for (int i = 0; i<size; i++){
					// Only call arguments whose formal parameter name also appears in decls are
					// rewritten; the others are copied. Index i is used for callexprs and the
					// formal list; paramExprs is read at the position of the name in decls.
					if (commondecls.contains(auxcontentdeclsvector.get(i))){
						
						// The formal name is looked up among the names of decls to choose the
						// paramExprs entry; for decls [a, b] and formal b, entry 1 is used and
						// replaces b inside the call's own argument at position i.
						Expr expr = updateExpr(auxcontentdeclsvector.get(i), paramExprs.get(DeclUtil.declListAsVector(DeclUtil.listVarDeclAsDeclList(decls)).indexOf(auxcontentdeclsvector.get(i))), callexprs.get(i));
						newlist.add(fu.createExpr(expr));
						counter++;
					}
					else {
						newlist.add(fu.createExpr(callexprs.get(i)));
					}
				}
				
				// The new call keeps only the called name and the rewritten arguments; annotations
				// of the original call are not copied.
				CallAction ca = f.createCallAction();
				ca.setName(((CallAction) auxaction).getZName());
				ca.setExprList(newlist);

				return ca;
			}
			}
				
			return auxaction;
		}
				
		else if (auxaction instanceof BasicAction){
			// Basic actions hold no expressions and come back unchanged.
			return auxaction;
		}
		

		// Any other action kind ends the process through ExceptionUtil.
		ExceptionUtil.throwImplementationException("ExprUtil.actionWithUpdatedExpression", auxaction.getClass());
		return auxaction;
	}
	
	/**
	 * Replaces all occurrences of the name targetVar by the string newName in expr or its subexpressions
	 * 
	 * @param targetVar
	 * @param newName
	 * @param expr
	 */
	public static void replaceVarName(String targetVar, String newName, Expr expr){
		// Passes an empty process name; the four-argument form only forwards that name in its
		// recursion.
		replaceVarName(targetVar, newName, expr, "");
	}
	
	/**
	 * Replaces all occurrences of the name targetVar by the string newName in expr or its subexpressions
	 * 
	 * @param targetVar
	 * @param newName
	 * @param expr
	 * @param processname
	 */
	public static void replaceVarName(String targetVar, String newName,
			Expr expr, String processname) {

		Factory f = new Factory();

		// Unlike updateExpr, renaming changes expr in place: a matching reference gets a new ZName
		// and nothing is returned.
		if (expr instanceof RefExpr) {
			String exprName = ((RefExpr) expr).getName().toString();
			if (exprName.equals(targetVar)) {
				((RefExpr) expr).setName(f.createZName(newName));
			}
		}
		
		else if (expr instanceof ApplExpr){
			
			// Both the function and the argument of an application are renamed, while
			// exprContainsName and updateExpr only look at the argument.
			Expr left = ((ApplExpr) expr).getLeftExpr();
			Expr right = ((ApplExpr) expr).getRightExpr();
			
			replaceVarName(targetVar, newName, left, processname);
			replaceVarName(targetVar, newName, right, processname);
		}
		
		else if (expr instanceof TupleExpr){
			// Each tuple component is renamed recursively in place.
			ZExprList exprlist = ((TupleExpr) expr).getZExprList();
			
			int size = exprlist.size();
			for (int i = 0; i< size; i++){
				replaceVarName(targetVar, newName, exprlist.get(i), processname);
			}
					
		}
		
		else if (expr instanceof NumExpr){
			return;
		}

		else {
			// Other kinds, sets among them, end the process through ExceptionUtil.
			ExceptionUtil.throwImplementationException("ExprUtil.replaceVarName", expr.getClass());
		}
	}
}
