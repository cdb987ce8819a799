package unnamed;

/** Injects an entity source view (the view component's entry for it). */
public interface EntitySourceViewInjector {
    void injectEntitySourceView();
}
