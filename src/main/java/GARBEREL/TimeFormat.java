package GARBEREL;

public class TimeFormat
{
	/**
	 * Despite its name the argument is milliseconds, e.g. 125000 gives "2 min.5 sec.".
	 */
	public static String timeFormat(long TimeInSecond)
	{
		long t1=0;
		long t2=0;
		t1=(TimeInSecond/1000)%60;
		t2=(TimeInSecond/1000)/60;
		// Under one second both parts are 0 and the raw milliseconds are appended, e.g. 450 gives
		// "0 min.0 sec.450 millisec".
		if(t1!=0 || t2!=0)
			return(t2+" min."+t1+" sec.");
		else
			return(t2+" min."+t1+" sec."+TimeInSecond+" millisec");
	}
}
