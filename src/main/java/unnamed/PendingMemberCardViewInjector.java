package unnamed;

/** Injects a pending member card view (the view component's entry for it). */
public interface PendingMemberCardViewInjector {
    void injectPendingMemberCardView();
}
