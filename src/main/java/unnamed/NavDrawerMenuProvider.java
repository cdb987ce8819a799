/*
 * Builds the navigation drawer's rows for an account and tracks which destination is selected.
 * listItems reads flags from the account's stored data to decide which destinations appear, and it
 * tags each row with its Destination. findItemView finds a row by that tag, and selectItem and
 * clearSelection use it to move the selected state. All rows share one wrapped click listener, and
 * the constructor also subscribes to NavDrawerEvent on the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.apps.plus.navigation.tiktok.navdrawer.NavMenuItemView;

import java.util.ArrayList;
import java.util.List;

public final class NavDrawerMenuProvider implements ListItemProvider, NavItemSelector {
    public final Context context;
    public final Activity activity;
    public final InviteResult eventLogger;
    public final AccountStore accountManager;
    private final FragmentPeer viewFactory;
    public final IntentProvider2 viewHelper;
    public final HelpMenuController analyticsConfig;
    private final StringResolver featureFlags;
    public DrawerLayout drawerLayout;
    public int selectedAccountIndex;
    public Destination selectedItem;
    private final View.OnClickListener itemClickListener;
    /**
     * Reused across calls: listItems clears and refills it and returns this same list, so a list
     * returned earlier changes when the rows are rebuilt.
     */
    private final List menuItemViews;

    public NavDrawerMenuProvider(Context context, Activity activity, FragmentPeer viewFactory, AccountStore accountManager, InviteResult eventLogger, TracingContext clickHandler, IntentProvider2 viewHelper, HelpMenuController analyticsConfig, StringResolver featureFlags) {
        this.menuItemViews = new ArrayList();
        this.selectedItem = Destination.NONE;

        this.context = context;
        this.activity = activity;
        this.viewFactory = viewFactory;
        this.accountManager = accountManager;
        this.eventLogger = eventLogger;

        this.viewHelper = viewHelper;
        this.analyticsConfig = analyticsConfig;
        analyticsConfig.visible = false;
        // These two fields of the given HelpMenuController are written each time a provider is
        // constructed.
        analyticsConfig.accountType = "android_circles_gmh";

        this.featureFlags = featureFlags;
        ClickHandler4 listener = new ClickHandler4(this, 8);
        String clickName = "Click on navigation drawer";
        this.itemClickListener = clickHandler.wrapClickListener(listener, clickName);

        MixinEventHandler callback = new MixinEventHandler(this, 10);
        Events.listen(activity, NavDrawerEvent.class, callback);
    }

    private final NavMenuItemView findItemView(Destination destination) {
        for (View itemView : (List<View>) this.menuItemViews) {
            Object itemDestination = itemView.getTag(2131428610);
            // Compares references against the tag stored by addItem; returns null when no row
            // carries the destination.
            if (destination == itemDestination) {
                return (NavMenuItemView) itemView;
            }
        }
        return null;
    }

    private final void addItem(Destination destination, int iconRes, int stringRes, IconType iconType) {
        NavMenuItemView itemView = this.viewFactory.createNavMenuItemFrom(stringRes, iconRes);
        itemView.setOnClickListener(this.itemClickListener);
        itemView.setTag(2131428610, destination);
        // Rows without an icon type, such as the two NETZ_DG rows, get no action spec.
        if (iconType != null) {
            ViewUtils2.setActionSpec(itemView, new ActionSpec(iconType));
        }
        this.menuItemViews.add(itemView);
    }

    @Override
    public final void clearSelection() {
        // With NONE, nothing is selected. When the selected row is no longer in the list, the
        // selection still resets to NONE.
        if (this.selectedItem != Destination.NONE) {
            NavMenuItemView itemView = findItemView(this.selectedItem);
            if (itemView != null) {
                itemView.setSelected(false);
            }
            this.selectedItem = Destination.NONE;
        }
    }

    @Override
    public final List listItems(int index, ObjectDelegate event) {
        this.selectedAccountIndex = index;
        // Requires the callback's delegate to be an AccountSwitcherController; its drawerLayout is
        // copied here.
        AccountSwitcherController switcherController = (AccountSwitcherController) event.delegate;
        this.drawerLayout = switcherController.drawerLayout;
        this.menuItemViews.clear();

        AccountDataReader reader = null;
        // An index not in the store leaves reader null, so both flags stay false and only the
        // settings, feedback and help rows are added.
        if (this.accountManager.isAccountPresent(index)) {
            reader = this.accountManager.getAccount(index);
        }

        boolean isGooglePlus = false;
        if (reader != null && reader.getBoolean2("is_google_plus")) {
            isGooglePlus = true;
        }

        boolean showNetzDg = false;
        if (reader != null && reader.getBoolean2("netz_dg_show_impression_link")) {
            showNetzDg = true;
        }

        // Rows appear in the order of these steps. Example: an account with is_google_plus and
        // is_plus_page true, the tag feature off and no netz_dg flag gets PROFILE, SETTINGS,
        // FEEDBACK and HELP.
        if (isGooglePlus) {
            if (!reader.getBoolean2("is_plus_page")) {
                addItem(Destination.PEOPLE, 2131231787, 2132019084, DrawerVisualElements.PEOPLE);
            }

            // Requires both the feature check for this index and the account's is_dasher_account
            // value.
            if (this.featureFlags.hasFeature(index) && this.accountManager.getAccount(index).getBoolean2("is_dasher_account")) {
                addItem(Destination.TAG_MANAGEMENT, 2131232055, 2132020370, DrawerVisualElements.TAG_MANAGEMENT);
            }

            addItem(Destination.PROFILE, 2131231765, 2132019547, DrawerVisualElements.PROFILE);
        }

        addItem(Destination.SETTINGS, 2131231791, 2132019782, DrawerVisualElements.SETTINGS);
        addItem(Destination.FEEDBACK, 2131231776, 2132018314, DrawerVisualElements.FEEDBACK);
        addItem(Destination.HELP, 2131231778, 2132018402, DrawerVisualElements.HELP);

        if (showNetzDg) {
            addItem(Destination.NETZ_DG, 2131231960, 2132018877, null);
            addItem(Destination.NETZ_DG_TRANSPARENCY_REPORT, 2131232036, 2132018878, null);
        }

        return this.menuItemViews;
    }

    @Override
    public final boolean selectItem(Destination destination) {
        NavMenuItemView itemView = findItemView(destination);
        // An unknown destination leaves the current selection untouched and returns false.
        if (itemView == null) {
            return false;
        }

        clearSelection();
        this.selectedItem = destination;
        itemView.setSelected(true);
        return true;
    }
}
