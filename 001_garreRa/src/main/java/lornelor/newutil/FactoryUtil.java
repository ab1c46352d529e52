/*
 * Builds new Z and Circus syntax-tree nodes that mirror given ones, so a caller can change the
 * result without editing the source tree. Static helpers handle the Z parts (names, declarations,
 * predicates, expressions, fields and communications) and call one another recursively; for
 * example createDecl calls createExpr, which calls createZExprList, which calls createExpr again
 * for each element. The instance methods for actions, processes, channel sets and name sets use
 * the shared Factory field and call back into those static helpers. Each dispatcher tests node
 * kinds with instanceof in a fixed order, and a kind it does not handle goes to ExceptionUtil.
 * Some branches reuse child objects by reference instead of rebuilding them.
 */
package lornelor.newutil;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.AlphabetisedParallelProcess;
import net.sourceforge.elnolin.circus.ast.AssignmentCommand;
import net.sourceforge.elnolin.circus.ast.AssignmentPairs;
import net.sourceforge.elnolin.circus.ast.BasicChannelSetExpr;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.CallAction;
import net.sourceforge.elnolin.circus.ast.CallProcess;
import net.sourceforge.elnolin.circus.ast.ChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusAction;
import net.sourceforge.elnolin.circus.ast.CircusActionList;
import net.sourceforge.elnolin.circus.ast.CircusChannelSet;
import net.sourceforge.elnolin.circus.ast.CircusCommunicationList;
import net.sourceforge.elnolin.circus.ast.CircusFieldList;
import net.sourceforge.elnolin.circus.ast.CircusNameSet;
import net.sourceforge.elnolin.circus.ast.CircusProcess;
import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.ExtChoiceAction;
import net.sourceforge.elnolin.circus.ast.ExtChoiceProcess;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.circus.ast.GuardedAction;
import net.sourceforge.elnolin.circus.ast.HideAction;
import net.sourceforge.elnolin.circus.ast.HideProcess;
import net.sourceforge.elnolin.circus.ast.IfGuardedCommand;
import net.sourceforge.elnolin.circus.ast.InputField;
import net.sourceforge.elnolin.circus.ast.IntChoiceAction;
import net.sourceforge.elnolin.circus.ast.IntChoiceProcess;
import net.sourceforge.elnolin.circus.ast.InterleaveAction;
import net.sourceforge.elnolin.circus.ast.InterleaveProcess;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ParallelAction;
import net.sourceforge.elnolin.circus.ast.ParallelProcess;
import net.sourceforge.elnolin.circus.ast.ParamAction;
import net.sourceforge.elnolin.circus.ast.ParamProcess;
import net.sourceforge.elnolin.circus.ast.PrefixingAction;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.circus.ast.SeqProcess;
import net.sourceforge.elnolin.circus.ast.SkipAction;
import net.sourceforge.elnolin.circus.ast.StopAction;
import net.sourceforge.elnolin.circus.ast.VarDeclCommand;
import net.sourceforge.elnolin.circus.util.Factory;
import net.sourceforge.elnolin.z.ast.AndPred;
import net.sourceforge.elnolin.z.ast.ApplExpr;
import net.sourceforge.elnolin.z.ast.AxPara;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.FalsePred;
import net.sourceforge.elnolin.z.ast.MemPred;
import net.sourceforge.elnolin.z.ast.NegPred;
import net.sourceforge.elnolin.z.ast.NumExpr;
import net.sourceforge.elnolin.z.ast.OrPred;
import net.sourceforge.elnolin.z.ast.Pred;
import net.sourceforge.elnolin.z.ast.RefExpr;
import net.sourceforge.elnolin.z.ast.SchExpr;
import net.sourceforge.elnolin.z.ast.SetExpr;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.TruePred;
import net.sourceforge.elnolin.z.ast.TupleExpr;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZExprList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZNameList;
import net.sourceforge.elnolin.z.ast.ZSchText;

public class FactoryUtil
{
	/**
	 * Factory used by the instance methods; it is set once in the constructor, so
	 * createCircusAction, createCircusProcess and createChannelSet work only on a constructed
	 * FactoryUtil, not statically.
	 */
	Factory f;
	
	public FactoryUtil()
	{
		f = new Factory();
	}
	
	/**
	 * Copies a name list element by element, keeping order. Each element is cast to ZName, so a
	 * list holding any other name type fails with a ClassCastException. An empty list gives an
	 * empty new list.
	 */
	public static ZNameList createZNameList(ZNameList namelist)
	{
		Factory f = new Factory();
		ZNameList newlist = f.createZNameList();
		int size = namelist.size();
		for(int i = 0; i < size ; i++)
		{
			newlist.add(f.createZName((ZName)namelist.get(i)));
		}
		return newlist;
	}
	
	/**
	 * Rebuilds each declaration through createDecl, in the same order. Every element must be a
	 * VarDecl or ConstDecl, or createDecl reports it as unsupported.
	 */
	public static ZDeclList createZDeclList(ZDeclList decllist)
	{
		int size = decllist.size();
		Factory f = new Factory();
		ZDeclList decls = f.createZDeclList();
		for(int i=0; i<size; i++) decls.add(createDecl(decllist.get(i)));
		return decls;
	}
	
	/**
	 * Handles two declaration kinds. A VarDecl gets a copied name list and a rebuilt type
	 * expression. A ConstDecl gets a new name made from the old name's string form, which keeps
	 * only what toString prints, plus a rebuilt expression.
	 */
	public static Decl createDecl(Decl decl)
	{
		Factory f = new Factory();
		if(decl instanceof VarDecl)
		{
			VarDecl vardecl = (VarDecl)decl;
			VarDecl returnvardecl = f.createVarDecl();
			returnvardecl.setNameList(createZNameList(vardecl.getZNameList()));
			returnvardecl.setExpr(createExpr(vardecl.getExpr()));
			return returnvardecl;
		}
		else if(decl instanceof ConstDecl)
		{
			ConstDecl constdecl = (ConstDecl)decl;
			ConstDecl returnconstdecl = f.createConstDecl();
			returnconstdecl.setName(f.createZName(constdecl.getZName().toString()));
			returnconstdecl.setExpr(createExpr(constdecl.getExpr()));
			return returnconstdecl;
		}
		// If the reporting call returns instead of throwing, the caller receives an empty VarDecl
		// with no names or expression.
		ExceptionUtil.throwImplementationException("FactoryUtil.createDecl", decl.getClass());
		return f.createVarDecl();
	}
	
	
	/**
	 * Rebuilds membership, conjunction, disjunction, negation, true and false predicates,
	 * recursing into their sub-predicates and sub-expressions. Any other predicate kind, such as
	 * an equality or quantifier node that is not a MemPred, is reported as unsupported.
	 */
	public static Pred createPred(Pred pred)
	{
		Factory f = new Factory();
		if(pred instanceof MemPred)
		{
			MemPred mempred = (MemPred)pred;
			MemPred predf = f.createMemPred();
			predf.setLeftExpr(createExpr(mempred.getLeftExpr()));
			predf.setRightExpr(createExpr(mempred.getRightExpr()));
			
			// The mixfix flag is copied so the membership keeps the same infix or relation form as
			// the source.
			predf.setMixfix(mempred.getMixfix());
			return predf;
		}
		else if(pred instanceof AndPred)
		{
			AndPred andpred = (AndPred) pred;
			AndPred predf = f.createAndPred();
			predf.setLeftPred(createPred(andpred.getLeftPred()));
			predf.setRightPred(createPred(andpred.getRightPred()));
			return predf;
		}
		else if(pred instanceof OrPred)
		{
			OrPred orpred = (OrPred) pred;
			OrPred predf = f.createOrPred();
			predf.setLeftPred(createPred(orpred.getLeftPred()));
			predf.setRightPred(createPred(orpred.getRightPred()));
			return predf;
		}
		else if(pred instanceof TruePred)
		{
			// True and false carry no children, so a fresh node with nothing copied is enough.
			return f.createTruePred();
		}
		else if(pred instanceof FalsePred)
		{
			return f.createFalsePred();
		}
		else if(pred instanceof NegPred)
		{
			NegPred neg = f.createNegPred();
			neg.setPred( createPred(((NegPred)pred).getPred()) );
			return neg;
		}
		// If reporting returns, the fallback is a true predicate, which places no constraint.
		ExceptionUtil.throwImplementationException("FactoryUtil.createPred", pred.getClass());
		return f.createTruePred();
	}
	
	/**
	 * A schema text with no predicate gets an explicit TruePred, so the copy always has one. For
	 * example, a text declaring only x : N with no constraint comes back as x : N with predicate
	 * true.
	 */
	public static ZSchText createZSchText(ZSchText schtext)
	{
		Factory f = new Factory();
		Pred schpred;
		if( schtext.getPred() == null)
			schpred = f.createTruePred();
		else
			schpred = createPred(schtext.getPred());
		ZSchText textfinal = f.createZSchText(createZDeclList(schtext.getZDeclList()), schpred);
		return textfinal;	
	}
	
	/**
	 * The name list goes through Factory.createZNameList, not the static createZNameList above,
	 * and the box kind is passed through unchanged; only the schema text is rebuilt recursively.
	 */
	public static AxPara createAxPara(AxPara axpara)
	{

		Factory f = new Factory();
		AxPara newaxpara = f.createAxPara(
				f.createZNameList(axpara.getZNameList()), 
				createZSchText(axpara.getZSchText()),
				axpara.getBox()
				);
		return newaxpara;
	}
	
	/**
	 * Rebuilds each expression through createExpr in order; an empty list gives an empty list.
	 */
	public static ZExprList createZExprList(ZExprList exprlist)
	{
		Factory f = new Factory();
		int size = exprlist.size();
		ZExprList newlist = f.createZExprList();
		for(int i=0; i<size; i++) newlist.add(createExpr(exprlist.get(i)));
		return newlist;
	}
	
	/**
	 * Rebuilds each communication through createCommunication, keeping the order of the
	 * channel-set entries.
	 */
	public static CircusCommunicationList createCircusCommunicationList(CircusCommunicationList cl)
	{
		int size = cl.size();
		Factory f = new Factory();
		CircusCommunicationList ccl = f.createCircusCommunicationList();
		for(int i=0; i<size; i++)
		{
			ccl.add( createCommunication( cl.get(i)) );
		}
		return ccl;
	}
	
	/**
	 * Dispatches on seven expression kinds. References, tuples, sets, channel sets and schema
	 * expressions recurse into their parts; numbers are rebuilt from their value. Annotations are
	 * added to the new node from the source's list, so the copy holds the same annotation objects.
	 */
	public static Expr createExpr(Expr expr)
	{
		Factory f = new Factory();
		if(expr instanceof RefExpr)
		{
			RefExpr exprref = (RefExpr)expr;
			RefExpr ref = f.createRefExpr();
			// The explicit flag and mixfix flag are copied so a generic instantiation or operator
			// use is printed and typed as in the source.
			ref.setExplicit(exprref.getExplicit());
			ref.setExprList(createZExprList(exprref.getZExprList()));
			ref.setMixfix(exprref.getMixfix());
			ref.setName(f.createZName(exprref.getZName()));
			ref.getAnns().addAll(exprref.getAnns());
			return ref;
		}
		else if(expr instanceof ApplExpr)
		{
			ApplExpr exprappl = (ApplExpr)expr;
			ApplExpr appl = f.createApplExpr();
			// The left and right operands are set to the source's own expression objects, not
			// rebuilt, so the new application shares its subtrees with the original.
			appl.setLeftExpr(exprappl.getLeftExpr());
			appl.setRightExpr(exprappl.getRightExpr());
			appl.setMixfix(exprappl.getMixfix());
			appl.getAnns().addAll(exprappl.getAnns());
			return appl;
		}
		else if (expr instanceof TupleExpr)
		{
			TupleExpr exprtuple = (TupleExpr)expr;
			TupleExpr tuple = f.createTupleExpr();
			tuple.setExprList(createZExprList(exprtuple.getZExprList()));
			tuple.getAnns().addAll(exprtuple.getAnns());
			return tuple;
		}
		else if (expr instanceof NumExpr)
		{
			return f.createNumExpr(((NumExpr)expr).getValue());
		}
		else if (expr instanceof SetExpr )
		{
			SetExpr setexpr = (SetExpr)expr;
			SetExpr setexprfinal = f.createSetExpr();
			setexprfinal.setExprList(createZExprList(setexpr.getZExprList()));
			return setexprfinal;
		}
		else if (expr instanceof BasicChannelSetExpr)
		{
			BasicChannelSetExpr bcse = f.createBasicChannelSetExpr();
			// A channel set expression is rebuilt by copying every communication it lists.
			bcse.setCommunicationList(createCircusCommunicationList(((BasicChannelSetExpr)expr).getCircusCommunicationList()));
			return bcse;
		}
		else if(expr instanceof SchExpr)
		{
			SchExpr se = f.createSchExpr();
			se.setSchText(createZSchText(((SchExpr)expr).getZSchText()));
			return se;
		}
		// An unhandled expression kind is reported; if that call returns, an empty RefExpr is the
		// fallback.
		ExceptionUtil.throwImplementationException("FactoryUtil.createExpr", expr.getClass());
		return f.createRefExpr();
	}
	
	private static void addAllNew( Term term)
	{
	}
	
	
	/**
	 * An input field gets a new variable name from the old name's string and a rebuilt restriction
	 * predicate; a dot field gets a rebuilt expression. createPred is called on the restriction
	 * directly, so the restriction must be one of the predicate kinds createPred handles.
	 */
	public static Field createField(Field field)
	{
		Factory f = new Factory();
		if(field instanceof InputField)
		{
			InputField nfield = f.createInputField();
			nfield.setVariableName(f.createZName(((InputField)field).getVariableName().toString()));
			nfield.setRestriction(createPred(((InputField)field).getRestriction()));
			nfield.getAnns().addAll(field.getAnns());
			return nfield;
		}
		if(field instanceof DotField)
		{
			DotField nfield = f.createDotField();
			nfield.setExpr(createExpr(((DotField)field).getExpr()));
			nfield.getAnns().addAll(field.getAnns());
			return nfield;
		}
		ExceptionUtil.throwImplementationException("FactoryUtil.createField", field.getClass());
		return f.createDotField();
	}
	
	
	/**
	 * The size is read again on each pass, so the loop follows the list even though only the new
	 * list is changed inside it.
	 */
	public static CircusFieldList createCFL(CircusFieldList cfl)
	{
		Factory f = new Factory();
		CircusFieldList cfl2 = f.createCircusFieldList();
		for(int i=0; i<cfl.size(); i++)
		{
			cfl2.add( createField(cfl.get(i)) );
		}
		cfl2.getAnns().addAll(cfl.getAnns());
		return cfl2;
	}
	
	/**
	 * The channel reference is rebuilt from the channel name's string alone, so any other content
	 * of the channel expression is dropped. The field list is copied, while usage, pattern,
	 * multi-synchronisation and indexing flags are passed through as they are.
	 */
	public static Communication createCommunication(Communication c)
	{
		Factory f = new Factory();
		Communication c2 = f.createCommunication(	f.createRefExpr(f.createZName(c.getChannelExpr().getName().toString())),
													createCFL(c.getCircusFieldList()), 
													c.getCommUsage(),
													c.getCommPattern(),
													c.getMultiSych(),
													c.getIndexed());
		c2.getAnns().addAll(c.getAnns());
		return c2;
	}
	
	/**
	 * Wraps a rebuilt copy of the channel set's expression in a new CircusChannelSet; the
	 * expression must be a kind createExpr supports.
	 */
	public ChannelSet createChannelSet(CircusChannelSet channelSet)
	{
		CircusChannelSet circusChannelSet = f.createCircusChannelSet();
		circusChannelSet.setExpr(createExpr(channelSet.getExpr()));
		return circusChannelSet;
	}
	
	/**
	 * A non-call action is returned as the same object, not a copy. A CallAction is replaced by
	 * the body that CallUtil finds for it in the given process and specification, and that body is
	 * then copied with createCircusAction.
	 */
	public CircusAction createExpandedCircusAction(CircusAction action, CircusProcess process, Spec spec)
	{
		if (!(action instanceof CallAction)) 
			return action;

		CircusAction ca = CallUtil.getContentOfCallAction((CallAction) action, process, spec);
		
		return createCircusAction(ca);
	}
	
	/**
	 * A name set without an expression yields a new name set that also has none, instead of
	 * passing null to createExpr.
	 */
	public CircusNameSet createNameSet(CircusNameSet nameset)
	{
		Factory f = new Factory();
		CircusNameSet newnameset = f.createCircusNameSet();
		Expr expr = nameset.getExpr();
		if(expr != null)
			newnameset.setExpr(createExpr(expr));
		return newnameset;
	}
	
	/**
	 * Rebuilds an action tree by recursing into every sub-action. The branches are tried in this
	 * order, and each one works from the children of the source node. A ParamAction uses a local
	 * Factory while the other branches use the field.
	 */
	public CircusAction createCircusAction(CircusAction action)
	{
		if (action instanceof ParamAction)
		{
			Factory f = new Factory();
			ParamAction param = f.createParamAction();
			// The parameter declarations go through Factory.createZDeclList, not the static
			// createZDeclList in this class.
			param.setDeclList(f.createZDeclList(((ParamAction)action).getZDeclList()));
			param.setCircusAction(createCircusAction(((ParamAction)action).getCircusAction()));
			param.getAnns().addAll(action.getAnns());
			return param;
		}
		else if (action instanceof PrefixingAction)
		{
			PrefixingAction action2 = (PrefixingAction) action;
			PrefixingAction action3 = f.createPrefixingAction();
			action3.setCommunication(createCommunication(action2.getCommunication()));
			action3.setCircusAction(createCircusAction(action2.getCircusAction()));
			action3.getAnns().addAll(action2.getAnns());
			return action3;
		}
		else if(action instanceof ExtChoiceAction)
		{
			ExtChoiceAction action2 = (ExtChoiceAction)action;
			ExtChoiceAction eca = f.createExtChoiceAction();
			eca.setLeftAction(createCircusAction(action2.getLeftAction()));
			eca.setRightAction(createCircusAction(action2.getRightAction()));
			// The choice node takes the annotations of both operands, not those of the source
			// choice node; the other binary actions below do the same.
			eca.getAnns().addAll(action2.getLeftAction().getAnns());
			eca.getAnns().addAll(action2.getRightAction().getAnns());
			return eca;
		}
		else if(action instanceof IntChoiceAction)
		{
			IntChoiceAction action2 = (IntChoiceAction)action;
			IntChoiceAction ica = f.createIntChoiceAction();
			ica.setLeftAction(createCircusAction(action2.getLeftAction()));
			ica.setRightAction(createCircusAction(action2.getRightAction()));
			ica.getAnns().addAll(action2.getLeftAction().getAnns());
			ica.getAnns().addAll(action2.getRightAction().getAnns());
			return ica;
		}
		else if (action instanceof ParallelAction)
		{
			ParallelAction action2 = (ParallelAction)action;
			ParallelAction pa = f.createParallelAction();
			pa.setLeftAction( createCircusAction(action2.getLeftAction()) );
			pa.setRightAction( createCircusAction(action2.getRightAction()) );
			// Both name sets and the channel set are cast to their Circus forms before copying, so
			// other implementations of those types fail with a ClassCastException.
			pa.setLeftNameSet(createNameSet((CircusNameSet)action2.getLeftNameSet()));
			pa.setRightNameSet(createNameSet((CircusNameSet)action2.getRightNameSet()));
			pa.setChannelSet(createChannelSet((CircusChannelSet)action2.getChannelSet()));
			pa.getAnns().addAll(action2.getLeftAction().getAnns());
			pa.getAnns().addAll(action2.getRightAction().getAnns());
			return pa;
		}
		else if (action instanceof InterleaveAction)
		{
			InterleaveAction action2 = (InterleaveAction)action;
			InterleaveAction pa = f.createInterleaveAction();
			pa.setLeftAction(createCircusAction(action2.getLeftAction()));
			pa.setRightAction(createCircusAction(action2.getRightAction()));
			// The name sets are set to the source's own objects, so the interleaving shares them
			// with the original.
			pa.setLeftNameSet(action2.getLeftNameSet());
			pa.setRightNameSet(action2.getRightNameSet());
			pa.getAnns().addAll(action2.getLeftAction().getAnns());
			pa.getAnns().addAll(action2.getRightAction().getAnns());
			return pa;
		}
		
		else if(action instanceof SeqAction)
		{
			SeqAction action2 = (SeqAction)action;
			SeqAction pa = f.createSeqAction();
			pa.setLeftAction( createCircusAction(action2.getLeftAction()) );
			pa.setRightAction( createCircusAction(action2.getRightAction()) );
			pa.getAnns().addAll(action2.getLeftAction().getAnns());
			pa.getAnns().addAll(action2.getRightAction().getAnns());
			return pa;
		}
		else if (action instanceof CallAction)
		{
			CallAction action2 = f.createCallAction();
			// The called name is reused as is, while the argument expressions are rebuilt. The
			// call is kept as a call; createExpandedCircusAction is the path that replaces a call
			// with its body.
			action2.setName(((CallAction)action).getName());
			action2.setExprList(createZExprList(((CallAction)action).getZExprList()));
			action2.getAnns().addAll(action.getAnns());
			return action2;
		}
		else if(action instanceof GuardedAction)
		{
			GuardedAction action2 = (GuardedAction)action;
			GuardedAction action3 = f.createGuardedAction();
			action3.setCircusAction(createCircusAction(action2.getCircusAction()));
			action3.setPred(createPred(action2.getPred()));
			action3.getAnns().addAll(action2.getAnns());
			return action3;
		}
		else if(action instanceof HideAction)
		{
			HideAction action2 = (HideAction)action;
			HideAction action3 = f.createHideAction();
			action3.setCircusAction(createCircusAction(action2.getCircusAction()));
			action3.setChannelSet(createChannelSet((CircusChannelSet)action2.getChannelSet()));
			action3.getAnns().addAll(action2.getAnns());
			return action3;
		}
		else if(action instanceof MuAction)
		{
			MuAction action2 = (MuAction)action;
			MuAction action3 = f.createMuAction();
			action3.setCircusAction(createCircusAction(action2.getCircusAction()));
			// The recursion name is reused as is, so references to it inside the copied body still
			// match the name on the new node.
			action3.setName(action2.getName());
			action3.getAnns().addAll(action2.getAnns());
			return action3;
		}
		else if(action instanceof SkipAction)
		{
			return f.createSkipAction();
		}
		else if (action instanceof StopAction)
		{
			return f.createStopAction();
		}
		else if(action instanceof AssignmentCommand)
		{
			// The left-hand names and right-hand expressions are cast to their Z list forms and
			// copied, keeping positions paired: in x, y := 1, 2 the first name still pairs with 1.
			AssignmentCommand ac = f.createAssignmentCommand();
			AssignmentPairs ap = f.createAssignmentPairs(
					createZNameList((ZNameList)((AssignmentCommand)action).getAssignmentPairs().getLHS()), 
					createZExprList((ZExprList)((AssignmentCommand)action).getAssignmentPairs().getRHS()));
			ac.setAssignmentPairs(ap);
			ac.getAnns().addAll(action.getAnns());
			return ac;
		}
		else if(action instanceof IfGuardedCommand)
		{
			IfGuardedCommand ifgc = f.createIfGuardedCommand();
			CircusActionList cal = ((IfGuardedCommand)action).getGuardedActionList();
			CircusActionList cal2 = f.createCircusActionList();
			int size = cal.size();
			for(int i=0; i<size; i++)
			{
				// Every branch of the guarded if is cast to GuardedAction; any other kind of
				// element causes a ClassCastException here.
				GuardedAction ga = (GuardedAction)cal.get(i);
				cal2.add(createCircusAction(ga));
			}
			ifgc.setActionList(cal2);
			ifgc.getAnns().addAll(action.getAnns());
			return ifgc;
		}
		else if(action instanceof VarDeclCommand)
		{
			VarDeclCommand commandedAction = (VarDeclCommand)action;
			VarDeclCommand vdc = f.createVarDeclCommand();
			vdc.setCircusAction(createCircusAction(commandedAction.getCircusAction()));
			vdc.setDeclList(createZDeclList(commandedAction.getZDeclList()));
			return vdc;
		}
		
		// Unlike the other dispatchers, this reports through throwException with a message that
		// names the source action's class; if that call returns, Stop is the fallback.
		ExceptionUtil.throwException(getClass() + ".createCircusAction :: Not possible to invoke this method for " + action.getClass());
		return f.createStopAction();
	}
	
	/**
	 * Rebuilds a process tree by recursing into sub-processes. The ParamProcess and BasicProcess
	 * branches use a local Factory; the others use the field.
	 */
	public CircusProcess createCircusProcess(CircusProcess process)
	{
		if( process instanceof ParamProcess) 
		{
			Factory f = new Factory();
			ParamProcess param = f.createParamProcess();
			param.setDeclList(((ParamProcess) process).getDeclList());//the decl list is shared, not copied
			// The inner process comes from getCircusBasicProcess, so the body that is copied is
			// whatever that accessor returns for the parameterised process.
			param.setCircusProcess(createCircusProcess(((ParamProcess) process).getCircusBasicProcess()));
			return param;
		}
		else if( process instanceof BasicProcess)
		{
			Factory f = new Factory();
			BasicProcess basic = f.createBasicProcess();
			// The paragraph list is set to the source's own list, so the state and actions of the
			// basic process are shared, not copied.
			basic.setParaList(((BasicProcess)process).getParaList());
			return basic;
		}
		else if (process instanceof ExtChoiceProcess)
		{
			ExtChoiceProcess process2 = (ExtChoiceProcess)process;
			ExtChoiceProcess ecp = f.createExtChoiceProcess();
			ecp.setLeftProcess( createCircusProcess(process2.getLeftProcess()));
			ecp.setRightProcess(createCircusProcess(process2.getRightProcess()));
			// Like the binary actions, the new choice takes the annotations of both operand
			// processes, not those of the source node.
			ecp.getAnns().addAll(process2.getLeftProcess().getAnns());
			ecp.getAnns().addAll(process2.getRightProcess().getAnns());
			return ecp;
		}
		
		else if (process instanceof IntChoiceProcess)
		{
			IntChoiceProcess process2 = (IntChoiceProcess)process;
			IntChoiceProcess ecp = f.createIntChoiceProcess();
			ecp.setLeftProcess( createCircusProcess(process2.getLeftProcess()));
			ecp.setRightProcess(createCircusProcess(process2.getRightProcess()));
			ecp.getAnns().addAll(process2.getLeftProcess().getAnns());
			ecp.getAnns().addAll(process2.getRightProcess().getAnns());
			return ecp;
		}
		else if (process instanceof ParallelProcess)
		{
			ParallelProcess process2 = (ParallelProcess)process;
			ParallelProcess pp = f.createParallelProcess();
			pp.setLeftProcess(createCircusProcess(process2.getLeftProcess()));
			pp.setRightProcess(createCircusProcess(process2.getRightProcess()));
			pp.setChannelSet(createChannelSet((CircusChannelSet)process2.getChannelSet()));
			pp.getAnns().addAll(process2.getLeftProcess().getAnns());
			pp.getAnns().addAll(process2.getRightProcess().getAnns());
			return pp;
		}
		else if(process instanceof AlphabetisedParallelProcess)
		{
			AlphabetisedParallelProcess cp2 = (AlphabetisedParallelProcess)process;
			AlphabetisedParallelProcess parallelProcess = f.createAlphabetisedParallelProcess();
			// Both alphabets are reused as is, and no annotations are carried over in this branch,
			// unlike the other binary processes.
			parallelProcess.setLeftAlpha(cp2.getLeftAlpha());
			parallelProcess.setRightAlpha(cp2.getRightAlpha());
			parallelProcess.setLeftProcess(createCircusProcess(cp2.getLeftProcess()));
			parallelProcess.setRightProcess(createCircusProcess(cp2.getRightProcess()));

			return parallelProcess;
		}
		else if (process instanceof InterleaveProcess)
		{
			InterleaveProcess process2 = (InterleaveProcess)process;
			InterleaveProcess pp = f.createInterleaveProcess();
			pp.setLeftProcess(createCircusProcess(process2.getLeftProcess()));
			pp.setRightProcess(createCircusProcess(process2.getRightProcess()));
			pp.getAnns().addAll(process2.getLeftProcess().getAnns());
			pp.getAnns().addAll(process2.getRightProcess().getAnns());
			return pp;
		}
		else if(process instanceof SeqProcess)
		{
			SeqProcess process2 = (SeqProcess)process;
			SeqProcess pa = f.createSeqProcess();
			pa.setLeftProcess( createCircusProcess(process2.getLeftProcess()) );
			pa.setRightProcess( createCircusProcess(process2.getRightProcess()) );
			pa.getAnns().addAll(process2.getLeftProcess().getAnns());
			pa.getAnns().addAll(process2.getRightProcess().getAnns());
			return pa;
		}
		else if (process instanceof CallProcess)
		{
			CallProcess process2 = f.createCallProcess();
			// The call expression is rebuilt with createExpr and cast back to RefExpr; the actual
			// arguments and the usage flag are reused from the source call.
			process2.setCallExpr((RefExpr)createExpr(((CallProcess)process).getCallExpr()));
			process2.setActuals(((CallProcess)process).getActuals());
			process2.setUsage(((CallProcess)process).getUsage());
			return process2;
		}
		else if(process instanceof HideProcess)
		{
			HideProcess process2 = (HideProcess)process;
			HideProcess process3 = f.createHideProcess();
			process3.setCircusProcess(createCircusProcess(process2.getCircusProcess()));
			process3.setChannelSet(createChannelSet((CircusChannelSet)process2.getChannelSet()));
			return process3;
		}
		
		// This report passes the process itself rather than its class; if it returns, an empty
		// BasicProcess is the fallback.
		ExceptionUtil.throwImplementationException("FactoryUtil.createCircusProcess :: ", process);
		return f.createBasicProcess();
	}
}
