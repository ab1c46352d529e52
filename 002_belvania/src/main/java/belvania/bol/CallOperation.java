/*
 * Operation call substitution with optional results before the operation name and optional
 * effective parameters after it. setFields detects the optional parts by type, and isFree skips
 * whichever are absent.
 */
package belvania.bol;

public class CallOperation extends Substitution {

	Results results;
	OperationName name;
	EffectiveParameters parameters;

	@Override
	public void setFields(BObject[] values) {
		// i tracks the next slot: with values [name, params], no Results is found, so name comes
		// from slot 0 and parameters from slot 1; with [results, name], results takes slot 0 and
		// parameters stays null.
		int i = 0;
		if (i<values.length && values[i] instanceof Results) {
			results = (Results) values[i];
			i++;
		}
		// This slot is cast without a type check, so a name must be present.
		name = (OperationName) values[i];
		i++;
		if (i<values.length && values[i] instanceof EffectiveParameters) {
			parameters = (EffectiveParameters) values[i];
			i++;
		}
	}

	@Override
	public Predicate acceptPOGSubstitution(IBVisitorNodes POG, Predicate inv) {
		return POG.visitNode(inv,this);
	}

	@Override
	public BObject acceptPOG(IBVisitorNodes POG,BObject[] dest,Expression[] src) {
		return POG.visitNode(this, dest, src);
	}

	@Override
	public boolean isFree(BIdentifier[] idents) {
		// results and parameters are optional
		if (results != null && !results.isFree(idents))
			return false;
		else if (!name.isFree(idents))
			return false;
		else if (parameters != null && !parameters.isFree(idents))
			return false;
		else return true;
	}

	public OperationName getName() {
		return name;
	}

	public void setName(OperationName name) {
		this.name = name;
	}

	public EffectiveParameters getParameters() {
		return parameters;
	}

	public void setParameters(EffectiveParameters parameters) {
		this.parameters = parameters;
	}

	public Results getResults() {
		return results;
	}

	public void setResults(Results results) {
		this.results = results;
	}

}
