/*
 * Swing action behind the edit popup's Copy entry; it copies the selected text of the component
 * remembered in PopupFactory.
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

public class CopyAction extends SuperAction {

  public CopyAction() {
    // Defaults are mnemonic C and a Ctrl+C accelerator, with caption and tooltip from
    // CommonMessages.
    this(CommonMessages.getString("CopyAction.Name"), SuperAction.createImageIcon("images/editcopy.png"),
        KeyEvent.VK_C, KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK),
        CommonMessages.getString("CopyAction.Desc"));
  }

  public CopyAction(String caption, ImageIcon icon, int mnemonic, KeyStroke keyStroke, String description) {
    super(caption, icon, mnemonic, keyStroke, description);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Only a text component is handled; copy moves its selected range to the system clipboard and
    // leaves the text itself unchanged.
    if (JTextComponent.class.isAssignableFrom(PopupFactory.getRememberedComponent().getClass())) {
      ((JTextComponent) PopupFactory.getRememberedComponent()).copy();
    }
  }
}
