/*
 * Swing action behind the edit popup's Clear entry; it empties the text of the component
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

public class ClearAction extends SuperAction {

  public ClearAction() {
    // Defaults are mnemonic L and a Ctrl+Delete accelerator, with caption and tooltip looked up in
    // CommonMessages.
    this(CommonMessages.getString("ClearAction.Name"), SuperAction.createImageIcon("images/editclear.png"),
        KeyEvent.VK_L, KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, InputEvent.CTRL_MASK),
        CommonMessages.getString("ClearAction.Desc"));
  }

  public ClearAction(String caption, ImageIcon icon, int mnemonic, KeyStroke keyStroke, String description) {
    super(caption, icon, mnemonic, keyStroke, description);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Acts only when the remembered component is a JTextComponent or a subclass; any other
    // component is left alone. A component must have been remembered first, because the check
    // calls getClass on it.
    if (JTextComponent.class.isAssignableFrom(PopupFactory.getRememberedComponent().getClass())) {
      ((JTextComponent) PopupFactory.getRememberedComponent()).setText("");
    }
  }
}
