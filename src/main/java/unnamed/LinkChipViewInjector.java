package unnamed;

/** Injects a link chip view (the view component's entry for it). */
public interface LinkChipViewInjector {
    void injectLinkChipView();
}
