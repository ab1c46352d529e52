/*
 * Helpers over parameter declarations and the processes that use them: collecting declared names,
 * matching a reference expression to a declaration by name, and pushing parameter expressions into
 * action paragraphs. changeExpressions walks a process tree and hands each action, together with
 * the declarations and expressions, to ExprUtil.actionWithUpdatedExpression. It returns nothing
 * and does not keep that call's result.
 */
package lornelor.newutil;

import java.util.List;
import java.util.Vector;

import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.ParamAction;
import net.sourceforge.elnolin.circus.ast.ParamProcess;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZParaList;

public class ParamUtil {

	public static Vector<String> getParamVars(ParamAction param) {
		return getParamVars(param.getZDeclList());
	}

	/**
	 * Collects declared names in declaration order: a VarDecl contributes each of its names and a
	 * ConstDecl its single name, so "x, y: T; c == 1" gives [x, y, c]. Other declaration kinds are
	 * reported through ExceptionUtil, and an empty list gives an empty vector.
	 */
	public static Vector<String> getParamVars(ZDeclList decls) {
		Vector<String> vars = new Vector<String>();
		int size = decls.size();
		for (int i = 0; i < size; i++) {
			Decl decl = (Decl) decls.get(i);
			if (decl instanceof VarDecl) {
				ZNameList names = ((VarDecl) decl).getZNameList();
				int nsize = names.size();
				for (int j = 0; j < nsize; j++) {
					ZName name = (ZName) names.get(j);
					String strname = name.toString();
					vars.addElement(strname);
				}
			} else if (decl instanceof ConstDecl) {
				ZName name = ((ConstDecl) decl).getZName();
				String strname = name.toString();
				vars.addElement(strname);
			} else {
				ExceptionUtil.throwImplementationException(
						"ParamUtil.getParamVars", decl.getClass());
			}
		}

		return vars;
	}

	/**
	 * Compares the two names by their string form only.
	 */
	public boolean isEqualTo(VarDecl vardecl, RefExpr expr) {
		String strdecl = vardecl.getName().toString();
		String strexpr = expr.getName().toString();
		if (strdecl.equals(strexpr)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns the index of the first declaration whose name equals the reference's name. It
	 * returns -1 when none matches or expr is not a RefExpr; for example, declarations a, b, a
	 * with reference a give 0.
	 */
	public int searchIndex(List<VarDecl> oldExprs, Expr expr) {
		Object[] oldExprsArray = oldExprs.toArray();

		if (expr instanceof RefExpr) {
			String exprName = ((RefExpr) expr).getName().toString();
			for (int i = 0; i < oldExprsArray.length; i++) {
				VarDecl decl = (VarDecl) oldExprsArray[i];
				String declName = decl.getName().toString();

				if (declName.equals(exprName)) {
					return i;
				}
			}
			return -1;
		} else {
			return -1;
		}
	}
	
	
	static FactoryUtil pf = new FactoryUtil();

	/**
	 * A ParamProcess is unwrapped to its basic process, a basic process has only its ActionPara
	 * paragraphs visited, and a binary process is handled left side first, then right. Every
	 * action receives the same decls and paramExprs.
	 */
	public static void changeExpressions(List<VarDecl> decls, ZExprList paramExprs, CircusProcess process, Spec spec) {
		if (process instanceof ParamProcess) {
			CircusProcess process2 = ((ParamProcess) process)
					.getCircusBasicProcess();
			changeExpressions(decls,paramExprs,process2,spec);
		} else if (process instanceof BasicProcess) {
			ZParaList paras = ((BasicProcess) process).getZParaList();
			for (int i = 0; i < paras.size(); i++) {
				Para para = (Para) paras.get(i);
				if (para instanceof ActionPara) {
					CircusAction action = ((ActionPara) para)
							.getCircusAction();
					ExprUtil.actionWithUpdatedExpression(decls,paramExprs, action, process, spec);
				}
			}
		} else if (process instanceof Process2) {
			Process2 process2 = ((Process2) process);
			changeExpressions(decls,paramExprs,process2.getLeftProcess(),spec);
			changeExpressions(decls,paramExprs,process2.getRightProcess(), spec);
		} else {
			ExceptionUtil.throwImplementationException(
					"ParamUtil.changeExpressions", process.getClass());
		}
	}

}
