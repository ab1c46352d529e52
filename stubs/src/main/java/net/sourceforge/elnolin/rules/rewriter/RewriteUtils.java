/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
/* Plain stand-in for the library's rewriting engine (there is no rules engine), written from its two callers: see the class comment. */
package net.sourceforge.elnolin.rules.rewriter;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.rules.UnboundJokerException;
import net.sourceforge.elnolin.session.CommandException;
import net.sourceforge.elnolin.session.SectionManager;
import net.sourceforge.elnolin.z.ast.And;
import net.sourceforge.elnolin.z.ast.AndExpr;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.DecorExpr;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.InclDecl;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.TruePred;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZFactory;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.ast.ZStrokeList;
import net.sourceforge.elnolin.z.impl.ZFactoryImpl;
import net.sourceforge.elnolin.z.util.ZString;

/**
 * Plain stand-in for the library's rewriting of a term by the rules of a section: there is no
 * rules engine. Of the section "expansion_rules" it does the one thing its callers use, the
 * normal form of a schema expression e, asked for as the application normalize(e) that
 * createNormalizeAppl builds.
 * <p>
 * The normal form is one schema, a SchExpr of a ZSchText, made of fresh nodes:
 * <ul>
 * <li>a schema text [D | P] gives its declarations and predicate, where each included schema is
 * replaced by the declarations of its own normal form (one already there is not repeated) and
 * its predicate is conjoined to P;</li>
 * <li>a reference to a schema S gives the normal form of S's definition, looked up in the
 * specification that the SectionManager holds (the first constant declaration S == ... of an
 * axiomatic or schema paragraph, anywhere in it, processes included);</li>
 * <li>a decoration S' (any stroke) gives the normal form of S with each declared name, and each
 * occurrence of these names elsewhere in it, decorated with the stroke (inner binders of the same
 * name are not told apart);</li>
 * <li>S &and; T gives the declarations of both and the conjunction of their predicates;</li>
 * <li>&Delta;S (an application of &Delta;, or the name &Delta;S when no schema is defined with that
 * name) gives S and S'; &Xi;S gives S and S' with x' = x conjoined for each declared x.</li>
 * </ul>
 * Types are left as written (no maximal types). Whatever else it meets (another expression kind, a
 * name that no schema defines, no specification in the manager) makes rewrite throw
 * CommandException.
 */
public class RewriteUtils {

	private static final String NORMALIZE = "normalize";
	private static final String EXPANSION_RULES = "expansion_rules";

	/** The application normalize(expr), not mixfix. */
	public static ApplExpr createNormalizeAppl(Expr expr) {
		ZFactory f = new ZFactoryImpl();
		RefExpr normalize = f.createRefExpr(f.createZName(NORMALIZE, f.createZStrokeList(), null),
				f.createZExprList(), false, false);
		return f.createApplExpr(Arrays.asList(normalize, expr), false);
	}

	/**
	 * The term rewritten by the rules of the section: normalize(e) becomes e's normal form (see
	 * above); any other term is returned as it is.
	 */
	public static Term rewrite(Term term, SectionManager manager, String section)
			throws CommandException, UnboundJokerException {
		if (!EXPANSION_RULES.equals(section))
			throw new CommandException("This stand-in knows no rules section " + section);
		if (!(term instanceof ApplExpr) || !isName(((ApplExpr) term).getLeftExpr(), NORMALIZE))
			return term;
		Normalizer normalizer = new Normalizer(manager);
		try {
			return normalizer.f.createSchExpr(normalizer.text(((ApplExpr) term).getRightExpr()));
		} catch (UnsupportedAstClassException e) {
			throw new CommandException("Cannot normalize " + term + ": it holds a joker or a non-Z node");
		}
	}

	/** Whether expr is a reference to the undecorated name word. */
	private static boolean isName(Expr expr, String word) {
		if (!(expr instanceof RefExpr) || !(((RefExpr) expr).getName() instanceof ZName))
			return false;
		ZName name = ((RefExpr) expr).getZName();
		return word.equals(name.getWord()) && name.getZStrokeList().isEmpty();
	}

	private static final class Normalizer {

		private final ZFactory f = new ZFactoryImpl();
		private final SectionManager manager;
		/** The names whose definitions are being normalized, against circular definitions. */
		private final Deque<List<Object>> expanding = new ArrayDeque<>();

		Normalizer(SectionManager manager) {
			this.manager = manager;
		}

		/** The schema text of expr's normal form. */
		ZSchText text(Expr expr) throws CommandException {
			if (expr instanceof SchExpr && ((SchExpr) expr).getSchText() instanceof ZSchText) {
				ZSchText text = ((SchExpr) expr).getZSchText();
				ZDeclList decls = f.createZDeclList();
				Pred pred = copy(text.getPred());
				for (Decl decl : text.getZDeclList()) {
					if (decl instanceof InclDecl)
						pred = include(decls, pred, text(((InclDecl) decl).getExpr()));
					else if (!decls.contains(decl))
						decls.add(copy(decl));
				}
				return text(decls, pred);
			}
			if (expr instanceof DecorExpr)
				return decorate(text(((DecorExpr) expr).getExpr()), ((DecorExpr) expr).getStroke());
			if (expr instanceof AndExpr) {
				ZDeclList decls = f.createZDeclList();
				Pred pred = include(decls, null, text(((AndExpr) expr).getLeftExpr()));
				return text(decls, include(decls, pred, text(((AndExpr) expr).getRightExpr())));
			}
			if (expr instanceof ApplExpr) {
				ApplExpr appl = (ApplExpr) expr;
				boolean delta = isName(appl.getLeftExpr(), ZString.DELTA);
				if (delta || isName(appl.getLeftExpr(), ZString.XI))
					return change(text(appl.getRightExpr()), !delta);
			}
			if (expr instanceof RefExpr)
				return reference(((RefExpr) expr).getZName());
			throw new CommandException("This stand-in cannot normalize " + expr);
		}

		/** The normal form of the schema named name. */
		private ZSchText reference(ZName name) throws CommandException {
			List<Object> key = key(name);
			Expr definition = find(spec(name), key);
			if (definition == null) {
				String word = String.valueOf(name.getWord());
				for (String op : new String[] { ZString.DELTA, ZString.XI })
					if (word.startsWith(op) && word.length() > op.length())
						return change(reference(f.createZName(word.substring(op.length()),
								copy(name.getStrokeList()), null)), op.equals(ZString.XI));
				throw new CommandException("No schema named " + name + " is defined in the specification");
			}
			if (expanding.contains(key))
				throw new CommandException("The definition of " + name + " is circular");
			expanding.push(key);
			try {
				return text(definition);
			} finally {
				expanding.pop();
			}
		}

		private Term spec(ZName name) throws CommandException {
			Term spec = manager == null ? null : manager.getSpec();
			if (spec == null)
				throw new CommandException("No specification in the SectionManager to look " + name + " up in");
			return spec;
		}

		/** The expression of the first definition name == expr of an AxPara in term. */
		private static Expr find(Term term, List<Object> key) {
			if (term instanceof AxPara && ((AxPara) term).getSchText() instanceof ZSchText)
				for (Decl decl : ((AxPara) term).getZSchText().getZDeclList())
					if (decl instanceof ConstDecl && ((ConstDecl) decl).getName() instanceof ZName
							&& key(((ConstDecl) decl).getZName()).equals(key))
						return ((ConstDecl) decl).getExpr();
			for (Object child : term.getChildren())
				if (child instanceof Term) {
					Expr found = find((Term) child, key);
					if (found != null)
						return found;
				}
			return null;
		}

		/** S and S' (Delta), with x' = x for each declared x when xi (Xi). */
		private ZSchText change(ZSchText text, boolean xi) {
			ZSchText dashed = decorate(text, f.createNextStroke());
			ZDeclList decls = f.createZDeclList();
			Pred pred = include(decls, include(decls, null, text), dashed);
			if (xi)
				for (ZName name : declared(text)) {
					Expr before = f.createRefExpr(copy(name), f.createZExprList(), false, false);
					Expr after = f.createRefExpr(decorate(name, f.createNextStroke()), f.createZExprList(), false, false);
					// x' = x is written x' ∈ {x}, mixfix.
					pred = and(pred, f.createMemPred(Arrays.asList(after,
							f.createSetExpr(f.createZExprList(Arrays.asList(before)))), true));
				}
			return text(decls, pred);
		}

		/** Adds the declarations of text not yet in decls, and gives pred ∧ text's predicate. */
		private Pred include(ZDeclList decls, Pred pred, ZSchText text) {
			for (Decl decl : text.getZDeclList())
				if (!decls.contains(decl))
					decls.add(decl);
			return and(pred, text.getPred());
		}

		private Pred and(Pred left, Pred right) {
			if (left == null || left instanceof TruePred)
				return right;
			if (right == null || right instanceof TruePred)
				return left;
			return f.createAndPred(Arrays.asList(left, right), And.Wedge);
		}

		private ZSchText text(ZDeclList decls, Pred pred) {
			return f.createZSchText(decls, pred == null ? f.createTruePred() : pred);
		}

		/** The names that text declares. */
		private static Set<ZName> declared(ZSchText text) {
			Set<ZName> names = new LinkedHashSet<>();
			for (Decl decl : text.getZDeclList()) {
				if (decl instanceof VarDecl)
					for (Name name : ((VarDecl) decl).getZNameList())
						names.add((ZName) name);
				else if (decl instanceof ConstDecl)
					names.add(((ConstDecl) decl).getZName());
			}
			return names;
		}

		/** text with its declared names decorated with stroke, wherever they occur in it. */
		private ZSchText decorate(ZSchText text, Stroke stroke) {
			Set<List<Object>> keys = new LinkedHashSet<>();
			for (ZName name : declared(text))
				keys.add(key(name));
			return rebuild(text, keys, stroke);
		}

		private ZName decorate(ZName name, Stroke stroke) {
			return rebuild(name, Collections.singleton(key(name)), stroke);
		}

		private <T extends Term> T copy(T term) {
			return rebuild(term, Collections.<List<Object>>emptySet(), null);
		}

		/** A copy of term with the names of the given keys decorated with stroke. */
		@SuppressWarnings("unchecked")
		private <T extends Term> T rebuild(T term, Set<List<Object>> keys, Stroke stroke) {
			if (term == null)
				return null;
			if (term instanceof ZName && keys.contains(key((ZName) term))) {
				ZName name = (ZName) term;
				ZStrokeList strokes = f.createZStrokeList();
				strokes.addAll(copy(name.getZStrokeList()));
				strokes.add(copy(stroke));
				return (T) f.createZName(name.getWord(), strokes, name.getId());
			}
			Object[] children = term.getChildren();
			for (int i = 0; i < children.length; i++)
				if (children[i] instanceof Term)
					children[i] = rebuild((Term) children[i], keys, stroke);
			T result = (T) term.create(children);
			result.getAnns().addAll(term.getAnns());
			return result;
		}

		/** A name's identity here: its word and strokes (not its id). */
		private static List<Object> key(ZName name) {
			return Arrays.asList(name.getWord(), name.getStrokeList());
		}
	}
}
