package garreRa.core.opsdischarge.syntacticfunctions;

import garreRa.core.InternalManager;
import garreRa.core.crules.utils.NormalizationApplicationException;
import garreRa.core.crules.utils.NormalizeApplier;
import garreRa.core.opsdischarge.SyntacticFunctionsUtils;
import garreRa.core.util.ChildrenTermExtractor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.ListTerm;
import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.base.visitor.ListTermVisitor;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.circus.ast.TransformerPred;
import net.sourceforge.elnolin.circus.visitor.TransformerPredVisitor;
import net.sourceforge.elnolin.rules.UnboundJokerException;
import net.sourceforge.elnolin.rules.rewriter.RewriteUtils;
import net.sourceforge.elnolin.session.CommandException;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.BindExpr;
import net.sourceforge.elnolin.z.ast.BindSelExpr;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.DecorExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NewOldPair;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.Qnt1Expr;
import net.sourceforge.elnolin.z.ast.QntPred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.RenameExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNumeral;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.visitor.ApplExprVisitor;
import net.sourceforge.elnolin.z.visitor.BindSelExprVisitor;
import net.sourceforge.elnolin.z.visitor.DecorExprVisitor;
import net.sourceforge.elnolin.z.visitor.ExprVisitor;
import net.sourceforge.elnolin.z.visitor.MemPredVisitor;
import net.sourceforge.elnolin.z.visitor.PredVisitor;
import net.sourceforge.elnolin.z.visitor.Qnt1ExprVisitor;
import net.sourceforge.elnolin.z.visitor.QntPredVisitor;
import net.sourceforge.elnolin.z.visitor.RefExprVisitor;
import net.sourceforge.elnolin.z.visitor.RenameExprVisitor;
import net.sourceforge.elnolin.z.visitor.SchExprVisitor;
import net.sourceforge.elnolin.z.visitor.ZExprListVisitor;
import net.sourceforge.elnolin.z.visitor.ZNumeralVisitor;

/**
 * Aplicador da funcao de variaveis livres sobre expressoes e predicados Z.
 * Nomes contidos em termosExpandidos nao sao considerados variaveis livres.
 */
public class FreeVariablesApplier extends SyntacticFunctionApplier<Expr, Expr> {

    /**
     * Names whose word is in this set are never reported as free. The set is kept as passed, so
     * later changes by the caller affect later visits. It must not be null once a RefExpr is
     * visited.
     */
    private Set<String> termosExpandidos;

    /**
     * Construtor.
     * 
     * @param termosExpandidos
     *            Nomes que devem ser ignorados no calculo das variaveis livres
     */
    public FreeVariablesApplier(Set<String> termosExpandidos) {
        this.setTermosExpandidos(termosExpandidos);
    }

    protected Set<String> getTermosExpandidos() {
        return termosExpandidos;
    }

    private void setTermosExpandidos(Set<String> termosExpandidos) {
        this.termosExpandidos = termosExpandidos;
    }

    /**
     * The unchecked CannotEvaluateRunTimeException raised inside the visitor is turned back into
     * the checked CannotEvaluateException that callers of apply expect.
     */
    @Override
    public Expr apply(Expr args) throws CannotEvaluateException {
        /*
         * A funcao getFV retorna um conjunto de ZName. Para devolver uma
         * expressao, e necessario transformar esse conjunto.
         */
        try {
            Expr lsNames = this.transformarRepresentacaoConjuntoNomes(this
                    .getFV(args));
            return lsNames;
        } catch (CannotEvaluateRunTimeException e) {
            throw new CannotEvaluateException(e);
        }

    }

    /**
     * Metodo que retorna o conjunto de nomes das variaveis livres.
     * 
     * @param arg
     *            Uma expressao em Z
     * @return Uma estrutura HashSet[ZName] com os nomes das variaveis
     *         livres. O retorno dessa funcao nao agrupa os nomes originais com
     *         suas respectivas decoracoes. Pode ser necessario pos-processar o
     *         retorno para chegar em um resultado esperado.
     * @throws CannotEvaluateException
     */
    public HashSet<ZName> getFV(Expr arg) throws CannotEvaluateException {
        // Chama o aplicador recursivo
        HashSet<ZName> freeVars = this.getFVAux(arg);

        return freeVars;
    }

    /**
     * Metodo que retorna o conjunto de nomes das variaveis livres.
     * 
     * @param arg
     *            Um predicado em Z
     * @return Uma estrutura HashSet[ZName] com os nomes das variaveis
     *         livres.
     * @throws CannotEvaluateException
     */
    public HashSet<ZName> getFV(Pred arg) throws CannotEvaluateException {
        // Chama o aplicador recursivo
        HashSet<ZName> freeVars = this.getFVAux(arg);

        return freeVars;
    }

    /**
     * A fresh visitor is built for each call. Both an unsupported node and a runtime evaluation
     * error leave this method as CannotEvaluateException.
     */
    private HashSet<ZName> getFVAux(Term termo) throws CannotEvaluateException {
        FreeVariablesVisitor v;
        try {
            v = new FreeVariablesVisitor();
            return termo.accept(v);
        } catch (UnsupportedAstClassException e) {
            throw new CannotEvaluateException(e);
        } catch (CannotEvaluateRunTimeException e) {
            throw new CannotEvaluateException(e);
        }
    }

    /**
     * Classe que implementa o Visitor para determinar os nomes das variaveis
     * livres. A visita e feita na arvore Z.
     */
    protected class FreeVariablesVisitor implements RefExprVisitor<HashSet<ZName>>,
    TermVisitor<HashSet<ZName>>, SchExprVisitor<HashSet<ZName>>, ApplExprVisitor<HashSet<ZName>>,
    BindSelExprVisitor<HashSet<ZName>>, DecorExprVisitor<HashSet<ZName>>,
    ExprVisitor<HashSet<ZName>>, RenameExprVisitor<HashSet<ZName>>, PredVisitor<HashSet<ZName>>,
    TransformerPredVisitor<HashSet<ZName>>, QntPredVisitor<HashSet<ZName>>,
    ListTermVisitor<HashSet<ZName>>, ZExprListVisitor<HashSet<ZName>>,
    ZNumeralVisitor<HashSet<ZName>>, Qnt1ExprVisitor<HashSet<ZName>>, MemPredVisitor<HashSet<ZName>> {

        /**
         * Visita um node qualquer
         * 
         * @param term
         * @throws CannotEvaluateRunTimeException
         *             Sempre, pois um termo generico nao pode ser avaliado
         * @return
         */
        @Override
        public HashSet<ZName> visitTerm(Term term) {
            // Every node that no more specific visit method handles ends up here. An unhandled
            // node kind therefore makes the whole calculation fail instead of giving a partial
            // set.
            String msg = "Visitando um termo gen\ufffdrico";
            throw new CannotEvaluateRunTimeException(msg);
        }

        /**
         * Visita um node ListTerm qualquer
         * 
         * @param listTerm
         * @return
         */
        @Override
        public HashSet<ZName> visitListTerm(ListTerm listTerm) {

            HashSet<ZName> result = new HashSet<ZName>();
            // Elements that are not Terms are skipped and contribute nothing. An empty list gives
            // an empty set.
            for (Object elemento : listTerm) {
                if ((elemento instanceof Term)) {
                    result.addAll(((Term) elemento).accept(this));
                }
            }
            return result;
        }

        /**
         * Visita um node ZExprList
         * 
         * @param exprList
         * @return
         */
        @Override
        public HashSet<ZName> visitZExprList(ZExprList exprList) {
            HashSet<ZName> result = new HashSet<ZName>();
            for (Expr expr : exprList) {
                result.addAll(expr.accept(this));
            }
            return result;
        }

        /**
         * Visita node do tipo Expr qualquer
         * 
         * @param expr
         *            Node para ser analisado
         */
        @Override
        public HashSet<ZName> visitExpr(Expr expr) {
            // Chama o visitor generico e passa o resultado para frente
            return this.coletarNomesFilhos(expr);
        }

        /**
         * This is the generic fallback for expressions and predicates: the union of the names
         * found in each direct child. A child kind without its own visit method reaches visitTerm
         * and fails.
         */
        private HashSet<ZName> coletarNomesFilhos(Term term) {
            List<Term> filhos = ChildrenTermExtractor.extrairFilhos(term);
            HashSet<ZName> result = new HashSet<ZName>();
            // Visita todos os filhos do termo
            for (Term filho : filhos) {
                result.addAll(filho.accept(this));
            }
            return result;
        }

        /**
         * Visita node RefExpr
         * 
         * @param refExpr
         *            Node RefExpr
         */
        @Override
        public HashSet<ZName> visitRefExpr(RefExpr refExpr) {

            HashSet<ZName> result = new HashSet<ZName>();

            // Only ZName references are considered. Any other name kind gives an empty set.
            if (refExpr.getName() instanceof ZName) {
                ZName ref = refExpr.getZName();
                // The exclusion test compares the word only, so strokes on the reference are not
                // compared. Excluding "x" also drops a reference to x'.
                if (!FreeVariablesApplier.this.getTermosExpandidos()
                        .contains(ref.getWord())) {
                    result.add(ref);
                }
            }

            // Retorna um conjunto contendo o nome referenciado, se nao foi expandido
            return result;

        }

        /**
         * Visita node SchExpr
         * 
         * @param schExpr
         *            Node SchExpr
         */
        @Override
        public HashSet<ZName> visitSchExpr(SchExpr schExpr) {

            // The result is the set of variables declared by the normalized schema, not the names
            // its predicate refers to.
            SchExpr resultRewrite;

            // Normaliza a expressao
            try {
                resultRewrite = NormalizeApplier.getInstance().applyRewrite(schExpr);
            } catch (NormalizationApplicationException e) {
                throw new CannotEvaluateRunTimeException(e);
            }

            // Os nomes sao as variaveis declaradas no esquema normalizado
            HashSet<ZName> nomes;

            // A normalized schema whose text is not a ZSchText contributes no names.
            if (resultRewrite.getSchText() instanceof ZSchText) {
                ZSchText schema = resultRewrite.getZSchText();
                nomes = SyntacticFunctionsUtils.variaveisDeclaradas(schema.getZDeclList());
            } else {
                nomes = new HashSet<ZName>();
            }
            return nomes;
        }

        /**
         * Visita node ApplExpr
         * 
         * @param applExpr
         *            Node ApplExpr
         */
        @Override
        public HashSet<ZName> visitApplExpr(ApplExpr applExpr) {

            // Only the right-hand argument is visited. The applied function on the left adds no
            // names.
            HashSet<ZName> result = applExpr.getRightExpr().accept(this);
            return result;
        }

        /**
         * Visita node BindSelExpr
         * 
         * @param bindSelExpr
         *            Node BindSelExpr
         */
        @Override
        public HashSet<ZName> visitBindSelExpr(BindSelExpr bindSelExpr) {
            boolean naoPodeAvaliar = false;

            HashSet<ZName> result = new HashSet<ZName>();
            Exception cause = null;

            // The bound expression must be a BindExpr made of ConstDecls. A failed cast, or no
            // declaration matching the selected name (which leaves selecioned null), is turned
            // into CannotEvaluateRunTimeException below.
            try {
                BindExpr binding = (BindExpr) bindSelExpr.getExpr();
                Expr selecioned = null;
                // Every declaration is scanned, so if the selected name appears more than once,
                // the last match wins.
                for (Decl decl : binding.getZDeclList()) {
                    ConstDecl constDecl = (ConstDecl) decl;
                    if (constDecl.getZName().equals(bindSelExpr.getZName())) {
                        selecioned = constDecl.getExpr();
                    }
                }

                result = selecioned.accept(this);

            } catch (UnsupportedAstClassException e) {
                cause = e;
                naoPodeAvaliar = true;
            } catch (ClassCastException e) {
                cause = e;
                naoPodeAvaliar = true;
            } catch (NullPointerException e) {
                cause = e;
                naoPodeAvaliar = true;
            }

            if (naoPodeAvaliar) {
                throw new CannotEvaluateRunTimeException(cause);
            }

            return result;
        }

        /**
         * Visita node DecorExpr
         * 
         * @param decorExpr
         *            Node DecorExpr
         */
        @Override
        public HashSet<ZName> visitDecorExpr(DecorExpr decorExpr) {

            // Normaliza a expressao
            ApplExpr applNormalize = RewriteUtils.createNormalizeAppl(decorExpr);

            // The decoration is expanded with the "expansion_rules" theory and the rewritten term
            // is visited instead. The result therefore depends on what those rules produce.
            Term resultRewrite;
            try {
                resultRewrite = RewriteUtils.rewrite(applNormalize, InternalManager.getManager(),
                        "expansion_rules");
                HashSet<ZName> result = resultRewrite.accept(this);

                return result;
            } catch (CommandException e) {
                throw new CannotEvaluateRunTimeException(e);
            } catch (UnboundJokerException e) {
                throw new CannotEvaluateRunTimeException(e);
            }
        }

        /**
         * Visita node Qnt1Expr
         * 
         * @param qnt1Expr
         * @return
         */
        @Override
        public HashSet<ZName> visitQnt1Expr(Qnt1Expr qnt1Expr) {

            HashSet<ZName> variaveisLivres;
            // Only the body expression is visited; declaration types and the constraint of the
            // schema text add no names. For example, a body with {x, y} under a declaration of x
            // gives {y}.
            variaveisLivres = qnt1Expr.getExpr().accept(this);

            // Obtem variaveis declaradas
            HashSet<ZName> declaradas = SyntacticFunctionsUtils.variaveisDeclaradas(qnt1Expr
                    .getZSchText());

            // Retira as variaveis declaradas da lista de variaveis livres
            variaveisLivres.removeAll(declaradas);

            return variaveisLivres;
        }

        /**
         * Visita node RenameExpr
         * 
         * @param renameExpr
         * @return
         */
        @Override
        public HashSet<ZName> visitRenameExpr(RenameExpr renameExpr) {

            // Rename pairs are applied in list order to the current set, and only when the old
            // name is present. For example, with free names {a} and pairs b/a then c/b, a becomes
            // b and then c.
            HashSet<ZName> variaveisLivres;
            variaveisLivres = renameExpr.getExpr().accept(this);

            // Para cada par de renomeacao
            for (NewOldPair renomeacao : renameExpr.getZRenameList()) {
                // Remove a variavel renomeada do conjunto de variaveis livres
                // Se removeu, adiciona o novo nome pois e livre.
                if (variaveisLivres.remove(renomeacao.getZRefName())) {
                    variaveisLivres.add(renomeacao.getZDeclName());
                }
            }

            return variaveisLivres;
        }

        /**
         * Visita node Pred
         * 
         * @param pred
         * @return
         */
        @Override
        public HashSet<ZName> visitPred(Pred pred) {
            // Percorre os filhos do predicado
            return this.coletarNomesFilhos(pred);
        }

        /**
         * Visita node MemPred.
         * 
         * @param memPred
         * @return
         */
        @Override
        public HashSet<ZName> visitMemPred(MemPred memPred) {
            /*
             * Em predicados mixfix cujo lado direito nao e um SetExpr, apenas
             * a expressao da esquerda e percorrida.
             */
            HashSet<ZName> result;
            // The condition holds only when the predicate is mixfix and its right side is not a
            // SetExpr. In that case only the children of the left expression are collected;
            // otherwise all children of the predicate are.
            if ((memPred.getMixfix()) && ((!memPred.getMixfix()) || (!(memPred.getRightExpr() instanceof SetExpr)))) {
                result = this.coletarNomesFilhos(memPred.getLeftExpr());
            } else {
                result = this.coletarNomesFilhos(memPred);
            }

            return result;
        }

        /**
         * Visita node TransformerPred
         * 
         * @param transformerPred
         * @return
         */
        @Override
        public HashSet<ZName> visitTransformerPred(TransformerPred transformerPred) {
            // Nao contribui com variaveis livres
            return new HashSet<ZName>();
        }

        /**
         * Visita node QntPred
         * 
         * @param qntPred
         * @return
         */
        @Override
        public HashSet<ZName> visitQntPred(QntPred qntPred) {

            // This follows the same rule as Qnt1Expr: the names of the body minus the names
            // declared in the schema text. Declaration types and the constraint are not visited.
            HashSet<ZName> variaveisLivres;
            variaveisLivres = qntPred.getPred().accept(this);

            // Obtem variaveis declaradas
            HashSet<ZName> declaradas = SyntacticFunctionsUtils.variaveisDeclaradas(qntPred
                    .getZSchText());

            // Retira as variaveis declaradas da lista de variaveis livres
            variaveisLivres.removeAll(declaradas);

            return variaveisLivres;
        }

        /**
         * Numerals carry no names. Without this method a ZNumeral would reach visitTerm and fail.
         */
        @Override
        public HashSet<ZName> visitZNumeral(ZNumeral zNumeral) {
            return new HashSet<ZName>();
        }
    }

}
