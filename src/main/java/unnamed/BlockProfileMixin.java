/*
 * Wires the block and unblock flow into a host fragment. It registers itself with the component
 * registrar at construction, registers the RPC callback in onCreate, and in onViewCreated listens
 * on the view for BlockProfileData and BlockClickEvent events. It keeps the context, child
 * fragment manager and view, which BlockProfileRpcCallback uses to show progress and error
 * messages.
 */
package unnamed;

import android.support.v4.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class BlockProfileMixin implements Attachable, SaveStateListener, ActivityAware {
    /**
     * Shared logger; BlockProfileRpcCallback also logs RPC failures through it.
     */
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/people/block/BlockProfileMixin");
    public final AccessibilityActionPeer account;
    public final CallbackRegistry rpcClient;
    public final BlockActionReporter reporter;
    public final IntentProvider2 profileStore;
    public final ExtensionRegistry extensionRegistry;
    public final Executor backgroundExecutor;
    public final Executor mainExecutor;
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int accountId;
    /**
     * Assigned in onViewCreated; the callback shows its error message bar on it, so the view must
     * exist before a failure arrives.
     */
    public View view;
    /**
     * A single callback instance: it is the one registered with rpcClient, and it refers back to
     * this mixin.
     */
    public final MixinFutureCallback rpcCallback = new BlockProfileRpcCallback(this);
    /**
     * The integers 4 and 5 pick which handler each SwitchActionHandler acts as.
     */
    private final SwitchActionHandler blockClickListener = new SwitchActionHandler(this,4);
    private final SwitchActionHandler resultListener = new SwitchActionHandler(this,5);

    public BlockProfileMixin(Fragment fragment, ProfileData profileData, AccessibilityActionPeer accessibilityActionPeer, CallbackRegistry callbackRegistry,  BlockActionReporter blockActionReporter, IntentProvider2 intentProvider2, ExtensionRegistry extensionRegistry, Executor backgroundExecutor, Executor mainExecutor, ComponentRegistrar3 componentRegistrar) {

        account = accessibilityActionPeer;
        rpcClient = callbackRegistry;
        reporter = blockActionReporter;
        profileStore = intentProvider2;
        this.extensionRegistry = extensionRegistry;
        this.backgroundExecutor = backgroundExecutor;
        this.mainExecutor = mainExecutor;
        // Read during construction, so the fragment must already have a context and a child
        // fragment manager at that point.
        context = fragment.getContext();
        fragmentManager = fragment.getChildFragmentManager();
        accountId = profileData.accountId;
        componentRegistrar.register(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
    rpcClient.register(rpcCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.view = view;
        // The listeners are attached to this view, so they handle events only after onViewCreated
        // has run.
        Events.listen(this.view, BlockProfileData.class, resultListener);
        Events.listen(this.view, BlockClickEvent.class, blockClickListener);
    }
}
