/*
 * Splits each channel that several parallel branches of a basic process's actions can use into
 * indexed copies, so that each group of branches gets its own channel name. updateSpec visits
 * every process paragraph and asks needsParallelismRenamingMethod whether renaming is needed. That
 * test numbers the action's branches with Integer annotations in addAnnsToActionBranches and then
 * builds per-channel friendship sets in ultimateConstructFriendshipSets. For processes that need
 * it, updateProcessPara rewrites each action through updatedParAction and keeps a "Previous" copy
 * of it, and updateChannelDecls adds the indexed names to the channel declarations. counterHash
 * must be reset to 0 before each numbering pass, and hid collects indexed names until they are
 * filed into prochid under the process name.
 */
package lornelor.parallelism;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Vector;

import lornelor.newfrontendmethod.FrontEndCounter;
import lornelor.newutil.CallUtil;
import lornelor.newutil.ChanSetUtil;
import lornelor.newutil.ChannelUtil;
import lornelor.newutil.ExceptionUtil;
import lornelor.newutil.FactoryUtil;
import lornelor.newutil.PrinterUtil;
import lornelor.newutil.ProcessUtil;
import lornelor.newutil.RenamingUtil;

import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.ChannelDecl;
import net.sourceforge.elnolin.circus.ast.ChannelPara;
import net.sourceforge.elnolin.circus.ast.ChaosAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusCommand;
import net.sourceforge.elnolin.circus.ast.CircusCommunicationList;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.IntChoiceAction;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ParAction;
import net.sourceforge.elnolin.circus.ast.ParProcess;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.ParamAction;
import net.sourceforge.elnolin.circus.ast.ParamProcess;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SkipAction;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.impl.ExtChoiceActionImpl;
import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.NarrSect;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSect;

public class ParallelismUpdater {

	/**
	 * Running branch number that addAnnsToActionBranches attaches as an Integer annotation; it
	 * grows at each parallel split, and every caller resets it to 0 first so numbering restarts
	 * for each action.
	 */
	int counterHash = 0;
	static FactoryUtil pf = new FactoryUtil();

	static HashMap<String, String> call2call = new LinkedHashMap<String, String>();
	static HashMap<String, HashMap<String, FriendshipSets>> call2pfe = new HashMap<String, HashMap<String, FriendshipSets>>();

	/**
	 * String annotation value that marks an action as complementary; isComplementaryActionPara
	 * compares against it.
	 */
	static String complementaryActionAnn = "complementaryAction";

	/**
	 * Process paragraph name mapped to whether renaming was needed; the LinkedHashMap keeps the
	 * order in which updateSpec met the paragraphs.
	 */
	public HashMap<String,Boolean> parallelismBeingUsed = new LinkedHashMap<String,Boolean>();
	
	/**
	 * Indexed channel names gathered by updateChannelDecl for the process being rewritten;
	 * updateChannelDecls files it under the process name and then starts a fresh one.
	 */
	public HiddenFromGUIInfo hid = new HiddenFromGUIInfo();
	/**
	 * Per-process record of indexed channel names; processes that need no renaming get an empty
	 * HiddenFromGUIInfo from updateSpec.
	 */
	public ProcHiddenFromGUIEnv prochid = new ProcHiddenFromGUIEnv();
	
	/**
	 * Records every indexed name of chan under chan itself, e.g. "c" with indexes [0,1] gives "c0"
	 * and "c1".
	 */
	private void hiddenPut(String chan, Integer[] renamingIndexes) {
		String[] hidden = arrayOfChannels(chan, renamingIndexes);
		hid.put(chan, HiddenFromGUIInfo.toVector(hidden));
	}

	/**
	 * Unions, channel by channel, the friendship sets of mapRight into map, changing map in place.
	 * For example c→{{0}} merged with c→{{1}} gives c→{{0},{1}}, and equal inner sets collapse
	 * because they are HashSets. A channel found only on the right is stored as mapRight's own
	 * FriendshipSets object, without a copy.
	 */
	private static void mergeFriendshipSets(HashMap<String, FriendshipSets> map,
			HashMap<String, FriendshipSets> mapRight) {
		for (String chan : mapRight.keySet()) {
			if (map.containsKey(chan)) {
				HashSet<HashSet<Integer>> sets = new HashSet<HashSet<Integer>>(
						map.get(chan).getFriendshipSets());
				sets.addAll(mapRight.get(chan).getFriendshipSets());
				FriendshipSets merged = new FriendshipSets();
				merged.setFriendshipSets(sets);
				map.put(chan, merged);
			} else
				map.put(chan, mapRight.get(chan));
		}
	}

	/**
	 * True only when the action's String annotation equals complementaryActionAnn.
	 */
	public static boolean isComplementaryActionPara(ActionPara para) {
		if (para.getCircusAction().getAnn(String.class).equals(complementaryActionAnn))
			return true;
		return false;
	}

	/**
	 * Both substrings must appear in the paragraph name; "MainAction" alone is not enough.
	 */
	public static boolean isMainActionPara(ActionPara para) {
		if (para.getName().toString().contains("MainAction") && para.getName().toString().contains("$$"))
			return true;
		return false;
	}

	private static boolean containsChannel(String channel, Object[] str) {
		boolean aux = false;
		for (int i = 0; i < str.length; i++) {
			if (str[i] == channel)
				aux = true;
		}
		return aux;
	}

	/**
	 * Appends each index to the channel name in the order given, e.g. "c" with [0,2] gives
	 * ["c0","c2"].
	 */
	private static String[] arrayOfChannels(String chanName, Integer[] x) {

		String[] str = new String[x.length];

		for (int i = 0; i < str.length; i++)
			str[i] = chanName + x[i];

		return str;
	}

	/**
	 * Same naming as arrayOfChannels, but it returns a Vector.
	 */
	private static Vector<String> vectorOfChannels(String chanName, Integer[] x) {

		Vector<String> str = new Vector<String>();

		for (int i = 0; i < x.length; i++)
			str.addElement(chanName + x[i]);

		return str;
	}

	/**
	 * Linear scan with equals that checks the whole array; an empty array gives false.
	 */
	public static boolean contains(String str, String[] strs) {
		boolean aux = false;

		for (int i = 0; i < strs.length; i++) {
			if (strs[i].equals(str))
				aux = true;
		}

		return aux;

	}

	/**
	 * Compares the toString of each declared name with channel.
	 */
	private static boolean channelIsOnNameList(String channel,
			ZNameList channelList) {
		boolean aux = false;

		for (int i = 0; i < channelList.size(); i++) {
			if (channelList.get(i).toString().equals(channel)) {
				aux = true;
			}
		}

		return aux;
	}

	public static boolean channelIsOnChannelDecl(String channel,
			ChannelDecl channelDecl) {
		ZNameList nameList = channelDecl.getZChannelNameList();
		return channelIsOnNameList(channel, nameList);

	}

	/**
	 * Does the same test as channelIsOnChannelDecl. It is used to add indexed names only to the
	 * declaration that already declares the base channel.
	 */
	private boolean hasMainChannelOnDecl(String channel, ChannelDecl cdecl) {
		boolean aux = false;
		ZNameList names = cdecl.getZChannelNameList();
		int size = names.size();
		for (int i = 0; i < size; i++) {
			String name = names.get(i).toString();
			if (name.equals(channel))
				aux = true;
		}
		return aux;

	}

	/**
	 * For the channel at position k of the renaming-index map, builds its indexed names from
	 * FriendshipSets.allIndexes and records them in hid. It then appends to cdecl any of those
	 * names that cdecl lacks, but only when cdecl declares the base channel. For example, if
	 * allIndexes gives 0 and 1 for "c", the declaration of c gains c0 and c1. The inner loop
	 * repeats the same names iSize times, and the channelIsOnChannelDecl check keeps the repeats
	 * from adding duplicates.
	 */
	private ChannelDecl updateChannelDecl(HashMap<String, FriendshipSets> map,
			Factory f, Expr expr, ChannelDecl cdecl) {

		for (int k = 0; k < map.keySet().size(); k++) {

			int iSize = map.get(map.keySet().toArray()[k])
					.getFriendshipSets().size();

			HashMap<String, Integer[]> mapstrint = FriendshipSets
					.renamingIndexes(map, k);

			for (int i = 0; i < iSize; i++) {
				Integer[] allindexes = objectToInteger(FriendshipSets
						.allIndexes(
								(String) mapstrint.keySet().toArray()[k], map)
						.toArray());

				Object[] channelKeys = arrayOfChannels((String) mapstrint
						.keySet().toArray()[k], allindexes);
				hiddenPut((String) mapstrint.keySet().toArray()[k],
						allindexes);
				for (int j = 0; j < channelKeys.length; j++) {
					if (!channelIsOnChannelDecl((String) channelKeys[j], cdecl)) {
						if (hasMainChannelOnDecl((String) mapstrint.keySet().toArray()[k], cdecl)) {
							cdecl.getZChannelNameList().add(f.createZName((String) channelKeys[j]));
						}
					}

				}

				System.out.print("");

			}

		}

		return cdecl;

	}

	/**
	 * Casts each element, so any element that is not a String throws ClassCastException.
	 */
	public static String[] objectToString(Object[] o) {

		String[] str = new String[o.length];

		for (int i = 0; i < str.length; i++) {

			str[i] = (String) o[i];

		}
		return str;

	}

	/**
	 * Casts each element to Integer, so the array must hold only Integers.
	 */
	public static Integer[] objectToInteger(Object[] o) {

		Integer[] str = new Integer[o.length];

		for (int i = 0; i < str.length; i++) {

			str[i] = (Integer) o[i];

		}
		return str;

	}

	private static Expr[] objectToExpr(Object[] o) {

		Expr[] str = new Expr[o.length];

		for (int i = 0; i < str.length; i++) {

			str[i] = (Expr) o[i];

		}
		return str;

	}

	/**
	 * Builds the name of the copy. A name with "mainAction" and no "Previous" becomes
	 * "PreviousMA", a name with both becomes "PreviousPreviousMA", and any other name X becomes
	 * "PreviousX". The copy gets the action the paragraph holds now; updateProcessPara later gives
	 * the original paragraph a rewritten action, so the copy keeps the earlier form.
	 */
	private void addAsPreviousActionPara(ActionPara para,
			ZParaList previousParas) {
		Factory f = new Factory();
		ActionPara previous = f.createActionPara();
		String name = (para.getZName().toString().contains("mainAction") && !para
				.getZName().toString().contains("Previous")) ? "MA" : para
				.getZName().toString().contains("mainAction") ? "PreviousMA"
				: para.getZName().toString();
		previous.setName(f.createZName("Previous" + name));
		previous.setCircusAction(para.getCircusAction());

		previousParas.add(previous);

	}

	/**
	 * For compound processes the answer comes from structure alone. A ParProcess needs renaming
	 * when FriendshipSets.forcedInter of its two sides' visible channels and its channel set is
	 * non-empty; the channel set stays empty unless the process is a ParallelProcess. Any other
	 * Process2 needs it only if both sides do. A CallProcess is judged by its body, and anything
	 * else answers false. Basic and parameterised processes are decided from their expanded
	 * action's friendship sets.
	 */
	public boolean needsParallelismRenamingMethod(CircusAction action,
			CircusProcess process, net.sourceforge.elnolin.z.ast.Spec spec,
			String actionName, String procName) {

		if (!(process instanceof BasicProcess) && !(process instanceof ParamProcess)) {

			if (process instanceof Process2) {

				if (process instanceof ParProcess) {

					Vector<String> visibleLeft = ChannelUtil
							.getVisibleChannels(((ParProcess) process)
									.getLeftProcess(), spec);
					Vector<String> visibleRight = ChannelUtil
							.getVisibleChannels(((ParProcess) process)
									.getRightProcess(), spec);

					Vector<String> channelSet = new Vector<String>();

					// Only a ParallelProcess carries a synchronisation set; other ParProcess kinds
					// are tested against an empty one.
					if (process instanceof ParallelProcess)
						channelSet = ChanSetUtil.channelSet(process, spec);

					if (FriendshipSets.forcedInter(visibleLeft, visibleRight, channelSet).size() > 0)
						return true;
					else
						return false;

				} else {

					boolean nprm1 = needsParallelismRenamingMethod(action,
							((Process2) process).getLeftProcess(), spec,
							actionName, procName);

					boolean nprm2 = needsParallelismRenamingMethod(action,
							((Process2) process).getRightProcess(), spec,
							actionName, procName);

					if (nprm1 && nprm2)
						return true;
					else
						return false;

				}

			} else if (process instanceof CallProcess) {

				CircusProcess content = ProcessUtil.getContentOfCallProcess(
						(CallProcess) process, spec);

				return needsParallelismRenamingMethod(action, content, spec,
						actionName, procName);

			} else
				return false;

		} else {

			Vector<String> actionNames = new Vector<String>();
			actionNames.add(actionName);

			// From here on, annotation and analysis work on the expanded tree, with calls to the
			// named action expanded, not on the action that was passed in.
			action = CallUtil.expandAction(actionNames, action, process, spec);

			// Numbering must start from 0 so the annotations match what
			// ultimateConstructFriendshipSets reads back.
			counterHash = 0;
			addAnnsToActionBranches(action, process);

			PrinterUtil.printAnns4Action(action, spec);

			HashMap<String, FriendshipSets> map = ultimateConstructFriendshipSets(
					action, process, actionName, spec);

			Vector<String> visibleChannels = ChannelUtil.getVisibleChannels(
					action, process, actionName, spec);

			boolean aux = false;

			// A channel needs renaming when its friendship sets number more than one. For example,
			// {{0},{1}} has size 2 and triggers renaming, while {{0,1}} has size 1 and does not.
			for (int i = 0; i < visibleChannels.size(); i++) {

				if (map.get(visibleChannels.elementAt(i)).getFriendshipSets()
						.size() > 1) {

					aux = true;
				}

			}

			// Takes off the numbering added above, so the analysis leaves the expanded action
			// without extra annotations.
			removeAnnsFromActionBranches(action, process);

			return aux;
		}

	}

	/**
	 * Builds the expanded main action of the process, adds the mu-call annotations, and analyses
	 * it under the name "mainAction". ultimateConstructFriendshipSets stops at calls with that
	 * exact name, and updatedParAction treats names containing "mainAction" specially.
	 */
	public boolean needsParallelismRenamingMethod(CircusProcess process,
			net.sourceforge.elnolin.z.ast.Spec spec, String procName) {
		FactoryUtil pf = new FactoryUtil();

		// A fresh local FactoryUtil is used here, not the static pf.
		CircusAction action = pf
				.createExpandedCircusAction(ProcessUtil
						.resultingExpandedMainAction2(process, spec), process,
						spec);

		Vector<String> mucalls = CallUtil.muCalls(action, process, spec);
		CallUtil.addMuCallAnns(action, process, spec, mucalls);
		counterHash = 0;
		return needsParallelismRenamingMethod(action, process, spec,
				"mainAction", procName);

	}

	/**
	 * Marks every process paragraph in parallelismBeingUsed and rewrites the basic processes that
	 * need renaming, except ones carrying a CopyProcessAnn; the others are only marked.
	 */
	public void updateSpec(Spec spec) {


		ZSect zSect;

		// Paragraphs live in the first section unless that section is narrative text, in which
		// case the second section is used; the spec must have such a section.
		if (spec.getSect().get(0) instanceof NarrSect)
			zSect = (ZSect) spec.getSect().get(1);
		else
			zSect = (ZSect) spec.getSect().get(0);

		ZParaList paras = (ZParaList) zSect.getParaList();
	
		for (int i = 0; i < paras.size(); i++) {
			if (paras.get(i) instanceof ProcessPara) {

				ProcessPara para = (ProcessPara) paras.get(i);
				
				String paraName = para.getZName().toString();
				
				if (para.getCircusProcess() instanceof BasicProcess) {
					BasicProcess basic = (BasicProcess) para.getCircusProcess();
					ZParaList pl = (ZParaList) basic.getZParaList();
				}
				if (needsParallelismRenamingMethod(para.getCircusProcess(),
						spec, para.getZName().toString()))
				{
					this.parallelismBeingUsed.put(paraName, true);
					// Processes marked true but carrying a CopyProcessAnn, or not basic, are left
					// unchanged here and get no prochid entry from updateSpec.
					if (para.getAnn(CopyProcessAnn.class) == null
							&& para.getCircusProcess() instanceof BasicProcess)
					{
						// Each rewrite restarts branch numbering from 0.
						counterHash = 0;
						
						updateProcessPara(para, spec);
						System.out.print("");

					}
				}
				else { 
					this.parallelismBeingUsed.put(paraName,false);
					// Non-renamed processes still get an entry, so prochid has one for each
					// process updateSpec marked false.
					this.prochid.put(paraName,new HiddenFromGUIInfo());
				}
			}

		}

	}

	public void updateProcessPara(ProcessPara processPara, Spec spec) {

		ZSect zSect;

		// Same choice of section as in updateSpec: the second one if the first is narrative.
		if (spec.getSect().get(0) instanceof NarrSect)
			zSect = (ZSect) spec.getSect().get(1);
		else
			zSect = (ZSect) spec.getSect().get(0);

		ZParaList paras = (ZParaList) zSect.getParaList();
		Factory f = new Factory();
		ZParaList newParas = f.createZParaList();
		ChannelDecl channelDecl;
		channelDecl = f.createChannelDecl();
		// Reassigned for every non-Previous action paragraph, so only the map of the last such
		// paragraph reaches updateChannelDecls.
		HashMap<String, FriendshipSets> map = new HashMap<String, FriendshipSets>();
		// Collects the Previous copies; they are appended only after the rewrite loop.
		ZParaList previousActionParas = f.createZParaList();

		// for each ActionPara on processPara create a copy named
		// PreviousActionName and place it on the end
		BasicProcess process = processPara.getCircusBasicProcess();
		ParaList paraList = process.getParaList();
		int plsize = ((ZParaList) paraList).size();
		// First pass: adds mu-call annotations to every action paragraph and saves a Previous copy
		// of each before any rewriting happens.
		for (int i = 0; i < ((ZParaList) paraList).size(); i++) {
			Para para = ((ZParaList) paraList).get(i);
			counterHash = 0;
			if (para instanceof ActionPara) {
				CircusAction action = ((ActionPara) para).getCircusAction();
				Vector<String> mucalls = CallUtil
						.muCalls(action, process, spec);
				CallUtil.addMuCallAnns(action, process, spec, mucalls);
				String actionName = ((ActionPara) para).getName().toString();

				((ZParaList) paraList).set(i, para);
				
				//guardar PrevActionPara
				addAsPreviousActionPara((ActionPara) para, previousActionParas);
				System.out.print("");
			}
		}
		// Second pass: numbers the branches, builds the friendship sets and replaces each action
		// with its renamed form. The paraList size is read again on every iteration.
		for (int i = 0; i < ((ZParaList) paraList).size(); i++) {
			Para para = ((ZParaList) paraList).get(i);
			counterHash = 0;
			if (para instanceof ActionPara) {
				CircusAction action = ((ActionPara) para).getCircusAction();
				Vector<String> mucalls = CallUtil
						.muCalls(action, process, spec);
				CallUtil.addMuCallAnns(action, process, spec, mucalls);
				String actionName = ((ActionPara) para).getName().toString();

				// gerar anotacoes
				addAnnsToActionBranches(action, process);

				// generate necessary friendshipSets
				if (!actionName.contains("Previous")) {
					map = ultimateConstructFriendshipSets(action, process,
							actionName, spec);
					// The action and its friendship map are printed to standard output before the
					// rewrite.
					System.out.println(PrinterUtil.printAction(action, spec));
					System.out.println(FriendshipSets.printMap(map));
					// rename is true, so prefixes on channels with several friendship sets get
					// indexed names. Paragraphs for the called actions are collected in newParas.
					CircusAction cA = updatedParAction(action, process, map,
							((ActionPara) para).getName().toString(),
							newParas, true, spec);
					((ActionPara) para).setCircusAction(cA);
				}
			}
		}

		System.out.print("");

		for (int i = 0; i < newParas.size(); i++) {
			Para para = (Para) newParas.get(i);
			if (para instanceof ActionPara) {
				counterHash = 0;
				CircusAction action = ((ActionPara) para).getCircusAction();
				if (action != null)
				{
					newParas.set(i, para);
					System.out.print("");
				}
			}
		}
		((ZParaList) paraList).addAll(previousActionParas);
		
		// update ChannelDecl's
		updateChannelDecls(processPara.getZName().toString(), paras, map);

	}

	/**
	 * Updates each ChannelDecl of every channel paragraph in the section in place, using the
	 * friendship map. After each channel paragraph, the names gathered in hid are filed under proc
	 * and hid is replaced by a fresh one, so names gathered for one channel paragraph are not
	 * carried into the next.
	 */
	private void updateChannelDecls(String proc, ZParaList paras, HashMap<String, FriendshipSets> map) {

		Factory f = new Factory();
		Vector<Expr[]> vectorExprs = new Vector<Expr[]>();
		Vector<String> hiddenChannels = new Vector<String>();

		for (int i = 0; i < paras.size(); i++) {
			Para para = (Para) paras.get(i);
			if (para instanceof ChannelPara) {

				ChannelPara para2 = (ChannelPara) para;

				ZDeclList declList = para2.getZDeclList();

				int size = declList.size();

				Expr cDeclExpr = f.createRefExpr();

				ChannelDecl channelDecl2 = null;

				// channelDecl2 is changed in place by updateChannelDecl and stored back at the
				// same position.
				for (int j = 0; j < size; j++) {

					channelDecl2 = (ChannelDecl) declList.get(j);

					cDeclExpr = channelDecl2.getExpr();

					ZNameList cDeclList = channelDecl2.getZGenFormals();
					cDeclList = channelDecl2.getZChannelNameList();

					((ZDeclList) declList).set(j,
							updateChannelDecl(map, f, cDeclExpr, channelDecl2));

					System.out.print("");

				}
				this.prochid.put(proc,this.hid);
				this.hid = new HiddenFromGUIInfo();
				para2.setDeclList(declList);
			}
		}
		System.out.print("");

	}

	/**
	 * Walks only through prefixes, calls and Action2 nodes, removing from prefixes and calls the
	 * annotation equal to the current counterHash value.
	 */
	public void removeAnnsFromActionBranches(CircusAction action,
			CircusProcess process) {

		if (action instanceof PrefixingAction) {

			action.getAnns().remove(new Integer(this.counterHash));

			CircusAction action2 = ((PrefixingAction) action).getCircusAction();

			removeAnnsFromActionBranches(action2, process);

		} else if (action instanceof CallAction) {

			action.getAnns().remove(new Integer(this.counterHash));

		} else if (action instanceof Action2) {

			removeAnnsFromActionBranches(((Action2) action).getLeftAction(),
					process);
			removeAnnsFromActionBranches(((Action2) action).getRightAction(),
					process);

		}

	}

	/**
	 * Numbers the branches. A prefix, call or Action1 takes the current counter. A parallel
	 * composition numbers its left side, adds one, then numbers its right side. Choices and other
	 * binary operators share the number on both sides. For example, starting at 0, a→(b→SKIP |||
	 * c→SKIP) gives a 0, b 1 and c 2. A prefix that leads straight into a parallel adds one first,
	 * so its branches never share the prefix's number.
	 */
	public void addAnnsToActionBranches(CircusAction action,
			CircusProcess process) {

		if (action instanceof PrefixingAction) {

			action.getAnns().add(new Integer(this.counterHash));

			CircusAction action2 = ((PrefixingAction) action).getCircusAction();

			if (action2 instanceof ParAction)
				this.counterHash++;

			addAnnsToActionBranches(action2, process);

		} else if (action instanceof CallAction) {

			action.getAnns().add(new Integer(this.counterHash));

		} else if (action instanceof ParAction) {
			addAnnsToActionBranches(((ParAction) action).getLeftAction(),
					process);
			this.counterHash++;
			addAnnsToActionBranches(((ParAction) action).getRightAction(),
					process);
		} else if (action instanceof ExtChoiceAction
				|| action instanceof IntChoiceAction) {
			addAnnsToActionBranches(((Action2) action).getLeftAction(),
					process);
			addAnnsToActionBranches(((Action2) action).getRightAction(),
					process);

		} else if (action instanceof Action2) {

			addAnnsToActionBranches(((Action2) action).getLeftAction(),
					process);

			addAnnsToActionBranches(((Action2) action).getRightAction(),
					process);

		} else if (action instanceof Action1) {

			action.getAnns().add(new Integer(this.counterHash));

			CircusAction action2 = ((Action1) action).getCircusAction();

			addAnnsToActionBranches(action2, process);

		} else if (action instanceof CircusCommand) {
			Factory f = new Factory();

			if (action instanceof IfGuardedCommand) {

				IfGuardedCommand igc = (IfGuardedCommand) action;
				CircusActionList cal = igc.getGuardedActionList();
				int size = cal.size();

				for (int i = 0; i < size; i++) {
					GuardedAction ca = (GuardedAction) cal.get(i);
					addAnnsToActionBranches(ca, process);
				}
			} else if (action instanceof AssignmentCommand) {

			} else if (action instanceof VarDeclCommand) {

				addAnnsToActionBranches(((VarDeclCommand) action)
						.getCircusAction(), process);

			} else
				ExceptionUtil
						.throwImplementationException(
								"ParallelismUpdater.addAnnsToActionBranches",
								action.getClass());

		}
	}

	/*
	 * Builds, for each visible channel, its friendship sets. Parallel
	 * branches combine the sets of both sides by interleaving (channel not
	 * in the channel set) or by cartesian product (channel in the channel
	 * set).
	 */

	public HashMap<String, FriendshipSets> ultimateConstructFriendshipSets(
			CircusAction action, CircusProcess process,
			String actionParaName, net.sourceforge.elnolin.z.ast.Spec spec) {
		return ultimateConstructFriendshipSets(action, process,
				actionParaName, new Vector<String>(), spec);
	}

	/**
	 * mucalls is shared by the whole recursion and added to by MuAction nodes, so once a mu name
	 * is seen, later calls to it in sibling branches also yield empty maps. The one-argument
	 * overload passes a fresh vector each time.
	 */
	public HashMap<String, FriendshipSets> ultimateConstructFriendshipSets(
			CircusAction action, CircusProcess process,
			String actionParaName, Vector<String> mucalls,
			net.sourceforge.elnolin.z.ast.Spec spec) {

		// The prefix does not recurse into its continuation. Every channel visible anywhere under
		// it gets the single friendship set holding this prefix's number. For example, a prefix
		// numbered 3 that sees a and b yields a→{{3}} and b→{{3}}.
		if (action instanceof PrefixingAction) {
			HashMap<String, FriendshipSets> map = new HashMap<String, FriendshipSets>();
			Vector<String> visibleChannels = ChannelUtil.getVisibleChannels(
					action, process, actionParaName, mucalls, spec);

			for (int i = 0; i < visibleChannels.size(); i++) {
				FriendshipSets pfe = new FriendshipSets();
				HashSet<HashSet<Integer>> friendshipSets = new HashSet<HashSet<Integer>>();
				HashSet<Integer> fSet = new HashSet<Integer>();
				fSet.add(action.getAnn(Integer.class));
				friendshipSets.add(fSet);
				pfe.setFriendshipSets(friendshipSets);
				map.put(visibleChannels.elementAt(i), pfe);
			}

			return map;

		} else if (action instanceof ExtChoiceAction) {

			HashMap<String, FriendshipSets> map = ultimateConstructFriendshipSets(
					((ExtChoiceAction) action).getLeftAction(), process,
					actionParaName, mucalls, spec);

			HashMap<String, FriendshipSets> mapRight = ultimateConstructFriendshipSets(
					((ExtChoiceAction) action).getRightAction(), process,
					actionParaName, mucalls, spec);

			// A channel that occurs on both sides keeps the friendship sets of both.
			mergeFriendshipSets(map, mapRight);

			return map;

		} else if (action instanceof IntChoiceAction) {

			HashMap<String, FriendshipSets> map = ultimateConstructFriendshipSets(
					((IntChoiceAction) action).getLeftAction(), process,
					actionParaName, mucalls, spec);

			HashMap<String, FriendshipSets> mapRight = ultimateConstructFriendshipSets(
					((IntChoiceAction) action).getRightAction(), process,
					actionParaName, mucalls, spec);

			mergeFriendshipSets(map, mapRight);

			return map;

		} else if (action instanceof ParAction) {

			// For a parallel, the sets of each visible channel come from the two sides. A channel
			// shared but outside the synchronisation set interleaves both sides' sets. A shared
			// channel inside the set takes their cartesian product. A channel seen on one side
			// only keeps that side's sets.
			HashMap<String, FriendshipSets> map = new HashMap<String, FriendshipSets>();

			Vector<String> channelSet = ChanSetUtil.channelSet(action, spec);

			CircusAction leftAction;
			CircusAction rightAction;

			if (action instanceof ParallelAction) {

				leftAction = ((ParallelAction) action).getLeftAction();

				rightAction = ((ParallelAction) action).getRightAction();

			} else {

				leftAction = ((InterleaveAction) action).getLeftAction();

				rightAction = ((InterleaveAction) action).getRightAction();

			}

			Vector<String> leftVisible = ChannelUtil.getVisibleChannels(
					leftAction, process, actionParaName, mucalls, spec);

			Vector<String> rightVisible = ChannelUtil.getVisibleChannels(
					rightAction, process, actionParaName, mucalls, spec);

			// Channels already handled, including shared channels first met in the left loop, are
			// skipped when the right loop meets them again.
			Vector<String> alreadySeen = new Vector<String>();

			for (int i = 0; i < leftVisible.size(); i++) {
				// Case the channel in the left belongs also to the right but is
				// not in the CS.

				String chan = leftVisible.elementAt(i);
				if (rightVisible.contains(chan) && !channelSet.contains(chan)) {

					if (!alreadySeen.contains(chan)) {

						alreadySeen.add(chan);

						// Both sub-maps are rebuilt for each channel handled here, so the work
						// grows with the number of visible channels times the size of the subtree.
						HashMap<String, FriendshipSets> ucfsleft = ultimateConstructFriendshipSets(
								leftAction, process, actionParaName, mucalls,
								spec);
						HashMap<String, FriendshipSets> ucfsright = ultimateConstructFriendshipSets(
								rightAction, process, actionParaName, mucalls,
								spec);

						// A side whose map lacks the channel adds an empty set of sets to the
						// interleaving.
						HashSet<HashSet<Integer>> leftSet = ucfsleft
								.keySet().contains(chan) ? ucfsleft.get(chan)
								.getFriendshipSets()
								: new HashSet<HashSet<Integer>>();
						HashSet<HashSet<Integer>> rightSet = ucfsright
								.keySet().contains(chan) ? ucfsright.get(
								chan).getFriendshipSets()
								: new HashSet<HashSet<Integer>>();

						// Interleave leftSet and rightSet

						map.put(chan, new FriendshipSets(FriendshipSets
								.interleave(leftSet, rightSet)));
					}

				} // Case the channel in the left belongs also to the right but
				// is in the CS
				else if (rightVisible.contains(chan)
						&& channelSet.contains(chan)) {

					if (!alreadySeen.contains(chan)) {

						alreadySeen.add(chan);

						map
								.put(
										chan,
										new FriendshipSets(
												FriendshipSets
														.cartesianProduct(
																ultimateConstructFriendshipSets(
																		leftAction,
																		process,
																		actionParaName,
																		mucalls,
																		spec)
																		.get(
																				chan)
																		.getFriendshipSets(),
																ultimateConstructFriendshipSets(
																		rightAction,
																		process,
																		actionParaName,
																		mucalls,
																		spec)
																		.get(
																				chan)
																		.getFriendshipSets())));

					}

				} // Case the channel is not in the right part
				else {

					if (!alreadySeen.contains(chan)) {

						alreadySeen.add(chan);

						map.put(chan,
								new FriendshipSets(
										ultimateConstructFriendshipSets(
												leftAction, process,
												actionParaName, mucalls,
												spec).get(chan)
												.getFriendshipSets()));

					}

				}

			}

			// Mirrors the left loop. Its last case keeps the right side's sets for channels that
			// only the right side can see.
			for (int i = 0; i < rightVisible.size(); i++) {
				// Case the channel in the right belongs also to the left but is
				// not in the CS.

				String chan = rightVisible.elementAt(i);

				if (leftVisible.contains(chan) && !channelSet.contains(chan)) {

					if (!alreadySeen.contains(chan)) {

						alreadySeen.add(chan);

						map.put(chan,
								new FriendshipSets(FriendshipSets
										.interleave(
												ultimateConstructFriendshipSets(
														leftAction, process,
														actionParaName, mucalls,
														spec).get(chan)
														.getFriendshipSets(),
												ultimateConstructFriendshipSets(
														rightAction, process,
														actionParaName, mucalls,
														spec).get(chan)
														.getFriendshipSets())));
					}
				} else if (leftVisible.contains(chan)
						&& channelSet.contains(chan)) {

					if (!alreadySeen.contains(chan)) {

						alreadySeen.add(chan);
						map
								.put(
										chan,
										new FriendshipSets(
												FriendshipSets
														.cartesianProduct(
																ultimateConstructFriendshipSets(
																		leftAction,
																		process,
																		actionParaName,
																		mucalls,
																		spec)
																		.get(
																				chan)
																		.getFriendshipSets(),
																ultimateConstructFriendshipSets(
																		rightAction,
																		process,
																		actionParaName,
																		mucalls,
																		spec)
																		.get(
																				chan)
																		.getFriendshipSets())));
					}

				} else {

					if (!alreadySeen.contains(chan)) {

						alreadySeen.add(chan);

						map.put(chan,
								new FriendshipSets(
										ultimateConstructFriendshipSets(
												rightAction, process,
												actionParaName, mucalls, spec)
												.get(chan)
												.getFriendshipSets()));

					}

				}
			}
			return map;

		} else if (action instanceof SeqAction) {

			HashMap<String, FriendshipSets> map = ultimateConstructFriendshipSets(
					((SeqAction) action).getLeftAction(), process,
					actionParaName, mucalls, spec);

			HashMap<String, FriendshipSets> mapRight = ultimateConstructFriendshipSets(
					((SeqAction) action).getRightAction(), process,
					actionParaName, mucalls, spec);

			mergeFriendshipSets(map, mapRight);

			return map;

		} else if (action instanceof CallAction) {

			// Calls to mu-bound names, and calls back to the paragraph being analysed, yield an
			// empty map, so recursion cannot expand forever. Other calls are analysed through the
			// body of the called action.
			String newName = ((CallAction) action).getName().toString();

			if (mucalls.contains(newName)) {
				return new HashMap<String, FriendshipSets>();
			}

			if (newName.equals(actionParaName))
				return new HashMap<String, FriendshipSets>();
			else {
				CircusAction action2 = CallUtil.getContentOfCallAction(
						(CallAction) action, process, spec);

				HashMap<String, FriendshipSets> map = ultimateConstructFriendshipSets(
						action2, process, actionParaName, mucalls, spec);

				return map;
			}

		} else if (action instanceof Action2) {

			HashMap<String, FriendshipSets> map = ultimateConstructFriendshipSets(
					((Action2) action).getLeftAction(), process, actionParaName,
					mucalls, spec);

			HashMap<String, FriendshipSets> mapRight = ultimateConstructFriendshipSets(
					((Action2) action).getRightAction(), process,
					actionParaName, mucalls, spec);

			mergeFriendshipSets(map, mapRight);

			return map;
		}

		else if (action instanceof GuardedAction) {
			return ultimateConstructFriendshipSets(((GuardedAction) action)
					.getCircusAction(), process, actionParaName, mucalls, spec);
		}

		else if (action instanceof MuAction) {

			String muname = ((MuAction) action).getZName().toString();
			mucalls.addElement(muname);
			CircusAction action2 = ((MuAction) action).getCircusAction();

			return ultimateConstructFriendshipSets(action2, process,
					actionParaName, mucalls, spec);
		}

		else if (action instanceof HideAction) {
			return ultimateConstructFriendshipSets(((HideAction) action)
					.getCircusAction(), process, actionParaName, mucalls, spec);
		}

		else if (action instanceof Action1) {
			return ultimateConstructFriendshipSets(((Action1) action)
					.getCircusAction(), process, actionParaName, mucalls, spec);

		} else if (action instanceof CircusCommand) {

			// Assignments use no channels, so they contribute nothing.
			if (action instanceof AssignmentCommand)
				return new HashMap<String, FriendshipSets>();

			else if (action instanceof IfGuardedCommand) {

				FrontEndCounter fec = new FrontEndCounter();

				IfGuardedCommand igc = (IfGuardedCommand) action;
				CircusActionList cal = igc.getGuardedActionList();
				HashMap<String, FriendshipSets> mapp = new HashMap<String, FriendshipSets>();

				// The map of each guarded alternative is merged into one map, in the same way as
				// the branches of a choice.
				for (int i = 0; i < cal.size(); i++) {

					GuardedAction ga = (GuardedAction) cal.get(i);
					HashMap<String, FriendshipSets> map = ultimateConstructFriendshipSets(
							ga, process, actionParaName, mucalls, spec);

					mergeFriendshipSets(mapp, map);
				}

				return mapp;

			}

			else if (action instanceof VarDeclCommand) {

				return ultimateConstructFriendshipSets(((VarDeclCommand) action)
						.getCircusAction(), process, actionParaName, mucalls,
						spec);
			} else {

				// Unknown command types are reported through ExceptionUtil; if that call returns,
				// the command adds no channels.
				ExceptionUtil
						.throwImplementationException(
								"ParallelismUpdater.ultimateConstructFriendshipSets",
								action.getClass());

				return new HashMap<String, FriendshipSets>();
			}

		} else
			return new HashMap<String, FriendshipSets>();

	}

	/**
	 * Copies indexes into a new array of length y-x+1. With x=0, the only value used here, it
	 * takes the first y+1 entries; for example y=2 copies indexes[0..2].
	 */
	public static Integer[] indFromTo(int x, int y, Integer[] indexes) {

		int r1 = x;

		int r2 = y - x + 1;

		int counter = 0;

		Integer[] z = new Integer[r2];

		for (int i = r1; i < r2; i++) {
			z[i] = indexes[counter];
			counter++;
		}

		return z;
	}

	/**
	 * Only a channel with more than one friendship set, and only when rename is set, gets the
	 * index suffix, e.g. "c" with indexes[index]=1 becomes "c1". The channel must be a key of
	 * spfemap.
	 */
	public static PrefixingAction prefixingActionWithRenamedComm(
			PrefixingAction pa, int index, Integer[] indexes,
			CircusAction action, CircusProcess process,
			HashMap<String, FriendshipSets> spfemap, String actionParaName,
			ZParaList paraList, boolean rename, Spec spec) {

		String name = pa.getCommunication().getChannelExpr().getName()
				.toString();
		if (spfemap.get(name).getFriendshipSets().size() > 1 && rename) {

			return RenamingUtil.prefixingActionWithRenamedComm(pa,
					(name + indexes[index]), action, process, spfemap,
					actionParaName, paraList, rename, spec);
		} else
			return RenamingUtil.prefixingActionWithRenamedComm(pa, name, action,
					process, spfemap, actionParaName, paraList, rename, spec);
	}

	/**
	 * Turns one prefix into an external choice over its renamed copies, nested to the left. Null
	 * or empty indexes return the prefix unchanged. Three indexes [i0,i1,i2] give ((c_i0 □ c_i1) □
	 * c_i2): the first two entries are handled by recursion, and the last becomes the right
	 * branch.
	 */
	public static CircusAction prefActToExtChoiceActWithRenamedComms(
			PrefixingAction pa, Integer[] indexes, CircusAction action,
			CircusProcess process, HashMap<String, FriendshipSets> spfemap,
			String actionParaName, ZParaList paraList, boolean rename,
			net.sourceforge.elnolin.z.ast.Spec spec) {

		int length = indexes == null ? 0 : indexes.length;

		if (length == 1) {

			return prefixingActionWithRenamedComm(pa, 0, indexes, action,
					process, spfemap, actionParaName, paraList, rename, spec);

		} else if (length == 0)
			return pa;

		else {

			Factory f = new Factory();

			ExtChoiceActionImpl eca = (ExtChoiceActionImpl) f
					.createExtChoiceAction();

			eca.setLeftAction(prefActToExtChoiceActWithRenamedComms(pa,
					indFromTo(0, length - 2, indexes), action, process,
					spfemap, actionParaName, paraList, rename, spec));

			eca.setRightAction(prefixingActionWithRenamedComm(pa, length - 1,
					indexes, action, process, spfemap, actionParaName,
					paraList, rename, spec));

			return eca;

		}

	}

	public static void addActionParaToProcess(ActionPara para, ZParaList paraList) {

		List actionParas = null;

		paraList.add(para);

	}

	/**
	 * Expands a communication into one copy for each friendship set of its channel, suffixed 0 to
	 * n-1 only when there are two or more. Three sets give c0, c1, c2, one set gives c, and a
	 * channel missing from spfemap gives an empty list, so it is dropped.
	 */
	public static CircusCommunicationList listOfRenamedComms(
			Communication communication, HashMap<String, FriendshipSets> spfemap) {
		Factory f = new Factory();
		CircusCommunicationList ccl = f.createCircusCommunicationList();

		int fssize = 0;
		if (spfemap.containsKey(communication.getChannelExpr().getName()
				.toString()))
			fssize = spfemap.get(
					communication.getChannelExpr().getName().toString()).friendshipSets
					.size();

		int size = ccl.size();

		for (int i = 0; i < fssize; i++) {

			Communication c = f
					.createCommunication(
							f.createRefExpr(f.createZName(communication
									.getChannelExpr()
									.getName()
									.toString()
									+ (fssize > 1 ? i : ""))),
							f
									.createCircusFieldList(communication
											.getCircusFieldList()),
							communication.getCommUsage(), communication
									.getCommPattern(), communication
									.getMultiSych(), communication
									.getIndexed());
			ccl.add(c);

		}

		return ccl;
	}

	/**
	 * Only a parallel action whose channel set is a basic channel-set expression is changed. Each
	 * communication in it is replaced, in order, by its renamed copies, and the expression gets
	 * the new list. Other channel-set forms are left as they are.
	 */
	public static void updateChannelSet(CircusAction action,
			HashMap<String, FriendshipSets> spfemap) {

		if (action instanceof ParallelAction) {

			CircusChannelSet channelSet = (CircusChannelSet) ((ParallelAction) action)
					.getChannelSet();

			Expr channelExpr = channelSet.getExpr();

			Factory f = new Factory();
			FactoryUtil pf2 = new FactoryUtil();

			if (channelExpr instanceof BasicChannelSetExpr) {

				CircusCommunicationList ccl = ((BasicChannelSetExpr) channelExpr)
						.getCircusCommunicationList();
				CircusCommunicationList ccl2 = f
						.createCircusCommunicationList();

				int size = ccl.size();

				for (int i = 0; i < size; i++) {

					Communication c = FactoryUtil
							.createCommunication((Communication) ccl.get(i));

					ccl2.addAll(listOfRenamedComms(c, spfemap));

				}

				((BasicChannelSetExpr) ((CircusChannelSet) ((ParallelAction) action)
						.getChannelSet()).getExpr()).setCommunicationList(ccl2);

				return;

			}
		}

	}

	/**
	 * Rebuilds the action tree with renamed communications and copies annotations on most
	 * composite nodes. The input is first copied through FactoryUtil.createCircusAction, and each
	 * case builds fresh nodes from that copy.
	 */
	public static CircusAction updatedParAction(CircusAction circusaction,
			CircusProcess process, HashMap<String, FriendshipSets> spfemap,
			String actionParaName, ZParaList paraList, boolean rename, Spec spec) {
		FactoryUtil fu = new FactoryUtil();
		Factory f = new Factory();

		CircusAction action = fu.createCircusAction(circusaction);

		if (action instanceof PrefixingAction) {

			// A prefix without an Integer annotation is treated as branch 0.
			int index = 0;
			if (action.getAnn(Integer.class) != null)
				index = action.getAnn(Integer.class);

			Communication c = ((PrefixingAction) action).getCommunication();
			((PrefixingAction) action).getCircusAction();

			// The renaming indexes are chosen by the prefix's branch number; a channel with no
			// entry comes back as null and is left unrenamed by
			// prefActToExtChoiceActWithRenamedComms.
			HashMap<String, Integer[]> mapstrint = FriendshipSets
					.renamingIndexes(spfemap, index);

			String commName = c.getChannelExpr().getName().toString();

			Integer[] indexes = mapstrint.get(commName);

			CircusAction finalcircusaction = prefActToExtChoiceActWithRenamedComms(
					(PrefixingAction) action, indexes, action, process, spfemap,
					actionParaName, paraList, rename, spec);

			return finalcircusaction;

		} else if (action instanceof ExtChoiceAction) {
			ExtChoiceAction eca = f.createExtChoiceAction();
			eca.getAnns().addAll(action.getAnns());

			eca.setLeftAction(updatedParAction(
					((ExtChoiceAction) action).getLeftAction(), process,
					spfemap, actionParaName, paraList, rename, spec));

			eca.setRightAction(updatedParAction(
					((ExtChoiceAction) action).getRightAction(), process,
					spfemap, actionParaName, paraList, rename, spec));

			return eca;

		} else if (action instanceof IntChoiceAction) {

			IntChoiceAction ica = f.createIntChoiceAction();
			ica.getAnns().addAll(action.getAnns());
			ica.setLeftAction(updatedParAction(
					((IntChoiceAction) action).getLeftAction(), process,
					spfemap, actionParaName, paraList, rename, spec));

			ica
					.setRightAction(updatedParAction(
							((IntChoiceAction) action).getRightAction(),
							process, spfemap, actionParaName, paraList,
							rename, spec));

			return ica;

		} else if (action instanceof ParallelAction) {
			ParallelAction pa = f.createParallelAction();

			pa.getAnns().addAll(action.getAnns());

			pa.setLeftAction(updatedParAction(
					((ParallelAction) action).getLeftAction(), process, spfemap,
					actionParaName, paraList, rename, spec));

			pa.setRightAction(updatedParAction(
					((ParallelAction) action).getRightAction(), process,
					spfemap, actionParaName, paraList, rename, spec));

			Vector<String> chanVector = ChannelUtil.getVisibleChannels(action,
					process, actionParaName, spec);

			// The original channel set is attached first and then rewritten by updateChannelSet,
			// so the synchronisation names the indexed channels.
			pa.setChannelSet(((ParallelAction) action).getChannelSet());

			pa.setLeftNameSet(((ParallelAction) action).getLeftNameSet());
			pa.setRightNameSet(((ParallelAction) action).getRightNameSet());
			
			updateChannelSet(pa,spfemap);
			
			return pa;

		} else if (action instanceof InterleaveAction) {
			InterleaveAction ia = f.createInterleaveAction();
			ia.getAnns().addAll(action.getAnns());
			ia
					.setLeftAction(updatedParAction(
							((InterleaveAction) action).getLeftAction(),
							process, spfemap, actionParaName, paraList,
							rename, spec));
			ia
					.setRightAction(updatedParAction(
							((InterleaveAction) action).getRightAction(),
							process, spfemap, actionParaName, paraList,
							rename, spec));

			ia.setLeftNameSet(((InterleaveAction) action).getLeftNameSet());
			ia.setRightNameSet(((InterleaveAction) action).getRightNameSet());

			return ia;

		} else if (action instanceof SeqAction) {
			SeqAction sa = f.createSeqAction();
			sa.getAnns().addAll(action.getAnns());

			sa.setLeftAction((updatedParAction(
					((SeqAction) action).getLeftAction(), process, spfemap,
					actionParaName, paraList, rename, spec)));
			sa
					.setRightAction((updatedParAction(
							((SeqAction) action).getRightAction(), process,
							spfemap, actionParaName, paraList, rename, spec)));

			return sa;

		} else if (action instanceof CallAction) {

			// The call is replaced by a fresh call with the same name and no arguments. The called
			// body is added, without rewriting, as a new action paragraph in paraList.
			CallAction actionLinha = f.createCallAction();

			String actionParaName2 = actionParaName.contains("mainAction") ? "MainAction"
					: actionParaName;

			String actionLinhaName = ((CallAction) action).getName()
					.toString();

			actionLinha.setName(f.createZName(actionLinhaName));

			actionLinha.setExprList(f.createZExprList());

			CircusAction contentOfActionLinha = CallUtil
					.getContentOfCallAction((CallAction) action, process, spec);

			ActionPara paraLinha = f.createActionPara();

			paraLinha.setName(f.createZName(actionLinhaName));

			paraLinha.setCircusAction(contentOfActionLinha);

			addActionParaToProcess(paraLinha, paraList);

			return actionLinha;

		} else if (action instanceof GuardedAction) {
			GuardedAction ga = f.createGuardedAction();
			ga.setPred(((GuardedAction) action).getPred());
			ga.setCircusAction(updatedParAction(
					((GuardedAction) action).getCircusAction(), process,
					spfemap, actionParaName, paraList, rename, spec));

			return ga;
		} else if (action instanceof HideAction) {

			// The rewritten body is kept under the hiding, whose channel set is widened to the
			// renamed channels.
			HideAction ha = f.createHideAction();
			ha.getAnns().addAll(action.getAnns());
			ha.setChannelSet(((HideAction) action).getChannelSet());
			ha.setCircusAction(updatedParAction(((HideAction) action).getCircusAction(),
					process, spfemap, actionParaName, paraList, rename, spec));
			// As in updateChannelSet, only a basic channel-set expression is expanded; hidden
			// channels missing from spfemap drop out of the list.
			Expr hideExpr = ((CircusChannelSet) ha.getChannelSet()).getExpr();
			if (hideExpr instanceof BasicChannelSetExpr) {
				CircusCommunicationList hccl = ((BasicChannelSetExpr) hideExpr)
						.getCircusCommunicationList();
				CircusCommunicationList hccl2 = f.createCircusCommunicationList();
				for (int i = 0; i < hccl.size(); i++)
					hccl2.addAll(listOfRenamedComms(FactoryUtil
							.createCommunication((Communication) hccl.get(i)), spfemap));
				((BasicChannelSetExpr) hideExpr).setCommunicationList(hccl2);
			}
			return ha;

		} else if (action instanceof SkipAction) {
			SkipAction skp = f.createSkipAction();
			skp.getAnns().addAll(action.getAnns());
			return skp;
		} else if (action instanceof ChaosAction) {
			ChaosAction skp = f.createChaosAction();
			skp.getAnns().addAll(action.getAnns());
			return skp;

		} else if (action instanceof MuAction) {

			MuAction mu = f.createMuAction();
			mu.setName(((MuAction) action).getName());
			mu.setCircusAction(updatedParAction(((MuAction) action)
					.getCircusAction(), process, spfemap, actionParaName,
					paraList, rename, spec));

			return mu;

		} else if (action instanceof CircusCommand) {

			// Assignments use no channels, so they come back as the copy made at the start.
			if (action instanceof AssignmentCommand) {

				return action;

			} else if (action instanceof IfGuardedCommand) {

				IfGuardedCommand newigc = f.createIfGuardedCommand();

				IfGuardedCommand igc = (IfGuardedCommand) action;

				CircusActionList cal = igc.getGuardedActionList();

				CircusActionList newcal = f.createCircusActionList();

				int size = cal.size();

				for (int i = 0; i < size; i++) {

					GuardedAction ca = (GuardedAction) cal.get(i);

					GuardedAction newca = f.createGuardedAction();

					newca.setPred(ca.getPred());

					newca.setCircusAction(updatedParAction(ca, process,
							spfemap, actionParaName, paraList, rename, spec));

					newcal.add(newca);
				}

				newigc.setActionList(newcal);

				return newigc;

			} else if (action instanceof VarDeclCommand) {

				// Declarations are kept; only the body is rewritten.
				VarDeclCommand vdc = f.createVarDeclCommand();
				vdc.setDeclList(((VarDeclCommand) action).getZDeclList());
				vdc
						.setCircusAction(updatedParAction(
								((VarDeclCommand) action).getCircusAction(),
								process, spfemap, actionParaName, paraList,
								rename, spec));
				return vdc;

			} else {

				ExceptionUtil.throwImplementationException(
						"ParallelismUpdater.updatedParAction", action
								.getClass());
				return action;

			}

		} else if (action instanceof ParamAction) {
			// The parameter declarations are kept as they are, and the body is rewritten.
			ParamAction pa = f.createParamAction();
			pa.setDeclList(((ParamAction) action).getZDeclList());
			pa
					.setCircusAction(updatedParAction(
							((ParamAction) action).getCircusAction(), process,
							spfemap, actionParaName, paraList, rename, spec));
			return pa;

		} else {
			// Unknown action kinds are reported through ExceptionUtil. If that call returns, a
			// non-null action becomes Stop with its annotations, and null is returned as is.
			ExceptionUtil
					.throwImplementationException(
							"ParallelismUpdater.updatedParAction", action
									.getClass());

			if (action != null) {
				StopAction stp = f.createStopAction();
				stp.getAnns().addAll(action.getAnns());
				return stp;
			} else
				return action;
		}

	}

}
