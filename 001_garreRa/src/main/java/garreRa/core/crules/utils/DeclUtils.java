/*
 * Collects the names declared by the variable declarations of a list, in list order, into a new
 * name list. Other declaration kinds add nothing, and an empty list gives an empty result.
 */
package garreRa.core.crules.utils;

import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZNameList;

/**
 * Essa classe contém métodos para operar diretamente com declarações.
 *
 */
public class DeclUtils {

	public static ZNameList getVarNames(ZDeclList lista){
		ZNameList result = new CircusPatternFactoryImpl().createZNameList();
		for(Decl decl : lista){
			if(decl instanceof VarDecl){
				VarDecl varDecl = (VarDecl) decl;
				result.addAll(varDecl.getZNameList());
			}
		}
		return result;
	}
}
