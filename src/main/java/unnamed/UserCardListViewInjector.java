package unnamed;

/** Injects a user card list view (the view component's entry for it). */
public interface UserCardListViewInjector {
    void injectUserCardListView();
}
