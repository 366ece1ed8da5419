/*
 * Exercises DoubleConfirmDialog through its real buttons and keys. Each show() runs showDialog
 * inside a FutureTask posted to the event thread and waits for the dialog that holds a check box.
 * The test thread then clicks or sends events and reads the returned int with a 10-second timeout.
 * All windows are disposed after each test.
 */
package ua.cn.yet.common.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import ua.cn.yet.common.ui.Gui;

public class DoubleConfirmDialogTest {

	private FutureTask<Integer> answer;

	private JDialog show() throws Exception {
		// The dialog is modal, so it runs later on the event thread while the test thread keeps
		// control to operate it.
		answer = new FutureTask<>(() -> DoubleConfirmDialog.showDialog(null, "Remove",
				"Do you really want to remove all 3 selected records from the list?", "Yes, I am sure"));
		SwingUtilities.invokeLater(answer);
		return Gui.window(JDialog.class, JCheckBox.class);
	}

	private int answer() throws Exception {
		return answer.get(10, TimeUnit.SECONDS);
	}

	private int click(String button) throws Exception {
		// Each call opens a new dialog, so every button is tested on a fresh one.
		Gui.onEdt(Gui.button(show(), JButton.class, button)::doClick);
		return answer();
	}

	@After
	public void close() throws Exception {
		Gui.disposeAll();
	}

	@Test
	public void yesIsEnabledOnlyWhileTheBoxIsTicked() throws Exception {
		// Ticking the box enables Yes and unticking it disables Yes again. After a third tick, Yes
		// answers YES_OPTION.
		JDialog dialog = show();
		JButton yes = Gui.button(dialog, JButton.class, "Yes");
		JCheckBox confirm = Gui.button(dialog, JCheckBox.class, "Yes, I am sure");
		assertFalse(yes.isEnabled());
		Gui.onEdt(confirm::doClick);
		assertTrue(yes.isEnabled());
		Gui.onEdt(confirm::doClick);
		assertFalse(yes.isEnabled());
		Gui.onEdt(confirm::doClick);
		Gui.onEdt(yes::doClick);
		assertEquals(JOptionPane.YES_OPTION, answer());
	}

	@Test
	public void answersNoCancelEscapeAndClose() throws Exception {
		assertEquals(JOptionPane.NO_OPTION, click("No"));
		assertEquals(JOptionPane.CANCEL_OPTION, click("Cancel"));

		JDialog dialog = show();
		// Waits up to about 10 seconds for focus so the Escape key has a target.
		for (int i = 0; i < 200 && dialog.getFocusOwner() == null; i++) {
			Thread.sleep(50);
		}
		Component focused = dialog.getFocusOwner();
		Gui.onEdt(() -> {
			// A press followed by a release is dispatched to the focused component, and Escape is
			// expected to give CANCEL_OPTION.
			for (int id : new int[] {KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED}) {
				focused.dispatchEvent(new KeyEvent(focused, id, System.currentTimeMillis(), 0,
						KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
			}
		});
		assertEquals(JOptionPane.CANCEL_OPTION, answer());

		JDialog closing = show();
		Gui.onEdt(() -> closing.dispatchEvent(new WindowEvent(closing, WindowEvent.WINDOW_CLOSING)));
		// Closing the window returns -1, the value of JOptionPane.CLOSED_OPTION.
		assertEquals(-1, answer());
	}
}
