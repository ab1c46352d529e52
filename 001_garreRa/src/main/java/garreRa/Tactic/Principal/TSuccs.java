/*
 * Tests whether the inner tactic succeeds on the cell without keeping its results. An empty inner
 * answer leads to TFail being applied to the original cell. Any other answer leads to TSkip, which
 * returns a single copy of the original cell with its obligations.
 */
package garreRa.Tactic.Principal;

import garreRa.Tactic.Excecao.Unification;
import garreRa.Tactic.Util.RCell;
import garreRa.Tactic.Util.TacticAnswer;
import garreRa.core.InternalManager;

import java.util.List;
import java.util.Vector;

/*************************************************************************
 * 
 * file: TSuccs.java
 * 
 * description: Applies succs tactic.
 * 
 **************************************************************************
 */
public class TSuccs extends TaticaUnaria {

    private static final long serialVersionUID = 2040432020214424216L;

    public TSuccs(TacticComponent tComp) {
        this.setTactic(tComp);
    }

    public TacticAnswer apply(RCell rCell, List argMap,
            InternalManager gerInterno) throws Exception, Unification {

        // A null answer from the inner tactic counts as no answers.
        TacticAnswer respTat = this.getTactic().apply(rCell, argMap,
                gerInterno);
        
        Vector resposta = respTat == null ? new Vector() : respTat.getRespostas();
        TacticComponent tComp;

        // The inner answers only decide the branch; for example, three inner answers still give
        // one result, the unchanged input program.
        if (resposta.size() == 0) {
            tComp = new TFail();
        }
        else {
            tComp = new TSkip();
        }

        TacticAnswer respostaFinal = tComp.apply(rCell, argMap, gerInterno);

        return respostaFinal;
    }/* apply() */

    public String toString() {
        return null;

    }/* toString() */
}
