/*
 * Rewrites a process that hides a channel set over a parallel composition into a parallel
 * composition of separately hidden processes, and binds the result to a process joker. apply reads
 * the hidden channels and collects the called processes from the nested parallel branches with
 * retornarProcessParaTerm. It collects their synchronisation sets with retornarCSProcess. For each
 * called process it hides the first hidden channel its main action uses, both around the call and
 * inside its mainAction paragraph. The synchronisation sets, stripped of hidden channels, become
 * channel sets through conjunto, and getProcessHide with montarParalelismo chains the hides. The
 * fields process and cs carry lists between these helpers during one call of apply.
 */
package garreRa.core.crules.anotations;

import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.crules.utils.TermFromANameGetter;
import garreRa.core.finder.ProcessParaFinder;
import garreRa.core.opsdischarge.syntacticfunctions.CannotEvaluateException;
import garreRa.core.opsdischarge.syntacticfunctions.InitialsApplier;
import garreRa.core.opsdischarge.syntacticfunctions.UsedChannelsApplier;
import garreRa.core.util.ChildrenTermExtractor;
import garreRa.util.Internacional;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.CommPattern;
import net.sourceforge.elnolin.circus.ast.CommUsage;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.HideProcess;
import net.sourceforge.elnolin.circus.ast.OnTheFlyDefAnn;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.impl.HideProcessImpl;
import net.sourceforge.elnolin.circus.impl.ParallelProcessImpl;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcess;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.zpatt.ast.Binding;

public class ParHidDist extends LawApplAnn {

    /**
     * Creates every new term here: channel sets, hides, calls, parallels and the joker binding.
     */
    protected CircusPatternFactory factory = new CircusPatternFactoryImpl();
	/**
	 * The matched hide; apply casts its process to ParallelProcessImpl and its set to a
	 * CircusChannelSet over a BasicChannelSetExpr, so any other shape fails with a
	 * ClassCastException.
	 */
	private HideProcess oldProcesso;
    /**
     * Joker that apply binds to the rebuilt process and returns as its only result.
     */
    private JokerProcess newProcesso;
    private InternalManager gerInterno;
    private Internacional inter;
    /**
     * Accumulator of CallProcess terms filled by the recursive calls of retornarProcessParaTerm;
     * apply replaces it right after filling, so the next fill starts empty.
     */
    List<Term> process = new ArrayList<Term>();
    /**
     * Synchronisation sets filled by retornarCSProcess and filtered by apply, which empties
     * it at the end.
     */
    List<Term> cs = new ArrayList<Term>();
    public Internacional getInter() {
 		return inter;
 	}

 	public void setInter(Internacional inter) {
 		this.inter = inter;
 	}
    public InternalManager getGerInterno() {
		return gerInterno;
	}
    public void setGerInterno(InternalManager gerInterno) {
 		this.gerInterno = gerInterno;
 	}
    public HideProcess getOldProcesso() {
		return oldProcesso;
	}
    public void setOldProcesso(HideProcess oldProcesso) {
		this.oldProcesso = oldProcesso;
	}
    public JokerProcess getNewProcesso() {
    	return newProcesso;
    }
    public void setNewProcesso(JokerProcess newProcesso) {
    	this.newProcesso = newProcesso;
    }
    public ParHidDist(Internacional inter, HideProcess left,
    JokerProcess right, InternalManager gerInterno) {
		setInter(inter);
		setOldProcesso(left);
		setNewProcesso(right);
		setGerInterno(gerInterno);
	}
    @Override
    public Set<Term> apply(CRulesUtils crUtils, Set<Binding> unificacao,
    Term parametro, LawAnswer resposta)
    throws Exception {
        //1. Receber um ast de entrada
        Term ast = gerInterno.getProgramaAtual();
      //2. Criar uma lista de canais e guardar os informados na arvore de entrada
        ArrayList<Pair<ZName, RefExpr>> canal = new ArrayList<Pair<ZName,RefExpr>>();
        new ArrayList<Object>();
        String nomeCanal = "";
        factory.createJokerChannelSet();
        ChannelSet cset = factory.createCircusChannelSet();
        HideProcess newHide = factory.createHideProcess();
        List<HideProcess> listHide = new ArrayList<HideProcess>();
        ArrayList<ArrayList<Pair<ZName, RefExpr>>> listaArray = new ArrayList<ArrayList<Pair<ZName, RefExpr>>>();
        List<Term> css = new ArrayList<Term>();
        ArrayList<ArrayList<ChannelSet>> lista2 = new ArrayList<ArrayList<ChannelSet>>();
        HideProcessImpl hide = (HideProcessImpl) getOldProcesso();
        ParallelProcessImpl pp = (ParallelProcessImpl) hide.getCircusProcess();
        ChannelSet canais = hide.getChannelSet();
        CircusChannelSet csSet = (CircusChannelSet) hide.getChannelSet();
        BasicChannelSetExpr bcs = (BasicChannelSetExpr) csSet.getExpr();
        //obter o nome canal e os parâmetros do mesmo
			for (Communication comm : bcs.getCircusCommunicationList()) {
					RefExpr ref = comm.getChannelExpr();
					ZName nomeCanal2 = ref.getZName();
					 Pair<ZName,RefExpr> pair = new Pair<ZName,RefExpr>();
					        pair.setFirst(nomeCanal2);
					        pair.setSecond(ref);
							canal.add(pair);
					}
		    
			// The list returned is the field process itself, so replacing the field next keeps
			// this list intact while giving later fills a fresh one.
			List<Term> processos = retornarProcessParaTerm(pp);
			this.process = new ArrayList<Term>();
			// Also fills the field cs, the sets that are filtered below.
			css = retornarCSProcess(pp);
			for (Term processPara : processos) {
				// Finds the process paragraph of the current program whose name matches this call
				// term.
				ProcessPara p = receberProcesso(processPara);
				//cria um aplicador para canais iniciais
				InitialsApplier init = new InitialsApplier();
				BasicProcess bp2 = p.getCircusBasicProcess();
				try {
					UsedChannelsApplier used = new UsedChannelsApplier();
					// The first hidden channel, in hidden-set order, that the main action uses
					// becomes this process's hide set; hiding {a, b} over a process that uses only
					// b gives {b}. When none is used, cset keeps its earlier value, which is the
					// empty set for the first process.
					Set canais1 = used.getUsedChannels(bp2.getMainAction());
						for (Pair<ZName, RefExpr> pair : canal) {
							if (canais1.contains(pair.getFirst())) {
								cset = factory.createCircusChannelSet(pair.getSecond());
								break;	
							}
					}
					ChannelSet cs = factory.createCircusChannelSet();
					for(ArrayList<Pair<ZName, RefExpr>> arrayList : listaArray) {
						int tam = arrayList.size();
						for(Pair<ZName, RefExpr> pair : canal) {
						for(int i=0;i<tam;i++) {  	
						Pair<ZName, RefExpr> pair2 = arrayList.get(i);
							if(pair2.getFirst().equals(pair.getFirst())) {
								arrayList.remove(i);
								i--;
								tam--;
							}
						}
				 	 }
					}
					CircusProcess cp = factory.createCallProcess(p.getName());
					Term t = TermFromANameGetter.getTerm(p.getZName(), ast);
					// The call node found in the program for this name replaces the fresh call, so
					// the hide wraps the program's own term; a term that is not a call fails the
					// cast.
					cp = (CallProcess) t;
						
					newHide = factory.createHideProcess(cp, cset);
					listHide.add(newHide);
					// The same hide is pushed onto the first action paragraph whose name contains
					// mainAction, marked as an on-the-fly definition.
					for(Para para : bp2.getZParaList()) {
						if(para instanceof ActionPara){
							ActionPara ap = (ActionPara) para;
							String main = "" + ap.getName();
							
							if(main.contains("mainAction")) {
								HideAction hp = factory.createHideAction(
                                        ap.getCircusAction(), cset);
								OnTheFlyDefAnn otfda = factory.
                                        createOnTheFlyDefAnn();
								hp.getAnns().add(otfda);
								ap.setCircusAction(hp);
								break;
							}
						}
					}
				} catch (CannotEvaluateException e) {
					e.printStackTrace();
					// If the used channels cannot be computed, the call is hidden by the whole
					// original set and its main action is left unchanged.
					listHide.add(factory.createHideProcess((CallProcess) TermFromANameGetter.getTerm(p.getZName(), ast), canais));
				}
			}
			boolean exists = false;
			// For each synchronisation set, innermost first, only the channels that are not hidden
			// are kept, as one-channel sets; names are compared as trimmed strings and exists is
			// reset per channel. Syncing on {a, c} with a hidden leaves [{c}].
			for (Term chanelSet : css) {
				CircusChannelSet chSet = (CircusChannelSet) chanelSet;
				BasicChannelSetExpr bcset = (BasicChannelSetExpr) chSet.getExpr();
				ArrayList<ChannelSet> lista1 = new ArrayList<ChannelSet>();
				for(Communication comm : bcset.getCircusCommunicationList()) {
					RefExpr ref = comm.getChannelExpr();
					ZName nomeCanal2 = ref.getZName();
					for(Pair<ZName, RefExpr> pair : canal) {
						String st = "" +pair.getFirst();
						st = st.trim();
						if(st.equals("" + nomeCanal2)) {
							exists = true;
							break;
						}
					}
					if(!exists) {
						ChannelSet cs = factory.createCircusChannelSet(ref);
						// Repeated channels are skipped only as far as the factory's channel-set
						// equality recognises them.
						if(!lista1.contains(cs)) {
							lista1.add(cs);		
						}
					}
					exists = false;
				}
				lista2.add(lista1);
			}
			
			 // The result replaces the joker, and cs is emptied so the next call of
			 // retornarCSProcess starts from nothing.
			 Term processHide = getProcessHide(listHide, lista2);
			    unificacao.add(factory.createJokerProcessBinding(getNewProcesso(), (CircusProcess) processHide));
			    cs = new ArrayList<Term>();
			    Set<Term> toReturn = new HashSet<Term>();
			    toReturn.add(getNewProcesso());
			    return toReturn;
	}
    
    /**
     * The first two hides are joined over the first synchronisation set without the hidden
     * channels, lista2.get(0), and each later hide over the previous one. With three hides h0, h1,
     * h2 this gives (h0 |[cs0]| h1) |[cs1]| h2.
     */
    private Term getProcessHide(List<HideProcess> listHide, ArrayList<ArrayList<ChannelSet>> lista2) {
    	// With no hides the empty parallel process is returned; with one, listHide.get(1) is out
    	// of range. Because of the extra i++, index 1 is skipped, so n hides use sets 0 to n-2.
    	ParallelProcess processHide = factory.createParallelProcess();
    	for(int i =0; i<listHide.size();i++) {
    		if(i == 0) {
    		ChannelSet cse = conjunto(lista2.get(i));
    		processHide = montarParalelismo(listHide.get(i), listHide.get((i+1)), cse);
    		i++;
    		}
    		else {
    			ChannelSet cse = conjunto(lista2.get(i-1));
    			processHide = montarParalelismo(processHide, listHide.get(i), cse);
    		}
    	}
    	return processHide;
    }
   
    
    /** One channel set of the channels of the given one-channel sets. */
    private ChannelSet conjunto(ArrayList<ChannelSet> canais) {
    	// Each one-channel set becomes a plain synchronous communication with no fields; an empty
    	// list yields an empty channel set.
    	List<Communication> comms = new ArrayList<Communication>();
    	for (ChannelSet c : canais)
    		comms.add(factory.createCommunication((RefExpr) ((CircusChannelSet) c).getExpr(),
    				factory.createCircusFieldList(), CommUsage.Normal, CommPattern.Synch, null, null));
    	return factory.createCircusChannelSet(factory.createBasicChannelSetExpr(factory.createCircusCommunicationList(comms)));
    }

    /**
     * The first operand is a single hide or the parallel built so far; any other term leaves the
     * empty parallel process created first.
     */
    private ParallelProcess montarParalelismo(Term  hideProcess1, HideProcess hideProcess2, ChannelSet cse) {
    	 HideProcess hide;
    	 ParallelProcess par = factory.createParallelProcess();
    	if(hideProcess1 instanceof HideProcess) {
    		hide = (HideProcess) hideProcess1;
    		par  = factory.createParallelProcess(Arrays.asList(hide, hideProcess2), cse);
    	}
    	else if(hideProcess1 instanceof ParallelProcess) {
    		ParallelProcess hide1 = (ParallelProcess) hideProcess1;
    		par  = factory.createParallelProcess(Arrays.<CircusProcess>asList(hide1, hideProcess2), cse);
    	}
    	
    	
    	return par;
    }
    
    
    /**
     * Walks the parallel's child lists in list order, adding each CallProcess to the field process
     * and recursing into every other element, where only parallel ones add more. A term that is
     * not parallel returns the field unchanged.
     */
    private List<Term> retornarProcessParaTerm(Term programa) {
		if (programa instanceof ParallelProcessImpl) {
			List<Term> filhos = ChildrenTermExtractor.extrairFilhos(programa);
			for (Term term : filhos) {
				if (term instanceof ListTermImpl) {
					ListTermImpl lista = (ListTermImpl) term;
					for(Object object : lista) {
						if(object instanceof CallProcess) {
						  process.add((CallProcess) object);
						  
						}
						else {
						retornarProcessParaTerm((Term) object);
						}
					}
				}

			}
		}
		return process;
	}
    
    
    /**
     * Records this node's set, then descends only one branch: the left if it is parallel,
     * otherwise the right. Sets come out innermost first.
     */
    private List<Term> retornarCSProcess(Term programa) {
		// A term that is not parallel yields the field process rather than cs; apply starts it on
		// a parallel, so it returns cs there.
		if (programa instanceof ParallelProcessImpl) {
			ParallelProcessImpl par = (ParallelProcessImpl) programa;
			cs.add(0, par.getChannelSet());
			if(par.getLeftProcess() instanceof ParallelProcessImpl) {
				retornarCSProcess(par.getLeftProcess());
			}
			else if (par.getRightProcess() instanceof ParallelProcessImpl) {
				retornarCSProcess(par.getRightProcess());
			}
			return cs;
		}
		else return process;
	}
    

    /**
     * Compares the text of each process paragraph's name with the term's text; with no match a
     * new, empty ProcessPara from the factory is returned.
     */
    private ProcessPara receberProcesso(Term processPara) {
		Term ast = gerInterno.getProgramaAtual();
        ProcessPara pp;
		List<ProcessPara> processes = retornarProcessPara(ast);
	    pp = factory.createProcessPara();
		for(ProcessPara pro : processes) {
			String nomeAct = "" + pro.getName();
			if(nomeAct.equals(processPara.toString())) {
				pp= pro;
				break;
			}
		}
		return pp;
	}
    
public List<ProcessPara> retornarProcessPara(Term prog) {
		
		List<ProcessPara> result = new ArrayList<ProcessPara>();
        result = ProcessParaFinder.getProcessPara(prog);
		return result;
	}
}
