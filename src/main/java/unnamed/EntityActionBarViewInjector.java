package unnamed;

/** Injects an entity action bar view (the view component's entry for it). */
public interface EntityActionBarViewInjector {
    void injectEntityActionBarView();
}
