package garreRa.core;

import garreRa.Tactic.Util.GerenciadorTaticas;
import garreRa.Tactic.Util.RCell;
import garreRa.core.crules.CRulesException;
import garreRa.core.crules.CRulesUtils;
import garreRa.core.crules.CancelledApplException;
import garreRa.core.crules.UnifierVisitor;
import garreRa.core.crules.UpdateVisitor;
import garreRa.core.crules.factories.HidingLawsFactory;
import garreRa.core.crules.factories.InterleavingLawsFactory;
import garreRa.core.crules.factories.LawsFactory;
import garreRa.core.crules.factories.ParallelismCompositionLawsFactory;
import garreRa.core.crules.factories.PrefixLawsFactory;
import garreRa.core.crules.factories.RecursionLawsFactory;
import garreRa.core.crules.factories.SequenceLawsFactory;
import garreRa.core.crules.factories.ZRCLawsFactory;
import garreRa.core.crules.parseArgument.ParseArgumentException;
import garreRa.core.util.CodParamVisitor;
import garreRa.util.CodNameParam;
import garreRa.util.CodigoParametro;
import garreRa.util.Internacional;
import garreRa.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.impl.ListTermImpl;
import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionIte;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.ChannelSetPara;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.HideProcess;
import net.sourceforge.elnolin.circus.ast.IndexedProcess;
import net.sourceforge.elnolin.circus.ast.NameSetPara;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.ast.ProcessIte;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.impl.SeqProcessImpl;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.circuspatt.util.CircusLaw;
import net.sourceforge.elnolin.parser.ParseError;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.rules.unification.UnificationException;
import net.sourceforge.elnolin.session.SectionManager;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.Sect;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSect;
import net.sourceforge.elnolin.zpatt.ast.Binding;

/**
 * The engine's facade: keeps the current program, that the laws and tactics work on, and gives it
 * to the library's section manager, where the rewriter looks up the specification's schemas.
 * There is a single development: none is a sub-development of another.
 */
public class InternalManager {

	/**
	 * Static, so every InternalManager shares it: setProgramaAtual on any instance replaces the
	 * program that getManager gives to all of them.
	 */
	private static final SectionManager manager = new SectionManager();

	/**
	 * Stays null until setProgramaAtual is called.
	 */
	private Term programaAtual;
	/** As taticas, criado quando uma tatica o pede (getGerTaticas). */
	private GerenciadorTaticas gerTaticas;
	/** As declaracoes do bloco de variaveis em que a tatica em aplicacao entrou por ultimo. */
	private DeclList declaracoes;
	/** Where the user is asked for the parameters that a law leaves open. */
	private BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in));
	private PrintStream saida = System.out;

	/** The section manager holding the current program of the running development. */
	public static SectionManager getManager() {
		return manager;
	}

	/** The current program, or null before a specification is loaded. */
	public Term getProgramaAtual() {
		return programaAtual;
	}

	/** Same as getProgramaAtual. */
	public Term retornarProgAtual() {
		return getProgramaAtual();
	}

	/** Same as getProgramaAtual. */
	public Term getAst() {
		return getProgramaAtual();
	}

	/** Makes the program current, here and in the section manager. */
	public void setProgramaAtual(Term programa) {
		programaAtual = programa;
		// The field and the section manager are set together, so getProgramaAtual and the
		// rewriter's schema lookup see the same program.
		manager.put(programa);
	}

	/** The development being worked on: always the single one, 0. */
	public int getSelectedDevelopment() {
		return 0;
	}

	/** Always false: there are no sub-developments. */
	public boolean isSubDevelopment(int desenvolvimento) {
		return false;
	}

	/** The development a sub-development opened from: none, as there are no sub-developments. */
	public int getPai(int desenvolvimento) {
		throw new UnsupportedOperationException("There are no sub-developments");
	}

	/** The obligation whose proof opened a sub-development: none, as there are none. */
	public int getIndiceOP(int desenvolvimento) {
		throw new UnsupportedOperationException("There are no sub-developments");
	}

	/** The program of a development before one of its obligations: none, as there are no sub-developments. */
	public Term getContextoAt(int desenvolvimento, int indiceOP) {
		throw new UnsupportedOperationException("There are no sub-developments");
	}

	/** The program of a development after one of its obligations: none, as there are no sub-developments. */
	public Term getContextoAposAt(int desenvolvimento, int indiceOP) {
		throw new UnsupportedOperationException("There are no sub-developments");
	}

	/**
	 * The law catalogue: the laws of the seven law factories, named in the language of the default
	 * locale. Each call builds them anew.
	 */
	public List<CircusLaw> retornarLeis() {
		// The default locale is read at each call, so law names follow any change of the default
		// locale between calls, and each call returns new law objects.
		Internacional inter = new Internacional(Locale.getDefault());
		List<CircusLaw> leis = new ArrayList<CircusLaw>();
		// The factory order fixes the catalogue order. retornarLei returns the first match, so
		// when two names are equal ignoring case, the earlier factory's law wins.
		for (LawsFactory fabrica : Arrays.<LawsFactory>asList(new HidingLawsFactory(inter, this),
				new InterleavingLawsFactory(inter, this), new ParallelismCompositionLawsFactory(inter, this),
				new PrefixLawsFactory(inter, this), new RecursionLawsFactory(inter, this),
				new SequenceLawsFactory(inter, this), new ZRCLawsFactory(inter, this)))
			leis.addAll(fabrica.createAll());
		return leis;
	}

	/** The law of the catalogue with that name, ignoring case, or null when there is none. */
	public CircusLaw retornarLei(String nome) {
		// Builds the whole catalogue on each lookup. A null name never matches, because
		// equalsIgnoreCase(null) is false, so null gives null.
		for (CircusLaw lei : retornarLeis())
			if (lei.getName().equalsIgnoreCase(nome))
				return lei;
		return null;
	}

	/** Asks the user for the parameters of the laws on this input and output from now on. */
	public void setConsole(BufferedReader entrada, PrintStream saida) {
		this.entrada = entrada;
		this.saida = saida;
	}

	/**
	 * Asks the user for the value of each parameter that the law leaves open (a joker), one line
	 * each, read as a term of the joker's kind; an empty line gives the law up.
	 */
	public Set<Binding> unificarParametros(List<Term> jokers, LawAnswer resposta) throws CRulesException, CancelledApplException {
		// Every value is read before any is parsed. A cancel on a later joker leaves nothing bound
		// and nothing recorded in the answer.
		List<String> valores = new ArrayList<String>();
		try {
			for (Term joker : jokers) {
				CodNameParam parametro = CodParamVisitor.getCode(joker);
				saida.print("Value of " + parametro.getNome() + " (" + parametro.getCodigo().name().toLowerCase()
						+ "), or an empty line to cancel: ");
				saida.flush();
				// End of input (null) cancels the law just as an empty line does.
				String valor = entrada.readLine();
				if (valor == null || valor.trim().isEmpty())
					throw new CancelledApplException("Law not applied: no value for " + parametro.getNome());
				// Only trimmed text is kept, so a line of spaces also cancels.
				valores.add(valor.trim());
			}
		} catch (IOException e) {
			throw new CRulesException(e);
		}
		// Parsing and unification happen only here, after all lines are in; a bad value is
		// reported after the user has typed every value.
		return unificarParametros(jokers, valores.listIterator(), resposta);
	}

	/**
	 * Binds each joker to the next value, read as a term of the joker's kind; the answer keeps the
	 * values used.
	 * 
	 * @throws ParseArgumentException
	 *             when a value is not a term of its joker's kind
	 * @throws CancelledApplException
	 *             when values are missing
	 */
	public Set<Binding> unificarParametros(List<Term> jokers, ListIterator<String> valores, LawAnswer resposta) throws CRulesException, CancelledApplException {
		Set<Binding> result = new HashSet<Binding>();
		for (Term joker : jokers) {
			CodNameParam parametro = CodParamVisitor.getCode(joker);
			// A null iterator is treated as having no values. With no jokers, the result is an
			// empty set even then.
			if (valores == null || !valores.hasNext())
				throw new CancelledApplException("Law not applied: no value for " + parametro.getNome());
			String valor = valores.next();
			try {
				// RuntimeException is caught as well, so a value that parses as another kind of
				// paragraph fails a cast in lerTermo and is reported as a ParseArgumentException,
				// not a crash.
				result.addAll(UnifierVisitor.unify(lerTermo(parametro.getCodigo(), valor), joker));
			} catch (ParseError | UnificationException | RuntimeException e) {
				throw new ParseArgumentException(valor + " is not a " + parametro.getCodigo().name().toLowerCase()
						+ " for " + parametro.getNome() + ": " + e.getMessage(), e);
			}
			// A value is recorded only after its binding succeeds. On a later failure, the values
			// recorded before it stay in the answer.
			resposta.getParametrosUtilizados().add(valor);
		}
		return result;
	}

	/**
	 * The value, in LaTeX, read as a term of the kind: inside a paragraph that holds it, and taken
	 * out of it. Lists of expressions, names and renamings, and strokes, are read as expressions,
	 * and so refused.
	 */
	private static Term lerTermo(CodigoParametro tipo, String valor) throws ParseError {
		// The value becomes the main action of a basic process P, so any text that parses there is
		// accepted.
		String acao = "\\begin{circus} \\circprocess P \\circdef \\circbegin \\circspot ";
		switch (tipo) {
		case ACTION:
			return ((ProcessPara) paragrafo(acao + valor + " \\circend \\end{circus}")).getCircusBasicProcess().getMainAction();
		case COMMUN:
			// A communication parses only as the head of a prefix, so the value is followed by a
			// Skip and only the communication is taken out.
			return ((PrefixingAction) ((ProcessPara) paragrafo(acao + valor + " \\then \\Skip \\circend \\end{circus}"))
					.getCircusBasicProcess().getMainAction()).getCommunication();
		case PROCESS:
			return ((ProcessPara) paragrafo("\\begin{circus} \\circprocess P \\circdef " + valor + " \\end{circus}")).getCircusProcess();
		case CHANSET:
			return ((ChannelSetPara) paragrafo("\\begin{circus} \\circchannelset P == " + valor + " \\end{circus}")).getChannelSet();
		case NAMESET:
			return ((NameSetPara) paragrafo("\\begin{circus} \\circnameset P == " + valor + " \\end{circus}")).getNameSet();
		case PREDICATE:
			// No declarations are given, so the value sits after the where and is read as the
			// axdef's predicate.
			return ((AxPara) paragrafo("\\begin{axdef} \\where " + valor + " \\end{axdef}")).getZSchText().getPred();
		case DECLLIST:
			return ((AxPara) paragrafo("\\begin{axdef} " + valor + " \\end{axdef}")).getZSchText().getDeclList();
		case PARA:
			return paragrafo(valor);
		case PARALIST:
			return paragrafos(valor);
		default:
			// Any kind not listed above is parsed as the right side of the abbreviation P ==
			// value.
			Expr expr = ((ConstDecl) ((AxPara) paragrafo("\\begin{zed} P == " + valor + " \\end{zed}")).getZSchText()
					.getZDeclList().get(0)).getExpr();
			// A NAME must be a plain reference. Any other expression fails this cast and is
			// refused as a parse error.
			return tipo == CodigoParametro.NAME ? ((RefExpr) expr).getName() : expr;
		}
	}

	private static ZParaList paragrafos(String latex) throws ParseError {
		// Only the first section is read, and it must be a ZSect.
		return ((ZSect) SpecReader.read(latex).getSect().get(0)).getZParaList();
	}

	private static Para paragrafo(String latex) throws ParseError {
		// Only the first paragraph is taken; any paragraphs after it in the text are ignored.
		return paragrafos(latex).get(0);
	}

	/** The name given as a tactic's argument: a ZName, or the text of a name without strokes. */
	public ZName getZName(Object arg) {
		// A ZName is returned as the same object, not rebuilt.
		if (arg instanceof ZName)
			return (ZName) arg;
		CircusPatternFactoryImpl factory = new CircusPatternFactoryImpl();
		// A null argument becomes a name spelled "null", through String.valueOf. The name has no
		// strokes.
		return factory.createZName(String.valueOf(arg).trim(), factory.createZStrokeList(), null);
	}

	/** As taticas: le as salvas e guarda os seus argumentos; criado quando uma tatica o pede. */
	public GerenciadorTaticas getGerTaticas() {
		// Created once, on first use; later calls share the same manager and its arguments.
		if (gerTaticas == null)
			gerTaticas = new GerenciadorTaticas();
		return gerTaticas;
	}

	/** Os argumentos das taticas, como pares (tipo, (nome, valor)). */
	public List<Pair<String, Pair<String, Object>>> getListArgs() {
		return getGerTaticas().getListArgs();
	}

	/** Junta estes argumentos aos das taticas. */
	public void setListArgs(List<Pair<String, Pair<String, Object>>> argumentos) {
		getGerTaticas().setListArgs(argumentos);
	}

	/** Os termos que as taticas dao aos nomes, para os parametros das leis (unificarParametrosTatica). */
	public List<Pair<String, Term>> getMapeamento() {
		return getGerTaticas().getMapeamento();
	}

	/** Guarda as declaracoes do bloco de variaveis em que uma tatica (TVarbox) entra. */
	public void setDecl(DeclList declaracoes) {
		this.declaracoes = declaracoes;
	}

	/**
	 * O operando de um programa de um operador unario e a outra parte do operador: a acao e a guarda
	 * de uma acao guardada, a acao e a comunicacao de um prefixo, a acao e o conjunto de canais de um
	 * esconderijo, o corpo e as declaracoes de uma iteracao ou parametrizacao, o corpo e o nome de uma
	 * recursao, a acao principal e o nome do paragrafo de um processo basico (ou os seus paragrafos).
	 * Vazia para outro programa.
	 */
	public List<Term> verificarOperador(NoPrograma no) {
		// The operand is found by object identity, so the other part is the first Term child that
		// is not that very object. With no such child, the second element is null.
		Term operando = operando(no.getPrograma());
		if (operando == null)
			return new ArrayList<Term>();
		for (Object filho : no.getPrograma().getChildren())
			if (filho != operando && filho instanceof Term)
				return Arrays.asList(operando, (Term) filho);
		return Arrays.asList(operando, null);
	}

	private static Term operando(Term programa) {
		if (programa instanceof ProcessPara)
			programa = ((ProcessPara) programa).getCircusProcess();
		if (programa instanceof BasicProcess)
			return ((BasicProcess) programa).getMainAction();
		if (programa instanceof Action1)
			return ((Action1) programa).getCircusAction();
		if (programa instanceof Process1)
			return ((Process1) programa).getCircusProcess();
		return programa instanceof VarDeclCommand ? ((VarDeclCommand) programa).getCircusAction() : null;
	}

	/**
	 * O programa de cada resposta no lugar do operando de original (verificarOperador), com as
	 * obrigacoes da resposta; op, a outra parte do operador, fica como em original.
	 */
	public Vector<RCell> montarRespostaUnaria(Term op, Vector<?> respostas, Term original) {
		// The operand is found again from original, so original must be a program that
		// verificarOperador accepts. Otherwise it is null.
		Term operando = operando(original);
		Vector<RCell> resultado = new Vector<RCell>();
		for (Object resposta : respostas) {
			// Every response must be an RCell, or the cast throws.
			RCell celula = (RCell) resposta;
			resultado.add(new RCell(new NoPrograma(UpdateVisitor.update(operando, celula.getNoPrograma().getPrograma(),
					original, true)), celula.getOps()));
		}
		return resultado;
	}

	/** A acao de cada resposta prefixada pela comunicacao, com as obrigacoes da resposta. */
	public Vector<RCell> montarRespostaPrefixing(Term comunicacao, Vector<?> respostas) {
		Vector<RCell> resultado = new Vector<RCell>();
		for (Object resposta : respostas) {
			RCell celula = (RCell) resposta;
			// Each response must hold a CircusAction and comunicacao must be a Communication, or
			// the casts throw.
			resultado.add(new RCell(new NoPrograma(new CircusPatternFactoryImpl().createPrefixingAction(
					(CircusAction) celula.getNoPrograma().getPrograma(), (Communication) comunicacao)), celula.getOps()));
		}
		return resultado;
	}

	/**
	 * O programa binario original com os programas das duas celulas no lugar dos seus dois lados, e as
	 * obrigacoes de ambas, sem repeticoes.
	 */
	public RCell montarRespostaBinaria(RCell esquerda, RCell direita, Term original) {
		// original must be an Action2 or a Process2. For an iterated program, only one cell comes
		// back and get(1) fails.
		Vector<RCell> lados = retornarListaAcoes(original);
		// The left side is replaced first. The right side is then replaced in that updated
		// program, not in original.
		Term programa = UpdateVisitor.update(lados.get(0).getNoPrograma().getPrograma(),
				esquerda.getNoPrograma().getPrograma(), original, true);
		programa = UpdateVisitor.update(lados.get(1).getNoPrograma().getPrograma(), direita.getNoPrograma().getPrograma(),
				programa, true);
		// The left obligations are copied into a new list, so esquerda's list is not changed. The
		// result keeps left obligations first, then right ones not already present by equals.
		RCell resultado = new RCell(new NoPrograma(programa), new ArrayList<>(esquerda.getOps()));
		for (var op : direita.getOps())
			if (!resultado.getOps().contains(op))
				resultado.getOps().add(op);
		return resultado;
	}

	/** Celula com a acao (ou o processo) escondida, se o programa e um esconderijo; vazio se nao. */
	public Vector<RCell> getHideAction(Term programa) {
		Vector<RCell> acoes = new Vector<RCell>();
		if (programa instanceof HideAction || programa instanceof HideProcess)
			acoes.add(new RCell(new NoPrograma(operando(programa))));
		return acoes;
	}

	/** Se o programa e um processo indexado. */
	public boolean verificarPrograma(Term programa) {
		return programa instanceof IndexedProcess;
	}

	/** Celula com o processo de um processo indexado. */
	public Vector<RCell> retornarAcoesIndexedProcess(NoPrograma no) {
		Vector<RCell> acoes = new Vector<RCell>();
		// The program must be an IndexedProcess (verificarPrograma), or the cast throws.
		acoes.add(new RCell(new NoPrograma(((IndexedProcess) no.getPrograma()).getCircusProcess())));
		return acoes;
	}

	/**
	 * Celulas com os dois lados de um programa binario (acao ou processo), ou com o corpo de um
	 * iterado (retornarListaAcoesIde).
	 */
	public Vector<RCell> retornarListaAcoes(Term programa) {
		Vector<RCell> acoes = new Vector<RCell>();
		if (programa instanceof Action2) {
			acoes.add(new RCell(new NoPrograma(((Action2) programa).getLeftAction())));
			acoes.add(new RCell(new NoPrograma(((Action2) programa).getRightAction())));
		} else if (programa instanceof Process2) {
			acoes.add(new RCell(new NoPrograma(((Process2) programa).getLeftProcess())));
			acoes.add(new RCell(new NoPrograma(((Process2) programa).getRightProcess())));
		} else
			return retornarListaAcoesIde(programa);
		return acoes;
	}

	/** Celula com o corpo de um programa iterado (acao ou processo); vazio para outro programa. */
	public Vector<RCell> retornarListaAcoesIde(Term programa) {
		Vector<RCell> acoes = new Vector<RCell>();
		if (programa instanceof ActionIte || programa instanceof ProcessIte)
			acoes.add(new RCell(new NoPrograma(operando(programa))));
		return acoes;
	}

	/** Os paragrafos de processo da especificacao. */
	public List<Term> verificarSpecImp(NoPrograma no) {
		List<Term> paragrafos = new ArrayList<Term>();
		// Non-Z sections are skipped. Paragraphs come in their order in the specification.
		for (Sect secao : ((Spec) no.getPrograma()).getSect())
			if (secao instanceof ZSect)
				for (Para paragrafo : ((ZSect) secao).getZParaList())
					if (paragrafo instanceof ProcessPara)
						paragrafos.add(paragrafo);
		return paragrafos;
	}

	/** Se algum dos paragrafos de processo tem o nome. */
	public boolean verificarNomeParagrafo(List<Term> paragrafos, String nome) {
		return getParagraph(paragrafos, nome) != null;
	}

	/** O paragrafo de processo com o nome, ou null. */
	public Term getParagraph(List<Term> paragrafos, String nome) {
		for (Term paragrafo : paragrafos)
			if (((ProcessPara) paragrafo).getZName().getWord().equals(nome))
				return paragrafo;
		return null;
	}

	/**
	 * A composicao em sequencia dos termos que o mapeamento da aos dois nomes, acoes ou processos;
	 * null se um nome nao tem termo ou se os dois nao sao do mesmo tipo.
	 */
	public Term contatenar(String esquerda, String direita, List<Pair<String, Term>> mapeamento) {
		// A name without a term gives null. instanceof is false for null, so the method returns
		// null, as it does for an action paired with a process.
		Term primeiro = valor(esquerda, mapeamento), segundo = valor(direita, mapeamento);
		if (primeiro instanceof CircusAction && segundo instanceof CircusAction)
			return new CircusPatternFactoryImpl().createSeqAction(Arrays.asList((CircusAction) primeiro, (CircusAction) segundo));
		if (!(primeiro instanceof CircusProcess && segundo instanceof CircusProcess))
			return null;
		ListTermImpl<CircusProcess> lados = new ListTermImpl<CircusProcess>();
		lados.add((CircusProcess) primeiro);
		lados.add((CircusProcess) segundo);
		return new SeqProcessImpl().create(new Object[] { lados });
	}

	/** O termo que o mapeamento da ao nome, ou null. */
	private static Term valor(String nome, List<Pair<String, Term>> mapeamento) {
		// On duplicate names, the first pair wins.
		for (Pair<String, Term> par : mapeamento)
			if (par.getFirst().equals(nome))
				return par.getSecond();
		return null;
	}

	/**
	 * Aplica a lei ao programa da celula, numa tatica: os parametros que ela deixa em aberto vem do
	 * mapeamento da tatica (CRulesUtils.applyLawTactic2) ou, sem mapeamento, sao perguntados ao
	 * usuario (CRulesUtils.applyLawTactic). Uma lei que nao se aplica da uma resposta sem programa.
	 * 
	 * @param args
	 *            o nome da acao a que uma lei de acoes se aplica, quando o programa e um processo
	 */
	public LawAnswer aplicarLeiTatica(NoPrograma no, CircusLaw lei, List<Object> args, List<Pair<String, Term>> mapeamento)
			throws CRulesException, CancelledApplException {
		CRulesUtils regras = new CRulesUtils(this, Locale.getDefault());
		// An empty mapping means the user is asked. A non-empty mapping goes to the tactic path,
		// which asks only for jokers the mapping lacks. The mapping must not be null.
		return mapeamento.isEmpty() ? regras.applyLawTactic(no.getPrograma(), lei, getProgramaAtual(), args, mapeamento)
				: regras.applyLawTactic2(no.getPrograma(), lei, getProgramaAtual(), args, mapeamento);
	}

	/**
	 * Liga cada joker ao termo que o mapeamento da ao seu nome, e os que nao estao nele aos proximos
	 * valores, como unificarParametros.
	 */
	public Set<Binding> unificarParametrosTatica(List<Term> jokers, ListIterator<String> valores, LawAnswer resposta,
			List<Pair<String, Term>> mapeamento) throws CRulesException, CancelledApplException {
		Set<Binding> result = new HashSet<Binding>();
		List<Term> semValor = new ArrayList<Term>();
		for (Term joker : jokers) {
			String nome = CodParamVisitor.getCode(joker).getNome();
			// A joker mapped to null counts as having no value.
			if (valor(nome, mapeamento) == null)
				semValor.add(joker);
			else
				try {
					result.addAll(UnifierVisitor.unify(valor(nome, mapeamento), joker));
				} catch (UnificationException | RuntimeException e) {
					// The mapped term is not parsed, so only unification can fail here.
					throw new ParseArgumentException("The tactic's value of " + nome + " does not fit it: " + e.getMessage(), e);
				}
		}
		// The remaining jokers take the values in their order among the jokers, so valores must
		// hold values only for the unmapped ones. A missing value cancels even after the mapped
		// jokers were bound.
		result.addAll(unificarParametros(semValor, valores, resposta));
		return result;
	}

	/** A lei do catalogo com o nome aplicada numa tatica; sem tal lei, uma resposta sem programa. */
	private LawAnswer aplicarLeiDoCatalogo(String nome, Term termo, List<Object> args, List<Pair<String, Term>> mapeamento)
			throws CRulesException, CancelledApplException {
		// Laws are looked up by these literal names. If a factory renames a law, the callers
		// silently get an answer with no program.
		CircusLaw lei = retornarLei(nome);
		return lei == null ? new LawAnswer() : aplicarLeiTatica(new NoPrograma(termo), lei, args, mapeamento);
	}

	/** A lei MainVarState2 aplicada ao termo numa tatica (aplicarLeiDoCatalogo). */
	public LawAnswer leiMainVarState2(Term termo) throws CRulesException, CancelledApplException {
		// Uses the tactics' own mapping. While it is empty, the law's parameters are asked of the
		// user.
		return aplicarLeiDoCatalogo("MainVarState2", termo, new ArrayList<Object>(), getMapeamento());
	}

	/** A lei Join_Blocks aplicada ao termo numa tatica (aplicarLeiDoCatalogo). */
	public LawAnswer leiJoinBlocks(Term termo) throws CRulesException, CancelledApplException {
		return aplicarLeiDoCatalogo("Join_Blocks", termo, new ArrayList<Object>(), getMapeamento());
	}

	/** A lei Join Proc Pars aplicada ao termo numa tatica (aplicarLeiDoCatalogo). */
	public LawAnswer leiJoinProcPars(Term termo, List<Object> args, List<Pair<String, Term>> mapeamento)
			throws CRulesException, CancelledApplException {
		return aplicarLeiDoCatalogo("Join Proc Pars", termo, args, mapeamento);
	}

	/** A lei Par Hid Dist aplicada ao termo numa tatica (aplicarLeiDoCatalogo). */
	public LawAnswer leiParHidDist(Term termo, List<Object> args, List<Pair<String, Term>> mapeamento)
			throws CRulesException, CancelledApplException {
		return aplicarLeiDoCatalogo("Par Hid Dist", termo, args, mapeamento);
	}

	/** A lei Join Proc Hid aplicada ao termo numa tatica (aplicarLeiDoCatalogo). */
	public LawAnswer leiJoinProcHid(Term termo, List<Object> args, List<Pair<String, Term>> mapeamento)
			throws CRulesException, CancelledApplException {
		return aplicarLeiDoCatalogo("Join Proc Hid", termo, args, mapeamento);
	}

	/** A lei Inter Unused Name aplicada ao termo numa tatica (aplicarLeiDoCatalogo). */
	public LawAnswer InterUnusedName(Term termo, List<Object> args, List<Pair<String, Term>> mapeamento)
			throws CRulesException, CancelledApplException {
		return aplicarLeiDoCatalogo("Inter Unused Name", termo, args, mapeamento);
	}

	/*
	 * Os oito metodos abaixo, cada um com o nome de uma lei, sao chamados por CRulesUtils quando a lei,
	 * aplicada numa tatica, nao acha na especificacao o proprio termo a que se aplicou (um termo que a
	 * tatica ja refinou, logo uma copia): a especificacao com o resultado novo da lei no lugar de cada
	 * termo igual ao aplicavel.
	 */

	/** Lei Var Exp Seq: ver acima. */
	public Term varrerSpec(Term aplicavel, Term novo, Term ast) {
		return UpdateVisitor.update(aplicavel, novo, ast, false);
	}

	/** Lei Parallel Composition Sequence step: ver varrerSpec. */
	public Term ParSeqStep(Term aplicavel, Term novo, Term ast) {
		return varrerSpec(aplicavel, novo, ast);
	}

	/** Lei Parallel composition commutativity: ver varrerSpec. */
	public Term ParComm(Term aplicavel, Term novo, Term ast) {
		return varrerSpec(aplicavel, novo, ast);
	}

	/** Lei Sequence Associativity: ver varrerSpec. */
	public Term SeqAssoc(Term aplicavel, Term novo, Term ast) {
		return varrerSpec(aplicavel, novo, ast);
	}

	/** Lei Sequence Unit part 2: ver varrerSpec. */
	public Term SeqUnit2(Term aplicavel, Term novo, Term ast) {
		return varrerSpec(aplicavel, novo, ast);
	}

	/** Lei Var Exp Rec: ver varrerSpec. */
	public Term VarExpRec(Term aplicavel, Term novo, Term ast) {
		return varrerSpec(aplicavel, novo, ast);
	}

	/** Lei Prefix Sequential Composition Associativity: ver varrerSpec. */
	public Term PrefixSeqAssoc(Term aplicavel, Term novo, Term ast) {
		return varrerSpec(aplicavel, novo, ast);
	}

	/** Lei Inter Seq Extratc Snd: ver varrerSpec. */
	public Term InterSeqExtractSnd(Term aplicavel, Term novo, Term ast) {
		return varrerSpec(aplicavel, novo, ast);
	}
}
