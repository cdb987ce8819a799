package unnamed;

/** The second link of the welcome screen was clicked. */
public final class SecondLinkClickedEvent implements Event {
}
