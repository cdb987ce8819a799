package unnamed;

import com.google.android.apps.plus.R;

/** The layout, menu and action bar style of the squares screens. */
public final class UiResources {
    /** A layout holding ResourceIds.fragmentContainer. */
    public static final int hostActivityLayout = R.layout.fragment_host_activity;
    /** Search (hidden until a screen shows it) and help. */
    public static final int hostMenu = R.menu.squares_host_menu;
    /** The square stream settings screen's content, which its settings fragment fills. */
    public static final int squareStreamSettingsLayout = R.layout.layout_7f0e00be;

    private UiResources() {
    }

    /** The squares style: the title shows, and the app icon only where showHome asks for it. */
    public static void styleActionBar(AppActionBar actionBar, boolean showHome) {
        actionBar.setShowTitle(true);
        actionBar.setShowHome(showHome);
    }
}
