/*
 * Decorates with a prime every name in a copy of a term, except names printed as predefined
 * symbols or operator templates. The static entry clones the input, runs visitTerm over the copy
 * and returns the stored result. The default traversal reaches each ZName, and visitZName swaps a
 * primed name into the stored term through UpdateVisitor.
 */
package garreRa.core.crules.utils;

import garreRa.core.crules.UpdateVisitor;
import garreRa.core.print.Printer;
import garreRa.core.util.ClonerVisitor;

import net.sourceforge.elnolin.base.ast.Term;
import net.sourceforge.elnolin.base.visitor.TermVisitor;
import net.sourceforge.elnolin.base.visitor.VisitorUtils;
import net.sourceforge.elnolin.circus.util.CircusString;
import net.sourceforge.elnolin.circuspatt.impl.CircusPatternFactoryImpl;
import net.sourceforge.elnolin.z.ast.NextStroke;
import net.sourceforge.elnolin.z.ast.Stroke;
import net.sourceforge.elnolin.z.ast.ZName;
import net.sourceforge.elnolin.z.util.ZString;
import net.sourceforge.elnolin.z.visitor.ZNameVisitor;

/**
 * Esta classe adiciona um prime (NextStroke) aos nomes de uma cópia do termo
 * que ainda não o possuem, exceto aos nomes predefinidos.
 *
 */
public class DashedTerm implements TermVisitor<Term>, ZNameVisitor<Term>{

 
	/**
	 * The term being primed; each renamed name replaces it with the term UpdateVisitor returns, so
	 * it must be read back after the traversal.
	 */
	private Term dashedTerm;
  
    public Term getDTerm() {
        return dashedTerm;
    }
    
    public DashedTerm(Term termo) {
       dashedTerm = ClonerVisitor.cloneTerm(termo);
    }
    
    public static Term getDashedTerm(Term termo) {
        DashedTerm visitor =  new DashedTerm(termo);
        visitor.visitTerm(visitor.getDTerm());
        // Read back through getDTerm because visitZName answers null and each update may replace
        // the stored term.
        return visitor.getDTerm();
    }  
    
    @Override
    public Term visitTerm(Term termo)
    {
        VisitorUtils.visitTerm(this, termo);
        return dashedTerm;
    }
    
     @Override
    public Term visitZName(ZName term)
    { 
        
        // Names are matched by their LaTeX print. Exact matches against the listed ZString and
        // CircusString templates are skipped, and so is any print starting with ZString.XI or
        // ZString.DELTA.
        String str = Printer.printLATTEX(term);
        
        //Verifica se o nome é de uma função por padrão, nesse caso não faz nada 
        if(!str.equals(ZString.ARITHMOS) &&
           !str.equals(ZString.NAT) &&
           !str.startsWith(ZString.XI) &&
           !str.equals(ZString.EMPTYSET) &&
           !str.equals(CircusString.BOOLEAN) &&
           !str.equals(ZString.NAT + ZString.ARG_TOK + 1) &&
           !str.equals(ZString.NUM) &&
           !str.equals("#" + ZString.ARG_TOK) &&
           !str.equals(ZString.FINSET + ZString.ARG_TOK) &&
           !str.equals(ZString.MINUS + ZString.ARG_TOK) &&
           !str.equals("min" + ZString.ARG_TOK) &&
           !str.equals("seq" + ZString.ARG_TOK) &&
           !str.startsWith(ZString.DELTA)&&
           !str.equals("iseq" + ZString.ARG_TOK) &&
           !str.equals("succ" + ZString.ARG_TOK) &&
           !str.equals("\\alpha")&&
           !str.equals(ZString.ARG_TOK + ZString.PLUS + ZString.ARG_TOK) &&
           !str.equals(ZString.ARG_TOK + ZString.MINUS + ZString.ARG_TOK) && 
           !str.equals(ZString.ARG_TOK + ZString.LEQ + ZString.ARG_TOK) &&
           !str.equals(ZString.ARG_TOK + ZString.GEQ + ZString.ARG_TOK) && 
           !str.equals(ZString.ARG_TOK + ZString.GREATER + ZString.ARG_TOK) &&  
           !str.equals(ZString.ARG_TOK + ZString.LESS + ZString.ARG_TOK) &&
           
           !str.equals(ZString.ARG_TOK + ZString.FUN + ZString.ARG_TOK) && 
           !str.equals(ZString.ARG_TOK + ZString.PFUN + ZString.ARG_TOK) &&  
           !str.equals(ZString.ARG_TOK + ZString.CAP + ZString.ARG_TOK) &&  
           !str.equals(ZString.ARG_TOK + ZString.PINJ + ZString.ARG_TOK) &&
           !str.equals(ZString.ARG_TOK + ZString.INJ + ZString.ARG_TOK) &&
           
           !str.equals(ZString.ARG_TOK + ZString.PSURJ + ZString.ARG_TOK) &&
           !str.equals(ZString.ARG_TOK + ZString.SURJ + ZString.ARG_TOK) &&
           !str.equals(ZString.ARG_TOK + ZString.BIJ + ZString.ARG_TOK) && 
           !str.equals(ZString.ARG_TOK + ZString.FFUN + ZString.ARG_TOK) && 
           !str.equals(ZString.ARG_TOK + ZString.FINJ + ZString.ARG_TOK) &&
           
           !str.equals(ZString.ARG_TOK + ZString.REL + ZString.ARG_TOK) &&
           !str.equals(ZString.LANGLE + " " + ZString.COMMA + ZString.COMMA + " " + ZString.RANGLE) &&  
           !str.equals("$$mainAction"))
        {
            CircusPatternFactoryImpl factory = new CircusPatternFactoryImpl();
            boolean hasStroke = false;
            // Any NextStroke anywhere in the stroke list counts, so x' is left alone, while a name
            // with only other strokes gets a NextStroke appended after them.
            for(Stroke s : term.getZStrokeList()){
                if(s instanceof NextStroke){
                    hasStroke = true;
                }
            }
            //Adiciona um prime ao nome 
            if(!hasStroke){
                // The stroke is added to the visited name's own list before the new ZName is built
                // from that list, so for x the new name has word x and one NextStroke, printed x'.
                term.getZStrokeList().add(factory.createNextStroke());
                ZName novoNome = factory.createZName(term.getWord(), term.getZStrokeList(), null);
                dashedTerm = UpdateVisitor.update(term , novoNome, dashedTerm, false);    
            }
        }
        return null;
    }
}
