/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.circus.ast;

/** Marks the paragraph of a basic process that is its state (see BasicProcess.getStatePara). */
public interface CircusStateAnn extends CircusAnn {
}
