/*
 * Declares the visitor contract that node classes call back into by double dispatch. One family
 * takes a predicate and a substitution node and returns a Predicate; node classes reach it from
 * acceptPOGSubstitution, as If does with visitNode(inv, this). The other family takes a node plus
 * dest and src arrays and returns a BObject; node classes reach it from acceptPOG, passing this,
 * dest and src through unchanged. Java picks an overload from the argument's compile-time type, so
 * each node class makes the call itself, where this has its own concrete type.
 */
package belvania.bol;

/**
 * Every implementer must supply every overload below, so adding a node type means adding an
 * overload here and in each implementing class; the abstract modifiers on the interface and its
 * methods are implicit in Java and change nothing.
 */
public abstract interface IBVisitorNodes {
	/**
	 * Substitution family: inv is the predicate passed to acceptPOGSubstitution, and the result is
	 * whatever Predicate the implementer builds for this substitution; the predicate comes first
	 * here, unlike the node family.
	 */
	public abstract Predicate visitNode(Predicate inv, SetIn substitution);

	public abstract Predicate visitNode(Predicate inv, Let substitution);

	public abstract Predicate visitNode(Predicate inv, Any substitution);

	public abstract Predicate visitNode(Predicate inv, Select substitution);

	/**
	 * If is in both families: If.acceptPOGSubstitution lands here, while If.acceptPOG lands on the
	 * three-argument If overload, so the caller chooses the family by the accept method it calls.
	 */
	public abstract Predicate visitNode(Predicate inv, If substitution);

	public abstract Predicate visitNode(Predicate inv, Choice substitution);

	public abstract Predicate visitNode(Predicate inv, BecomeEqual substitution);

	/**
	 * Every substitution overload returns a Predicate, even Skip; what that predicate is for a
	 * given node is left to the implementer.
	 */
	public abstract Predicate visitNode(Predicate inv, Skip substitution);

	public abstract Predicate visitNode(Predicate inv, Begin substitution);

	public abstract Predicate visitNode(Predicate inv, Precondition substitution);

	public abstract Predicate visitNode(Predicate inv, Sequencing substitution);

	public abstract Predicate visitNode(Predicate inv, Parallel substitution);

	public abstract Predicate visitNode(Predicate inv, BecomeEqualFunction substitution);

	/**
	 * CallOperation, like If, also has a three-argument overload; the two differ in arity, so no
	 * call between them is ambiguous.
	 */
	public abstract Predicate visitNode(Predicate inv, CallOperation substitution);

	/**
	 * Assert and While have overloads only in this family, so a visitor cannot be handed either
	 * through the three-argument form.
	 */
	public abstract Predicate visitNode(Predicate inv, Assert substitution);

	public abstract Predicate visitNode(Predicate inv, While substitution);

	/**
	 * Node family: the node classes shown call pOG.visitNode(this, dest, src) from acceptPOG,
	 * forwarding both arrays untouched; for example ISeq.acceptPOG binds to the ISeq overload
	 * because this is typed ISeq there.
	 */
	public abstract BObject visitNode(SetIn node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Let node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Any node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Select node, BObject[] dest, Expression[] src);

	/**
	 * Three-argument entry for If; its else-if branches are ElseIf nodes, which have their own
	 * overload just below.
	 */
	public abstract BObject visitNode(If node, BObject[] dest, Expression[] src);

	/**
	 * ElseIf has no predicate-family overload, so it can be reached only through this
	 * three-argument form.
	 */
	public abstract BObject visitNode(ElseIf node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Choice node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(BecomeEqual node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Skip node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Begin node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Precondition node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Sequencing node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Parallel node, BObject[] dest, Expression[] src);

	/**
	 * After BecomeEqualFunction the node-family copies of the substitution types stop, but
	 * CallOperation has one further down, so every substitution type except Assert and While has
	 * an overload in both families.
	 */
	public abstract BObject visitNode(BecomeEqualFunction node, BObject[] dest, Expression[] src);

	/**
	 * All node overloads share the BObject return type, so a caller that needs a Predicate or
	 * Expression back must cast the result and gets ClassCastException if the implementer returned
	 * another kind.
	 */
	public abstract BObject visitNode(And node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(BBoolean node, BObject[] dest, Expression[] src);

	/**
	 * Leaf nodes such as BIdentifier and BInteger have overloads too, so an implementer is called
	 * for them as well and decides what they contribute to the BObject result.
	 */
	public abstract BObject visitNode(BIdentifier node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(BInteger node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(BooleanExpression node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(BooleanSet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Card node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Division node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(EmptySet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Equal node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(EqualBoolean node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(EqualEnumerated node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(EqualSet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Equivalence node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(FinitePowerSet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(ForAll node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(GreatherThan node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(GreatherThanOrEqual node, BObject[] dest, Expression[] src);

	/**
	 * Implication.acceptPOG binds here because Implication overrides acceptPOG itself; no overload
	 * takes a parent type such as BinaryPredicate, so each node class shown declares its own
	 * acceptPOG to reach the overload for its exact type.
	 */
	public abstract BObject visitNode(Implication node, BObject[] dest, Expression[] src);

	/**
	 * In has its own acceptPOG and lands here, since nothing in this interface is keyed to
	 * SetPredicate.
	 */
	public abstract BObject visitNode(In node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(IntegerSet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Intersection node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Interval node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(LessThan node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(LessThanOrEqual node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Minus node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Modulo node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Not node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotEqual node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotEqualBoolean node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotEqualEnumerated node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotEqualSet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotSetMemberShip node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotStrictSubset node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotSubset node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Or node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Plus node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(PowerSet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Product node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NonEmptySubsets node, BObject[] dest, Expression[] src);

	/**
	 * Results is the type HeaderOperation stores for its optional results; a three-argument visit
	 * of such a value binds here.
	 */
	public abstract BObject visitNode(Results node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(StrictSubset node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(StringSet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Subset node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(UnaryMinus node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Union node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(EqualOrderedPair node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(EqualSequence node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Exists node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotEqualOrderedPair node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NotEqualSequence node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(ExtensionSet node, BObject[] dest, Expression[] src);

	/**
	 * The signature wraps onto a second line but keeps the same contract as the one-line node
	 * overloads.
	 */
	public abstract BObject visitNode(CompareArithmeticExpression node, BObject[] dest,
			Expression[] src);

	public abstract BObject visitNode(CompareBooleanExpression node, BObject[] dest,
			Expression[] src);

	public abstract BObject visitNode(ArithmeticFunction node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(OrderedPair node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Append node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(ArrayElement node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(BEnumeratedValue node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(BPreviousValue node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(BString node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(CallFunction node, BObject[] dest, Expression[] src);

	/**
	 * Counterpart of the predicate-family CallOperation overload; an implementer handles the same
	 * node class in both places and may treat it differently in each.
	 */
	public abstract BObject visitNode(CallOperation node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Closure node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Closure1 node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(ComprehensionSet node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Concatenate node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Domain node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(DomainSubstraction node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(EmptySequence node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(ExtensionSequence node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(First node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Fnc node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Front node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(GeneralizedConcatenation node, BObject[] dest,
			Expression[] src);

	public abstract BObject visitNode(GeneralizedIntersection node, BObject[] dest,
			Expression[] src);

	public abstract BObject visitNode(GeneralizedUnion node, BObject[] dest, Expression[] src);

	/**
	 * Identity, ISeq and ISeq1 each wrap one child expression, which an implementer can read
	 * through getSet or getExpression on the node passed here.
	 */
	public abstract BObject visitNode(Identity node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(IntegerValue node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Inverse node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(ISeq node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(ISeq1 node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Iterate node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Lambda node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Last node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Max node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Min node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(NonEmptyFiniteSubsets node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Permutation node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Pi node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Prefix node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Prepend node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Projection1 node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Projection2 node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(QuantifiedIntersection node, BObject[] dest,
			Expression[] src);

	public abstract BObject visitNode(QuantifiedUnion node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Range node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Rel node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Reverse node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Seq node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Seq1 node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Sigma node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Size node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Suffix node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Tail node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(DirectProduct node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(CartesianProduct node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(DomainRestriction node, BObject[] dest, Expression[] src);

	/**
	 * Image inherits its operands from BinarySetExpression but declares acceptPOG itself, so it
	 * arrives here; the interface has no BinarySetExpression entry.
	 */
	public abstract BObject visitNode(Image node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Composition node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Overriding node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(ParallelProduct node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(PartialBijection node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(PartialFunction node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(PartialInjection node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(PartialSurjection node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Power node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(RangeRestriction node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(RangeSubstraction node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(Relation node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(SetMinus node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(TotalBijection node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(TotalFunction node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(TotalInjection node, BObject[] dest, Expression[] src);

	public abstract BObject visitNode(TotalSurjection node, BObject[] dest, Expression[] src);

	/**
	 * LetDefinition has a node overload only, while Let has one in each family.
	 */
	public abstract BObject visitNode(LetDefinition node, BObject[] dest, Expression[] src);

	/**
	 * Last overload; a new node class needs its own entry here for its acceptPOG to bind to its
	 * exact type.
	 */
	public abstract BObject visitNode(PredicateExpression node, BObject[] dest, Expression[] src);
}
