package garreRa.core.util;

/**
 * O registro do que foi feito para descarregar uma obrigacao de prova. Ainda nao guarda nada,
 * entao dois registros sao sempre iguais: listas de obrigacoes sem repeticao dependem disso.
 */
public class POLog {

	@Override
	public boolean equals(Object obj) {
		return obj instanceof POLog;
	}

	@Override
	public int hashCode() {
		// Every instance has the same hash, matching equals, which holds for any two POLogs.
		return POLog.class.hashCode();
	}
}
