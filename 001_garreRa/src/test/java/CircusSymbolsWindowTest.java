/*
 * Starts the Circus symbol window on the Swing event thread, finds the visible frame titled
 * Circus, and checks that its text area shows each symbol's name, padded with blanks, beside its
 * Unicode symbol or its plain-text form. The test is skipped on a machine without a display, and
 * every frame is disposed at the end.
 */
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import net.sourceforge.elnolin.circus.util.CircusString;

import org.junit.Assume;
import org.junit.Test;

/** Opens the Circus symbol window (under Xvfb in CI) and reads the text it shows. */
public class CircusSymbolsWindowTest {

	@Test
	public void showsEachNameBesideItsSymbol() throws Exception {
		Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
		// invokeAndWait lets the window be built before the frames are searched.
		SwingUtilities.invokeAndWait(() -> testeCircusSymbols.main(new String[0]));
		String text = null;
		for (Frame frame : Frame.getFrames())
			if ("Circus".equals(frame.getTitle()) && frame.isVisible())
				text = find(frame).getText();
		assertTrue(text.contains("CIRCSEQ      " + CircusString.CIRCSEQ + "\n"));
		assertTrue(text.contains("EXTCHOICE     " + CircusString.EXTCHOICE + "\n"));
		assertTrue(text.contains("CIRCSKIP      Skip\n"));
		for (Frame frame : Frame.getFrames())
			frame.dispose();
	}

	private static JTextArea find(Container container) {
		for (Component c : container.getComponents()) {
			if (c instanceof JTextArea)
				return (JTextArea) c;
			// The first text area found depth-first is returned.
			if (c instanceof Container && find((Container) c) != null)
				return find((Container) c);
		}
		return null;
	}
}
