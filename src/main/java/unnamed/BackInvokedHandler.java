package unnamed;

/** A part that handles a platform back invocation (BackCallback's default kind). */
public interface BackInvokedHandler {
    void handleBackInvoked();
}
