package garreRa.gui;

/**
 * The proof-obligation panel. Without a window only its flag is left: while isOp is true, schema
 * texts print without the bar and the predicate. The tool runs headless, so it stays false.
 */
public class PanelObrigacao {
	/**
	 * This is public, static and mutable, so a change applies to every printing in the JVM.
	 */
	public static boolean isOp = false;
}
