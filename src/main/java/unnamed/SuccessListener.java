package unnamed;

/** Told the result of an {@link AsyncResult} that succeeded. */
public interface SuccessListener {
    void onSuccess(Object result);
}
