package unnamed;

/** Injects a card header view (the view component's entry for it). */
public interface CardHeaderViewInjector {
    void injectCardHeaderView();
}
