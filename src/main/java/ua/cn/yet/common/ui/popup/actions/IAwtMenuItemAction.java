/*
 * Lets an action receive the AWT MenuItem that PopupFactory builds for it.
 */
package ua.cn.yet.common.ui.popup.actions;

import java.awt.MenuItem;

public interface IAwtMenuItemAction {

  public void setMenuItem(MenuItem menuItem);
}
