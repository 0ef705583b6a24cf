package code;

import button.GradientButton;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Activation window: sends the order id and the activation key to the activation server and, on a
 * licence type of 1 to 4, saves them in the licence file and opens the tools licensed.
 */
public class OnlineActivation extends JFrame {
	GradientButton btnBack;
	GradientButton btnActivate;
	JTextField textField_order;
	JTextField textField_key;
	private File licFile;

	public OnlineActivation(JFrame owner, File licFile, boolean activatefromdemo) {
		this.licFile = licFile;
		setTitle(All_Data.messageboxtitle + " - Activation");
		setIconImage(Toolkit.getDefaultToolkit().getImage(OnlineActivation.class.getResource("/48x48.png")));
		// Panel_Main's window listener replaces this while the window is closing.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 480, 260);
		setResizable(false);
		JPanel contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JLabel lblOrder = new JLabel("Order ID :");
		lblOrder.setFont(new Font("Verdana", Font.BOLD, 12));
		lblOrder.setBounds(20, 30, 130, 30);
		contentPane.add(lblOrder);

		textField_order = new JTextField(All_Data.orderTFvalue);
		textField_order.setBounds(150, 30, 300, 30);
		contentPane.add(textField_order);

		JLabel lblKey = new JLabel("Activation Key :");
		lblKey.setFont(new Font("Verdana", Font.BOLD, 12));
		lblKey.setBounds(20, 80, 130, 30);
		contentPane.add(lblKey);

		textField_key = new JTextField();
		textField_key.setBounds(150, 80, 300, 30);
		contentPane.add(textField_key);

		btnActivate = GradientButton.styled("Activate");
		btnActivate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				activate();
			}
		});
		btnActivate.setBounds(300, 150, 150, 42);
		contentPane.add(btnActivate);

		btnBack = GradientButton.styled("Back");
		btnBack.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				owner.setVisible(true);
				dispose();
			}
		});
		btnBack.setBounds(150, 150, 120, 42);
		contentPane.add(btnBack);
	}

	void activate() {
		String order = textField_order.getText().trim();
		String key = textField_key.getText().trim();
		if (order.isEmpty() || key.isEmpty()) {
			message("Please enter the Order ID and the Activation Key.");
			return;
		}
		int type = licenceType(order, key);
		if (type < 1 || type > 4) {
			message("Activation failed. Please check the Order ID, the Activation Key and your internet connection.");
			return;
		}
		try {
			licFile.getParentFile().mkdirs();
			Files.write(licFile.toPath(), Arrays.asList(order, key));
		} catch (IOException e) {
			log(e);
		}
		message("The software is activated.");
		for (Window window : Window.getWindows())
			window.dispose();
		Panel_Main pm = new Panel_Main(false, type);
		pm.setLocationRelativeTo(null);
		pm.setVisible(true);
	}

	private void message(String text) {
		JOptionPane.showMessageDialog(this, text, All_Data.messageboxtitle, JOptionPane.INFORMATION_MESSAGE,
				new ImageIcon(OnlineActivation.class.getResource("/about-icon-2.png")));
	}

	/** The licence type that the activation server answers for this order, or 0 when it answers none. */
	static int licenceType(String orderId, String activationKey) {
		try {
			return Integer.parseInt(ask(Starting_Frame.ToolUri, orderId, activationKey, ""));
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Sends the order id and the key as query parameters on toolUri, which ends in '?', followed by
	 * action, and returns the first line of the reply, or "" when the server can't be reached.
	 */
	static String ask(String toolUri, String orderId, String activationKey, String action) {
		try {
			URL url = new URL(toolUri + "orderid=" + URLEncoder.encode(orderId, "UTF-8") + "&key="
					+ URLEncoder.encode(activationKey, "UTF-8") + action);
			try (BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(), "UTF-8"))) {
				String line = in.readLine();
				return line == null ? "" : line.trim();
			}
		} catch (IOException e) {
			log(e);
			return "";
		}
	}

	static void log(Exception e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw));
		Panel_Main.logger.warning(sw.toString());
	}
}
