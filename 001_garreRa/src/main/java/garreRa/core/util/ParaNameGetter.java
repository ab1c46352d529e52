package garreRa.core.util;

import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * Obtem o nome que um paragrafo define.
 */
public class ParaNameGetter {

	/**
	 * O nome de uma acao, de um processo, ou de um esquema ou abreviacao (sua primeira
	 * declaracao).
	 * 
	 * @throws UnsupportedAstClassException
	 *             para outro paragrafo
	 * @throws ClassCastException
	 *             se o paragrafo nao comeca por uma definicao
	 */
	public static ZName getNameList(Para paragrafo) throws UnsupportedAstClassException {
		if (paragrafo instanceof ActionPara)
			return (ZName) ((ActionPara) paragrafo).getName();
		if (paragrafo instanceof ProcessPara)
			return ((ProcessPara) paragrafo).getZName();
		if (paragrafo instanceof AxPara)
			return ((ConstDecl) ((AxPara) paragrafo).getZSchText().getZDeclList().get(0)).getZName();
		throw new UnsupportedAstClassException();
	}
}
