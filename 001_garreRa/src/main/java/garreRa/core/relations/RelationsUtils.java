package garreRa.core.relations;

import net.sourceforge.elnolin.base.ast.Term;

/**
 * Keeps on each printed term the rows it took, in its RelationsAnnStack.
 */
public class RelationsUtils {

	/**
	 * Pushes the rows on the term's stack, which is created on first use; does nothing unless
	 * insert is true.
	 */
	public static void insertRelation(RelationsAnn relation, Term term, boolean insert) {
		if (!insert)
			return;
		// A term has at most one stack: the existing one is looked up before a new one is added.
		RelationsAnnStack stack = term.getAnn(RelationsAnnStack.class);
		if (stack == null) {
			stack = new RelationsAnnStack();
			term.getAnns().add(stack);
		}
		stack.push(relation);
	}

	/**
	 * Drops the term's stack, so that a copy of a term does not carry the rows of the original.
	 */
	public static <T extends Term> void removeStack(T term) {
		// This removes every stack annotation on the term, not just the first one found.
		term.getAnns().removeIf(ann -> ann instanceof RelationsAnnStack);
	}
}
