package garreRa.core.opsdischarge;

import java.util.HashSet;

import net.sourceforge.elnolin.circus.ast.Communication;
import net.sourceforge.elnolin.circus.ast.DotField;
import net.sourceforge.elnolin.circus.ast.Field;
import net.sourceforge.elnolin.z.ast.ConstDecl;
import net.sourceforge.elnolin.z.ast.Decl;
import net.sourceforge.elnolin.z.ast.Expr;
import net.sourceforge.elnolin.z.ast.Name;
import net.sourceforge.elnolin.z.ast.VarDecl;
import net.sourceforge.elnolin.z.ast.ZDeclList;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.ast.ZSchText;

/**
 * Partes de termos que as funcoes sintaticas usam.
 */
public class SyntacticFunctionsUtils {

	/**
	 * Os nomes que as declaracoes introduzem (de variaveis e de definicoes); as inclusoes de
	 * esquema nao entram.
	 * 
	 * @throws net.sourceforge.elnolin.base.util.UnsupportedAstClassException
	 *             se ha um nome que nao e um ZName
	 */
	public static HashSet<ZName> variaveisDeclaradas(ZDeclList declaracoes) {
		// A set, so a name declared twice counts once.
		HashSet<ZName> result = new HashSet<ZName>();
		// Inclusions and any other kind of declaration add nothing.
		for (Decl declaracao : declaracoes)
			if (declaracao instanceof VarDecl)
				for (Name nome : ((VarDecl) declaracao).getZNameList())
					result.add((ZName) nome);
			else if (declaracao instanceof ConstDecl)
				result.add(((ConstDecl) declaracao).getZName());
		return result;
	}

	/** Os nomes que as declaracoes do texto de esquema introduzem. */
	public static HashSet<ZName> variaveisDeclaradas(ZSchText texto) {
		return variaveisDeclaradas(texto.getZDeclList());
	}

	/** As expressoes que a comunicacao envia: as dos seus campos de saida (c!e) e de ponto (c.e). */
	public static HashSet<Expr> expressoesSaidasCanal(Communication comunicacao) {
		HashSet<Expr> result = new HashSet<Expr>();
		// Only DotField fields add an expression; equal expressions count once.
		for (Field campo : comunicacao.getCircusFieldList())
			if (campo instanceof DotField)
				result.add(((DotField) campo).getExpr());
		return result;
	}
}
