/*
 * Single-method interface implemented by the event senders in this package.
 */
package unnamed;

public interface EventSender {
    void send();
}
