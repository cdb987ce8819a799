/*
 * Holds a host activity's navigation state and wires up the handlers that act on it. That state is
 * the current destination, one pending destination with its arguments, per-destination fragment
 * states, the root view and the account picker. The constructor registers the mixin for lifecycle,
 * save-state and result callbacks and hooks NavigateHandler, DialogHandler and an account-switch
 * handler to their events. The state survives recreation through onSaveInstanceState and onCreate,
 * and onStart replays a pending destination as a new navigate event.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.support.v4.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import java.util.concurrent.Executor;

public final class NavigationDestinationMixin implements Attachable, SaveStateListener, ActivityResultListener2, StartListener, ActivityResultListener, AccountLifecycle {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/navigation/tiktok/home/NavigationDestinationMixin");
    private final Executor executor;
    public final FragmentActivity activity;
    public final FragmentManager fragmentManager;
    /**
     * onComplete sets this flag, and the next navigation consumes it, skipping fragment state save
     * and restore.
     */
    public boolean switchingAccount;
    public View rootView;
    public Bundle pendingArgs;
    public AccountPicker pickerLauncher;
    /**
     * Keyed by Destination.id; NavigateHandler writes the values from saveFragmentInstanceState.
     */
    public SparseArray destinationStates = new SparseArray();
    public Destination currentDestination = Destination.NONE;
    /**
     * NONE means nothing waits to be shown. Any other value is replayed by onStart and is saved
     * across recreation together with pendingArgs.
     */
    public Destination pendingDestination = Destination.NONE;

    public NavigationDestinationMixin(FragmentActivity activity, ComponentRegistrar3 componentRegistrar, LoginHandlerHolder eventBus, AccountStateSource accountState, Singleton accountId, NavDrawerMenuProvider intentFactory, Peer viewUtil, AccountListener3 accountListener, FragmentViewBinder fragmentViewBinder, Executor executor, RecommendedStreamFragmentPeer dialogLauncher, final InteractionsDocumentBuilder drawerController) {
        componentRegistrar.register(this);
        eventBus.addListener(this);
        this.activity = activity;
        this.executor = executor;
        fragmentManager = activity.getSupportFragmentManager();
        fragmentViewBinder.register(2131428736, this);
        accountListener.push(new HostedStateListener(this, accountState, activity));
        EventHandler navigateHandler = new NavigateHandler(this, accountState, activity, drawerController, intentFactory, accountId, viewUtil);
        Events.listen(activity, NavigateEvent.class, navigateHandler);
        Events.listen(activity, AccountSwitchEvent.class, new MixinEventHandler(this, 8));
        Events.listen(activity, DialogEvent.class, new DialogHandler(this, accountState, activity, dialogLauncher));
    }

    public final Fragment getHostedFragment() {
        return (Fragment) fragmentManager.findFragmentByTag("hosted");
    }

    /**
     * Resets per-account state. The flag makes the next navigation skip state handling, and
     * dropping pickerLauncher makes the handlers rebuild it for the current account count.
     */
    @Override
    public final void onComplete() {
        switchingAccount = true;
        destinationStates.clear();
        pickerLauncher = null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // A null bundle means a fresh start, so the field defaults stay.
        if (bundle != null) {
            destinationStates = bundle.getSparseParcelableArray("destination_states");
            switchingAccount = bundle.getBoolean("switching_account");
            currentDestination = Destination.fromId(bundle.getInt("current_destination_id"));
            pendingDestination = Destination.fromId(bundle.getInt("pending_destination_id"));
            // pendingArgs is read only for a non-NONE pending destination. This matches
            // onSaveInstanceState, which writes the pending id and args only in that case.
            if (pendingDestination != Destination.NONE) {
                pendingArgs = bundle.getBundle("pending_destination_args");
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle out) {
        out.putSparseParcelableArray("destination_states", destinationStates);
        out.putBoolean("switching_account", switchingAccount);
        out.putInt("current_destination_id", currentDestination.id);
        if (pendingDestination != Destination.NONE) {
            out.putInt("pending_destination_id", pendingDestination.id);
            if (this.pendingArgs != null) {
                out.putBundle("pending_destination_args", pendingArgs);
            }
        }
    }

    @Override
    public final void onStart() {
        rootView = activity.findViewById(2131428847);
        // The pending destination is rebuilt as a NavigateEvent with its stored arguments and run
        // through the executor rather than inline.
        if (pendingDestination != Destination.NONE) {
            CursorPair loaderResult = NavigateEvent.newBuilder();
            loaderResult.setNavigationId(pendingDestination);
            if (this.pendingArgs != null) {
                loaderResult.arguments = pendingArgs;
            }
            executor.execute(new PendingNavigation(this, loaderResult, 14));
        }
    }

    @Override
    public final void onResult(int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. Only a successful result sends an event to the hosted
        // fragment, and nothing is sent when no fragment is hosted.
        if (resultCode == -1) {
            Fragment fragment = getHostedFragment();
            if (fragment != null) {
                Events.send(ChooserIntentFactory.create(), fragment);
            }
        }
    }
}
