package unnamed;

/**
 * Builds how a screen sets up its action bar (MenuDelegate): the title, whether the home button
 * and the logo (logoRes, 0 for none) show, and the screen's callbacks.
 */
public final class MenuDelegateBuilder {
    public int logoRes;
    public CharSequence title;
    public boolean showHome = true;
    public ActionBarCallbacks callbacks;

    public MenuDelegate build() {
        return new MenuDelegate(logoRes, title, showHome, callbacks);
    }
}
