package GARBEREL;

public class TimeFormat
{
	/**
	 * The argument is in milliseconds, e.g. 125000 gives "2 min.5 sec.".
	 */
	public static String timeFormat(long timeInMillis)
	{
		long seconds=(timeInMillis/1000)%60;
		long minutes=(timeInMillis/1000)/60;
		// Under one second both parts are 0 and the raw milliseconds are appended, e.g. 450 gives
		// "0 min.0 sec.450 millisec".
		if(seconds!=0 || minutes!=0)
			return(minutes+" min."+seconds+" sec.");
		else
			return(minutes+" min."+seconds+" sec."+timeInMillis+" millisec");
	}
}
