package unnamed;

/** Told that an {@link AsyncResult} was canceled. */
public interface CancelListener {
    void onCanceled();
}
