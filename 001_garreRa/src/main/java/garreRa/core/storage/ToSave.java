/*
 * Keeps a refinement session as a history list and a redo list of steps, which XStream writes as
 * the element Refinement with the version as an attribute; desfazer and refazer each move the last
 * step from one list to the end of the other.
 */
package garreRa.core.storage;

import garreRa.core.GarreRa;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.ListIterator;

@XStreamAlias("Refinement")
public class ToSave implements Serializable{
		
	private static final long serialVersionUID = 9137708960354558182L;
	
	
	private LinkedList<StepOfExecution> historico;
	
	private LinkedList<StepOfExecution> redoList;
	
	@XStreamAsAttribute
	private String version;
	
	public ToSave() {
		setVersion(GarreRa.version);
		setHistorico(new LinkedList<StepOfExecution>());
		setRedoList(new LinkedList<StepOfExecution>());
	}
	
	/**
	 * Stores the given list itself, not a copy, so changes made through either reference are
	 * shared.
	 */
	public ToSave(LinkedList<StepOfExecution> historico) {
		setVersion(GarreRa.version);
		setHistorico(historico);
		setRedoList(new LinkedList<StepOfExecution>());
	}
	
	public LinkedList<StepOfExecution> getHistorico() {
		return historico;
	}
	
	private void setHistorico(LinkedList<StepOfExecution> historico) {
		this.historico = historico;
	}
	
	public LinkedList<StepOfExecution> getRedoList() {
		return redoList;
	}
	
	private void setRedoList(LinkedList<StepOfExecution> redoList) {
		this.redoList = redoList;
	}
	
	public String getVersion() {
		return version;
	}

	private void setVersion(String version) {
		this.version = version;
	}

	public <T extends StepOfExecution> void addStep(T step) {
		getHistorico().add(step);
	}
	
	/**
	 * Throws NoSuchElementException on an empty history, as LinkedList.removeLast does; for
	 * history [a, b] it leaves [a] and appends b to the redo list.
	 */
	public StepOfExecution desfazer() {
		StepOfExecution passo = getHistorico().removeLast();
		getRedoList().add(passo);
		return passo;
	}

	/**
	 * Mirrors desfazer: a redo list [b] becomes empty and the history gains b at its end; an empty
	 * redo list throws.
	 */
	public StepOfExecution refazer() {
		StepOfExecution passo = getRedoList().removeLast();
		getHistorico().add(passo);
		return passo;
	}
	
	public void clear() {
		getHistorico().clear();
		getRedoList().clear();
	}
	
	public ListIterator<StepOfExecution> getIterator () {
		return getHistorico().listIterator();
	}	
	

}
