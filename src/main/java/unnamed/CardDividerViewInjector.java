package unnamed;

/** Injects a card divider view (the view component's entry for it). */
public interface CardDividerViewInjector {
    void injectCardDividerView();
}
