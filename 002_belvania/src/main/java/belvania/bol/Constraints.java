/*
 * Clause wrapping a single constraint predicate, which setFields reads from index 0 of its input.
 */
package belvania.bol;

public class Constraints extends Clause
{
    Predicate constraints;

    @Override
    public void setFields(BObject[] values) 
    {
        constraints = (Predicate) values[0];
    }

    public Predicate getConstraints() {
        return constraints;
    }

    public void setConstraints(Predicate constraints) {
        this.constraints = constraints;
    }
}
