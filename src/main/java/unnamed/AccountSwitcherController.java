/*
 * Drives the drawer header, which swaps between a menu view and an account switcher view, and
 * fills accountList with rows from ListItemProvider instances. refreshAccountList picks the side
 * from the account state. showAccountList asks either the single optional menu provider or each
 * provider mapped from the bound provider types for rows, and it moves the header action spec and
 * badge state to match. accountList, menuView and accountSwitcherView are public, are set from
 * outside, and must be assigned before any show or refresh call; accountListShown survives
 * recreation through the saved-state bundle.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AccountSwitcherController implements SaveStateListener, ActivityResultListener2, Attachable {
    /**
     * Set the first time the sign-in gate in showAccountList is hit, so its event handler is
     * registered at most once per controller.
     */
    private boolean signInDialogShown;
    private final Set accountProviderTypes;
    private final Map providerMap;

    public final boolean hasMenuProvider;

    public final Context context;
    private final ListItemProvider menuProvider;
    private final AccountStore accountManager;
    public final GatewayLauncher accountState;

    public final AvatarRowPresenter drawerStateHolder;
    public final NavDrawerListener drawerListener;
    public final TracingContext clickHandler;
    public final InviteResult visualElementLogger;
    public final FragmentPeer itemViewFactory;
    public View accountSwitcherView;
    public boolean accountListShown;

    public LinearLayout accountList;
    public DrawerLayout drawerLayout;
    public View menuView;
    public NavigationView navigationView;

    /**
     * Passed to every provider as the callback; it wraps this controller, and providers cast its
     * delegate back to AccountSwitcherController.
     */
    private final ObjectDelegate itemCallback = new ObjectDelegate(this);

    public AccountSwitcherController(Context context,
                                     Set menuProviders,
                                     AccountStore accountManager,
                                     GatewayLauncher accountState,
                                     Set accountProviderTypes,
                                     Map providerMap,
                                     AvatarRowPresenter drawerStateHolder,
                                     NavDrawerListener drawerListener,
                                     TracingContext clickHandler,
                                     InviteResult visualElementLogger,
                                     ComponentRegistrar3 lifecycle,
                                     FragmentPeer itemViewFactory) {
        this.context = context;

        int size = menuProviders.size();
        // Zero or one menu provider is allowed; with none, hasMenuProvider is false and
        // menuProvider stays null, so each use is guarded by that flag.
        Preconditions.checkState(size <= 1, "Expected at most one MenuProvider being bound.");
        this.hasMenuProvider = !menuProviders.isEmpty();
        this.menuProvider = hasMenuProvider ? (ListItemProvider) menuProviders.iterator().next() : null;

        this.accountManager = accountManager;
        this.accountState = accountState;

        int size2 = accountProviderTypes.size();
        // The set holds lists of types, so at most one list may be bound; showAccountList still
        // flattens whatever the set holds.
        Preconditions.checkState(size2 <= 1, "Expected at most one list of AccountProviderTypes being bound.");
        this.accountProviderTypes = accountProviderTypes;

        this.providerMap = providerMap;
        this.drawerStateHolder = drawerStateHolder;
        this.drawerListener = drawerListener;
        this.clickHandler = clickHandler;
        this.visualElementLogger = visualElementLogger;
        this.itemViewFactory = itemViewFactory;

        drawerStateHolder.observers.add(this);
        lifecycle.register(this);
    }

    // Keeps the two leading header views of the list.
    private final void clearAccountViews() {
        // Example: with five children, removeViews(2, 3) drops the three rows after the header. It
        // runs before each rebuild, so rows are never added twice.
        this.accountList.removeViews(2, this.accountList.getChildCount() - 2);
    }

    public final void refreshAccountList() {
        // The switcher opens only when account state is enabled and its getCount value names an
        // account in the store; otherwise the plain menu is shown.
        if (this.accountState.isEnabled() && this.accountManager.isAccountPresent(this.accountState.getCount())) {
            showAccountList();
        } else {
            showMenuItems();
        }
    }

    public final void showAccountList() {
        this.menuView.setVisibility(View.GONE);
        this.accountSwitcherView.setVisibility(View.VISIBLE);

        // This branch shows the menu provider's rows and is taken only when a menu provider exists
        // and accountListShown is false; the else branch shows the account provider rows.
        if (hasMenuProvider && !this.accountListShown) {
            // When the AccountPicker for the current account is not satisfied, nothing is rebuilt
            // and the previous rows stay. The first such call registers a PromotionEmptyModule
            // handler on the activity, which requires context to be an Activity.
            if (this.accountState.isEnabled() && !new AccountPicker(this.context, this.accountState.getCount(), null).isSatisfied()) {
                if (!this.signInDialogShown) {
                    this.signInDialogShown = true;
                    Context context = this.context;
                    EventHandler callback = new MixinEventHandler(this, 9);
                    Events.listen((Activity) context, PromotionEmptyModule.class, callback);
                }
                return;
            }

            clearAccountViews();
            // The header action spec moves from the list to the switcher view here, and the other
            // way in the else branch, so only one of them carries it at a time.
            ViewUtils2.clearActionSpec(this.accountList);

            View accountSwitcherView = this.accountSwitcherView;
            ViewUtils2.setActionSpec(accountSwitcherView, new ActionSpec(FrameIds.FRAME_HEADER));
            this.drawerStateHolder.setBadgeForState(2);
            Resources resources = accountSwitcherView.getResources();
            String contentDescription = resources.getString(2132017246);
            accountSwitcherView.setContentDescription(contentDescription);

            if (hasMenuProvider) {
                int accountId = this.accountState.getCount();
                ObjectDelegate callback = this.itemCallback;
                List<View> views = this.menuProvider.listItems(accountId, callback);
                for (View view : views) {
                    this.accountList.addView(view);
                }
            }
        } else {
            clearAccountViews();
            ViewUtils2.clearActionSpec(this.accountSwitcherView);
            ViewUtils2.setActionSpec(this.accountList, new ActionSpec(FrameIds.FRAME_HEADER));

            if (hasMenuProvider) {
                // Badge state is 3 when a menu provider exists and 1 without one; the first branch
                // uses 2.
                this.drawerStateHolder.setBadgeForState(3);
                Resources resources = this.accountSwitcherView.getResources();
                String contentDescription = resources.getString(2132017244);
                this.accountSwitcherView.setContentDescription(contentDescription);
            } else {
                this.drawerStateHolder.setBadgeForState(1);
            }

            // Lists are joined in the set's iteration order, and each provider's rows are appended
            // in that order after the two header views.
            Set<List<AccountProviderType>> providerTypeLists = this.accountProviderTypes;
            List<AccountProviderType> allProviderTypes = new ArrayList<>();
            for (List<AccountProviderType> list : providerTypeLists) {
                allProviderTypes.addAll(list);
            }

            for (AccountProviderType providerType : allProviderTypes) {
                ListItemProvider provider = (ListItemProvider) this.providerMap.get(providerType);
                // Fails fast with a NullPointerException when a provider type has no entry in
                // providerMap.
                provider.getClass();
                int accountId = this.accountState.getCount();
                ObjectDelegate callback = this.itemCallback;
                List<View> views = provider.listItems(accountId, callback);
                for (View view : views) {
                    this.accountList.addView(view);
                }
            }
        }
    }

    public final void showMenuItems() {
        clearAccountViews();
        // Rows are removed even though the switcher becomes hidden, so a later showAccountList
        // starts from the header views alone.
        this.menuView.setVisibility(View.VISIBLE);
        this.accountSwitcherView.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The bundle is null on first creation, which leaves accountListShown false.
        if (bundle != null) {
            this.accountListShown = bundle.getBoolean("is_account_list_shown");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("is_account_list_shown", this.accountListShown);
    }
}
