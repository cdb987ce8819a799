package unnamed;

/** The positive button of a dialog that a {@link ConsentController} built was clicked. */
public final class DialogPositiveClickEvent implements Event {
}
