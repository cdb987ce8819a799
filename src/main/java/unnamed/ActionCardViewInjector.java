package unnamed;

/** Injects an action card view (the view component's entry for it). */
public interface ActionCardViewInjector {
    void injectActionCardView();
}
