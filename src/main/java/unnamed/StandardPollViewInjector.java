package unnamed;

/** Injects a standard poll view (the view component's entry for it). */
public interface StandardPollViewInjector {
    void injectStandardPollView();
}
