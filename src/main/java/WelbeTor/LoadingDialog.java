/*
 * Builds a smaller 517 by 141 modal wait dialog with no title bar, holding a message, an animated
 * image, one empty label and a Stop button. A confirmed Stop sets the stop flag and then disposes
 * the dialog, which ends the modal wait of the code that showed it. Children are placed at fixed
 * coordinates, and a mouse listener recolours the button on hover.
 */
package WelbeTor;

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
	 * Set before dispose, so it is already true when the modal wait ends.
	 */
	boolean stop=false;
	
	JLabel label_1;
	public LoadingDialog(JFrame frame, boolean modal)
	{
		// Modal: showing it blocks the caller until Stop disposes it or other code hides it.
		super(frame,true);
		
		setIconImage(Toolkit.getDefaultToolkit().getImage(AboutDialog.class.getResource("/128x128.png")));
		setBounds(100, 100, 517, 141);
		
		setUndecorated(true);
        this.getRootPane().setWindowDecorationStyle(JRootPane.NONE);
		
		getContentPane().setLayout(new BorderLayout());
		{
			contentPanel.setBackground(SystemColor.text);
			contentPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
			getContentPane().add(contentPanel, BorderLayout.CENTER);
			// Null layout with fixed bounds; the button spans y 95 to 95+46 = 141, exactly the
			// window height.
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
		            label.setBounds(343, 11,164,110);
		            label.setIcon(new ImageIcon(Main_Frame.class.getResource("/act.gif")));
		            label.setVisible(true);
		            contentPanel.add(label);
			}
			{
				// Created with no text and the default font; this class never fills it.
				label_1 = new JLabel();
				label_1.setBounds(10, 36, 344, 65);
				contentPanel.add(label_1);
			}
			{
				// A local variable, which the anonymous listeners below can still use because it
				// is effectively final.
				GradientButton btnNewButton = new GradientButton("Stop");
				btnNewButton.setFont(new Font("Tahoma", Font.BOLD, 12));
				btnNewButton.setForeground(Color.WHITE);
				btnNewButton.setGradientColor1(All_Data.Color1);
				btnNewButton.setGradientColor2(All_Data.Color1);
				btnNewButton.setToolTipText("Click here to Stop the Process.");
				btnNewButton.setOpaque(false);
				btnNewButton.setRequestFocusEnabled(false);
				btnNewButton.setRolloverEnabled(false);
				btnNewButton.setFocusable(false);
				btnNewButton.setFocusTraversalKeysEnabled(false);
				btnNewButton.setFocusPainted(false);
				btnNewButton.setDefaultCapable(false);
				btnNewButton.setContentAreaFilled(false);
				btnNewButton.setBorderPainted(false);
				btnNewButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						// Yes sets stop and closes; No, or dismissing the question box, leaves the
						// dialog open and stop unchanged.
						int result = JOptionPane.showConfirmDialog(LoadingDialog.this,"Are you sure, You want to stop the Process?",Main_Frame.messageboxtitle,JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,new ImageIcon(Main_Frame.class.getResource("/about-icon-2.png")));
						if (result == JOptionPane.YES_OPTION)
						{
							stop=true;
							// Releases the window and returns control to the code blocked on the
							// modal show.
							dispose();
						}
					}
				});
				
				// Rollover is disabled above, so this listener alone gives the hover gradient, and
				// it restores flat Color1 on exit.
				btnNewButton.addMouseListener(new MouseAdapter() { 
		            public void mouseEntered(MouseEvent arg0) {
		                btnNewButton.setGradientColor1(All_Data.Color2);
		      	        btnNewButton.setGradientColor2(All_Data.Color1);
		              }
		             public void mouseExited(MouseEvent e) {
		       	    	btnNewButton.setGradientColor1(All_Data.Color1);
		       	        btnNewButton.setGradientColor2(All_Data.Color1);
		              }
		        });	
				btnNewButton.setBounds(182, 95, 107, 46);
				contentPanel.add(btnNewButton);
			}
		}
	}
}
