package unnamed;

/** Injects an entity header view (the view component's entry for it). */
public interface EntityHeaderViewInjector {
    void injectEntityHeaderView();
}
