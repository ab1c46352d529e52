/*
 * Builds the reverse lookup of the Circus-to-LaTeX table: each key is a LaTeX command written with
 * its leading backslash, and get returns the Circus keyword or symbol it stands for. The
 * constructor fills the table once, and get, keySet and entradas only read it or expose views of
 * it. A caller must pass the command text with its backslash, so \circdo matches but circdo does
 * not.
 */
package garreRa.util.circusstring;

import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import net.sourceforge.elnolin.circus.util.CircusString;

public class LatexToCircus {
	
	/**
	 * tabela de correspondencia
	 */
	private Hashtable<String, String> table = null;
	
	/**
	 * Constroi a tabela
	 */
	public LatexToCircus() {
		table = new Hashtable<String, String>();
		
		// Java escapes each backslash, so the stored key is one backslash followed by the command
		// name, such as \boolean.
		table.put("\\boolean", CircusString.BOOLEAN);
		table.put("\\circassertref", "assert");
		table.put("\\circassign", ":=");
		table.put("\\circbegin", "begin");
		table.put("\\circchannel", "channel");
		table.put("\\circchannelfrom", "channelfrom");
		table.put("\\circchannelset", "channelset");
		table.put("\\Chaos", "Chaos");
		table.put("\\Skip", "Skip");
		table.put("\\Stop", "Stop");
		table.put("\\circdef", CircusString.CIRCDEF);
		table.put("\\circdo", "do");
		table.put("\\circod", "od");
		table.put("\\circend", "end");
		table.put("\\circhide" , CircusString.ZHIDE);
		table.put("\\circhiding" , CircusString.CIRCHIDING);
		table.put("\\circprocess", "process");
		// Second put of \circbegin with the same value, which leaves a single entry.
		table.put("\\circbegin", "begin");
		table.put("\\circrefines" ,CircusString.CIRCREFINES);
		table.put("\\circsimulates" , CircusString.CIRCSIMULATES);
		table.put("\\circindex" , CircusString.CIRCINDEX);
		table.put("\\circstate" , "circstate");
		table.put("\\circnameset" , "nameset");
		table.put("\\Extchoice" , CircusString.REPEXTCHOICE);
		table.put("\\Intchoice" , CircusString.REPINTCHOICE);
		table.put("\\circseq" , CircusString.SEMI);
		table.put("\\Parallel" , CircusString.REPPARALLEL);
		table.put("\\rpar" , CircusString.RPAR);
		table.put("\\lpar" , CircusString.LPAR);
		table.put("\\Interleave" , CircusString.REPINTERLEAVE);
		table.put("\\circmu" , CircusString.CIRCMU);
		table.put("\\extchoice" , CircusString.EXTCHOICE);
		table.put("\\intchoice" , CircusString.INTCHOICE);
		table.put("\\interleave" , CircusString.INTERLEAVE);
		table.put("\\circval","val");
		table.put("\\circres","res");
		table.put("\\circvalres","vres");
		table.put("\\circthen" , CircusString.CIRCTHEN);
		table.put("\\circfi","fi");
		table.put("\\circvar","var");
		table.put("\\circelse", CircusString.CIRCELSE);
		table.put("\\linter" , CircusString.LINTER);
		table.put("\\rinter" , CircusString.RINTER);
		table.put("\\lchanset" , CircusString.LCIRCCHANSET);
		table.put("\\rchanset" , CircusString.RCIRCCHANSET);
		table.put("\\lcircrename" , CircusString.LCIRCRENAME);
		table.put("\\rcircrename" , CircusString.RCIRCRENAME);
		table.put("\\circguard" ,"&" );
		table.put("\\lcircguard" , CircusString.LCIRCGUARD);
		table.put("\\rcircguard" , CircusString.RCIRCGUARD);
	}
	
	/**
	 * Retorna a palavra reservada Circus correspondente a key
	 * @param key - uma string em latex
	 */
	public String get(String key) {
		// Yields null when the text is not a known command, so callers must check the result
		// before using it.
		return table.get(key);
	}

	/**
	 * Raw Set of the LaTeX command keys; it is a view backed by the table, not a copy.
	 */
	public Set keySet() {
		return table.keySet();
	}
	
	public Set<Map.Entry<String, String>> entradas() {
		return table.entrySet();
	}
}
