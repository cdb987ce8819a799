package unnamed;

/** Sends feedback, such as crash reports, without asking the user; SilentFeedbackModule binds it. */
public interface SilentFeedback {
}
