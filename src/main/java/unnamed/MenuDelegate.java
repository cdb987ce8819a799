package unnamed;

/**
 * Sets up a screen's action bar when its menu is made: the title (hidden where there is none), the
 * home button and the logo, as MenuDelegateBuilder gave them.
 */
public final class MenuDelegate {
    public final int logoRes;
    public final CharSequence title;
    public final boolean showHome;
    public final ActionBarCallbacks callbacks;

    MenuDelegate(int logoRes, CharSequence title, boolean showHome, ActionBarCallbacks callbacks) {
        this.logoRes = logoRes;
        this.title = title;
        this.showHome = showHome;
        this.callbacks = callbacks;
    }

    public void createMenu(ActionBarBase actionBar) {
        actionBar.setCustomView(null);
        actionBar.setDisplayShowHome(showHome);
        actionBar.setDisplayUseLogo(logoRes != 0);
        actionBar.setDisplayShowTitle(title != null);
        if (title != null) {
            actionBar.setTitle(title);
        }
    }
}
