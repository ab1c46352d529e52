/*
 * Gathers every CallProcess node in a term tree into one list that the visitor shares across all
 * the terms it visits. getActionsPara builds a fresh visitor for each call, so results from
 * separate calls never share a list.
 */
package garreRa.Tactic.Util;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.CallProcess;

public class VisitCallProcess implements TermVisitor<List<CallProcess>> {
	List<CallProcess> list;
	
	public static List<CallProcess> getActionsPara(Term term){
		VisitCallProcess finder = new VisitCallProcess();
		return term.accept(finder);
	}

	public VisitCallProcess() {
		this.setList(new ArrayList<CallProcess>());
	}
	
	private void setList(ArrayList<CallProcess> objetivo){
		this.list = objetivo;
	}

	@Override
	public List<CallProcess> visitTerm(Term termo) {
		if (termo instanceof CallProcess) {
			this.list.add((CallProcess) termo);
		}
		// Each node is added before VisitorUtils visits its children, so an enclosing call comes
		// ahead of the calls nested inside it.
		VisitorUtils.visitTerm(this, termo);
		return this.getList();
	}

	public List<CallProcess> getList() {
		return list;
	}

}
