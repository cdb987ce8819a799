/*
 * Marker supertype for dialog-cancel events; it declares no members.
 */
package unnamed;

public abstract class CancelDialogEventBase implements Event {
}
