/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.util;

import net.sourceforge.elnolin.zpatt.util.ZPattString;

/** Symbols of Circus, plus those of Z through ZPattString. */
public interface CircusString extends ZPattString {
	String BOOLEAN = "\uD835\uDD39";
	String CIRCDEF = "\u2259";
	String CIRCELSE = "\u25AF";
	String CIRCHIDING = "\u2AF5";
	String CIRCINDEX = "\u2299";
	String CIRCLINST = "\u230A";
	String CIRCMU = "\u00B5";
	String CIRCREFINES = "\u2291";
	String CIRCRINST = "\u230B";
	String CIRCSEQ = "\u037E";
	String CIRCSIMULATES = "\u227C";
	String CIRCSPOT = "\u2219";
	String CIRCTHEN = "\u27FC";
	String CIRCUS = "\u257A";
	String CIRCUSACTION = "\u2576";
	String CIRCUSACTIONCHAR = "\u2576";
	String CIRCUSCHAR = "\u257A";
	String DCAP = "\u25C7";
	String DSETMINUS = "\u21F2";
	String EXTCHOICE = "\u25FB";
	String GENDJ = "\u2A46";
	String INTCHOICE = "\u2293";
	String INTERLEAVE = "\u2980";
	String LCIRCCHANSET = "\u2983";
	String LCIRCGUARD = "\u3014";
	String LCIRCRENAME = "\u3016";
	String LINTER = "\u27E6";
	String LPAR = "\u27E6";
	String LSCHEXPRACT = "\u2768";
	String PREFIXCOLON = "\u2236";
	String PREFIXTHEN = "\u27F6";
	String RCIRCCHANSET = "\u2984";
	String RCIRCGUARD = "\u3015";
	String RCIRCRENAME = "\u3017";
	String REGIONS = "\u2A02";
	String REPEXTCHOICE = "\u25A1";
	String REPINTCHOICE = "\u2294";
	String REPINTERLEAVE = "\u2AFC";
	String REPPARALLEL = "\u2225";
	String RINTER = "\u27E7";
	String RPAR = "\u27E7";
	String RSCHEXPRACT = "\u2769";
	String UNIVERSE = "\uD835\uDD4C";
}
