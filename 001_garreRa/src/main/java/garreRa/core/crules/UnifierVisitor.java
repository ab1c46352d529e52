/*
 * Matches a law pattern term against a real term and collects the joker bindings that the match
 * implies. unify pushes the real term onto a stack and sends this visitor into the law, and every
 * visit pops one real term. visitTerm therefore pushes each real child just before it recurses
 * into the matching law child, which keeps the two trees in step. A joker visit ends the descent
 * by pairing the joker with the popped term when that term has the expected AST type. Any mismatch
 * throws RunTimeUnificationException out of the recursion, and unify turns it into a
 * UnificationException; after a full match, unifyTest checks that bindings sharing a key agree.
 */
package garreRa.core.crules;

import garreRa.core.util.BindingGetterVisitor;
import garreRa.core.util.ChildrenTermExtractor;
import garreRa.core.util.ListTermCompareVisitor;
import garreRa.util.Pair;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.NameSet;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.ast.JokerActionBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSetBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunication;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunicationBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSet;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSetBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerPara;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaList;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaListBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcess;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcessBinding;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.circuspatt.visitor.JokerActionVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerChannelSetVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerCommunicationVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerNameSetVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerParaListVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerParaVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerProcessVisitor;
import net.sourceforge.elnolin.rules.unification.UnificationException;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.ExprList;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NameList;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ParaList;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RenameList;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclList;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerExpr;
import net.sourceforge.elnolin.zpatt.ast.JokerExprBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerExprList;
import net.sourceforge.elnolin.zpatt.ast.JokerExprListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerName;
import net.sourceforge.elnolin.zpatt.ast.JokerNameBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerNameList;
import net.sourceforge.elnolin.zpatt.ast.JokerNameListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerPred;
import net.sourceforge.elnolin.zpatt.ast.JokerPredBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerRenameList;
import net.sourceforge.elnolin.zpatt.ast.JokerRenameListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerStroke;
import net.sourceforge.elnolin.zpatt.ast.JokerStrokeBinding;
import net.sourceforge.elnolin.zpatt.visitor.JokerDeclListVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerExprListVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerExprVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameListVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerPredVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerRenameListVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerStrokeVisitor;

/**
 * Handles generic law nodes through TermVisitor and each of the fifteen joker kinds through its
 * own visitor interface. Every visit returns the set of bindings found at or below that law node.
 * The stack and log hold state for one matching run, and unify builds a fresh instance on each
 * call.
 */
public class UnifierVisitor implements TermVisitor<Set<Binding>>, JokerActionVisitor<Set<Binding>>, JokerChannelSetVisitor<Set<Binding>>, 
											 JokerCommunicationVisitor<Set<Binding>>, JokerDeclListVisitor<Set<Binding>>, JokerExprVisitor<Set<Binding>>, 
											 JokerExprListVisitor<Set<Binding>>, JokerNameVisitor<Set<Binding>>, JokerNameListVisitor<Set<Binding>>, 
											 JokerNameSetVisitor<Set<Binding>>, JokerPredVisitor<Set<Binding>>, JokerProcessVisitor<Set<Binding>>, 
											 JokerRenameListVisitor<Set<Binding>>, JokerStrokeVisitor<Set<Binding>>, 
											 JokerParaVisitor<Set<Binding>>, JokerParaListVisitor<Set<Binding>>{

	ArrayList<Pair<Term,Term>> res = new ArrayList<Pair<Term,Term>>();
	
	/**
	 * Real terms waiting to be matched; the top entry is the real counterpart of the law node
	 * about to be visited. Every visit method pops exactly one entry, so after a successful run
	 * started by unify the stack is empty.
	 */
	private Stack<Term> pilha;
	/**
	 * Trace text for getInfo: a header from the constructor, one line per class pair matched in
	 * visitTerm and one line per binding created by a joker visit.
	 */
	private StringWriter log;
	
	/**
	 * Error text used when the real term does not fit the type the law node requires.
	 */
	private static final String msg1 = "Os elementos nao sao do mesmo tipo.";
	/**
	 * Error text used when the law node and the real node have different numbers of children.
	 */
	private static final String msg2 = "O numero de filhos dos dois elementos  diferente";
	
	/**
	 * Returns the bindings that make law match real, or throws UnificationException if the shapes
	 * disagree or the bindings conflict. Example: if two bindings get equal keys from
	 * BindingGetterVisitor, they land in one list; if ListTermCompareVisitor rejects that list,
	 * the whole result is discarded and the exception names law and real.
	 */
	public static Set<Binding> unify(Term real, Term law) throws UnificationException{
		try{
			UnifierVisitor visitor = new UnifierVisitor(real);
			// The law drives the traversal, and the real term is reached only through the stack
			// seeded by the constructor.
			Set<Binding> result = law.accept(visitor);
			if(!unifyTest(result)){
				throw new UnificationException(law, real, "Mesmo Joker unificado com Termos distintos sintaticamente ");
			}
			return result;
		}catch (RunTimeUnificationException e) {
			throw new UnificationException(e.getLeft(), e.getRight(), e.getMessage(), e);
		}
	}
	
	/**
	 * Seeds the stack with the whole real term, so the first visit on the law pops it as its
	 * counterpart.
	 */
	public UnifierVisitor(Term real){
		setStack(new Stack<Term>());
		getStack().add(real);
		setLog(new StringWriter());
		addMessage("Log Unificacao: " + this.getClass());
	}
	
	private Stack<Term> getStack(){
		return this.pilha;
	}
	
	/**
	 * Returns the accumulated trace. unify keeps its visitor to itself, so only callers that build
	 * and run a visitor directly can read this.
	 */
	public String getInfo(){
		return getLog().toString();
	}
	
	private StringWriter getLog() {
		return log;
	}
	private void setLog(StringWriter log) {
		this.log = log;
	}
	
	private void addMessage(String msg){
		getLog().append(msg + "\n");
	}

	private void setStack(Stack<Term> pilha) {
		this.pilha = pilha;
	}

	/**
	 * Matches a non-joker law node. The popped real term must be an instance of the law node's
	 * runtime class and have the same number of children. Each non-null law child is then matched
	 * against the real child at the same position, and their binding sets are merged. Example: a
	 * law node with children (J, null) against a real node with children (x, null) pushes x,
	 * visits J and skips the null pair.
	 */
	public Set<Binding> visitTerm(Term lei) {
		Term real = getStack().pop();
		Pair<Term,Term> mapeamento = new Pair<Term,Term>();			
		// isInstance accepts a real term of the law node's class or of any subclass, but not the
		// reverse, so the law node sets the minimum type.
		if(lei.getClass().isInstance(real)){			
			if(lei.getChildren().length == real.getChildren().length){
				addMessage(lei.getClass().getName() + " -> " + real.getClass().getName());
				ChildrenTermExtractor extrator = new ChildrenTermExtractor();
				// Both lists come from one extractor, so their positions line up for the pairwise
				// loop below.
				List<Term> childrenLaw = lei.accept(extrator);
				List<Term> childrenTerm = real.accept(extrator);
				Iterator<Term> childrenTermItr = childrenTerm.iterator(); 
				// handleError throws, so lists of unequal size stop here, before the loop could
				// advance the real iterator past its end.
				if(childrenLaw.size() != childrenTerm.size()){
					handleError(lei, real, msg2);
				}
				Set<Binding> result = new HashSet<Binding>();				
				for(Term termLaw : childrenLaw){
					Term termReal = childrenTermItr.next();
					if(termLaw != null){		
						mapeamento.setFirst(termReal);
						mapeamento.setSecond(termLaw);
						res.add(mapeamento);
						// Pushing the real child right before visiting the law child pairs them:
						// that child's visit pops exactly this entry, whatever its type.
						getStack().push(termReal);
						// A null real child under a non-null law child fails inside that visit,
						// because neither isInstance nor instanceof accepts null.
						result.addAll(termLaw.accept(this));
					}else{
						// A null law child matches only a null real child; when both are null the
						// position is simply skipped.
						if(termReal != null){
							handleError(termLaw, termReal, "Um termo da lei \ufffd null enquanto o termo real n\ufffdo o \ufffd");
						}
					}
				}				
				// Union of the children's bindings. A node with no children returns an empty set,
				// meaning a match that binds nothing.
				return result;
			}else{
				handleError(lei, real, msg2);
			}
		}
		// Reached only when the type test fails, because the other branches either return or
		// throw.
		handleError(lei, real, msg1);		
		// handleError always throws, so this return only satisfies the compiler.
		return new HashSet<Binding>();
	}
	
	/**
	 * Performs the same matching as visitTerm but writes nothing to the log. Its recursion goes
	 * through accept, not through this method directly.
	 */
	public Set<Binding> visitTermTatica(Term lei) {
		Term real = getStack().pop();		
		if(lei.getClass().isInstance(real)){			
			if(lei.getChildren().length == real.getChildren().length){
				ChildrenTermExtractor extrator = new ChildrenTermExtractor();
				List<Term> childrenLaw = lei.accept(extrator);
				List<Term> childrenTerm = real.accept(extrator);
				Iterator<Term> childrenTermItr = childrenTerm.iterator(); 
				if(childrenLaw.size() != childrenTerm.size()){
					handleError(lei, real, msg2);
				}
				Set<Binding> result = new HashSet<Binding>();				
				for(Term termLaw : childrenLaw){
					Term termReal = childrenTermItr.next();
					if(termLaw != null){		
						getStack().push(termReal);
						result.addAll(termLaw.accept(this));
					}else{
						if(termReal != null){
							handleError(termLaw, termReal, "Um termo da lei \ufffd null enquanto o termo real n\ufffdo o \ufffd");
						}
					}
				}				
				return result;
			}else{
				handleError(lei, real, msg2);
			}
		}
		handleError(lei, real, msg1);		
		return new HashSet<Binding>();
	}

	/**
	 * Binds the joker to the popped term when it is a CircusAction. A joker never descends, so the
	 * entire real subtree is captured by this single binding.
	 */
	public Set<Binding> visitJokerAction(JokerAction joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof CircusAction){
			CircusAction acao = (CircusAction) real;
			JokerActionBinding bind = factory.createJokerActionBinding(joker, acao);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + acao.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Same single-binding rule as visitJokerAction, here requiring a ChannelSet.
	 */
	public Set<Binding> visitJokerChannelSet(JokerChannelSet joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof ChannelSet){
			ChannelSet chSet = (ChannelSet) real;
			JokerChannelSetBinding bind = factory.createJokerChannelSetBinding(joker, chSet);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + chSet.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Binds only a real Communication; any other popped term, null included, raises msg1.
	 */
	public Set<Binding> visitJokerCommunication(JokerCommunication joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();		
		if(real instanceof Communication){
			Communication comm = (Communication) real;
			JokerCommunicationBinding bind = factory.createJokerCommunicationBinding(joker, comm);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + comm.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Captures a whole DeclList in one binding, without matching the declarations inside it.
	 */
	public Set<Binding> visitJokerDeclList(JokerDeclList joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof DeclList){
			DeclList dList = (DeclList) real;
			JokerDeclListBinding bind = factory.createJokerDeclListBinding(joker, dList);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + dList.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Binds any Expr subtype; the log line records the concrete class that was bound.
	 */
	public Set<Binding> visitJokerExpr(JokerExpr joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof Expr){
			Expr exp = (Expr) real;
			JokerExprBinding bind = factory.createJokerExprBinding(joker, exp);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: "+ joker.getName() + " -> " + exp.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Binds only an ExprList term, whatever elements it holds.
	 */
	public Set<Binding> visitJokerExprList(JokerExprList joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof ExprList){
			ExprList eList = (ExprList) real;
			JokerExprListBinding bind = factory.createJokerExprListBinding(joker, eList);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + eList.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Requires the popped term to be a Name; otherwise the match fails with msg1.
	 */
	public Set<Binding> visitJokerName(JokerName joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof Name){
			Name name = (Name) real;
			JokerNameBinding bind = factory.createJokerNameBinding(joker, name);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + name.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Binds a whole NameList as one term.
	 */
	public Set<Binding> visitJokerNameList(JokerNameList joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof NameList){
			NameList nList = (NameList) real;
			JokerNameListBinding bind = factory.createJokerNameListBinding(joker, nList);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> "+ nList.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Requires a NameSet and returns a set holding just that one binding.
	 */
	public Set<Binding> visitJokerNameSet(JokerNameSet joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof NameSet){
			NameSet nSet = (NameSet) real;
			JokerNameSetBinding bind = factory.createJokerNameSetBinding(joker, nSet);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + nSet.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Binds any Pred subtype to the joker.
	 */
	public Set<Binding> visitJokerPred(JokerPred joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof Pred){
			Pred pred = (Pred) real;
			JokerPredBinding bind = factory.createJokerPredBinding(joker, pred);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + pred.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	/**
	 * Requires a CircusProcess; the whole process subtree becomes the binding's value.
	 */
	public Set<Binding> visitJokerProcess(JokerProcess joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof CircusProcess){
			CircusProcess proc = (CircusProcess) real;
			JokerProcessBinding bind = factory.createJokerProcessBinding(joker, proc);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + proc.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	
	/**
	 * Binds only a RenameList term.
	 */
	public Set<Binding> visitJokerRenameList(JokerRenameList joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof RenameList){
			RenameList proc = (RenameList) real;
			JokerRenameListBinding bind = factory.createJokerRenameListBinding(joker, proc);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + proc.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}

	
	/**
	 * Binds only a Stroke term.
	 */
	public Set<Binding> visitJokerStroke(JokerStroke joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof Stroke){
			Stroke proc = (Stroke) real;
			JokerStrokeBinding bind = factory.createJokerStrokeBinding(joker, proc);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + proc.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}


	/**
	 * Binds only a Para term.
	 */
	public Set<Binding> visitJokerPara(JokerPara joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof Para){
			Para proc = (Para) real;
			JokerParaBinding bind = factory.createJokerParaBinding(joker, proc);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + proc.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}


	/**
	 * Binds a whole ParaList as one term.
	 */
	public Set<Binding> visitJokerParaList(JokerParaList joker) {
		CircusPatternFactory factory = new CircusPatternFactoryImpl();
		Term real = getStack().pop();
		if(real instanceof ParaList){
			ParaList proc = (ParaList) real;
			JokerParaListBinding bind = factory.createJokerParaListBinding(joker, proc);
			Set<Binding> result = new HashSet<Binding>();
			result.add(bind);
			addMessage("Adicionando Binding: " + joker.getName() + " -> " + proc.getClass());
			return result;
		}
		this.handleError(joker, real, msg1);
		return new HashSet<Binding>();
	}
	/**
	 * Always throws, with the law-side term first and the real-side term second. Callers put a
	 * return after this call only because the compiler cannot see that it never returns.
	 */
	private void handleError(Term obj1, Term obj2, String msg){
		throw new RunTimeUnificationException(obj1, obj2, msg);
	}
	
	/**
	 * Groups the bindings by the key that BindingGetterVisitor gives each one, then asks
	 * ListTermCompareVisitor to accept each group. A single rejected group makes the whole test
	 * false. An empty set produces no groups and returns true.
	 */
	private static boolean unifyTest(Set<Binding> links){
		
		Map<String,ListTerm<Term>> mapeamento = new HashMap<String,ListTerm<Term>>();
		BindingGetterVisitor mapGetter = new BindingGetterVisitor();
		StringWriter log = new StringWriter();
		Pair<String,Term> binding;
		String chave;
		log.append("----- Teste de unifica\ufffd\ufffdo ---- \n");
		for(Binding bind: links){
			binding = bind.accept(mapGetter);
			chave = binding.getFirst();
			// The first term for a key starts a new list and later terms are appended, so the
			// order within a list follows HashSet iteration order.
			if(mapeamento.containsKey(chave)){
				ListTerm<Term> value = mapeamento.get(chave);
				value.add(binding.getSecond());
				log.append("Adicionando: " + chave + " -> "  + binding.getSecond().getClass()+ "\n");
			}else{
				ListTerm<Term> value = new ListTermImpl<Term>();
				value.add(binding.getSecond());
				log.append("Adicionando: " + chave + " -> "  + binding.getSecond().getClass()+ "\n");
				mapeamento.put(chave, value);
			}
		}
		ListTermCompareVisitor comparador;
		// Stops at the first rejected list, leaving the remaining lists unchecked.
		for(ListTerm<Term> lista: mapeamento.values()){
			comparador = new ListTermCompareVisitor();
			if(!lista.accept(comparador)){
				log.append( " ------ Fim dos Testes de Unifica\ufffd\ufffdo -------\n");
				return false;
			}else{
				log.append(comparador.getInfo());
			}
		}
		log.append( " ------ Fim dos Testes de Unifica\ufffd\ufffdo -------\n");
		return true;
	}
	
	/**
	 * Unchecked carrier for mismatches, so it can pass out of the visit methods, which declare no
	 * checked exceptions here. unify converts it into a UnificationException.
	 */
	class RunTimeUnificationException extends RuntimeException{
		
		private static final long serialVersionUID = -4188412832043382397L;
		
		/**
		 * Law-side term of the failed pair; null when a null law child meets a non-null real
		 * child.
		 */
		private Object left;
		/**
		 * Real-side term of the failed pair; null when a non-null law child meets a missing real
		 * child.
		 */
		private Object right;
		
		public RunTimeUnificationException(Object leftTerm, Object rightTerm, String message){
			super(message);
			this.setLeft(leftTerm);
			this.setRight(rightTerm);
		}
		
		public Object getLeft() {
			return left;
		}
		private void setLeft(Object left) {
			this.left = left;
		}
		public Object getRight() {
			return right;
		}
		private void setRight(Object right) {
			this.right = right;
		}
	}
}
