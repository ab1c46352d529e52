/*
 * Pairs one program node with the proof obligations bound to it; each obligation entry joins a
 * pair of sequents with a pair of obligation type and log. Both fields are public and can also be
 * reached through the getters and setters.
 */
package garreRa.Tactic.Util;

import garreRa.core.NoPrograma;
import garreRa.core.util.POLog;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.sourceforge.elnolin.zpatt.ast.Sequent;

public class RCell{
	public NoPrograma noPrograma;
	public List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos,POLog>>> ops = new ArrayList<Pair<Pair<Sequent, Sequent>,Pair<OPTipos, POLog>>>();
	public RCell(NoPrograma programa, List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos,POLog>>> op ){
		noPrograma = programa;
		// Keeps the caller's list itself rather than a copy, so changes made through either
		// reference are seen by both.
		ops = op;
	}
	
	public RCell(){ }
	
	public RCell(NoPrograma programa){
		noPrograma = programa;
		ops = new ArrayList<Pair<Pair<Sequent, Sequent>,Pair<OPTipos, POLog>>>();
	}
	

	public NoPrograma getNoPrograma() {
		return noPrograma;
	}

	public void setNoPrograma(NoPrograma noPrograma) {
		this.noPrograma = noPrograma;
	}

	public List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos,POLog>> > getOps() {
		return ops;
	}

	public void setOps(
			List<Pair<Pair<Sequent, Sequent>, Pair<OPTipos,POLog>>> ops) {
		this.ops = ops;
	}
 

}
