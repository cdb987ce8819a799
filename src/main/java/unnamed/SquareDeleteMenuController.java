/*
 * Adds a delete-square menu item and opens a confirmation dialog when it is chosen. The
 * constructor looks up a stream keyed by the square id's delete key. onViewCreated stores the
 * toolbar and subscribes SquareStateObserver, which fills state and invalidates the host menu. The
 * controller is registered with the host between onStart and onStop. The item is added only when
 * state is present and enabled. Selecting it shows the dialog inside a trace scope and then logs
 * an interaction anchored on the toolbar.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

public final class SquareDeleteMenuController implements Attachable, ActivityAware, StartListener, StopListener, ActionBarCallbacks {
    /**
     * Square id from the args; it is passed to the dialog together with the separately held
     * squareId.
     */
    private final String ownerId;
    private final DataSource liveData;
    private final SquareStateObserver stateObserver = new SquareStateObserver(this);
    private final android.support.v4.app.FragmentManager fragmentManager;
    private final InviteResult messenger;
    private final ImageRequestFactory converter;
    public final FragmentPeer actions;
    private final DataSubscriber eventBus;
    public final MenuNavigator host;
    /**
     * Must be non-empty by the time the delete item is selected, or checkArgument throws.
     */
    public String squareId;
    private final Context context;
    public DisplayOptions2 state;
    private Toolbar toolbar;

    public SquareDeleteMenuController(final SquareStreamArgs entityHeaderArgs, final Fragment fragment, final MenuNavigator host, final StreamDataManager streamData, final ImageRequestFactory converter, final FragmentPeer actions, final DataSubscriber dataSubscriber, final InviteResult messenger, final ComponentRegistrar3 componentRegistrar3) {
        this.host = host;
        this.eventBus = dataSubscriber;
        this.converter = converter;
        this.actions = actions;
        this.messenger = messenger;
        this.fragmentManager = fragment.getChildFragmentManager();
        this.context = fragment.getContext();
        this.ownerId = entityHeaderArgs.squareId;
        this.liveData = streamData.streamForKey(SquareUtils.getSquareDeleteKey(this.ownerId));
        componentRegistrar3.register(this);
    }


    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        this.toolbar = (Toolbar) view.findViewById(2131429314);
        this.eventBus.subscribe(this.liveData, DurationUnit.HALF_HOUR, this.stateObserver);
    }

    @Override
    public final void onStart() {
        this.host.register(this);
    }

    @Override
    public final void onStop() {
        this.host.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() != 2131427909) {
            return false;
        }
        // state must be set here, or getClass() throws NullPointerException.
        this.state.getClass();
        Checks.checkArgument(!TextUtils.isEmpty(this.squareId));

        // The scope is closed on both paths. If close fails after an error, that failure is
        // attached as suppressed to the original throwable, which is then rethrown.
        TraceScope span = FragmentTracer.beginThreadScope();
        try {
            // The dialog is added to the child fragment manager under a fixed tag.
            DeleteSquareDialogPeer.newInstance(this.ownerId, this.squareId, false).show(this.fragmentManager, "square_del_confirmation_dlg");
        } catch (Throwable var6) {
            try {
                span.close();
            } catch (Throwable var7) {
                Utils.addSuppressed(var6, var7);
            }

            throw var6;

        }
        span.close();

        InviteResult messenger = this.messenger;

        ImageRequestFactory converter = this.converter;

        // A missing details message is replaced by the default instance before it reaches the
        // image request factory.
        ReportMessage2 details = this.state.details;
        ReportMessage2 squareMessage = this.state.details;

        if (details == null) {
            squareMessage = ReportMessage2.DEFAULT_INSTANCE;
        }
        Toolbar toolbar = this.toolbar;

        // The interaction is logged only after the dialog was shown without throwing.
        messenger.logInteraction(converter.create(squareMessage), toolbar);

        return true;
    }

    @Override
    public final void onCreateOptionsMenu(final MenuWrapper menu) {
        final DisplayOptions2 state = this.state;
        if (state != null) {

            if (state.enabled) {
                // Menu order comes from an integer resource, as in CategoryMenuController.
                final int n = this.context.getResources().getInteger(2131492888);

                TextValue2 origin = this.state.origin;
                if (origin == null) {
                    origin = TextValue2.DEFAULT_INSTANCE;
                }

                menu.addItemWithTitle(2131427909, n, StatsProtoUtil.spannableFromMessage(origin)).setVisible(true).setShowAsAction(0);
            }
        }
    }

    @Override
    public final void onMenuCreated(final ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(final ActionBarBase actionBarBase) {
    }
}
