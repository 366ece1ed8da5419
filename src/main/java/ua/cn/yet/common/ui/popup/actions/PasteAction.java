/*
 * Swing action behind the edit popup's Paste entry; it inserts clipboard contents into the
 * component remembered in PopupFactory.
 */
package ua.cn.yet.common.ui.popup.actions;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import ua.cn.yet.common.ui.CommonMessages;
import ua.cn.yet.common.ui.popup.PopupFactory;

public class PasteAction extends SuperAction {

  public PasteAction() {
    // Defaults are mnemonic P and a Ctrl+V accelerator, with caption and tooltip from
    // CommonMessages.
    this(CommonMessages.getString("PasteAction.Name"), SuperAction.createImageIcon("images/editpaste.png"),
        KeyEvent.VK_P, KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK),
        CommonMessages.getString("PasteAction.Desc"));
  }

  public PasteAction(String caption, ImageIcon icon, int mnemonic, KeyStroke keyStroke, String description) {
    super(caption, icon, mnemonic, keyStroke, description);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Only a text component is handled; paste replaces its current selection, or inserts at the
    // caret, with the clipboard contents.
    if (JTextComponent.class.isAssignableFrom(PopupFactory.getRememberedComponent().getClass())) {
      ((JTextComponent) PopupFactory.getRememberedComponent()).paste();
    }
  }
}
