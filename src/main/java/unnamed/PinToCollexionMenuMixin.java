/*
 * Adds a pin or unpin collection entry to the options menu of a one-up post and sends the matching
 * RPC. The constructor checks whether the arguments carry both ids; only then does it build two
 * data sources. onCreate subscribes those sources to CanPinCallback and PostCollexionIdCallback,
 * which set canPinToCollexion and pinnedToCollexion and invalidate the menu, so
 * onCreateOptionsMenu runs again with fresh flags. Selecting an item builds a PinPostRequest,
 * shows a progress dialog and sends it through pinPost. PinCollexionRequestCallback then calls
 * back into dismissProgressDialog and showMessage, which needs rootView from onViewCreated.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.util.concurrent.Executor;

public final class PinToCollexionMenuMixin implements Attachable, ActionBarCallbacks, StartListener, ResumeListener, SaveStateListener, ActivityAware {
    public final SetOneUpActivityResultMixin resultMixin;
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/stream/oneup/PinToCollexionMenuMixin");
    public final StringResolver postIdHelper;
    private final Executor executor;
    private View rootView;
    private final MixinFutureCallback pinCallback;
    private final DataSubscriber subscriptionManager;
    private Toolbar toolbar;

    /**
     * Fixed at construction; when false, no data sources exist and no menu item is ever added.
     */
    private final boolean hasCollexionIds;
    public String postId, collexionId;
    private final android.support.v4.app.FragmentManager fragmentManager;
    /**
     * The bar most recently shown by showMessage; PinCollexionRequestCallback dismisses it and
     * nulls this field when a new request is pending.
     */
    public MessageBar snackbar;
    /**
     * Both stay null unless hasCollexionIds is true.
     */
    private DataSource postRequest, collexionRequest;
    private final ResultObserver canPinCallback, pinnedStateCallback;

    private final RpcClient rpcClient;
    public final StreamDataManager requestFactory;
    public final MenuNavigator menuNavigator;
    private final InviteResult visualElementLogger;
    private final Context context;
    /**
     * Both start false, so no item appears until CanPinCallback sets canPinToCollexion.
     */
    public boolean canPinToCollexion, pinnedToCollexion;

    private final CallbackRegistry rpcCallbackRegistry;

    public PinToCollexionMenuMixin(OneUpStreamArguments oneUpStreamArgs, Context context, Executor executor, DataSubscriber subscriptionManager, StringResolver postIdActivityHelperMixin, RpcClient rpcClient, StreamDataManager streamRequestFactory, Fragment fragment, CallbackRegistry rpcCallbackRegistry, SetOneUpActivityResultMixin oneUpActivityResultMixin, ComponentRegistrar3 componentRegistrar, MenuNavigator menuNavigatorMixin, InviteResult mendocinoVisualElementLoggerMixin) {
        this.context = context;
        this.executor = executor;
        this.subscriptionManager = subscriptionManager;
        this.requestFactory = streamRequestFactory;
        this.rpcClient = rpcClient;
        this.rpcCallbackRegistry = rpcCallbackRegistry;
        this.resultMixin = oneUpActivityResultMixin;
        this.menuNavigator = menuNavigatorMixin;
        this.visualElementLogger = mendocinoVisualElementLoggerMixin;

        this.pinCallback = new PinCollexionRequestCallback(this);
        this.postIdHelper = postIdActivityHelperMixin;
        this.canPinCallback = new CanPinCallback(this);
        this.pinnedStateCallback = new PostCollexionIdCallback(this);

        fragmentManager = fragment.getFragmentManager();
        postId = oneUpStreamArgs.streamId;
        int flags = oneUpStreamArgs.bitField0;
        boolean hasIds = false;
        // All three checks must pass: flags 48 (16 | 32) with mutedState 10 gives true, while
        // flags 16 alone gives false even with mutedState 10.
        if ((flags & 16) != 0 && oneUpStreamArgs.mutedState == 10 && (flags & 32) != 0) {
            hasIds = true;
        }
        this.hasCollexionIds = hasIds;
        if (hasIds) {
            // collexionId is set only on this path, which is also the only case in which menu
            // items can be added.
            collexionId = oneUpStreamArgs.activityId;
            postRequest = streamRequestFactory.streamForKey(SocialIntentHelper.getCollexionPostContentKey(postId));
            collexionRequest = streamRequestFactory.streamForKey(SocialIntentHelper.getPlusEntityPinnedPostMapKey(collexionId, EntityType.COLLEXION_ENTITY));
        }
        // Registration comes last, after every field above has been assigned.
        componentRegistrar.register(this);
    }

    /**
     * Sends the request under the "RPC:CollexionPinPost" trace section, then chains the response
     * through AsyncDispatchFunction on the executor. The resulting future is handed to
     * rpcCallbackRegistry, so pinCallback receives the outcome.
     */
    private final void pinPost(PinPostRequest pinPostRequest) {
        RpcClient rpcClient = this.rpcClient;
        RpcRequest rpcRequest = new RpcRequest();
        ResultFuture responseFuture;
        try (ScopedResource traceSection = TraceSection.begin("RPC:CollexionPinPost")) {
            responseFuture = ((Descriptor) rpcClient.channel).call(rpcRequest, PinPostRequest.DESCRIPTOR, PinPostResponse.rpcResponseType, pinPostRequest);
            traceSection.attach(responseFuture);
        }
        this.rpcCallbackRegistry.listen(FutureKeys.forFuture(Futures2.transformAsync(responseFuture, TraceWrappers.wrapAsyncFunction(new AsyncDispatchFunction(this, pinPostRequest, 1)), this.executor)), FutureKeys.emptyKey(), this.pinCallback);
    }

    private final void showProgressDialog(int resId) {
        // With a null or empty postId no dialog is shown; a later dismissProgressDialog then finds
        // nothing and does nothing.
        if (TextUtils.isEmpty(postId)) {
	        return;
        }
        // The "progress_dialog" tag stops a second dialog from stacking and is the same tag
        // dismissProgressDialog looks up.
        if (((ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog")) == null) {
            MessageBuilder builder = ProgressDialogArgs.DEFAULT_INSTANCE.createBuilder();
            String str = context.getString(resId);
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
        	ProgressDialogArgs progressDialogArgs = (ProgressDialogArgs) builder.instance;
            // getClass() throws on a null string before it can be stored as the message.
            str.getClass();
            // Each presence bit is set together with its field: 2 with message, and 8 further down
            // with useAnimatedLayout.
            progressDialogArgs.flags |= 2;
            progressDialogArgs.message = str;
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            ProgressDialogArgs progressDialogArgs2 = (ProgressDialogArgs) builder.instance;
            progressDialogArgs2.flags |= 8;
            progressDialogArgs2.useAnimatedLayout = true;
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            ProgressDialogArgs progressDialogArgs3 = (ProgressDialogArgs) builder.instance;
            ProgressDialogArgs.resetRetained(progressDialogArgs3);
            ProgressDialogFragment dialog = ProgressDialogFragment.newInstance((ProgressDialogArgs) builder.build());
            TraceScope traceScope = FragmentTracer.beginThreadScope();
            try {
                dialog.show(fragmentManager, "progress_dialog");
            } catch (Throwable th) {
                try {
                    traceScope.close();
                } catch (Throwable th2) {
		            Utils.addSuppressed(th, th2);
                }
                throw th;
            }
            traceScope.close();
        }
    }

    /**
     * Safe to call when no dialog is showing; the lookup returns null and nothing happens.
     */
    public final void dismissProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fragmentManager.findFragmentByTag("progress_dialog");
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
    }

    @Override
	public final void onMenuPrepared(ActionBarBase actionBarBase) { }

    @Override
	public final void onMenuCreated(ActionBarBase actionBarBase) { }

    @Override
	public final void onCreateOptionsMenu(MenuWrapper actionMenu) {
        // Both flags must be true; pinnedToCollexion then picks the item: true gives unpin, false
        // gives pin.
        if (hasCollexionIds && canPinToCollexion) {
	        if (pinnedToCollexion) {
		        actionMenu.addItem(R.id.one_up_unpin_to_collexion, context.getResources().getInteger(R.integer.one_up_unpin_to_collexion_order), R.string.one_up_unpin_to_collexion).setShowAsAction(0);
		        return;
	        }
	        actionMenu.addItem(R.id.one_up_pin_to_collexion, context.getResources().getInteger(R.integer.one_up_pin_to_collexion_order), R.string.one_up_pin_to_collexion).setShowAsAction(0);
	    }
    }

    @Override
	public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Returns false for any other id, so other handlers get the selection.
        if (itemId != R.id.one_up_pin_to_collexion) {
            if (itemId != R.id.one_up_unpin_to_collexion) {
	            return false;
            }
            visualElementLogger.logInteraction(new ActionSpec(FieldIds.FIELD_AZ_UPPER), toolbar);
            MessageBuilder builder = PinPostRequest.DEFAULT_INSTANCE.createBuilder();
            String str = collexionId;
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
        	PinPostRequest pinPostRequest = (PinPostRequest) builder.instance;
            // getClass() throws on a null collexionId before the field is stored; the postId check
            // further down works the same way.
            str.getClass();
            pinPostRequest.bitField0 |= 1;
            pinPostRequest.collexionId = str;
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            PinPostRequest pinPostRequest2 = (PinPostRequest) builder.instance;
            // Unpin sends action 1 and pin sends action 2; bit 4 records that action is set.
            pinPostRequest2.action = 1;
            pinPostRequest2.bitField0 |= 4;
            String str2 = postId;
            if (!builder.instance.isMutable()) {
                builder.ensureMutable();
            }
            PinPostRequest pinPostRequest3 = (PinPostRequest) builder.instance;
            str2.getClass();
            pinPostRequest3.bitField0 |= 2;
            pinPostRequest3.postId = str2;
            PinPostRequest pinPostRequest4 = (PinPostRequest) builder.build();
            // The dialog is shown before the RPC is sent, so the callback's dismiss finds it once
            // the result arrives.
            showProgressDialog(R.string.collection_unpin_progress);
            pinPost(pinPostRequest4);
            return true;
        }
        visualElementLogger.logInteraction(new ActionSpec(FieldIds.FIELD_AP_UPPER), toolbar);
        MessageBuilder builder2 = PinPostRequest.DEFAULT_INSTANCE.createBuilder();
        String str3 = collexionId;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        PinPostRequest pinPostRequest5 = (PinPostRequest) builder2.instance;
        str3.getClass();
        pinPostRequest5.bitField0 |= 1;
        pinPostRequest5.collexionId = str3;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        PinPostRequest pinPostRequest6 = (PinPostRequest) builder2.instance;
        pinPostRequest6.action = 2;
        pinPostRequest6.bitField0 |= 4;
        String str4 = postId;
        if (!builder2.instance.isMutable()) {
            builder2.ensureMutable();
        }
        PinPostRequest pinPostRequest7 = (PinPostRequest) builder2.instance;
        str4.getClass();
        pinPostRequest7.bitField0 = 2 | pinPostRequest7.bitField0;
        pinPostRequest7.postId = str4;
        PinPostRequest pinPostRequest8 = (PinPostRequest) builder2.build();
        showProgressDialog(R.string.collection_pin_progress);
        pinPost(pinPostRequest8);
        return true;
    }

    @Override
	public final void onCreate(Bundle bundle) {
        // pinCallback is registered before any pinPost can listen with it.
        rpcCallbackRegistry.register(pinCallback);
        if (hasCollexionIds) {
            // Subscriptions happen only when hasCollexionIds is true, because the sources are null
            // otherwise.
            subscriptionManager.subscribe(postRequest, DurationUnit.FEW_SECONDS, canPinCallback);
            subscriptionManager.subscribe(collexionRequest, DurationUnit.FEW_SECONDS, pinnedStateCallback);
        }
    }

    @Override
	public final void onStart() {
        // Menu items are contributed only between onStart and onStop.
        menuNavigator.register(this);
    }

    @Override
	public final void onStop() {
        menuNavigator.unregister(this);
    }

    /**
     * Requires rootView from onViewCreated; the bar is stored so a later pending request can
     * dismiss it.
     */
    public final void showMessage(int i) {
        MessageBar messageBar = MessageBar.make(rootView, i, 0);
        snackbar = messageBar;
        messageBar.show();
    }

    @Override
	public final void onViewCreated(View view, Bundle bundle) {
        rootView = view;
        // The toolbar is the view passed to interaction logging; it is null if the layout has no
        // R.id.toolbar.
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    }
}
