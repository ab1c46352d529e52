package garreRa.core.crules.utils;

import garreRa.core.crules.factories.LawType;

import net.sourceforge.elnolin.circuspatt.util.CircusLaw;

/**
 * The type of a law travels as an annotation of the law: the LawType constant itself, read back
 * with lei.getAnn(LawType.class).
 */
public class LawTypeAnnUtils {

	public static void insertAnnLawType(CircusLaw lei, LawType tipo) {
		// Each call adds another annotation; an earlier LawType on the law is not removed.
		lei.getAnns().add(tipo);
	}
}
