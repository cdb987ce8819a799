/*
 * Callback for acknowledging the review queue info notice.
 */
package unnamed;

public interface ReviewQueueListener {
    void acknowledgeReviewQueueInfo();
}
