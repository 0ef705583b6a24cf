package code;

/**
 * Deactivation: tells the activation server that this order is given up, and deletes the licence
 * file whatever the server answers.
 */
public class Uninstall {
	public Uninstall(String toolUri, String title, String activationKey, String orderId) {
		OnlineActivation.ask(toolUri, orderId, activationKey, "&action=deactivate");
		Starting_Frame.licFile(title).delete();
	}
}
