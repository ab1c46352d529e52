package garreRa.core.print;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.elnolin.z.ast.Sect;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZSect;
import net.sourceforge.elnolin.z.visitor.SpecVisitor;
import net.sourceforge.elnolin.z.visitor.ZSectVisitor;

/**
 * Prints a whole program: the paragraphs of each of its sections, one section after the other.
 */
public class ProgramPrint extends Print implements SpecVisitor, ZSectVisitor {

	public ProgramPrint(Printer printer) {
		super(printer);
	}

	/**
	 * Sections print one after another, with no separating line.
	 */
	public Object visitSpec(Spec term) {
		getPercurso().append("Spec\n");
		List<String> lines = new ArrayList<String>();
		for (Sect sect : term.getSect())
			lines.addAll(Arrays.asList((String[]) sect.accept(this)));
		return lines.toArray(new String[0]);
	}

	/** The section's paragraphs; while they print, it is the current section. */
	public Object visitZSect(ZSect term) {
		getPercurso().append("ZSect\n");
		// The current section stays set after this returns, until the next section replaces it.
		setCurrentZSection(term);
		return term.getParaList().accept(paraListPrint());
	}
}
