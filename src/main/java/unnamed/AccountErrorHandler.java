package unnamed;

/**
 * Handles errors of an activity's account choice.
 */
public interface AccountErrorHandler {
}
