package unnamed;

/** Injects a share preview view (the view component's entry for it). */
public interface SharePreviewViewInjector {
    void injectSharePreviewView();
}
