package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * The support library's own setup of an activity once its context is there: kind 0 brings the
 * app-compat delegate's menu and saved state up to date, kind 1 attaches the fragment host of the
 * activity's fragment controller. These cases stood in ActivityDispatcher, another class merged
 * under that name; nothing in the app constructs them.
 */
public final class SupportActivityHostSetup implements ContextAvailableListener {
    private final int type;
    final HostActivity target;

    public SupportActivityHostSetup(HostActivityRef activity, int type) {
        this.type = type;
        this.target = activity;
    }

    public SupportActivityHostSetup(FragmentActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onContextAvailable() {
        switch (type) {
            case 0: {
                // The options menu is invalidated before the "androidx:appcompat" saved state is
                // consumed; onPostDestroy then runs on the same delegate.
                AppDelegate delegate = ((HostActivityRef) target).getDelegate();
                delegate.invalidateOptionsMenu();
                target.getSavedStateRegistry().consumeRestoredState("androidx:appcompat");
                delegate.onPostDestroy();
                return;
            }
            case 1: {
                // The host is cast to both ActivityHost and ViewHost, so it has to implement both
                // interfaces.
                Object host = ((FragmentActivity) target).controller.host;
                ActivityHost activityHost = (ActivityHost) host;
                activityHost.manager.attachHost(activityHost, (ViewHost) host, null);
                return;
            }
        }
    }
}
