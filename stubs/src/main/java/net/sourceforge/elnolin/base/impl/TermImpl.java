/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.util.UnsupportedAstClassException;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.util.Visitor;

/**
 * Base of every node: keeps the children, in the order that create takes them, and the
 * annotations; equality is structural (same class, equal children; annotations ignored).
 * accept calls the visit method of the most specific of the node's types whose visitor the
 * visitor implements, going up the type's supertypes, then TermVisitor, else returns null.
 */
public abstract class TermImpl implements Term {

	/** For each node class, the visit methods to try, most specific type first. */
	private static final Map<Class<?>, List<Method>> VISITS = new ConcurrentHashMap<>();

	private Object[] children;
	private final List<Object> anns = new ArrayList<>();

	protected TermImpl(int arity) {
		children = new Object[arity];
	}

	public Object[] getChildren() {
		return children.clone();
	}

	protected void setChildren(Object[] args) {
		if (args.length != children.length)
			throw new IllegalArgumentException(getClass().getSimpleName() + " takes "
					+ children.length + " children, not " + args.length);
		children = args.clone();
	}

	public Term create(Object[] args) {
		try {
			TermImpl term = getClass().getDeclaredConstructor().newInstance();
			term.setChildren(args);
			return term;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	@SuppressWarnings("unchecked")
	protected <T> T child(int i) {
		return (T) children[i];
	}

	protected void setChild(int i, Object child) {
		children[i] = child;
	}

	/** The child as its Z kind, for the getZ... getters. */
	protected static <T> T z(Object child, Class<T> kind) {
		if (kind.isInstance(child))
			return kind.cast(child);
		throw new UnsupportedAstClassException();
	}

	public List<Object> getAnns() {
		return anns;
	}

	public <T> T getAnn(Class<T> aClass) {
		for (Object ann : anns)
			if (aClass.isInstance(ann))
				return aClass.cast(ann);
		return null;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass()
				&& Arrays.deepEquals(getChildren(), ((Term) other).getChildren());
	}

	/**
	 * Structural, and the same in every run: enum children hash by name (an enum's own hashCode
	 * changes between runs, which would reorder hashed sets of names with a NumStroke, say).
	 */
	@Override
	public int hashCode() {
		int hash = getClass().getName().hashCode();
		for (Object child : getChildren())
			hash = hash * 31 + (child instanceof Enum ? ((Enum<?>) child).name().hashCode()
					: Objects.hashCode(child));
		return hash;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + Arrays.toString(getChildren());
	}

	@SuppressWarnings("unchecked")
	public <R> R accept(Visitor<R> visitor) {
		for (Method visit : visits(getClass())) {
			if (visit.getDeclaringClass().isInstance(visitor)) {
				try {
					return (R) visit.invoke(visitor, this);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException)
						throw (RuntimeException) e.getCause();
					if (e.getCause() instanceof Error)
						throw (Error) e.getCause();
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		if (visitor instanceof TermVisitor)
			return ((TermVisitor<R>) visitor).visitTerm(this);
		return null;
	}

	private static List<Method> visits(Class<?> nodeClass) {
		return VISITS.computeIfAbsent(nodeClass, c -> {
			List<Method> visits = new ArrayList<>();
			Set<Class<?>> seen = new HashSet<>();
			for (Class<?> s = c; s != null; s = s.getSuperclass()) {
				Deque<Class<?>> types = new ArrayDeque<>(Arrays.asList(s.getInterfaces()));
				while (!types.isEmpty()) {
					Class<?> type = types.poll();
					if (!seen.add(type))
						continue;
					types.addAll(Arrays.asList(type.getInterfaces()));
					Method visit = visitMethod(type);
					if (visit != null)
						visits.add(visit);
				}
			}
			return visits;
		});
	}

	/** visitXxx of the XxxVisitor that sits in the visitor package beside Xxx's package. */
	private static Method visitMethod(Class<?> type) {
		String name = type.getName();
		int ast = name.lastIndexOf(".ast.");
		if (ast < 0 || type == Term.class)
			return null;
		try {
			Class<?> visitor = Class.forName(name.substring(0, ast) + ".visitor."
					+ type.getSimpleName() + "Visitor");
			return visitor.getMethod("visit" + type.getSimpleName(), type);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
