package unnamed;

/** Injects an entity card view (the view component's entry for it). */
public interface EntityCardViewInjector {
    void injectEntityCardView();
}
