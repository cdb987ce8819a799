package unnamed;

/** Sees each event builder of a logger when it is built, before the event is handed on. */
public interface EventBuilderListener {
    void onBuild(LogEventBuilder builder);
}
