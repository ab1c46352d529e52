/*
 * Holds a named, serialisable tactic definition: an id, its argument list, the component tree that
 * implements it and a path string. apply hands the cell straight to that component.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.io.Serializable;
import java.util.ArrayList;

public class Tatica implements Serializable {

	private static final long serialVersionUID = 5772336948539208686L;
	private String id;
	private ArrayList<Object> argumentos;
	private TacticComponent tComp;
	private String path;
	

	public Tatica(String id, ArrayList<Object> argumentos, TacticComponent tComp, String path) {
		this.id = id;
		this.argumentos = argumentos;
		this.tComp = tComp;
		this.path = path;
	}
	
	public Tatica() {
		
	}
	
	public Tatica( String id, ArrayList<Object> argumentos) {
		this.id = id;
		this.argumentos = argumentos;
	}
	
	public String getPath() {
		return path;
	}
	
	public void setPath(String path) {
		this.path = path;
	}

	public TacticComponent gettComp() {
		return tComp;
	}

	public void settComp(TacticComponent tComp) {
		this.tComp = tComp;
	}

	public ArrayList<Object> getArgumentos() {
		return argumentos;
	}

	public void setArgumentos(ArrayList<Object> argumentos) {
		this.argumentos = argumentos;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Passes the component's own argument list, not this object's argumentos. tComp must be set
	 * first: the no-argument and two-argument constructors leave it null, and settComp supplies
	 * it.
	 */
	public TacticAnswer apply(RCell rCell, InternalManager gerInterno) throws Exception, Unification  {
		TacticAnswer resposta = tComp.apply(rCell, tComp.getArgumentos(), gerInterno);
		return resposta;
	}

}
