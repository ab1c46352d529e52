package garreRa.core.crules.utils;

import garreRa.core.InternalManager;
import garreRa.core.crules.UpdateVisitor;
import garreRa.core.crules.anotations.CopyRuleForNameAnn;
import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.core.util.ChildrenTermExtractor;
import garreRa.core.util.ClonerVisitor;
import garreRa.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.ast.CircusFactory;
import net.sourceforge.elnolin.circus.impl.CircusFactoryImpl;
import net.sourceforge.elnolin.circuspatt.ast.CircusPatternFactory;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.rules.UnboundJokerException;
import net.sourceforge.elnolin.rules.rewriter.RewriteUtils;
import net.sourceforge.elnolin.session.CommandException;
import net.sourceforge.elnolin.z.ast.And;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.DeclList;
import net.sourceforge.elnolin.z.ast.DecorExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.InclDecl;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SchText;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.ApplExprVisitor;
import net.sourceforge.elnolin.z.visitor.SchExprVisitor;
import net.sourceforge.elnolin.z.visitor.ZSchTextVisitor;

/**
 * Classe responsável por normalizar esquemas com as regras do conjunto
 * expansion_rules do pacote de regras do CZT. A classe também implementa a
 * substituição de nomes por suas definições em uma AST, baseado nas classes
 * <code>CopyRuleForNameAnn</code> e <code>UpdateVisitor</code>. Essa é uma
 * classe de suporte às implementações das regras de alto nível.
 */
public class NormalizeApplier {

	/**
	 * Classe responsável guardar todos os esquemas informados que serão
	 * normalizados
	 * 
	 */
	private class SchemasGetter implements TermVisitor<List<ZSchText>>,
			ZSchTextVisitor<List<ZSchText>> {

		/**
		 * Visitor responsável por buscar os ZSchText dentro de cada termo
		 */
		@Override
		public List<ZSchText> visitTerm(Term term) {
			// Recursion stops at a ZSchText, so a schema text nested inside another is not
			// returned separately.
			List<Term> children = ChildrenTermExtractor.extrairFilhos(term);
			List<ZSchText> result = new LinkedList<>();

			for (Term child : children) {
				result.addAll(child.accept(this));
			}

			return result;
		}

		/**
		 * Guardador dos ZSchText encontrados dentro de um termo
		 */
		@Override
		public List<ZSchText> visitZSchText(ZSchText zSchText) {
			// Arrays.asList gives a fixed-size list. visitTerm copies it, and substituteNames only
			// iterates over it.
			return Arrays.asList(zSchText);
		}
	}

	/**
	 * Classe responsável por incorporar ao esquema as declarações e os
	 * predicados dos esquemas incluídos diretamente nele, retirando essas
	 * inclusões. Usada após a normalização.
	 */
	private class Unwrapper implements SchExprVisitor<Void> {

		@Override
		public Void visitSchExpr(SchExpr schExpr) {
			// Only inclusions whose expression is a SchExpr are merged. Inclusions by reference or
			// by other expressions stay as they are.
			CircusPatternFactory 		factory = new CircusPatternFactoryImpl();
			ZSchText 					text = schExpr.getZSchText();
			
			if (text.getZDeclList() != null) {
				ZDeclList declListMajorSchema = text.getZDeclList();
				ZDeclList declToExclude = factory.createZDeclList();
				ZDeclList declToInclude = factory.createZDeclList();
				List<Pred> predsToInclude = new ArrayList<Pred>();
				
				// Changes are collected first and applied after the loop, so declListMajorSchema
				// is not edited while it is being iterated.
				for (Decl decl : declListMajorSchema) {
					if (decl instanceof InclDecl) {
						InclDecl inclDecl = (InclDecl) decl;
						Expr inclExpr = inclDecl.getExpr();
						if (inclExpr instanceof SchExpr) {
							SchExpr inclSchExpr = (SchExpr) inclExpr;
							ZSchText inclSchText = inclSchExpr.getZSchText();
							
							declToInclude.addAll(inclSchText.getZDeclList());
							predsToInclude.add(inclSchText.getPred());
							declToExclude.add(inclDecl);
						}
					}
				}
				
				declListMajorSchema.removeAll(declToExclude);
				declListMajorSchema.addAll(declToInclude);
				
				// Each included predicate is conjoined to the current one. With P, p1 and p2 the
				// result is (P ∧ p1) ∧ p2.
				for (Pred pred : predsToInclude) {
					Pred toInsert = factory.createAndPred(
							Arrays.asList(text.getPred(), pred), And.Chain);
					text.setPred(toInsert);
				}
				
				return null;
			}
			
			return null;
		}

	}

	/**
	 * Classe responsável por expandir as aplicações de delta em um esquema
	 * AST. Ela atualiza as inclusões do termo.
	 *
	 */
	private class Wrapper implements SchExprVisitor<Term>, TermVisitor<Term>,
			ApplExprVisitor<Term> {

		/**
		 * Troca cada inclusão de um delta aplicado a um esquema pelas
		 * inclusões do esquema e do esquema primado.
		 */
		@Override
		public Term visitSchExpr(SchExpr schExpr) {
			CircusFactory 				factory = new CircusFactoryImpl();
			
			// The schema returned is the one produced by cloneTermRemovingRelationsStack, not the
			// argument.
			schExpr = ClonerVisitor.cloneTermRemovingRelationsStack(schExpr);

			try {
				ZSchText 					text = schExpr.getZSchText();
				ZDeclList 					toInclude = factory.createZDeclList();
				ZDeclList 					toExclude = factory.createZDeclList();
				Expr 						inclExpr; 
				
				for (Decl decl : text.getZDeclList()) {
					if (decl instanceof InclDecl ) {
						InclDecl incl = (InclDecl) decl;
						inclExpr = incl.getExpr();
						if (inclExpr instanceof ApplExpr) {
							ApplExpr appl = (ApplExpr) inclExpr;
							// The argument is expanded first, so deltas nested inside it are
							// handled before this inclusion is tested.
							appl.setRightExpr((Expr) appl.getRightExpr().accept(this));
							RefExpr deltaFun = OPsDischargeUtils.refFuncao(ZString.DELTA);
							
							// This relies on equals between RefExpr terms, because the delta
							// reference is freshly built for each inclusion.
							if (appl.getLeftExpr().equals(deltaFun)){
								toExclude.add(decl);
								
								// Delta S becomes two inclusions: S, and S decorated with the next
								// stroke (S').
								ZExprList deltaAppl = applyDelta(appl.getRightExpr());
								
								for (Expr expr : deltaAppl) {
									InclDecl newDecl = factory
											.createInclDecl(expr);
									toInclude.add(newDecl);
								}
							}
						}
					}
				}
				
				// Removals happen before additions, so the new inclusions end up at the end of the
				// declaration list.
				text.getZDeclList().removeAll(toExclude);
				text.getZDeclList().addAll(toInclude);
				
				return schExpr;
			} catch (UnsupportedAstClassException e) {
				
			}
			
			return schExpr;
		}

		@Override
		/**
		 * Transforma a aplicação de função do delta de uma referência em um
		 * esquema que inclui essa aplicação, e expande esse esquema.
		 */
		public Term visitApplExpr(ApplExpr applExpr) {
			Expr funName = applExpr.getLeftExpr();
			Term result = applExpr;
			CircusFactory factory = new CircusFactoryImpl();
			
			if (funName instanceof RefExpr) {
				RefExpr funRef = (RefExpr) funName;
				
				// A delta application outside an inclusion is wrapped as the schema [Δ S | true]
				// and then expanded, so the result is a SchExpr, not an ApplExpr.
				if (funRef.getZName().getWord().equals(ZString.DELTA)) {
					InclDecl decl = factory.createInclDecl(applExpr);
					List<Decl> list = Collections.singletonList((Decl) decl);
					
					DeclList declList = factory.createZDeclList(list);
					SchText text = factory.createZSchText(declList, 
							factory.createTruePred());
					SchExpr expr = factory.createSchExpr(text);
					result = expr.accept(this);
				}
			}
			
			return result;
		}

		@Override
		public Term visitTerm(Term term) {
			return VisitorUtils.visitTerm(this, term, false);
		}
	}

	/**
	 * Singleton. Guarda a instância da classe.
	 */
	private static NormalizeApplier instance;

	/**
	 * Singleton. Retorna a instância da classe.
	 * 
	 * @return Instância da classe.
	 */
	public static NormalizeApplier getInstance() {
		// The instance is created lazily on the first call.
		if (instance == null) {
			instance = new NormalizeApplier();
		}

		return instance;
	}

	/**
	 * Singleton. Construtora privada.
	 * Força a classe a se tornar um singleton. 
	 */
	private NormalizeApplier() {}

	/**
	 * Aplica a regra de rewrite de um esquema para forma normal.
	 * 
	 * @param esquema
	 *            Esquema a ter sua forma normal calculada
	 * @return Expressão normalizada
	 * @throws NormalizationApplicationException
	 *             Quando o comando de reescrita falha ou quando há um
	 *             joker não ligado nas regras de normalização.
	 */
	public SchExpr applyRewrite(Expr esquema)
			throws NormalizationApplicationException {
		try {
			// Delta inclusions are expanded before the rewrite, so expansion_rules sees plain
			// inclusions of S and S'.
			esquema = wrapForNormalize(esquema);

			ApplExpr aSubstituir = RewriteUtils.createNormalizeAppl(esquema);

			Term result = RewriteUtils.rewrite(aSubstituir, InternalManager
					.getManager(), "expansion_rules");

			// The rewrite result can still be the normalize application, and it is stripped before
			// the merge step.
			SchExpr normalized = retirarAplicacaoFuncao(result);
			
			return unwrapAfterNormalize(normalized);
		} catch (CommandException e) {
			// Both failure kinds use the cause-only constructor, so no message lookup happens
			// here.
			throw new NormalizationApplicationException(e);
		} catch (UnboundJokerException e) {
			throw new NormalizationApplicationException(e);
		}
	}

	/**
	 * Retira a aplicação quando um delta não possuía nenhum nome
	 * dentro de seu esquema e um esquema vazio foi gerado no lugar
	 * @param expr
	 * 		Expressão normalizada que terá a aplicação possivelmente
	 * 		retirada dela, pois não serão aplicáveis.
	 * @return
	 * 		Tipo normalizado ou esquema vazio
	 */
	private SchExpr retirarAplicacaoFuncao(Term expr) {
		SchExpr result;
		
		// A result that is not an application must already be a SchExpr, or the cast throws
		// ClassCastException. An application with a DecorExpr argument becomes the empty schema [
		// | true ].
		if (expr instanceof ApplExpr){
			ApplExpr ap = (ApplExpr) expr;
			if ((ap.getRightExpr() instanceof DecorExpr)) {
				DecorExpr dec = (DecorExpr) ap.getRightExpr();
				dec.getExpr();
				
				CircusPatternFactory f = new CircusPatternFactoryImpl();
				
				SchExpr sch = f.createSchExpr();
				ZDeclList decl = f.createZDeclList();
				Pred pred = f.createTruePred();
				
				SchText schT = f.createZSchText(decl, pred);
				
				sch.setSchText(schT);
				
				result = sch;
			} else {
				result = (SchExpr) ((ApplExpr) expr).getRightExpr();
			}
		} else {
			result = (SchExpr) expr;
		}
		return result;
	}

	/**
	 * Expande as aplicações de delta presentes nas inclusões do esquema
	 * antes da normalização.
	 * 
	 * @param esquema
	 *            Esquema que terá suas inclusões atualizadas.
	 * @return Esquema alterado.
	 */
	private Expr wrapForNormalize(Expr esquema) {
		Wrapper visitor = new Wrapper();
		return (Expr) esquema.accept(visitor);
	}

	/**
	 * Incorpora ao esquema normalizado as declarações e os predicados dos
	 * esquemas nele incluídos.
	 * 
	 * @param expr
	 *            Esquema que terá sua estrura atualizada com os esquemas
	 *            inclusos
	 * @return
	 *            O próprio esquema, alterado.
	 */
	private SchExpr unwrapAfterNormalize(SchExpr expr) {
		Unwrapper visitor = new Unwrapper();
		expr.accept(visitor);
		return expr;
	}

	/**
	 * Tm Stn{schema} = Stn{schema} \land schema\prime
	 * @param schema
	 * 		Esquema ao qual o delta será cálculado.
	 * @return
	 * 		Lista com schema e schema\prime
	 */
	private ZExprList applyDelta(Expr schema) {
		CircusFactory factory = new CircusFactoryImpl();

		// Only the dashed element is built from a clone. The first element is the schema object
		// that was passed in.
		Expr schemaCopy = ClonerVisitor.cloneTermRemovingRelationsStack(schema);
		DecorExpr dashed = factory.createDecorExpr(schemaCopy, factory.createNextStroke());
		ZExprList result = factory.createZExprList();
		
		result.add(schema);
		result.add(dashed);
		
		return result;
	}

	/**
	 * Método padrão para acionar a substituição de nomes por suas definições.
	 * @param expr
	 * 		Expressão que terá seus esquemas modicados.
	 * @param ast
	 * 		Termo onde as definições serão buscadas.
	 * @param gerInterno
	 * 		Store temporário das definições.
	 * @return
	 * 		Expressão alterada.
	 */
	public Expr substituteNames(Expr expr, Term ast,
			InternalManager gerInterno) {
		List<ZSchText> schemas = getSchemas(expr);
		Expr result = expr;

		if (schemas != null) {
			for (ZSchText schema : schemas) {
				// update receives the result of the previous step, so the replacements of all
				// schema texts build up in result.
				result = (Expr) UpdateVisitor.update(schema, 
						substituteNames(schema, ast, gerInterno), 
						result, false);
			}
			
			return result;
		}

		return result;
	}

	/**
	 * Método que aplica a substituição de nomes por suas definições em um esquema informado.
	 * @param schema
	 * 		Esquema cujos nomes serão aplicadas
	 * @param ast
	 * 		Ast a ser procurada por definições.
	 * @param gerInterno
	 * 		Store para guardar as definições encontradas.
	 * @return
	 * 		Esquema com os nomes substituídos.
	 */
	private SchText substituteNames(SchText schema, Term ast,
			InternalManager gerInterno) {
		// Because oldSchema starts as null, the loop runs at least once for a non-null schema.
		SchText oldSchema = null;
		
		//As substituições são repetidas até que o esquema não seja mais
		//alterado, pois uma definição substituída pode conter novos nomes.
		while (!schema.equals(oldSchema)) {
			oldSchema = schema;
			// A SchText that is not a ZSchText is left unchanged, so the next test ends the loop.
			if (schema instanceof ZSchText) {
				ZSchText zSchema = (ZSchText) schema;
				
				// Names are searched in the schema as it was at the start of the pass, while each
				// substitution is applied to the updated zSchema.
				List<Pair<ZName, Term>> referencias = NamesFinder
						.findAllName(schema);
				for (Pair<ZName, Term> par : referencias) {
					zSchema = (ZSchText) CopyRuleForNameAnn
							.changeNameToDefinition(par.getFirst(), par
									.getSecond(), ast, zSchema, gerInterno);
				}
				
				schema = zSchema;
			}
		}

		return schema;
	}

	/**
	 * Retorna os esquemas dentro de uma expressão.
	 * @param expr
	 * 		Expressão cujos esquemas serão buscados.
	 * @return
	 * 		Lista dos esquemas encontrados.
	 */
	private List<ZSchText> getSchemas(Expr expr) {
		SchemasGetter getter = new SchemasGetter();

		return (expr.accept(getter));
	}
}
