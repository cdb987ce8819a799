package unnamed;

/**
 * The optional component that handles an activity's usable links itself; when none is bound, the
 * links' caption or fallback url is opened instead (see ActivityNotifier).
 */
public interface ServiceHandler {
    void handle();
}
