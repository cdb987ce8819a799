/*
 * Logs drawer impressions while this listener is attached: onStart adds it to the drawer and
 * onStop removes it. Opening logs an impression and an interaction on contentView, and closing
 * clears the impression. contentView and drawerLayout are public and must be set before onStart.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class NavDrawerListener implements ObserverMarker, VisibilityHideListener, Attachable, DrawerCallbacks {
    private final Peer uiEventLogger;
    private final InviteResult visualElementLogger;
    public View contentView;
    public DrawerLayout drawerLayout;

    public NavDrawerListener(Peer uiEventLogger, InviteResult visualElementLogger, ComponentRegistrar3 lifecycle) {
        this.uiEventLogger = uiEventLogger;
        this.visualElementLogger = visualElementLogger;
        lifecycle.register(this);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        uiEventLogger.logImpressionOnce(contentView);
        visualElementLogger.logInteraction(21, contentView);
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        uiEventLogger.clearImpression(contentView);
    }

    @Override
    public final void onStart() {
        drawerLayout.addDrawerListener(this);
    }

    @Override
    public final void onStop() {
        drawerLayout.removeDrawerListener(this);
    }

    @Override
    public final void onResume() {}

    @Override
    public final void onPause() {}
}
