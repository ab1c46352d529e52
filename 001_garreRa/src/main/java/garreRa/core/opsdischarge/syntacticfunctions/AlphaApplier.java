/*
 * Computes the set of names a schema expression declares. apply calls getDeclaredNames, which runs
 * a fresh visitor over the schema. The visitor normalizes the schema, descends from the schema
 * text to the declaration list and then to each declaration, and unions the names it finds. The
 * resulting name set is turned into an expression by the inherited
 * transformarRepresentacaoConjuntoNomes.
 */
package garreRa.core.opsdischarge.syntacticfunctions;

import garreRa.core.crules.utils.NormalizationApplicationException;
import garreRa.core.crules.utils.NormalizeApplier;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.InclDecl;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSchText;
import net.sourceforge.elnolin.z.visitor.ConstDeclVisitor;
import net.sourceforge.elnolin.z.visitor.InclDeclVisitor;
import net.sourceforge.elnolin.z.visitor.SchExprVisitor;
import net.sourceforge.elnolin.z.visitor.VarDeclVisitor;
import net.sourceforge.elnolin.z.visitor.ZDeclListVisitor;
import net.sourceforge.elnolin.z.visitor.ZSchTextVisitor;

public class AlphaApplier extends SyntacticFunctionApplier<SchExpr, Expr> {

	/**
	 * Each visit returns a new set, so results from separate declarations can be merged without
	 * sharing state.
	 */
	private class AlphaVisitor implements
			SchExprVisitor<HashSet<ZName>>,
			ZDeclListVisitor<HashSet<ZName>>,
			ConstDeclVisitor<HashSet<ZName>>,
			VarDeclVisitor<HashSet<ZName>>,
			InclDeclVisitor<HashSet<ZName>>,
			ZSchTextVisitor<HashSet<ZName>> {

		@Override
		public HashSet<ZName> visitSchExpr(SchExpr schExpr) {
			
			SchExpr normalizado;
			try {
				// Normalization failures are rethrown unchecked because this visitor method
				// declares no checked exception; getDeclaredNames converts them back.
				normalizado = NormalizeApplier.getInstance().applyRewrite(schExpr);
			} catch (NormalizationApplicationException e) {
				throw new CannotEvaluateRunTimeException(e);
			}
			
			return normalizado.getSchText().accept(this);
		}

		@Override
		public HashSet<ZName> visitZSchText(ZSchText text) {			
			return text.getDeclList().accept(this);
		}

		@Override
		public HashSet<ZName> visitZDeclList(ZDeclList declList) {
			HashSet<ZName> result = new HashSet<ZName>();
			
			// Names declared twice collapse in the set; for x, y : N and z == 1 the result is {x,
			// y, z}.
			for (Decl decl : declList) {
				result.addAll(decl.accept(this));
			}		
			
			return result;
		}

		@Override
		public HashSet<ZName> visitConstDecl(ConstDecl constDecl) {
			return new HashSet<ZName>(Arrays.asList(constDecl.getZName()));
		}

		/**
		 * An included schema contributes no names here.
		 */
		@Override
		public HashSet<ZName> visitInclDecl(InclDecl inclDecl) {
			return new HashSet<ZName>();
		}

		@Override
		public HashSet<ZName> visitVarDecl(VarDecl varDecl) {
			HashSet<ZName> result = new HashSet<ZName>();
			
			for (Name nome : varDecl.getZNameList()) {
				// Each name is cast to ZName; a name of another kind raises ClassCastException,
				// reported as CannotEvaluateException by getDeclaredNames.
				result.add((ZName) nome);
			}
			return result;
		}
		
	}
	
	
	@Override
	public Expr apply(SchExpr args) throws CannotEvaluateException {
		Set<ZName> conjunto = getDeclaredNames(args);
		 return transformarRepresentacaoConjuntoNomes(conjunto);
	}
	
	public Set<ZName> getDeclaredNames(SchExpr expr) throws CannotEvaluateException {
		
		// Cast errors, unsupported AST classes and normalization failures all surface to callers
		// as CannotEvaluateException.
		try {
			AlphaVisitor visitor = new AlphaVisitor();
			
			return expr.accept(visitor);
			
		} catch (ClassCastException e) {
			throw new CannotEvaluateException(e);
		} catch (UnsupportedAstClassException e) {
			throw new CannotEvaluateException(e);
		} catch (CannotEvaluateRunTimeException e) {
			throw new CannotEvaluateException(e);
		}
	}


}
