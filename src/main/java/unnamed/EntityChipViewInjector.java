package unnamed;

/** Injects an entity chip view (the view component's entry for it). */
public interface EntityChipViewInjector {
    void injectEntityChipView();
}
