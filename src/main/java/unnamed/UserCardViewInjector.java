package unnamed;

/** Injects a user card view (the view component's entry for it). */
public interface UserCardViewInjector {
    void injectUserCardView();
}
