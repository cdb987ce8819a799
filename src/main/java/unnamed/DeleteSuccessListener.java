/*
 * Event with no fields, sent from the root view after a comment delete succeeds.
 */
package unnamed;

public final class DeleteSuccessListener implements Event {
    public DeleteSuccessListener() {
    }
}
