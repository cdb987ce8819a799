package unnamed;

/** Told when an {@link AsyncResult} completes, however it ended. */
public interface CompleteListener {
    void onComplete(AsyncResult task);
}
