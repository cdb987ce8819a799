package unnamed;

/** Injects an options view (the view component's entry for it). */
public interface OptionsDismissible {
    void injectOptionsView();
}
