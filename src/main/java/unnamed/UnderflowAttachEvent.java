package unnamed;

/**
 * Sent from an underflow card's view when it is attached to a window.
 */
public final class UnderflowAttachEvent implements Event {
}
