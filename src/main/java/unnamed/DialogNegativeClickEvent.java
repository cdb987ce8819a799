package unnamed;

/** The negative button of a dialog that a {@link ConsentController} built was clicked. */
public final class DialogNegativeClickEvent implements Event {
}
