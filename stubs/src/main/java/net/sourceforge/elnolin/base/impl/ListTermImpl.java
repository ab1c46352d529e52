/* Stand-in for the absent AST library net.sourceforge.elnolin, written from its callers. */
package net.sourceforge.elnolin.base.impl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import net.sourceforge.elnolin.base.ast.ListTerm;

/** A term whose children are the elements of the list it is. */
public class ListTermImpl<E> extends TermImpl implements ListTerm<E> {

	private final List<E> list = new ArrayList<>();

	public ListTermImpl() {
		super(0);
	}

	@Override
	public Object[] getChildren() {
		return list.toArray();
	}

	@Override
	@SuppressWarnings("unchecked")
	protected void setChildren(Object[] args) {
		list.clear();
		for (Object arg : args)
			list.add((E) arg);
	}

	public int size() { return list.size(); }
	public boolean isEmpty() { return list.isEmpty(); }
	public boolean contains(Object o) { return list.contains(o); }
	public Iterator<E> iterator() { return list.iterator(); }
	public Object[] toArray() { return list.toArray(); }
	public <T> T[] toArray(T[] a) { return list.toArray(a); }
	public boolean add(E e) { return list.add(e); }
	public boolean remove(Object o) { return list.remove(o); }
	public boolean containsAll(Collection<?> c) { return list.containsAll(c); }
	public boolean addAll(Collection<? extends E> c) { return list.addAll(c); }
	public boolean addAll(int index, Collection<? extends E> c) { return list.addAll(index, c); }
	public boolean removeAll(Collection<?> c) { return list.removeAll(c); }
	public boolean retainAll(Collection<?> c) { return list.retainAll(c); }
	public void clear() { list.clear(); }
	public E get(int index) { return list.get(index); }
	public E set(int index, E element) { return list.set(index, element); }
	public void add(int index, E element) { list.add(index, element); }
	public E remove(int index) { return list.remove(index); }
	public int indexOf(Object o) { return list.indexOf(o); }
	public int lastIndexOf(Object o) { return list.lastIndexOf(o); }
	public ListIterator<E> listIterator() { return list.listIterator(); }
	public ListIterator<E> listIterator(int index) { return list.listIterator(index); }
	public List<E> subList(int from, int to) { return list.subList(from, to); }
}
