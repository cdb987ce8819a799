package unnamed;

/** Starts the constraints of a periodic piece of work. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static ConstraintsBuilder newConstraints() {
        return new ConstraintsBuilder();
    }
}
