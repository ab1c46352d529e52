package lornelor.newutil;

import java.util.Vector;

import lornelor.parallelism.Consumer;

import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.BasicAction;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.CircusCommand;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZParaList;

/**
 * A set of static methods for the manipulation of channels. 
 * This manipulation is done only by using the AST tree.
 * Those methods may be used for translation.
 * */
public class ChannelUtil {
	
	

	

	
	/**
	 * Gets the channel set that can be accessed from a certain process in the AST
	 * 
	 * @param parentProcess the process to be searched
	 * @param rootTable the AST spec
	 * 
	 * */	
	public static Vector<String> getVisibleChannels(CircusProcess parentProcess, Spec rootTable){
		//TODO: check if the channels must be returned or if they must be added to the tabRecord
		String name;
		// For a binary process, the channels of both operands are concatenated. A channel used on
		// both sides therefore appears twice, and callers get a list that may hold duplicates.
		if ((parentProcess) instanceof Process2) {
			Vector<String> vec1 = getVisibleChannels(((Process2)parentProcess).getLeftProcess(),rootTable);
			Vector<String> vec2 = getVisibleChannels(((Process2)parentProcess).getRightProcess(),rootTable);
			vec1.addAll(vec2);

			return vec1;
		}
		else if ((parentProcess) instanceof Process1) {
			return
			getVisibleChannels(((Process1)parentProcess).getCircusProcess(),rootTable);
		}
		else if ((parentProcess) instanceof BasicProcess) {
			BasicProcess bp = ((BasicProcess)parentProcess);
			ZParaList paras = bp.getZParaList();

			Vector<String> visibleChannels = new Vector<String>();

			// Only action paragraphs contribute channels. Each one is searched under its own
			// paragraph name, so a call back to that same paragraph stops the search.
			for (int i = 0; i < paras.size() ; i++) {

				Para para = paras.get(i);
				if (para instanceof ActionPara) {

					ActionPara actPara = (ActionPara) para;
					visibleChannels.addAll(getVisibleChannels(actPara.getCircusAction(), parentProcess, actPara.getZName().toString(),rootTable));
				}
			}
			return visibleChannels;
		}
		else if ((parentProcess) instanceof CallProcess) {
			// A call process is replaced by the body of the referenced process, and that body is
			// searched instead.
			CircusProcess process = ProcessUtil.getContentOfCallProcess((CallProcess)parentProcess, rootTable);

			name = ((CallProcess)parentProcess).getCallExpr().getName().toString();
			return getVisibleChannels(process, rootTable);
		}
		// Any other kind of process yields an empty vector.
		return new Vector<String>();
	}

	/**
	 * Returns all channels that can be accessed through an action
	 * 
	 * @param action the action to be searched
	 * @param parentProcess process containing the action
	 * @param actionParaName name of an action Para 
	 * 
	 * */
	public static Vector<String> getVisibleChannels(CircusAction action, CircusProcess parentProcess, String actionParaName, Spec rootTable) {
		// The search starts with a fresh consumer and an empty list of mu-bound names.
		return getVisibleChannels(action,parentProcess, actionParaName,new Consumer(new Vector<String>()), new Vector<String>(), rootTable);
	}

	/**
	 * Returns all channels that can be accessed through an action
	 * 
	 * @param action the action to be searched
	 * @param parentProcess process containing the action
	 * @param actionParaName name of an action Para 
	 * 
	 * */
	
	public static Vector<String> getVisibleChannels(CircusAction action, CircusProcess parentProcess, String actionParaName, Vector<String> mucalls, Spec rootTable) {
		// The caller's mucalls vector is passed on unchanged, so names added during the search
		// stay in the caller's vector.
		return getVisibleChannels(action,parentProcess, actionParaName,new Consumer(new Vector<String>()), mucalls, rootTable);
	}

	
	
	/**
	 * Returns all channels that can be accessed through an action
	 * 
	 * @param action the action to be searched
	 * @param parentProcess process containing the action
	 * @param actionParaName name of an action Para 
	 * @param c consumer object
	 * 
	 * */
	
	public static Vector<String> getVisibleChannels(CircusAction action, CircusProcess parentProcess, String actionParaName, Consumer c, Vector<String> mucalls, Spec rootTable) {

		// For a prefix, the channels of the continuation are collected first and this prefix's
		// channel is appended last. The result is ordered innermost first: a -> b -> Skip yields
		// [b, a].
		if (action instanceof PrefixingAction) {
			String chan = ((PrefixingAction)action).getCommunication().getChannelExpr().getName().toString();
			CircusAction ca = ((PrefixingAction)action).getCircusAction();
			Vector<String> vec = getVisibleChannels(ca,parentProcess,actionParaName,c,mucalls,rootTable);
			vec.add(chan);
			return vec;
		}
		else if (action instanceof Action2) {
			if (action instanceof InterleaveAction)
				System.out.println();
			Vector<String> vec1 = getVisibleChannels(((Action2)action).getLeftAction(),parentProcess, actionParaName,c, mucalls, rootTable);
			Vector<String> vec2 = getVisibleChannels(((Action2)action).getRightAction(),parentProcess, actionParaName,c, mucalls, rootTable);
			vec1.addAll(vec2);
			return vec1;
		}
		else if (action instanceof GuardedAction) {
			return getVisibleChannels(((GuardedAction)action).getCircusAction(),parentProcess, actionParaName,c, mucalls, rootTable);
		}
		else if (action instanceof HideAction) {
			return getVisibleChannels(((HideAction)action).getCircusAction(),parentProcess, actionParaName,c, mucalls, rootTable);
		}
		else if (action instanceof MuAction) {
			// The mu variable is recorded before the body is searched, so a call to it inside the
			// body returns empty instead of recursing. The name is never removed, so it also
			// covers calls found later in sibling branches.
			String muname = ((MuAction)action).getZName().toString();
			mucalls.add(muname);
			return getVisibleChannels(((MuAction)action).getCircusAction(),parentProcess, actionParaName,c, mucalls, rootTable);
		}
		else if ((action instanceof Action1) && !(action instanceof PrefixingAction)) {
			return getVisibleChannels(((Action1)action).getCircusAction(),parentProcess, actionParaName,c, mucalls, rootTable);
		}
		else if (action instanceof CallAction) {
			// A call to a mu-bound name contributes nothing, because that body is already being
			// searched.
			String callname = ((CallAction)action).getZName().toString();
			if (mucalls.contains(callname)) {
				return new Vector<String>();
			} else {
				CircusAction action2 = CallUtil.getContentOfCallAction((CallAction)action, parentProcess, rootTable);
				String newName = ((CallAction)action).getName().toString();

				// A call to the paragraph currently being searched also contributes nothing, which
				// stops direct self-recursion.
				if (newName.equals (actionParaName)) {
					return new Vector<String>();
				}
				else {
					// The called body is searched with the callee's name as the current paragraph
					// name. That name is held in mucalls while its body is searched, so a call back
					// to it through other paragraphs also contributes nothing.
					int idx = mucalls.size();
					mucalls.add(newName);
					Vector<String> vec = getVisibleChannels(action2, parentProcess, newName,c, mucalls, rootTable);
					mucalls.remove(idx);
					return vec;
				}
			}
		}
		else if (action instanceof GuardedAction) {
			return getVisibleChannels(((GuardedAction)action).getCircusAction(), parentProcess,actionParaName,c, mucalls, rootTable);
		}
		else if (action instanceof CircusCommand) {
			// Assignments communicate on no channel.
			if (action instanceof AssignmentCommand)
				return new Vector<String>();
			else if (action instanceof IfGuardedCommand) {
				// The channels of every branch of the guarded alternation are concatenated in
				// branch order.
				Vector<String> allChannels = new Vector<String>();
				CircusActionList cal = ((IfGuardedCommand)action).getGuardedActionList();
				int size = cal.size();
				for (int i = 0; i < size; i++) {
					CircusAction ca = cal.get(i);
					allChannels.addAll(getVisibleChannels(ca,parentProcess, actionParaName, c, mucalls, rootTable));
				}
				return allChannels;
			}
			else if (action instanceof  VarDeclCommand) {
				return getVisibleChannels(((VarDeclCommand)action).getCircusAction(),parentProcess,actionParaName,c,mucalls,rootTable);
			}
			else 
				ExceptionUtil.throwImplementationException("ChannelUtil.getVisibleChannels",action.getClass());
			// The empty vector is reached only if the report call above returns normally.
			return new Vector<String>();
		}
		else if (action instanceof BasicAction) {
			// A basic action has no channels.
			return new Vector<String>();
		}

		
		
		else {
			ExceptionUtil.throwImplementationException("ChannelUtil.getVisibleChannels",action.getClass());
			return new Vector<String>();
		}



	}
	
	/**
	 * Returns a vector of strings containing the name of all the channels that can be visible in the main action of
	 * a specific process paragraph.
	 * 
	 * @param para a process paragraph
	 * @param rootTable a tree root table
	 * @return a vector of strings containing the name of all the channels that can be visible in the main action of
	 * a specific process paragraph.
	 * */
	public static Vector<String> getVisibleChannelsFromMainAction(ProcessPara para, Spec rootTable) {
		return getVisibleChannelsFromMainAction(para.getCircusProcess(),para.getZName().toString(), rootTable);
	}
	
	/**
	 * Returns a vector of strings containing the name of all the channels that can be visible in the main action of
	 * a specific process.
	 * 
	 * @param process a process
	 * @param paraName name of the paragraph of the process
	 * @param rootTable a tree root table
	 * @return a vector of strings containing the name of all the channels that can be visible in the main action of
	 * the given process.
	 * */
	public static Vector<String> getVisibleChannelsFromMainAction(CircusProcess process, String paraName,  Spec rootTable) {
		// Only the main action of each basic process is searched. Every component is searched
		// under the name of the enclosing process paragraph.
		if (process instanceof BasicProcess) {
			BasicProcess basicProcess = (BasicProcess) process;
			
			return getVisibleChannels(basicProcess.getMainAction(), process, paraName, rootTable);
		} else if (process instanceof Process2) {
			CircusProcess left = ((Process2)process).getLeftProcess();
			CircusProcess right = ((Process2)process).getRightProcess();
			
			Vector<String> vec= getVisibleChannelsFromMainAction(left, paraName, rootTable);
			vec.addAll(getVisibleChannelsFromMainAction(right,paraName,rootTable));
			return vec;
		} else if (process instanceof Process1) {
			CircusProcess proc = ((Process1)process).getCircusProcess();
			return getVisibleChannelsFromMainAction(proc, paraName,rootTable);
		}

		// Call processes and other kinds yield an empty vector here; they are not resolved as they
		// are in getVisibleChannels.
		return new Vector<String>();
	}
	
	

}
