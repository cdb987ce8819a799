/*
 * Restores a removed comment. Once the view exists, restore events on the fragment arrive at
 * handle, which sends a restore RPC keyed by the event card's title and hands the chained future
 * to the callback registry. RestoreCommentCallback, registered in onCreate, reports only failures,
 * through the fragment's view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class CommentRestoreEventListener implements EventHandler, Attachable, SaveStateListener, ActivityAware {
    public static final Logger2 LOG = Logger2.forName("com/google/android/apps/plus/comments/events/listeners/CommentRestoreEventListener");
    private final RestoreCommentCallback restoreCallback = new RestoreCommentCallback(this);
    public final Fragment fragment;
    private final CallbackRegistry asyncHelper;
    private final Executor executor;
    private final ExtensionHandle rpcClient;
    public final StreamDataManager eventBus;

    public CommentRestoreEventListener(Fragment fragment, ComponentRegistrar3 componentRegistrar, ExtensionHandle rpcClient, StreamDataManager eventBus, Executor executor, CallbackRegistry asyncHelper) {
        this.fragment = fragment;
        this.rpcClient = rpcClient;
        this.eventBus = eventBus;
        this.executor = executor;
        this.asyncHelper = asyncHelper;
        componentRegistrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Listens on the fragment rather than on a stored view, so the callback later fetches the
        // view from the fragment itself.
        Events.listen(this.fragment, CommentRestoreEventBase.class, this);
    }

    @Override
    public final EventResult handle(Event event) {
        CommentRestoreEventBase restoreEvent = (CommentRestoreEventBase) event;
        MessageBuilder messageBuilder = RestoreRequest.DEFAULT_INSTANCE.newBuilder();
        // The card title is sent as the key that identifies the comment to restore; bit 1 marks it
        // as set.
        String commentId = restoreEvent.getCommentCard().title;
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        RestoreRequest messageInstance = (RestoreRequest) messageBuilder.instance;
        messageInstance.flags |= 1;
        messageInstance.key = commentId;
        RestoreRequest restoreRequest = (RestoreRequest) messageBuilder.build();
        ExtensionHandle rpcClient = this.rpcClient;
        RpcRequest rpcRequest = new RpcRequest();
        // The trace section is closed on success and failure alike; if the call throws, a close
        // failure is added as suppressed.
        ScopedResource trace = TraceSection.begin("RPC:CommentsRestore");
        ListenableFuture callApi;
        try {
            Object stub = rpcClient.stub;
            Descriptor requestType = RestoreRequest.requestType;
            Descriptor responseType = RestoreResponse.responseType;
            callApi = ((Descriptor) stub).call(rpcRequest, requestType, responseType, restoreRequest);
            trace.attach(callApi);
        } catch (Throwable e) {
            try {
                trace.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        trace.close();
        // Unlike the remove flow, the continuation runs on the injected executor and is given the
        // originating event.
        ResultFuture transformAsync = Futures2.transformAsync(callApi,
                TraceWrappers.wrapAsyncFunction(new ContinuationFunction(this, restoreEvent, 5)), this.executor);
        // An empty parameter key means no state travels with the request, which is why the
        // callback's input is typed Void.
        this.asyncHelper.listen(FutureKeys.forFuture(transformAsync), FutureKeys.emptyKey(), this.restoreCallback);
        // Returned while the RPC is still in flight; its outcome surfaces only through the
        // callback.
        return EventResult.HANDLED;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.asyncHelper.register(this.restoreCallback);
    }
}
