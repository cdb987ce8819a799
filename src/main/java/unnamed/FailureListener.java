package unnamed;

/** Told the exception of an {@link AsyncResult} that failed. */
public interface FailureListener {
    void onFailure(Exception e);
}
