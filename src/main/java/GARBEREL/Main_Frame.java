package GARBEREL;

import button.GradientButton;

import code.All_Data;
import code.Panel_Main;

import com.opencsv.CSVReader;
import com.opencsv.CSVWriter;
import com.opencsv.exceptions.CsvException;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultTreeModel;

/**
 * The CSV tool: shows a folder's CSV files and their rows, highlights what a search finds, and
 * removes duplicate records into a destination folder, logging the run in the log folder.
 */
public class Main_Frame extends JFrame
{
	public static boolean searchCount;
	public static String messageboxtitle = All_Data.messageboxtitle;
	public static JTextField textField_log;
	static Logger logger = Logger.getLogger(Main_Frame.class.getName());

	ArrayList<File> files = new ArrayList<File>();
	JTree tree;
	JTable table;
	HighlightRenderer renderer = new HighlightRenderer();
	JTextField textField_search;
	JTextField textField_destination;
	GradientButton btnFolder;
	GradientButton btnSearch;
	GradientButton btnRemove;

	public Main_Frame(boolean demo, int urlresponse)
	{
		// The title that Panel_Main made for this run, with its demo or licence suffix.
		messageboxtitle = Panel_Main.messageboxtitle;
		setTitle(messageboxtitle);
		setIconImage(Toolkit.getDefaultToolkit().getImage(Main_Frame.class.getResource("/48x48.png")));
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 900, 620);
		setResizable(false);
		JPanel contentPane = new JPanel();
		contentPane.setBackground(Color.WHITE);
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);

		JLabel lblTagline = new JLabel(All_Data.tagline);
		lblTagline.setForeground(All_Data.Color1);
		lblTagline.setFont(new Font("Verdana", Font.BOLD, 18));
		lblTagline.setBounds(20, 10, 850, 50);
		contentPane.add(lblTagline);

		btnFolder = GradientButton.styled("Select Folder");
		btnFolder.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				File folder = chooseFolder();
				if (folder != null)
					showFolder(folder);
			}
		});
		btnFolder.setBounds(20, 70, 250, 36);
		contentPane.add(btnFolder);

		tree = new JTree(new DefaultTreeModel(null));
		tree.addTreeSelectionListener(new TreeSelectionListener()
		{
			public void valueChanged(TreeSelectionEvent e)
			{
				CustomTreeNode node = (CustomTreeNode) tree.getLastSelectedPathComponent();
				if (node != null && node.path.isFile())
					showFile(node.path);
			}
		});
		JScrollPane treeScroll = new JScrollPane(tree);
		treeScroll.setBounds(20, 116, 250, 330);
		contentPane.add(treeScroll);

		textField_search = new JTextField();
		textField_search.setBounds(290, 70, 450, 36);
		contentPane.add(textField_search);

		btnSearch = GradientButton.styled("Search");
		btnSearch.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (textField_search.getText().isEmpty())
				{
					message("Please enter the text to search.");
					return;
				}
				searchCount = true;
				renderer.setSearchTerm(textField_search.getText());
				table.repaint();
			}
		});
		btnSearch.setBounds(750, 70, 120, 36);
		contentPane.add(btnSearch);

		table = new JTable();
		table.setDefaultRenderer(Object.class, renderer);
		JScrollPane tableScroll = new JScrollPane(table);
		tableScroll.setBounds(290, 116, 580, 330);
		contentPane.add(tableScroll);

		textField_destination = new JTextField();
		textField_log = new JTextField();
		addFolderField(contentPane, "Destination Folder :", textField_destination, 460);
		addFolderField(contentPane, "Log Folder :", textField_log, 506);

		btnRemove = GradientButton.styled("Remove Duplicates");
		btnRemove.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				removeDuplicates();
			}
		});
		btnRemove.setBounds(670, 552, 200, 36);
		contentPane.add(btnRemove);
	}

	/**
	 * A label, the field and its Browse button in a row at y.
	 */
	private void addFolderField(JPanel contentPane, String text, JTextField field, int y)
	{
		JLabel label = new JLabel(text);
		label.setFont(new Font("Verdana", Font.BOLD, 12));
		label.setBounds(20, y, 160, 36);
		contentPane.add(label);
		field.setBounds(180, y, 560, 36);
		contentPane.add(field);
		GradientButton btnBrowse = GradientButton.styled("Browse");
		btnBrowse.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				File folder = chooseFolder();
				if (folder != null)
					field.setText(folder.getAbsolutePath());
			}
		});
		btnBrowse.setBounds(750, y, 120, 36);
		contentPane.add(btnBrowse);
	}

	private File chooseFolder()
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		return chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION ? chooser.getSelectedFile() : null;
	}

	/**
	 * Shows the folder in the tree, with a node for each .csv file in it.
	 */
	void showFolder(File folder)
	{
		CustomTreeNode root = new CustomTreeNode(folder.getName());
		root.path = folder;
		files.clear();
		File[] inside = folder.listFiles();
		if (inside != null)
		{
			Arrays.sort(inside);
			for (File file : inside)
				if (file.isFile() && file.getName().toLowerCase().endsWith(".csv"))
				{
					CustomTreeNode node = new CustomTreeNode(file.getName());
					node.path = file;
					root.add(node);
					files.add(file);
				}
		}
		tree.setModel(new DefaultTreeModel(root));
	}

	/**
	 * Shows the file's rows in the table, its first row as the column names.
	 */
	void showFile(File file)
	{
		try (CSVReader reader = new CSVReader(new FileReader(file)))
		{
			List<String[]> rows = reader.readAll();
			String[] header = rows.isEmpty() ? new String[0] : rows.remove(0);
			table.setModel(new DefaultTableModel(rows.toArray(new Object[0][]), header));
		}
		catch (IOException | CsvException e)
		{
			logger.warning(file + ": " + e.getMessage());
			message("The file " + file.getName() + " could not be read.");
		}
	}

	void removeDuplicates()
	{
		String destination = textField_destination.getText().trim();
		if (files.isEmpty())
		{
			message("Please select a folder that holds CSV file(s).");
			return;
		}
		if (destination.isEmpty() || textField_log.getText().trim().isEmpty())
		{
			message("Please choose the destination folder and the log folder.");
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
		// Modal: returns once the run closes the dialog.
		dialog.setVisible(true);
	}

	/**
	 * Writes each file into destination with every record once, the header first, and logs each
	 * file's result; it ends at the row where the dialog's stop is set. Returns the closing
	 * message.
	 */
	String run(LoadingDialog dialog, File destination)
	{
		long start = System.currentTimeMillis();
		Logger log = Panel_Main.logFile();
		int removed = 0;
		destination.mkdirs();
		for (int i = 0; i < files.size() && !dialog.stop; i++)
		{
			File file = files.get(i);
			dialog.label_1.setText("<html>Processing file " + (i + 1) + " of " + files.size() + " :<br>" + file.getName());
			try (CSVReader reader = new CSVReader(new FileReader(file));
					CSVWriter writer = new CSVWriter(new FileWriter(new File(destination, file.getName()))))
			{
				Set<List<String>> seen = new HashSet<List<String>>();
				int found = 0;
				String[] row;
				while (!dialog.stop && (row = reader.readNext()) != null)
				{
					if (seen.add(Arrays.asList(row)))
						writer.writeNext(row);
					else
					{
						found++;
						dialog.lblNewLabel_1.setText("Duplicates found : " + (removed + found));
					}
				}
				removed += found;
				log.info(file.getAbsolutePath() + " : " + found + " duplicate record(s) removed"
						+ (dialog.stop ? ", stopped." : "."));
			}
			catch (IOException | CsvException e)
			{
				log.warning(file.getAbsolutePath() + " : " + e.getMessage());
			}
		}
		return (dialog.stop ? "Process stopped. " : "") + removed + " duplicate record(s) removed."
				+ System.lineSeparator() + "Time taken : " + TimeFormat.timeFormat(System.currentTimeMillis() - start);
	}

	void message(String text)
	{
		JOptionPane.showMessageDialog(this, text, messageboxtitle, JOptionPane.INFORMATION_MESSAGE,
				new ImageIcon(Main_Frame.class.getResource("/about-icon-2.png")));
	}
}
