/*
 * Swing action behind the edit popup's Select All entry; it selects the whole text of the
 * remembered component.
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

public class SelectAllAction extends SuperAction {

  public SelectAllAction() {
    // A null icon is passed, so unlike the other edit actions this entry has no image; mnemonic S,
    // accelerator Ctrl+A.
    this(CommonMessages.getString("SelectAllAction.Name"), null,
        KeyEvent.VK_S, KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK),
        CommonMessages.getString("SelectAllAction.Desc"));
  }

  public SelectAllAction(String caption, ImageIcon icon, int mnemonic, KeyStroke keyStroke, String description) {
    super(caption, icon, mnemonic, keyStroke, description);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Only a text component is handled; selectAll selects its entire text.
    if (JTextComponent.class.isAssignableFrom(PopupFactory.getRememberedComponent().getClass())) {
      ((JTextComponent) PopupFactory.getRememberedComponent()).selectAll();
    }
  }
}
