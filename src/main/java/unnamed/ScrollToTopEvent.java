package unnamed;

/** Asks the screen that receives it to scroll its list back to the first item. */
public final class ScrollToTopEvent implements Event {
}
