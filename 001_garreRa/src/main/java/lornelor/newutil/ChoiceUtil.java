/*
 * Rewrites a Circus action tree so that a guard placed directly over an external choice is pushed
 * into each branch. For example, g & (A [] B) becomes (g & A') [] (g & B'), where A' and B' are
 * the rewritten branches. The method recurses through guards, unary and binary actions, if-guarded
 * commands and variable blocks. Guard cases build new nodes with Factory, while the other
 * composite nodes have their children replaced in place and are returned themselves.
 */
package lornelor.newutil;

import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.BasicAction;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.CircusCommand;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.Pred;

public class ChoiceUtil {
	
	/** 
	 * Replaces the guards on ExtChoiceAction
	 * */
	public static CircusAction replaceGuardsOnExtChoice(CircusAction action) {
		Factory f = new Factory();
		FactoryUtil fu = new FactoryUtil();
		if (action instanceof GuardedAction) {			
			CircusAction resaction = ((GuardedAction)action).getCircusAction();
			Pred respred = ((GuardedAction)action).getPred();			
			// Both branches are rewritten before being wrapped, so a guarded choice nested inside
			// a branch is split as well. Each new guard gets its own predicate from
			// FactoryUtil.createPred rather than sharing one node.
			if (resaction instanceof ExtChoiceAction) {
				GuardedAction gleft, gright;
				CircusAction left, right;
				
				left = fu.createCircusAction(replaceGuardsOnExtChoice(((ExtChoiceAction)resaction).getLeftAction()));
				right = fu.createCircusAction(replaceGuardsOnExtChoice(((ExtChoiceAction)resaction).getRightAction()));
				
				gleft = f.createGuardedAction();
				gright = f.createGuardedAction();
				
				gleft.setPred(FactoryUtil.createPred(respred));
				gright.setPred(FactoryUtil.createPred(respred));
				
				gleft.setCircusAction(left);
				gright.setCircusAction(right);
				
				ExtChoiceAction eca = f.createExtChoiceAction();
				eca.setLeftAction(gleft);
				eca.setRightAction(gright);
				
				return eca;
			}
			else {
				// A guard over anything other than a choice is kept in a new GuardedAction, and
				// its body is still rewritten. This lets a choice nested deeper, such as under a
				// prefix, be reached.
				Pred pred = ((GuardedAction)action).getPred();
				GuardedAction ga = f.createGuardedAction();
				ga.setPred(FactoryUtil.createPred(pred));
				ga.setCircusAction(fu.createCircusAction(replaceGuardsOnExtChoice(resaction)));
				return ga;
			}
		}
		else if (action instanceof Action1) {
			// The single child is rewritten and set back on the same node, so callers holding this
			// node see the change.
			CircusAction returnedAction = fu.createCircusAction(((Action1)action).getCircusAction());
			((Action1)action).setCircusAction(replaceGuardsOnExtChoice(returnedAction));
			return action;
		}
		else if (action instanceof Action2) {
			((Action2)action).setLeftAction(replaceGuardsOnExtChoice(fu.createCircusAction(((Action2)action).getLeftAction())));
			((Action2)action).setRightAction(replaceGuardsOnExtChoice(fu.createCircusAction(((Action2)action).getRightAction())));
			return action;
		}
		else if (action instanceof CircusCommand) {
			if (action instanceof AssignmentCommand)
				return action;
			else if (action instanceof IfGuardedCommand) {
				CircusActionList cal = ((IfGuardedCommand)action).getGuardedActionList();
				int size = cal.size();
				for (int i = 0; i < size; i++) {
					// Every entry of the if-command list is cast to GuardedAction, so an entry of
					// any other kind throws ClassCastException.
					GuardedAction ga = (GuardedAction)cal.get(i);
					ga.setCircusAction(replaceGuardsOnExtChoice(fu.createCircusAction(ga.getCircusAction())));
				}
				return action;
			}
			else if (action instanceof  VarDeclCommand) {
				((VarDeclCommand)action).setCircusAction(replaceGuardsOnExtChoice(((VarDeclCommand)action).getCircusAction()));
				return action;
			}
			else 
				ExceptionUtil.throwImplementationException("ChoiceUtil.replaceGuardsOnExtChoice",action.getClass());
			return action;
		}
		else if (action instanceof BasicAction) {
			return action;
		}
		else if (action instanceof CallAction) {
			return action;
		}
		else {
			// Any other action kind is reported through ExceptionUtil, and if that returns, the
			// input comes back unchanged.
			ExceptionUtil.throwImplementationException("ChoiceUtil.replaceGuardsOnExtChoice",action.getClass());
			return action;
		}
		
		
		
	}

}
