/*
 * Finds the channel set bound to a name by a channel-set paragraph. Other paragraphs stop at
 * visitPara without being descended, and when several paragraphs match, the last one visited
 * supplies the definition.
 */
package garreRa.core.crules.utils;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.circus.ast.ChannelSetPara;
import net.sourceforge.elnolin.circus.visitor.ChannelSetParaVisitor;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.visitor.ParaVisitor;

/**
 * Esta classe localiza o corpo de um channelset com o nome passado como parâmetro.
 */

public class ChannelSetFromATermGetter extends DefinitionFromATermGetter implements ParaVisitor<Void>, ChannelSetParaVisitor<Void>{

	
	
	public ChannelSetFromATermGetter(ZName nome, Term tipoNome) {
		super(nome ,tipoNome);
	}

	@Override
	public Void visitPara(Para paragrafo) {
		return null;
	}

	@Override
	public Void visitChannelSetPara(ChannelSetPara paragrafo) {
		if(paragrafo.getName().equals(this.getNomeAPesquisar())){
			this.setDefinition(paragrafo.getChannelSet());
		}
		return null;
	}

}
