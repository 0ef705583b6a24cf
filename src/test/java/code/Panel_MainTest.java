/*
 * Tests Panel_Main. A frame built with true and 0 shows "Demo" after "Licensed To:" in the window
 * opened by the Software Info item of the ≡ menu. A frame built with false and 1 leaves the CSV
 * button disabled.
 */
package code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class Panel_MainTest {
	@Test
	public void softwareInfoShowsWhomTheCopyIsLicensedTo() throws Exception {
		Panel_Main demo = new Panel_Main(true, 0);
		SwingUtilities.invokeAndWait(() -> demo.setVisible(true));
		JButton menu = Gui.find(JButton.class, b -> "≡".equals(b.getText()));
		SwingUtilities.invokeAndWait(() -> menu.doClick());
		JMenuItem info = Gui.find(JMenuItem.class, i -> " Software Info".equals(i.getText()));
		// invokeLater, so the click can open its window while this thread polls for the label.
		SwingUtilities.invokeLater(() -> info.doClick());
		JLabel licensed = Gui.find(JLabel.class, l -> l.getText().startsWith("Licensed To:"));
		assertEquals("Licensed To:       Demo", licensed.getText());
		// Closes the info window, reached as the label's window ancestor.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(licensed).dispose());
		demo.dispose();
	}

	@Test
	public void singleLicenceLocksTheCsvTool() {
		Panel_Main single = new Panel_Main(false, 1);
		// btnCSV is static, so this reads the button set up by the frame built just above.
		assertFalse(Panel_Main.btnCSV.isEnabled());
		single.dispose();
	}
}
