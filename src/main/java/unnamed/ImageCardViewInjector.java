package unnamed;

/** Injects an image card view (the view component's entry for it). */
public interface ImageCardViewInjector {
    void injectImageCardView();
}
