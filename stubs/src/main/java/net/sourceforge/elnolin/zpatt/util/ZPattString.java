/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.zpatt.util;

import net.sourceforge.elnolin.z.util.ZString;

/** Symbols of Z patterns: those of Z (the Circus symbols read Z ones through it). */
public interface ZPattString extends ZString {
}
