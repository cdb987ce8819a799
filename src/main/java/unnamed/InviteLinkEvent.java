/*
 * Abstract event type; the invite-by-link fragment listens for it through Events.listen.
 */
package unnamed;

public abstract class InviteLinkEvent implements Event {
}
