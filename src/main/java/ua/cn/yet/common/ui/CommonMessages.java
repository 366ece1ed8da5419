/*
 * Serves UI strings from one resource bundle, loaded once when the class initializes, through a
 * static lookup.
 */
package ua.cn.yet.common.ui;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class CommonMessages {
	
    private static final String BUNDLE_NAME = "ua.cn.yet.common.ui.messages"; //$NON-NLS-1$

    private static final ResourceBundle UTF_RESOURCE_BUNDLE = Utf8ResourceBundle.getBundle(BUNDLE_NAME); //$NON-NLS-1$

    private CommonMessages() {
    }

    public static String getString(String key) {
        try {
            return UTF_RESOURCE_BUNDLE.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back wrapped in bangs, so "Ok" becomes "!Ok!", instead of
            // throwing.
            return '!' + key + '!';
        }
    }
}
