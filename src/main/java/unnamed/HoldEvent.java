package unnamed;

/** The empty state's button of a square's review list was clicked: the hold-for-review dialog is to open. */
public final class HoldEvent implements Event {
}
