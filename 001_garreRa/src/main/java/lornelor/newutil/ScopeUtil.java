/*
 * Decides whether a variable name occurs anywhere in a Circus process or action by walking its
 * syntax tree recursively, through declarations, predicates, expressions, commands, prefixes and
 * called actions. Two vectors travel down the recursion: one holds the names of recursive and
 * called actions already entered, so each is expanded at most once per path, and the other holds
 * names bound by input fields, which expression checks then skip. Plain name and name-list checks
 * compare strings only and ignore the input-bound list. Node kinds with no branch are passed to
 * ExceptionUtil.throwException.
 */
package lornelor.newutil;

import java.util.Vector;

import lornelor.anns.MuCallAnn;

import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.AssignmentPairs;
import net.sourceforge.elnolin.circus.ast.BasicAction;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.CircusCommand;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ParamAction;
import net.sourceforge.elnolin.circus.ast.ParamProcess;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.z.ast.AndPred;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.FalsePred;
import net.sourceforge.elnolin.z.ast.InclDecl;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.TruePred;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSchText;

public class ScopeUtil {
	
	/**
	 * An input-bound name is never reported from an expression; otherwise the search is delegated
	 * to ExprUtil.exprContainsName.
	 */
	private static boolean variableIsInsideExpression(String var, Expr expr, Vector<String> inputFieldVariables){
		if(inputFieldVariables.contains(var))
			return false;
		return ExprUtil.exprContainsName(expr, var);
		
	}
	
	/**
	 * Ors the result over every expression; once one matches, the short-circuit skips the rest,
	 * and an empty list yields false.
	 */
	private static boolean variableIsInsideZExprList(String var,ZExprList exprlist, Vector<String> inputFieldVariables){
		int size = exprlist.size();
		boolean aux = false;
		
		for(int i = 0; i < size; i++)
			aux = aux || variableIsInsideExpression(var, exprlist.get(i), inputFieldVariables);
		
		return aux;
	}
	
	/**
	 * Compares the name's string form for exact equality with var.
	 */
	private static boolean variableIsInsideZName(String var, ZName name){
		if(name.toString().equals(var))
			return true;
		else
			return false;
	}
	
	/**
	 * Each entry is cast to ZName, so a list holding another name kind would throw a
	 * ClassCastException.
	 */
	private static boolean variableIsInsideZNameList(String var, ZNameList namelist){
		int size = namelist.size();
		boolean aux = false;
		
		for(int i = 0; i < size; i++){
			ZName name = (ZName) namelist.get(i);
			aux = aux || variableIsInsideZName(var, name);
		}
		
		return aux;
	}

	/**
	 * A variable declaration matches on its declared names or its type expression, a constant
	 * declaration on its name or defining expression, and an inclusion on its included expression
	 * only; the final false covers declarations that matched nothing.
	 */
	private static boolean variableIsInsideDecl(String var, Decl decl, Vector<String> inputFieldVariables){
		if(decl instanceof VarDecl){
			ZNameList namelist = ((VarDecl)decl).getZNameList();
			Expr expr = ((VarDecl)decl).getExpr();
			
			if(variableIsInsideZNameList(var, namelist) || variableIsInsideExpression(var, expr, inputFieldVariables))
				return true;
		}else if(decl instanceof ConstDecl){
			Expr expr = ((ConstDecl)decl).getExpr();
			ZName name = ((ConstDecl)decl).getZName();
			
			if(variableIsInsideZName(var, name) || variableIsInsideExpression(var, expr, inputFieldVariables))
				return true;
		}else if(decl instanceof InclDecl){
			return variableIsInsideExpression(var, ((InclDecl)decl).getExpr(), inputFieldVariables);
		}else
			ExceptionUtil.throwException("ScopeUtil.variableIsInsideDecl method: there is no translation to this Decl declaration...");
		
		return false;
	}
	
	/**
	 * Same or-over-all pattern as the expression list: empty gives false, and the first match
	 * stops further checks.
	 */
	private static boolean variableIsInsideZDeclList(String var, ZDeclList decllist, Vector<String> inputFieldVariables){
		int size = decllist.size();
		boolean aux = false;
		
		for(int i = 0; i < size; i++)
			aux = aux || variableIsInsideDecl(var, decllist.get(i), inputFieldVariables);
		
		return aux;
	}
	
	/**
	 * Membership checks both sides, and conjunction and disjunction recurse into both operands.
	 * Negation recurses into its body, and the constants true and false hold no names.
	 */
	private static boolean variableIsInsidePred(String var, Pred pred, Vector<String> inputFieldVariables){
		if(pred instanceof MemPred){
			boolean left = variableIsInsideExpression(var, ((MemPred)pred).getLeftExpr(), inputFieldVariables);
			boolean right = variableIsInsideExpression(var, ((MemPred)pred).getRightExpr(), inputFieldVariables);
			
			if(left || right)
				return true;
		}else if(pred instanceof OrPred){
			Pred left = ((OrPred)pred).getLeftPred();
			Pred right = ((OrPred)pred).getRightPred();
			
			if(variableIsInsidePred(var, left, inputFieldVariables) || variableIsInsidePred(var, right, inputFieldVariables))
				return true;
		}else if(pred instanceof AndPred){
			Pred left = ((AndPred)pred).getLeftPred();
			Pred right = ((AndPred)pred).getRightPred();
			
			if(variableIsInsidePred(var, left, inputFieldVariables) || variableIsInsidePred(var, right, inputFieldVariables))
				return true;
		}else if((pred instanceof TruePred) || (pred instanceof FalsePred))
			return false;
		else if(pred instanceof NegPred){
			return variableIsInsidePred(var, ((NegPred)pred).getPred(), inputFieldVariables);
		}else{
			ExceptionUtil.throwException("ScopeUtil.variableIsInsidePred: Does not accept the predicate " + pred.getClass() + ". Why not implementing it for this method? ;)");
		}
		
		return false;
	}
	
	/**
	 * Entry point: starts with no actions entered and no input-bound names; both lists grow as the
	 * search descends.
	 */
	public static boolean variableIsInsideAction(String var, CircusAction action, BasicProcess process, Spec spec){
		return variableIsInsideAction(var, action, process, new Vector<String>(), new Vector<String>(), spec);
	}
	private static boolean variableIsInsideAction(String var, CircusAction action, BasicProcess process, Vector<String> calls, Vector<String> inputFieldVariables, Spec spec){
		if(action instanceof CircusCommand){
			return variableIsInsideCommand(var, (CircusCommand)action, process, calls, inputFieldVariables, spec);
		}else if(action instanceof Action2){
			CircusAction left = ((Action2)action).getLeftAction();
			CircusAction right = ((Action2)action).getRightAction();
			
			if(variableIsInsideAction(var, left, process, calls, inputFieldVariables, spec) || variableIsInsideAction(var, right, process, calls, inputFieldVariables, spec))
				return true;
		}else if(action instanceof GuardedAction){
			Pred pred = (((GuardedAction)action).getPred());
			boolean isonpred = variableIsInsidePred(var, pred, inputFieldVariables);
			boolean isonaction = variableIsInsideAction(var, ((GuardedAction)action).getCircusAction(), process, calls, inputFieldVariables, spec);
			
			if(isonpred || isonaction)
				return true;
		}else if(action instanceof ParamAction){
			CircusAction circusaction = ((ParamAction)action).getCircusAction();
			ZDeclList decls = ((ParamAction)action).getZDeclList();
			
			// A parameter of the same name shadows the body: for var x and a parameterised action
			// with parameter x whose body uses x, the body check is true but the declaration check
			// is also true, so this falls through to false.
			if(variableIsInsideAction(var, circusaction, process, calls, inputFieldVariables, spec) && !variableIsInsideZDeclList(var, decls, inputFieldVariables))
				return true;
		}else if(action instanceof PrefixingAction){
			// For a prefix, dot-field expressions of the communication are checked, input fields
			// add their names to the shared input-bound list, and then the continuation is
			// searched.
			CircusFieldList cfl = ((PrefixingAction)action).getCommunication().getCircusFieldList();
			CircusAction prefixed = ((PrefixingAction)action).getCircusAction();
			
			int cflsize = cfl.size();
			boolean aux = false;
			
			for(int i = 0; i < cflsize; i++){
				Field field = cfl.get(i);
				
				if(field instanceof InputField){
					// variables bound by an input field are not counted as occurrences
					// The name is recorded before the continuation is searched, so its uses after
					// the prefix are ignored. Dot fields later in the same communication also see
					// it.
					ZName name = ((InputField)field).getVariableZName();
					inputFieldVariables.addElement(name.toString());
					
				}else if(field instanceof DotField){
					Expr expr = ((DotField)field).getExpr();
					
					aux = aux || variableIsInsideExpression(var, expr, inputFieldVariables);
				}
			}
			// The continuation is searched with the input-bound list as updated by this
			// communication.
			if(aux || variableIsInsideAction(var, prefixed, process, calls, inputFieldVariables, spec))
				return true;
		}else if(action instanceof BasicAction){
			// Basic actions are leaves here and are treated as holding no variables.
			return false;
		}else if(action instanceof MuAction){
			CircusAction cact = ((MuAction)action).getCircusAction();
			ZName name = ((MuAction)action).getZName();
			// A copy is extended so the recursion's own name is visible only inside its body, not
			// to sibling branches.
			Vector<String> vec = new Vector<String>(calls);
			vec.add(name.toString());
			
			return variableIsInsideAction(var, cact, process, vec, inputFieldVariables, spec);
		}else if(action instanceof CallAction){
			
			// A call to a name already on the path, or one carrying a MuCallAnn, returns false so
			// recursive calls do not expand forever. Other calls are resolved through
			// CallUtil.getContentOfCallAction and their body is searched with the called name
			// added.
			if(calls.contains(((CallAction)action).getZName().toString()))
				return false;
			else if(action.getAnn(MuCallAnn.class) != null)
				return false;
			else{
				// A fresh vector keeps this call's name out of the caller's list.
				Vector<String> newcalls = new Vector<String>();
				newcalls.addAll(calls);
				newcalls.addElement(((CallAction)action).getZName().toString());
				
				return variableIsInsideAction(var, CallUtil.getContentOfCallAction((CallAction)action, process, spec), process, newcalls, inputFieldVariables, spec);
			}
		}else{
			// Checked first so that a null action is reported with its own message rather than
			// through getClass.
			if(action == null)
				ExceptionUtil.throwException("ScopeUtil.variableIsInsideAction: null action!");
			ExceptionUtil.throwException("ScopeUtil.variableIsInsideAction: Still cannot return for " + action.getClass());
		}
		
		return false;
	}
	
	/**
	 * Handles the command forms of an action; called only from the CircusCommand branch of
	 * variableIsInsideAction, with the same lists.
	 */
	private static boolean variableIsInsideCommand(String var, CircusCommand command, BasicProcess process, Vector<String> calls, Vector<String> inputFieldVariables, Spec spec){
		if(command instanceof AssignmentCommand){
			AssignmentPairs asspairs = ((AssignmentCommand)command).getAssignmentPairs();
			
			// An assignment matches if var is one of the targets or occurs in any assigned
			// expression.
			if(variableIsInsideZNameList(var, asspairs.getZLHS()) || variableIsInsideZExprList(var, asspairs.getZRHS(), inputFieldVariables))
				return true;
		}else if(command instanceof VarDeclCommand){
			ZDeclList decllist = ((VarDeclCommand)command).getZDeclList();
			
			boolean aux = variableIsInsideZDeclList(var, decllist, inputFieldVariables);
			// Unlike a parameter, a local variable declaration counts as an occurrence: both the
			// declarations and the body are searched and either match is enough.
			boolean action = variableIsInsideAction(var, ((VarDeclCommand)command).getCircusAction(), process, calls, inputFieldVariables, spec);
			
			if(aux || action)
				return true;
		}else if(command instanceof IfGuardedCommand){
			CircusActionList actionlist = ((IfGuardedCommand)command).getGuardedActionList();
			
			int size = actionlist.size();
			boolean aux = false;
			
			for(int i = 0; i < size; i++){
				// Each branch is cast to GuardedAction and searched through
				// variableIsInsideAction, which checks both its guard and its body.
				GuardedAction ga = (GuardedAction) actionlist.get(i);
				aux = aux || variableIsInsideAction(var, ga, process, calls, inputFieldVariables, spec);
			}
			
			return aux;
		}else
			ExceptionUtil.throwException("ScopeUtil.variableIsInsideCommand was not implemented yet for this command...");
			
		
		return false;
	}

	/**
	 * A schema text matches on its declarations or its predicate; both are evaluated.
	 */
	private static boolean variableIsInsideZSchText(String var, ZSchText schtext, Vector<String> inputFieldVariables){
		ZDeclList decllist = schtext.getZDeclList();
		Pred pred = schtext.getPred();
		
		boolean isondecllist = variableIsInsideZDeclList(var, decllist, inputFieldVariables);
		boolean isonpred = variableIsInsidePred(var, pred, inputFieldVariables);
		
		if(isondecllist || isonpred)
			return true;
		
		return false;
	}
	
	/**
	 * An axiomatic paragraph matches on its schema text or its own name list.
	 */
	private static boolean variableIsInsideAxPara(String var, AxPara para, Vector<String> inputFieldVariables){
		ZSchText schtext = para.getZSchText();
		ZNameList namelist = para.getZNameList();
		
		boolean isonschtext = variableIsInsideZSchText(var, schtext, inputFieldVariables);
		boolean isonnamelist = variableIsInsideZNameList(var, namelist);
		
		if(isonschtext || isonnamelist)
			return true;
		
		return false;
	}
	
	/**
	 * Entry point for processes: parameterised, basic, binary and unary processes are each
	 * handled; other kinds go to ExceptionUtil.throwException and end at false.
	 */
	public static boolean variableIsInsideProcess(String var, CircusProcess process, Spec spec){
		
		if(process instanceof ParamProcess){
			
			// Process parameters are checked with an empty input-bound list, since no prefix binds
			// them.
			boolean isondecllist = variableIsInsideZDeclList(var, ((ParamProcess)process).getZDeclList(), new Vector<String>());
			boolean isonotherprocess = variableIsInsideProcess(var, ((ParamProcess)process).getCircusProcess(), spec);
			
			if(isondecllist || isonotherprocess)
				return true;
			
		}else if(process instanceof BasicProcess){
			
			// Only axiomatic and action paragraphs are examined; other paragraph kinds are
			// skipped. Each action paragraph starts the search with fresh lists through the public
			// overload.
			ZParaList paralist = ((BasicProcess)process).getZParaList();
			int size = paralist.size();
			boolean aux = false;
			
			for(int i = 0; i < size; i++){
				Para para = paralist.get(i);
				
				if(para instanceof AxPara)
					aux = aux || variableIsInsideAxPara(var, (AxPara)para, new Vector<String>());
				else if(para instanceof ActionPara)
					aux = aux || variableIsInsideAction(var, ((ActionPara)para).getCircusAction(), (BasicProcess)process, spec);
			}
			
			return aux;
		}else if(process instanceof Process2){

			// Binary process: true if either side contains the variable.
			if(variableIsInsideProcess(var, ((Process2)process).getLeftProcess(), spec) || variableIsInsideProcess(var, ((Process2)process).getRightProcess(), spec))
				return true;
		}else if(process instanceof Process1){
		
			// Unary process: the result is that of the wrapped process.
			return variableIsInsideProcess(var, ((Process1)process).getCircusProcess(), spec);
		}else
			ExceptionUtil.throwException("ScopeUtil.variableIsInsideProcess: this process was not implemented yet on this method");
			
		
		return false;
	}
	
	
}
