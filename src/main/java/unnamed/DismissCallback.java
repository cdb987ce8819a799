/*
 * Declares one no-argument hook, onDismiss, for implementers to handle a dismissal.
 */
package unnamed;

public interface DismissCallback {
	
	public abstract void onDismiss();
}
