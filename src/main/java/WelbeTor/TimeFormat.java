/*
 * Formats milliseconds as minutes and seconds and appends the raw count below one second, e.g. 500
 * gives "0 min.0 sec.500 millisec".
 */
package WelbeTor;

public class TimeFormat
{
	public static String timeFormat(long timeInMillis)
	{
		long seconds=(timeInMillis/1000)%60;
		long minutes=(timeInMillis/1000)/60;
		if(seconds!=0 || minutes!=0)
			return(minutes+" min."+seconds+" sec.");
		else
			return(minutes+" min."+seconds+" sec."+timeInMillis+" millisec");
	}
}
