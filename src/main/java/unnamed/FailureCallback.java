package unnamed;

/** Told when a pending result fails (FlagSuccessListener's flag registration, FailureHandler). */
public interface FailureCallback {
    void onFailure(Exception exception);
}
