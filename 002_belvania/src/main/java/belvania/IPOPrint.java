/*
 * Declares a printing contract for the belvania.bol node classes, with one printFormat overload
 * per class, an entry point taking a whole list, and a getExtension query. Every printing method
 * returns void and gets a StringBuffer plus an indent string, so what a method produces reaches
 * its caller through side effects such as appending to that buffer, not through a return value.
 * Nested nodes can be printed by passing the same buffer on to further printFormat calls. Java
 * chooses among overloads by the static type of the argument at compile time, so a caller must
 * hold each node under its concrete class for the matching method to be chosen.
 */
package belvania;

import java.util.LinkedList;

import belvania.bol.And;
import belvania.bol.Append;
import belvania.bol.ArrayElement;
import belvania.bol.BBoolean;
import belvania.bol.BEnumeratedValue;
import belvania.bol.BIdentifier;
import belvania.bol.BInteger;
import belvania.bol.BPreviousValue;
import belvania.bol.BString;
import belvania.bol.BooleanExpression;
import belvania.bol.BooleanSet;
import belvania.bol.CallFunction;
import belvania.bol.Card;
import belvania.bol.CartesianProduct;
import belvania.bol.Closure;
import belvania.bol.Closure1;
import belvania.bol.Composition;
import belvania.bol.ComprehensionSet;
import belvania.bol.Concatenate;
import belvania.bol.DirectProduct;
import belvania.bol.Division;
import belvania.bol.Domain;
import belvania.bol.DomainRestriction;
import belvania.bol.DomainSubstraction;
import belvania.bol.EmptySequence;
import belvania.bol.EmptySet;
import belvania.bol.EntityInstance;
import belvania.bol.EntityLocalization;
import belvania.bol.EntityName;
import belvania.bol.EntityType;
import belvania.bol.Equal;
import belvania.bol.EqualBoolean;
import belvania.bol.EqualEnumerated;
import belvania.bol.EqualOrderedPair;
import belvania.bol.EqualSequence;
import belvania.bol.EqualSet;
import belvania.bol.Equivalence;
import belvania.bol.Exists;
import belvania.bol.ExtensionSequence;
import belvania.bol.ExtensionSet;
import belvania.bol.FinitePowerSet;
import belvania.bol.First;
import belvania.bol.Fnc;
import belvania.bol.ForAll;
import belvania.bol.Front;
import belvania.bol.GeneralizedConcatenation;
import belvania.bol.GeneralizedIntersection;
import belvania.bol.GeneralizedUnion;
import belvania.bol.GreatherThan;
import belvania.bol.GreatherThanOrEqual;
import belvania.bol.ISeq;
import belvania.bol.ISeq1;
import belvania.bol.Identity;
import belvania.bol.Image;
import belvania.bol.Implication;
import belvania.bol.In;
import belvania.bol.IntegerSet;
import belvania.bol.IntegerValue;
import belvania.bol.Intersection;
import belvania.bol.Interval;
import belvania.bol.Inverse;
import belvania.bol.Iterate;
import belvania.bol.Lambda;
import belvania.bol.Last;
import belvania.bol.LessThan;
import belvania.bol.LessThanOrEqual;
import belvania.bol.Max;
import belvania.bol.Min;
import belvania.bol.Minus;
import belvania.bol.Modulo;
import belvania.bol.NonEmptyFiniteSubsets;
import belvania.bol.NonEmptySubsets;
import belvania.bol.Not;
import belvania.bol.NotEqual;
import belvania.bol.NotEqualBoolean;
import belvania.bol.NotEqualEnumerated;
import belvania.bol.NotEqualOrderedPair;
import belvania.bol.NotEqualSequence;
import belvania.bol.NotEqualSet;
import belvania.bol.NotSetMemberShip;
import belvania.bol.NotStrictSubset;
import belvania.bol.NotSubset;
import belvania.bol.Or;
import belvania.bol.OrderedPair;
import belvania.bol.Overriding;
import belvania.bol.ParallelProduct;
import belvania.bol.PartialBijection;
import belvania.bol.PartialFunction;
import belvania.bol.PartialInjection;
import belvania.bol.PartialSurjection;
import belvania.bol.Permutation;
import belvania.bol.Pi;
import belvania.bol.Plus;
import belvania.bol.Power;
import belvania.bol.PowerSet;
import belvania.bol.Pred;
import belvania.bol.PredicateExpression;
import belvania.bol.Prefix;
import belvania.bol.Prepend;
import belvania.bol.Product;
import belvania.bol.Projection1;
import belvania.bol.Projection2;
import belvania.bol.QuantifiedIntersection;
import belvania.bol.QuantifiedUnion;
import belvania.bol.Range;
import belvania.bol.RangeRestriction;
import belvania.bol.RangeSubstraction;
import belvania.bol.Rel;
import belvania.bol.Relation;
import belvania.bol.Results;
import belvania.bol.Reverse;
import belvania.bol.Seq;
import belvania.bol.Seq1;
import belvania.bol.SetMinus;
import belvania.bol.Sigma;
import belvania.bol.Size;
import belvania.bol.StrictSubset;
import belvania.bol.StringSet;
import belvania.bol.Subset;
import belvania.bol.Succ;
import belvania.bol.Suffix;
import belvania.bol.Tail;
import belvania.bol.TotalBijection;
import belvania.bol.TotalFunction;
import belvania.bol.TotalInjection;
import belvania.bol.TotalSurjection;
import belvania.bol.TypeBool;
import belvania.bol.TypeCartesianProduct;
import belvania.bol.TypeIdentifier;
import belvania.bol.TypeInteger;
import belvania.bol.TypeParameter;
import belvania.bol.TypeParameters;
import belvania.bol.TypePowerSet;
import belvania.bol.TypeReference;
import belvania.bol.TypeResult;
import belvania.bol.TypeResults;
import belvania.bol.TypeString;
import belvania.bol.UnaryMinus;
import belvania.bol.Union;

/**
 * Every concrete implementing class must define all of the methods below, so adding a node class
 * here means adding the matching method to each such implementation, or it stops compiling.
 */
public interface IPOPrint {

	/**
	 * Takes no arguments, so the string it returns can depend only on the implementing object
	 * itself; the interface sets no rule on its form.
	 */
	public String getExtension();
	
	/**
	 * The list parameter is a raw LinkedList, so its elements come back as Object; an
	 * implementation has to test or cast each one to its concrete node class before a typed
	 * printFormat overload can be chosen for it. The spc and nFile strings are passed through with
	 * no rule set here on their content.
	 */
	public void toPOPrintFormat(LinkedList unit,StringBuffer st,
			String indent, String spc, String nFile);
	
	/**
	 * IntegerValue and BInteger each get their own overload, so an implementation can print the
	 * two classes differently.
	 */
	public void printFormat(IntegerValue element, StringBuffer st,
			String indent);

	/**
	 * Modulo, Minus, Division, Product, Plus, UnaryMinus and the other arithmetic node classes
	 * each have a separate method, so the operator is carried by the argument's class rather than
	 * by a parameter.
	 */
	public void printFormat(Modulo element, StringBuffer st, String indent);

	/**
	 * The four ordering comparisons, LessThanOrEqual, LessThan, GreatherThan and
	 * GreatherThanOrEqual, are split the same way, one method per operator class.
	 */
	public void printFormat(LessThanOrEqual element, StringBuffer st,
			String indent);

	public void printFormat(LessThan element, StringBuffer st, String indent);

	/**
	 * Interval sits among the arithmetic and comparison nodes but gets its own method like the
	 * rest; nothing here ties its printing to theirs.
	 */
	public void printFormat(Interval element, StringBuffer st, String indent);
	
	public void printFormat(Minus element, StringBuffer st, String indent);

	/**
	 * ExtensionSet and ExtensionSequence are separate overloads, so a set literal and a sequence
	 * literal can be given different output.
	 */
	public void printFormat(ExtensionSet element, StringBuffer st, String indent);

	public void printFormat(GreatherThan element, StringBuffer st, String indent);

	public void printFormat(GreatherThanOrEqual element, StringBuffer st, String indent);

	/**
	 * BBoolean, BooleanSet and BooleanExpression are three distinct classes with three methods;
	 * passing one where another is declared picks the other method, or fails to compile.
	 */
	public void printFormat(BBoolean element, StringBuffer st, String indent);

	public void printFormat(BooleanSet element, StringBuffer st, String indent);

	public void printFormat(BooleanExpression element, StringBuffer st, String indent);

	public void printFormat(Card element, StringBuffer st, String indent);

	public void printFormat(Division element, StringBuffer st, String indent);

	/**
	 * Equality is spread over several classes, Equal, EqualEnumerated, EqualBoolean, EqualSet,
	 * EqualOrderedPair and EqualSequence, each with a NotEqual counterpart, so the operand kind is
	 * fixed by the node class and an implementation can emit a different form for each kind.
	 */
	public void printFormat(EqualEnumerated element, StringBuffer st, String indent);

	public void printFormat(FinitePowerSet element, StringBuffer st, String indent);

	public void printFormat(EqualBoolean element, StringBuffer st, String indent);

	public void printFormat(NotEqualBoolean element, StringBuffer st, String indent);

	public void printFormat(NotEqualEnumerated element, StringBuffer st, String indent);

	public void printFormat(PowerSet element, StringBuffer st, String indent);

	public void printFormat(Product element, StringBuffer st, String indent);

	public void printFormat(NonEmptySubsets element, StringBuffer st, String indent);

	/**
	 * Results and TypeResults are distinct parameter types, so each has its own printing method.
	 */
	public void printFormat(Results element, StringBuffer st, String indent);

	public void printFormat(StringSet element, StringBuffer st, String indent);

	/**
	 * The connectives Implication, Or, And, Equivalence and Not each have a method of their own,
	 * so any grouping or bracketing of their operands is left to each implementation.
	 */
	public void printFormat(Implication element, StringBuffer st, String indent);

	public void printFormat(Or element, StringBuffer st, String indent);

	public void printFormat(And element, StringBuffer st, String indent);

	public void printFormat(Equivalence element, StringBuffer st, String indent);

	/**
	 * ForAll and Exists take the whole quantified node; how its bound variables and body are read
	 * out is left to the implementation.
	 */
	public void printFormat(ForAll element, StringBuffer st, String indent);

	public void printFormat(Exists element, StringBuffer st, String indent);

	public void printFormat(Not element, StringBuffer st, String indent);

	public void printFormat(NotEqual element, StringBuffer st, String indent);

	public void printFormat(Equal element, StringBuffer st, String indent);

	public void printFormat(NotEqualSet element, StringBuffer st, String indent);

	public void printFormat(EqualSet element, StringBuffer st, String indent);

	/**
	 * Membership and its negation, In and NotSetMemberShip, are two classes and therefore two
	 * methods.
	 */
	public void printFormat(In element, StringBuffer st, String indent);

	public void printFormat(NotSetMemberShip element, StringBuffer st, String indent);

	/**
	 * Subset, StrictSubset, NotSubset and NotStrictSubset cover the strict and non-strict cases
	 * and their negations, one overload per class.
	 */
	public void printFormat(Subset element, StringBuffer st, String indent);

	public void printFormat(StrictSubset element, StringBuffer st, String indent);

	public void printFormat(NotSubset element, StringBuffer st, String indent);

	public void printFormat(NotStrictSubset element, StringBuffer st, String indent);

	public void printFormat(Union element, StringBuffer st, String indent);

	public void printFormat(Intersection element, StringBuffer st, String indent);

	public void printFormat(SetMinus element, StringBuffer st, String indent);

	/**
	 * EmptySet and EmptySequence are separate classes, so they can print differently even though
	 * both stand for an empty collection.
	 */
	public void printFormat(EmptySet element, StringBuffer st, String indent);

	/**
	 * BIdentifier also appears in the lists held by POLabel, so a printer can handle those list
	 * elements through this overload.
	 */
	public void printFormat(BIdentifier element, StringBuffer st, String indent);

	public void printFormat(BInteger element, StringBuffer st, String indent);

	public void printFormat(IntegerSet element, StringBuffer st, String indent);

	public void printFormat(Plus element, StringBuffer st, String indent);

	public void printFormat(UnaryMinus element, StringBuffer st, String indent);

	public void printFormat(BString element, StringBuffer st, String indent);

	public void printFormat(EqualOrderedPair element, StringBuffer st, String indent);

	public void printFormat(EqualSequence element, StringBuffer st, String indent);

	public void printFormat(NotEqualOrderedPair element, StringBuffer st, String indent);

	public void printFormat(NotEqualSequence element, StringBuffer st, String indent);

	public void printFormat(Append element, StringBuffer st, String indent);

	public void printFormat(ArrayElement element, StringBuffer st, String indent);

	public void printFormat(BEnumeratedValue element, StringBuffer st, String indent);

	/**
	 * BPreviousValue has a method apart from BIdentifier; a node of this class is not handled by
	 * the identifier overload unless an implementation delegates to it.
	 */
	public void printFormat(BPreviousValue element, StringBuffer st, String indent);

	public void printFormat(CallFunction element, StringBuffer st,
			String indent);

	/**
	 * CartesianProduct is separate from the TypeCartesianProduct overload among the type nodes, so
	 * expression and type forms of a product can be printed differently.
	 */
	public void printFormat(CartesianProduct element, StringBuffer st, String indent);

	public void printFormat(Closure element, StringBuffer st, String indent);

	public void printFormat(Closure1 element, StringBuffer st, String indent);

	public void printFormat(Composition element, StringBuffer st, String indent);

	public void printFormat(ComprehensionSet element, StringBuffer st, String indent);

	public void printFormat(Concatenate element, StringBuffer st, String indent);

	public void printFormat(DirectProduct element, StringBuffer st, String indent);

	public void printFormat(Domain element, StringBuffer st, String indent);

	public void printFormat(DomainRestriction element, StringBuffer st, String indent);

	public void printFormat(DomainSubstraction element, StringBuffer st, String indent);

	public void printFormat(EmptySequence element, StringBuffer st, String indent);

	public void printFormat(ExtensionSequence element, StringBuffer st, String indent);

	public void printFormat(First element, StringBuffer st, String indent);

	public void printFormat(Fnc element, StringBuffer st, String indent);

	public void printFormat(Front element, StringBuffer st, String indent);

	/**
	 * GeneralizedConcatenation, GeneralizedIntersection and GeneralizedUnion are separate from
	 * Concatenate, Intersection and Union, and from QuantifiedIntersection and QuantifiedUnion, so
	 * each variant of these operators has its own method.
	 */
	public void printFormat(GeneralizedConcatenation element, StringBuffer st, String indent);

	public void printFormat(GeneralizedIntersection element, StringBuffer st, String indent);

	public void printFormat(GeneralizedUnion element, StringBuffer st, String indent);

	public void printFormat(Identity element, StringBuffer st, String indent);

	public void printFormat(Image element, StringBuffer st, String indent);

	public void printFormat(Inverse element, StringBuffer st, String indent);

	public void printFormat(ISeq element, StringBuffer st, String indent);

	public void printFormat(ISeq1 element, StringBuffer st, String indent);

	public void printFormat(Iterate element, StringBuffer st, String indent);

	public void printFormat(Lambda element, StringBuffer st, String indent);

	public void printFormat(Last element, StringBuffer st, String indent);

	public void printFormat(Max element, StringBuffer st, String indent);

	public void printFormat(Min element, StringBuffer st, String indent);

	public void printFormat(NonEmptyFiniteSubsets element, StringBuffer st, String indent);

	public void printFormat(OrderedPair element, StringBuffer st, String indent);

	public void printFormat(Overriding element, StringBuffer st, String indent);

	public void printFormat(ParallelProduct element, StringBuffer st, String indent);

	/**
	 * The relation-constructor classes, from PartialBijection through PartialSurjection and on to
	 * TotalBijection through TotalSurjection, each get a method, keeping the partial and total
	 * kinds and their injective, surjective and bijective variants apart by class.
	 */
	public void printFormat(PartialBijection element, StringBuffer st, String indent);

	public void printFormat(PartialFunction element, StringBuffer st, String indent);

	public void printFormat(PartialInjection element, StringBuffer st, String indent);

	public void printFormat(PartialSurjection element, StringBuffer st, String indent);

	public void printFormat(Permutation element, StringBuffer st, String indent);

	public void printFormat(Pi element, StringBuffer st, String indent);

	public void printFormat(Power element, StringBuffer st, String indent);

	public void printFormat(Pred element, StringBuffer st, String indent);

	public void printFormat(Prefix element, StringBuffer st, String indent);

	public void printFormat(Prepend element, StringBuffer st, String indent);

	public void printFormat(Projection1 element, StringBuffer st, String indent);

	public void printFormat(Projection2 element, StringBuffer st, String indent);

	public void printFormat(QuantifiedIntersection element, StringBuffer st, String indent);

	public void printFormat(QuantifiedUnion element, StringBuffer st, String indent);

	public void printFormat(Range element, StringBuffer st, String indent);

	public void printFormat(RangeRestriction element, StringBuffer st, String indent);

	public void printFormat(RangeSubstraction element, StringBuffer st, String indent);

	/**
	 * Rel and Relation are distinct classes with distinct methods despite their similar names.
	 */
	public void printFormat(Rel element, StringBuffer st, String indent);

	public void printFormat(Relation element, StringBuffer st, String indent);

	public void printFormat(Reverse element, StringBuffer st, String indent);

	public void printFormat(Seq element, StringBuffer st, String indent);

	public void printFormat(Seq1 element, StringBuffer st, String indent);

	public void printFormat(Sigma element, StringBuffer st, String indent);

	public void printFormat(Size element, StringBuffer st, String indent);

	public void printFormat(Succ element, StringBuffer st, String indent);

	public void printFormat(Suffix element, StringBuffer st, String indent);

	public void printFormat(Tail element, StringBuffer st, String indent);

	public void printFormat(TotalBijection element, StringBuffer st, String indent);

	public void printFormat(TotalFunction element, StringBuffer st, String indent);

	public void printFormat(TotalInjection element, StringBuffer st, String indent);

	public void printFormat(TotalSurjection element, StringBuffer st, String indent);

	/**
	 * EntityInstance, EntityLocalization, EntityName and EntityType make up the entity group;
	 * EntityType has its method at the very end of the type nodes.
	 */
	public void printFormat(EntityInstance element, StringBuffer st, String indent);

	public void printFormat(EntityLocalization element, StringBuffer st,
							String indent);

	public void printFormat(EntityName element, StringBuffer st, String indent);

	/**
	 * The type-node classes, TypeBool, TypeIdentifier, TypeParameter, TypeResult,
	 * TypeCartesianProduct, TypeReference, TypePowerSet, TypeParameters, TypeResults, TypeString
	 * and TypeInteger, each have their own method apart from the expression-level classes of
	 * similar names.
	 */
	public void printFormat(TypeBool element, StringBuffer st, String indent);

	public void printFormat(TypeIdentifier element, StringBuffer st, String indent);

	public void printFormat(TypeParameter element, StringBuffer st, String indent);

	public void printFormat(TypeResult element, StringBuffer st, String indent);

	public void printFormat(TypeCartesianProduct element, StringBuffer st, String indent);

	public void printFormat(TypeReference element, StringBuffer st, String indent);

	public void printFormat(TypePowerSet element, StringBuffer st, String indent);

	public void printFormat(TypeParameters element, StringBuffer st, String indent);

	public void printFormat(TypeResults element, StringBuffer st, String indent);

	public void printFormat(TypeString element, StringBuffer st, String indent);

	public void printFormat(TypeInteger element, StringBuffer st, String indent);

	public void printFormat(EntityType element, StringBuffer st, String indent);
	
	/**
	 * PredicateExpression is the final overload; it follows the same buffer-and-indent contract as
	 * the rest, with only its parameter named differently.
	 */
	public void printFormat(PredicateExpression predicate_expression,
			 				StringBuffer st, String indent);

}
