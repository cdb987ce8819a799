package unnamed;

/** Tells that the side-text (comments) button of a one-up post was clicked. */
public final class SideTextClickEvent implements Event {
}
