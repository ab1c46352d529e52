package garreRa.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import net.sourceforge.elnolin.circus.ast.ActionPara;
import net.sourceforge.elnolin.circus.ast.BasicProcess;
import net.sourceforge.elnolin.circus.ast.MuAction;
import net.sourceforge.elnolin.circus.ast.ProcessPara;
import net.sourceforge.elnolin.circus.ast.SeqAction;
import net.sourceforge.elnolin.parser.ParseError;
import net.sourceforge.elnolin.parser.SpecReader;
import net.sourceforge.elnolin.z.ast.Box;
import net.sourceforge.elnolin.z.ast.Para;
import net.sourceforge.elnolin.z.ast.Spec;
import net.sourceforge.elnolin.z.ast.ZSect;

/** Loading a specification: the shipped example, and a construct the reader does not handle. */
public class LoadExampleTest {

	@Test
	public void loadsTheBufferExample() throws Exception {
		Spec spec = SpecReader.read(new File("examples/buffer.tex"));
		// Stays null if no ProcessPara is named Buffer, which the assertion below reports. If
		// several match, the loop keeps the last one.
		ProcessPara buffer = null;
		for (Para para : ((ZSect) spec.getSect().get(0)).getZParaList())
			if (para instanceof ProcessPara && ((ProcessPara) para).getZName().getWord().equals("Buffer"))
				buffer = (ProcessPara) para;
		assertNotNull("process Buffer", buffer);

		BasicProcess process = buffer.getCircusBasicProcess();
		assertEquals("BufState", String.valueOf(process.getStateParaName()));
		assertEquals(Box.SchBox, process.getStatePara().getBox());

		List<String> actions = new ArrayList<>();
		for (Para para : process.getZParaList())
			if (para instanceof ActionPara)
				actions.add(String.valueOf(((ActionPara) para).getName()));
		// The main action is listed last, as an action paragraph named $$mainAction after the five
		// named actions.
		assertEquals(Arrays.asList("Input", "Output", "Reset", "Tick", "Cycle", "$$mainAction"), actions);
		SeqAction main = (SeqAction) process.getMainAction();
		// The main action is a sequence whose right side is a recursion.
		assertTrue(main.getRightAction() instanceof MuAction);
	}

	@Test
	public void reportsAConstructOutsideTheSubsetWithItsLine() {
		// \Extchoice sits on the third line of this text, so both the error's line and its message
		// prefix must say 3.
		String text = "\\begin{circus}\n"
				+ "\\circprocess P \\circdef \\circbegin\n"
				+ "  \\circspot \\Skip \\Extchoice \\Skip\n"
				+ "\\circend\n"
				+ "\\end{circus}\n";
		try {
			SpecReader.read(text);
			fail("\\Extchoice was read");
		} catch (ParseError e) {
			assertEquals(3, e.getLine());
			assertTrue(e.getMessage(), e.getMessage().startsWith("line 3: '\\Extchoice'"));
		}
	}
}
