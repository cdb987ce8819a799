package unnamed;

/** The pending work of feedback requests, for callers that wait for a request's end. */
public final class FeedbackTasks {
    private FeedbackTasks() {
    }

    /** The work of sending {@code request}. */
    public static Task forRequest(FeedbackRequest request) {
        return new Task(request);
    }

    /** The sending of one request. */
    public static final class Task {
        private final FeedbackRequest request;

        Task(FeedbackRequest request) {
            this.request = request;
        }

        /** Runs the listener once the request has been sent (at once if it already has). */
        public Task addListener(Runnable listener) {
            request.addListener(listener);
            return this;
        }
    }
}
