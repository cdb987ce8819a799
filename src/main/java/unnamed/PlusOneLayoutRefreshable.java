package unnamed;

/** Injects a plus one layout view (the view component's entry for it). */
public interface PlusOneLayoutRefreshable {
    void injectPlusOneLayoutView();
}
