package unnamed;

/** Injects an entity profile view (the view component's entry for it). */
public interface EntityProfileViewInjector {
    void injectEntityProfileView();
}
