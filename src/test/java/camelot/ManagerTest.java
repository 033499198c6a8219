/*
 * Tests drive Manager through its private Swing fields, read by reflection. One test feeds
 * standard input, runs main and reads the output area of the newest frame. The other swaps
 * System.out, fires the input field's action and checks what was printed, echoed and cleared.
 */
package camelot;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class ManagerTest {

	/**
	 * getDeclaredField finds only fields declared on Manager itself, and setAccessible lets
	 * private ones be read.
	 */
	private static Object field(Manager manager, String name) throws Exception {
		Field field = Manager.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(manager);
	}

	@Test
	public void mainShowsEachLineOfStandardInputAsReceived() throws Exception {
		System.setIn(new ByteArrayInputStream("started foo\nsucceeded foo\n".getBytes("UTF-8")));
		Manager.main(new String[0]);
		Frame[] frames = Frame.getFrames();
		// The cast needs the last frame from getFrames to be the Manager that main created.
		JTextArea output = (JTextArea) field((Manager) frames[frames.length - 1], "output");
		assertEquals("RECEIVED: started foo\nRECEIVED: succeeded foo\n", output.getText());
	}

	@Test
	public void typedCommandGoesToStandardOutputOnce() throws Exception {
		Manager manager = new Manager();
		JTextField input = (JTextField) field(manager, "input");
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(sent, true, "UTF-8"));
		try {
			input.setText("foo");
			input.postActionEvent();
		} finally {
			// Restoring System.out in finally keeps later output normal even if the action throws.
			System.setOut(out);
		}
		assertEquals("start foo\n", sent.toString("UTF-8"));
		assertEquals("    SENT: start foo\n", ((JTextArea) field(manager, "output")).getText());
		assertEquals("", input.getText());
	}
}
