package unnamed;

/** Injects an entity join button view (the view component's entry for it). */
public interface EntityJoinButtonViewInjector {
    void injectEntityJoinButtonView();
}
