package unnamed;

/** Starts the schedule of a periodic piece of work. */
public final class PeriodicFactory {
    private PeriodicFactory() {
    }

    public static PeriodicBuilder newBuilder() {
        return new PeriodicBuilder();
    }
}
