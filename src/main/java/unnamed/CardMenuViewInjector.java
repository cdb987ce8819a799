package unnamed;

/** Injects a card menu view (the view component's entry for it). */
public interface CardMenuViewInjector {
    void injectCardMenuView();
}
