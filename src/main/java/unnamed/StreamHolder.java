package unnamed;

/**
 * A value that a screen's component hands on under one binding: for the 1-up screens the stream
 * data manager (ShowAllCommentsMixin) or a service's client stub (MoveInOutCollexionMenuMixin).
 */
public final class StreamHolder {
    public final Object value;

    public StreamHolder(Object value) {
        this.value = value;
    }
}
