/*
 * Runs one of three close notifications, chosen by caseId 15 to 17. Each constructor fills four
 * untyped slots with a controller, status, progress and headers, and run casts them back by its
 * case's slot layout. Case 15 hands the close to a StreamCloser; 16 and 17 call a listener's
 * onClosed, 17 preparing the RetriableStream first. Any other caseId does nothing.
 */
package unnamed;

/**
 * Cases 15 to 17 of SwitchRunnable, split off: tells a call stream's listener that the call
 * closed, with its status, progress and trailing headers.
 */
public final class StreamCloseRunnable implements Runnable {
    private final int caseId;
    final Object first, second, third, fourth;

    @Override
    public final void run() {
        switch (this.caseId) {
            case 15:
                ((StreamCloser) this.third).close((Status) this.first, (CallProgress) this.second, (CallHeaders) this.fourth);
                return;
            case 16:
                ((StreamListenerHolder) this.second).listener.onClosed((Status) this.first, (CallProgress) this.third, (CallHeaders) this.fourth);
                return;
            case 17:
                // The stream is prepared before its listener hears of the close.
                RetriableStream.prepare((RetriableStream) this.second);
                ((RetriableStream) this.second).listener.onClosed((Status) this.first, (CallProgress) this.third, (CallHeaders) this.fourth);
                return;
        }
    }

    /**
     * Case 15 keeps the controller in third and progress in second, while cases 16 and 17 swap
     * those slots, so a caseId paired with the wrong constructor fails its cast in run.
     */
    public StreamCloseRunnable(StreamCloser controller, Status billingClient, CallProgress cancelablePendingResult, CallHeaders event, final int caseId) {
        this.caseId = caseId;
        this.third = controller;
        this.first = billingClient;
        this.second = cancelablePendingResult;
        this.fourth = event;
    }

    public StreamCloseRunnable(StreamListenerHolder controller, Status bundle, CallProgress billingClient, CallHeaders headers, int caseId) {
        this.caseId = caseId;
        this.second = controller;
        this.first = bundle;
        this.third = billingClient;
        this.fourth = headers;
    }

    public StreamCloseRunnable(RetriableStream controller, Status bundle, CallProgress billingClient, CallHeaders window, int caseId) {
        this.caseId = caseId;
        this.second = controller;
        this.first = bundle;
        this.third = billingClient;
        this.fourth = window;
    }
}
