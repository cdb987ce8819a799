/*
 * Fieldless event type; PeerWrapper uses its class as a key when tagging logged events.
 */
package unnamed;

public abstract class SquareSubscriberBinding implements Event {}
