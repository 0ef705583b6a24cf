package code;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.function.Predicate;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Finds what the windows show, waiting for it, and answers the message boxes. */
class Gui {
	static <T extends Component> T find(Class<T> type, Predicate<T> test) throws Exception {
		// 100 tries at 100 ms each waits about 10 seconds before failing.
		for (int tries = 0; tries < 100; tries++) {
			for (Window window : Window.getWindows()) {
				// Hidden windows are skipped, so windows disposed by earlier tests are never
				// matched.
				T found = window.isShowing() ? find(window, type, test) : null;
				if (found != null)
					return found;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no " + type.getSimpleName() + " is shown");
	}

	private static <T extends Component> T find(Component component, Class<T> type, Predicate<T> test) {
		if (type.isInstance(component) && test.test(type.cast(component)))
			return type.cast(component);
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type, test);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Closes the message box that is shown, as its first button would, and returns its text. */
	static String answer() throws Exception {
		JOptionPane pane = find(JOptionPane.class, p -> true);
		// YES_OPTION equals OK_OPTION (0), so this also closes plain OK message boxes.
		SwingUtilities.invokeAndWait(() -> pane.setValue(JOptionPane.YES_OPTION));
		return pane.getMessage().toString();
	}
}
