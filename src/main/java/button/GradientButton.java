package button;

import code.All_Data;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

/**
 * Button whose face is a vertical gradient from gradientColor1 at the top to gradientColor2 at the
 * bottom; the text and icon are painted over it.
 */
public class GradientButton extends JButton
{
	private Color gradientColor1 = Color.LIGHT_GRAY;
	private Color gradientColor2 = Color.GRAY;

	public GradientButton(String text)
	{
		super(text);
		setContentAreaFilled(false);
	}

	/**
	 * A button in the windows' common look: white bold text on All_Data.Color1, turning into a
	 * gradient from Color2 while the mouse is over it.
	 */
	public static GradientButton styled(String text)
	{
		GradientButton button = new GradientButton(text);
		button.setFont(new Font("Verdana", Font.BOLD, 12));
		button.setForeground(Color.WHITE);
		button.setGradientColor1(All_Data.Color1);
		button.setGradientColor2(All_Data.Color1);
		button.setFocusPainted(false);
		button.setBorderPainted(false);
		button.addMouseListener(new MouseAdapter()
		{
			public void mouseEntered(MouseEvent e)
			{
				button.setGradientColor1(All_Data.Color2);
				button.setGradientColor2(All_Data.Color1);
			}

			public void mouseExited(MouseEvent e)
			{
				button.setGradientColor1(All_Data.Color1);
				button.setGradientColor2(All_Data.Color1);
			}
		});
		return button;
	}

	public void setGradientColor1(Color color)
	{
		gradientColor1 = color;
		repaint();
	}

	public void setGradientColor2(Color color)
	{
		gradientColor2 = color;
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g)
	{
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setPaint(new GradientPaint(0, 0, gradientColor1, 0, getHeight(), gradientColor2));
		g2.fillRect(0, 0, getWidth(), getHeight());
		g2.dispose();
		super.paintComponent(g);
	}
}
