/*
 * Base class for the popup actions. It stores caption, icon, accelerator, mnemonic and tooltip as
 * standard Action values, and loads icons from classpath resources.
 */
package ua.cn.yet.common.ui.popup.actions;

import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

import ua.cn.yet.common.ui.popup.PopupFactory;

public abstract class SuperAction extends AbstractAction {
  
  public SuperAction(String caption, Icon icon, int mnemonic, KeyStroke keyStroke, String description) {
    super(caption, icon);
    putValue(Action.ACCELERATOR_KEY, keyStroke);
    // The int is autoboxed to an Integer, the type Swing reads for MNEMONIC_KEY.
    putValue(Action.MNEMONIC_KEY, mnemonic);
    putValue(Action.SHORT_DESCRIPTION, description);
  }
  
  public void setCaption(String newCaption) {
    // Setting NAME fires a property change, so Swing items bound to this action update their text.
    // AWT items built by PopupFactory keep the caption they were created with.
    putValue(Action.NAME, newCaption);
  }

  /** Returns an ImageIcon, or an empty ImageIcon if the path was invalid. */
  public static ImageIcon createImageIcon(String path) {
    // A relative path resolves against PopupFactory's package, so "images/editcut.png" is looked
    // up under ua/cn/yet/common/ui/popup/images.
    URL imgURL = PopupFactory.class.getResource(path);
    if (imgURL != null) {
      return new ImageIcon(imgURL);
    } else {
      System.err.println("Couldn't find file: " + path);
      return new ImageIcon();
    }
  }
}
