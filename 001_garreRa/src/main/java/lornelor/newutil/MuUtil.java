/*
 * Looks up the NameTypeEnv annotation of the MuAction whose name matches a given call name by
 * walking a Circus action tree. searchNameTypeEnvAnnForMu recurses through binary, unary,
 * prefixing and variable-declaration actions and through guarded alternatives. At leaves such as
 * assignments, calls and basic actions it answers with an empty environment.
 */
package lornelor.newutil;

import lornelor.environment.NameTypeEnv;

import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.BasicAction;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;

public class MuUtil {

	/**
	 * The type tests run in the order written, so a node that matches several of these types takes
	 * the first matching branch.
	 */
	public static NameTypeEnv searchNameTypeEnvAnnForMu(String callname,
			CircusAction action) {

		if (action instanceof Action2) {
			CircusAction left = ((Action2) action).getLeftAction();
			CircusAction right = ((Action2) action).getRightAction();
			NameTypeEnv nteleft = MuUtil.searchNameTypeEnvAnnForMu(callname,
					left);
			NameTypeEnv nteright = MuUtil.searchNameTypeEnvAnnForMu(callname,
					right);
			// The right side's entries are added into the left result, which is returned, so a
			// matching MuAction found on either side contributes.
			nteleft.putAll(nteright);
			return nteleft;
		} else if (action instanceof MuAction) {
			String muname = ((MuAction) action).getZName().toString();
			if (muname.equals(callname)) {
				// An empty env is returned if the matching MuAction was never annotated with a
				// NameTypeEnv.
				NameTypeEnv ann = action.getAnn(NameTypeEnv.class);
				return ann != null ? ann : new NameTypeEnv();
			} else {
				// A MuAction with another name is looked through, so a matching MuAction nested in
				// its body is still found.
				return MuUtil.searchNameTypeEnvAnnForMu(callname,
						((MuAction) action).getCircusAction());
			}
		} else if (action instanceof PrefixingAction) {
			return MuUtil.searchNameTypeEnvAnnForMu(callname,
					((PrefixingAction) action).getCircusAction());
		} else if (action instanceof Action1) {
			return MuUtil.searchNameTypeEnvAnnForMu(callname,
					((Action1) action).getCircusAction());
		} else if (action instanceof AssignmentCommand) {
			return new NameTypeEnv();
		} else if (action instanceof IfGuardedCommand) {
			CircusActionList actions = ((IfGuardedCommand) action).getGuardedActionList();
			NameTypeEnv nte = new NameTypeEnv();
			int size = actions.size();
			for(int i = 0; i < size; i++){
				GuardedAction ga = (GuardedAction) actions.get(i);
				// Only the first guarded branch that yields a non-empty environment is kept. For
				// example, with branches A, B and C, where A gives an empty environment and B
				// gives two entries, C is never searched.
				if(nte.iteratorSize() == 0){
					nte = MuUtil.searchNameTypeEnvAnnForMu(callname, ga);
				}
			}
			return nte; 
		} else if (action instanceof VarDeclCommand) {
			return MuUtil.searchNameTypeEnvAnnForMu(callname,
					((VarDeclCommand) action).getCircusAction());
		} else if (action instanceof CallAction) {
			return new NameTypeEnv();
		} else if (action instanceof BasicAction) {
			return new NameTypeEnv();
		} else {
			// Any action type not handled above reaches this report.
			ExceptionUtil.throwImplementationException(
					"MuUtil.searchNameTypeEnvAnnForMu", action.getClass());
		}

		return new NameTypeEnv();
	}

	
}
