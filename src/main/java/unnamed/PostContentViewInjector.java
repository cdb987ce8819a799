package unnamed;

/** Injects a post content view (the view component's entry for it). */
public interface PostContentViewInjector {
    void injectPostContentView();
}
