package unnamed;

/** Injects a social post card view (the view component's entry for it). */
public interface SocialPostCardViewInjector {
    void injectSocialPostCardView();
}
