/*
 * Models a conditional substitution with a guard, a then branch, optional else-if branches and an
 * optional else branch, built positionally by setFields and checked or visited as a whole.
 */
package belvania.bol;

public class If extends Substitution {
		Predicate predicate;
		Substitution then;
		ElseIf[] elseIfs;
		Substitution elseSubstitution;
		
		@Override
		public void setFields(BObject[] values) {
			this.predicate = (Predicate) values[0];
			this.then = (Substitution) values[1];
			// With only the guard and the then branch, both optional parts stay null.
			if(values.length>2) {
				int bsup;
				// A trailing Substitution is the else branch, and bsup marks where the else-ifs
				// end: [P, S, E1, E2, Else] gives else = Else, bsup = 4, elseIfs = [E1, E2]; [P,
				// S, Else] gives bsup = 2 and no elseIfs array.
				if(values[values.length-1] instanceof Substitution) {
					this.elseSubstitution = (Substitution) values[values.length-1];
					bsup =values.length-1;
				} else {
					bsup =values.length;
				}
				if(bsup>2) {
					this.elseIfs = new ElseIf[bsup-2];
					for(int i=2;i<bsup;i++) {
						this.elseIfs[i-2] = (ElseIf) values[i];
					}
				}
			}
		}
		
		@Override
		public boolean isFree(BIdentifier[] idents) {
			// Null elseIfs are skipped and a null else branch counts as free, so the node is free
			// only if every part that is present is free.
			if(elseIfs != null) {
				for(int i=0;i<elseIfs.length;i++) {
					if(!elseIfs[i].isFree(idents)) {
						return false;
					}
				}
			}
			if(predicate.isFree(idents)&&then.isFree(idents)&&(elseSubstitution == null || elseSubstitution.isFree(idents))) {
				return true;
			}
			return false;
		}
		
		@Override
		public Predicate acceptPOGSubstitution(IBVisitorNodes pOG, Predicate inv) {
			return pOG.visitNode(inv, this);
		}
		
		@Override
		public BObject acceptPOG(IBVisitorNodes pOG, BObject[] dest, Expression[] src) {
			return pOG.visitNode(this, dest, src);
		}
		
		/**
		 * Throws NullPointerException when no else-if was parsed, and setElseIf cannot grow the
		 * array.
		 */
		public ElseIf getElseIf(int i) {
			return elseIfs[i];
		}

		public void setElseIf(ElseIf elseIf, int i) {
			this.elseIfs[i] = elseIf;
		}
		
		/**
		 * @return the elseIfs
		 */
		public ElseIf[] getElseIfs() {
			return elseIfs;
		}
		/**
		 * @param elseIfs the elseIfs to set
		 */
		public void setElseIfs(ElseIf[] elseIfs) {
			this.elseIfs = elseIfs;
		}
		/**
		 * @return the elseSubstitution
		 */
		public Substitution getElseSubstitution() {
			return elseSubstitution;
		}
		/**
		 * @param elseSubstitution the elseSubstitution to set
		 */
		public void setElseSubstitution(Substitution elseSubstitution) {
			this.elseSubstitution = elseSubstitution;
		}
		/**
		 * @return the predicate
		 */
		public Predicate getPredicate() {
			return predicate;
		}
		/**
		 * @param predicate the predicate to set
		 */
		public void setPredicate(Predicate predicate) {
			this.predicate = predicate;
		}
		/**
		 * @return the then
		 */
		public Substitution getThen() {
			return then;
		}
		/**
		 * @param then the then to set
		 */
		public void setThen(Substitution then) {
			this.then = then;
		}
}
