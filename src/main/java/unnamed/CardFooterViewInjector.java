package unnamed;

/** Injects a card footer view (the view component's entry for it). */
public interface CardFooterViewInjector {
    void injectCardFooterView();
}
