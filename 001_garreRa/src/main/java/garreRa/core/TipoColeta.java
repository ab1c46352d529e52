/*
 * Enumerates three kinds of collected item; the constructor does nothing.
 */
package garreRa.core;

public enum TipoColeta {
	ACAO,
	PROCESSO,
	TERMO_INICIAL;
	
	private TipoColeta(){
		
	}
	
	
}
