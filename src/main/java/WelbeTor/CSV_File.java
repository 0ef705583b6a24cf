package WelbeTor;

import com.opencsv.CSVWriter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

public class CSV_File
{
	/**
	 * Writes Report.csv into folder, replacing any existing file, with a header row and one row
	 * per report. Returns false when the file could not be written.
	 */
	public static boolean save_Report_File(ArrayList<Report_File> reports,File folder,Logger logger)
	{
		try (FileWriter writer = new FileWriter(folder.getAbsolutePath()+File.separator+"Report.csv");
				CSVWriter write=new CSVWriter(writer))
		{
			String[] header = {"Destination Path", "Status", "Duration","No. of Contacts"};
	        write.writeNext(header);
	        Iterator<Report_File> itr=reports.iterator();
	        while(itr.hasNext())
	        {
	        	Report_File report=itr.next();
	        	write.writeNext(new String[] {report.getFile_name(), report.getStatus(), report.getDuration(), report.getNOofContacts()});
	      	}
	        return true;
		}
		catch(Error e)
		{
			logger.warning(e.getMessage()+System.lineSeparator());
		}
		catch (Exception e)
		{
			logger.warning(e.getMessage()+System.lineSeparator());
		}
		return false;
	}
}
