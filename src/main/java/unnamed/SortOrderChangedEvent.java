package unnamed;

/** The sort order of a square's stream was changed on its settings screen. */
public final class SortOrderChangedEvent implements Event {
}
