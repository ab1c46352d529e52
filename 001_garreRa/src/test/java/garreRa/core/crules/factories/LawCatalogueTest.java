/*
 * Checks that InternalManager's law catalogue holds exactly 73 laws. Each listed name must be
 * returned by retornarLei under that exact spelling, and an unknown name gives null.
 */
package garreRa.core.crules.factories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import garreRa.core.InternalManager;

import org.junit.Test;

/** The law catalogue and its lookup by name. */
public class LawCatalogueTest {

	@Test
	public void findsTheLawsThatCRulesUtilsAndTlawNameLiterally() {
		InternalManager gerInterno = new InternalManager();
		// The count is exact, so adding or removing a law from the catalogue changes this number.
		assertEquals(73, gerInterno.retornarLeis().size());
		for (String nome : new String[] { "Parallel Composition Sequence step", "Parallel composition commutativity",
				"Sequence Associativity", "Var Exp Seq", "Sequence Unit part 2", "Var Exp Rec",
				"Prefix Sequential Composition Associativity", "Inter Seq Extratc Snd", "Inter Unused Name" })
			assertEquals(nome, gerInterno.retornarLei(nome).getName());
		assertNull(gerInterno.retornarLei("No such law"));
	}
}
