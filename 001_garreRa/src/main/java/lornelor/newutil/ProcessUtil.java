/*
 * Turns the processes of a Circus specification into basic processes.
 * updateProcessesToBasicProcesses replaces each process paragraph's process with the result of
 * transformToBasicProcess. That method merges state through StateUtil and builds the main action
 * through resultingExpandedMainAction. getContentOfCallProcess resolves a called process by
 * looking up a same-named process paragraph and rebuilds binary operators around the resolved
 * operands. Both it and updateProcessesToBasicProcesses use the second section when the first is a
 * narrative section, and the first section otherwise.
 */
package lornelor.newutil;

import java.util.Vector;

import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.AlphabetisedParallelProcess;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CircusStateAnn;
import net.sourceforge.elnolin.circus.ast.ExtChoiceProcess;
import net.sourceforge.elnolin.circus.ast.IntChoiceProcess;
import net.sourceforge.elnolin.circus.ast.InterleaveProcess;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.ParamProcess;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.SeqProcess;
import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.NarrSect;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSect;

public class ProcessUtil {

	/**
	 * Shared factory used by getExpandedContentOfProcess and getPreviousMainAction; the other
	 * builders create a local Factory that hides this one.
	 */
	static Factory f = new Factory();
	
	public static boolean isBasicProcess(CircusProcess process){
		return process instanceof BasicProcess;
	}
	
	/**
	 * Rebuilds the binary process operators with fresh nodes and expands each call. Other node
	 * kinds, including basic ones, are returned unchanged. ParallelProcess keeps its channel set.
	 */
	public static CircusProcess getExpandedContentOfProcess(CircusProcess process, Spec spec){
		// The call is resolved against the specification, and the returned body is not searched
		// again for further calls here.
		if(process instanceof CallProcess){
			CircusProcess content = getContentOfCallProcess((CallProcess) process, spec);
			return content;
		}else if(process instanceof ExtChoiceProcess){
			CircusProcess left = ((ExtChoiceProcess) process).getLeftProcess();
			CircusProcess right = ((ExtChoiceProcess) process).getRightProcess();
			ExtChoiceProcess ecp = f.createExtChoiceProcess();
			ecp.setLeftProcess(getExpandedContentOfProcess(left, spec));
			ecp.setRightProcess(getExpandedContentOfProcess(right, spec));
			return ecp;
		}else if(process instanceof IntChoiceProcess){
			CircusProcess left = ((IntChoiceProcess) process).getLeftProcess();
			CircusProcess right = ((IntChoiceProcess) process).getRightProcess();
			IntChoiceProcess icp = f.createIntChoiceProcess();
			icp.setLeftProcess(getExpandedContentOfProcess(left, spec));
			icp.setRightProcess(getExpandedContentOfProcess(right, spec));
			return icp;
		}else if(process instanceof ParallelProcess){
			CircusProcess left = ((ParallelProcess) process).getLeftProcess();
			CircusProcess right = ((ParallelProcess) process).getRightProcess();
			ParallelProcess pp = f.createParallelProcess();
			pp.setChannelSet(((ParallelProcess) process).getChannelSet());
			pp.setLeftProcess(getExpandedContentOfProcess(left, spec));
			pp.setRightProcess(getExpandedContentOfProcess(right, spec));
			return pp;
		}else if(process instanceof InterleaveProcess){
			CircusProcess left = ((InterleaveProcess) process).getLeftProcess();
			CircusProcess right = ((InterleaveProcess) process).getRightProcess();
			InterleaveProcess iproc = f.createInterleaveProcess();
			iproc.setLeftProcess(getExpandedContentOfProcess(left, spec));
			iproc.setRightProcess(getExpandedContentOfProcess(right, spec));
			return iproc;
		}else if(process instanceof SeqProcess){
			CircusProcess left = ((SeqProcess) process).getLeftProcess();
			CircusProcess right = ((SeqProcess) process).getRightProcess();
			SeqProcess sp = f.createSeqProcess();
			sp.setLeftProcess(getExpandedContentOfProcess(left, spec));
			sp.setRightProcess(getExpandedContentOfProcess(right, spec));
			return sp;
		}else{
			return process;
		}
	}
	
	/**
	 * Resolves each CallProcess inside cp to the process of the same-named ProcessPara, rebuilding
	 * the listed binary operators with fresh nodes. Basic, parameterised and unlisted process
	 * kinds come back as the same object.
	 */
	public static CircusProcess getContentOfCallProcess(CircusProcess cp, Spec spec){
		Factory f = new Factory();
		
		ZSect zSect;
		// When the first section is narrative, the spec must hold at least two sections; otherwise
		// it needs one. A different section type at the chosen index fails the ZSect cast.
		if(spec.getSect().get(0) instanceof NarrSect){
			zSect = (ZSect) spec.getSect().get(1);
		}else{
			zSect = (ZSect) spec.getSect().get(0);
		}
		ZParaList paras = zSect.getZParaList();
		
		if((cp instanceof BasicProcess) || (cp instanceof ParamProcess)){
			return cp;
		}else if(cp instanceof CallProcess){
			// The first process paragraph whose name equals the call's name wins. For example, a
			// call to P among paragraphs Q, P, P returns a process built from the first P's body.
			String callname = ((CallProcess) cp).getCallExpr().getZName().toString();
			for(int i = 0; i < paras.size(); i++){
				Para para = (Para) paras.get(i);
				if(para instanceof ProcessPara){
					ProcessPara ppara = (ProcessPara) para;
					String name = ppara.getZName().toString();
					CircusProcess cpp = ppara.getCircusProcess();
					
					System.out.println(PrinterUtil.specAsString(spec));
					
					if(name.equals(callname)){
						return CallUtil.pf.createCircusProcess(cpp);
					}
				}
			}
			// An unknown name yields a new empty BasicProcess rather than null.
			return f.createBasicProcess();
		}else if(cp instanceof ParallelProcess){
			ChannelSet chanSet = ((ParallelProcess) cp).getChannelSet();
			ParallelProcess p = f.createParallelProcess();
			p.setChannelSet(chanSet);
			p.setLeftProcess(getContentOfCallProcess(((ParallelProcess) cp).getLeftProcess(), spec));
			p.setRightProcess(getContentOfCallProcess(((ParallelProcess) cp).getRightProcess(), spec));
			return p;
		}else if(cp instanceof InterleaveProcess){
			InterleaveProcess p = f.createInterleaveProcess();
			p.setLeftProcess(getContentOfCallProcess(((InterleaveProcess) cp).getLeftProcess(), spec));
			p.setRightProcess(getContentOfCallProcess(((InterleaveProcess) cp).getRightProcess(), spec));
			return p;
		}else if(cp instanceof ExtChoiceProcess){
			ExtChoiceProcess p = f.createExtChoiceProcess();
			p.setLeftProcess(getContentOfCallProcess(((ExtChoiceProcess) cp).getLeftProcess(), spec));
			p.setRightProcess(getContentOfCallProcess(((ExtChoiceProcess) cp).getRightProcess(), spec));
			return p;
		}else if(cp instanceof IntChoiceProcess){
			IntChoiceProcess p = f.createIntChoiceProcess();
			p.setLeftProcess(getContentOfCallProcess(((IntChoiceProcess) cp).getLeftProcess(), spec));
			p.setRightProcess(getContentOfCallProcess(((IntChoiceProcess) cp).getRightProcess(), spec));
			return p;
		}else if(cp instanceof SeqProcess){
			SeqProcess p = f.createSeqProcess();
			p.setLeftProcess(getContentOfCallProcess(((SeqProcess) cp).getLeftProcess(), spec));
			p.setRightProcess(getContentOfCallProcess(((SeqProcess) cp).getRightProcess(), spec));
			return p;
		}else if(cp instanceof AlphabetisedParallelProcess){
			// Both alphabets are carried over alongside the resolved operands.
			AlphabetisedParallelProcess p = f.createAlphabetisedParallelProcess();
			p.setLeftAlpha(((AlphabetisedParallelProcess) cp).getLeftAlpha());
			p.setRightAlpha(((AlphabetisedParallelProcess) cp).getRightAlpha());
			p.setLeftProcess(getContentOfCallProcess(((AlphabetisedParallelProcess) cp).getLeftProcess(), spec));
			p.setRightProcess(getContentOfCallProcess(((AlphabetisedParallelProcess) cp).getRightProcess(), spec));
			return p;
		}else{
			return cp;
		}
	}

	/**
	 * Returns the action of the last ActionPara whose name contains both "Previous" and "MA",
	 * since later matches overwrite earlier ones. For example, paragraphs PreviousMA1, X and
	 * PreviousMA2 give PreviousMA2's action. With no match the result is a new Skip action.
	 */
	private static CircusAction getPreviousMainAction(BasicProcess basic){
		ZParaList paras = basic.getZParaList();
		CircusAction action =  f.createSkipAction();
		
		for(int i = 0; i < paras.size(); i++){
			Para para = (Para) paras.get(i);
			if(para instanceof ActionPara){
				if(((ActionPara) para).getName().toString().contains("Previous") 
						&& ((ActionPara) para).getName().toString().contains("MA")){
					action = ((ActionPara) para).getCircusAction();
				}
			}
		}
		
		return action;
	}
	
	/**
	 * A ParamProcess is unwrapped and its inner process handled the same way. A BasicProcess has
	 * its main action passed to CallUtil.expandAction with a name list seeded with "$$mainAction".
	 * Any other process is delegated to ActionUtil.resultingMainAction with paraName.
	 */
	public static CircusAction resultingExpandedMainAction(CircusProcess process, Spec spec, 
			String paraName){
		if((process instanceof BasicProcess) || (process instanceof ParamProcess)){
		
		if(process instanceof ParamProcess){
			return resultingExpandedMainAction(((ParamProcess) process).getCircusProcess(), spec, paraName);
		}
		
		CircusAction action = ((BasicProcess) process).getMainAction();
		Vector<String> actionNames = new Vector<String>();
		actionNames.add("$$mainAction");
		action = CallUtil.expandAction(actionNames, action, process, spec);
		return action;
		}else{
			return ActionUtil.resultingMainAction(process, spec, paraName);
		}
	}
	
	/**
	 * Same steps as resultingExpandedMainAction, but without a paragraph name, falling back to
	 * ActionUtil.resultingMainAction2.
	 */
	public static CircusAction resultingExpandedMainAction2(CircusProcess process, Spec spec){
		if((process instanceof BasicProcess) || (process instanceof ParamProcess)){
		
		if(process instanceof ParamProcess){
			return resultingExpandedMainAction2(((ParamProcess) process).getCircusProcess(), spec);
		}
		
		CircusAction action = ((BasicProcess) process).getMainAction();
		Vector<String> actionNames = new Vector<String>();
		actionNames.add("$$mainAction");
		action = CallUtil.expandAction(actionNames, action, process, spec);
		return action;
		}else{
			return ActionUtil.resultingMainAction2(process, spec);
		}
	}
	
	
	/**
	 * Without expansion, basic and parameterised processes are returned as they are. Otherwise,
	 * and for every other kind, a new BasicProcess is assembled. A ParamProcess input has this
	 * BasicProcess wrapped in a new ParamProcess whose declaration list is made from the original
	 * parameters.
	 */
	public static CircusProcess transformToBasicProcess(CircusProcess process, 
			Spec spec, String paraName, boolean expanded){
		if(!expanded){
			if(process instanceof BasicProcess){
				return (BasicProcess) process;
			}else if((process instanceof ParamProcess)){
				return (ParamProcess) process;
			}
		}
		
		Factory f = new Factory();
		FactoryUtil fu = new FactoryUtil();
		BasicProcess basic = f.createBasicProcess();
		
		AxPara state = StateUtil.mergeStates(process, spec, paraName);
		// The merged state paragraph gets a CircusStateAnn annotation before it joins the
		// paragraph list.
		CircusStateAnn csa = f.createCircusStateAnn();
		state.getAnns().add(csa);
		
		ZParaList paras;
		// Without expansion the process's action paragraphs are kept next to the state. With
		// expansion the list starts empty, so the state and main action are the only content added
		// here.
		if(!expanded){
			paras = ActionUtil.actionParagraphs(process, spec);
		}else{
			paras = f.createZParaList();
		}
		
		if(state != null)
			paras.add(state);
		basic.setParaList(paras);
		
		// The main action is computed from the original process, not from basic. It is wrapped by
		// FactoryUtil.createCircusAction before being set on basic.
		CircusAction mainAction = resultingExpandedMainAction(process, spec, paraName);
		ActionUtil.setOrAddValidMainActionPara(fu.createCircusAction(mainAction), basic);

		
		if(process instanceof ParamProcess){
			ZDeclList params = ((ParamProcess) process).getZDeclList();
			
			ParamProcess paramprocess = f.createParamProcess();
			paramprocess.setDeclList(FactoryUtil.createZDeclList(params));
			paramprocess.setCircusProcess(basic);
			return paramprocess;
		}else{
			
		return basic;}
		
	}
	
	/**
	 * Rewrites every process paragraph of the specification's Z section in place.
	 */
	public static void updateProcessesToBasicProcesses(Spec spec, boolean expanded){
		ZSect zSect;
		if(spec.getSect().get(0) instanceof NarrSect){
			zSect = (ZSect) spec.getSect().get(1);
		}else{
			zSect = (ZSect) spec.getSect().get(0);
		}
		ZParaList paras = (ZParaList) zSect.getParaList();
		// Paragraphs are handled in order and each replacement is written into spec at once, so
		// later transformations, which also receive spec, see the processes already converted.
		for(int i = 0; i < paras.size(); i++){
			if(paras.get(i) instanceof ProcessPara){
				ProcessPara para = (ProcessPara) paras.get(i);
				String paraName = para.getZName().toString();
				CircusProcess process = para.getCircusProcess();
				CircusProcess newProcess = transformToBasicProcess(process,spec,paraName, expanded);
				para.setCircusProcess(newProcess);
			}
		}
	}
	
}
