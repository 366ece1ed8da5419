/*
 * Drives the real MessagesSync frame through its buttons and file choosers. Before each test, two
 * properties files are written to a temporary folder, main is launched, and the test waits for the
 * frame that holds a text area. Sync reports the keys that the first file has and the second
 * lacks. Save writes those keys next to the second file with "_dif" appended to its name. Every
 * result is read from the frame's text area, and afterwards all windows are disposed so the next
 * test does not find a stale frame.
 */
package ua.cn.yet.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MessagesSyncTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private MessagesSync frame;
	private File first;
	private File second;

	@Before
	public void start() throws Exception {
		// The key "both" is in both files, so "only.first" is the single key the second file
		// lacks.
		first = file("first.properties", "only.first=Value one\nboth=first\n");
		second = file("second.properties", "both=second\nonly.second=x\n");
		MessagesSync.main(new String[0]);
		// Gui.window polls up to 200 times, 50 ms apart, so the frame has about 10 seconds to
		// appear.
		frame = Gui.window(MessagesSync.class, JTextArea.class);
	}

	@After
	public void close() throws Exception {
		Gui.disposeAll();
	}

	@Test
	public void syncsAndSavesTheKeysOnlyTheFirstFileHas() throws Exception {
		// The first "..." chains into the chooser for the second file.
		clickDots(0);
		choose(first);
		choose(second);

		// Each reported key is preceded by CRLF, so one added key gives exactly this text.
		assertEquals("\r\nAdded property: only.first", clickAndRead("Sync"));

		clickAndRead("Save");
		Properties dif = new Properties();
		try (FileInputStream in = new FileInputStream(second.getAbsolutePath() + "_dif")) {
			dif.load(in);
		}
		assertEquals(1, dif.size());
		assertEquals("Value one", dif.getProperty("only.first"));
	}

	@Test
	public void reportsFilesThatCannotBeReadOrWritten() throws Exception {
		// With no file chosen yet, both Save and Sync report errors rather than throwing.
		assertEquals("Error save", clickAndRead("Save"));
		assertEquals("Error open first", clickAndRead("Sync"));
		clickDots(0);
		choose(first);
		JDialog secondChooser = Gui.window(JDialog.class, JFileChooser.class);
		// Cancelling the chained second chooser leaves the second file unset, so Sync fails on it.
		Gui.onEdt(Gui.all(secondChooser, JFileChooser.class).get(0)::cancelSelection);
		assertEquals("Error open second", clickAndRead("Sync"));

		clickDots(1);
		choose(second);
		clickDots(0);
		// A directory cannot be read as the first file.
		choose(folder.getRoot());
		assertEquals("Error open first", clickAndRead("Sync"));
		// With a second file picked once, no second chooser follows the first.
		assertNull(Gui.showing(JDialog.class, JFileChooser.class));

		clickDots(0);
		choose(first);
		assertEquals("\r\nAdded property: only.first", clickAndRead("Sync"));
		// A directory sitting at the "_dif" path makes the save fail.
		folder.newFolder(second.getName() + "_dif");
		assertEquals("Error save", clickAndRead("Save"));

		second.delete();
		assertEquals("Error open second", clickAndRead("Sync"));
	}

	private File file(String name, String text) throws IOException {
		File file = folder.newFile(name);
		// ISO-8859-1 matches the encoding that Properties.load uses for streams.
		Files.write(file.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
		return file;
	}

	/**
	 * row counts the "..." buttons in component order, and the text check catches a change in
	 * layout. invokeLater is used because the click opens a modal chooser, so invokeAndWait would
	 * block until it closed.
	 */
	private void clickDots(int row) {
		JButton dots = Gui.all(frame, JButton.class).get(row);
		assertEquals("...", dots.getText());
		SwingUtilities.invokeLater(dots::doClick);
	}

	private void choose(File file) throws Exception {
		// approveSelection closes the chooser and lets the blocked click handler continue.
		JDialog dialog = Gui.window(JDialog.class, JFileChooser.class);
		JFileChooser chooser = Gui.all(dialog, JFileChooser.class).get(0);
		Gui.onEdt(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
	}

	private String clickAndRead(String button) throws Exception {
		// Clicking through invokeAndWait ensures the handler has finished before the text area is
		// read.
		Gui.onEdt(Gui.button(frame, JButton.class, button)::doClick);
		return Gui.all(frame, JTextArea.class).get(0).getText();
	}
}
