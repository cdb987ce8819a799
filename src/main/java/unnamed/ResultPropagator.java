/*
 * Runs as a listener once an attempt future is done. A successful value is stored in the
 * coordinator's shared completion future, which the waiting TrialFuture then adopts. If reading
 * the result throws, the TrialFuture adopts the attempt future itself, so it takes on that failure
 * or cancellation.
 */
package unnamed;

public final class ResultPropagator implements Runnable {
    public final TrialFuture listener;
    public final ResultFuture inputFuture;
    public final TrialCoordinator owner;

    public ResultPropagator(TrialCoordinator owner, ResultFuture inputFuture, TrialFuture listener) {
        this.owner = owner;
        this.inputFuture = inputFuture;
        this.listener = listener;
    }

    @Override
    public final void run() {
        TrialCoordinator trialCoordinator = this.owner;
        ResultFuture attemptFuture = this.inputFuture;
        Object obj = attemptFuture;
        TrialFuture trialFuture = this.listener;
        try {
            obj = FutureUtils2.getDone(attemptFuture);
        } catch (Throwable th) {
            trialFuture.adoptFuture(attemptFuture);
            return;
        }
        trialCoordinator.completion.set(obj);
        trialFuture.adoptFuture(trialCoordinator.completion);
    }
}
