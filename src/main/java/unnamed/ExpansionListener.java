package unnamed;

/** Told of the drags, slides and state changes of an expanding scroll view. */
public interface ExpansionListener {
    void onDragStarted();

    void onDragEnded();

    /** The content moved; offset is how far it is scrolled, 0 at the top and 1 at the end. */
    void onSlide(ExpansionState state, float offset);

    void onStateChanged(ExpansionState oldState, ExpansionState newState);
}
