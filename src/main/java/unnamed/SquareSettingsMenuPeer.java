/*
 * Adds a settings action for a square to the toolbar menu, opens the settings screen for a result
 * and turns that result into events on the fragment view. One preferences stream is subscribed,
 * and SquareSortModelObserver stores its parsed result in squareState; the item appears when that
 * state is loaded and enabled. The settings intent comes from an optional MembersFragmentName
 * component. This peer registers itself with the FragmentViewBinder as the result listener for the
 * same request id it launches with, and onResult sends a sort-order event, a notification event or
 * both, depending on boolean extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class SquareSettingsMenuPeer
  implements LifecycleComponent, StopListener, StartListener, LifecycleListener, ActionBarCallbacks, ActivityResultListener
{
    public final MenuNavigator lifecycleRegistrar;
    public final FragmentPeer clientTracker;
    public DisplayOptions2 squareState;
    private final InviteResult visualElementManager;
    private final ImageRequestFactory visualElementLogger;
    private final String squareId;
    /**
     * Looked up with getOptional and checked for null on selection. When it is null, the click is
     * consumed without starting an intent or logging anything.
     */
    private final MembersFragmentName membersFragmentName;
    private final int accountId;
    private final Context context;
    private final FragmentViewBinder resultRouter;
    private final DataSubscriber dataRegistry;
    private final DataSource loadRequest;
    /**
     * The target view for the events sent from onResult. It is null until onViewCreated runs.
     */
    private View rootView;
    private Toolbar toolbar;
    private final SquareSortModelObserver observer = new SquareSortModelObserver(this);
    
    public SquareSettingsMenuPeer(SquareStreamArgs squareArgs,
            Context locationprefs, FragmentViewBinder handle,
            ProfileData snippets,
            MenuNavigator localmedia, StreamDataManager alwayslog, DataSubscriber barrier,
            ImageRequestFactory bindview, FragmentPeer viewpeer, InviteResult manager,
            ComponentRegistrar3 activityarguments)
    {
        this.context = locationprefs;
        this.resultRouter = handle;
        this.lifecycleRegistrar = localmedia;
        this.dataRegistry = barrier;
        this.visualElementLogger = bindview;
        this.clientTracker = viewpeer;
        this.visualElementManager = manager;
        this.squareId = squareArgs.squareId;
        this.accountId = snippets.accountId;
        membersFragmentName = ComponentRegistry.getOptional(locationprefs, MembersFragmentName.class);
        loadRequest = alwayslog.streamForKey(SquareUtils.getSquarePreferencesKey(squareId));
        // Uses the same request id as startForResult in onOptionsItemSelected, so onResult
        // receives the result of that screen.
        handle.register(2131429308, this);
        activityarguments.register(this);
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        rootView = view;
        toolbar = ((Toolbar) view.findViewById(2131429314));
        // Nothing is loaded until this subscription, so the settings item stays hidden until the
        // first present result arrives.
        dataRegistry.subscribe(loadRequest, DurationUnit.HALF_HOUR, observer);
    }
    
    @Override
    public final void onStart() {
        // Paired with onStop, so the peer is registered with the menu navigator only while the
        // fragment is started.
        lifecycleRegistrar.register(this);
    }
    
    @Override
    public final void onStop() {
        lifecycleRegistrar.unregister(this);
    }
    
    @Override
    public final void onMenuCreated(ActionBarBase actionBar) {}
    
    @Override
    public final void onMenuPrepared(ActionBarBase actionBar) {}
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == 2131428899) {
            // getClass() serves only as a null check: a null squareState throws
            // NullPointerException here.
            this.squareState.getClass();
            MembersFragmentName membersfrag2 = this.membersFragmentName;
            if (membersfrag2 == null) {
                // Returns true even without the component, so the click still counts as handled.
                return true;
            }
            Intent intent = membersfrag2.newSettingsIntent(this.accountId, this.squareId);
            this.resultRouter.startForResult(2131429308, intent);
            this.visualElementManager.logInteraction(this.visualElementLogger.create(this.squareState.details == null ? ReportMessage2.DEFAULT_INSTANCE : this.squareState.details), this.toolbar);
            return true;
        }
        return false;
    }
    
    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // Mode 0 is SHOW_AS_ACTION_NEVER, and the title falls back to TextValue2.DEFAULT_INSTANCE
        // when origin is null.
        if (this.squareState != null && this.squareState.enabled) {
            menu.addItemWithTitle(2131428899, this.context.getResources().getInteger(2131493074), NetworkTypeResolver.toText(this.squareState.origin == null ? TextValue2.DEFAULT_INSTANCE : this.squareState.origin)).setVisible(true).setShowAsAction(0);
        }
    }
    
    @Override
    public final void onResult(int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Any other result code, or a null data intent, sends nothing.
        if (resultCode == -1) {
            if (data == null) {
                return;
            }
            // The two extras are checked independently, so one result can send both events, one of
            // them or neither; a missing extra reads as false.
            if (data.getBooleanExtra("sort_order_has_changed", false)) {
                Events.send(new SortOrderChangedEvent(), rootView);
            }
            if (data.getBooleanExtra("notification_has_changed", false)) {
                Events.send(NotificationChangedEvent.newEvent(), rootView);
            }
        }
    }
}
