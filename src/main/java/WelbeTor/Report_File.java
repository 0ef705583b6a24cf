package WelbeTor;

/**
 * Holds one row of the report written by CSV_File; toString gives the comma-joined row.
 */
public class Report_File
{
	private String File_name;
	private String Status;
	private String Duration;
	private String NOofContacts;
	public String getFile_name() {
		return File_name;
	}
	public void setFile_name(String file_name) {
		this.File_name = file_name;
	}
	
	/**
	 * The status and protection accessors all read and write File_name, not Status.
	 */
	public String getStatus() {
		return File_name;
	}
	public void setStatus(String file_name) {
		this.File_name = file_name;
	}
	
	public String getProtection() {
		return File_name;
	}
	public void setProtection(String file_name) {
		this.File_name = file_name;
	}
	
	public String getDuration() {
		return Duration;
	}
	public void setDuration(String duration) {
		this.Duration = duration;
	}
	
	/**
	 * Both NOofContacts methods only return their argument; the field is set only by the
	 * constructor.
	 */
	public String getNOofContacts(String NOofContacts) {
		return NOofContacts;
	}
	public String setNOofContacts(String NOofContacts) 
	{
		return NOofContacts;
	}
	
	public Report_File(String file_name,String status,String duration,String NoofContacts)
	{
		this.File_name=file_name;
		this.Status=status;
		this.Duration=duration;
		this.NOofContacts=NoofContacts;
	}
	
	@Override
	public String toString() 
	{
		// Field order must match the CSV header: path, status, duration, contacts; null fields
		// print as "null".
		return File_name+","+Status+","+Duration+","+NOofContacts;
	}
}
