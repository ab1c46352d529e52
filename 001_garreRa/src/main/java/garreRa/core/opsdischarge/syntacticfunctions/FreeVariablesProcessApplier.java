package garreRa.core.opsdischarge.syntacticfunctions;

import garreRa.core.crules.utils.NormalizationApplicationException;
import garreRa.core.crules.utils.NormalizeApplier;
import garreRa.core.opsdischarge.SyntacticFunctionsUtils;
import garreRa.core.util.ChildrenTermExtractor;
import garreRa.core.util.ParaNameGetter;

import java.util.HashSet;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.circus.ast.ActionD;
import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.LetVarAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.Process1;
import net.sourceforge.elnolin.circus.ast.Process2;
import net.sourceforge.elnolin.circus.ast.ProcessD;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circus.ast.SubstitutionAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.visitor.ActionDVisitor;
import net.sourceforge.elnolin.circus.visitor.BasicProcessVisitor;
import net.sourceforge.elnolin.circus.visitor.CircusProcessVisitor;
import net.sourceforge.elnolin.circus.visitor.LetVarActionVisitor;
import net.sourceforge.elnolin.circus.visitor.PrefixingActionVisitor;
import net.sourceforge.elnolin.circus.visitor.Process1Visitor;
import net.sourceforge.elnolin.circus.visitor.Process2Visitor;
import net.sourceforge.elnolin.circus.visitor.ProcessDVisitor;
import net.sourceforge.elnolin.circus.visitor.SubstitutionActionVisitor;
import net.sourceforge.elnolin.circus.visitor.VarDeclCommandVisitor;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.NewOldPair;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZParaList;
import net.sourceforge.elnolin.z.ast.ZSchText;

/**
 * Analise de variaveis livres de um processo, removendo as variaveis declaradas
 * no processo
 */
public class FreeVariablesProcessApplier extends
        SyntacticFunctionApplier<CircusProcess, Expr> {

    /**
     * Classe que implementa o Visitor para determinar os nomes de variaveis
     * livres na arvore de processo circus.
     */
    private class FreeVariablesProcessVisitor implements
            CircusProcessVisitor<HashSet<ZName>>,
            BasicProcessVisitor<HashSet<ZName>>,
            Process2Visitor<HashSet<ZName>>, Process1Visitor<HashSet<ZName>>,
            ProcessDVisitor<HashSet<ZName>>
    {
        /**
         * Visita um node generico
         * 
         * @param circusProcess
         * @return
         */
        @Override
        public HashSet<ZName> visitCircusProcess(CircusProcess circusProcess) {

            // Process kinds without their own visit method fail here instead of being skipped.
            throw new CannotEvaluateRunTimeException(
                    "N\ufffdo pode avaliar o processo gen\ufffdrico " + circusProcess);

        }

        /**
         * Visita node Process1
         * 
         * @param process1
         * @return
         */
        @Override
        public HashSet<ZName> visitProcess1(Process1 process1) {
            // A unary process has the same names as the process it wraps.
            HashSet<ZName> retorno = process1.getCircusProcess().accept(this);
            return retorno;
        }

        /**
         * Visita node Process2
         * 
         * @param process2
         * @return
         */
        @Override
        public HashSet<ZName> visitProcess2(Process2 process2) {

            // Names from both operands are merged, and a name found on both sides appears once.
            HashSet<ZName> top1 = process2.getLeftProcess().accept(this);
            top1.addAll(process2.getRightProcess().accept(this));

            return top1;
        }

        /**
         * Visita node ProcessD
         * 
         * @param processD
         * @return
         */
        @Override
        public HashSet<ZName> visitProcessD(ProcessD processD) {
            // Parameters declared by the ProcessD are removed from the names of its body. For
            // example, a body with {x, y} and parameter x gives {y}.
            HashSet<ZName> top;

            // Remove as declaracoes do resultado
            HashSet<ZName> decl;
            try {
                // calcula o conjunto de variaveis livres do processo
                top = processD.getCircusProcess().accept(this);

                // Lista as variaveis declaradas no node
                ZDeclList listaDecl = processD.getZDeclList();

                decl = SyntacticFunctionsUtils
                        .variaveisDeclaradas(listaDecl);

                // Remove das variaveis livres as variaveis que foram declaradas
                top.removeAll(decl);

            } catch (UnsupportedAstClassException e) {
                throw new CannotEvaluateRunTimeException(e);
            }

            return top;
        }

        /**
         * Visita node BasicProcess: nomes do estado, dos paragrafos locais e
         * das variaveis declaradas na acao principal.
         * 
         * @param basicProcess
         * @return
         */
        @Override
        public HashSet<ZName> visitBasicProcess(BasicProcess basicProcess) {

            // The result for a basic process is the union of the state component names, the local
            // paragraph names and the names declared in the main action.
            Para estado = basicProcess.getStatePara();
            
            HashSet<ZName> top1;
            // Nomes das variaveis do estado
            top1 = this.capturarNomesEstado(estado);
            try {
                top1.addAll(this.pegarNomesParagrafos(basicProcess.getZParaList()));

            } catch (UnsupportedAstClassException e) {
                throw new CannotEvaluateRunTimeException(e);
            }
            
            top1.addAll(FreeVariablesProcessApplier.this.variaveisDeclaradas(basicProcess.getMainAction()));
            return top1;
        }
        
        
        /**
         * The state may be given as an AxPara or as an ActionPara holding a SchExprAction. In both
         * cases the schema is normalized first, and the names come from the declarations of its
         * normal form.
         */
        private HashSet<ZName> capturarNomesEstado(Para stateParaGeneric){
            HashSet<ZName> estadosName;
            // caso esquema de estado
            if (stateParaGeneric instanceof AxPara){
                // Only the first declaration of the AxPara is read. It must be a ConstDecl whose
                // expression is the state schema; any other shape raises ClassCastException.
                AxPara stPara = (AxPara) stateParaGeneric;
                ZSchText para = stPara.getZSchText();
                // Consulta os nomes dos estados do esquema
                ZDeclList listaDecl = para.getZDeclList();
                // Pega apenas a primeira declaracao do parametro de declaracoes
                ConstDecl declaracaoEsquema = (ConstDecl) listaDecl.get(0);
                // Obtem a expressao do esquema
                Expr state = declaracaoEsquema.getExpr();
                // normaliza a arvore interna
                SchExpr normalState;
                // A normalization failure surfaces as CannotEvaluateRunTimeException, which
                // aplicarFuncao turns into CannotEvaluateException.
                try {
                    normalState = NormalizeApplier.getInstance()
                            .applyRewrite(state);
                } catch (NormalizationApplicationException e) {
                    throw new CannotEvaluateRunTimeException(e);
                }
            
                // Pega as variaveis declaradas do esquema normalizado
                ZSchText esqSt = normalState.getZSchText();
                estadosName = SyntacticFunctionsUtils.variaveisDeclaradas(esqSt);                
            } else if (stateParaGeneric instanceof ActionPara) {
                /*
                 * O estado pode ser definido por uma acao do tipo SchExprAction
                 */
                ActionPara actionP = (ActionPara) stateParaGeneric;
                // Only a SchExprAction is accepted as a state defined by an action.
                if (actionP.getCircusAction() instanceof SchExprAction){
                    SchExprAction schema = (SchExprAction) actionP.getCircusAction();
                    SchExpr normalState;
                    try {
                        normalState = NormalizeApplier.getInstance()
                                .applyRewrite(schema.getExpr());
                    } catch (NormalizationApplicationException e) {
                        throw new CannotEvaluateRunTimeException(e);
                    }
                    
                    ZSchText esqSt = normalState.getZSchText();
                    estadosName = SyntacticFunctionsUtils.variaveisDeclaradas(esqSt);                
                    
                } else {
                    throw new CannotEvaluateRunTimeException(
                            "Nao pode avaliar o estado do processo " + stateParaGeneric);
                }
            } else {
                System.err.println("ERROR FreeVariablesProcessApplier");
                throw new CannotEvaluateRunTimeException(
                        "Nao pode avaliar o estado do processo " + stateParaGeneric);

            }
            return estadosName;
        }

        /**
         * Obtem o nome dos paragrafos locais do processo
         * 
         * @param listaParagrafos
         * @return
         */
        private HashSet<ZName> pegarNomesParagrafos(ZParaList listaParagrafos) {
            // Cria um conjunto de trabalho para a operacao
            HashSet<ZName> top1 = new HashSet<ZName>();

            // One name is added per local paragraph, and repeated names collapse. An unsupported
            // or unexpected paragraph shape becomes CannotEvaluateRunTimeException.
            try {
                for (Para paragrafo : listaParagrafos) {
                    top1.add(ParaNameGetter.getNameList(paragrafo));
                }
            } catch (UnsupportedAstClassException e) {
                throw new CannotEvaluateRunTimeException(e);
            } catch (ClassCastException e) {
                throw new CannotEvaluateRunTimeException(e); 
            }
            return top1;
        }

    }

    /*
     * Metodo apply, aplicador recursivo do FreeVariable
     * 
     * @see
     * garreRa.core.syntacticfunctions.SyntacticFunctionApplier#apply(java
     * .lang.Object)
     */
    @Override
    public Expr apply(CircusProcess args) throws CannotEvaluateException {

        HashSet<ZName> conjutoLv = aplicarFuncao(args);

        return transformarRepresentacaoConjuntoNomes(conjutoLv);

    }

    /**
     * Calcula as variaveis livres do processo passado como parametro.
     * 
     * @param arg
     *            Processo circus
     * @return HashSet de ZName
     * @throws CannotEvaluateException
     *             Se o processo nao puder ser avaliado
     */
    public HashSet<ZName> aplicarFuncao(CircusProcess arg)
            throws CannotEvaluateException {
        HashSet<ZName> resultado = new HashSet<ZName>();

        try {
            // A new visitor is built for each call. Only CannotEvaluateRunTimeException is
            // converted to the checked exception.
            FreeVariablesProcessVisitor v = new FreeVariablesProcessVisitor();
            resultado = arg.accept(v);
        } catch (CannotEvaluateRunTimeException e1) {
            throw new CannotEvaluateException(e1);
        }

        return resultado;
    }

    /**
     * Metodo para coletar de maneira agregada todas as variaveis que foram
     * declaradas durante a execucao de uma acao circus.
     * 
     * @param acao
     *            Acao circus
     * @return HashSet de nomes de variaveis declaradas na acao
     */
    protected HashSet<ZName> variaveisDeclaradas(CircusAction acao) {
        // DeclaredNamesGetter collects the names introduced inside the action, not the names it
        // uses.
        DeclaredNamesGetter visitor = new DeclaredNamesGetter();
        return acao.accept(visitor);
    }

    /**
     * Visitor para capturar o nome das variaveis declaradas durante a execucao
     * de uma acao circus.
     * <p>
     * Nao se trata das variaveis livres, mas das variaveis que foram
     * declaradas na acao.
     */
    private class DeclaredNamesGetter implements
            ActionDVisitor<HashSet<ZName>>, LetVarActionVisitor<HashSet<ZName>>, TermVisitor<HashSet<ZName>>,
            PrefixingActionVisitor<HashSet<ZName>>,
            SubstitutionActionVisitor<HashSet<ZName>>,
            VarDeclCommandVisitor<HashSet<ZName>>
    {

        /**
         * Unlike the free-variable visitor, an unhandled node is not an error here: its children
         * are searched. A node without children gives an empty set, so declarations nested in any
         * action shape are still found.
         */
        @Override
        public HashSet<ZName> visitTerm(Term term) {
          
            // Se nao for um node com campos especificos, faca a busca entre os
            // nodes filhos
            List<Term> filhos = ChildrenTermExtractor.extrairFilhos(term);
            HashSet<ZName> result = new HashSet<ZName>();
            // Visita todos os filhos do termo
            for (Term filho : filhos) {
                result.addAll(filho.accept(this));
            }
            return result;
        }

        @Override
        public HashSet<ZName> visitActionD(ActionD actionD) {

            // The result is the names declared in the body plus the parameters of the ActionD.
            try {
                // Variaveis declaradas na acao mais as declaradas no ActionD
                HashSet<ZName> result = actionD.getCircusAction().accept(this);

                ZDeclList lista = actionD.getZDeclList();
                HashSet<ZName> declaradas = SyntacticFunctionsUtils
                        .variaveisDeclaradas(lista);

                result.addAll(declaradas);

                return result;
            } catch (UnsupportedAstClassException e) {
                throw new CannotEvaluateRunTimeException(e);
            }
        }

        @Override
        public HashSet<ZName> visitLetVarAction(LetVarAction letVarAction) {

            // The result is the names declared in the body plus the variables introduced by the
            // let.
            HashSet<ZName> result = letVarAction.getCircusAction().accept(this);

            try {
                ZDeclList lista = letVarAction.getZDeclList();
                HashSet<ZName> VD = SyntacticFunctionsUtils
                        .variaveisDeclaradas(lista);
                result.addAll(VD);

                return result;
            } catch (UnsupportedAstClassException e) {
                throw new CannotEvaluateRunTimeException(e);
            }
        }

        @Override
        public HashSet<ZName> visitPrefixingAction(PrefixingAction prefixingAction) {
            
            // The names InputVarsApplier reports for the communication are added to those declared
            // in the continuation. Its checked failure is rethrown unchecked so it can cross the
            // visitor.
            try {
                InputVarsApplier ivApplier = new InputVarsApplier();
                // Pega as variaveis declaradas na acao
                HashSet<ZName> result = prefixingAction.getCircusAction()
                        .accept(this);

                // Adiciona as variaveis declaradas via input
                result.addAll(ivApplier.apply(prefixingAction.getCommunication()));

                return result;
            } catch (CannotEvaluateException e) {
                throw new CannotEvaluateRunTimeException(e);
            }
        }

        @Override
        public HashSet<ZName> visitSubstitutionAction(
                SubstitutionAction substitutionAction) {

            // Pairs are applied in list order, and a pair only replaces an old name already in the
            // set. A name the body does not declare is never added.
            HashSet<ZName> result = substitutionAction.getCircusAction().accept(this);
            try {

                // Para cada par de renomeacao
                for (NewOldPair renomeacao : substitutionAction
                        .getZRenameList()) {
                    // Se o nome antigo estava entre as variaveis declaradas,
                    // substitui pelo novo nome.
                    if (result.remove(renomeacao.getZRefName())) {
                        result.add(renomeacao.getZDeclName());
                    }
                }

                return result;
            } catch (UnsupportedAstClassException e) {
                throw new CannotEvaluateRunTimeException(e);
            }
        }

        @Override
        public HashSet<ZName> visitVarDeclCommand(VarDeclCommand varDeclCommand) {
            // The result is the names declared in the body plus those of the var block.
            HashSet<ZName> result = varDeclCommand.getCircusAction().accept(this);

            try {

                result.addAll(SyntacticFunctionsUtils
                        .variaveisDeclaradas(varDeclCommand.getZDeclList()));
                return result;
            } catch (UnsupportedAstClassException e) {
                throw new CannotEvaluateRunTimeException(e);
            }
        }

    }
}
