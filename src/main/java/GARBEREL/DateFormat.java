package GARBEREL;

public class DateFormat
{
	/**
	 * Replaces the characters that file names may not hold (\ / : * ? " < > |) with '-', e.g.
	 * "Sat Dec 12 08:10:58 UTC 2026" gives "Sat Dec 12 08-10-58 UTC 2026".
	 */
	public static String getRidOfIllegalFileNameCharacters(String text)
	{
		return text.replaceAll("[\\\\/:*?\"<>|]", "-");
	}
}
