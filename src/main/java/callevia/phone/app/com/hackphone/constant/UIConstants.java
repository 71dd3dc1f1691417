package callevia.phone.app.com.hackphone.constant;

/**
 * 
 * Texts of the app: the start page description, the hacking page log and the folder labels,
 * which PhoneHacked reads by reflection as "devicefolder" + row + column.
 * 
 */

public class UIConstants {

	public static String appDescriptor = "Phone-Hacker is a prank on your friends. Press Start, pick a number from "
			+ "the call log and watch its phone being \"hacked\" and its folders opened. Nothing is really hacked.";

	public static String devicefolder11 = "Contacts";
	public static String devicefolder12 = "Messages";
	public static String devicefolder13 = "Call Logs";
	public static String devicefolder21 = "Photos";
	public static String devicefolder22 = "Videos";
	public static String devicefolder23 = "Music";
	public static String devicefolder31 = "Documents";
	public static String devicefolder32 = "Downloads";
	public static String devicefolder33 = "WhatsApp";
	public static String devicefolder41 = "Passwords";
	public static String devicefolder42 = "Notes";
	public static String devicefolder43 = "Received File";

	private static final String[] hackerScrolling = {
			"Scanning ports 1-65535...\nPort 5555 open\nSending payload...",
			"Bypassing the lock screen...\nPIN found: ****\nRoot access granted",
			"Reading contacts...\nReading messages...\nReading photos...",
			"Copying files to the 'Received File' folder...\nCleaning traces...\nDone" };

	/** The text typed out on the hacking page. */
	public static String getHackerLoading() {
		return "Connecting to the phone...\nHacking in progress...";
	}

	/** The part (1 to 4) of the hacking log that is added on the hacking page. */
	public static String getHackerScrolling(int part) {
		return hackerScrolling[part - 1];
	}
}
