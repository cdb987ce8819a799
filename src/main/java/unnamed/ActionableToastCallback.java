package unnamed;

/** The actionable toast's lifecycle callback, added by ActionableToastModule. */
public final class ActionableToastCallback implements ActivityLifecycleCallback {
}
