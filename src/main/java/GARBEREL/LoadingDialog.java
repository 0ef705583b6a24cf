/*
 * Builds a modal wait dialog with no title bar, showing a message, an animated image, two labels
 * that start empty and a Stop button. A confirmed Stop only sets the stop flag, and the dialog
 * neither hides nor closes itself. Every part sits at fixed coordinates inside a 578 by 173
 * window, and a mouse listener swaps the button's gradient colours on hover.
 */
package GARBEREL;

import button.GradientButton;

import code.AboutDialog;
import code.All_Data;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.border.EtchedBorder;

public class LoadingDialog extends JDialog 
{
	private static final long serialVersionUID = 1L;
	private final JPanel contentPanel = new JPanel();
	/**
	 * Starts false and becomes true only through a confirmed Stop click on the event thread;
	 * nothing in this class resets it.
	 */
	boolean stop=false;

	GradientButton btnNewButton;
	JLabel label_1;
	public JLabel lblNewLabel_1;
	public LoadingDialog(JFrame frame, boolean modal)
	{
		// Modal, so making it visible blocks the calling code until the dialog is hidden or
		// disposed.
		super(frame,true);
		
		setIconImage(Toolkit.getDefaultToolkit().getImage(AboutDialog.class.getResource("/128x128.png")));
		setBounds(100, 100, 578, 173);
		
		// Must run before the dialog first becomes displayable or Swing throws; without a title
		// bar there is no window close button.
		setUndecorated(true);
        this.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		
		getContentPane().setLayout(new BorderLayout());
		{
			contentPanel.setBackground(SystemColor.text);
			contentPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
			getContentPane().add(contentPanel, BorderLayout.CENTER);
			// With a null layout each child needs explicit bounds that fit the window, e.g. the
			// image label ends at x 406+164 = 570 and the button at y 127+44 = 171.
			contentPanel.setLayout(null);
			{
				JLabel lblNewLabel = new JLabel("Please Wait .....");
				lblNewLabel.setFont(new Font("Segoe UI Semibold", Font.BOLD, 12));
				lblNewLabel.setBounds(10, 11, 295, 14);
				contentPanel.add(lblNewLabel);
			}
			{
		            JLabel label = new JLabel("");
		            label.setBackground(new Color(135, 206, 235));
		            label.setBounds(406, 11,164,151);
		            // The GIF animates by itself; the background set above shows only if the label
		            // is made opaque.
		            label.setIcon(new ImageIcon(Main_Frame.class.getResource("/act.gif")));
		            label.setVisible(true);
		            contentPanel.add(label);
			}
			
			{
				label_1 = new JLabel();
				label_1.setFont(new Font("Tahoma", Font.BOLD, 10));
				label_1.setBounds(10, 36, 386, 60);
				contentPanel.add(label_1);
			}
			{
			    btnNewButton = new GradientButton("Stop");
			    btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 12));
				btnNewButton.setToolTipText("Click here to Stop the Process.");
				btnNewButton.setOpaque(false);
				btnNewButton.setRequestFocusEnabled(false);
				btnNewButton.setRolloverEnabled(false);
				btnNewButton.setForeground(Color.WHITE);
				btnNewButton.setGradientColor1(All_Data.Color1);
			    btnNewButton.setGradientColor2(All_Data.Color1);
			    btnNewButton.setFocusable(false);
				btnNewButton.setFocusTraversalKeysEnabled(false);
				btnNewButton.setFocusPainted(false);
				btnNewButton.setDefaultCapable(false);
				btnNewButton.setContentAreaFilled(false);
				btnNewButton.setBorderPainted(false);
				btnNewButton.addActionListener(new ActionListener() 
				{
					public void actionPerformed(ActionEvent e) 
					{
						// Parented to this dialog so the question appears over it; No, or closing
						// the question box (CLOSED_OPTION), leaves stop unchanged.
						int result = JOptionPane.showConfirmDialog(LoadingDialog.this,"Are you sure, You want to stop the Process?",Main_Frame.messageboxtitle,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,new ImageIcon(Main_Frame.class.getResource("/about-icon-2.png")));
						if (result == JOptionPane.YES_OPTION)
						{
							stop=true;
						}
					}
				});
				// Hover shows a Color2-to-Color1 gradient, and leaving restores the flat Color1
				// set at creation, since rollover painting is off.
				btnNewButton.addMouseListener(new MouseAdapter()
				{ 
		            public void mouseEntered(MouseEvent arg0) 
					{
		            	btnNewButton.setGradientColor1(All_Data.Color2);
		      	        btnNewButton.setGradientColor2(All_Data.Color1);
		                
		            }
		            public void mouseExited(MouseEvent e) 
					{
		            	btnNewButton.setGradientColor1(All_Data.Color1);
			       	    btnNewButton.setGradientColor2(All_Data.Color1);
		            }
		        });	
				btnNewButton.setBounds(201, 127, 107, 44);
				contentPanel.add(btnNewButton);
			}
			{
				lblNewLabel_1 = new JLabel("");
				lblNewLabel_1.setFont(new Font("Tahoma", Font.BOLD, 11));
				lblNewLabel_1.setBounds(10, 95, 295, 32);
				contentPanel.add(lblNewLabel_1);
			}
		}
		
	}
}
