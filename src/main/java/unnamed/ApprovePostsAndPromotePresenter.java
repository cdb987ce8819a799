/*
 * Listens for SquarePostInfo events on its view and, for each one, sends an
 * ApproveAllSquarePostsAndPromoteToFull RPC whose request carries the event's square id, post id
 * and author id. The reply future is chained through a ContinuationFunction on the synchronous
 * executor and handed to the callback registry together with the event, so resultCallback gets the
 * outcome. onCreate registers that callback with the registry, and onViewCreated installs the
 * event listener.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class ApprovePostsAndPromotePresenter implements EventHandler, Attachable, SaveStateListener, ActivityAware {
    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/squares/moderation/review/events/ApprovePostsAndPromoteMemberEventListener");
    public final StreamDataManager dispatcher;
    public final TracingContext fragmentTracingListeners;
    public final FragmentManager fragmentManager;
    private final ExtensionBinding rpcChannel;
    public final Resources resources;
    private final CallbackRegistry resultBroker;
    private final Executor synchronousCallbackExecutor;
    public View view;
    /**
     * The same instance is registered in onCreate and passed with every request in
     * approvePostsAndPromote.
     */
    private final PromoteMemberCallback resultCallback = new PromoteMemberCallback(this);

    public ApprovePostsAndPromotePresenter(Context context, ComponentRegistrar3 componentRegistrar, ExtensionBinding rpcRequest, CallbackRegistry callbackRegistry, Executor executor, StreamDataManager streamDataManager, Fragment fragment, TracingContext tracingContext) {
        this.rpcChannel = rpcRequest;
        this.resultBroker = callbackRegistry;
        this.synchronousCallbackExecutor = executor;
        this.dispatcher = streamDataManager;
        this.fragmentTracingListeners = tracingContext;
        // Uses the child fragment manager, which is where dismissProgressDialog looks up the
        // progress_dialog tag.
        this.fragmentManager = fragment.getChildFragmentManager();
        this.resources = context.getResources();
        componentRegistrar.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.view = view;
        // The view is stored and the listener registered for SquarePostInfo only, which is what
        // lets handle cast without checking.
        Events.listen(view, SquarePostInfo.class, this);
    }

    @Override
    public final EventResult handle(Event untypedEvent) {
        SquarePostInfo event = (SquarePostInfo) untypedEvent;
        approvePostsAndPromote(event);
        // Every event is reported HANDLED as soon as the request has been started, before any
        // result arrives.
        return EventResult.HANDLED;
    }

    public final void dismissProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) this.fragmentManager.findFragmentByTag("progress_dialog");
        // Does nothing when no fragment with that tag is present.
        if (progressDialogFragment != null) {
            progressDialogFragment.e();
        }
    }

    public final void approvePostsAndPromote(SquarePostInfo event) {
        MessageBuilder builder = ProtoMessageWithEntries.DEFAULT_INSTANCE.t();
        String squareId = event.getSquareId();
        if (!builder.b.I()) {
            builder.u();
        }
        ProtoMessageWithEntries protoMessageWithEntries = (ProtoMessageWithEntries) builder.b;
        // Each field set marks its bit in count: 1 for query, which holds the square id, and 2 for
        // locale, which holds the post id; the author id is appended to payload instead.
        protoMessageWithEntries.count |= 1;
        protoMessageWithEntries.query = squareId;
        String postId = event.getPostId();
        if (!builder.b.I()) {
            builder.u();
        }
        ProtoMessageWithEntries protoMessageWithEntries2 = (ProtoMessageWithEntries) builder.b;
        protoMessageWithEntries2.count |= 2;
        protoMessageWithEntries2.locale = postId;
        String authorId = event.getAuthorId();
        if (!builder.b.I()) {
            builder.u();
        }
        ProtoMessageWithEntries protoMessageWithEntries3 = (ProtoMessageWithEntries) builder.b;
        ProtoList payloadList = protoMessageWithEntries3.payload;
        if (!payloadList.c()) {
            protoMessageWithEntries3.payload = GeneratedMessage.A(payloadList);
        }
        protoMessageWithEntries3.payload.add(authorId);
        final ProtoMessageWithEntries request = (ProtoMessageWithEntries) builder.q();
        RpcRequest options = new RpcRequest();
        // The span is attached to the returned future before it is closed, and it is closed on
        // both paths, with a secondary failure kept as suppressed.
        ScopedResource span = TraceSection.begin("RPC:ApproveAllSquarePostsAndPromoteToFull");
        ListenableFuture future;
        try {
            future = ((Descriptor) this.rpcChannel.stub).call(options, ProtoMessageWithEntries.DESCRIPTOR, EmptyMessage4.DESCRIPTOR, request);
            span.attach(future);
        } catch (Throwable th) {
            try {
                span.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        span.close();
        ListenableFuture result = Futures2.transformAsync(future, TraceWrappers.wrapFunction(new ContinuationFunction(this, event, 17)), this.synchronousCallbackExecutor);
        // The listen is keyed by both the chained future and the originating event.
        this.resultBroker.listen(FutureKeys.forFuture(result), FutureKeys.forParam(event), this.resultCallback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.resultBroker.register(this.resultCallback);
    }
}
