/*
 * Bundles a label, an optional header, a Predicate and three lists, two of BIdentifier and one of
 * Predicate, into one object with getters and setters. Each list getter creates and stores an
 * empty list whenever its field is null, so a caller can add to the returned list without a null
 * check and later calls return that same list.
 */
package belvania;

import java.util.LinkedList;

import belvania.bol.BIdentifier;
import belvania.bol.Predicate;

public class POLabel {

	/**
	 * The fields are package-private, so classes in belvania can read or overwrite them directly
	 * and so bypass the lazy list creation in the getters.
	 */
	String label;
	String header;
	LinkedList <BIdentifier> extrapreds_smt;
	LinkedList <BIdentifier> extrafuns_smt;
	LinkedList <Predicate> assumptions_smt;				
	Predicate pOPredicate;
		
	
	/**
	 * Leaves header null, so getHeader returns null until setHeader is called. The three lists are
	 * stored by reference, so changes made through the caller's list and through this object are
	 * shared.
	 */
	public POLabel(String label, Predicate pOPredicate, 
				   LinkedList <BIdentifier> extrapreds_smt, 
				   LinkedList <BIdentifier> extrafuns_smt, 
				   LinkedList <Predicate> assumptions) {
		this.label = label;
		this.pOPredicate = pOPredicate;
		this.extrapreds_smt = extrapreds_smt;
		this.extrafuns_smt = extrafuns_smt;
		this.assumptions_smt = assumptions;		
	}

	public POLabel(String label, String header, Predicate pOPredicate, 
				   LinkedList <BIdentifier> extrapreds_smt, 
				   LinkedList <BIdentifier> extrafuns_smt, 
				   LinkedList <Predicate> assumptions) {
		this.label = label;
		this.header = header;
		this.pOPredicate = pOPredicate;
		this.extrapreds_smt = extrapreds_smt;
		this.extrafuns_smt = extrafuns_smt;
		this.assumptions_smt = assumptions;
	}
	
	public String getHeader() {
		return header;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	
	public Predicate getPOPredicate() {
		return pOPredicate;
	}	
	
	public void setPOPredicate(Predicate predicate) {
		pOPredicate = predicate;
	}
	
	
	/**
	 * Calling a setter with null resets the field, and the next call to the matching getter
	 * replaces it with a fresh empty list.
	 */
	public LinkedList<BIdentifier> getExtrapreds_smt() {
		if(this.extrapreds_smt == null)
			this.extrapreds_smt = new LinkedList<BIdentifier>();
		
		return this.extrapreds_smt;
	}

	public void setExtrapreds_smt(LinkedList<BIdentifier> extrapreds_smt) {
		this.extrapreds_smt = extrapreds_smt;
	}

	public LinkedList<BIdentifier> getExtrafuns_smt() {
		if(this.extrafuns_smt == null)
			this.extrafuns_smt = new LinkedList<BIdentifier>();
		
		return this.extrafuns_smt;
	}

	public void setExtrafuns_smt(LinkedList<BIdentifier> extrafuns_smt) {
		this.extrafuns_smt = extrafuns_smt;
	}


	public LinkedList<Predicate> getAssumptions() {
		if(this.assumptions_smt==null)
			this.assumptions_smt = new LinkedList<Predicate>();
			
		return assumptions_smt;
	}


	public void setAssumptions(LinkedList<Predicate> assumptions) {
		assumptions_smt = assumptions;
	}	
}
