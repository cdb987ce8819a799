package unnamed;

/** The first link of the welcome screen was clicked. */
public final class FirstLinkClickedEvent implements Event {
}
