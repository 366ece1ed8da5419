package ua.cn.yet.common.ui.dialogs;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.swtdesigner.SwingResourceManager;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;

import ua.cn.yet.common.ui.CommonMessages;

/**
 * A cross-platform double confirm dialog
 * <p>
 * This dialog contains a message, a confirm checkbox and three buttons ("Yes",
 * "No", "Cancel"), you may size the dialog as you wish. The return value is
 * choose from "JOptionPane.YES_OPTION", "JOptionPane.NO_OPTION" and
 * "JOptionPane.CANCEL_OPTION" (or -1 if the window is closed otherwise) which
 * may be tested after the call to
 * {@link DoubleConfirmDialog#showDialog(JFrame, String, String, String)}.
 * </p>
 */
public class DoubleConfirmDialog {

	protected JDialog dialog;

	/**
	 * Set by closeForm so that hiding and disposing happen once, whichever path closes the dialog.
	 */
	protected boolean disposing;

	/**
	 * Stays -1 when the dialog is closed from the window frame rather than a button.
	 */
	protected int result = -1;

	protected JCheckBox checkConfirm;

	protected JLabel lbQuestion;

	private JButton btnCancel;

	private DoubleConfirmDialog() {
		super();
	}

	/**
	 * Constructs the {@code DoubleConfirmDialog}.
	 * 
	 * @param owner
	 * @param title
	 * @param message
	 * @param confirmMessage
	 */
	protected DoubleConfirmDialog(final JFrame owner, final String title,
			String message, String confirmMessage) {
		dialog = new JDialog(owner, title, true);
		// btnCancel is created later in createComponents; it is read only when Escape is released
		// while any control of the dialog has the focus. Escape therefore yields CANCEL_OPTION.
		dialog.getRootPane().registerKeyboardAction(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				btnCancel.doClick();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, true), JComponent.WHEN_IN_FOCUSED_WINDOW);
		createComponents(dialog.getContentPane(), message, confirmMessage);
		dialog.setResizable(true);
		// pack replaces this size with the preferred one. Centering comes after pack so it uses
		// the final size.
		dialog.setBounds(50, 50, 50, 50);
		dialog.pack();
		dialog.setLocationRelativeTo(owner);
		// The window close button goes through windowClosing to closeForm, leaving result at -1.
		dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(final WindowEvent e) {
				if (!disposing) {
					closeForm();
				}
			}
		});
	}

	protected void closeForm() {
		if (!disposing) {
			// disposing is set first, so a failed hide or dispose is not retried.
			try {
				disposing = true;
				dialog.setVisible(false);
				dialog.dispose();
			} catch (final Exception ex) {
				// TODO: LOG
			}
		}
	}

	protected void createComponents(Container contentPane, String message,
			String confirmMessage) {
		contentPane.setLayout(new FormLayout(new ColumnSpec[] {
				FormFactory.RELATED_GAP_COLSPEC,
				new ColumnSpec("center:default"),
				FormFactory.RELATED_GAP_COLSPEC,
				FormFactory.DEFAULT_COLSPEC,
				FormFactory.RELATED_GAP_COLSPEC, }, new RowSpec[] {
				FormFactory.RELATED_GAP_ROWSPEC, new RowSpec("37px"),
				FormFactory.RELATED_GAP_ROWSPEC, new RowSpec("37px"),
				FormFactory.RELATED_GAP_ROWSPEC, }));

		JLabel lbIcon = new JLabel();
		lbIcon.setAlignmentY(0.0F);
		lbIcon.setIcon(SwingResourceManager.getIcon(
				DoubleConfirmDialog.class,
				"/javax/swing/plaf/metal/icons/ocean/question.png"));
		contentPane.add(lbIcon, new CellConstraints("2, 2, 1, 1, fill, fill"));

		lbQuestion = new JLabel();
		lbQuestion.setText(message);
		contentPane.add(lbQuestion,
				new CellConstraints("4, 2, 1, 1, fill, fill"));

		final JPanel panelButtons = new JPanel();
		panelButtons.setName("panel_1");
		contentPane.add(panelButtons,
				new CellConstraints("4, 4, 1, 1, right, fill"));

		final JButton btnYes = new JButton();
		btnYes.setMinimumSize(new Dimension(70, 22));
		btnYes.setText(CommonMessages.getString("DoubleConfirmDialog.Yes"));
		// Yes stays disabled until the confirm checkbox is ticked; this is the second
		// confirmation.
		btnYes.setEnabled(false);
		btnYes.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				result = JOptionPane.YES_OPTION;
				closeForm();
			}
		});
		panelButtons.add(btnYes);

		final JButton btnNo = new JButton();
		btnNo.setMinimumSize(new Dimension(70, 22));
		btnNo.setText(CommonMessages.getString("DoubleConfirmDialog.No"));
		btnNo.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				result = JOptionPane.NO_OPTION;
				closeForm();
			}
		});
		panelButtons.add(btnNo);

		btnCancel = new JButton();
		btnCancel.setMinimumSize(new Dimension(70, 22));
		btnCancel.setText(CommonMessages
				.getString("DoubleConfirmDialog.Cancel"));
		btnCancel.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				result = JOptionPane.CANCEL_OPTION;
				closeForm();
			}
		});
		panelButtons.add(btnCancel);

		checkConfirm = new JCheckBox();
		checkConfirm.setText(confirmMessage);
		checkConfirm.setName("checkBox");
		checkConfirm.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (checkConfirm.isSelected()) {
					btnYes.setEnabled(true);
				} else {
					btnYes.setEnabled(false);
				}
			}
		});
		contentPane.add(checkConfirm,
				new CellConstraints("2, 4, 3, 1, left, fill"));
	}

	/**
	 * The dialog is modal, so setVisible blocks until it closes and result is read only after a
	 * button or the window close has run.
	 */
	protected int show() {
		dialog.setVisible(true);
		return result;
	}

	/**
	 * Shows the {@code DoubleConfirmDialog} window.
	 * 
	 * @param owner
	 *            The owner of the {@code DoubleConfirmDialog}.
	 * @param title
	 *            The title of the {@code DoubleConfirmDialog}.
	 * @param message
	 *            The message of the {@code DoubleConfirmDialog}.
	 * @param confirmMessage
	 *            Confirm message of the {@code DoubleConfirmDialog}.
	 */
	public static int showDialog(final JFrame owner, final String title,
			String message, String confirmMessage) {
		// Every call builds a fresh dialog, so result always starts at -1.
		DoubleConfirmDialog diag = new DoubleConfirmDialog(owner, title, message, confirmMessage);
		return diag.show();
	}
}
