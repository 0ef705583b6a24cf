package code;

import button.GradientButton;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Window of a copy that is not activated, and the program's start: it offers the demo or the
 * online activation.
 */
public class Starting_Frame extends JFrame {
	/** The frame that OnlineActivation belongs to: the Starting_Frame built last. */
	public static JFrame mf;
	/** The activation address; the system property activation.uri points it elsewhere. */
	public static String ToolUri = System.getProperty("activation.uri", All_Data.ToolUri);
	public static String activationKey;
	public static String orderId;

	GradientButton btnDemo;
	GradientButton btnActivate;

	/**
	 * A copy whose licence file names an order id and a key is asked about at the activation
	 * server; a licence type of 1 to 4 opens the tools licensed, anything else opens this window.
	 */
	public static void main(String[] args) {
		readLicence();
		final int type = orderId == null || activationKey == null ? 0
				: OnlineActivation.licenceType(orderId, activationKey);
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				JFrame frame = type >= 1 && type <= 4 ? new Panel_Main(false, type) : new Starting_Frame();
				frame.setLocationRelativeTo(null);
				frame.setVisible(true);
			}
		});
	}

	/**
	 * The licence file of the program named title: under APPDATA on Windows, and under the macOS
	 * Application Support path in the user's home folder on every other OS.
	 */
	static File licFile(String title) {
		File folder;
		if (System.getProperty("os.name").toLowerCase().contains("windows"))
			folder = new File(System.getenv("APPDATA") + File.separator + title);
		else
			folder = new File(System.getProperty("user.home") + File.separator + "Library" + File.separator
					+ "Application Support" + File.separator + title);
		return new File(folder, "licenseOnline.lic");
	}

	/** Reads orderId and activationKey from the licence file, or sets both to null when it has none. */
	static void readLicence() {
		orderId = null;
		activationKey = null;
		File licence = licFile(All_Data.messageboxtitle);
		if (!licence.isFile())
			return;
		try {
			List<String> lines = Files.readAllLines(licence.toPath());
			if (lines.size() >= 2) {
				orderId = lines.get(0).trim();
				activationKey = lines.get(1).trim();
			}
		} catch (IOException e) {
			OnlineActivation.log(e);
		}
	}

	public Starting_Frame() {
		mf = this;
		readLicence();
		setTitle(All_Data.messageboxtitle);
		setIconImage(Toolkit.getDefaultToolkit().getImage(Starting_Frame.class.getResource("/48x48.png")));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 520, 260);
		setResizable(false);
		JPanel contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JLabel lblTitle = new JLabel(All_Data.tagline1);
		lblTitle.setForeground(All_Data.Color1);
		lblTitle.setFont(new Font("Verdana", Font.BOLD, 14));
		lblTitle.setBounds(20, 20, 480, 30);
		contentPane.add(lblTitle);

		JLabel lblText = new JLabel("<html>This copy is not activated. Try the demo, or activate the software with the Order ID and the Activation Key of your purchase.");
		lblText.setFont(new Font("Verdana", Font.PLAIN, 12));
		lblText.setBounds(20, 60, 480, 60);
		contentPane.add(lblText);

		btnDemo = GradientButton.styled("Try Demo");
		btnDemo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Panel_Main pm = new Panel_Main(true, 0);
				pm.setLocationRelativeTo(null);
				pm.setVisible(true);
				dispose();
			}
		});
		btnDemo.setBounds(90, 150, 150, 42);
		contentPane.add(btnDemo);

		btnActivate = GradientButton.styled("Activate");
		btnActivate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				OnlineActivation activation = new OnlineActivation(Starting_Frame.this,
						licFile(All_Data.messageboxtitle), false);
				activation.setLocationRelativeTo(null);
				setVisible(false);
				activation.setVisible(true);
			}
		});
		btnActivate.setBounds(280, 150, 150, 42);
		contentPane.add(btnActivate);
	}
}
