package garreRa.core.relations;

import java.util.ArrayDeque;

/**
 * Annotation of a printed term: the rows it took in each printing, the latest on top (peek).
 */
public class RelationsAnnStack extends ArrayDeque<RelationsAnn> {
	/**
	 * ArrayDeque.push adds at the head, so peek returns the rows from the latest printing.
	 */
	private static final long serialVersionUID = 1L;
}
