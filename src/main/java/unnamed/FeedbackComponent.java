package unnamed;

/** A feedback client of the app: the queue that its reports are sent through. */
public class FeedbackComponent {
    public final FeedbackQueue feedbackQueue;

    public FeedbackComponent(FeedbackQueue feedbackQueue) {
        this.feedbackQueue = feedbackQueue;
    }
}
