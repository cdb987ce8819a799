/*
 * Pairs a fixed AppComponent with a logger and a tracker that callers assign later.
 */
package unnamed;

public final class ComponentHolder2 {
    public Logger2 logger;
    public Tracker tracker;
    public final AppComponent component;

    public ComponentHolder2(AppComponent appComponent) {
        component = appComponent;
    }
}
