/*
 * Adds an edit action for a square to the toolbar menu and opens the edit screen for a result. In
 * onViewCreated one stream, built from the square's edit key, is subscribed with SquareObserver.
 * The item is shown only once squareState is non-null and enabled. Selecting it starts the
 * SquareEditIntentFactory intent through the FragmentViewBinder, using a request id that the
 * constructor has tied to a RefreshResultListener, and then logs the click against the toolbar.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class SquareMenuFragmentPeer
  implements LifecycleComponent, StopListener, StartListener, LifecycleListener, ActionBarCallbacks
{
    public View rootView;
    public final MenuNavigator lifecycleRegistrar;
    public final FragmentPeer clientTracker;
    /**
     * Public and written from outside this class. It stays null until set, and while it is null
     * the edit item is not added.
     */
    public DisplayOptions2 squareState;
    private final InviteResult visualElementManager;
    private final ImageRequestFactory visualElementLogger;
    private final String squareId;
    private final int accountId;
    private final FragmentViewBinder resultRouter;
    private final Context context;
    private final DataSubscriber dataRegistry;
    private final DataSource loadRequest;
    private Toolbar toolbar;
    private final SquareObserver observer = new SquareObserver(this);
    
    public SquareMenuFragmentPeer(SquareStreamArgs squareArgs,
            Fragment locationprefs, ProfileData snippets, MenuNavigator localmedia,
            StreamDataManager alwayslog, DataSubscriber barrier, ImageRequestFactory bindview,
            FragmentPeer viewpeer,
            SquareCategoriesMixin settingsselectedlistener, FragmentViewBinder handle,
            InviteResult visualelementmanager, ComponentRegistrar3 activityarguments) {
        this.lifecycleRegistrar = localmedia;
        this.resultRouter = handle;
        this.dataRegistry = barrier;
        this.visualElementLogger = bindview;
        this.clientTracker = viewpeer;
        this.visualElementManager = visualelementmanager;
        this.context = locationprefs.requireContext();
        this.accountId = snippets.accountId;
        this.squareId = squareArgs.squareId;
        // The stream is only looked up here; the subscription waits until a view exists.
        this.loadRequest = alwayslog.streamForKey(SquareUtils.getSquareEditKey(squareId));
        activityarguments.register(this);
        // Registers the listener under the same request id that onOptionsItemSelected passes to
        // startForResult, so the edit screen's result reaches RefreshResultListener. Changing one
        // id without the other disconnects the two.
        handle.register(2131428022,
                new RefreshResultListener(this, settingsselectedlistener));
    }
    
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        rootView = view;
        toolbar = ((Toolbar) view.findViewById(2131429314));
        // The subscription starts each time onViewCreated runs, and the toolbar and rootView are
        // refreshed on the same call.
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
        if (menuItem.getItemId() == 2131427996) {
            // getClass() serves only as a null check: a null squareState throws
            // NullPointerException here, before any intent is started.
            this.squareState.getClass();
            SquareEditIntentFactory eventluggetter = ComponentRegistry.get(this.context, SquareEditIntentFactory.class);
            this.resultRouter.startForResult(2131428022,
                    eventluggetter.createEditIntent(this.accountId, this.squareId));
            // A null details value is logged as ReportMessage2.DEFAULT_INSTANCE, so the click is
            // always recorded.
            this.visualElementManager.logInteraction(this.visualElementLogger.create(this.squareState.details == null ? ReportMessage2.DEFAULT_INSTANCE : this.squareState.details), this.toolbar);
            return true;
        }
        return false;
    }
    
    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        // Mode 0 is SHOW_AS_ACTION_NEVER, so the item is added without an icon and is not placed
        // directly on the toolbar. Its title falls back to TextValue2.DEFAULT_INSTANCE when origin
        // is null.
        if (this.squareState != null && this.squareState.enabled) {
            menu.addItemWithTitle(2131427996, this.context.getResources().getInteger(2131492894), NetworkTypeResolver.toText(this.squareState.origin == null ? TextValue2.DEFAULT_INSTANCE : this.squareState.origin)).setVisible(true).setShowAsAction(0);
        }
    }
}
