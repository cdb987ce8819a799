package unnamed;

/** Told when a piece of work has run, whether it ended normally or threw. */
public interface CompletionHandler {
    void onComplete();
}
