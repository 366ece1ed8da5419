/*
 * Builds Swing and AWT popup menus from actions and keeps one static reference to the component
 * the edit actions work on. getEditPopup builds the fixed edit menu, and the getGeneralPopup
 * variants turn argument lists into items. Before an item fires, callers must pass the component
 * the popup serves to rememberComponent, because the actions read it back through
 * getRememberedComponent.
 */
package ua.cn.yet.common.ui.popup;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.PopupMenu;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import ua.cn.yet.common.ui.popup.actions.ClearAction;
import ua.cn.yet.common.ui.popup.actions.CopyAction;
import ua.cn.yet.common.ui.popup.actions.CutAction;
import ua.cn.yet.common.ui.popup.actions.DeleteAction;
import ua.cn.yet.common.ui.popup.actions.IAwtMenuItemAction;
import ua.cn.yet.common.ui.popup.actions.PasteAction;
import ua.cn.yet.common.ui.popup.actions.SelectAllAction;

/**
 * Contains program popup menues.
 *
 */
public class PopupFactory {

  /**
   * A single slot shared by every action and menu. Each rememberComponent call overwrites it, so
   * the actions only act on the last component stored.
   */
  private static Component component;

  public static JPopupMenu getEditPopup() {
    JPopupMenu menu = new JPopupMenu();

    JMenuItem menuItem = new JMenuItem(new CutAction());
    menu.add(menuItem);
    menuItem = new JMenuItem(new CopyAction());
    menu.add(menuItem);
    menuItem = new JMenuItem(new PasteAction());
    menu.add(menuItem);
    menuItem = new JMenuItem(new DeleteAction());
    menu.add(menuItem);
    menu.addSeparator();
    menuItem = new JMenuItem(new SelectAllAction());
    menu.add(menuItem);
    menuItem = new JMenuItem(new ClearAction());
    menu.add(menuItem);

    return menu;
  }

  public static JPopupMenu getGeneralPopup(AbstractAction... params) {
    return getGeneralPopup(new JPopupMenu(), params);
  }

  /**
   * A null entry becomes a separator, so (cut, null, copy) yields cut, a separator, then copy.
   * Items are appended after whatever the passed menu already holds.
   */
  public static JPopupMenu getGeneralPopup(JPopupMenu menu, AbstractAction... params) {
    for (AbstractAction action : params) {
      if (action == null) {
        menu.addSeparator();
      } else {
        JMenuItem menuItem = new JMenuItem(action);
        menu.add(menuItem);
      }
    }

    return menu;
  }

  public static PopupMenu getGeneralPopupAwt(AbstractAction... params) {
    return getGeneralPopupAwt(new PopupMenu(), params);
  }

  public static PopupMenu getGeneralPopupAwt(PopupMenu menu, AbstractAction... params) {
    for (AbstractAction action : params) {
      if (action == null) {
        menu.addSeparator();
      } else {
        // The AWT item takes only the NAME value, which must be a String for this cast to succeed.
        // Icon, accelerator and tooltip are not carried over.
        MenuItem menuItem = new MenuItem((String) action.getValue(Action.NAME));
        menuItem.addActionListener(action);
        menu.add(menuItem);
        // The item is created here, so this is the only way the action can get a handle on its AWT
        // item.
        if (action instanceof IAwtMenuItemAction) {
          ((IAwtMenuItemAction) action).setMenuItem(menuItem);
        }
      }
    }

    return menu;
  }

  public static void rememberComponent(Component remember) {
    component = remember;
  }

  public static Component getRememberedComponent() {
    return component;
  }
}
