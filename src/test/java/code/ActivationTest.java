/*
 * Tests start-up, activation and licence removal against the ActivationServer script, which
 * answers 0 to every request. The server runs in a child JVM for the whole class. The first line
 * it prints is its port, which goes into Starting_Frame.ToolUri. Each later line records one
 * request, so tests read requests to check what was sent. user.home points at a temporary folder,
 * so the tests do not touch the real home directory.
 */
package code;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The start, activation and deactivation, against the activation server stand-in of stubs/. */
public class ActivationTest {
	/**
	 * A class rule, so the folder lasts for every test, as the server does.
	 */
	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();
	static Process server;
	static BufferedReader requests;

	@BeforeClass
	public static void startServer() throws Exception {
		// This is set before any frame is built, so code that reads user.home during the tests
		// sees the temporary folder.
		System.setProperty("user.home", home.getRoot().getPath());
		// Runs the single-file script with the current JVM's launcher. Port 0 makes it pick a free
		// port, and error output is merged into the stream the tests read.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ActivationServer.java", "0")
				.redirectErrorStream(true).start();
		requests = new BufferedReader(new InputStreamReader(server.getInputStream(), "UTF-8"));
		Starting_Frame.ToolUri = "http://localhost:" + requests.readLine().trim() + "/activation.php?";
	}

	@AfterClass
	public static void stopServer() {
		// Ends the child process so the server does not outlive the tests.
		server.destroy();
	}

	@Test
	public void startWithoutLicenceOffersTheDemo() throws Exception {
		// Gui.find polls up to 100 times, 100 ms apart, for a showing window that matches.
		Starting_Frame.main(new String[0]);
		Starting_Frame start = Gui.find(Starting_Frame.class, f -> true);
		SwingUtilities.invokeAndWait(() -> start.btnDemo.doClick());
		Panel_Main demo = Gui.find(Panel_Main.class, f -> true);
		// The title is passed as the failure message, so a failed check shows it.
		assertTrue(demo.getTitle(), demo.getTitle().endsWith("(Demo)"));
		assertFalse(start.isDisplayable());
		demo.dispose();
	}

	@Test
	public void refusedActivationWritesNoLicence() throws Exception {
		File licence = Starting_Frame.licFile(All_Data.messageboxtitle);
		OnlineActivation activation = open(licence);
		activation.textField_key.setText("KEY-1");
		// invokeLater rather than invokeAndWait, because the click shows a modal message box that
		// would block until Gui.answer closes it from this thread.
		SwingUtilities.invokeLater(() -> activation.btnActivate.doClick());
		String message = Gui.answer();
		assertTrue(message, message.startsWith("Activation failed"));
		// The line the server printed for this activation request.
		String request = requests.readLine();
		assertTrue(request, request.contains("orderid=" + All_Data.orderTFvalue + "&key=KEY-1"));
		// The server answered 0, so no licence file may be left behind.
		assertFalse(licence.exists());
		activation.dispose();
	}

	@Test
	public void emptyFieldIsRefusedBeforeAnyRequest() throws Exception {
		OnlineActivation activation = open(Starting_Frame.licFile(All_Data.messageboxtitle));
		SwingUtilities.invokeLater(() -> activation.btnActivate.doClick());
		String message = Gui.answer();
		assertTrue(message, message.startsWith("Please enter"));
		activation.dispose();
	}

	@Test
	public void uninstallDeletesTheLicence() throws Exception {
		File licence = Starting_Frame.licFile(All_Data.messageboxtitle);
		licence.getParentFile().mkdirs();
		// The licence file holds the order id on its first line and the key on its second.
		Files.write(licence.toPath(), Arrays.asList("ORDER-1", "KEY-1"));
		// The request checked below carries ORDER-1 and KEY-1, the values from this file that
		// appear in Starting_Frame's fields.
		Starting_Frame start = new Starting_Frame();
		new Uninstall(Starting_Frame.ToolUri, All_Data.messageboxtitle, Starting_Frame.activationKey,
				Starting_Frame.orderId);
		assertTrue(requests.readLine().contains("orderid=ORDER-1&key=KEY-1&action=deactivate"));
		assertFalse(licence.exists());
		start.dispose();
	}

	/**
	 * Builds and shows the dialog on the event thread and hands it back through a one-element
	 * array, because a lambda can only capture effectively final locals.
	 */
	private static OnlineActivation open(File licence) throws Exception {
		OnlineActivation[] activation = new OnlineActivation[1];
		SwingUtilities.invokeAndWait(() -> {
			activation[0] = new OnlineActivation(new Starting_Frame(), licence, false);
			activation[0].setVisible(true);
		});
		return activation[0];
	}
}
