/*
 * Checks that CommonMessages returns the bundle text, or the key wrapped in exclamation marks when
 * missing, and that Utf8ResourceBundle decodes properties as UTF-8.
 */
package ua.cn.yet.common.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonMessagesTest {

	@Test
	public void givesTheBundleTextOrTheMarkedKey() {
		assertEquals("Cancel", CommonMessages.getString("DoubleConfirmDialog.Cancel"));
		assertEquals("!NoSuchKey!", CommonMessages.getString("NoSuchKey"));
	}

	@Test
	public void readsPropertiesAsUtf8() {
		assertEquals("Привіт, світе",
				Utf8ResourceBundle.getBundle("ua.cn.yet.common.ui.utf8test").getString("greeting"));
	}
}
