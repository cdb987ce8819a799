package unnamed;

/** Injects a banned member card view (the view component's entry for it). */
public interface BannedMemberCardViewInjector {
    void injectBannedMemberCardView();
}
