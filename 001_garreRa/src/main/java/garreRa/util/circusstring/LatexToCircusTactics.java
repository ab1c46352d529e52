/*
 * Maps bare LaTeX command names, written without the backslash, to Circus keywords and symbols,
 * and is filled once in the constructor and only read afterwards. Besides the entries it shares
 * with the backslash table, it adds circspot, circif, neq, nat, land, implies, lor and universal,
 * and every one of these except circspot maps to itself. Because both Semi and circseq lead to
 * CircusString.SEMI, the mapping cannot be inverted key for key.
 */
package garreRa.util.circusstring;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import net.sourceforge.elnolin.circus.util.CircusString;

public class LatexToCircusTactics {
	
	/**
	 * tabela de correspondencia
	 */
	private Hashtable<String, String> table = null;
	
	/**
	 * Constroi a tabela
	 */
	public LatexToCircusTactics() {
		table = new Hashtable<String, String>();
		
		table.put("boolean", CircusString.BOOLEAN);
		table.put("circassertref", "assert");
		table.put("circassign", ":=");
		table.put("circbegin", "begin");
		table.put("circchannel", "channel");
		table.put("circchannelfrom", "channelfrom");
		table.put("circchannelset", "channelset");
		table.put("Chaos", "Chaos");
		table.put("Skip", "Skip");
		table.put("Stop", "Stop");
		table.put("circdef", CircusString.CIRCDEF);
		table.put("circdo", "do");
		table.put("circod", "od");
		table.put("circend", "end");
		table.put("circhide" , CircusString.ZHIDE);
		table.put("circhiding" , CircusString.CIRCHIDING);
		table.put("circprocess", "process");
		table.put("circbegin", "begin");
		table.put("circrefines" ,CircusString.CIRCREFINES);
		table.put("circsimulates" , CircusString.CIRCSIMULATES);
		table.put("circindex" , CircusString.CIRCINDEX);
		table.put("circstate" , "circstate");
		table.put("circnameset" , "nameset");
		table.put("Extchoice" , CircusString.REPEXTCHOICE);
		table.put("Intchoice" , CircusString.REPINTCHOICE);
		// Semi and circseq are two spellings that both give CircusString.SEMI, so a lookup of
		// either name returns the same symbol.
		table.put("Semi" , CircusString.SEMI);
		table.put("circseq" , CircusString.SEMI);
		table.put("Parallel" , CircusString.REPPARALLEL);
		table.put("rpar" , CircusString.RPAR);
		table.put("lpar" , CircusString.LPAR);
		table.put("Interleave" , CircusString.REPINTERLEAVE);
		table.put("circmu" , CircusString.CIRCMU);
		table.put("extchoice" , CircusString.EXTCHOICE);
		table.put("intchoice" , CircusString.INTCHOICE);
		table.put("interleave" , CircusString.INTERLEAVE);
		table.put("circval","val");
		table.put("circres","res");
		table.put("circvres","vres");
		table.put("circthen" , CircusString.CIRCTHEN);
		table.put("circfi","fi");
		table.put("circvar","var");
		table.put("circelse", CircusString.CIRCELSE);
		table.put("linter" , CircusString.LINTER);
		table.put("rinter" , CircusString.RINTER);
		table.put("lchanset" , CircusString.LCIRCCHANSET);
		table.put("rchanset" , CircusString.RCIRCCHANSET);
		table.put("lcircrename" , CircusString.LCIRCRENAME);
		table.put("rcircrename" , CircusString.RCIRCRENAME);
		table.put("circguard" ,"&" );
		table.put("lcircguard" , CircusString.LCIRCGUARD);
		table.put("rcircguard" , CircusString.RCIRCGUARD);
		table.put("circspot" , CircusString.CIRCSPOT);
		// Identity entries: these names count as known commands and pass through unchanged, for
		// example get("neq") returns "neq".
		table.put("circif" , "circif");
		// Repeats the circthen entry from above with the same value; put only replaces it, leaving
		// one entry.
		table.put("circthen" , CircusString.CIRCTHEN);
		table.put("neq" , "neq");
		table.put("nat", "nat");
		table.put("land", "land");
		table.put("implies", "implies");
		table.put("lor", "lor");
		table.put("universal", "universal");
	}
	
	/**
	 * Retorna a palavra reservada Circus correspondente a key
	 * @param key - o nome de um comando latex, sem a barra invertida
	 */
	public String get(String key) {
		// Pass the name without its backslash: get("circdo") returns "do", while the backslashed
		// form finds no key and returns null.
		return table.get(key);
	}

	public Set keySet() {
		return table.keySet();
	}
	
	public Set<Map.Entry<String, String>> entradas() {
		return table.entrySet();
	}
}
