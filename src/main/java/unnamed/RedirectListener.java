package unnamed;

/**
 * Told by the gateway when a link that it can't open in place sends the user to the home screen
 * instead (CallbackDispatcher case 5).
 */
public interface RedirectListener {
    void onRedirect();
}
