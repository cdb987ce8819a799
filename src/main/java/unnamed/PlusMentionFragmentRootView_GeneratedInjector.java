package unnamed;

/** What the mention fragment's component does for its root view when the view is built. */
public interface PlusMentionFragmentRootView_GeneratedInjector {
    void injectPlusMentionFragmentRootView();
}
