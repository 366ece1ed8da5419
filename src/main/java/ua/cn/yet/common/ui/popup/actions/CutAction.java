/*
 * Swing action behind the edit popup's Cut entry; it cuts the selected text of the component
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

public class CutAction extends SuperAction {

  public CutAction() {
    // Defaults are mnemonic T and a Ctrl+X accelerator, with caption and tooltip from
    // CommonMessages.
    this(CommonMessages.getString("CutAction.Name"), SuperAction.createImageIcon("images/editcut.png"),
        KeyEvent.VK_T, KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_MASK),
        CommonMessages.getString("CutAction.Desc"));
  }

  public CutAction(String caption, ImageIcon icon, int mnemonic, KeyStroke keyStroke, String description) {
    super(caption, icon, mnemonic, keyStroke, description);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Only a text component is handled; cut puts the selection on the system clipboard and removes
    // it from the text.
    if (JTextComponent.class.isAssignableFrom(PopupFactory.getRememberedComponent().getClass())) {
      ((JTextComponent) PopupFactory.getRememberedComponent()).cut();
    }
  }
}
