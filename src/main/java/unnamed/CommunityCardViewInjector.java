package unnamed;

/** Injects a community card view (the view component's entry for it). */
public interface CommunityCardViewInjector {
    void injectCommunityCardView();
}
