/*
 * Builds a read-only Swing window that lists Circus token names, each followed by the symbol or
 * keyword it is written as. Each row is appended to one string, then set into a text area in a
 * single call. The area sits in a scroll pane inside the frame. Some rows read their symbol from
 * CircusString constants; others hard-code the keyword text as a literal.
 */
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import net.sourceforge.elnolin.circus.util.CircusString;

public class testeCircusSymbols {

	/**
	 * Spacer placed between each label and its symbol. The labels carry different trailing blanks,
	 * so the symbol column is not aligned.
	 */
	static String BRANCO = "     ";

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setTitle("Circus");
		frame.setSize(500, 500);
		JTextArea area = new JTextArea();
		// Read-only, because the area only displays the table.
		area.setEditable(false);
		String text = "";
		// The text area asks for a font named CZT; if no such font is installed, AWT substitutes a
		// default font, and symbol characters it lacks may not render.
		area.setFont(new Font("CZT", Font.PLAIN, 12));
		text += "Circus \n";
		// Rows in this form show the CircusString constant's value. Rows with a quoted literal,
		// such as the next one, show fixed keyword text instead, so changing a constant does not
		// change those rows.
		text += "BOOLEAN" + BRANCO + CircusString.BOOLEAN + "\n";
		text += "CIRCASSERTREF " + BRANCO + "assert" + "\n";
		text += "CIRCASSIGN  " + BRANCO + ":=" + "\n";
		text += "CIRBEGIN " + BRANCO + "begin" + "\n";
		text += "CIRCCHAN " + BRANCO + "channel" + "\n";
		text += "CIRCCHANFROM " + BRANCO + "channelfrom" + "\n";
		text += "CIRCCHANSET " + BRANCO + "channelset" + "\n";
		text += "CIRCCHAOS " + BRANCO + "Chaos" + "\n";
		text += "CIRCDO " + BRANCO + "do" + "\n";
		text += "CIRCELSE " + BRANCO + CircusString.CIRCELSE  + "\n";
		text += "CIRCEND " + BRANCO + "end" + "\n";
		text += "CIRCFI " + BRANCO + "fi" + "\n";
		text += "CIRCHIDING " + BRANCO + CircusString.CIRCHIDING + "\n";
		text += "CIRCINDEX " + BRANCO + CircusString.CIRCINDEX + "\n";
		text += "CIRCLINST " + BRANCO + CircusString.CIRCLINST + "\n";
		text += "CIRCMU " + BRANCO + CircusString.CIRCMU + "\n";
		text += "CIRCNAMESET " + BRANCO + "nameset" + "\n";
		text += "CIRCOD " + BRANCO + "od" + "\n";
		text += "CIRCPROC " + BRANCO + "process" + "\n";
		text += "CIRCREFINES " + BRANCO + CircusString.CIRCREFINES + "\n";
		text += "CIRCRES  " + BRANCO + "res" + "\n";
		text += "CIRCRINST " + BRANCO + CircusString.CIRCRINST + "\n";
		text += "CIRCSEQ " + BRANCO + CircusString.CIRCSEQ + "\n";
		text += "CIRCSIMULATES " + BRANCO + CircusString.CIRCSIMULATES + "\n";
		text += "CIRCSKIP " + BRANCO + "Skip" + "\n";
		text += "CIRCSTATE " + BRANCO + "circstate" + "\n";
		text += "CCIRCSTOP " + BRANCO + "Stop" + "\n";
		text += "CIRCTHEN " + BRANCO + CircusString.CIRCTHEN + "\n";
		text += "CIRCUS " + BRANCO + CircusString.CIRCUS + "\n";
		text += "CIRCUSACTION " + BRANCO + CircusString.CIRCUSACTION + "\n";
		text += "CIRCUSACTIONCHAR " + BRANCO + CircusString.CIRCUSACTIONCHAR + "\n";
		text += "CIRCUSCHAR  " + BRANCO + CircusString.CIRCUSCHAR + "\n";
		text += "CIRCUSSYNCH " + BRANCO + "$$SYNCH" + "\n";
		text += "CIRCUSTRANSFORMER " + BRANCO + "$$TRANSFORMER" + "\n";
		text += "CIRCVAL " + BRANCO + "val" + "\n";
		text += "CIRCVAR " + BRANCO + "var" + "\n";
		text += "CIRCVRES  " + BRANCO + "vres" + "\n";
		text += "DCAP " + BRANCO + CircusString.DCAP + "\n";
		text += "DSETMINUS " + BRANCO + CircusString.DSETMINUS + "\n";
		text += "EXTCHOICE" + BRANCO + CircusString.EXTCHOICE + "\n";
		text += "GENDJ " + BRANCO + CircusString.GENDJ + "\n";
		text += "INTCHOICE " + BRANCO + CircusString.INTCHOICE + "\n";
		text += "INTERLEAVE " + BRANCO + CircusString.INTERLEAVE + "\n";
		text += "LCIRCCHANSET " + BRANCO + CircusString.LCIRCCHANSET + "\n";
		text += "LCIRCGUARD  " + BRANCO + CircusString.LCIRCGUARD + "\n";
		text += "LCIRCRENAME  " + BRANCO + CircusString.LCIRCRENAME + "\n";
		text += "LINTER " + BRANCO + CircusString.LINTER + "\n";
		text += "LPAR" + BRANCO + CircusString.LPAR + "\n";
		text += "LSCHEXPRACT " + BRANCO + CircusString.LSCHEXPRACT + "\n";
		text += "PREFIXCOLON " + BRANCO + CircusString.PREFIXCOLON + "\n";
		text += "PREFIXTHEN  " + BRANCO + CircusString.PREFIXTHEN + "\n";
		text += "RCIRCCHANSET " + BRANCO + CircusString.RCIRCCHANSET + "\n";
		text += "RCIRCGUARD " + BRANCO + CircusString.RCIRCGUARD + "\n";
		text += "RCIRCCHANSET " + BRANCO + CircusString.RCIRCCHANSET + "\n";
		text += "RCIRCRENAME " + BRANCO + CircusString.RCIRCRENAME + "\n";
		text += "REGIONS " + BRANCO + CircusString.REGIONS + "\n";		
		text += "REPEXTCHOICE " + BRANCO + CircusString.REPEXTCHOICE + "\n";
		text += "REPINTCHOICE " + BRANCO + CircusString.REPINTCHOICE + "\n";
		text += "REPINTERLEAVE " + BRANCO + CircusString.REPINTERLEAVE + "\n";
		text += "REPPARALLEL " + BRANCO + CircusString.REPPARALLEL + "\n";
		text += "RINTER " + BRANCO + CircusString.RINTER + "\n";
		text += "RPAR  " + BRANCO + CircusString.RPAR + "\n";
		text += "RSCHEXPRACT  " + BRANCO + CircusString.RSCHEXPRACT + "\n";
		// The whole text is set at once, after all rows are appended, so the area is filled in one
		// update.
		area.setText(text);
		// The scroll pane lets the more than sixty rows stay reachable within the 500 by 500
		// frame.
		JScrollPane barra = new JScrollPane(area);
		frame.add(barra);
		frame.setVisible(true);
		// Closing the window ends the whole program, not just the frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 
	}

}
