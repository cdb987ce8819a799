package unnamed;

/** Injects a settings header view (the view component's entry for it). */
public interface SettingsHeaderViewInjector {
    void injectSettingsHeaderView();
}
