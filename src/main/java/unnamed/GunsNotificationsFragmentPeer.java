/*
 * Holds the notifications screen's state and behavior for GunsNotificationsFragment, which fills
 * in its view fields. The peer stores the chosen NotificationFilter in per-account preferences,
 * reloads and fetches data through GunsDataService, and serves the action-bar menu. The
 * constructor configures the menu delegate, list controller and host component, so they are ready
 * before any view exists. setMenuOption is the switch point: it saves the filter, then updates the
 * card provider, dismiss helper, list and empty view, and refetches while the fragment is added.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class GunsNotificationsFragmentPeer implements ActionBarCallbacks {

    /**
     * The view fields are assigned by the fragment's onCreateView and stay null before then.
     */
    public RecyclerView recyclerView;

    public SwipeRefreshLayout swipeRefreshLayout;

    public View emptyView;

    /**
     * Set by refresh and cleared by clearPending, which stops the spinner only while this is set.
     */
    private boolean refreshPending;

    public final GunsNotificationsFragment fragment;

    public final GunsDataService dataService;

    public final DismissNotificationsHelper viewHolder;

    private final NotificationCardProvider menuState;

    public final ListController listController;
    
    public final MenuNavigator navigator;
    
    private final AccountStore prefsStore;
    
    private final MenuDelegate menuDelegate;
    
    public final ActionLogger eventLogger;

    public final LabelListener accountStatus;

    public final ListenerTracer loaderStore;

    /**
     * Copied from the profile at construction; it selects the preference set used for the saved
     * filter.
     */
    public final int accountId;

    /** Marks the notifications of the list read or seen. */
    public final NotificationActions notificationActions;

    @Override 
    public final void onMenuPrepared(ActionBarBase actionBar) {
    }

    public final void updateEmptyView() {
        // A count of 0 for the current filter shows the empty view; a count of 3 hides it.
        boolean empty = dataService.countFor(getMenuOption()) <= 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override 
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131428671) {
            GunsDataService service = dataService;
            // The mark action runs as a task on the service executor, and its future is watched
            // with the service's failure callback. Returning true consumes the menu event.
            ListenableFuture future = service.serviceExecutor.submit(new MultiTaskCallable(service, 5));
            service.taskRunner.listen(FutureKeys.forFuture(future), service.failureCallback);
            return true;
        } 
        return false;
    }
    
    @Override 
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // The OTHER filter never gets the item. Other filters get it only while at least one
        // unread notification is counted.
        if (getMenuOption() == NotificationFilter.OTHER) {
            return;
        }
        if (dataService.countFor(NotificationFilter.UNREAD) > 0) {
            menu.addItem(2131428671, 0, 2132019303)
                .setIcon(2131232050)
                .setShowAsAction(1);
        }
    }

    @Override 
    public final void onMenuCreated(ActionBarBase actionBar) {
        menuDelegate.createMenu(actionBar);
    }

    public final void saveMenuOption(NotificationFilter selectedMenuOption) {
        PreferencesEditor editor = prefsStore.getAccountInfo(accountId);
        // Stored as the enum's name under a per-account key and applied without blocking.
        editor.putString("guns_notifications_fragment_menu_option_selected", selectedMenuOption.toString());
        editor.apply();
    }

    public final void refresh() {
        GunsDataService service = dataService;
        FetchCategory category = GunsDataService.toCategory(getMenuOption());
        ListenableFuture future = service.serviceExecutor.submit(new DataServiceTask(service, category, 4));
        // The completion callback is keyed by both the future and the category ordinal, and the
        // flag is set so clearPending later stops the spinner.
        service.taskRunner.listen(FutureKeys.forFuture(future), FutureKeys.forParam(category.ordinal()), service.syncTimeCallback);
        refreshPending = true;
    }

    public final NotificationFilter getMenuOption() {
        String string = prefsStore.getAccount(accountId).getString2("guns_notifications_fragment_menu_option_selected");

        // With nothing saved, the filter defaults to IMPORTANT. A saved name that is not a
        // constant makes Enum.valueOf throw IllegalArgumentException.
        if (string == null) {
            return NotificationFilter.IMPORTANT;
        } else {
            Object dataGeneratedNotificationFilter = Enum.valueOf(NotificationFilter.class, string);

            return (NotificationFilter) dataGeneratedNotificationFilter;
        }
    }

    public static final ActionSpec createActivityEvent() {
        return new ActionSpec(GunsConstants.ACTIVITY_EVENT);
    }
    
    public final void setMenuOption(NotificationFilter value) {
        // The old filter is read before saving, so the navigator check below compares against the
        // value that was active.
        NotificationFilter old = getMenuOption();
        saveMenuOption(value);
        if (fragment.isAdded()) {
            IconType icon;
            // Ordinal 0 picks the OTHER icon, 1 the UNREAD icon and 2 the IMPORTANT icon. Any
            // other ordinal throws AssertionError.
            switch (value.ordinal()) {
                case 0:
                    icon = GunsConstants.FILTER_OTHER_ICON;
                    break;
                case 1:
                    icon = GunsConstants.FILTER_UNREAD_ICON;
                    break;
                case 2:
                    icon = GunsConstants.FILTER_IMPORTANT_ICON;
                    break;
                default:
                    throw new AssertionError();
            }

            Context activityContext = fragment.getContext();
            SharingOptions options = new SharingOptions();
            options.add(new ActionSpec(icon));
            options.add(createActivityEvent());


            DefaultsApplier.dispatchProfileAction(activityContext, 4, options);
        }
        // State is pushed to the card provider and the dismiss helper before the list is reset, so
        // the reset sees the new filter.
        menuState.filter = value;
        viewHolder.unreadOnly = (value == NotificationFilter.UNREAD);
        listController.reset();
        // The menu differs only for OTHER, because onCreateOptionsMenu returns early there. The
        // navigator is invalidated only when moving into or out of OTHER.
        if (old == NotificationFilter.OTHER || value == NotificationFilter.OTHER) {
            navigator.invalidate();
        }
        updateEmptyView();
        // The filter is saved and the local state updated even when the fragment is detached; only
        // the fetch needs it added.
        if (fragment.isAdded()) {
            dataService.fetchCategory(GunsDataService.toCategory(value));
        }
    }

    public final void clearPending() {
        // The list is always cleared, but the spinner is stopped only if refresh started it.
        listController.clear();
        if (refreshPending) {
            swipeRefreshLayout.setRefreshing(false);
            refreshPending = false;
        }
    }
    
    public GunsNotificationsFragmentPeer(GunsNotificationsFragment fragment, ProfileData profileData, AccountStore prefsStore, MenuNavigator navigator, DismissNotificationsHelper viewHolder, GunsDataService dataService, LabelListener accountStatus, NotificationCardProvider menuState, MenuDelegateBuilder menuDelegateBuilder, ActionLogger eventLogger, ListController listController, SquareHostComponent hostComponent, ListenerTracer loaderStore) {
        this.navigator = navigator;
        accountId = profileData.accountId;
        this.prefsStore = prefsStore;
        this.viewHolder = viewHolder;
        this.fragment = fragment;
        this.menuState = menuState;
        this.dataService = dataService;
        this.notificationActions = new NotificationActions(dataService);
        this.accountStatus = accountStatus;
        this.eventLogger = eventLogger;
        this.listController = listController;
        this.loaderStore = loaderStore;
        // The builder is fully set before build, with callbacks set to this peer, so the built
        // delegate calls back into the menu methods here.
        menuDelegateBuilder.logoRes = 2131099694;
        menuDelegateBuilder.title = fragment.getString(2132019314);
        menuDelegateBuilder.showHome = false;
        menuDelegateBuilder.callbacks = this;
        menuDelegate = menuDelegateBuilder.build();
        // The card provider starts with the saved filter; setMenuOption keeps it current
        // afterwards.
        menuState.filter = getMenuOption();
        listController.menuState = menuState;
        // The page size, the maximum and the prefetch are all set to 50.
        listController.pageSize = 50;
        listController.maxSize = 50;
        listController.prefetch = 50;
        // The presenter is set before bind, so binding already sees this peer's callback.
        hostComponent.presenter = new CallbackAction(this, 5);
        hostComponent.bind();
    }
    
    
}
