package unnamed;

import android.app.Activity;
import android.view.MenuItem;

/**
 * The options menu and action bar of a squares screen: the menu resource inflated, then the
 * ActionBarHost sets up the bar and builds the menu; a selected item goes to its handler, then to
 * the host. It works through a ThemeModule, which the screen's registry gets (ServiceActivity).
 */
public final class ActionBarMenuHelper implements MenuHelper {
    private final Activity activity;
    private final ThemeModule themeModule;

    public ActionBarMenuHelper(Activity activity, ComponentRegistrar3 lifecycle, int menuRes) {
        this.activity = activity;
        this.themeModule = new ThemeModule(activity, lifecycle, menuRes);
    }

    public ThemeModule getThemeModule() {
        return themeModule;
    }

    public void attachHost(final ActionBarHost host) {
        final AppActionBar actionBar = new AppActionBar(activity);
        themeModule.setCallbacks(new ActionBarCallbacks() {
            @Override
            public void onMenuCreated(ActionBarBase bar) {
                host.onPrepareActionBar(actionBar);
            }

            @Override
            public void onMenuPrepared(ActionBarBase bar) {
                host.onRefreshActionBar(actionBar);
            }

            @Override
            public void onCreateOptionsMenu(MenuWrapper menu) {
                host.onBuildMenu(new SuperMenu(menu));
            }

            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                return host.onMenuItemSelected(item);
            }
        });
    }
}
