/*
 * Checks the popups that PopupFactory builds. The edit popup must have its items in a fixed order
 * with fixed accelerators and icons, and it must act only on the component last passed to
 * rememberComponent. General popups must add one item per action and a separator per null. Swing
 * items must follow caption changes, and AWT items must be handed to actions that implement
 * IAwtMenuItemAction. Every RunAction records its current name in ran when it fires, so assertions
 * show which action ran and under which caption.
 */
package ua.cn.yet.common.ui.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.Test;

import ua.cn.yet.common.ui.popup.actions.IAwtMenuItemAction;
import ua.cn.yet.common.ui.popup.actions.SuperAction;

public class PopupFactoryTest {

	/**
	 * Per-instance state, so each test starts with an empty list because JUnit builds a new test
	 * object for every test method.
	 */
	private final List<String> ran = new ArrayList<>();

	private class RunAction extends SuperAction {

		RunAction(String caption) {
			super(caption, null, 0, null, caption);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			ran.add((String) getValue(NAME));
		}
	}

	private class ItemAction extends RunAction implements IAwtMenuItemAction {

		MenuItem handed;

		ItemAction(String caption) {
			super(caption);
		}

		@Override
		public void setMenuItem(MenuItem menuItem) {
			handed = menuItem;
		}
	}

	/**
	 * Valid only for indexes that hold items, because the cast fails on a separator.
	 */
	private JMenuItem item(JPopupMenu menu, int index) {
		return (JMenuItem) menu.getComponent(index);
	}

	@Test
	public void editPopupHasTheItemsInOrder() {
		JPopupMenu menu = PopupFactory.getEditPopup();
		// A null caption marks the separator at index 4, so its key and modifier entries are 0.
		String[] captions = {"Cut", "Copy", "Paste", "Delete", null, "Select all", "Clear"};
		int[] keys = {KeyEvent.VK_X, KeyEvent.VK_C, KeyEvent.VK_V, KeyEvent.VK_DELETE, 0,
				KeyEvent.VK_A, KeyEvent.VK_DELETE};
		int[] modifiers = {InputEvent.CTRL_MASK, InputEvent.CTRL_MASK, InputEvent.CTRL_MASK, 0, 0,
				InputEvent.CTRL_MASK, InputEvent.CTRL_MASK};
		assertEquals(captions.length, menu.getComponentCount());
		for (int i = 0; i < captions.length; i++) {
			if (captions[i] == null) {
				assertTrue(menu.getComponent(i) instanceof JSeparator);
				continue;
			}
			JMenuItem item = item(menu, i);
			assertEquals(captions[i], item.getText());
			assertEquals(KeyStroke.getKeyStroke(keys[i], modifiers[i]), item.getAccelerator());
			Icon icon = item.getIcon();
			// Select all has no icon by design.
			assertTrue(i == 5 ? icon == null : icon.getIconWidth() == 16);
		}
	}

	@Test
	public void editActionsWorkOnTheRememberedTextComponent() {
		JPopupMenu menu = PopupFactory.getEditPopup();
		JTextField field = new JTextField("hello world");
		PopupFactory.rememberComponent(field);

		// select(0, 6) selects "hello ". Copy keeps the text, Cut leaves "world", and Paste with
		// the caret at 5 gives "worldhello ".
		field.select(0, 6);
		item(menu, 1).doClick();
		assertEquals("hello world", field.getText());
		item(menu, 0).doClick();
		assertEquals("world", field.getText());
		field.setCaretPosition(5);
		item(menu, 2).doClick();
		assertEquals("worldhello ", field.getText());

		// Delete does nothing with no selection. After select(0, 5) it removes "world" and leaves
		// "hello ".
		item(menu, 3).doClick();
		assertEquals("worldhello ", field.getText());
		field.select(0, 5);
		item(menu, 3).doClick();
		assertEquals("hello ", field.getText());

		// Select all selects the whole "hello ", and Clear then empties the field.
		item(menu, 5).doClick();
		assertEquals("hello ", field.getSelectedText());
		item(menu, 6).doClick();
		assertEquals("", field.getText());

		JButton button = new JButton("untouched");
		// With a non-text component remembered, every edit item must run without changing it.
		PopupFactory.rememberComponent(button);
		for (int i : new int[] {0, 1, 2, 3, 5, 6}) {
			item(menu, i).doClick();
		}
		assertEquals("untouched", button.getText());
	}

	@Test
	public void generalPopupAddsAnItemPerActionAndRenamesIt() {
		RunAction first = new RunAction("First");
		JPopupMenu menu = PopupFactory.getGeneralPopup(first, null, new RunAction("Second"));
		// The null in the middle yields item, separator, item.
		assertEquals(3, menu.getComponentCount());
		assertTrue(menu.getComponent(1) instanceof JSeparator);
		assertEquals("Second", item(menu, 2).getText());

		first.setCaption("Renamed");
		assertEquals("Renamed", item(menu, 0).getText());
		item(menu, 0).doClick();
		assertEquals("[Renamed]", ran.toString());

		// The overload that takes an existing menu appends to it and returns that same menu, so
		// Third lands at index 3.
		assertSame(menu, PopupFactory.getGeneralPopup(menu, new RunAction("Third")));
		assertEquals("Third", item(menu, 3).getText());
	}

	@Test
	public void awtPopupAddsAnItemPerActionAndHandsItOver() {
		ItemAction second = new ItemAction("Second");
		PopupMenu menu = PopupFactory.getGeneralPopupAwt(new RunAction("First"), null, second);
		assertEquals(3, menu.getItemCount());
		assertEquals("First", menu.getItem(0).getLabel());
		// The AWT separator is an item labelled "-".
		assertEquals("-", menu.getItem(1).getLabel());
		// The action receives the very MenuItem built for it.
		assertSame(menu.getItem(2), second.handed);

		MenuItem item = menu.getItem(2);
		// Dispatching ACTION_PERFORMED on the AWT item runs the action behind it.
		item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, "Second"));
		assertEquals("[Second]", ran.toString());
	}

	@Test
	public void missingIconGivesAnEmptyOne() {
		// The test expects a missing resource to give an icon with width -1 instead of null.
		assertEquals(-1, SuperAction.createImageIcon("images/none.png").getIconWidth());
	}
}
