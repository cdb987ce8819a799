package unnamed;

/** Injects a grid view (the view component's entry for it). */
public interface GridViewInjector {
    void injectGridView();
}
