package unnamed;

/** Injects an entity follow button view (the view component's entry for it). */
public interface EntityFollowButtonViewInjector {
    void injectEntityFollowButtonView();
}
