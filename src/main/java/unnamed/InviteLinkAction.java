/*
 * Abstract base for invite-link actions; it adds nothing to the Event interface.
 */
package unnamed;

public abstract class InviteLinkAction implements Event {
}
