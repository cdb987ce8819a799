package unnamed;

/**
 * Told when the task that it registered for fails (CallbackDispatcher case 16, the square target
 * dialog's "GetSquareTask").
 */
public interface ShareFailureHandler {
    void onFailure();
}
