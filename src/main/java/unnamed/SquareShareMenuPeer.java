/*
 * Adds a report-abuse action for a square to the toolbar menu. One stream from the square's
 * report-abuse key is subscribed, and SquareCreatorModelObserver parses its results into
 * squareState; the item is added only when that state is loaded and enabled. Selecting it builds a
 * ReportAbuseRequest for the square id and sends it as an event on the fragment's view, and then
 * logs the click against the toolbar.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public final class SquareShareMenuPeer
  implements LifecycleComponent, StopListener, StartListener, LifecycleListener, ActionBarCallbacks
{
    public final MenuNavigator lifecycleRegistrar;
    public final FragmentPeer clientTracker;
    public DisplayOptions2 squareState;
    private final InviteResult visualElementManager;
    private final ImageRequestFactory visualElementLogger;
    private final String squareId;
    private final Fragment fragment;
    private final Context context;
    private final DataSubscriber dataRegistry;
    private final DataSource loadRequest;
    private Toolbar toolbar;
    private final SquareCreatorModelObserver observer = new SquareCreatorModelObserver(this);
    
    public SquareShareMenuPeer(SquareStreamArgs squareArgs,
            Context locationprefs, Fragment locationprefs2, MenuNavigator localmedia,
            StreamDataManager alwayslog, DataSubscriber barrier, ImageRequestFactory bindview,
            FragmentPeer viewpeer, InviteResult manager, ComponentRegistrar3 activityarguments)
    {
        this.context = locationprefs;
        this.fragment = locationprefs2;
        this.lifecycleRegistrar = localmedia;
        this.dataRegistry = barrier;
        this.visualElementLogger = bindview;
        this.clientTracker = viewpeer;
        this.visualElementManager = manager;
        this.squareId = squareArgs.squareId;
        // The stream is only looked up here; the subscription waits until onViewCreated.
        this.loadRequest = alwayslog.streamForKey(SquareUtils.getSquareReportAbuseKey(squareId));
        activityarguments.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        toolbar = ((Toolbar) view.findViewById(2131429314));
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
        if (menuItem.getItemId() == 2131428976) {
            // getClass() serves only as a null check: a null squareState throws
            // NullPointerException before any request is built.
            this.squareState.getClass();
            ReportAbuseRequestBuilder builder = ReportAbuseRequest.newBuilder();
            builder.setConfigName(9);
            String s = this.squareId;
            builder.setReportedItemId(s);
            // The event target is taken from the fragment at click time, whereas the other peers
            // keep the view they received in onViewCreated.
            Events.send(builder.build(), this.fragment.getView());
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
            menu.addItemWithTitle(2131428976, this.context.getResources().getInteger(2131493082), NetworkTypeResolver.toText(this.squareState.origin == null ? TextValue2.DEFAULT_INSTANCE : this.squareState.origin)).setVisible(true).setShowAsAction(0);
        }
    }
}
