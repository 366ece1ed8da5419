package ua.cn.yet.common.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Finds the real windows and components on screen and acts on them on the event thread, as a
 * user would.
 */
public class Gui {

	public static <T extends Component> List<T> all(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component child : root.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(all((Container) child, type));
			}
		}
		return found;
	}

	public static <T extends AbstractButton> T button(Container root, Class<T> type, String text) {
		for (T button : all(root, type)) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("No button " + text);
	}

	/** The showing window of the given type that holds a component of the given type, or null. */
	public static <T extends Window> T showing(Class<T> type, Class<? extends Component> holding) {
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing() && !all(window, holding).isEmpty()) {
				return type.cast(window);
			}
		}
		return null;
	}

	/** Waits until such a window shows. */
	public static <T extends Window> T window(Class<T> type, Class<? extends Component> holding)
			throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			T window = showing(type, holding);
			if (window != null) {
				return window;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("No window showing " + holding.getSimpleName());
	}

	public static void onEdt(Runnable action) throws Exception {
		SwingUtilities.invokeAndWait(action);
	}

	public static void disposeAll() throws Exception {
		onEdt(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}
}
