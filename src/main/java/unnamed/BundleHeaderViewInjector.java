package unnamed;

/** Injects a bundle header view (the view component's entry for it). */
public interface BundleHeaderViewInjector {
    void injectBundleHeaderView();
}
