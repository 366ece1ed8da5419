package ua.cn.yet.common.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundles whose .properties files are read as UTF-8 instead of ISO-8859-1.
 */
public class Utf8ResourceBundle {

	/**
	 * Returns the bundle for the default locale, with the usual locale fallback.
	 */
	public static ResourceBundle getBundle(String baseName) {
		return ResourceBundle.getBundle(baseName, new ResourceBundle.Control() {
			@Override
			public ResourceBundle newBundle(String baseName, Locale locale, String format,
					ClassLoader loader, boolean reload) throws IllegalAccessException,
					InstantiationException, IOException {
				if (!"java.properties".equals(format)) {
					return super.newBundle(baseName, locale, format, loader, reload);
				}
				InputStream stream = loader.getResourceAsStream(toResourceName(
						toBundleName(baseName, locale), "properties"));
				if (stream == null) {
					return null;
				}
				try {
					return new PropertyResourceBundle(new InputStreamReader(stream, "UTF-8"));
				} finally {
					stream.close();
				}
			}
		});
	}
}
