/*
 * Builds the program's start window: a fixed-size frame with two large tool buttons, a header
 * holding a menu button, and a column of small link buttons. The constructor takes a demo flag and
 * a license code, and uses them to set the window title, to decide whether the CSV button and its
 * caption are enabled, and to choose which activation items go into the popup menu. Clicking a
 * tool button disposes this window and opens one of two Main_Frame classes with the same flag and
 * code, keeping the new frame in a static field. Most menu items and side buttons open an All_Data
 * web address in the desktop browser and log any failure through the class logger.
 */
package code;

import GARBEREL.DateFormat;
import GARBEREL.Main_Frame;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Calendar;
import java.util.logging.FileHandler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;

import lavel.Label;

public class Panel_Main extends JFrame {
	/**
	 * Holds the CSV tool frame opened from btnCSV; it stays null until that button is clicked.
	 */
	public static Main_Frame mfcsv;
	/**
	 * Holds the VCF tool frame opened from btnVCF, built with the same demo flag and license code
	 * this window received.
	 */
	public static WelbeTor.Main_Frame mfvcf;
	JLabel lblNewLabel_1;
	/**
	 * Class-wide logger that the browser-opening handlers write their stack traces to, as
	 * warnings.
	 */
	static Logger logger = Logger.getLogger(Panel_Main.class.getName());
	public static JButton btnCSV;
	public static JRadioButton rdbtnCSV;
	public static JRadioButton rdbtnVCF;
	/**
	 * Set by the Activate Software item from Starting_Frame.licFile just before it is handed to
	 * OnlineActivation.
	 */
	static File licFileon;
	public static JMenuItem updateBtn;
	/**
	 * Static copy of the constructor argument, so it keeps the value from the most recently built
	 * window.
	 */
	public static boolean demo = false;

	private JPanel contentPane;
	String demoversion = "Demo";
	String Fullversion = "Full";
	private final ButtonGroup buttonGroup = new ButtonGroup();
	/**
	 * Static and shared by every instance, so a later constructor call changes the title for all
	 * readers; the Exit item reads it as its dialog title.
	 */
	public static String messageboxtitle = All_Data.messageboxtitle;

	private final ButtonGroup buttonGroup_1 = new ButtonGroup();

	/**
	 * urlresponse is a license code: 1 to 4 select Single, Admin, Technical and Enterprise. Code 1
	 * also disables the CSV tool when not in demo mode.
	 */
	public Panel_Main(boolean demo, int urlresponse) {
		Panel_Main.demo = demo;
		// The else-if chain below belongs to this if. For a code outside 1 to 4, messageboxtitle
		// keeps whatever it already held. For example, a window built with code 2 and then one
		// built with code 5 would both show " (Admin License)".
		if (!demo)
			if (urlresponse == 1)
				messageboxtitle = All_Data.messageboxtitle + " (Single License)";
			else if (urlresponse == 2)
				messageboxtitle = All_Data.messageboxtitle + " (Admin License)";
			else if (urlresponse == 3)
				messageboxtitle = All_Data.messageboxtitle + " (Technical License)";
			else if (urlresponse == 4)
				messageboxtitle = All_Data.messageboxtitle + " (Enterprise License)";
		// Demo mode replaces any license suffix with "(Demo)", appended with no space before it.
		if (demo) {
			messageboxtitle = All_Data.messageboxtitle + "(" + demoversion + ")";
			this.setTitle(messageboxtitle);

		} else
			this.setTitle(messageboxtitle);
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(Panel_Main.class.getResource("/48x48.png")));
		// Closing is left to the window listener below. Without this, the frame would close even
		// when the user answers No.
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		this.addComponentListener(new ComponentAdapter() {
			@Override
			public void componentResized(ComponentEvent e) {
			}
		});
		// The window is not resizable and uses absolute layout, so every child below is placed by
		// fixed pixel bounds inside an 819 by 552 frame.
		setBounds(100, 100, 819, 552);
		setResizable(false);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent windowEvent) {

				// This prompt uses All_Data.messageboxtitle as its title, without the license
				// suffix, unlike the Exit menu item.
				int reply = JOptionPane.showConfirmDialog(null, "Do you want to close this Software ?",
						All_Data.messageboxtitle, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
						new ImageIcon(Panel_Main.class.getResource("/about-icon-2.png")));
				// In demo mode a Yes answer first opens the purchase page. System.exit sits
				// outside the try block, so the program still ends when the browser call throws.
				if (reply == JOptionPane.YES_OPTION) {
					try {
						if (demo)
							Desktop.getDesktop().browse(new URI(All_Data.buyurlVCF));
					} catch (URISyntaxException | IOException ex) {

						StringWriter sw = new StringWriter();
						PrintWriter pw = new PrintWriter(sw);
						ex.printStackTrace();
						ex.printStackTrace(pw);
						logger.warning(sw.toString());
					}
					System.exit(0);
				}
			}

		});
		// Set a second time here; the value is the same as the one set earlier.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		JPanel panel = new JPanel();
		panel.setBackground(Color.WHITE);
		// A single white panel covers the content area; the header, tool buttons, captions and
		// side column are all added to it.
		panel.setBounds(0, 0, 813, 523);
		contentPane.add(panel);
		panel.setLayout(null);
		JButton btnVCF = new JButton("");

		btnVCF.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnVCF.setIcon(new ImageIcon(Panel_Main.class.getResource("/vcf.png")));
		// Swaps the icon on hover. Built-in rollover is turned off below, so these listeners are
		// the only hover feedback.
		btnVCF.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent event) {
				btnVCF.setIcon(new ImageIcon(Panel_Main.class.getResource("/vcf-hvr.png")));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnVCF.setIcon(new ImageIcon(Panel_Main.class.getResource("/vcf.png")));

			}

		});

		btnVCF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The launcher disposes itself before the chosen tool opens, so only one of the
				// two frames is on screen.
				Panel_Main.this.dispose();
				// Passes the same demo flag and license code on, so the tool frame applies the
				// same license limits.
				mfvcf = new WelbeTor.Main_Frame(demo, urlresponse);
				mfvcf.setLocationRelativeTo(null);
				mfvcf.setVisible(true);

			}

		});
		btnVCF.setContentAreaFilled(false);
		btnVCF.setDefaultCapable(false);
		btnVCF.setFocusPainted(false);
		btnVCF.setFocusTraversalKeysEnabled(false);
		btnVCF.setFocusable(false);
		btnVCF.setOpaque(false);
		btnVCF.setRolloverEnabled(false);
		btnVCF.setRequestFocusEnabled(false);
		btnVCF.setBorder(new LineBorder(Color.LIGHT_GRAY));
		btnVCF.setFont(new Font("Verdana", Font.BOLD, 11));

		btnVCF.setBounds(132, 168, 185, 185);
		panel.add(btnVCF);
		// Assigned to the static field, so it is reachable without a Panel_Main instance.
		btnCSV = new JButton("");
		// single licenses cannot use the CSV tool
		if (!demo && urlresponse == 1) {
			btnCSV.setEnabled(false);
		} else {
			btnCSV.setEnabled(true);

		}

		btnCSV.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnCSV.setIcon(new ImageIcon(Panel_Main.class.getResource("/csv.png")));
		btnCSV.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent event) {
				// The hover icon is shown only when the button is enabled, so a Single License
				// user sees no hover change on the disabled button.
				if (btnCSV.isEnabled())
					btnCSV.setIcon(new ImageIcon(Panel_Main.class.getResource("/csv-hvr.png")));

			}

			@Override
			public void mouseExited(MouseEvent e) {
				// Resets the icon even when the button is disabled. When it is disabled, the hover
				// icon was never set, so nothing changes.
				btnCSV.setIcon(new ImageIcon(Panel_Main.class.getResource("/csv.png")));

			}

		});

		btnCSV.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Panel_Main.this.dispose();
				// This Main_Frame is the one imported at the top of the file, not the one used by
				// the VCF button.
				mfcsv = new Main_Frame(demo, urlresponse);
				mfcsv.setLocationRelativeTo(null);
				mfcsv.setVisible(true);
			}
		});

		btnCSV.setRolloverEnabled(false);
		btnCSV.setRequestFocusEnabled(false);
		btnCSV.setOpaque(false);
		btnCSV.setFocusable(false);
		btnCSV.setFocusTraversalKeysEnabled(false);
		btnCSV.setFocusPainted(false);
		btnCSV.setContentAreaFilled(false);
		btnCSV.setBorder(new LineBorder(Color.LIGHT_GRAY));
		btnCSV.setFont(new Font("Verdana", Font.BOLD, 11));

		btnCSV.setBounds(512, 168, 185, 185);
		panel.add(btnCSV);

		JPanel panel_1 = new JPanel();
		panel_1.setBackground(Color.WHITE);
		panel_1.setBounds(0, 0, 813, 88);
		panel.add(panel_1);
		panel_1.setLayout(null);

		// Declared final because the button's action listener below shows this menu.
		final JPopupMenu popupMenu = new JPopupMenu();
		final JButton btnMenu = new JButton("≡");
		btnMenu.setToolTipText("Menu");
		btnMenu.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnMenu.setContentAreaFilled(false);
		btnMenu.setFocusable(false);
		// Entering paints the button light blue. Exiting also gives it a thicker, rounded border,
		// and that border stays after the mouse leaves.
		btnMenu.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent event) {
				btnMenu.setOpaque(true);
				btnMenu.setBackground(new Color(230, 236, 245));
			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnMenu.setBorder(new LineBorder(new Color(230, 236, 245), 2, true));
				btnMenu.setBackground(Color.WHITE);

			}

		});

		btnMenu.setFocusable(false);
		btnMenu.setBorder(new LineBorder(new Color(230, 236, 245)));

		btnMenu.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Opens the menu 170 px to the left of the button. Its top is at the button's y
				// plus its height minus 10, which with bounds (704, 11, 60, 46) gives 11 + 46 - 10
				// = 47 in the button's coordinates.
				popupMenu.show(btnMenu, -170, btnMenu.getBounds().y + btnMenu.getBounds().height - 10);

				// The size is fixed after showing. A 200 by 200 menu placed 170 px left of the
				// button ends 30 px past the button's left edge.
				popupMenu.setPopupSize(200, 200);
			}
		});

		final JMenuItem Info = new JMenuItem(" Software Info",
				new ImageIcon(Panel_Main.class.getResource("/info.png")));

		Info.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Any non-demo code outside 1 to 4 falls back to "Full".
				String licence = null;
				if (demo) {
					licence = "Demo";
				} else {
					licence = "Full";
					if (urlresponse == 1) // single
						licence = "Single License";
					else if (urlresponse == 2) // admin
						licence = "Admin License";
					else if (urlresponse == 3) // Technical
						licence = "Technical License";
					else if (urlresponse == 4) // Enterprise
						licence = "Enterprise License";

				}
				// The dialog gets the plain title from All_Data, without the license suffix.
				AboutDialog a = new AboutDialog(null, demo, licence, All_Data.messageboxtitle);
				a.setLocationRelativeTo(null);
				a.setVisible(true);
			}
		});

		final JMenuItem Help = new JMenuItem("Chat with Expert",
				new ImageIcon(Panel_Main.class.getResource("/help.png")));
		Help.setBackground(Color.white);
		Help.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				try {
					// The text goes through URL first, so a badly formed address fails as a
					// MalformedURLException. That class is an IOException, so the multi-catch
					// still handles it.
					Desktop.getDesktop().browse(new URL(All_Data.helpuri).toURI());
				} catch (IOException | URISyntaxException e1) {
					e1.printStackTrace();
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e1.printStackTrace(pw);
					logger.warning(sw.toString());
				}
			}
		});

		// Assigned to a public static field, so other classes can reach this item without holding
		// this window.
		updateBtn = new JMenuItem("Software Update",
				new ImageIcon(Panel_Main.class.getResource("/help.png")));
		updateBtn.setBackground(Color.white);
		updateBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				try {
					Desktop.getDesktop().browse(new URL(All_Data.updateSoftwareVCF).toURI());
				} catch (IOException | URISyntaxException e1) {
					e1.printStackTrace();
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e1.printStackTrace(pw);
					logger.warning(sw.toString());
				}
			}
		});
		final JMenuItem GuideVCF = new JMenuItem("Software Guide VCF",
				new ImageIcon(Panel_Main.class.getResource("/software-guide.png")));

		GuideVCF.setBackground(Color.white);
		GuideVCF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				try {

					Desktop.getDesktop().browse(new URL(All_Data.helpurlVCF).toURI());

				} catch (IOException | URISyntaxException e1) {
					e1.printStackTrace();
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e1.printStackTrace(pw);
					logger.warning(sw.toString());
				}
			}
		});

		final JMenuItem GuideCSV = new JMenuItem("Software Guide CSV",
				new ImageIcon(Panel_Main.class.getResource("/software-guide.png")));

		GuideCSV.setBackground(Color.white);
		GuideCSV.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				try {

					Desktop.getDesktop().browse(new URL(All_Data.helpurlCSV).toURI());

				} catch (IOException | URISyntaxException e1) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e1.printStackTrace(pw);
					logger.warning(sw.toString());
				}
			}
		});

		final JMenuItem ExploremoreProducts = new JMenuItem("Explore More Products",
				new ImageIcon(Panel_Main.class.getResource("/more-products.png")));

		ExploremoreProducts.setBackground(Color.white);
		ExploremoreProducts.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				try {
					// The three catch blocks do the same thing: each writes the stack trace to the
					// logger as a warning.
					Desktop.getDesktop().browse(new URL(All_Data.exploremoreproducts).toURI());

				} catch (MalformedURLException e) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e.printStackTrace(pw);
					logger.warning(sw.toString());
				} catch (IOException e) {

					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e.printStackTrace(pw);
					logger.warning(sw.toString());
				} catch (URISyntaxException e) {
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e.printStackTrace(pw);
					logger.warning(sw.toString());
				}
			}
		});

		final JMenuItem exitItem = new JMenuItem("Exit", new ImageIcon(Panel_Main.class.getResource("/exist.png")));

		exitItem.setBackground(Color.white);
		exitItem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				String warn = "Do you want to Close the application?";
				// Same exit flow as the window-close listener, except that it is owned by this
				// frame and titled with the licensed messageboxtitle.
				int ans = JOptionPane.showConfirmDialog(Panel_Main.this, warn, messageboxtitle, JOptionPane.YES_NO_OPTION,
						JOptionPane.INFORMATION_MESSAGE,
						new ImageIcon(Panel_Main.class.getResource("/about-icon-2.png")));
				if (ans == JOptionPane.YES_OPTION) {
					try {
						if (demo)
							Desktop.getDesktop().browse(new URI(All_Data.buyurlVCF));
					} catch (URISyntaxException | IOException ex) {

						StringWriter sw = new StringWriter();
						PrintWriter pw = new PrintWriter(sw);
						ex.printStackTrace(pw);
						logger.warning(sw.toString());
					}
					System.exit(0);
				}

			}
		});

		btnMenu.setFont(new Font("Tahoma", Font.BOLD, 18));
		btnMenu.setBounds(704, 11, 60, 46);
		panel_1.add(btnMenu);

		Label lblNewLabel = new Label(All_Data.tagline1);
		lblNewLabel.setForeground(Color.BLACK);
		lblNewLabel.setShadowColor(All_Data.Color1);
		lblNewLabel.setFont(new Font("Verdana", Font.BOLD, 20));
		lblNewLabel.setBounds(0, 0, 815, 77);

		panel_1.add(lblNewLabel);

		final JMenuItem Buy = new JMenuItem("Buy", new ImageIcon(Panel_Main.class.getResource("/buy.png")));

		Buy.setBackground(Color.white);
		Buy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				try {

					// Unlike the other menu items, a failure here is printed to standard error
					// only; the captured text is not sent to the logger.
					Desktop.getDesktop().browse(new URL(All_Data.buyurlVCF).toURI());
				} catch (IOException | URISyntaxException e1) {
					e1.printStackTrace();
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e1.printStackTrace(pw);
				}
			}
		});

		final JMenuItem ActivateTool = new JMenuItem("Activate Software",
				new ImageIcon(Panel_Main.class.getResource("/activate.png")));

		ActivateTool.setBackground(Color.white);
		ActivateTool.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {

				// Reads the license file location through Starting_Frame before the activation
				// window is built, because OnlineActivation takes it as an argument.
				licFileon = Starting_Frame.licFile(All_Data.messageboxtitle);

				boolean activatefromdemo = true;
				// A Starting_Frame is created, but never shown, before the static
				// Starting_Frame.mf is passed to OnlineActivation.
				new Starting_Frame();
				OnlineActivation activation = new OnlineActivation(Starting_Frame.mf, licFileon, activatefromdemo);
				activation.setLocationRelativeTo(null);
				activation.setVisible(true);

				// keep the main window blocked until the activation dialog is closed
				Panel_Main.this.setEnabled(false);
				// The back button is hidden, so the activation window can only be left by closing
				// it.
				activation.btnBack.setVisible(false);
				activation.addWindowListener(new WindowAdapter() {
					// Window listeners run before the frame applies its default close operation,
					// so setting that operation here decides the current close. Yes re-enables
					// this window and disposes the dialog; No leaves the dialog open.
					public void windowClosing(WindowEvent windowEvent) {
						String warn = "Do you want to close?";
						int ans = JOptionPane.showConfirmDialog(activation, warn, All_Data.messageboxtitle, JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE,
								new ImageIcon(Panel_Main.class.getResource("/about-icon-2.png")));
						if (ans == JOptionPane.YES_OPTION) {
							Panel_Main.this.setEnabled(true);
							activation.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
						} else
							activation.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

					}

				});
			}
		});

		final JMenuItem DeactivateTool = new JMenuItem("Deactivate Software",
				new ImageIcon(Panel_Main.class.getResource("/deactivate.png")));

		DeactivateTool.setBackground(Color.white);
		DeactivateTool.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				String warn = "Do you want to Deactivate the Software?";
				int ans = JOptionPane.showConfirmDialog(Panel_Main.this, warn, All_Data.messageboxtitle,
						JOptionPane.YES_NO_OPTION, JOptionPane.INFORMATION_MESSAGE,
						new ImageIcon(Panel_Main.class.getResource("/about-icon-2.png")));
				if (ans == JOptionPane.YES_OPTION) {

					// Builds the Starting_Frame first, so its static ToolUri, activationKey and
					// orderId fields are read after that construction when the Uninstall call
					// below takes them.
					Starting_Frame sf = new Starting_Frame();
					new Uninstall(Starting_Frame.ToolUri, All_Data.messageboxtitle, Starting_Frame.activationKey,
							Starting_Frame.orderId);
					// After deactivation this window is disposed and the new Starting_Frame is
					// shown in its place.
					Panel_Main.this.dispose();
					sf.setLocationRelativeTo(null);
					sf.setResizable(false);
					sf.setVisible(true);

				}
			}
		});
		// demo offers activation, licensed versions offer deactivation
		if (demo) {
			popupMenu.add(ActivateTool);
			DeactivateTool.setVisible(false);
		} else {
			ActivateTool.setVisible(false);
			popupMenu.add(DeactivateTool);
		}
		// Menu order in demo mode is Activate, Buy, then the seven shared items, nine in all. A
		// licensed build shows Deactivate and the seven shared items, eight in all.
		if (demo)
			popupMenu.add(Buy);

		popupMenu.add(Help);
		popupMenu.add(ExploremoreProducts);
		popupMenu.add(Info);
		popupMenu.add(GuideCSV);
		popupMenu.add(GuideVCF);
		popupMenu.add(updateBtn);
		popupMenu.add(exitItem);
		// Also lets a platform popup trigger, such as a right-click, open the same menu at the
		// mouse position.
		addPopup(btnMenu, popupMenu);
		// Hidden radio button whose action only forwards to the VCF tool button, so selecting it
		// runs the same handler.
		rdbtnVCF = new JRadioButton(
				"<html>Click here to Remove Duplicate Contacts from VCF/vCard File(s).");
		rdbtnVCF.setFocusable(false);
		rdbtnVCF.setVisible(false);
		rdbtnVCF.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnVCF.doClick();

			}
		});
		rdbtnVCF.setFont(new Font("Verdana", Font.BOLD, 11));
		buttonGroup_1.add(rdbtnVCF);
		rdbtnVCF.setContentAreaFilled(false);
		rdbtnVCF.setBounds(107, 444, 23, 59);
		panel.add(rdbtnVCF);

		// Hidden like the VCF radio button; selecting it clicks btnCSV. doClick on a disabled
		// button does nothing, so the Single License limit still holds.
		rdbtnCSV = new JRadioButton("<html>Click here to Remove Duplicate Records from CSV File(s).");
		rdbtnCSV.setFocusable(false);
		rdbtnCSV.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCSV.doClick();
			}
		});
		rdbtnCSV.setFont(new Font("Verdana", Font.BOLD, 11));
		buttonGroup_1.add(rdbtnCSV);
		rdbtnCSV.setVisible(false);

		rdbtnCSV.setContentAreaFilled(false);
		rdbtnCSV.setBounds(161, 457, 23, 59);
		panel.add(rdbtnCSV);

		JPanel panel_2 = new JPanel();
		panel_2.setBackground(Color.WHITE);
		// Left-edge column of four 40 px link buttons stacked at y 0, 40, 80 and 120, inside a 49
		// by 172 panel.
		panel_2.setBounds(0, 197, 49, 172);
		panel.add(panel_2);
		panel_2.setLayout(null);

		JButton btnHome = new JButton("");
		btnHome.setFocusable(false);
		btnHome.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnHome.setContentAreaFilled(false);
		btnHome.setIcon(new ImageIcon(Panel_Main.class.getResource("/Homeicon.png")));
		btnHome.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent event) {
				btnHome.setIcon(new ImageIcon(Panel_Main.class.getResource("/Homehover.png")));

			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnHome.setIcon(new ImageIcon(Panel_Main.class.getResource("/Homeicon.png")));

			}

		});

		btnHome.setToolTipText("Home");
		btnHome.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					Desktop.getDesktop().browse(new URL(All_Data.websiteurl).toURI());
				} catch (URISyntaxException | IOException ex) {
					// Failures here are printed to standard error only and not sent to the logger;
					// the same holds for the other three side buttons.
					ex.printStackTrace();

				}
			}
		});

		btnHome.setBounds(0, 0, 40, 40);
		panel_2.add(btnHome);

		JButton btnBuy = new JButton("");
		btnBuy.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnBuy.setFocusable(false);
		btnBuy.setContentAreaFilled(false);
		btnBuy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					Desktop.getDesktop().browse(new URL(All_Data.buyurlVCF).toURI());
				} catch (URISyntaxException | IOException ex) {
					ex.printStackTrace();

				}
			}
		});
		btnBuy.setToolTipText("Buy");
		btnBuy.setIcon(new ImageIcon(Panel_Main.class.getResource("/Buyonline.png")));

		btnBuy.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent event) {
				btnBuy.setIcon(new ImageIcon(Panel_Main.class.getResource("/Buyhover.png")));

			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnBuy.setIcon(new ImageIcon(Panel_Main.class.getResource("/Buyonline.png")));

			}

		});

		btnBuy.setBounds(0, 40, 40, 40);
		panel_2.add(btnBuy);

		JButton btnGuide = new JButton("");
		btnGuide.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnGuide.setFocusable(false);
		btnGuide.setContentAreaFilled(false);
		btnGuide.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					Desktop.getDesktop().browse(new URL(All_Data.helpurlVCF).toURI());
				} catch (URISyntaxException | IOException ex) {
					ex.printStackTrace();

				}
			}
		});

		btnGuide.setToolTipText("Guide");
		btnGuide.setIcon(new ImageIcon(Panel_Main.class.getResource("/Softwareguide.png")));

		btnGuide.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent event) {
				btnGuide.setIcon(new ImageIcon(Panel_Main.class.getResource("/Softwareguidehover.png")));

			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnGuide.setIcon(new ImageIcon(Panel_Main.class.getResource("/Softwareguide.png")));

			}

		});
		btnGuide.setBounds(0, 80, 40, 40);
		panel_2.add(btnGuide);

		JButton btnChat = new JButton("");
		btnChat.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnChat.setFocusable(false);
		btnChat.setContentAreaFilled(false);
		btnChat.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					Desktop.getDesktop().browse(new URL(All_Data.helpuri).toURI());
				} catch (URISyntaxException | IOException ex) {
					ex.printStackTrace();

				}
			}
		});
		btnChat.setToolTipText("Chat Support");
		btnChat.setIcon(new ImageIcon(Panel_Main.class.getResource("/Supporticon.png")));
		btnChat.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent event) {
				btnChat.setIcon(new ImageIcon(Panel_Main.class.getResource("/Supporthover.png")));

			}

			@Override
			public void mouseExited(MouseEvent e) {
				btnChat.setIcon(new ImageIcon(Panel_Main.class.getResource("/Supporticon.png")));

			}

		});
		btnChat.setBounds(0, 120, 40, 40);
		panel_2.add(btnChat);

		lblNewLabel_1 = new JLabel("<html>Click here to Remove Duplicate Contacts from VCF/vCard File(s).");
		lblNewLabel_1.setFont(new Font("Verdana", Font.BOLD, 12));
		lblNewLabel_1.setBounds(105, 364, 293, 43);
		panel.add(lblNewLabel_1);

		JLabel lblNewLabel_2 = new JLabel("<html>Click here to Remove Duplicate Records from CSV File(s).");
		// Uses the same test as btnCSV, so the caption greys out together with the button it
		// describes.
		if (!demo && urlresponse == 1) {
			lblNewLabel_2.setEnabled(false);
		} else {
			lblNewLabel_2.setEnabled(true);

		}
		lblNewLabel_2.setFont(new Font("Verdana", Font.BOLD, 12));
		lblNewLabel_2.setBounds(482, 364, 293, 43);
		panel.add(lblNewLabel_2);

	}

	/**
	 * Returns the logger named after All_Data.messageboxtitle plus ".log". Logger.getLogger
	 * returns the same instance for the same name, so each call attaches one more FileHandler, and
	 * later records go to every file attached so far.
	 */
	public static Logger logFile() {
		Logger logger = Logger.getLogger(All_Data.messageboxtitle + ".log");
		try {
			Calendar cal = Calendar.getInstance();
			// The current date text is passed through getRidOfIllegalFileNameCharacters before it
			// is used as part of the file name.
			String d = DateFormat.getRidOfIllegalFileNameCharacters(cal.getTime().toString());

			// The directory comes from the text of the static log field on Main_Frame, so that
			// field must already be filled before this runs.
			FileHandler fh = new FileHandler(
					Main_Frame.textField_log.getText() + File.separator + All_Data.messageboxtitle + d + ".log");

			logger.addHandler(fh);
			SimpleFormatter formatter = new SimpleFormatter();
			fh.setFormatter(formatter);

		} catch (SecurityException e) {

			// Errors are reported through the same logger that failed to get a file handler, so
			// they reach only its existing handlers. The logger is still returned.
			logger.severe(e.getMessage());
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			logger.warning(sw.toString());

		} catch (IOException e) {

			logger.severe(e.getMessage());
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			logger.warning(sw.toString());

		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			logger.warning(sw.toString());

		}

		return logger;
	}

	/**
	 * Binds the popup to platform popup gestures on the component.
	 */
	private static void addPopup(Component component, final JPopupMenu popup) {

		component.addMouseListener(new MouseAdapter() {

			@Override
			public void mousePressed(MouseEvent e) {
				// Both press and release are checked, because some platforms report the popup
				// trigger on press and others on release.
				if (e.isPopupTrigger()) {
					showMenu(e);
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				if (e.isPopupTrigger()) {
					showMenu(e);
				}
			}

			private void showMenu(MouseEvent e) {
				popup.show(e.getComponent(), e.getX(), e.getY());
			}

		});
	}

	/**
	 * Pads the title with leading spaces so it looks centred. For an 819 px wide frame, a 200 px
	 * title and 4 px spaces: centerPos = 409 - 100 = 309, spaceCount = 77, and the pad is 77 - 14
	 * = 63 spaces.
	 */
	private void titleAlign(JFrame frame) {
		Font font = frame.getFont();
		String currentTitle = frame.getTitle().trim();
		FontMetrics fm = frame.getFontMetrics(font);

		int frameWidth = frame.getWidth();
		int titleWidth = fm.stringWidth(currentTitle);

		int spaceWidth = fm.stringWidth(" ");

		int centerPos = (frameWidth / 2) - (titleWidth / 2);
		int spaceCount = centerPos / spaceWidth;

		// The count is put into the format width, so "%63s" formats an empty string into 63
		// spaces.
		String pad = String.format("%" + (spaceCount - 14) + "s", "");
		frame.setTitle(pad + currentTitle);
	}

}
