package WelbeTor;

import button.GradientButton;

import code.All_Data;
import code.Panel_Main;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The VCF tool: removes duplicate contacts from vCard files into a destination folder and writes
 * Report.csv there.
 */
public class Main_Frame extends JFrame
{
	public static String messageboxtitle = All_Data.messageboxtitle;
	static Logger logger = Logger.getLogger(Main_Frame.class.getName());

	DefaultListModel<File> files = new DefaultListModel<File>();
	JTextField textField_destination;
	GradientButton btnAdd;
	GradientButton btnBrowse;
	GradientButton btnStart;

	public Main_Frame(boolean demo, int urlresponse)
	{
		// The title that Panel_Main made for this run, with its demo or licence suffix.
		messageboxtitle = Panel_Main.messageboxtitle;
		setTitle(messageboxtitle);
		setIconImage(Toolkit.getDefaultToolkit().getImage(Main_Frame.class.getResource("/48x48.png")));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 819, 552);
		setResizable(false);
		JPanel contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JLabel lblTagline = new JLabel(All_Data.taglineVCF);
		lblTagline.setForeground(All_Data.Color1);
		lblTagline.setFont(new Font("Verdana", Font.BOLD, 18));
		lblTagline.setBounds(20, 10, 770, 50);
		contentPane.add(lblTagline);

		btnAdd = GradientButton.styled("Add vCard File(s)");
		btnAdd.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				addFiles();
			}
		});
		btnAdd.setBounds(20, 70, 180, 40);
		contentPane.add(btnAdd);

		JScrollPane scrollPane = new JScrollPane(new JList<File>(files));
		scrollPane.setBounds(20, 120, 770, 260);
		contentPane.add(scrollPane);

		JLabel lblDestination = new JLabel("Destination Folder :");
		lblDestination.setFont(new Font("Verdana", Font.BOLD, 12));
		lblDestination.setBounds(20, 400, 160, 36);
		contentPane.add(lblDestination);

		textField_destination = new JTextField();
		textField_destination.setBounds(180, 400, 480, 36);
		contentPane.add(textField_destination);

		btnBrowse = GradientButton.styled("Browse");
		btnBrowse.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				JFileChooser chooser = new JFileChooser();
				chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				if (chooser.showOpenDialog(Main_Frame.this) == JFileChooser.APPROVE_OPTION)
					textField_destination.setText(chooser.getSelectedFile().getAbsolutePath());
			}
		});
		btnBrowse.setBounds(670, 400, 120, 36);
		contentPane.add(btnBrowse);

		btnStart = GradientButton.styled("Remove Duplicates");
		btnStart.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				start();
			}
		});
		btnStart.setBounds(590, 455, 200, 44);
		contentPane.add(btnStart);
	}

	/**
	 * Adds the chosen .vcf files; a chosen folder adds the .vcf files in it.
	 */
	void addFiles()
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		chooser.setMultiSelectionEnabled(true);
		chooser.setFileFilter(new FileNameExtensionFilter("vCard Files (*.vcf)", "vcf"));
		if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		for (File chosen : chooser.getSelectedFiles())
		{
			File[] inside = chosen.isDirectory() ? chosen.listFiles() : new File[] { chosen };
			for (File file : inside == null ? new File[0] : inside)
				if (file.isFile() && file.getName().toLowerCase().endsWith(".vcf") && !files.contains(file))
					files.addElement(file);
		}
	}

	void start()
	{
		String destination = textField_destination.getText().trim();
		if (files.isEmpty())
		{
			message("Please add the vCard (.vcf) file(s).");
			return;
		}
		if (destination.isEmpty())
		{
			message("Please choose the destination folder.");
			return;
		}
		LoadingDialog dialog = new LoadingDialog(this, true);
		dialog.setLocationRelativeTo(this);
		new Thread(() -> {
			String result = run(dialog, new File(destination));
			SwingUtilities.invokeLater(() -> {
				dialog.dispose();
				message(result);
			});
		}).start();
		// Modal: returns once the run closes the dialog, or Stop does.
		dialog.setVisible(true);
	}

	/**
	 * Writes each file's contacts into destination, each set of duplicates once, and Report.csv
	 * with a row per file; it ends at the contact where the dialog's stop is set. Returns the
	 * closing message.
	 */
	String run(LoadingDialog dialog, File destination)
	{
		long start = System.currentTimeMillis();
		ArrayList<Report_File> reports = new ArrayList<Report_File>();
		int removed = 0;
		destination.mkdirs();
		for (int i = 0; i < files.size(); i++)
		{
			File file = files.get(i);
			dialog.label_1.setText("<html>Processing file " + (i + 1) + " of " + files.size() + " :<br>" + file.getName());
			long fileStart = System.currentTimeMillis();
			File output = new File(destination, file.getName());
			try
			{
				Set<List<String>> seen = new HashSet<List<String>>();
				StringBuilder kept = new StringBuilder();
				int written = 0;
				for (List<String> card : readCards(file))
				{
					if (dialog.stop)
						break;
					List<String> key = new ArrayList<String>();
					for (String line : card)
						if (!line.trim().isEmpty())
							key.add(line.trim());
					if (seen.add(key))
					{
						kept.append(String.join("", card));
						written++;
					}
					else
						removed++;
				}
				Files.write(output.toPath(), kept.toString().getBytes(StandardCharsets.ISO_8859_1));
				reports.add(new Report_File(output.getAbsolutePath(), dialog.stop ? "Stopped" : "Completed",
						TimeFormat.timeFormat(System.currentTimeMillis() - fileStart), String.valueOf(written)));
			}
			catch (IOException e)
			{
				logger.warning(file + ": " + e.getMessage());
				reports.add(new Report_File(output.getAbsolutePath(), "Failed",
						TimeFormat.timeFormat(System.currentTimeMillis() - fileStart), "0"));
			}
			if (dialog.stop)
				break;
		}
		boolean saved = CSV_File.save_Report_File(reports, destination, logger);
		return (dialog.stop ? "Process stopped. " : "") + removed + " duplicate contact(s) removed."
				+ (saved ? "" : System.lineSeparator() + "Report.csv could not be saved.")
				+ System.lineSeparator() + "Time taken : " + TimeFormat.timeFormat(System.currentTimeMillis() - start);
	}

	/**
	 * The cards of a vCard file, each its lines from BEGIN:VCARD to END:VCARD with their line
	 * ends. ISO-8859-1 gives every byte back as it was read, whatever the file's encoding.
	 */
	static List<List<String>> readCards(File file) throws IOException
	{
		List<List<String>> cards = new ArrayList<List<String>>();
		List<String> card = null;
		for (String line : new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).split("(?<=\n)"))
		{
			if (line.trim().equalsIgnoreCase("BEGIN:VCARD"))
				card = new ArrayList<String>();
			if (card == null)
				continue;
			card.add(line);
			if (line.trim().equalsIgnoreCase("END:VCARD"))
			{
				cards.add(card);
				card = null;
			}
		}
		return cards;
	}

	void message(String text)
	{
		JOptionPane.showMessageDialog(this, text, messageboxtitle, JOptionPane.INFORMATION_MESSAGE,
				new ImageIcon(Main_Frame.class.getResource("/about-icon-2.png")));
	}
}
