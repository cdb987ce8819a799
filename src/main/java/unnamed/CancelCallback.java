/*
 * Declares one no-argument hook, onCancel, for implementers to handle a cancellation.
 */
package unnamed;

public interface CancelCallback {
	
	public abstract void onCancel();
}
