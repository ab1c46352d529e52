package belvania.bol;

/**
 * Clause holding one predicate, taken from index 0 in setFields.
 */
public class Invariant extends Clause {

    Predicate invariant;

    @Override
    public void setFields(BObject[] values) {
        invariant = (Predicate) values[0];
    }

    /**
     * @return the invariant
     */
    public Predicate getInvariant() {
        return invariant;
    }

    /**
     * @param invariant the invariant to set
     */
    public void setInvariant(Predicate invariant) {
        this.invariant = invariant;
    }
}
