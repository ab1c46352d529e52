package garreRa.Tactic.Util;

import garreRa.Tactic.Principal.Mubox;
import garreRa.Tactic.Principal.TAbort;
import garreRa.Tactic.Principal.TAlt;
import garreRa.Tactic.Principal.TBeginEndBox;
import garreRa.Tactic.Principal.TDeclbox;
import garreRa.Tactic.Principal.TDeclboxinstbox;
import garreRa.Tactic.Principal.TExtchoicebox;
import garreRa.Tactic.Principal.TExternalChoice;
import garreRa.Tactic.Principal.TFail;
import garreRa.Tactic.Principal.TGuardbox;
import garreRa.Tactic.Principal.TIfFi;
import garreRa.Tactic.Principal.TIndexedBox;
import garreRa.Tactic.Principal.TIntchoicebox;
import garreRa.Tactic.Principal.TInterleavboxIde;
import garreRa.Tactic.Principal.TInterleavebox;
import garreRa.Tactic.Principal.TInternalChoice;
import garreRa.Tactic.Principal.TParallelbox;
import garreRa.Tactic.Principal.TParallelboxIde;
import garreRa.Tactic.Principal.TProgram;
import garreRa.Tactic.Principal.TSemi;
import garreRa.Tactic.Principal.TSemibox;
import garreRa.Tactic.Principal.TSemiboxIde;
import garreRa.Tactic.Principal.TSkip;
import garreRa.Tactic.Principal.TTHenbox;
import garreRa.Tactic.Principal.TTatica;
import garreRa.Tactic.Principal.TVResbox;
import garreRa.Tactic.Principal.TValbox;
import garreRa.Tactic.Principal.TVarbox;
import garreRa.Tactic.Principal.TacticComponent;
import garreRa.Tactic.Principal.Tatica;
import garreRa.Tactic.Principal.Tlaw;
import garreRa.core.ExternalManager;
import garreRa.core.InternalManager;
import garreRa.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.ExtChoiceActionIte;
import net.sourceforge.elnolin.circus.ast.ExtChoiceProcess;
import net.sourceforge.elnolin.circus.ast.ExtChoiceProcessIte;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IndexedProcess;
import net.sourceforge.elnolin.circus.ast.IntChoiceAction;
import net.sourceforge.elnolin.circus.ast.IntChoiceActionIte;
import net.sourceforge.elnolin.circus.ast.IntChoiceProcess;
import net.sourceforge.elnolin.circus.ast.IntChoiceProcessIte;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.InterleaveActionIte;
import net.sourceforge.elnolin.circus.ast.InterleaveProcess;
import net.sourceforge.elnolin.circus.ast.InterleaveProcessIte;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.ParallelActionIte;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.ParallelProcessIte;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SeqActionIte;
import net.sourceforge.elnolin.circus.ast.SeqProcess;
import net.sourceforge.elnolin.circus.ast.SeqProcessIte;
import net.sourceforge.elnolin.circus.impl.BasicProcessImpl;
import net.sourceforge.elnolin.circus.impl.IfGuardedCommandImpl;
import net.sourceforge.elnolin.circus.impl.MuActionImpl;
import net.sourceforge.elnolin.circus.impl.ParamActionImpl;
import net.sourceforge.elnolin.circus.impl.ParamProcessImpl;
import net.sourceforge.elnolin.z.impl.SpecImpl;
import net.sourceforge.elnolin.z.impl.VarDeclImpl;

/**
 * Keeps the tactics of the system in memory and as serialized files under
 * DIRETORIO_TATICAS_SERIALIZE, and tells whether a tactic fits a program term. Most of its state
 * is static and so shared by every instance.
 */
public class GerenciadorTaticas {

	/**
	 * Diretório base para salvar as taticas serializadas.
	 */
	public static String DIRETORIO_TATICAS_SERIALIZE = "tactics/tacticsSerialize/";
	/**
	 * getTacticName adds this to an id that has no dot, then rewrites it to the serialized
	 * extension.
	 */
	private static final String EXTENSAO_TATICAS = ".tex";

	/**
	 * Variável para armazenar a extensão das táticas serializadas
	 */
	private static final String EXTENSAO_TATICAS_SERIALIZE = ".tac";

	/**
	 * Variável para localizar o diretório de armazenamento e acessar
	 * tácticas
	 */
	JFileChooser fileChooser = new JFileChooser();

	/**
	 * Instância para realizar a comunicação com o gerente externo
	 */
	ExternalManager gerInterface;

	/**
	 * Instância para manipular o conjunto de tácticas presentes no sistema.
	 */
	ListaTaticas lista = new ListaTaticas();

	/**
	 * Variável utilizada para controlar as declarações de argumentos com tipos
	 * de variáveis.
	 */
	static List<Pair<String, Pair<String, Object>>> listArgs = new ArrayList<Pair<String, Pair<String, Object>>>();

	/**
	 * Variável global para controlar o status da tactica T-Alt.
	 */
	public static boolean controlTaltLeft = false;
	/**
	 * These flags and counters are static, so a change made through one instance is seen by all;
	 * the no-argument constructor resets only some of them.
	 */
	public static boolean controlTaltRight = false;
	public static boolean controlTSemi = false;
	public static boolean controlTAlt = false;
	public static boolean controlTAbort = false;
	public static boolean rootTalt = false;
	public static TacticComponent tacRoot = null;
	public static Term lastProcess = null;
        public static String process="";
        public static boolean controlTFails = false;
	public static boolean rec = false;
        public static int control=0;
        public static int leis=0;
        public static int tatica=0;
        public static TacticComponent lastRec;
	public static int progresso = 0;
	public static TacticComponent taticaProgresso;
	public static String taticaAtual = "";
	public static Term lastAst;
	public static int Countrec = 0;
	public static Term astTAlt;
	/**
	 * Belongs to each instance, unlike listArgs, which is static.
	 */
	List<Pair<String, Term>> mapeamento = new ArrayList<Pair<String, Term>>();

	/**
	 * Leaves all static state untouched. This is the only constructor that sets gerInterface,
	 * which retornarMensagem and writeTactic need.
	 */
	public GerenciadorTaticas(ExternalManager gerInterface) {
		this.gerInterface = gerInterface;

	}

	public GerenciadorTaticas() {
		// Replaces the shared list and clears the flags listed here; controlTAlt, the counters,
		// lastAst and the other static fields keep their values.
		listArgs = new ArrayList<Pair<String, Pair<String, Object>>>();
		controlTaltLeft = false;
		controlTaltRight = false;
		controlTSemi = false;
		controlTAbort = false;
		rootTalt = false;
		tacRoot = null;
		lastProcess = null;
		controlTFails = false;
		rec = false;
	}

	/**
	 * Método responsável por adicionar uma tática na lista de taticas do
	 * sistema.
	 */
	public void adicionarTatica(Tatica tatica) {
		lista.addTactica(tatica);
	}

	/**
	 * Método que verifica se a tática existe no sistema.
	 */
	public boolean verificarTatica(Tatica tatica) {
		// The file name is the tactic id plus ".tac", relative to the working directory.
		File file = new File(DIRETORIO_TATICAS_SERIALIZE + tatica.getId()
				+ EXTENSAO_TATICAS_SERIALIZE);
		if (file.exists()) {
			return true;
		}
		return false;
	}

	/**
	 * Método que resgata um arquivo em disco contendo uma tática previamente
	 * salva.
	 * 
	 * @return
	 */
	public File abrirTatica() {
		File file = null;

		File currentDir = new File(".");
		// Each call replaces the previous chooser with a new one rooted at the working directory.
		fileChooser = new JFileChooser(currentDir);
		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setDialogType(JFileChooser.OPEN_DIALOG);
		fileChooser.setDialogTitle(retornarMensagem("OpenT"));
		int choice = fileChooser.showOpenDialog(null);
		// The selection is returned whatever choice was made; only the log line depends on
		// approval.
		file = fileChooser.getSelectedFile();
		if (file != null && choice == JFileChooser.APPROVE_OPTION) {
			String fileName = file.getPath();
			System.out.println("==> " + fileName);
		}

		return file;
	}

	/**
	 * Método para retornar uma mensagem do sistema
	 * 
	 * @param codigo
	 * @return
	 */
	public String retornarMensagem(String codigo) {
		// Throws NullPointerException when the instance was built without an ExternalManager.
		String mensagem = gerInterface.getMessage(codigo);
		return mensagem;
	}

	/**
	 * Método para escrever a estrutura de uma tática em um arquivo de saída.
	 * 
	 * @param file
	 * @param str
	 * @throws IOException
	 */
	public void escreverArquivo(File file, String str) throws IOException {
		if (!file.equals("")) {
			// With append set to false the file is overwritten, so its earlier contents are lost.
			FileWriter fw = new FileWriter(file, false);
			fw.write(str);
			fw.close();
		}
	}

	/**
	 * Método para escrever o código ASCII de uma tática provinda de um parser
	 * para armazenamento em disco.
	 * 
	 * @param file
	 * @param str
	 * @throws IOException
	 */
	public void escreverArquivoParser(File file, String str) throws IOException {
		FileWriter fw = new FileWriter(file, false);
		fw.write(str);
		fw.close();
	}

	/**
	 * Método retorna a lista contendo todas as táticas presentes no sistema.
	 * 
	 * @return List<Tatica>
	 */
	public List<Tatica> getListaTaticas() {
		// Returns the live list, so changes made by callers alter the set itself.
		return this.lista.getListaT();
	}

	/**
	 * Método para remover uma tática do conjunto.
	 * 
	 * @param tatica
	 */
	public void removerTatica(Tatica tatica) {
		// Arquivo serializado em disco a ser deletado.
		File file = new File(DIRETORIO_TATICAS_SERIALIZE + tatica.getId()
				+ EXTENSAO_TATICAS_SERIALIZE);
		// The result of delete is not checked; the tactic leaves the list even when no file
		// existed.
		file.delete();

		// Remover tática do conjunto
		lista.removeLista(tatica);
	}

	/**
	 * Método para obter uma tática contida no conjunto de táticas.
	 * 
	 * @param nomeTatica
	 * @return Tatica
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public Tatica retornarTatica(String nomeTatica) throws IOException,
			ClassNotFoundException {
		// Objeto para conter o conteúdo da tática
		Tatica tatica = null;

		// Procura nas fontes serializadas
		File file = new File(DIRETORIO_TATICAS_SERIALIZE + nomeTatica
				+ EXTENSAO_TATICAS_SERIALIZE);
		// nomeTatica must be given without an extension. When no such file exists the method
		// returns null instead of throwing.
		if (file.exists()) {
			// Obter uma tática em disco de forma serializada
			FileInputStream fisSource = new FileInputStream(file);
			ObjectInputStream ois = new ObjectInputStream(fisSource);
			// Throws ClassCastException if the file holds an object of another class.
			tatica = (Tatica) ois.readObject();
			ois.close();
		}
		return tatica;
	}

	/**
	 * Método para retornar uma Tática armazenada em arquivo para sua
	 * manipulação em memória
	 * 
	 * @param id
	 *            Nome da tática
	 * @return Tatica Objeto da tática manipulada em memória.
	 * @throws FileNotFoundException
	 * @throws StreamCorruptedException
	 * @throws IOException
	 * @throws ClassNotFoundException
	 */
	public Tatica readTactic(String id) throws FileNotFoundException,
			StreamCorruptedException, IOException, ClassNotFoundException {

		// Obter o nome do arquivo com a tática desejada.
		String name = getTacticName(id);

		// Vairável para conter o objeto a ser carregado
		Tatica tatica = null;

		// Carregar a partir de arquivo em disco
		FileInputStream fisSource = new FileInputStream(
				DIRETORIO_TATICAS_SERIALIZE + name);
		// Unlike retornarTatica, a missing file ends in FileNotFoundException, not null.
		ObjectInputStream ois = new ObjectInputStream(fisSource);
		tatica = (Tatica) ois.readObject();
		ois.close();
		return tatica;
	}

	/**
	 * Método para formar o nome reconhecido em arquivo para uma tática
	 * previamente salva.
	 * 
	 * @param id
	 * @return
	 */
	private String getTacticName(String id) {
		// For example, "t1" becomes "t1.tex" and then "t1.tac", and "t1.tex" becomes "t1.tac".
		// Every "tex" is replaced, so "context" becomes "contact.tac". An id like "a.b" is kept as
		// it is.
		if (id.indexOf(".") < 0) {
			id += GerenciadorTaticas.EXTENSAO_TATICAS;
		}
		id = id.replace("tex", "tac");
		return id;
	}

	/**
	 * Método para definir o mapeamento entre nomes e termos da sintaxe
	 * apresentada.
	 * 
	 * @param mapeamento
	 */
	public void setMapeamento(List<Pair<String, Term>> mapeamento) {
		this.mapeamento = mapeamento;
	}

	/**
	 * Método para retornar a lista de mapeamento
	 * 
	 * @return List<Pair<String, Term>>
	 */
	public List<Pair<String, Term>> getMapeamento() {
		return this.mapeamento;
	}

	/**
	 * Returns the static list shared by all instances.
	 */
	public List<Pair<String, Pair<String, Object>>> getListArgs() {
		return listArgs;
	}

	public void setListArgs(List<Pair<String, Pair<String, Object>>> listArgs) {
		// Appends to the shared list rather than replacing it, and duplicate entries are kept.
		GerenciadorTaticas.listArgs.addAll(listArgs);
	}

	public void setLastAst(Term programaAtual) {
		// Stored statically, so the getter returns the last program set through any instance.
		lastAst = programaAtual;
	}

	public Term getLastAst() {
		return lastAst;
	}

	public static boolean isRec() {
		return rec;
	}

	public static void setRec(boolean rec) {
		GerenciadorTaticas.rec = rec;
	}

	/**
	 * Método responsável por verificar a existência de uma tática no sistema.
	 * Se A tática ainda não existir no sistema, então ela é ADICIONADA nas
	 * fontes. Contudo, caso a mesma exista, então ela é sobrescrita no sistema
	 * de arquivos.
	 * 
	 * @param taticaNova
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	public void writeTactic(Tatica taticaNova) throws FileNotFoundException,
			IOException {

		// Verificar a existência da Tatica no sistema (arquivo em disco)
		boolean existe = verificarTatica(taticaNova);
		// An existing tactic only has its file rewritten. It is not added to lista again or
		// reported to gerInterface, so the in-memory set gets no second entry.
		if (existe) { // Sobrescrever em arquivo serializado
			// Excluir o arquivo existente.
			File file = new File(DIRETORIO_TATICAS_SERIALIZE
					+ taticaNova.getId() + EXTENSAO_TATICAS_SERIALIZE);
			file.delete();

			// Sobrescrever uma tatica existente
			File tacticFile = new File(DIRETORIO_TATICAS_SERIALIZE
					+ taticaNova.getId() + EXTENSAO_TATICAS_SERIALIZE);
			FileOutputStream fos = new FileOutputStream(tacticFile);
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(taticaNova);
			fos.close();
		} else { // Adicionar uma tatica nova
			File tacticFile = new File(DIRETORIO_TATICAS_SERIALIZE
					+ taticaNova.getId() + EXTENSAO_TATICAS_SERIALIZE);
			FileOutputStream fos = new FileOutputStream(tacticFile);
			ObjectOutputStream out = new ObjectOutputStream(fos);
			out.writeObject(taticaNova);
			fos.close();

			// Inserir nova tatica no conjunto de taticas
			this.lista.addTactica(taticaNova);

			// Atualizar lista de taticas no sistema externo.
			gerInterface.updateTacticList(taticaNova);
		}

	}

	/**
	 * Método para verificar se uma tática é básica. Se a tática NÃO for básica,
	 * o método retorna FALSE, caso a tática for básica, retorna TRUE.
	 * 
	 * @param tac
	 * @return boolean
	 */
	private boolean basicTatic(Tatica tac) { // Retorna TRUE se a tática for
												// básica
		boolean applicability = false;
		// Only these five component classes count as basic, and testApplicability accepts them for
		// any term.
		if (tac.gettComp() instanceof TSkip || tac.gettComp() instanceof TFail
				|| tac.gettComp() instanceof TAbort
				|| tac.gettComp() instanceof Tlaw
				|| tac.gettComp() instanceof TTatica) {
			applicability = true;
		}
		return applicability;
	}

	/**
	 * Tells whether the root component of tac fits the kind of prog. Each term kind accepts only
	 * its matching box component, and the first matching instanceof branch decides. A parametrised
	 * term therefore accepts both declaration and val-res boxes.
	 */
	public boolean testApplicability(Term prog, Tatica tac,
			InternalManager internal) {
		boolean applicability = false;

		// Táticas básicas, TSemi e TAlt são sempre aplicáveis
		if (basicTatic(tac) || tac.gettComp() instanceof TSemi
				|| tac.gettComp() instanceof TAlt) {
			// Checked before the term kind, so these apply even to a null prog or to a term kind
			// with no branch below.
			applicability = true;
		} else if (prog instanceof SpecImpl) {// Verificar se o programa é uma
												// Espec.
												// Circus
			applicability = verifySpec(tac);
		} else if (prog instanceof GuardedAction) { // Verifica a guarda de um
													// processo
			applicability = verifyGuard(tac);
		} else if (prog instanceof PrefixingAction) { // Verifica Prefixo
			applicability = verifyPrefixing(tac);
		} else if (prog instanceof MuActionImpl) { // Verificr Mu-Action
			applicability = verifyMuAction(tac);
		} else if (prog instanceof BasicProcessImpl
				|| prog instanceof ProcessPara) { // Verifica a regra BeginEnd
													// Box
			applicability = verifyBeginEndBox(tac);
		} else if (prog instanceof ParamProcessImpl
				|| prog instanceof ParamActionImpl) {
			// Verificar a regra de Declaração Instanciada ou de val-res
			applicability = verifyDeclbox(tac) || verifyVal(tac);
		} else if (prog instanceof ExtChoiceAction
				|| prog instanceof ExtChoiceProcess) {
			// Verificar a regra de Escolha Externa
			applicability = verifyExtChoice(tac);
		} else if (prog instanceof ExtChoiceActionIte
				|| prog instanceof ExtChoiceProcessIte) {
			// Verificar a regra de Escolha Externa Iterada
			applicability = verifyExtChoiceIte(tac);
		} else if (prog instanceof IfGuardedCommandImpl) {
			// Verificar a regra de IfFi
			applicability = verifyIfGuarded(tac);
		} else if (prog instanceof IndexedProcess) {
			// Verificar a regra de Indexed Process
			applicability = verifyIndexedProcess(tac);
		} else if (prog instanceof IntChoiceAction
				|| prog instanceof IntChoiceProcess) {
			// Verificar a regra de Escolha Interna
			applicability = verifyIntChoice(tac);
		} else if (prog instanceof IntChoiceActionIte
				|| prog instanceof IntChoiceProcessIte) {
			// Verificar a regra de Escolha Interna Iterada
			applicability = verifyIntChoiceIte(tac);
		} else if (prog instanceof InterleaveAction
				|| prog instanceof InterleaveProcess) {
			// Verificar a regra do Interleave
			applicability = verifyInterleave(tac);
		} else if (prog instanceof InterleaveActionIte
				|| prog instanceof InterleaveProcessIte) {
			// Verificar a regra do Interleave Iterada
			applicability = verifyInterleaveIte(tac);
		} else if (prog instanceof ParallelAction
				|| prog instanceof ParallelProcess) {
			// Verificar a regra de Paralelismo
			applicability = verifyParallel(tac);
		} else if (prog instanceof ParallelActionIte
				|| prog instanceof ParallelProcessIte) {
			// Verificar a regra de Paralelismo Iterada
			applicability = verifyParallelIte(tac);
		} else if (prog instanceof SeqAction || prog instanceof SeqProcess) {
			// Verificar regra de Sequenciamento
			applicability = verifySeq(tac);
		} else if (prog instanceof SeqActionIte
				|| prog instanceof SeqProcessIte) {
			// Verificar a regra de Sequenciamento Iterada
			applicability = verifySeqIte(tac);
		} else if (prog instanceof SeqActionIte
				|| prog instanceof SeqProcessIte) {
			applicability = verifySeqIte(tac);
		} else if (prog instanceof VarDeclImpl) {
			// Verificar regra de Var. Declatarion
			applicability = verifyVar(tac);
		} else if (prog instanceof ParamActionImpl
				|| prog instanceof ParamProcessImpl) {
			// Verificar regra de val-res
			applicability = verifyVal(tac);
		}

		// Stays false for a null prog or any term kind not listed above, unless the tactic is
		// basic, TSemi or TAlt.
		return applicability;
	}

	// Método para veriricar a Aplicabilidade de Val-Res
	private boolean verifyVal(Tatica tac) {
		boolean res = false;
		// Both the value box and the value-result box fit a parametrised term.
		if (tac.gettComp() instanceof TValbox || tac.gettComp() instanceof TVResbox) {
			res = true;
		}
		return res;
	}

	// Método para veriricar a Aplicabilidade de Var. Declaration
	private boolean verifyVar(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TVarbox) {
			res = true;
		}
		return res;
	}

	// Método para veriricar a Aplicabilidade de Sequênciamento
	private boolean verifySeq(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TSemibox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade de Sequênciamento Iterada
	private boolean verifySeqIte(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TSemiboxIde) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade de Paralelismo
	private boolean verifyParallel(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TParallelbox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do Paralelismo Iterada
	private boolean verifyParallelIte(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TParallelboxIde) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do Interleave Iterado
	private boolean verifyInterleaveIte(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TInterleavboxIde) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do Interleave
	private boolean verifyInterleave(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TInterleavebox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade da Escolha Interna
	private boolean verifyIntChoice(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TInternalChoice) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade da Escolha Interna Iterada
	private boolean verifyIntChoiceIte(Tatica tac) {
		boolean res = false;
		// The iterated internal choice is matched by TIntchoicebox, not by TInternalChoice.
		if (tac.gettComp() instanceof TIntchoicebox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do Indexed Process
	private boolean verifyIndexedProcess(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TIndexedBox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do IfGuarded
	private boolean verifyIfGuarded(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TIfFi) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade da Escolha Externa
	private boolean verifyExtChoice(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TExternalChoice) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade da Escolha Externa Iterada
	private boolean verifyExtChoiceIte(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TExtchoicebox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade de Declarações
	private boolean verifyDeclbox(Tatica tac) {
		boolean res = false;
		// Both the plain and the instantiated declaration box are accepted.
		if (tac.gettComp() instanceof TDeclbox || tac.gettComp() instanceof TDeclboxinstbox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do BeginEndBox
	private boolean verifyBeginEndBox(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TBeginEndBox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do Mu-Action
	private boolean verifyMuAction(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof Mubox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do Prefixing
	private boolean verifyPrefixing(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TTHenbox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade do Guard
	private boolean verifyGuard(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TGuardbox) {
			res = true;
		}
		return res;
	}

	// Método para verificar a Aplicabilidade de uma especificação
	private boolean verifySpec(Tatica tac) {
		boolean res = false;
		if (tac.gettComp() instanceof TProgram) {
			res = true;
		}
		return res;
	}

}
