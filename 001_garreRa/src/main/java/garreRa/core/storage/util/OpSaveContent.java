/*
 * Pairs a Name-keyed table of string and CodigoParametro values with a predicate string.
 */
package garreRa.core.storage.util;

import garreRa.util.CodigoParametro;
import garreRa.util.Pair;

import java.util.Hashtable;

import net.sourceforge.elnolin.z.ast.Name;

public class OpSaveContent {
	private Hashtable<Name, Pair<String,CodigoParametro>> contexto;
	String predicado;
}
