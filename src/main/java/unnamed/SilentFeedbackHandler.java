package unnamed;

/** Handles the silent feedback that is sent; SilentFeedbackModule binds it. */
public interface SilentFeedbackHandler {
}
