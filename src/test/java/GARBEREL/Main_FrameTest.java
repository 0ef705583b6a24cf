package GARBEREL;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.opencsv.CSVReader;

import java.awt.Color;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Main_FrameTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	Main_Frame frame;

	@Before
	public void showFolder() throws Exception {
		File in = tmp.newFolder("in");
		Files.write(new File(in, "people.csv").toPath(),
				Arrays.asList("name,city", "\"Doe, Jane\",Paris", "Bob,Rome", "\"Doe, Jane\",Paris"));
		frame = new Main_Frame(true, 0);
		frame.showFolder(in);
	}

	@Test
	public void removesDuplicateRecordsAndLogsTheRun() throws Exception {
		File out = tmp.newFolder("out");
		File logs = tmp.newFolder("logs");
		Main_Frame.textField_log.setText(logs.getPath());
		String message = frame.run(new LoadingDialog(frame, true), out);
		assertTrue(message, message.startsWith("1 duplicate record(s) removed."));
		try (CSVReader reader = new CSVReader(new FileReader(new File(out, "people.csv")))) {
			List<String[]> rows = reader.readAll();
			assertEquals(3, rows.size());
			assertArrayEquals(new String[] { "name", "city" }, rows.get(0));
			assertArrayEquals(new String[] { "Doe, Jane", "Paris" }, rows.get(1));
			assertArrayEquals(new String[] { "Bob", "Rome" }, rows.get(2));
		}
		File[] log = logs.listFiles((folder, name) -> name.endsWith(".log"));
		assertEquals(1, log.length);
		assertTrue(new String(Files.readAllBytes(log[0].toPath()), "UTF-8").contains("people.csv"));
	}

	@Test
	public void searchMarksTheCellsThatHoldTheText() {
		frame.tree.setSelectionRow(1);
		assertEquals(3, frame.table.getRowCount());
		frame.textField_search.setText("Rom");
		frame.btnSearch.doClick();
		assertEquals(Color.YELLOW, frame.table.prepareRenderer(frame.table.getCellRenderer(1, 1), 1, 1).getBackground());
		assertNotEquals(Color.YELLOW, frame.table.prepareRenderer(frame.table.getCellRenderer(0, 1), 0, 1).getBackground());
		frame.table.prepareRenderer(frame.table.getCellRenderer(1, 1), 1, 1);
		frame.renderer.setSearchTerm(null);
		assertEquals(frame.table.getBackground(),
				frame.table.prepareRenderer(frame.table.getCellRenderer(0, 1), 0, 1).getBackground());
	}
}
