/*
 * Swing action behind the edit popup's Delete entry; it removes the selected text of the
 * remembered component without using the clipboard.
 */
package ua.cn.yet.common.ui.popup.actions;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

import ua.cn.yet.common.ui.CommonMessages;
import ua.cn.yet.common.ui.popup.PopupFactory;

public class DeleteAction extends SuperAction {

  public DeleteAction() {
    // The accelerator is plain Delete, with modifier mask 0, and the mnemonic is D.
    this(CommonMessages.getString("DeleteAction.Name"), SuperAction.createImageIcon("images/editdelete.png"),
        KeyEvent.VK_D, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0),
        CommonMessages.getString("DeleteAction.Desc"));
  }

  public DeleteAction(String caption, ImageIcon icon, int mnemonic, KeyStroke keyStroke, String description) {
    super(caption, icon, mnemonic, keyStroke, description);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Replacing the selection with an empty string deletes it. With nothing selected, an empty
    // insert at the caret leaves the text unchanged.
    if (JTextComponent.class.isAssignableFrom(PopupFactory.getRememberedComponent().getClass())) {
      ((JTextComponent) PopupFactory.getRememberedComponent()).replaceSelection("");
    }
  }
}
