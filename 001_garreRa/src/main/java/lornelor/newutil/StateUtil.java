/*
 * Produces one state paragraph for a Circus process by recursing over its structure. A basic
 * process supplies its own state paragraph, or a default one when it has none; unary,
 * parameterised and call processes pass through to the process they wrap or name; a binary process
 * merges the states of its two sides. Merging gathers the component declarations of each side's
 * state schema, combines them with DeclUtil.unifyDeclsVoid, and writes the result into the left
 * state renamed to the process name plus "St". Intermediate paragraphs are printed through
 * PrinterUtil.
 */
package lornelor.newutil;

import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CircusStateAnn;
import net.sourceforge.elnolin.circus.ast.ParamProcess;
import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.ast.ZSignatureList;
import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.Box;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZSchText;

public class StateUtil {

	/**
	 * Never returns null from the basic, unary, parameterised or fallback branches; the binary
	 * branch handles a null side by returning the other.
	 */
	public static AxPara mergeStates(CircusProcess process, Spec spec,
			String processname) {
		Factory f = new Factory();
		if (process instanceof BasicProcess) {
			// A basic process without a state paragraph gets the placeholder from
			// createValidState.
			if (((BasicProcess) process).getStatePara() == null)
				return createValidState();
			return ((BasicProcess) process).getStatePara();
		} else if (process instanceof ParamProcess) {
			// Only the underlying basic process contributes; process parameters play no part in
			// the state. The first result is only printed, and the state is computed again for the
			// return.
			AxPara ax = mergeStates(
					((ParamProcess) process).getCircusBasicProcess(), spec,
					processname);
			PrinterUtil.printAxPara(ax);
			System.out.print("");
			return mergeStates(
					((ParamProcess) process).getCircusBasicProcess(), spec,
					processname);
		} else if (process instanceof Process1)
			return mergeStates(((Process1) process).getCircusProcess(), spec,
					processname);
		else if (process instanceof Process2) {
			CircusProcess left = ((Process2) process).getLeftProcess();
			CircusProcess right = ((Process2) process).getRightProcess();

			AxPara stateleft = mergeStates(left, spec, processname);
			AxPara stateright = mergeStates(right, spec, processname);

			// When one side has no state paragraph the other is returned unchanged, with no
			// merging or renaming.
			if (stateleft == null)
				return stateright;
			if (stateright == null)
				return stateleft;

			PrinterUtil.printAxPara(stateleft);
			PrinterUtil.printAxPara(stateright);

			// Both sides are merged under processname, so nested binary processes all yield the
			// same name.
			AxPara statefinal = unifyCircusStates(stateleft, stateright, processname);
			
			PrinterUtil.printAxPara(statefinal);
			return statefinal;
		} else if (process instanceof CallProcess) {
			// The named process is looked up through ProcessUtil.getContentOfCallProcess, its
			// state merged recursively, and the result passed through FactoryUtil.createAxPara.
			String callname = ((CallProcess) process).getCallExpr().getZName()
					.toString();
			CircusProcess cp = ProcessUtil.getContentOfCallProcess((CallProcess) process, spec);
			AxPara para = FactoryUtil
					.createAxPara(mergeStates(ProcessUtil.getContentOfCallProcess(
							(CallProcess) process, spec), spec,
							processname));
			PrinterUtil.printAxPara(para);
			return para;
		} else {
			// Any other process kind gets the placeholder state.
			return createValidState();
		}
	}

	private static void concatNamesOnStr(String name, ZNameList znamelist) {
		int size = znamelist.size();
		for (int i = 0; i < size; i++) {
			if (znamelist.get(i).toString().contains("$$defaultSt"))
				name += "DefaultState";
			else
				name += znamelist.get(i).toString();
		}
	}

	private static void createZNameListWithString(String str, int size) {
		Factory f = new Factory();
		ZNameList zlist = f.createZNameList();
	}

	private static void collectFirstLevelExprs() {

	}

	private static SchExpr unifySchExprs(SchExpr sch1, SchExpr sch2) {
		Factory f = new Factory();
		SchExpr schexprfinal = f.createSchExpr();

		ZDeclList decls1 = sch1.getZSchText().getZDeclList();
		ZDeclList decls2 = sch2.getZSchText().getZDeclList();

		int sch1size = decls1.size();
		int sch2size = decls2.size();

		DeclUtil.unifyDeclsVoid(decls1, decls2);

		Pred pred1 = sch1.getZSchText().getPred();
		Pred pred2 = sch2.getZSchText().getPred();

		ZSchText textfinal = f.createZSchText();
		textfinal.setDeclList(decls1);
		textfinal.setPred(PredUtil.unifyPreds(pred1, pred2));

		schexprfinal.setSchText(textfinal);
		return schexprfinal;
	}

	/**
	 * Works on the paragraphs returned by FactoryUtil.createAxPara for each side. The result is
	 * the left paragraph with its declarations rewritten; the right paragraph supplies only the
	 * components of its schema.
	 */
	private static AxPara unifyCircusStates(AxPara sp1, AxPara sp2, String processname) {
		Factory f = new Factory();
		AxPara sp1final = FactoryUtil.createAxPara(sp1); // to left
		AxPara sp2final = FactoryUtil.createAxPara(sp2); // to right
		String newStateName = "";
		String namesp1 = "";
		String namesp2 = "";

		ZDeclList decls1 = sp1final.getZSchText().getZDeclList();
		ZDeclList decls1_1 = (new Factory()).createZDeclList();

		ZDeclList decls2 = sp2final.getZSchText().getZDeclList();
		ZDeclList decls2_2 = (new Factory()).createZDeclList();

		// First pass over the left state: only declarations whose expression is a schema
		// expression contribute, and their inner declarations are collected. For example, a state
		// declared as a constant bound to the schema [x: N] adds x to decls1_1.
		int decls1size = decls1.size();
		for (int i = 0; i < decls1size; i++) {
			Decl decl1 = decls1.get(i);
			if (decl1 instanceof ConstDecl) {
				Expr expr = ((ConstDecl) decl1).getExpr();
				String str = ((ConstDecl) decl1).getZName().toString();
				if (str.contains("$$defaultSt"))
					namesp1 = "DefaultState";
				else
					namesp1 = str;
				if (expr instanceof SchExpr) {
					decls1_1
							.addAll(((SchExpr) expr).getZSchText()
									.getZDeclList());
					System.out.print("");
				}
			} else if (decl1 instanceof VarDecl) {
				Expr expr = ((VarDecl) decl1).getExpr();
				concatNamesOnStr(namesp1, ((VarDecl) decl1).getZNameList());
				if (expr instanceof SchExpr) {
					decls1_1
							.addAll(((SchExpr) expr).getZSchText()
									.getZDeclList());
					System.out.print("");
				}
			} else {
				ExceptionUtil
						.throwException("StateUtil.unifyCircusStates: Please implement an \"else if\" for "
								+ decl1.getClass());
			}
		}
		// Second pass, same as the first but for the right state, collecting into decls2_2.
		for (int i = 0; i < decls2.size(); i++) {
			Decl decl = decls2.get(i);
			if (decl instanceof ConstDecl) {
				String str = ((ConstDecl) decl).getZName().toString();
				if (str.contains("$$defaultSt"))
					namesp2 = "DefaultState";
				else
					namesp2 = str;
				Expr expr = ((ConstDecl) decl).getExpr();
				if (expr instanceof SchExpr) {
					decls2_2.addAll(((SchExpr) expr).getZSchText().getZDeclList());
					System.out.print("");
				}
			} else if (decl instanceof VarDecl) {
				Expr expr = ((VarDecl) decl).getExpr();
				concatNamesOnStr(namesp2, ((VarDecl) decl).getZNameList());
				if (expr instanceof SchExpr) {
					decls2_2.addAll(((SchExpr) expr).getZSchText().getZDeclList());
					System.out.print("");
				}
			} else {
				ExceptionUtil
						.throwException("StateUtil.unifyCircusStates: Please implement an \"else if\" for "
								+ decl.getClass());
			}
		}

		// For processname "P" the merged state is named "PSt".
		newStateName = processname + "St";

		ZDeclList declsfinal = f.createZDeclList();
		// The merged component list is what DeclUtil.unifyDeclsVoid returns, with the right side's
		// declarations passed as the first argument.
		declsfinal.addAll(DeclUtil.unifyDeclsVoid(decls2_2, decls1_1));

		DeclUtil.unifyDeclsVoid(decls2_2, decls1_1);
		System.out.print("");

		// Third pass rewrites the left state: each constant declaration takes the new name, and
		// every schema expression gets the merged declaration list. Schema predicates are left as
		// they were, so only the left side's predicates remain.
		for (int i = 0; i < decls1size; i++) {
			Decl decl1 = decls1.get(i);
			if (decl1 instanceof ConstDecl) {
				((ConstDecl) decl1).setName(f.createZName(newStateName));
				Expr expr = ((ConstDecl) decl1).getExpr();

				if (expr instanceof SchExpr) {
					((SchExpr) expr).getZSchText().setDeclList(declsfinal);
					System.out.print("");
				}
			} else if (decl1 instanceof VarDecl) {
				Expr expr = ((VarDecl) decl1).getExpr();
				if (expr instanceof SchExpr) {
					((SchExpr) expr).getZSchText().setDeclList(declsfinal);
					System.out.print("");
				}
			} else {
				ExceptionUtil
						.throwException("StateUtil.unifyCircusStates: Please implement an \"else if\" for "
								+ decl1.getClass());
			}
		}

		return sp1final;
	}

	/**
	 * Builds a placeholder state: an axiomatic paragraph with omitted box and an empty name list,
	 * holding one constant declaration named "$$defaultSt" bound to a schema with no declarations
	 * and predicate true. The paragraph carries a CircusStateAnn and the schema expression a
	 * signature annotation.
	 */
	public static AxPara createValidState() {
		Factory f = new Factory();
		CircusStateAnn csa = f.createCircusStateAnn();
		AxPara newPara = f.createAxPara();
		newPara.setBox(Box.OmitBox);
		ZSchText axParaSchText = f.createZSchText();
		ZSignatureList siglist = f.createZSignatureList();
		siglist.add(f.createSignature());
		axParaSchText.setDeclList(f.createZDeclList());
		SchExpr schExpr = f.createSchExpr();
		ZSchText exprSchText = f.createZSchText();
		exprSchText.setDeclList(f.createZDeclList());
		exprSchText.setPred(f.createTruePred());
		schExpr.setSchText(exprSchText);
		schExpr.getAnns().add(f.createSignatureAnn());
		// The "$$defaultSt" name is the marker that unifyCircusStates looks for when naming a
		// state "DefaultState".
		ConstDecl constDecl = f.createConstDecl(f.createZName("$$defaultSt"),
				schExpr);
		axParaSchText.getZDeclList().add(constDecl);
		newPara.setNameList(f.createZNameList());
		newPara.setSchText(axParaSchText);
		AxPara statePara = newPara;
		statePara.getAnns().add(csa);
		return statePara;
	}

}
