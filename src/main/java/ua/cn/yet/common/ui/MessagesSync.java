/*
 * A small Swing window that finds the entries of one properties file whose keys another file
 * lacks, and saves them. The two "..." buttons record the chosen files in openedFileOrg and
 * openedFileMod. Sync reloads both files, collects the missing entries in propsDif and lists their
 * keys in the text area. Save writes propsDif beside the second file, so it needs a Sync that got
 * as far as building propsDif.
 */
package ua.cn.yet.common.ui;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

public class MessagesSync extends JFrame {

	/**
	 * Any exception while building the window is only printed, and no window appears.
	 */
	public static void main(String[] args) {
		try {
			MessagesSync frame = new MessagesSync();
			frame.pack();
			frame.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private File openedFileOrg = null;
	private JTextField textFieldOrgFile;
	private JTextField textFieldModFile;
	private JButton buttonOpenOrg;
	private JButton buttonOpenMod;
	private JTextArea textArea;

	private File openedFileMod = null;
	private Properties propsOrg;
	private Properties propsMod;
	private Properties propsDif;

	public MessagesSync() {
		setTitle("Syncronize messages files");
		// Gap columns and rows alternate with content ones, so components use even cells: labels
		// in column 2, paths in column 4 (at least 200dlu wide), buttons in column 6, and output
		// in row 8 (at least 100dlu tall).
		getContentPane().setLayout(
				new FormLayout(new ColumnSpec[] {
						FormFactory.RELATED_GAP_COLSPEC,
						FormFactory.DEFAULT_COLSPEC,
						FormFactory.RELATED_GAP_COLSPEC,
						new ColumnSpec("max(200dlu;default)"),
						FormFactory.RELATED_GAP_COLSPEC,
						FormFactory.DEFAULT_COLSPEC,
						FormFactory.RELATED_GAP_COLSPEC, }, new RowSpec[] {
						FormFactory.RELATED_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.RELATED_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.RELATED_GAP_ROWSPEC,
						FormFactory.DEFAULT_ROWSPEC,
						FormFactory.RELATED_GAP_ROWSPEC,
						new RowSpec("fill:max(100dlu;pref)"),
						FormFactory.RELATED_GAP_ROWSPEC, }));
		// When launched through main, pack() replaces this size, and only the 100,100 position
		// remains.
		setBounds(100, 100, 433, 274);
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);

		final JLabel labelFirstFile = new JLabel();
		labelFirstFile.setText("First file:");
		getContentPane().add(labelFirstFile, new CellConstraints(2, 2));

		final JLabel labelSecondFile = new JLabel();
		labelSecondFile.setText("Second file:");
		getContentPane().add(labelSecondFile, new CellConstraints(2, 4));

		textFieldOrgFile = new JTextField();
		getContentPane().add(textFieldOrgFile, new CellConstraints(4, 2));

		textFieldModFile = new JTextField();
		getContentPane().add(textFieldModFile, new CellConstraints(4, 4));

		buttonOpenOrg = new JButton();
		buttonOpenOrg.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				openOrig();
			}
		});
		buttonOpenOrg.setText("...");
		getContentPane().add(buttonOpenOrg, new CellConstraints(6, 2));

		buttonOpenMod = new JButton();
		buttonOpenMod.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				openMod();
			}
		});
		buttonOpenMod.setText("...");
		getContentPane().add(buttonOpenMod, new CellConstraints(6, 4));

		final JButton buttonSync = new JButton();
		buttonSync.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				sync();
			}
		});
		buttonSync.setText("Sync");
		getContentPane().add(buttonSync,
				new CellConstraints(4, 6, 3, 1, CellConstraints.RIGHT,
						CellConstraints.DEFAULT));

		final JButton buttonSave = new JButton();
		buttonSave.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				saveSync();
			}
		});
		buttonSave.setText("Save");
		getContentPane().add(buttonSave,
				new CellConstraints(2, 6, 3, 1, CellConstraints.LEFT,
						CellConstraints.DEFAULT));

		final JScrollPane scrollPane = new JScrollPane();
		getContentPane().add(
				scrollPane,
				new CellConstraints(2, 8, 5, 1, CellConstraints.DEFAULT,
						CellConstraints.FILL));

		textArea = new JTextArea();
		scrollPane.setViewportView(textArea);
	}

	protected void saveSync() {
		// Nothing to save until a sync has succeeded, which also means the second file is chosen.
		if (propsDif == null) {
			textArea.setText("Error save");
			return;
		}
		// For a second file /a/msg.properties the output is /a/msg.properties_dif, and any
		// existing file there is overwritten.
		try (FileOutputStream out = new FileOutputStream(new File(openedFileMod
				.getAbsoluteFile() + "_dif"))) {
			propsDif.store(out, "");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			textArea.setText("Error save");
		} catch (IOException e) {
			e.printStackTrace();
			textArea.setText("Error save");
		}
	}

	protected void sync() {
		textArea.setText("");

		// Both sets are reread from disk on every run, so edits made since the last Sync count. A
		// run that fails leaves the earlier propsDif in place, and Save would still write it.
		propsOrg = new Properties();
		if (openedFileOrg == null) {
			textArea.setText("Error open first");
			return;
		}
		try (FileInputStream in = new FileInputStream(openedFileOrg)) {
			propsOrg.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			textArea.setText("Error open first");
			return;
		} catch (IOException e) {
			e.printStackTrace();
			textArea.setText("Error open first");
			return;
		}

		propsMod = new Properties();
		if (openedFileMod == null) {
			textArea.setText("Error open second");
			return;
		}
		try (FileInputStream in = new FileInputStream(openedFileMod)) {
			propsMod.load(in);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			textArea.setText("Error open second");
			return;
		} catch (IOException e) {
			e.printStackTrace();
			textArea.setText("Error open second");
			return;
		}

		// Only keys in the first file but not in the second are copied, with the first file's
		// values. Differing values and keys found only in the second are ignored. For example,
		// {a=1,b=2} against {a=9} gives {b=2}.
		propsDif = new Properties();
		for (Object oProp : propsOrg.keySet()) {
			if (!propsMod.containsKey(oProp)) {
				propsDif.put(oProp, propsOrg.getProperty(String
						.valueOf(oProp)));
				// Each key adds a CRLF-led line, so the text starts with an empty line, and the
				// order follows the key set rather than the file.
				textArea.setText(textArea.getText() + "\r\n"
						+ "Added property: " + oProp);
			}
		}
	}

	protected void openMod() {
		JFileChooser fc = new JFileChooser();
		// A file passed here makes the chooser open in its parent folder; null opens the default
		// directory.
		fc.setCurrentDirectory(openedFileOrg);
		int returnVal = fc.showOpenDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			openedFileMod = fc.getSelectedFile();
			textFieldModFile.setText(openedFileMod.getAbsolutePath());
		}
	}

	protected void openOrig() {
		JFileChooser fc = new JFileChooser();
		int returnVal = fc.showOpenDialog(this);
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			openedFileOrg = fc.getSelectedFile();
			textFieldOrgFile.setText(openedFileOrg.getAbsolutePath());
		
			// The second file is requested at once only while none is chosen; later changes of the
			// first file keep it.
			if (openedFileMod == null){
				openMod();
			}
		}
	}

}
