/*
 * Computes the set of variables used by a Circus action and returns that set as an expression.
 * apply calls getUsedVariables, which runs a fresh inner visitor over the action tree. It passes
 * the visitor's result through removeStrokesOfNames with NextStroke and then hands it to
 * transformarRepresentacaoConjuntoNomes. Each visit method recursively combines the sets of its
 * sub-actions, removes names bound by local declarations or by channel inputs, and adds the free
 * variables of expressions and predicates through a FreeVariablesApplier. Failures inside the
 * visitor travel as unchecked CannotEvaluateRunTimeException and are turned back into the checked
 * CannotEvaluateException at the top.
 */
package garreRa.core.opsdischarge.syntacticfunctions;

import garreRa.core.opsdischarge.OPsDischargeUtils;
import garreRa.core.opsdischarge.SyntacticFunctionsUtils;

import java.util.HashSet;
import java.util.Set;

import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.circus.ast.Action1;
import net.sourceforge.elnolin.circus.ast.Action2;
import net.sourceforge.elnolin.circus.ast.ActionD;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.AssignmentPairs;
import net.sourceforge.elnolin.circus.ast.BasicAction;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.LetVarAction;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SchExprAction;
import net.sourceforge.elnolin.circus.ast.SpecStmtCommand;
import net.sourceforge.elnolin.circus.ast.SubstitutionAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.visitor.Action1Visitor;
import net.sourceforge.elnolin.circus.visitor.Action2Visitor;
import net.sourceforge.elnolin.circus.visitor.ActionDVisitor;
import net.sourceforge.elnolin.circus.visitor.AssignmentCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.BasicActionVisitor;
import net.sourceforge.elnolin.circus.visitor.CallActionVisitor;
import net.sourceforge.elnolin.circus.visitor.GuardedActionVisitor;
import net.sourceforge.elnolin.circus.visitor.IfGuardedCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.LetVarActionVisitor;
import net.sourceforge.elnolin.circus.visitor.MuActionVisitor;
import net.sourceforge.elnolin.circus.visitor.PrefixingActionVisitor;
import net.sourceforge.elnolin.circus.visitor.SchExprActionVisitor;
import net.sourceforge.elnolin.circus.visitor.SpecStmtCommandVisitor;
import net.sourceforge.elnolin.circus.visitor.SubstitutionActionVisitor;
import net.sourceforge.elnolin.circus.visitor.VarDeclCommandVisitor;
import net.sourceforge.elnolin.circuspatt.ast.JokerAction;
import net.sourceforge.elnolin.circuspatt.visitor.JokerActionVisitor;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.NewOldPair;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;

/**
 * The set of expanded names given to the constructor is forwarded to the FreeVariablesApplier of
 * every visitor this applier creates.
 */
public class UsedVariablesApplier extends SyntacticFunctionApplier<CircusAction, Expr>{
	
	//Componentes ------------------------------------------------------------------------------------
		
	private Set<String> nomesExpandidos;
	
	//Métodos públicos -------------------------------------------------------------------------------

	@Override
	public Expr apply(CircusAction args) throws CannotEvaluateException {
		// The visitor's set of ZName values is first computed in full, then converted into the
		// Expr form that this applier returns.
		HashSet<ZName> uv = getUsedVariables(args);
		return transformarRepresentacaoConjuntoNomes(uv);
	}
	
	public HashSet<ZName> getUsedVariables(CircusAction acao) throws CannotEvaluateException {
		// A new visitor is built on every call, so state it collects while walking one action,
		// such as referenciasAcoesAceitas, never carries over to the next call.
		UsedVariablesVisitor visitor = new UsedVariablesVisitor(this.getNomesExpandidos());
		try {
			HashSet<ZName> result = acao.accept(visitor);
			// The raw set can hold names decorated with strokes; they pass through
			// removeStrokesOfNames with NextStroke as the stroke class before being returned.
			return OPsDischargeUtils.removeStrokesOfNames(result, NextStroke.class);
		} catch(CannotEvaluateRunTimeException e) {
			// Visit methods cannot declare checked exceptions, so errors deep in the tree arrive
			// wrapped; here they are rethrown as the checked exception this method declares, with
			// the runtime one as cause.
			throw new CannotEvaluateException(e);
		}
	}
	
	//Construtores -------------------------------------------------------------------------------------
	
	public UsedVariablesApplier(Set<String> nomeExpandidos) {
		// Only the reference is kept, so a caller who later changes the set affects visitors
		// created after that change.
		this.setNomesExpandidos(nomeExpandidos);
	}

	private Set<String> getNomesExpandidos() {
		return nomesExpandidos;
	}

	private void setNomesExpandidos(Set<String> nomesExpandidos) {
		this.nomesExpandidos = nomesExpandidos;
	}
	
	//Visitor --------------------------------------------------------------------------------------------
	
	protected class UsedVariablesVisitor implements ActionDVisitor<HashSet<ZName>>, Action2Visitor<HashSet<ZName>>,
			AssignmentCommandVisitor<HashSet<ZName>>, BasicActionVisitor<HashSet<ZName>>,
			CallActionVisitor<HashSet<ZName>>, IfGuardedCommandVisitor<HashSet<ZName>>,
			GuardedActionVisitor<HashSet<ZName>>, Action1Visitor<HashSet<ZName>>,
			JokerActionVisitor<HashSet<ZName>>, LetVarActionVisitor<HashSet<ZName>>, MuActionVisitor<HashSet<ZName>>,
			PrefixingActionVisitor<HashSet<ZName>>, SchExprActionVisitor<HashSet<ZName>>,
			SpecStmtCommandVisitor<HashSet<ZName>>, SubstitutionActionVisitor<HashSet<ZName>>,
			VarDeclCommandVisitor<HashSet<ZName>> {
		
		//Componentes--------------------------------------------------------------------------------
		
		private Set<ZName> referenciasAcoesAceitas;
		/**
		 * Computes free variables of expressions, predicates and schema expressions met inside
		 * actions; built once per visitor with the same expanded-name set.
		 */
		private FreeVariablesApplier applier;
		
		private FreeVariablesApplier getApplier() {
			return applier;
		}

		private void setApplier(FreeVariablesApplier applier) {
			this.applier = applier;
		}

		//Construtor --------------------------------------------------------------------------------
		
		public UsedVariablesVisitor(Set<String> nomesExpandidos) {
			// Starts empty; visitMuAction adds a recursion name before visiting the body and
			// removes it afterwards.
			this.setReferenciasAcoesAceitas(new HashSet<ZName>());
			this.setApplier(new FreeVariablesApplier(nomesExpandidos));
		}
		
		//Getters e Setters ------------------------------------------------------------------------------------

		private Set<ZName> getReferenciasAcoesAceitas() {
			return referenciasAcoesAceitas;
		}

		private void setReferenciasAcoesAceitas(Set<ZName> referenciasAcoesAceitas) {
			this.referenciasAcoesAceitas = referenciasAcoesAceitas;
		}
		
		//Regras Circus-Z --------------------------------------------------------------------------------
		
		@Override
		public HashSet<ZName> visitActionD(ActionD arg0) {
			// Variables declared by the parametrised action's declaration list are bound there, so
			// they are taken out of the body's used set.
			HashSet<ZName> result = arg0.getCircusAction().accept(this);
			Set<ZName> variaveisDeclaradas = SyntacticFunctionsUtils.variaveisDeclaradas(arg0.getZDeclList());		
			result.removeAll(variaveisDeclaradas);				
			return result;
		}

		@Override
		public HashSet<ZName> visitAction2(Action2 arg0) {
			// The set returned for the left action is extended in place with the right action's
			// set, giving their union.
			HashSet<ZName> result = arg0.getLeftAction().accept(this);
			result.addAll(arg0.getRightAction().accept(this));
			return result;
		}

		@Override
		public HashSet<ZName> visitAssignmentCommand(AssignmentCommand arg0) {
			// The used set of an assignment is every left-hand name plus the free variables of
			// each right-hand expression; for x := y + z that is {x, y, z}.
			AssignmentPairs atribuicao = arg0.getAssignmentPairs();
			HashSet<ZName> result = new HashSet<ZName>();
			
			//Adiciona as variáveis no lado esquerdo
			for(Name nome : atribuicao.getZLHS()) {
				if(nome instanceof ZName) {	
					result.add((ZName) nome);					
				} else {
					// A left-hand name that is not a ZName stops the whole computation;
					// getUsedVariables catches this and rethrows it as CannotEvaluateException.
					throw new CannotEvaluateRunTimeException("H\ufffd um nome no lado esquerdo da atribui\ufffd\ufffdo que n\ufffdo \ufffd inst\ufffdncia de de ZName");
				}
			}
			
			//Computa as variáveis livres nas expressões do lado direito
			for(Expr expr : atribuicao.getZRHS()) {
				try {
					result.addAll(this.getApplier().getFV(expr));
				} catch (CannotEvaluateException e) {
					throw new CannotEvaluateRunTimeException(e);
				}
			}
						
			return result;
		}

		@Override
		public HashSet<ZName> visitBasicAction(BasicAction arg0) {
			// Basic actions name no variables, so they contribute an empty set.
			return new HashSet<ZName>();
		}
		
		@Override
		public HashSet<ZName> visitCallAction(CallAction arg0) {
			// A call adds nothing here; the body of the called action is not visited.
			return new HashSet<ZName>();
		}

		@Override
		public HashSet<ZName> visitIfGuardedCommand(IfGuardedCommand arg0) {
			HashSet<ZName> result = new HashSet<ZName>();
			// The result is the union over all guarded branches; an empty branch list yields an
			// empty set.
			for(CircusAction acao : arg0.getGuardedActionList()) {
				result.addAll(acao.accept(this));
			}
			return result;
		}

		@Override
		public HashSet<ZName> visitGuardedAction(GuardedAction arg0) {
			// The free variables of the guard predicate are added to those of the guarded body.
			HashSet<ZName> result = arg0.getCircusAction().accept(this);
			try {
				result.addAll(getApplier().getFV(arg0.getPred()));
			} catch (CannotEvaluateException e) {
				throw new CannotEvaluateRunTimeException(e);
			}
			return result;
		}
		
		@Override
		public HashSet<ZName> visitAction1(Action1 arg0) {
			// Unary operators leave the set of their operand unchanged.
			return arg0.getCircusAction().accept(this);
		}

		@Override
		public HashSet<ZName> visitJokerAction(JokerAction arg0) {
			// Joker actions cannot be analysed, so meeting one aborts the whole computation.
			throw new CannotEvaluateRunTimeException("UsedV: O joker n\ufffdo pode ser analisado");
		}

		@Override
		public HashSet<ZName> visitLetVarAction(LetVarAction arg0) {
			// As with ActionD, variables introduced by the let declarations are local to the body
			// and are removed from its used set.
			HashSet<ZName> result = arg0.getCircusAction().accept(this);
			ZDeclList lista = arg0.getZDeclList();
			Set<ZName> variaveisDeclaradas = SyntacticFunctionsUtils.variaveisDeclaradas(lista);		
			result.removeAll(variaveisDeclaradas);
			return result;
		}

		@Override
		public HashSet<ZName> visitMuAction(MuAction arg0) {
			//Adiciona 'y' à lista de elementos a serem ignorados
			this.getReferenciasAcoesAceitas().add(arg0.getZName());
			//Adiciona Fn(M)
			HashSet<ZName> result = arg0.getCircusAction().accept(this);
			//Remove 'y' do conjunto de nomes que serão ignorados
			result.remove(arg0.getZName());
			// The recursion name is removed from the body's result as well as from the tracking
			// set, since for μ X • A the name X is bound by the recursion itself.
			this.getReferenciasAcoesAceitas().remove(arg0.getZName());
			return result;
		}

		@Override
		public HashSet<ZName> visitPrefixingAction(PrefixingAction arg0) {
			try {
				//UV(c -> A) = (UV(A) - entradas(c)) U FV(saídas(c))
				
				InputVarsApplier ivApplier = new InputVarsApplier();
				
				//UV(A)
				HashSet<ZName> result = arg0.getCircusAction().accept(this);
				//(UV(A) - entradas(c))
				result.removeAll(ivApplier.apply(arg0.getCommunication()));
				//FV(saídas(c))
				HashSet<Expr> expressoes = SyntacticFunctionsUtils.expressoesSaidasCanal(arg0.getCommunication());			
				for(Expr saida : expressoes) {
					// Only output expressions contribute free variables; input variables act as
					// binders for the continuation.
					result.addAll(this.getApplier().getFV(saida));
				}
				
				return result;
			} catch (CannotEvaluateException e) {
				throw new CannotEvaluateRunTimeException(e);
			} 
		}

		@Override
		public HashSet<ZName> visitSchExprAction(SchExprAction arg0) {
			try {
				// A schema expression used as an action contributes exactly the free variables of
				// that expression.
				return this.getApplier().getFV(arg0.getExpr());				
			} catch (CannotEvaluateException e) {
				throw new CannotEvaluateRunTimeException(e);
			}
		}

		@Override
		public HashSet<ZName> visitSpecStmtCommand(SpecStmtCommand arg0) {
			try {
				// A specification statement uses the free variables of its precondition and
				// postcondition together with every name in its frame.
				HashSet<ZName> result = new HashSet<ZName>();
				
				//FV(pre)
				result.addAll(this.getApplier().getFV(arg0.getPre()));
				//FV(post) 
				result.addAll(this.getApplier().getFV(arg0.getPost()));
				//Lista de frame
				for(Name nome : arg0.getZFrame()) {					
					// A frame entry that is not a ZName makes this cast fail; the
					// ClassCastException is caught below and wrapped like the other errors.
					result.add((ZName) nome); 
				}
				
				return result;
			} catch (UnsupportedAstClassException e) {
				throw new CannotEvaluateRunTimeException(e);
			} catch(ClassCastException e) {
				throw new CannotEvaluateRunTimeException(e);
			} catch (CannotEvaluateException e) {
				throw new CannotEvaluateRunTimeException(e);
			}
		}

		@Override
		public HashSet<ZName> visitSubstitutionAction(SubstitutionAction arg0) {
			HashSet<ZName> result = arg0.getCircusAction().accept(this);
			
			try {
				//Aplica a renomeação ao resultado obtido [x'/x]UV(A)
				for(NewOldPair renomeacao : arg0.getZRenameList()) {
					// Each rename pair replaces its ref name with its decl name, but only when the
					// ref name is present: with {x, y} and a pair whose ref name is x and decl
					// name is w, the result becomes {w, y}.
					if(result.remove((renomeacao.getZRefName()))) {
						result.add(renomeacao.getZDeclName());
					}
				}
			} catch(UnsupportedAstClassException e) {
				throw new CannotEvaluateRunTimeException(e);
			}
			
			return result;
		}

		@Override
		public HashSet<ZName> visitVarDeclCommand(VarDeclCommand arg0) {
			HashSet<ZName> result = arg0.getCircusAction().accept(this);
			
			try {
				// Variables declared by the block are local to its body and are removed from the
				// body's used set.
				result.removeAll(SyntacticFunctionsUtils.variaveisDeclaradas(arg0.getZDeclList()));
			} catch(UnsupportedAstClassException e) {
				throw new CannotEvaluateRunTimeException(e);
			}
			
			return result;
		}
		
	}
}
