/*
 * An event without data, sent from the send button after a comment posts.
 */
package unnamed;

public final class NoopPayload implements Event {
}
