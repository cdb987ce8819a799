package unnamed;

/** The silent feedback handler, bound by SilentFeedbackModule. */
public final class SilentFeedbackHandlerImpl implements SilentFeedbackHandler {
}
