package unnamed;

/** Injects a plus one controller view (the view component's entry for it). */
public interface PlusOneControllerInjector {
    void injectPlusOneControllerView();
}
