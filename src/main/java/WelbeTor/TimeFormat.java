package WelbeTor;

public class TimeFormat
{
	/**
	 * Argument is in milliseconds, e.g. 61000 gives "1 min.1 sec.".
	 */
	public static String timeFormat(long TimeInSecond)
	{
		long t1=0;
		long t2=0;
		t1=(TimeInSecond/1000)%60;
		t2=(TimeInSecond/1000)/60;
		// Only under one second are the raw milliseconds appended, e.g. 999 gives "0 min.0 sec.999
		// millisec".
		if(t1!=0 || t2!=0)
			return(t2+" min."+t1+" sec.");
		else
			return(t2+" min."+t1+" sec."+TimeInSecond+" millisec");
	}
}
