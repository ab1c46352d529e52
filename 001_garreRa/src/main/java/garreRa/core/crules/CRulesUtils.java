package garreRa.core.crules;

import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.core.ExternalManager;
import garreRa.core.InternalManager;
import garreRa.core.LawAnswer;
import garreRa.core.annotations.StatementSchExprAnn;
import garreRa.core.annotations.TemporaryTermAnn;
import garreRa.core.crules.anotations.LawApplAnn;
import garreRa.core.crules.anotations.op.ProofObligationMounterAnn;
import garreRa.core.crules.messages.MessagesManager;
import garreRa.core.crules.parseArgument.ParseArgumentException;
import garreRa.core.crules.utils.TermFromANameGetter;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.core.util.BindingGetterVisitor;
import garreRa.core.util.ClonerVisitor;
import garreRa.core.util.JokerNameGetterVisitor;
import garreRa.core.util.JokersGetterVisitor;
import garreRa.core.util.POLog;
import garreRa.util.OPTipos;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ActionTransformerPred;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.ProcessTransformerPred;
import net.sourceforge.elnolin.circus.ast.Transformation;
import net.sourceforge.elnolin.circus.ast.TransformerPred;
import net.sourceforge.elnolin.circus.impl.BasicProcessImpl;
import net.sourceforge.elnolin.circus.impl.ProcessParaImpl;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.rules.unification.UnificationException;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.Sequent;
import net.sourceforge.elnolin.zpatt.ast.SequentList;

/**
 * Applies Circus refinement laws to a term and tests whether they apply. The application mode
 * decides whether law parameters are asked for interactively or read from a stored list of values.
 */
public class CRulesUtils {

	/*
	 * Modo de operaï¿½ï¿½o para os mï¿½todos que aplicam leis em
	 * NORMAL = Trata-se do modo normal de aplicaï¿½ï¿½o
	 * OPEN_SAVE = Modo utilizado para abrir ou salvar prova
	 */
	private ApplicationMode modoAplicacao;
	private InternalManager interno;
	/**
	 * Set only by mudarParaModoOpenSave with a non-null list. As an iterator it keeps its
	 * position, so values read by one application are not read again by the next one.
	 */
	private ListIterator<String> parametros;
	

	/**
	 * Starts in NORMAL mode. MessagesManager is set up through a static initInstance, so the
	 * locale given here also affects other users of that manager.
	 */
	public CRulesUtils(InternalManager manager, Locale local) {
		super();
		setInterno(manager);
		setModoAplicacao(ApplicationMode.NORMAL);
		MessagesManager.initInstance(local);
	}

	public InternalManager getInterno() {
		return interno;
	}

	private void setInterno(InternalManager interno) {
		this.interno = interno;
	}

	private ApplicationMode getModoAplicacao() {
		return modoAplicacao;
	}

	private void setModoAplicacao(ApplicationMode modoAplicacao) {
		this.modoAplicacao = modoAplicacao;
	}

	private ListIterator<String> getParametros() {
		return parametros;
	}

	private void setParametros(ListIterator<String> parametros) {
		this.parametros = parametros;
	}
	
	/**
	 * A null list keeps the previous iterator, which may still be null or partly consumed.
	 */
	public void mudarParaModoOpenSave(List<String> params) {
		setModoAplicacao(ApplicationMode.OPEN_SAVE);
		if(params != null) {
			setParametros(params.listIterator());
		}
	}
	
	public void mudarParaModoNormal() {
		setModoAplicacao(ApplicationMode.NORMAL);
	}
	

	/**
	 * In NORMAL mode the values come from unificarParametros without an iterator. In OPEN_SAVE
	 * mode they are read from the stored iterator instead.
	 */
	public Set<Binding> getParameters(List<Term> jokers, LawAnswer resposta) throws CRulesException, CancelledApplException {
		if(getModoAplicacao().equals(ApplicationMode.NORMAL))
			return getInterno().unificarParametros(jokers, resposta);
		else
			return getInterno().unificarParametros(jokers, getParametros(), resposta);
	}
	
	/**
	 * args must not be null. Its values are consumed in order through a fresh iterator.
	 */
	public Set<Binding> getParametersTactics(List<Term> jokers, List<String> args, LawAnswer resposta, List<Pair<String, Term>> mapeamento) throws CRulesException, CancelledApplException {
		return getInterno().unificarParametrosTatica(jokers, args.listIterator(), resposta, mapeamento);
	}
	
	/**
	 * When oldTerm is a temporary wrapper, this re-points newTerm's TemporaryTermAnn to the child
	 * of newTerm at the same position as the real term among oldTerm's children. newTerm must have
	 * at least that many children. If the real term is not a direct child, newTerm is left
	 * untouched.
	 */
	public void unwrapFromTransformer(Term oldTerm, Term newTerm) {
		TemporaryTermAnn ann = (TemporaryTermAnn) oldTerm.getAnn(TemporaryTermAnn.class);
		if(ann != null) {
			int index = 0;
			for(Object child : oldTerm.getChildren()) {
				if(child.equals(ann.getRealTerm())) {
					// The old annotations are gathered first and removed afterwards, so the
					// annotation list is not changed while it is being iterated. Removing all of
					// them leaves getAnn to find only the new one.
					Set<TemporaryTermAnn> anns = new HashSet<>();
					for(Object anotacao : newTerm.getAnns()) {
						if(anotacao instanceof TemporaryTermAnn)
							anns.add((TemporaryTermAnn)anotacao);
					}
					for(TemporaryTermAnn anotacao : anns) {
						newTerm.getAnns().remove(anotacao);
					}
					Term filho = (Term) newTerm.getChildren()[index];
					TemporaryTermAnn newAnn = new TemporaryTermAnn(filho);
					newTerm.getAnns().add(newAnn);
					break;
				}
				index++;
			}
		}
	}
	
	/*
	 * Operacao realiza a aplicacao de uma lei de congruencia, dado um uso da lei (applicable) e a lei a ser aplicada.
	 */
	public LawAnswer applyLaw(Term applicable, CircusLaw selectionedLaw, Term ast) throws CRulesException, CancelledApplException {
		// Unifies applicable with the spec side of the law. If that fails and the law is an
		// Equivalence, the sides are swapped and it is tried again, so the law is used right to
		// left. Failures are thrown as CircusLawApplicationException, and on that path the mode is
		// not reset.
		LawAnswer result = new LawAnswer();
		
		Transformation type;
		Term leiAntes, leiDepois;
		
		// Identificar qual lado da lei deve ser testado
		if(selectionedLaw.isActionLaw()) {
			ActionTransformerPred trans = selectionedLaw.getActionRel();
			type = trans.getTransformation();
			leiAntes = trans.getSpec();
			leiDepois = trans.getImpl();
		} 
		else if(selectionedLaw.isProcessLaw()) {
			ProcessTransformerPred trans = selectionedLaw.getProcessRel();
			type = trans.getTransformation();
			leiAntes = trans.getSpec();
			leiDepois = trans.getImpl();
		} 
		else throw new CircusLawApplicationException(selectionedLaw, "LawNotValidCRulesMsg");
		
		// Inicializar variï¿½veis
		Set<Binding> unificacao;
		
		// Realizar a unificaï¿½ï¿½o
		try {
			unificacao = UnifierVisitor.unify(applicable, leiAntes);
		} catch (UnificationException e) {
			
			// Se for de equivalï¿½ncia pode-se tentar inverter o uso da lei
			if(type == Transformation.Equivalence) {
				
				// After the swap, leiDepois is the spec side, so the term built below is the law's
				// left-hand side.
				Term aux = leiAntes;
				leiAntes = leiDepois;
				leiDepois = aux;
				
				try {
					// E reaplicar a unificaï¿½ï¿½o
					unificacao = UnifierVisitor.unify(applicable, leiAntes);
				} catch (UnificationException exception) {
					System.out.println(selectionedLaw.getName());
					throw new CircusLawApplicationException(selectionedLaw, exception);
				}
			} 
			else {
				throw new CircusLawApplicationException(selectionedLaw, e);
			}
		}
		
		// Ja definir o contexto (proofpath para cada op)
		SequentList op = selectionedLaw.getProvisoos();
		
		// Criar o programa resultante
		Term novo = BuilderVisitor.build(leiDepois, unificacao);
		// Capturar dependï¿½ncias potenciais da lei (slot & inferVars & que vem da unificaï¿½ï¿½o)
		List<Term> parametros = JokersGetterVisitor.getJokers(novo);
	
		// Jokers still present in the built term are parameters that unification did not fix. A
		// LawApplAnn may settle some of them and return those it settled, so the user is not asked
		// for them.
		Set<Term> parametrosARemover = new HashSet<Term>();
		
		// Avaliar dependï¿½ncias potenciais da lei
		if(!parametros.isEmpty()) {
			
			// Para cada parï¿½metro
			for (Term parametro : parametros) {
				// Lista as anotaï¿½ï¿½es
				List<Object> anns = parametro.getAnns();
				
				// Para cada anotaï¿½ï¿½o
				for (Object ann : anns) {
					
					// Se for uma anotaï¿½ï¿½o de aplicaï¿½ï¿½o da lei
					if(ann instanceof LawApplAnn) {
						// Every failure becomes a CircusLawApplicationException. An existing one
						// is rethrown unchanged so its message is kept.
						try {
							// Aplicar as instruï¿½ï¿½es definidas
							Set<Term> aRemover = ((LawApplAnn) ann).apply(this, unificacao, parametro, result);
							parametrosARemover.addAll(aRemover);
						} catch (Exception e) {
							e.printStackTrace();
							if(e instanceof CircusLawApplicationException) {
								throw (CircusLawApplicationException)e;
							}
							else
								throw new CircusLawApplicationException(selectionedLaw, e);
						}
					}
				}
			}
			
			// Removal happens after the loop, because removing from parametros while iterating it
			// would throw ConcurrentModificationException.
			for (Term parametro : parametrosARemover) {
				parametros.remove(parametro);
			}
			
			// Keeps one joker per name, so a parameter used several times in the law is asked for
			// once.
			retirarRepetidos(parametros);
			
			Set<Binding> binds;
			
			try {
				// Solicitar valores
				binds = getParameters(parametros,result);
			}
			catch (ParseArgumentException e) {
				throw new CircusLawApplicationException(selectionedLaw, e);
			}
				
			// Verificar se parï¿½metros nï¿½o tem mapeamentos, se nï¿½o tiverem = desconsiderar
			for (Binding bind : binds) {
				// A parameter left without a value (a binding to null) is an invalid argument.
				Pair<String, Term> mapeamento = BindingGetterVisitor.getMap(bind);
				if(mapeamento.getSecond() == null)
					throw new CircusLawApplicationException(selectionedLaw, "InvallidArgCRulesMsg");
			}
			
			// Adicionar as anotaï¿½ï¿½es na unificaï¿½ï¿½o
			unificacao.addAll(binds);
			
			// Construir novo com os parï¿½metros
			novo = BuilderVisitor.build(novo, unificacao);
		}
		// The provisos are built with the same unification. Jokers with a
		// ProofObligationMounterAnn then mount their values into unificacao, and the list is built
		// a second time so those values appear. Mounting must come before the second build.
		SequentList buildOP = (SequentList) BuilderVisitor.build(op, unificacao);
		
		List<Term> unmountedOps = JokersGetterVisitor.getJokers(buildOP);
		
		for(Term joker : unmountedOps) {
			ProofObligationMounterAnn mounter = (ProofObligationMounterAnn) joker.getAnn(ProofObligationMounterAnn.class);
			if(mounter != null)
				mounter.mount(unificacao);
		}
		buildOP = (SequentList) BuilderVisitor.build(buildOP, unificacao);
		
		// Nova AST
		Term novaAST;
		
		// Ajustar os termos para substituir na ï¿½rvore
		unwrapFromTransformer(applicable, novo);
		
		// Se for termo temporï¿½rio = ajustar atual e novo
		if(ExternalManager.isTemporaryTerm(applicable)) {
			// The replacement targets the real term, not the wrapper. novo must also carry a
			// TemporaryTermAnn, which unwrapFromTransformer sets above; otherwise this throws
			// NullPointerException.
			Term applicableTemp = ((TemporaryTermAnn)applicable.getAnn(TemporaryTermAnn.class)).getRealTerm();
			Term novoTemp = ((TemporaryTermAnn)novo.getAnn(TemporaryTermAnn.class)).getRealTerm();
			novaAST = UpdateVisitor.update(applicableTemp, novoTemp, ast, true);
		}
		// Se for um SchExpr colocado como termo, entï¿½o realizar o processo adicional
		else if(applicable.getAnn(StatementSchExprAnn.class) != null) {
			// The original term sits in the AST behind a StatementSchExprAnn. The new term is
			// therefore wrapped the same way, in an empty SchExpr annotated with it, and that
			// replaces the annotated term.
			CircusPatternFactoryImpl factory = new CircusPatternFactoryImpl();
			Term applicableTemp = ((StatementSchExprAnn)applicable.getAnn(StatementSchExprAnn.class)).getTermo();
			SchExpr capsula = factory.createSchExpr(); 
			capsula.getAnns().add(new StatementSchExprAnn(novo));
			novaAST = UpdateVisitor.update(applicableTemp, capsula, ast, true);
		}
		else novaAST = UpdateVisitor.update(applicable, novo, ast, true);
		
		// Resets to NORMAL so the next application asks for parameters again. An OPEN_SAVE list
		// must be set before each replayed application.
		mudarParaModoNormal();
		result.setProgResultante(novo);
		result.setNovaAST(novaAST);
		result.iniciarOPs(buildOP);
		
		// Runs after iniciarOPs, because it fills the second sequent of each obligation stored
		// there.
		gerarOPsExtendidas(ast, applicable, novo, result.getOps());

		return result;
	}
	
	/*
	 * Operacao realiza a aplicacao de uma lei de congruencia, dado um uso da lei (applicable) e a lei a ser aplicada.
	 * Utilizada somente para taticas.
	 */
	public LawAnswer applyLawTactic(Term applicable, CircusLaw selectionedLaw, Term ast, List<Object> args, List<Pair<String, Term>> map) throws CRulesException, CancelledApplException {
		// Tactic version of applyLaw. Most failures print the law name and return a LawAnswer with
		// nothing set, instead of throwing.
		LawAnswer result = new LawAnswer();
		
		Transformation type;
		Term leiAntes, leiDepois;
		
		// Identificar qual lado da lei deve ser testado
		if(selectionedLaw.isActionLaw()) {
			ActionTransformerPred trans = selectionedLaw.getActionRel();
			type = trans.getTransformation();
			leiAntes = trans.getSpec();
			leiDepois = trans.getImpl();
			// An action law given a whole process is redirected to the term named by args.get(0),
			// so args must hold at least one element.
			if(applicable instanceof ProcessParaImpl || applicable instanceof BasicProcessImpl) {
				ZName name = getInterno().getZName(args.get(0));
				Term acao = TermFromANameGetter.getTerm(name, ast);
				applicable = acao; // Ajustar applicable para o local xD
			}
		}
		else if(selectionedLaw.isProcessLaw()) {
			ProcessTransformerPred trans = selectionedLaw.getProcessRel();
			type = trans.getTransformation();
			leiAntes = trans.getSpec();
			leiDepois = trans.getImpl();
			// A process law given something other than a Process1 falls back to the basic process
			// of GerenciadorTaticas.lastProcess. That value must be a ProcessPara, or the cast
			// throws ClassCastException.
			if(!(applicable instanceof Process1)) {
				applicable = GerenciadorTaticas.lastProcess;
				ProcessPara pp = (ProcessPara)GerenciadorTaticas.lastProcess;
				BasicProcess bp = pp.getCircusBasicProcess();
				applicable = bp;
			}
		} 
		else {
			System.out.println(selectionedLaw.getName());
			return result;
		}
		
		// Inicializar variï¿½veis
		Set<Binding> unificacao;
		
		// Realizar a unificaï¿½ï¿½o
		try {
			unificacao = UnifierVisitor.unify(applicable, leiAntes);
		} catch (UnificationException e) {
			
			// Se for de equivalï¿½ncia pode-se tentar inverter o uso da lei
			if(type == Transformation.Equivalence) {
				
				Term aux = leiAntes;
				leiAntes = leiDepois;
				leiDepois = aux;
				
				try {
					// E reaplicar a unificaï¿½ï¿½o
					unificacao = UnifierVisitor.unify(applicable, leiAntes);
				} catch (UnificationException exception) {
					System.out.println(selectionedLaw.getName());
					System.out.println(selectionedLaw.getName());
					return result;
				}
			} 
			else {
				System.out.println(selectionedLaw.getName());
				return result;
			}
		}
		
		// Ja definir o contexto (proofpath para cada op)
		SequentList op = selectionedLaw.getProvisoos();
		
		// Criar o programa resultante
		Term novo = BuilderVisitor.build(leiDepois, unificacao);
		// Capturar dependï¿½ncias potenciais da lei (slot & inferVars & que vem da unificaï¿½ï¿½o)
		List<Term> parametros = JokersGetterVisitor.getJokers(novo);
	
		Set<Term> parametrosARemover = new HashSet<Term>();
		String law2 = selectionedLaw.getName();
		// For these three laws no parameters are collected at all. Their new AST comes from the
		// dedicated InternalManager methods below, used when the plain update changes nothing.
		// Here the names must match exactly, while below they are compared ignoring case.
		if(law2.equals("Parallel Composition Sequence step") || law2.equals("Parallel composition commutativity") 
				|| law2.equals("Sequence Associativity")) {
			parametros = new ArrayList<>();
		}
		// Avaliar dependï¿½ncias potenciais da lei
		if(!parametros.isEmpty()) {
			
			// Para cada parï¿½metro
			for (Term parametro : parametros) {
				// Lista as anotaï¿½ï¿½es
				List<Object> anns = parametro.getAnns();
				
				int count = 0;
				// Para cada anotaï¿½ï¿½o
				for (Object ann : anns) {
					
					// Se for uma anotaï¿½ï¿½o de aplicaï¿½ï¿½o da lei
					if(ann instanceof LawApplAnn) {
						count++;
						try {
							// Aplicar as instruï¿½ï¿½es definidas
							Set<Term> aRemover = ((LawApplAnn) ann).apply(this, unificacao, parametro, result);
							parametrosARemover.addAll(aRemover);
						} catch (Exception e) {
							if(e instanceof CircusLawApplicationException) {
								System.out.println(selectionedLaw.getName());
								
								return result;
							}
							else {
								System.out.println(selectionedLaw.getName());
								return result;
							}
						}
					}
				}
			}
			
			for (Term parametro : parametrosARemover) {
				parametros.remove(parametro);
			}
			
			retirarRepetidos(parametros);
			
			Set<Binding> binds;
			
			try {
				// Solicitar valores
				binds = getParameters(parametros,result);
			}
			catch (ParseArgumentException e) {
				System.out.println(selectionedLaw.getName());
				return result;
			}
				
			// Verificar se parï¿½metros nï¿½o tem mapeamentos, se nï¿½o tiverem = desconsiderar
			for (Binding bind : binds) {
				Pair<String, Term> mapeamento = BindingGetterVisitor.getMap(bind);
				if(mapeamento.getSecond() == null) {
					System.out.println(selectionedLaw.getName());
					return result;
				}
			}
			
			// Adicionar as anotaï¿½ï¿½es na unificaï¿½ï¿½o
			unificacao.addAll(binds);
			
			// Construir novo com os parï¿½metros
			novo = BuilderVisitor.build(novo, unificacao);
		}
		SequentList buildOP = (SequentList) BuilderVisitor.build(op, unificacao);
		
		List<Term> unmountedOps = JokersGetterVisitor.getJokers(buildOP);
		
		for(Term joker : unmountedOps) {
			ProofObligationMounterAnn mounter = (ProofObligationMounterAnn) joker.getAnn(ProofObligationMounterAnn.class);
			if(mounter != null)
				mounter.mount(unificacao);
		}
		buildOP = (SequentList) BuilderVisitor.build(buildOP, unificacao);
		
		// Nova AST
		Term novaAST;
		
		// Ajustar os termos para substituir na ï¿½rvore
		unwrapFromTransformer(applicable, novo);
		
		// Se for termo temporï¿½rio = ajustar antigo e novo
		if(ExternalManager.isTemporaryTerm(applicable)) {
			Term applicableTemp = ((TemporaryTermAnn)applicable.getAnn(TemporaryTermAnn.class)).getRealTerm();
			Term novoTemp = ((TemporaryTermAnn)novo.getAnn(TemporaryTermAnn.class)).getRealTerm();
			novaAST = UpdateVisitor.update(applicableTemp, novoTemp, ast, true);
		}
		
		// Se for um SchExpr colocado como termo, entï¿½o realizar o processo adicional
		else if(applicable.getAnn(StatementSchExprAnn.class) != null) {
			CircusPatternFactoryImpl factory = new CircusPatternFactoryImpl();
			Term applicableTemp = ((StatementSchExprAnn)applicable.getAnn(StatementSchExprAnn.class)).getTermo();
			SchExpr capsula = factory.createSchExpr(); 
			capsula.getAnns().add(new StatementSchExprAnn(novo));
			novaAST = UpdateVisitor.update(applicableTemp, capsula, ast, true);
		}
		else {
			// If the update found nothing to replace, the AST compares equal to the old one. Only
			// the listed laws are then rebuilt by InternalManager. For any other law novaAST stays
			// equal to ast.
			Term oldAst = ast;
			novaAST = UpdateVisitor.update(applicable, novo, ast, true);
			// Nova forma para ver se ast mudou, se nï¿½o mudou significa que a lei ï¿½ elemento semï¿½ntico e propriedades semï¿½nticas
			if(oldAst.equals(novaAST)) {
				String law = selectionedLaw.getName();
				if(law.equalsIgnoreCase("Var Exp Seq"))
					novaAST = getInterno().varrerSpec(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Parallel Composition Sequence step"))
					novaAST = getInterno().ParSeqStep(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Parallel composition commutativity"))
					novaAST = getInterno().ParComm(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Sequence Associativity"))
					novaAST = getInterno().SeqAssoc(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Sequence Unit part 2"))
					novaAST = getInterno().SeqUnit2(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Var Exp Rec"))
					novaAST = getInterno().VarExpRec(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Prefix Sequential Composition Associativity"))
					novaAST = getInterno().PrefixSeqAssoc(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Inter Seq Extratc Snd"))
					novaAST = getInterno().InterSeqExtractSnd(applicable, novo, ast);
				
			}
			
		}
		
		mudarParaModoNormal();
		// While controlTFails is set, neither the new AST nor the obligations are stored. Callers
		// only get novo, and gerarOPsExtendidas sees whatever obligations LawAnswer starts with.
		if(!GerenciadorTaticas.controlTFails) {
			result.setNovaAST(novaAST);
			result.iniciarOPs(buildOP);
		}
		result.setProgResultante(novo);
		
		gerarOPsExtendidas(ast, applicable, novo, result.getOps());
		return result;
	}
	
	/*
	 * Operacao realiza a aplicacao de uma lei de congruencia, dado um uso da lei (applicable) e a lei a ser aplicada.
	 * Utilizada somente para taticas.
	 */
	public LawAnswer applyLawTactic2(Term applicable, CircusLaw selectionedLaw, Term ast, List<Object> args, 
			List<Pair<String, Term>> map) throws CRulesException, CancelledApplException {
		// Like applyLawTactic, but parameter values come through getParametersTactics and the
		// given map. An invalid law or an argument with a mapping throws, while unification or
		// annotation failures return a LawAnswer with nothing set.
		LawAnswer result = new LawAnswer();
		
		Transformation type;
		Term leiAntes, leiDepois;
		
		// Identificar qual lado da lei deve ser testado
		if(selectionedLaw.isActionLaw()) {
			ActionTransformerPred trans = selectionedLaw.getActionRel();
			type = trans.getTransformation();
			leiAntes = trans.getSpec();
			leiDepois = trans.getImpl();
			if(applicable instanceof ProcessParaImpl || applicable instanceof BasicProcessImpl) {
				ZName name = getInterno().getZName(args.get(0));
				Term acao = TermFromANameGetter.getTerm(name, ast);
				applicable = acao; // Ajustar applicable para o local xD
			}
		}
		else if(selectionedLaw.isProcessLaw()) {
			ProcessTransformerPred trans = selectionedLaw.getProcessRel();
			type = trans.getTransformation();
			leiAntes = trans.getSpec();
			leiDepois = trans.getImpl();
			if(!(applicable instanceof Process1)) {
				applicable = GerenciadorTaticas.lastProcess;
				ProcessPara pp = (ProcessPara)GerenciadorTaticas.lastProcess;
				BasicProcess bp = pp.getCircusBasicProcess();
				applicable = bp;
			}
		} 
		else {
			throw new CircusLawApplicationException(selectionedLaw, "LawNotValidCRulesMsg");
		}
		
		// Inicializar variï¿½veis
		Set<Binding> unificacao;
		
		// Realizar a unificaï¿½ï¿½o
		try {
			unificacao = UnifierVisitor.unify(applicable, leiAntes);
		} catch (UnificationException e) {
			
			// Se for de equivalï¿½ncia pode-se tentar inverter o uso da lei
			if(type == Transformation.Equivalence) {
				
				Term aux = leiAntes;
				leiAntes = leiDepois;
				leiDepois = aux;
				
				try {
					// E reaplicar a unificaï¿½ï¿½o
					unificacao = UnifierVisitor.unify(applicable, leiAntes);
				} catch (UnificationException exception) {
					System.out.println(selectionedLaw.getName());
					return result;
				}
			} 
			else {
				System.out.println(selectionedLaw.getName());
				return result;
			}
		}
		
		// Ja definir o contexto (proofpath para cada op)
		SequentList op = selectionedLaw.getProvisoos();
		
		// Criar o programa resultante
		Term novo = BuilderVisitor.build(leiDepois, unificacao);
		// Capturar dependï¿½ncias potenciais da lei (slot & inferVars & que vem da unificaï¿½ï¿½o)
		List<Term> parametros = JokersGetterVisitor.getJokers(novo);
	
		Set<Term> parametrosARemover = new HashSet<Term>();
		
		// Avaliar dependï¿½ncias potenciais da lei
		if(!parametros.isEmpty()) {
			
			// Para cada parï¿½metro
			for (Term parametro : parametros) {
				// Lista as anotaï¿½ï¿½es
				List<Object> anns = parametro.getAnns();
				
				// Para cada anotaï¿½ï¿½o
				for (Object ann : anns) {
					
					// Se for uma anotaï¿½ï¿½o de aplicaï¿½ï¿½o da lei
					if(ann instanceof LawApplAnn) {
						try {
							// Aplicar as instruï¿½ï¿½es definidas
							Set<Term> aRemover = ((LawApplAnn) ann).apply(this, unificacao, parametro, result);
							parametrosARemover.addAll(aRemover);
						} catch (Exception e) {
							if(e instanceof CircusLawApplicationException) {
								return result;
							}
							else {
								return result;
							}
						}
					}
				}
			}
			
			for (Term parametro : parametrosARemover) {
				parametros.remove(parametro);
			}
			
			retirarRepetidos(parametros);
			
			// Enviar os nao parametros que compoem o map para tupla
			List<String> args2 = new ArrayList<>();
			Set<Binding> binds = getParametersTactics(parametros,args2,result,map);
				
			// Verificar se parï¿½metros nï¿½o tem mapeamentos, se nï¿½o tiverem = desconsiderar
			for (Binding bind : binds) {
				Pair<String, Term> mapeamento = BindingGetterVisitor.getMap(bind);
				if(mapeamento.getSecond() == null) {
					throw new CircusLawApplicationException(selectionedLaw, "InvallidArgCRulesMsg");
				}
				else 
					continue;
			}
			
			// Adicionar as anotaï¿½ï¿½es na unificaï¿½ï¿½o
			if(binds.size() > 0)
				unificacao.addAll(binds);
			
			// Construir novo com os parï¿½metros
			novo = BuilderVisitor.build(novo, unificacao);
			
		}
		
		SequentList buildOP = (SequentList) BuilderVisitor.build(op, unificacao);
		
		List<Term> unmountedOps = JokersGetterVisitor.getJokers(buildOP);
		
		for(Term joker : unmountedOps) {
			ProofObligationMounterAnn mounter = (ProofObligationMounterAnn) joker.getAnn(ProofObligationMounterAnn.class);
			if(mounter != null)
				mounter.mount(unificacao);
		}
		buildOP = (SequentList) BuilderVisitor.build(buildOP, unificacao);
		
		// Nova AST
		Term novaAST;
		
		// Ajustar os termos para substituir na ï¿½rvore
		unwrapFromTransformer(applicable, novo);
		
		// Se for termo temporï¿½rio = ajustar antigo e novo
		if(ExternalManager.isTemporaryTerm(applicable)) {
			Term applicableTemp = ((TemporaryTermAnn)applicable.getAnn(TemporaryTermAnn.class)).getRealTerm();
			Term novoTemp = ((TemporaryTermAnn)novo.getAnn(TemporaryTermAnn.class)).getRealTerm();
			novaAST = UpdateVisitor.update(applicableTemp, novoTemp, ast, true);
		}
		
		// Se for um SchExpr colocado como termo, entï¿½o realizar o processo adicional
		else if(applicable.getAnn(StatementSchExprAnn.class) != null) {
			CircusPatternFactoryImpl factory = new CircusPatternFactoryImpl();
			Term applicableTemp = ((StatementSchExprAnn)applicable.getAnn(StatementSchExprAnn.class)).getTermo();
			SchExpr capsula = factory.createSchExpr(); 
			capsula.getAnns().add(new StatementSchExprAnn(novo));
			novaAST = UpdateVisitor.update(applicableTemp, capsula, ast, true);
		}
		else {
			Term oldAst = ast;
			novaAST = UpdateVisitor.update(applicable, novo, ast, true);
			// Nova forma para ver se ast mudou, se nï¿½o mudou significa que a lei ï¿½ elemento semï¿½ntico e propriedades semï¿½nticas
			if(oldAst.equals(novaAST)) {
				String law = selectionedLaw.getName();
				if(law.equalsIgnoreCase("Var Exp Seq"))
					novaAST = getInterno().varrerSpec(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Parallel Composition Sequence step"))
					novaAST = getInterno().ParSeqStep(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Parallel composition commutativity"))
					novaAST = getInterno().ParComm(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Sequence Associativity"))
					novaAST = getInterno().SeqAssoc(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Sequence Unit part 2"))
					novaAST = getInterno().SeqUnit2(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Var Exp Rec"))
					novaAST = getInterno().VarExpRec(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Prefix Sequential Composition Associativity"))
					novaAST = getInterno().PrefixSeqAssoc(applicable, novo, ast);
				else if(law.equalsIgnoreCase("Inter Seq Extratc Snd"))
					novaAST = getInterno().InterSeqExtractSnd(applicable, novo, ast);
			}
			
		}
		
		mudarParaModoNormal();
		if(!GerenciadorTaticas.controlTFails) {
			result.setNovaAST(novaAST);
			result.iniciarOPs(buildOP);
		}
		result.setProgResultante(novo);
		
		gerarOPsExtendidas(ast, applicable, novo, result.getOps());
		return result;
	}
	
	
	/*
	 * Operaï¿½ï¿½o testa a aplicabilidade de uma lei dado um termo do programa
	 */
	public boolean testApplicability(Term prog, CircusLaw lei) {
		// Only checks unification and builds nothing. Index 0 of the law's action or process list
		// is the left side and index 1 the right side. The right side is tried only for an
		// Equivalence. Exceptions other than UnificationException from the first attempt propagate
		// to the caller.
		TransformerPred pred;
		Term left, right;
		
		// Identificar qual lado da lei ï¿½ o lado esquerdo e o lado direito
		if(lei.isActionLaw()) {
			pred = lei.getActionRel();
			left = (Term) lei.getActionRel().getCircusAction().get(0);
			right = (Term) lei.getActionRel().getCircusAction().get(1);
		} 
		else if(lei.isProcessLaw()) {
			pred = lei.getProcessRel();
			left = (Term) lei.getProcessRel().getCircusProcess().get(0);
			right = (Term) lei.getProcessRel().getCircusProcess().get(1);
		} 
		else return false; // De outro tipo == lei nï¿½o aplicï¿½vel
		
		try {
			// Se ok == retornar true
			UnifierVisitor.unify(prog, left);
			return true; // Tentar aplicar no lado esquerdo
		} catch (UnificationException e) {
			// Se erro
			Transformation leiTrans = pred.getTransformation();
			
			// E se for equivalï¿½ncia
			if(leiTrans.equals(Transformation.Equivalence)) {
				try {
					// Tentar aplicar no lado direito
					UnifierVisitor.unify(prog, right);
					return true;
				} catch (UnificationException e1) {
					return false;
				}
				catch (Exception e2) {
					return false;
				}
			}
			
			return false; // NÃ£o ï¿½ do tipo na qual ï¿½ possï¿½vel realizar a aplicaï¿½ï¿½o ao lado direito
		}
	}

	/**
	 * Edits parametros in place and returns the same list. For each joker name the first
	 * occurrence is kept. An empty list is returned unchanged.
	 */
	private List<Term> retirarRepetidos(List<Term> parametros) {
		Set<String> nomes = new HashSet<>();
		List<Term> aRemover = new ArrayList<>();
		
		for(Term parametro : parametros) {
			String nome = JokerNameGetterVisitor.getName(parametro);
			if(nomes.contains(nome)) {
				aRemover.add(parametro);
			}
			else nomes.add(nome);
		}
		
		for(Term repetido : aRemover) {
			parametros.remove(repetido);
		}
		
		return parametros;
	}
	
	/**
	 * For each obligation, clones the first sequent without its relation stack and sets the
	 * clone's predicate to the version expanded against the old AST, the target and the result.
	 * The clone is stored as the second element of the pair. The first sequent is not changed, and
	 * an empty list does nothing.
	 */
	public void gerarOPsExtendidas(Term antigaAST, Term alvoAplicacao, Term resultanteAplicacao, List<Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>>> ops) {
		for( Pair<Pair<Sequent,Sequent>,Pair<OPTipos,POLog>> op : ops )
		{
			Sequent opNormal = op.getFirst().getFirst();
			Sequent opExtendida = ClonerVisitor.cloneTermRemovingRelationsStack(opNormal);
			
			Pred novaOP = OPsDischargeUtils.expandirOP(opNormal, antigaAST, alvoAplicacao, resultanteAplicacao, interno);
			
			opExtendida.setPred(novaOP);
			op.getFirst().setSecond(opExtendida);
		}
	}
	
	

}
