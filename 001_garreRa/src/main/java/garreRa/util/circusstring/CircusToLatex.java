/*
 * Builds a fixed lookup from Circus keywords and operator symbols to the LaTeX command that
 * typesets each one, and serves it through get, keySet and entradas. The constructor fills the
 * table once, and nothing in this class changes it afterwards, so lookups work as soon as the
 * object exists. Many keys come from CircusString constants, so the exact key text depends on
 * those constants.
 */
package garreRa.util.circusstring;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import net.sourceforge.elnolin.circus.util.CircusString;

public class CircusToLatex {
	
	/**
	 * tabela de correspondencia
	 */
	private Hashtable<String, String> table = null;
	
	/**
	 * Constroi a tabela
	 */
	public CircusToLatex() {
		// Hashtable rejects null keys and values, so every key and command put here must be
		// non-null or the constructor throws NullPointerException.
		table = new Hashtable<String, String>();
		
		table.put(CircusString.BOOLEAN, "\\boolean");
		table.put("assert", "\\circassertref");
		table.put(":=", "\\circassign");
		table.put("begin", "\\circbegin");
		table.put("channel", "\\circchannel");
		table.put("channelfrom", "\\circchannelfrom");
		table.put("channelset", "\\circchannelset");
		table.put("Chaos", "\\Chaos");
		table.put("Skip", "\\Skip");
		table.put("Stop", "\\Stop");
		table.put(CircusString.CIRCHIDING, "\\circhiding");
		table.put(CircusString.CIRCDEF, "\\circdef");
		table.put("do", "\\circdo");
		table.put("od", "\\circod");
		table.put("end", "\\circend");
		table.put("process", "\\circprocess");
		table.put(CircusString.ZHIDE,"\\circhide");
		// Repeats the earlier begin key with the same value; put replaces that entry, so the table
		// still holds one entry for begin.
		table.put("begin", "\\circbegin");
		table.put(CircusString.CIRCREFINES, "\\circrefines");
		table.put(CircusString.CIRCSIMULATES,"\\circsimulates");
		table.put(CircusString.CIRCINDEX, "\\circindex");
		table.put("circstate", "\\circstate");
		table.put("nameset", "\\circnameset");
		table.put(CircusString.REPEXTCHOICE, "\\Extchoice");
		table.put(CircusString.REPINTCHOICE,"\\Intchoice");
		table.put(CircusString.SEMI, "\\circseq");
		table.put(CircusString.REPPARALLEL, "\\Parallel");
		table.put(CircusString.RPAR, "\\rpar");
		table.put(CircusString.LPAR, "\\lpar");
		table.put(CircusString.REPINTERLEAVE, "\\Interleave");
		table.put(CircusString.CIRCMU, "\\circmu");
		table.put(CircusString.EXTCHOICE, "\\extchoice");
		table.put(CircusString.INTCHOICE, "\\intchoice");
		table.put(CircusString.INTERLEAVE, "\\interleave");
		table.put("val", "\\circval");
		table.put("res", "\\circres");
		table.put("vres", "\\circvalres");
		table.put(CircusString.CIRCTHEN, "\\circthen");
		table.put("fi", "\\circfi");
		table.put("var", "\\circvar");
		table.put(CircusString.CIRCELSE, "\\circelse");
		table.put(CircusString.LINTER, "\\linter");
		table.put(CircusString.RINTER, "\\rinter");
		table.put(CircusString.LCIRCCHANSET, "\\lchanset");
		table.put(CircusString.RCIRCCHANSET, "\\rchanset");
		table.put(CircusString.LCIRCRENAME, "\\lcircrename");
		table.put(CircusString.RCIRCRENAME, "\\rcircrename");
		table.put("&" , "\\circguard");
		table.put(CircusString.LCIRCGUARD, "\\lcircguard");
		table.put(CircusString.RCIRCGUARD, "\\rcircguard");
	}
	
	/**
	 * Retorna a forma latex de key
	 * @param key - uma string em Circus
	 */
	public String get(String key) {
		// Returns null for any text that is not in the table, such as an identifier x; a null key
		// throws NullPointerException.
		return table.get(key);
	}

	public Set keySet() {
		return table.keySet();
	}
	
	/**
	 * Returns the table's live entry view, so removing an entry through it also removes it from
	 * the lookup used by get.
	 */
	public Set<Map.Entry<String, String>> entradas() {
		return table.entrySet();
	}
}
