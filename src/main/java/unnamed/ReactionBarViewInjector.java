package unnamed;

/** Injects a reaction bar view (the view component's entry for it). */
public interface ReactionBarViewInjector {
    void injectReactionBarView();
}
