/*
 * Declares onInputSubmitted, which passes two strings, a position and an InputDialogController.
 */
package unnamed;

public interface InputCallback {
	
	public abstract void onInputSubmitted(String input, String text, int position, InputDialogController controller);
}
