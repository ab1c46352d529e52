/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.util;

import java.util.LinkedHashMap;
import java.util.Map;

import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Model;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSect;

public class CircusUtils {

	public static final Model DEFAULT_REFINEMENT_MODEL = Model.FlDv;

	/** Word prefix of the names given to processes defined implicitly, inside other definitions. */
	private static final String IMPLICIT_PROCESS = "$$implicitProc";

	/**
	 * The implicitly defined processes of the section, by name: the process paragraphs whose name
	 * starts with "$$implicitProc". Empty for a null section.
	 */
	public static Map<ZName, CircusProcess> getZSectImplicitProcessPara(ZSect sect) {
		Map<ZName, CircusProcess> result = new LinkedHashMap<>();
		if (sect != null)
			for (Para para : sect.getZParaList())
				if (para instanceof ProcessPara) {
					ProcessPara process = (ProcessPara) para;
					if (process.getName() instanceof ZName
							&& String.valueOf(process.getZName().getWord()).startsWith(IMPLICIT_PROCESS))
						result.put(process.getZName(), process.getCircusProcess());
				}
		return result;
	}
}
