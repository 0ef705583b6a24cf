/*
 * Checks that Main_Frame.run copies each queued vCard file into a destination folder without
 * duplicate contacts, and that it writes one Report.csv row per processed file. The helpers write
 * vCard files into a JUnit temporary folder and queue them on a frame. They then run the frame
 * with a LoadingDialog whose stop flag is set beforehand, and parse the report with OpenCSV.
 */
package WelbeTor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.opencsv.CSVReader;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Main_FrameTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes the given lines, one per line, to a file of that name under the temporary root and
	 * returns it.
	 */
	private File vcf(String name, String... lines) throws Exception {
		File file = new File(tmp.getRoot(), name);
		Files.write(file.toPath(), Arrays.asList(lines));
		return file;
	}

	private List<String[]> run(boolean stop, File... files) throws Exception {
		Main_Frame frame = new Main_Frame(false, 2);
		for (File file : files)
			frame.files.addElement(file);
		LoadingDialog dialog = new LoadingDialog(frame, true);
		// Setting the flag before run starts lets a test see how run reacts to a stop that is
		// already requested.
		dialog.stop = stop;
		// newFolder throws if "out" already exists, so run can be called only once per test.
		File destination = tmp.newFolder("out");
		frame.run(dialog, destination);
		frame.dispose();
		// Gives the header row followed by one row for each file the run reported on.
		try (CSVReader report = new CSVReader(new FileReader(new File(destination, "Report.csv")))) {
			return report.readAll();
		}
	}

	@Test
	public void removesDuplicateContactsAndReportsEachFile() throws Exception {
		File twice = vcf("twice.vcf", "BEGIN:VCARD", "FN:Ann", "END:VCARD", "BEGIN:VCARD", "FN:Bob", "END:VCARD",
				"BEGIN:VCARD", "FN:Ann", "END:VCARD");
		// The second card repeats the first with spaces around FN and a blank line, so a single Cy
		// card in the output shows that these differences do not hide the duplicate.
		File spaced = vcf("spaced.vcf", "BEGIN:VCARD", "FN:Cy", "TEL:1", "END:VCARD", "BEGIN:VCARD", "  FN:Cy ", "",
				"TEL:1", "END:VCARD");
		List<String[]> report = run(false, twice, spaced);
		File out = new File(tmp.getRoot(), "out");
		assertEquals(Arrays.asList("BEGIN:VCARD", "FN:Ann", "END:VCARD", "BEGIN:VCARD", "FN:Bob", "END:VCARD"),
				Files.readAllLines(new File(out, "twice.vcf").toPath()));
		assertEquals(Arrays.asList("BEGIN:VCARD", "FN:Cy", "TEL:1", "END:VCARD"),
				Files.readAllLines(new File(out, "spaced.vcf").toPath()));
		assertArrayEquals(new String[] { "Destination Path", "Status", "Duration", "No. of Contacts" }, report.get(0));
		// The header plus one row for each of the two files.
		assertEquals(3, report.size());
		// Only path, status and contact count are compared; the Duration column (index 2) is left
		// out. The count is 2 because the second Ann is dropped, leaving Ann and Bob.
		assertArrayEquals(new String[] { new File(out, "twice.vcf").getAbsolutePath(), "Completed", "2" },
				new String[] { report.get(1)[0], report.get(1)[1], report.get(1)[3] });
		assertEquals("1", report.get(2)[3]);
	}

	@Test
	public void stoppedRunMarksItsFileAsStopped() throws Exception {
		File file = vcf("a.vcf", "BEGIN:VCARD", "FN:Ann", "END:VCARD");
		// The file is queued twice, but with stop preset the report holds only the header and one
		// Stopped row, and a.vcf is still written.
		List<String[]> report = run(true, file, file);
		assertEquals(2, report.size());
		assertEquals("Stopped", report.get(1)[1]);
		assertTrue(new File(tmp.getRoot(), "out/a.vcf").exists());
	}
}
