package unnamed;

/** The labels source that ActionTextProvider is built with for pages other than the home feed. */
public final class ButtonLabels {
}
