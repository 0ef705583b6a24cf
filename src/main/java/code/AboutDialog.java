/*
 * Builds a modal About window with a fixed layout. It shows the edition, the version from All_Data
 * and the licensee text passed in, plus buttons that open help, contact, product and license pages
 * in the system browser. Everything is created in the constructor. Each clickable control pairs a
 * click handler that calls Desktop.browse with hover handlers that swap a GradientButton's two
 * gradient colors on entry and swap them back on exit. The Close button disposes the dialog and is
 * the root pane's default button, so Enter also closes it.
 */
package code;

import button.GradientButton;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

public class AboutDialog extends JDialog {
	
	/**
	 * Static, so each new dialog overwrites the one title value shared by all instances before
	 * setTitle reads it.
	 */
	static String aboutTitle;

	private final JPanel contentPanel = new JPanel();
	/**
	 * Holds the licensee text given to the constructor; the "Licensed To" label builds its text
	 * from the constructor parameter, which shadows this field.
	 */
	String labeltext = "";
	Panel_Main mf;

	
	/**
	 * The Close button; its hover listeners and the default-button setup refer to it through this
	 * field.
	 */
	GradientButton okButton;
		
	
	public AboutDialog(JFrame parent, boolean modal, String labeltext, String  name)
	{
		// The second argument is the literal true, so the dialog always blocks input to its parent
		// until it is closed.
		super(parent,true);
		this.labeltext=labeltext;
		aboutTitle=name;
		setTitle(aboutTitle);
		// Every image in this dialog is read through getResource with a leading slash, so each
		// must sit at the root of the classpath.
		setIconImage(Toolkit.getDefaultToolkit().getImage(AboutDialog.class.getResource("/128x128.png")));
		setResizable(false);
		setBounds(100, 100, 387, 417);
		// Null layouts here and on both panels mean each component's place and size come only from
		// its setBounds call; turning off resizing keeps these fixed coordinates in view.
		getContentPane().setLayout(null);
		contentPanel.setBackground(Color.WHITE);
		contentPanel.setBounds(0,0,400,388);
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel);
		contentPanel.setLayout(null);
		
		JLabel lblNewLabel = new JLabel("");
		lblNewLabel.setIcon(new ImageIcon(AboutDialog.class.getResource("/ab-1.png")));
		lblNewLabel.setBounds(0, 0, 400, 114);
		contentPanel.add(lblNewLabel);
		
		
		JPanel panel = new JPanel();
		panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		panel.setBackground(Color.WHITE);
		panel.setBounds(10, 132, 357, 165);
		contentPanel.add(panel);
		panel.setLayout(null);
		
		JLabel lblNewLabel_2 = new JLabel("Edition:              Standard ");
		lblNewLabel_2.setFont(new Font("Calibri", Font.PLAIN, 14));
		lblNewLabel_2.setIcon(new ImageIcon(AboutDialog.class.getResource("/arrow.png")));
		lblNewLabel_2.setBounds(10, 30, 204, 24);
		panel.add(lblNewLabel_2);
		
		 // The version text is read from All_Data each time a dialog is built.
		 JLabel lblVersionStandard = new JLabel("Version:            "+All_Data.version);
		 lblVersionStandard.setFont(new Font("Calibri", Font.PLAIN, 14));
		lblVersionStandard.setIcon(new ImageIcon(AboutDialog.class.getResource("/arrow.png")));
		lblVersionStandard.setBounds(10, 61, 211, 24);
		panel.add(lblVersionStandard);
			
		 // Uses the constructor argument directly; the padding spaces line the value up with the
		 // Edition and Version rows.
		 JLabel lblLicenseStandard = new JLabel("Licensed To:       "+labeltext);
		 lblLicenseStandard.setFont(new Font("Calibri", Font.PLAIN, 14));
		 lblLicenseStandard.setIcon(new ImageIcon(AboutDialog.class.getResource("/arrow.png")));
		 lblLicenseStandard.setBounds(10, 96, 220, 21);
		panel.add( lblLicenseStandard);
		
		JLabel lblSupportInformation = new JLabel("Support Information");
		lblSupportInformation.setBounds(189, 5, 169, 27);
		panel.add(lblSupportInformation);
		lblSupportInformation.setFont(new Font("Calibri", Font.BOLD,15));
		

		GradientButton  supportlink = new GradientButton("Tech Help");
		supportlink.setText("Chat with Expert");
		supportlink.setRolloverEnabled(false);
		supportlink.setRequestFocusEnabled(false);
		supportlink.setFocusable(false);
		supportlink.setFocusTraversalKeysEnabled(false);
		supportlink.setFocusPainted(false);
		// Resting state puts the lighter blue first and the darker blue second; the hover handlers
		// below swap and restore this order.
		supportlink.setGradientColor1(new Color(4,160,228));
		supportlink.setGradientColor2(new Color(40,66,151));
		supportlink.setBounds(213, 114, 141, 42);		
		panel.add(supportlink);
		supportlink.setFont(new Font("Verdana", Font.BOLD, 12));
		supportlink.setForeground(Color.WHITE);
		
		
		supportlink.addMouseListener(new MouseAdapter()
		{
			// Reacts to a mouse click rather than a button action, and the button cannot take
			// focus, so only the mouse opens the chat page.
			@Override
			public void mouseClicked(MouseEvent e)
			{
				
				 try
				 {
				 // Opens All_Data.helpuri in the default browser; a malformed address or a failed
				 // launch is caught, and the dialog stays as it is.
				 Desktop.getDesktop().browse(new URI(All_Data.helpuri));
		    	 }
				 catch (URISyntaxException | IOException  e1)
				 {
		  
				 }  
			}
			

				 @Override
				 public void mouseEntered(MouseEvent e)
				 {
								  
				  // Hovering reverses the gradient by swapping the two colors; mouseExited puts
				  // them back in the resting order.
				  supportlink.setGradientColor2(new Color(4,160,228));
				  supportlink.setGradientColor1(new Color(40,66,151));
								 }

				 @Override
				 public void mouseExited(MouseEvent e)
				 {
					  supportlink.setGradientColor1(new Color(4,160,228));
					  supportlink.setGradientColor2(new Color(40,66,151));
										 }
								
			});
		
		
		
		supportlink.setCursor(new Cursor(Cursor.HAND_CURSOR));
		

			// Follows the chat button's pattern but opens a fixed contact page and hides its
			// border.
			GradientButton  saleslink = new GradientButton("Contact Us");
			saleslink.setRequestFocusEnabled(false);
			saleslink.setRolloverEnabled(false);
			saleslink.setFocusable(false);
			saleslink.setFocusTraversalKeysEnabled(false);
			saleslink.setFocusPainted(false);
			saleslink.setDefaultCapable(false);
			saleslink.setBorderPainted(false);
			saleslink.setBounds(224, 51, 107, 42);	
		    saleslink.setGradientColor1(new Color(4,160,228));
		    saleslink.setGradientColor2(new Color(40,66,151));
		    panel.add(saleslink);
		    saleslink.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{

					try
					{

						Desktop.getDesktop().browse(new URI("https://www.vendorsoft.example/contact-us.html"));
					}
					catch (URISyntaxException | IOException  e1)
					{

					}
				}


				@Override
		        public void mouseEntered(MouseEvent e)
			    {

			        saleslink.setGradientColor2(new Color(4,160,228));
			        saleslink.setGradientColor1(new Color(40,66,151));
			    }

			    @Override
	          	public void mouseExited(MouseEvent e)
				{
	        	    saleslink.setGradientColor1(new Color(4,160,228));
	        	    saleslink.setGradientColor2(new Color(40,66,151));
			    }

			});

	        saleslink.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	        saleslink.setFont(new Font("Verdana", Font.BOLD, 13));
	        saleslink.setForeground(Color.WHITE);
		
		
			JLabel lblProductInformation = new JLabel("Product Information");
			lblProductInformation.setBounds(10, 0, 181, 36);
			panel.add(lblProductInformation);		
			lblProductInformation.setFont(new Font("Calibri", Font.BOLD, 15));
			
			// The html prefix lets Swing draw the underline so the label reads as a link; the
			// MouseAdapter below makes it clickable, since a JLabel fires no action events.
			JLabel lblNewLabel_1 = new JLabel("<html><u>Explore more products.");
			lblNewLabel_1.setBounds(4, 119, 229, 26);
			panel.add(lblNewLabel_1);
			lblNewLabel_1.setForeground(new Color(30,144,255));
			lblNewLabel_1.setVisible(true);

			
			lblNewLabel_1.addMouseListener(new MouseAdapter()
			{
				@Override
				public void mouseClicked(MouseEvent e)
				{

					try
					{
						// Opens All_Data.exploremoreproducts; failures are caught in the same way
						// as on the buttons.
						Desktop.getDesktop().browse(new URI(All_Data.exploremoreproducts));
					}

					catch (URISyntaxException | IOException  e1)
					{
					
					}
				}

			});


			lblNewLabel_1.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			
			lblNewLabel_1.setFont(new Font("Verdana", Font.BOLD, 12));
			
			
			
			
	
	    // Unlike the link buttons, this one keeps its focus ability and closes through an
	    // ActionListener, so both mouse and keyboard presses dispose the dialog.
	    okButton = new GradientButton("Close");
		okButton.setFont(new Font("Verdana", Font.BOLD, 13));
		okButton.setForeground(Color.WHITE);
		okButton.setContentAreaFilled(false);
		okButton.setBorderPainted(false);
		okButton.setGradientColor1(new Color(4,160,228));
		okButton.setGradientColor2(new Color(40,66,151));
		okButton.addMouseListener(new MouseAdapter()
		{
		    
			   @Override
				 public void mouseEntered(MouseEvent e)
				 {
			           okButton.setGradientColor2(new Color(4,160,228));
			           okButton.setGradientColor1(new Color(40,66,151));
					 }
			   
			   @Override
				 public void mouseExited(MouseEvent e)
				 {
			           okButton.setGradientColor1(new Color(4,160,228));
			          okButton.setGradientColor2(new Color(40,66,151));
					 }
		});
		okButton.setFocusPainted(false);
		okButton.setBounds(253,322, 107, 42);
		contentPanel.add(okButton);
		okButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
		okButton.setActionCommand("OK");
		// Pressing Enter anywhere in the dialog triggers okButton, which disposes the dialog.
		getRootPane().setDefaultButton(okButton);
		
		
		GradientButton  userlicButton = new GradientButton("View User License");
		userlicButton.setForeground(Color.WHITE);
		userlicButton.setFont(new Font("Verdana", Font.BOLD, 13));

		userlicButton.setGradientColor1(new Color(4,160,228));
		userlicButton.setGradientColor2(new Color(40,66,151));
		// Opens the license document through an ActionListener, so any press of the button
		// triggers it, not only a mouse click.
		userlicButton.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent arg0)
			{
				try
				{
				Desktop.getDesktop().browse(new URI("https://www.vendorsoft.example/pdf/eula.pdf"));
		    	}
				catch (URISyntaxException | IOException  e1)
				{
		  
				}
				
				
			}
		});
		userlicButton.addMouseListener(new MouseAdapter()
		{
		    
			   @Override
				 public void mouseEntered(MouseEvent e)
				 {
				   userlicButton.setGradientColor2(new Color(4,160,228));
				   userlicButton.setGradientColor1(new Color(40,66,151));
					 }
			   
			   @Override
				 public void mouseExited(MouseEvent e)
				 {
				   userlicButton.setGradientColor1(new Color(4,160,228));
				   userlicButton.setGradientColor2(new Color(40,66,151));
					 }
		});
		userlicButton.setFocusPainted(false);
		userlicButton.setBorderPainted(false);
		userlicButton.setContentAreaFilled(false);
		userlicButton.setBounds(19, 322, 168, 42);
		contentPanel.add(userlicButton);
	
		
		JLabel label = new JLabel("");
		label.setIcon(new ImageIcon(AboutDialog.class.getResource("/bottom_about.png")));
		label.setFont(new Font("Segoe UI", Font.PLAIN, 12));
		// An x of -12 with a width of 412 makes the footer image span from -12 to 400, covering
		// the panel's full 400-pixel width along the bottom.
		label.setBounds(-12, 360, 412, 28);
		contentPanel.add(label);
		

	}
}
