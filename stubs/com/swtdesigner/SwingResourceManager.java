/*
 * Stand-in for the helper class that a GUI designer generates beside the code it writes; no
 * registry serves it. Only the member this project calls, written from its caller.
 */
package com.swtdesigner;

import java.net.URL;

import javax.swing.ImageIcon;

public class SwingResourceManager {

	/**
	 * Loads the image resource at path as clazz resolves it, or returns null where there is none.
	 */
	public static ImageIcon getIcon(Class<?> clazz, String path) {
		URL url = clazz.getResource(path);
		return url == null ? null : new ImageIcon(url);
	}
}
