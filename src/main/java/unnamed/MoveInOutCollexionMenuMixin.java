/*
 * Adds menu actions for moving a post into a collexion and for transferring it, and keeps local
 * records in sync. loadCallback is subscribed to the record under the remove-from-collexion key.
 * The parsed post's enabled flag decides whether the transfer item appears, and its label is what
 * transferPost sends. The move item starts a verify activity for result; onResult then writes
 * three records through buildMoveRequest, runs a continuation on the collexion's raw data, and
 * reports the joint result to moveCallback. Transfers report to removeCallback. Menu callbacks are
 * registered only between onResume and onPause.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.concurrent.Executor;

public final class MoveInOutCollexionMenuMixin implements Attachable, ActionBarCallbacks, SaveStateListener, ActivityAware, StartListener, ResumeListener, ActivityResultListener {
    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/stream/oneup/MoveInOutCollexionMenuMixin");
    /**
     * Read from a resource integer and passed as the second argument when the transfer item is
     * added.
     */
    private final int animationDuration;
    private final CallbackRegistry futureCallbacks;
    public final String collexionId;
    public final Context context;
    public final FragmentManager fragmentManager;
    /**
     * Data source for the remove-from-collexion key, the same key buildMoveRequest writes. A move
     * in therefore feeds back into post through loadCallback.
     */
    private final DataSource loadSubscription;
    public final MenuNavigator lifecycleRegistrar;
    private final InviteResult visualLogger;
    private final DataSubscriber observers;
    public final StreamDataManager dataStore;
    public final TracingContext scheduler;
    private final int accountId;
    private final CollexionIntents intentFactory;
    private final FragmentViewBinder resultDispatcher;
    public final StringResolver parserKey;
    private final RemoveFromCollexionCallback removeCallback = new RemoveFromCollexionCallback(this);
    private final MoveToCollexionCallback moveCallback = new MoveToCollexionCallback(this);
    private final CollexionPostLoadListener loadCallback = new CollexionPostLoadListener(this);
    private final Executor executor;
    private final StreamHolder rpcStub;
    /**
     * Filled by loadCallback. It stays null until the first record arrives, and both the menu and
     * transferPost read it.
     */
    public FlagStringMessage post;
    private Toolbar toolbar;
    public View view;

    public MoveInOutCollexionMenuMixin(Context context, OneUpStreamArguments oneUpStreamArguments, Executor executor, FragmentViewBinder fragmentViewBinder, Fragment fragment, ProfileData profileData, MenuNavigator menuNavigator, CallbackRegistry callbackRegistry, ComponentRegistrar3 lifecycle, StreamHolder streamHolder, DataSubscriber observerRegistry, StringResolver messageResolver, StreamDataManager dataStore, TracingContext tracingContext, InviteResult visualLogger) {
        this.context = context;
        this.executor = executor;
        this.resultDispatcher = fragmentViewBinder;
        this.lifecycleRegistrar = menuNavigator;
        this.futureCallbacks = callbackRegistry;
        this.rpcStub = streamHolder;
        this.parserKey = messageResolver;
        this.dataStore = dataStore;
        this.observers = observerRegistry;
        this.scheduler = tracingContext;
        this.visualLogger = visualLogger;
        this.animationDuration = context.getResources().getInteger(R.integer.move_in_out_collexion_menu_items_animation_duration);
        this.collexionId = oneUpStreamArguments.streamId;
        this.accountId = profileData.accountId;
        this.fragmentManager = fragment.getChildFragmentManager();
        this.intentFactory = ComponentRegistry.get(context.getApplicationContext(), CollexionIntents.class);
        this.loadSubscription = dataStore.streamForKey(SocialIntentHelper.getRemoveFromCollexionKey(this.collexionId));
        // Registers for activity results under the fragment id that onOptionsItemSelected later
        // passes to startForResult, so the verify result reaches onResult.
        fragmentViewBinder.register(R.id.post_share_container_root_fragment_id, this);
        lifecycle.register(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both callbacks are registered here, before any listen call in onResult or transferPost,
        // so listen can route each future's outcome to them.
        this.futureCallbacks.register(this.removeCallback);
        this.futureCallbacks.register(this.moveCallback);
        this.observers.subscribe(this.loadSubscription, DurationUnit.FEW_SECONDS, this.loadCallback);
    }

    /**
     * Writes three records describing a move into destinationCollexionId (moveIn true) or out of
     * the collexion (moveIn false). Returns a future built over all three writes.
     * destinationCollexionId is only read when moveIn is true, and it must then be non-null or the
     * getClass checks throw NullPointerException.
     */
    public final ChainedFuture buildMoveRequest(boolean moveIn, String destinationCollexionId) {
        MessageBuilder newBuilder = CallbackInfo.DEFAULT_INSTANCE.newBuilder();
        // A builder's message may be shared, so each mutation is preceded by ensureMutable
        // whenever the current instance is not mutable. The same guard repeats before every field
        // write below.
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }
        CallbackInfo callbackInfo = (CallbackInfo) newBuilder.message;
        // Each field write also sets its presence bit in flags: bit 2 for visible here, then bit 1
        // for caption and bit 4 for mode.
        callbackInfo.flags |= 2;
        callbackInfo.visible = moveIn;
        String id = this.collexionId;
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }
        CallbackInfo callbackInfo2 = (CallbackInfo) newBuilder.message;
        id.getClass();
        callbackInfo2.flags |= 1;
        callbackInfo2.caption = id;
        MessageBuilder flagBuilder = ProtoFlagRecord.DEFAULT_INSTANCE.newBuilder();
        if (!flagBuilder.message.isMutable()) {
            flagBuilder.ensureMutable();
        }
        ProtoFlagRecord protoFlagRecord = (ProtoFlagRecord) flagBuilder.message;
        protoFlagRecord.bitField0 |= 1;
        protoFlagRecord.enabled = false;
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }
        CallbackInfo callbackInfo3 = (CallbackInfo) newBuilder.message;
        ProtoFlagRecord mode = (ProtoFlagRecord) flagBuilder.build();
        mode.getClass();
        callbackInfo3.mode = mode;
        callbackInfo3.flags |= 4;
        CallbackInfo body = (CallbackInfo) newBuilder.build();
        ResourceRef header;
        // Moving in names the destination in the header, while moving out uses the empty default
        // ResourceRef.
        if (moveIn) {
            MessageBuilder refBuilder = ResourceRef.DEFAULT_INSTANCE.newBuilder();
            if (!refBuilder.message.isMutable()) {
                refBuilder.ensureMutable();
            }
            ResourceRef resourceRef = (ResourceRef) refBuilder.message;
            destinationCollexionId.getClass();
            resourceRef.bitField0 |= 1;
            resourceRef.name = destinationCollexionId;
            header = (ResourceRef) refBuilder.build();
        } else {
            header = ResourceRef.DEFAULT_INSTANCE;
        }
        MessageBuilder channelBuilder = ChannelInfo.DEFAULT_INSTANCE.newBuilder();
        if (!channelBuilder.message.isMutable()) {
            channelBuilder.ensureMutable();
        }
        ChannelInfo channelInfo = (ChannelInfo) channelBuilder.message;
        body.getClass();
        channelInfo.body = body;
        channelInfo.bitField0 |= 2;
        if (!channelBuilder.message.isMutable()) {
            channelBuilder.ensureMutable();
        }
        ChannelInfo channelInfo2 = (ChannelInfo) channelBuilder.message;
        header.getClass();
        channelInfo2.header = header;
        channelInfo2.bitField0 |= 1;
        ChannelInfo channelMessage = (ChannelInfo) channelBuilder.build();
        // First write: the channel record holding body and header, stored under the collexion post
        // content key.
        ChainedFuture storeBytes = ChainedFuture.from(this.dataStore.storeBytes(SocialIntentHelper.getCollexionPostContentKey(this.collexionId), channelMessage.toByteArray()));
        // The move-to-collexion record stores the inverse of moveIn, so a move in stores false and
        // a move out stores true.
        boolean outOfCollexion = !moveIn;
        MessageBuilder shortBuilder = ShortMessage.DEFAULT_INSTANCE.newBuilder();
        MessageBuilder configBuilder = ProtoFlagRecord.DEFAULT_INSTANCE.newBuilder();
        if (!configBuilder.message.isMutable()) {
            configBuilder.ensureMutable();
        }
        ProtoFlagRecord configRecord = (ProtoFlagRecord) configBuilder.message;
        configRecord.bitField0 |= 1;
        configRecord.enabled = outOfCollexion;
        if (!shortBuilder.message.isMutable()) {
            shortBuilder.ensureMutable();
        }
        ShortMessage shortMessage = (ShortMessage) shortBuilder.message;
        ProtoFlagRecord config = (ProtoFlagRecord) configBuilder.build();
        config.getClass();
        shortMessage.config = config;
        shortMessage.bitField0 |= 1;
        ShortMessage shortMessage2 = (ShortMessage) shortBuilder.build();
        ChainedFuture storeBytes2 = ChainedFuture.from(this.dataStore.storeBytes(SocialIntentHelper.getMoveToCollexionKey(this.collexionId), shortMessage2.toByteArray()));
        MessageBuilder postBuilder = FlagStringMessage.DEFAULT_INSTANCE.newBuilder();
        String postId = this.collexionId;
        if (!postBuilder.message.isMutable()) {
            postBuilder.ensureMutable();
        }
        FlagStringMessage flagStringMessage = (FlagStringMessage) postBuilder.message;
        postId.getClass();
        flagStringMessage.bitField0 |= 1;
        flagStringMessage.name = postId;
        // Only a move in marks the record enabled and labels it with the destination; a move out
        // leaves both unset, so the parsed post does not show the transfer item. Example:
        // buildMoveRequest(true, "c2") stores enabled true and label c2, which transferPost later
        // sends.
        if (moveIn) {
            if (!postBuilder.message.isMutable()) {
                postBuilder.ensureMutable();
            }
            FlagStringMessage flagStringMessage2 = (FlagStringMessage) postBuilder.message;
            flagStringMessage2.bitField0 |= 2;
            flagStringMessage2.enabled = true;
            if (!postBuilder.message.isMutable()) {
                postBuilder.ensureMutable();
            }
            flagStringMessage2 = (FlagStringMessage) postBuilder.message;
            destinationCollexionId.getClass();
            flagStringMessage2.bitField0 |= 4;
            flagStringMessage2.label = destinationCollexionId;
        }
        // Third write goes to the same key that loadSubscription watches, which is how the menu
        // learns of the move.
        ChainedFuture storeBytes3 = ChainedFuture.from(this.dataStore.storeBytes(SocialIntentHelper.getRemoveFromCollexionKey(this.collexionId), ((FlagStringMessage) postBuilder.build()).toByteArray()));
        // The returned future runs MultiTaskCallable over the three write futures once they
        // complete.
        return FutureUtils2.whenAllComplete(storeBytes, storeBytes2, storeBytes3).call(new MultiTaskCallable(storeBytes, storeBytes2, storeBytes3, 6), DirectExecutor.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.view = view;
        // The toolbar is kept only as the view that click interactions are logged against.
        this.toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    }

    @Override
    public final void onResume() {
        // Menu callbacks are registered only while resumed and are removed in onPause, so a paused
        // screen adds no items.
        this.lifecycleRegistrar.register(this);
    }

    @Override
    public final void onPause() {
        this.lifecycleRegistrar.unregister(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The transfer item is only added when post is loaded and enabled. The getClass call
        // throws NullPointerException if post is still null.
        if (itemId == R.id.transfer_post) {
            this.post.getClass();
            transferPost();
            this.visualLogger.logInteraction(new ClickEvent(CollexionVisualElements.TRANSFER_POST, this.collexionId), this.toolbar);
            return true;
        } else if (itemId != R.id.move_to_collexion) {
            return false;
        } else {
            // Opens the verify flow for this account and collexion. Its result comes back to
            // onResult through the fragment id registered in the constructor.
            Intent intent = this.intentFactory.createVerifyIntent(this.accountId, this.collexionId);
            this.resultDispatcher.startForResult(R.id.post_share_container_root_fragment_id, intent);
            this.visualLogger.logInteraction(new ClickEvent(CollexionVisualElements.MOVE_TO_COLLEXION, this.collexionId), this.toolbar);
            return true;
        }
    }

    @Override
    public final void onCreateOptionsMenu(MenuWrapper menu) {
        FlagStringMessage flagStringMessage = this.post;
        if (flagStringMessage != null && flagStringMessage.enabled) {
            // The transfer item appears only when a parsed post exists and is enabled, which
            // buildMoveRequest sets only for a move in.
            menu.addItem(R.id.transfer_post, this.animationDuration, R.string.transfer_post_title).setShowAsAction(0);
        }
    }

    @Override
    public final void onResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other result code, such as a cancel, does nothing.
        if (i == -1) {
            // A missing extra yields null, which makes buildMoveRequest throw
            // NullPointerException.
            String stringExtra = intent.getStringExtra("destination_collexion_id");
            // The local move writes start here. The next line loads the collexion's raw data,
            // unwraps it, and hands it with the destination to a continuation.
            ChainedFuture buildMoveRequest = buildMoveRequest(true, stringExtra);
            ChainedFuture transformAsync = Futures2.transformAsync(Futures2.transform(this.dataStore.loadRaw(this.collexionId), TraceWrappers.wrapFunction(ResultMapper.UNWRAP_VALUE), DirectExecutor.INSTANCE), TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, stringExtra, 20)), DirectExecutor.INSTANCE);
            // Both futures are joined, and the joint result, read as a Boolean by
            // MoveToCollexionCallback, is reported to moveCallback.
            ChainedFuture combined = FutureUtils2.whenAllComplete(buildMoveRequest, transformAsync).call(TraceWrappers.wrapCallable(new FuturePairCombiner(buildMoveRequest, transformAsync, 12)), DirectExecutor.INSTANCE);
            this.futureCallbacks.listen(FutureKeys.forFuture(combined), FutureKeys.emptyKey(), this.moveCallback);
        }
    }

    /**
     * Sends a transfer RPC for this collexion with the loaded post's label. It then runs a
     * continuation on this.executor and reports the outcome to removeCallback, which shows
     * progress, success or a retry snackbar. Requires post to be loaded with a non-null label.
     * Also reached through RetryRemoveClickListener.
     */
    public final void transferPost() {
        String label = this.post.label;
        StreamHolder streamHolder = this.rpcStub;
        RpcRequest rpcRequest = new RpcRequest();
        MessageBuilder newBuilder = TransferPostRequest.DEFAULT_INSTANCE.newBuilder();
        String str = this.collexionId;
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }
        TransferPostRequest transferPostRequest = (TransferPostRequest) newBuilder.message;
        str.getClass();
        transferPostRequest.bitField0 |= 1;
        transferPostRequest.collexionId = str;
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }
        transferPostRequest = (TransferPostRequest) newBuilder.message;
        label.getClass();
        transferPostRequest.bitField0 |= 2;
        transferPostRequest.label = label;
        TransferPostRequest transferPostRequest2 = (TransferPostRequest) newBuilder.build();
        ChainedFuture transfer;
        // The RPC is issued inside a trace section, and the returned future is attached to the
        // span before the try block closes it.
        try (ScopedResource span = TraceSection.begin("RPC:CollexionTransferPost")) {
            Object stub = streamHolder.value;
            Descriptor requestSpec = TransferPostRequest.REQUEST_SPEC;
            Descriptor responseSpec = TransferPostResponse.RESPONSE_SPEC;
            transfer = ((Descriptor) stub).call(rpcRequest, requestSpec, responseSpec, transferPostRequest2);
            span.attach(transfer);
        }
        // Unlike the move path, this continuation runs on the injected executor rather than on
        // DirectExecutor.
        ChainedFuture transformAsync = Futures2.transformAsync(transfer, TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, label, 19)), this.executor);
        this.futureCallbacks.listen(FutureKeys.forFuture(transformAsync), FutureKeys.emptyKey(), this.removeCallback);
    }

    @Override
    public final void onMenuCreated(ActionBarBase actionBarBase) {
    }

    @Override
    public final void onMenuPrepared(ActionBarBase actionBarBase) {
    }
}
