/*
 * Swing window that relays typed commands to standard output and shows the lines that come back on
 * standard input. Pressing Enter in the field prints the text with a "start " prefix and echoes it
 * as SENT. Meanwhile main reads standard input line by line and appends each line as RECEIVED. The
 * frame is fully built and shown before that read loop begins.
 */
package camelot;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;

public class Manager extends JFrame implements ActionListener {
	private static final long serialVersionUID = 1L;

	private final JTextArea output = new JTextArea(20, 100);
	private final JTextField input = new JTextField(100);

	public Manager() {
		super("Camelot Manual Experience Manager");
		// If the system look and feel cannot be set, the exception is ignored and Swing's default
		// look stays.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {}
		output.setLineWrap(true);
		output.setFont(new Font("monospaced", Font.BOLD, 14));
		output.setEditable(false);
		JScrollPane scroll = new JScrollPane(output);
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		scroll.setBorder(BorderFactory.createCompoundBorder(
				BorderFactory.createEmptyBorder(10, 10, 10, 10),
				BorderFactory.createLineBorder(Color.black)));
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(scroll, BorderLayout.CENTER);
		input.setFont(new Font("monospaced", Font.BOLD, 14));
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		panel.add(new JLabel("Type a Camelot command and press enter:"), BorderLayout.NORTH);
		panel.add(input, BorderLayout.CENTER);		
		input.addActionListener(this);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		getContentPane().add(panel, BorderLayout.SOUTH);
		pack();
		setLocationRelativeTo(null);
		setVisible(true);
		input.requestFocus();
	}
	
	public void append(String message) {
		output.append("RECEIVED: " + message + "\n");
		// Moving the caret to the end of the document makes the scroll pane follow the newest
		// line.
		output.setCaretPosition(output.getDocument().getLength());
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		// Typing "Walk(Bob)" prints "start Walk(Bob)" plus a newline, so each command is exactly
		// one output line.
		String command = "start " + input.getText() + "\n";
		System.out.print(command);
		output.append("    SENT: " + command);
		output.setCaretPosition(output.getDocument().getLength());
		// Clearing the field leaves it ready for the next command.
		input.setText("");
	}

	public static void main(String[] args) throws IOException {
		Manager manager = new Manager();
		// Each line the engine writes to standard input is shown until the input ends.
		BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
		String line;
		// When readLine returns null at end of input, main returns, but the window stays open
		// until it is closed.
		while ((line = reader.readLine()) != null) {
			manager.append(line);
		}
	}

}
