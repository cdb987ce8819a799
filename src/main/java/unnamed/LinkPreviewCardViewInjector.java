package unnamed;

/** Injects a link preview card view (the view component's entry for it). */
public interface LinkPreviewCardViewInjector {
    void injectLinkPreviewCardView();
}
