/*
 * Toggles a comment's plus-one. If the account picker is not satisfied, its sign-in intent is
 * launched instead. Otherwise two futures start together: a service call with a record keyed by
 * the comment, and a storage write of the flipped state with its count moved by one. When both
 * succeed, a PlusOneCallback runs on the executor, and a failure of the combined future is logged.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class CommentPlusOnePresenter
        implements LifecycleComponent,
                StopListener,
                EventHandler {
    /**
     * Its value field holds the RPC service, which is cast to Descriptor when called.
     */
    private final ValueHandle commentService;
    /**
     * Stores the serialized plus-one state under a per-comment key.
     */
    private final StreamDataManager requestBuilder;
    /**
     * Checked before every toggle. When it is not satisfied, its sign-in intent replaces the whole
     * update.
     */
    private final AccountPicker featureFlags;
    private final Executor executor;
    /**
     * Used to launch the sign-in intent.
     */
    public final Fragment fragment;

    public CommentPlusOnePresenter(
        Fragment fragment,
        ComponentRegistrar3 activityArgs,
        ValueHandle valueHandle,
        StreamDataManager streamDataManager,
        AccountPicker accountModel2,
        Executor executor
    ) {
        this.fragment = fragment;
        commentService = valueHandle;
        requestBuilder = streamDataManager;
        featureFlags = accountModel2;
        this.executor = executor;
        activityArgs.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Events.listen(view, CommentPlusOneEventBase.class, this);
    }

    @Override
    public final EventResult handle(Event abstractEvent) {
        CommentPlusOneEventBase commentPlusOneEvent = (CommentPlusOneEventBase) abstractEvent;
        // The sign-in path returns HANDLED without any RPC or storage write.
        if (!featureFlags.isSatisfied()) {
            Intent intent = featureFlags.getSignInIntent();
            fragment.startActivity(intent);
            return EventResult.HANDLED;
        }
        FlagSet commentPlusOneState = commentPlusOneEvent.getPlusOneState();
        ItemDetail richVisualComponentData = commentPlusOneEvent.getCommentRichVisualComponentData();
        LocaleFlagRecord localeFlagRecord;
        {
            MessageBuilder protoBuilder2 = LocaleFlagRecord.DEFAULT_INSTANCE.newBuilder();
            String string = String.valueOf(richVisualComponentData.description);
            if (!protoBuilder2.message.isMutable()) {
                protoBuilder2.makeMutable();
            }
            LocaleFlagRecord localeFlagRecord2 = (LocaleFlagRecord) protoBuilder2.message;
            // Example: a description of abc gives the code comment/abc.
            string = new StringBuilder("comment/").append(string).toString();
            // Bit 1 marks code as set and bit 2 marks enabled.
            localeFlagRecord2.flags |= 1;
            localeFlagRecord2.code = string;
            boolean enabled = commentPlusOneState.enabled;
            if (!protoBuilder2.message.isMutable()) {
                protoBuilder2.makeMutable();
            }
            LocaleFlagRecord localeFlagRecord3 = (LocaleFlagRecord) protoBuilder2.message;
            localeFlagRecord3.flags |= 2;
            // The record carries the event's current enabled value, not the flipped one.
            localeFlagRecord3.enabled = enabled;
            localeFlagRecord = (LocaleFlagRecord) protoBuilder2.build();
        }
        RpcRequest rpcRequest = new RpcRequest();
        ListenableFuture future = ((Descriptor) commentService.value).call(rpcRequest, LocaleFlagRecord.descriptor, AttributeHolder.descriptor, localeFlagRecord);
        // The flipped local state is written right away, without waiting for the RPC.
        ListenableFuture future2 = sendPlusOneUpdate(!commentPlusOneState.enabled, commentPlusOneState, richVisualComponentData);
        // Combines the RPC and storage futures. The trace-wrapped callback runs on the executor,
        // and a failure of the combined future is logged with this message.
        FutureUtils2.logOnFailure(
                FutureUtils2.whenAllSucceed(future, future2).call(
                        TraceWrappers.wrapCallable(new PlusOneCallback(this, future, commentPlusOneState, richVisualComponentData, 1)),
                        executor),
                "Failed to update comment plus one");
        return EventResult.HANDLED;
    }

    /**
     * Copies the state, sets enabled to plusOned, moves beta by one in that direction, and stores
     * the bytes under the comment's key. Example: beta 5 with plusOned true stores 6 and enabled
     * true; with false it stores 4.
     */
    public final ListenableFuture sendPlusOneUpdate(boolean plusOned, FlagSet commentPlusOneState, ItemDetail richVisualComponentData) {
        int delta = plusOned ? 1 : -1;
        int newCount = commentPlusOneState.beta + delta;
        MessageBuilder builder = (MessageBuilder) commentPlusOneState.dynamicMethod(5);
        // The builder is merged from the current state, so fields that are not changed below carry
        // over.
        builder.mergeFrom(commentPlusOneState);
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        FlagSet mutablePlusOneState = (FlagSet) builder.message;
        mutablePlusOneState.alpha |= 2;
        mutablePlusOneState.enabled = plusOned;
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        FlagSet mutablePlusOneState2 = (FlagSet) builder.message;
        mutablePlusOneState2.alpha |= 1;
        mutablePlusOneState2.beta = newCount;
        FlagSet mutablePlusOneState3 = (FlagSet) builder.build();
        // The storage future's result is passed through unchanged, on the calling thread.
        return Futures2.transform(
                requestBuilder.storeBytes(SquareUtils.getPlusOneStateKey(richVisualComponentData.description), mutablePlusOneState3.toByteArray()),
                Preconditions.identityFunction(),
                DirectExecutor.INSTANCE);
    }
}
