package unnamed;

/**
 * Told when a pending result fails (FlagSuccessListener's flag registration, FailureHandler): an
 * AsyncResult's FailureListener under the name these callers use.
 */
public interface FailureCallback extends FailureListener {
    void onFailure(Exception exception);
}
