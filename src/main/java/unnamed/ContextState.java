package unnamed;

/** The state that a StyledAttributes built from a context starts with; nothing is in it until the builder adds to it. */
public final class ContextState {
    public ContextState() {
    }
}
