/*
 * Checks that a LanguageAdapter subclass overriding languageChanged receives the event, whose
 * source is the object given to the LanguageEvent constructor.
 */
package ua.cn.yet.common.ui.translation;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class LanguageAdapterTest {

	private Object changedBy;

	@Test
	public void anOverridingListenerHearsTheChange() {
		LanguageListener listener = new LanguageAdapter() {
			@Override
			public void languageChanged(LanguageEvent event) {
				changedBy = event.getSource();
			}
		};
		listener.languageChanged(new LanguageEvent(this));
		assertSame(this, changedBy);
	}
}
