/*
 * Binds the activity's bottom navigation bar to account state and click handling. The constructor
 * registers the presenter as a listener on the account source and with the component registrar.
 * setupViews must then run to find the bar view, attach a type-0 ClickHandler4 wrapped by the
 * tracing context, and log the first impression. Until setupViews runs, bottomBar is null, so
 * clearSelection, selectItem, updateNotificationsBadge and setStreamsVisible would throw, while
 * onLayoutChanged checks for null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.apps.plus.navigation.tiktok.bottombar.NavigationBottomBarView;

public final class NavigationBottomBarPresenter implements NavItemSelector, LayoutListener, Attachable, StartListener {
    private final Activity activity;
    public final AccountStateSource accountModel;
    /**
     * Public so that ClickHandler4 can read selectedDestination when it decides between navigating
     * and sending a second-click event.
     */
    public NavigationBottomBarView bottomBar;
    private final Peer bottomBarController;
    private final AccountStore dasherChecker;
    public final InviteResult eventLogger;
    private final TracingContext clickLogger;

    public NavigationBottomBarPresenter(Activity activity, AccountStateSource accountStateSource, InviteResult eventLogger, Peer peer, AccountStore accountStore, ComponentRegistrar3 componentRegistrar, TracingContext tracingContext) {
        this.activity = activity;
        this.accountModel = accountStateSource;
        this.eventLogger = eventLogger;
        this.bottomBarController = peer;
        this.dasherChecker = accountStore;
        this.clickLogger = tracingContext;
        accountStateSource.addListener(this);
        componentRegistrar.register(this);
    }

    /**
     * True only when an account is present for the current getCount() value and its
     * is_dasher_account flag is set; with no account present, the result is false.
     */
    private final boolean isDasherAccount() {
        if (this.dasherChecker.isAccountPresent(this.accountModel.getCount()) && this.dasherChecker.getAccount(this.accountModel.getCount()).getBoolean2("is_dasher_account")) {
            this.accountModel.getCount();
            return true;
        }
        return false;
    }

    @Override
    public final void clearSelection() {
        this.bottomBar.clearSelection();
    }

    public final void updateNotificationsBadge(int i) {
        NavigationBottomBarView barView = this.bottomBar;
        ImageView badge = barView.notificationsBadge;
        // A bar without a notifications badge view ignores the update entirely.
        if (badge != null) {
            boolean selected = false;
            // Any positive count shows the badge, so 3 shows it, while 0 or a negative count hides
            // it.
            if (i > 0) {
                badge.setVisibility(View.VISIBLE);
            } else {
                badge.setVisibility(View.GONE);
            }
            // The icon is then redrawn, staying marked as selected only if NOTIFICATIONS is the
            // current tab.
            if (barView.selectedDestination == Destination.NOTIFICATIONS) {
                selected = true;
            }
            barView.updateItemState(barView.notificationsIcon, Destination.NOTIFICATIONS, selected);
        }
    }

    public final void setStreamsVisible(boolean visible) {
        NavigationBottomBarView barView = this.bottomBar;
        // The icon state is refreshed after the visibility change, so a selected STREAMS tab stays
        // marked.
        barView.streamsItem.setVisibility(true != visible ? View.GONE : View.VISIBLE);
        barView.updateItemState(barView.streamsIcon, Destination.STREAMS, barView.selectedDestination == Destination.STREAMS);
    }

    @Override
    public final boolean selectItem(Destination destination) {
        return this.bottomBar.selectDestination(destination);
    }

    public final void setupViews() {
        NavigationBottomBarView barView = (NavigationBottomBarView) this.activity.findViewById(R.id.bottom_bar);
        this.bottomBar = barView;
        // getClass() dereferences the view, so a layout without R.id.bottom_bar fails here with
        // NullPointerException before any listener is attached.
        barView.getClass();
        barView.clickListener = this.clickLogger.wrapClickListener(new ClickHandler4(this, 0), "Click on bottom bar");
        // The account-type styling and the impression log happen only while the account source is
        // enabled.
        if (this.accountModel.isEnabled()) {
            this.bottomBar.setDasherAccount(isDasherAccount());
            this.bottomBarController.logImpressionOnce(this.bottomBar);
        }
    }

    @Override
    public final void onLayoutChanged(boolean changed, int i, int i1, int i2) {
        // Skips layouts that did not change, calls made before setupViews while bottomBar is null,
        // and a disabled account state.
        if (changed && this.bottomBar != null && this.accountModel.isEnabled()) {
            this.bottomBar.setDasherAccount(isDasherAccount());
            // The impression is cleared before it is logged again, so each layout change logs it
            // once more.
            this.bottomBarController.clearImpression(this.bottomBar);
            this.bottomBarController.logImpressionOnce(this.bottomBar);
        }
    }
}
