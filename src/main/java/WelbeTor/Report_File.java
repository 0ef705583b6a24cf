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
	
	public String getStatus() {
		return Status;
	}
	public void setStatus(String status) {
		this.Status = status;
	}
	
	/**
	 * The protection accessors read and write File_name; a row holds no protection value.
	 */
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
	 * The setter returns the count that it stores.
	 */
	public String getNOofContacts() {
		return this.NOofContacts;
	}
	public String setNOofContacts(String NOofContacts) 
	{
		this.NOofContacts = NOofContacts;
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
		// Field order follows the CSV header: path, status, duration, contacts; null fields
		// print as "null".
		return File_name+","+Status+","+Duration+","+NOofContacts;
	}
}
