package garreRa.Tactic.Util;

import java.util.Vector;

/**
 * Classe responsavel por manipular funcionalidades relativas a uma Lista
 */
public class ListaUtil {

	/**
	 * Retorna resultado da concatenacao distribuida (RCells) de uma Lista
	 */
	static public Vector distributedConcatenation(Vector lista) {
		Vector retorno = new Vector();
		if (lista != null) {
			Vector msgs = (Vector) lista.clone();
			for (int i = 0; i < msgs.size(); i++) {
				if (!(msgs.get(i) instanceof Vector)) {
				}
			}
			// With zero elements the empty clone is returned; with one, a copy of its inner list.
			if (lista.size() == 0)
				retorno = msgs;
			else if (lista.size() == 1)
				retorno = (Vector) ((Vector) msgs.get(0)).clone();
			else {
				Vector listaA = (Vector) msgs.get(0);
				// The result is the first inner list followed by the concatenation of the rest,
				// e.g. [[a],[b,c]] gives [a,b,c].
				Vector listaB = distributedConcatenation(tail(msgs)); // recursao com
																// a lista sem
																// o primeiro
																// elemento
				retorno = concatenation(listaA, listaB);
			}

		}
		return retorno;
	}

	/**
	 * Retorna uma Lista contendo somente o elemento na POSICAO 0 da Lista
	 * Recebida
	 */
	static public Vector headLine(Vector lista) {
		Vector retorno = new Vector();
		if (lista != null && lista.size() > 0) {
			Vector clone = (Vector) lista.clone();
			retorno.add(clone.elementAt(0));
		}
		return retorno;
	}

	/**
	 * Retorna uma lista com todos os elementos da Lista Recebida, exceto o
	 * elemento na POSICAO 0
	 */
	static public Vector tail(Vector lista) {
		Vector retorno = new Vector();
		if (lista != null && lista.size() > 0) {
			Vector clone = (Vector) lista.clone();
			for (int i = 1; i < clone.size(); i++) {
				retorno.addElement(clone.elementAt(i));
			}
		}
		return retorno;
	}

	/**
	 * Retorna uma concatenacao de duas listas
	 */
	static public Vector concatenation(Vector listaA, Vector listaB) {
		Vector retorno = new Vector();
		if (listaA != null && listaB != null) {
			Vector copyA = (Vector) listaA.clone();
			Vector copyB = (Vector) listaB.clone();
			retorno = copyA;
			for (int i = 0; i < copyB.size(); i++) {
				retorno.add(copyB.elementAt(i));
			}
		}
		return retorno;
	}

	/**
	 * Retorna o Produto Cartesiano Distribuido de uma lista
	 * 
	 * Produto Cartesiano da Lista {{3,9},{-2,3,4},{0}} :
	 * 
	 * {9,3,0} {9,-2,0} {9,4,0} {3,3,0} {3,-2,0} {3,4,0}
	 */
	static public Vector distributedCartesianProduct(Vector lista) {
		Vector retorno = new Vector();
		if (lista != null) {

			// o casting fora testado aqui ...
			for (int i = 0; i < lista.size(); i++) {
				if (!(lista.elementAt(i) instanceof Vector)) {
					Object o = lista.elementAt(i);

				}
			}
			Vector listaDeListas = (Vector) lista.clone();

			// A single list ends the recursion: each of its elements becomes a one-element tuple.
			if (listaDeListas.size() > 0 && listaDeListas.size() == 1) {
				Vector primeiroElemento = (Vector) listaDeListas
						.elementAt(0);
				for (int i = 0; i < primeiroElemento.size(); i++) {
					retorno.addElement(element2List(primeiroElemento
							.elementAt(i)));
				}

			} else if (listaDeListas.size() > 1) {
				Vector primeiroElemento = (Vector) listaDeListas.get(0);
				Vector restoDaLista = new Vector();
				for (int i = 1; i < listaDeListas.size(); i++) {
					restoDaLista.addElement(listaDeListas.get(i));
				}
				Vector dcpDoResto = distributedCartesianProduct(restoDaLista); // recursao
																				// com
																				// a
																				// lista
																				// sem
																				// o
																				// primeiro
																				// elemento

				for (int i = 0; i < primeiroElemento.size(); i++) {
					Object objeto = primeiroElemento.get(i);
					for (int j = 0; j < dcpDoResto.size(); j++) {
						// The tuples of the rest are reused once per element of the first list, so
						// each is cloned before the prepend; adding in place would grow the shared
						// tuple.
						Vector elementoDoResto = (Vector) ((Vector) dcpDoResto
								.get(j)).clone();
						elementoDoResto.add(0, objeto);
						retorno.add(elementoDoResto);
					}
				}

			}
		}
		return retorno;
	}

	/**
	 * Retorna uma lista contendo o elemento
	 */
	static public Vector element2List(Object obj) {
		Vector retorno = new Vector();
		retorno.addElement(obj);
		return retorno;
	}

}
