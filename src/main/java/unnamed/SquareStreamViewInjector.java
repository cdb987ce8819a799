package unnamed;

/** Injects a square stream view (the view component's entry for it). */
public interface SquareStreamViewInjector {
    void injectSquareStreamView();
}
