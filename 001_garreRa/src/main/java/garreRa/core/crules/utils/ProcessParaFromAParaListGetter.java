package garreRa.core.crules.utils;

import garreRa.core.finder.ProcessParaFinder;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.z.ast.ZParaList;

/**
 * Encontra o processo a que pertence uma lista de paragrafos.
 */
public class ProcessParaFromAParaListGetter {

	/**
	 * O primeiro paragrafo de processo cujo processo basico tem uma lista de paragrafos igual a
	 * dada, ou null se nao ha.
	 */
	public static ProcessPara getName(ZParaList paragrafos, Term ast) {
		// Matching is by equality of the paragraph lists, so when two processes have equal lists
		// the first one found is returned.
		for (ProcessPara processo : ProcessParaFinder.getProcessPara(ast))
			if (processo.getCircusProcess() instanceof BasicProcess
					&& ((BasicProcess) processo.getCircusProcess()).getParaList().equals(paragrafos))
				return processo;
		return null;
	}
}
