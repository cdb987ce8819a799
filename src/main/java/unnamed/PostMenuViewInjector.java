package unnamed;

/** Injects a post menu view (the view component's entry for it). */
public interface PostMenuViewInjector {
    void injectPostMenuView();
}
