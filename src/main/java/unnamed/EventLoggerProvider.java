package unnamed;

/** Hands out the event logger that the component graph holds. */
public interface EventLoggerProvider {
    EventLogger get();
}
