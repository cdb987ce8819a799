package unnamed;

/** Hears how an image load goes when it does not simply succeed: started, failed or cancelled. */
public interface ErrorCallback {
    void onStarted();

    void onError(ErrorCodes errorCode);

    void onCancelled();
}
