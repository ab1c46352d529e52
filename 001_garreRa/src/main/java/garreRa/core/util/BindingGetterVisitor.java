/*
 * Turns a pattern binding from the zpatt and circuspatt ASTs into a pair of the bound joker's name
 * and the term that joker was matched to. getMap creates a fresh visitor and hands it to
 * Binding.accept, which picks the visit method for the binding's concrete type. Each of the
 * fifteen joker-specific methods reads the joker through its own getter, takes its String name,
 * and pairs it with the term from the matching getter on the same binding. The visitor has no
 * fields, so one instance per call is enough.
 */
package garreRa.core.util;

import garreRa.util.Pair;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.circuspatt.ast.JokerActionBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerChannelSetBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerCommunicationBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerNameSetBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerParaListBinding;
import net.sourceforge.elnolin.circuspatt.ast.JokerProcessBinding;
import net.sourceforge.elnolin.circuspatt.visitor.JokerActionBindingVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerChannelSetBindingVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerCommunicationBindingVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerNameSetBindingVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerParaBindingVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerParaListBindingVisitor;
import net.sourceforge.elnolin.circuspatt.visitor.JokerProcessBindingVisitor;
import net.sourceforge.elnolin.zpatt.ast.Binding;
import net.sourceforge.elnolin.zpatt.ast.JokerDeclListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerExprBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerExprListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerNameBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerNameListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerPredBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerRenameListBinding;
import net.sourceforge.elnolin.zpatt.ast.JokerStrokeBinding;
import net.sourceforge.elnolin.zpatt.visitor.BindingVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerDeclListBindingVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerExprBindingVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerExprListBindingVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameBindingVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerNameListBindingVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerPredBindingVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerRenameListBindingVisitor;
import net.sourceforge.elnolin.zpatt.visitor.JokerStrokeBindingVisitor;

/**
 * Classe para obter o nome do joker de um binding e o termo associado a ele.
 * 
 */
public class BindingGetterVisitor
		implements
			JokerActionBindingVisitor<Pair<String, Term>>,
			JokerChannelSetBindingVisitor<Pair<String, Term>>,
			JokerCommunicationBindingVisitor<Pair<String, Term>>,
			JokerDeclListBindingVisitor<Pair<String, Term>>,
			JokerExprBindingVisitor<Pair<String, Term>>,
			JokerExprListBindingVisitor<Pair<String, Term>>,
			JokerNameBindingVisitor<Pair<String, Term>>,
			JokerNameListBindingVisitor<Pair<String, Term>>,
			JokerNameSetBindingVisitor<Pair<String, Term>>,
			JokerParaBindingVisitor<Pair<String, Term>>,
			JokerParaListBindingVisitor<Pair<String, Term>>,
			JokerPredBindingVisitor<Pair<String, Term>>,
			JokerProcessBindingVisitor<Pair<String, Term>>,
			JokerRenameListBindingVisitor<Pair<String, Term>>,
			JokerStrokeBindingVisitor<Pair<String, Term>>,
			BindingVisitor<Pair<String, Term>> {

	/**
	 * A null bind throws NullPointerException at accept; the pair's second element is the term as
	 * the binding returns it, with no cloning done here.
	 */
	public static Pair<String, Term> getMap(Binding bind) {
		BindingGetterVisitor visitor = new BindingGetterVisitor();
		return bind.accept(visitor);
	}

	@Override
	public Pair<String, Term> visitBinding(Binding binding) {
		// The generic case has no joker to read, so any binding that dispatches here fails with
		// UnsupportedAstClassException instead of yielding a pair.
		throw new UnsupportedAstClassException();
	}

	/**
	 * The bound action comes from getCircusAction rather than a getter named after the joker type,
	 * unlike most cases below.
	 */
	@Override
	public Pair<String, Term> visitJokerActionBinding(
			JokerActionBinding binding) {
		Pair<String, Term> result;

		result = new Pair<String, Term>(binding.getJokerAction().getName(),
				binding.getCircusAction());

		return result;
	}

	/**
	 * A channel-set binding pairs the joker's name with the channel set it matched.
	 */
	@Override
	public Pair<String, Term> visitJokerChannelSetBinding(
			JokerChannelSetBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerChannelSet().getName(), binding.getChannelSet());

		return result;
	}

	/**
	 * A communication binding pairs the joker's name with the matched communication term.
	 */
	@Override
	public Pair<String, Term> visitJokerCommunicationBinding(
			JokerCommunicationBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerCommunication().getName(), binding.getCommunication());

		return result;
	}

	/**
	 * The second element is the whole declaration list the joker matched, not a single
	 * declaration.
	 */
	@Override
	public Pair<String, Term> visitJokerDeclListBinding(
			JokerDeclListBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerDeclList().getName(), binding.getDeclList());

		return result;
	}

	/**
	 * For an expression joker named E bound to x + 1, the result is the pair (E, x + 1).
	 */
	@Override
	public Pair<String, Term> visitJokerExprBinding(JokerExprBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerExpr().getName(), binding.getExpr());

		return result;
	}

	/**
	 * Pairs the name with the matched expression list as one term, not with its separate
	 * expressions.
	 */
	@Override
	public Pair<String, Term> visitJokerExprListBinding(
			JokerExprListBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerExprList().getName(), binding.getExprList());

		return result;
	}

	/**
	 * Two getName calls differ here: getJokerName().getName() gives the joker's String, while
	 * binding.getName() gives the bound Name term.
	 */
	@Override
	public Pair<String, Term> visitJokerNameBinding(JokerNameBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerName().getName(), binding.getName());

		return result;
	}

	/**
	 * A name-list binding pairs the joker's name with the matched name list.
	 */
	@Override
	public Pair<String, Term> visitJokerNameListBinding(
			JokerNameListBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerNameList().getName(), binding.getNameList());

		return result;
	}

	/**
	 * A name-set binding pairs the joker's name with the matched name set.
	 */
	@Override
	public Pair<String, Term> visitJokerNameSetBinding(
			JokerNameSetBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerNameSet().getName(), binding.getNameSet());

		return result;
	}

	/**
	 * A predicate binding pairs the joker's name with the matched predicate.
	 */
	@Override
	public Pair<String, Term> visitJokerPredBinding(JokerPredBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerPred().getName(), binding.getPred());

		return result;
	}

	/**
	 * Like the action case, the bound process is read through getCircusProcess.
	 */
	@Override
	public Pair<String, Term> visitJokerProcessBinding(
			JokerProcessBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerProcess().getName(), binding.getCircusProcess());

		return result;
	}

	/**
	 * Pairs the name with the matched paragraph list as one term.
	 */
	@Override
	public Pair<String, Term> visitJokerParaListBinding(
			JokerParaListBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerParaList().getName(), binding.getParaList());

		return result;
	}

	/**
	 * A paragraph binding pairs the joker's name with the single matched paragraph.
	 */
	@Override
	public Pair<String, Term> visitJokerParaBinding(JokerParaBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerPara().getName(), binding.getPara());

		return result;
	}

	/**
	 * A rename-list binding pairs the joker's name with the matched rename list.
	 */
	@Override
	public Pair<String, Term> visitJokerRenameListBinding(
			JokerRenameListBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerRenameList().getName(), binding.getRenameList());

		return result;
	}

	/**
	 * A stroke binding pairs the joker's name with the matched stroke, so a stroke, like any other
	 * kind, comes back as a Term.
	 */
	@Override
	public Pair<String, Term> visitJokerStrokeBinding(
			JokerStrokeBinding binding) {
		Pair<String, Term> result = new Pair<String, Term>(binding
				.getJokerStroke().getName(), binding.getStroke());

		return result;
	}

}
