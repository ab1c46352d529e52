package garreRa.util;

import java.io.Serializable;
import java.util.Objects;

/**
 * Um par de valores que pode ser alterado; dois pares sao iguais quando seus elementos o sao.
 */
public class Pair<A, B> implements Serializable {

	private static final long serialVersionUID = 2637517329104862254L;

	private A first;
	private B second;

	/**
	 * Both elements start as null, which equals and hashCode accept through Objects.
	 */
	public Pair() {
	}

	public Pair(A first, B second) {
		this.first = first;
		this.second = second;
	}

	public A getFirst() {
		return first;
	}

	public void setFirst(A first) {
		this.first = first;
	}

	public B getSecond() {
		return second;
	}

	public void setSecond(B second) {
		this.second = second;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Pair && Objects.equals(first, ((Pair<?, ?>) obj).first)
				&& Objects.equals(second, ((Pair<?, ?>) obj).second);
	}

	@Override
	public int hashCode() {
		// This matches equals. Because the pair is mutable, changing an element while it is a key
		// in a hash map or set makes it unreachable there.
		return Objects.hash(first, second);
	}
}
