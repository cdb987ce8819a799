package unnamed;

/**
 * Base of the callback object that a custom tab session holds (see
 * androidx.browser.customtabs.SessionCallbackStub); subclasses keep what the session reports.
 */
public abstract class StatsBase {
}
