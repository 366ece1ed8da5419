/*
 * Builds a demo window that uses the library the way an application would. Right-clicking the text
 * area remembers it with PopupFactory and then shows the shared edit popup. Two general popups,
 * one Swing and one AWT, are built from PrintAction instances and opened from buttons. The
 * "Remove..." button prints the int returned by DoubleConfirmDialog. The "Ukrainian" button hands
 * a LanguageEvent straight to a listener, which renames the actions behind the Swing popup.
 */
package ua.cn.yet.common.ui.example;

import java.awt.BorderLayout;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

import ua.cn.yet.common.ui.dialogs.DoubleConfirmDialog;
import ua.cn.yet.common.ui.popup.PopupFactory;
import ua.cn.yet.common.ui.popup.actions.IAwtMenuItemAction;
import ua.cn.yet.common.ui.popup.actions.SuperAction;
import ua.cn.yet.common.ui.translation.LanguageAdapter;
import ua.cn.yet.common.ui.translation.LanguageEvent;
import ua.cn.yet.common.ui.translation.LanguageListener;

/**
 * A short example that plays the library's caller; it is not part of the library's jar.
 */
public class LibraryExample {

	/** Prints its name when run. */
	static class PrintAction extends SuperAction {

		PrintAction(String caption) {
			// The caption is passed as both the first and the last argument, and the three in
			// between are left null or zero.
			super(caption, null, 0, null, caption);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// Reads the name when the action is clicked, not when it is built, so once setCaption
			// has run it prints the new caption.
			System.out.println(getValue(Action.NAME));
		}
	}

	/** Prints its name once, then disables the AWT item the popup handed it. */
	static class OnceAction extends PrintAction implements IAwtMenuItemAction {

		/**
		 * Stays null until the AWT popup that builds the item calls setMenuItem.
		 */
		private MenuItem menuItem;

		OnceAction(String caption) {
			super(caption);
		}

		@Override
		public void setMenuItem(MenuItem menuItem) {
			this.menuItem = menuItem;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			super.actionPerformed(e);
			// Requires setMenuItem to have run first, which getGeneralPopupAwt does. Once
			// disabled, the item cannot be chosen again, so the message prints only once.
			menuItem.setEnabled(false);
		}
	}

	public static void main(String[] args) {
		final JFrame frame = new JFrame("Library example");
		frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		final JTextArea textArea = new JTextArea("Right-click here for the edit popup.", 8, 40);
		// The popup trigger is checked on both press and release, because platforms differ on
		// which mouse event is the trigger.
		textArea.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				showEditPopup(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				showEditPopup(e);
			}

			private void showEditPopup(MouseEvent e) {
				if (e.isPopupTrigger()) {
					// Must come before show, because the edit actions act on whichever component
					// was remembered last.
					PopupFactory.rememberComponent(textArea);
					PopupFactory.getEditPopup().show(textArea, e.getX(), e.getY());
				}
			}
		});
		frame.add(new JScrollPane(textArea), BorderLayout.CENTER);

		final PrintAction hello = new PrintAction("Hello");
		final PrintAction bye = new PrintAction("Bye");
		// The null between the two actions becomes a separator.
		final JPopupMenu swingPopup = PopupFactory.getGeneralPopup(hello, null, bye);
		// Separate PrintAction instances are used here, so the language listener's renaming of
		// hello and bye leaves the AWT items unchanged.
		final PopupMenu awtPopup = PopupFactory.getGeneralPopupAwt(new PrintAction("Hello"), null,
				new OnceAction("Only once"));
		// An AWT PopupMenu must be attached to a component that contains the invoker before show
		// is called, and the frame contains awtButton.
		frame.add(awtPopup);

		final LanguageListener languageListener = new LanguageAdapter() {
			@Override
			public void languageChanged(LanguageEvent event) {
				hello.setCaption("Привіт");
				bye.setCaption("Бувай");
			}
		};

		JPanel buttons = new JPanel();
		final JButton removeButton = new JButton("Remove...");
		removeButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Prints the raw int answer: a JOptionPane YES, NO or CANCEL option, or -1 when
				// the window is closed.
				System.out.println(DoubleConfirmDialog.showDialog(frame, "Remove",
						"Do you really want to remove all 3 selected records from the list?",
						"Yes, I am sure"));
			}
		});
		buttons.add(removeButton);
		final JButton swingButton = new JButton("Swing popup");
		swingButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// A y of getHeight() places the popup just below the button's bottom edge.
				swingPopup.show(swingButton, 0, swingButton.getHeight());
			}
		});
		buttons.add(swingButton);
		final JButton awtButton = new JButton("AWT popup");
		awtButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				awtPopup.show(awtButton, 0, awtButton.getHeight());
			}
		});
		buttons.add(awtButton);
		JButton languageButton = new JButton("Ukrainian");
		languageButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// No language is actually loaded. An event with the frame as its source goes
				// straight to the listener.
				languageListener.languageChanged(new LanguageEvent(frame));
			}
		});
		buttons.add(languageButton);
		frame.add(buttons, BorderLayout.SOUTH);

		frame.pack();
		// A null argument centres the frame on the screen.
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}
}
