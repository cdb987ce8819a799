/*
 * Turns square-id events raised from the view into delete-square RPCs and tracks each call through
 * the callback registry. onCreate registers the shared DeleteSquareCallback, onViewCreated stores
 * the view and subscribes to SquareIdEvent, and handle builds a request and passes it to
 * deleteSquare. deleteSquare issues the RPC, chains a follow-up step on the executor and asks the
 * registry to report the result to the callback, with the request as its parameter. The callback
 * reads this listener's public fields to show dialogs and message bars and to look up strings.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.support.v4.app.FragmentManager;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class DeleteSquareEventListener implements EventHandler, Attachable, SaveStateListener, ActivityAware {
    /**
     * A single callback created in the constructor; the same object is registered in onCreate and
     * passed to every listen call.
     */
    private final MixinFutureCallback deleteCallback;
    private final SquareStreamSnapshot rpcStub;
    public final StreamDataManager dispatcher;
    public final DataClient squareStore;
    public static final Logger2 TAG;
    /**
     * Holds the activity from requireActivity; the callback uses it for strings and onBackPressed.
     */
    public final FragmentActivity fragmentManager;
    public final ExtensionRegistry requestLogger;
    public final TracingContext tracePropagator;
    public final EntityPreviewCards trackingLogger;
    public String squareId;
    /**
     * Set in onViewCreated and null before then; the callback shows its message bar on this view.
     */
    public View view;
    private final CallbackRegistry futureMixin;
    /**
     * The fragment's manager from getFragmentManager; the callback finds and shows the progress
     * dialog through it by tag.
     */
    public final FragmentManager parentFragmentManager;
    public final Executor executor;

    static {
        TAG = Logger2.forName("com/google/android/apps/plus/squares/events/listeners/DeleteSquareEventListener");
    }

    public DeleteSquareEventListener(Fragment fragment, ComponentRegistrar3 componentRegistrar3, SquareStreamSnapshot rpcStub, StreamDataManager dispatcher, DataClient squareStore, EntityPreviewCards trackingLogger, CallbackRegistry futureMixin, ExtensionRegistry requestLogger, TracingContext tracePropagator, Executor executor) {
        super();
        DeleteSquareCallback deleteSquareCallback = new DeleteSquareCallback(this);
        this.deleteCallback = deleteSquareCallback;
        this.rpcStub = rpcStub;
        this.dispatcher = dispatcher;
        this.squareStore = squareStore;
        this.trackingLogger = trackingLogger;
        this.futureMixin = futureMixin;
        this.requestLogger = requestLogger;
        this.tracePropagator = tracePropagator;
        this.executor = executor;
        FragmentActivity activity2 = fragment.requireActivity();
        this.fragmentManager = activity2;
        FragmentManager fragmentManager = fragment.getFragmentManager();
        this.parentFragmentManager = fragmentManager;
        // Registration comes last, after every field is set.
        componentRegistrar3.register(this);
    }

    @Override
    public final EventResult handle(Event event) {
        SquareIdEvent squareIdEvent = (SquareIdEvent) event;
        MessageBuilder builder = DeleteSquareRequest.defaultInstance.newBuilder();
        String squareId = squareIdEvent.getSquareId();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        DeleteSquareRequest deleteSquareRequest = (DeleteSquareRequest) builder.instance;
        // Bit 1 marks squareId as present; the id is copied from the event unchanged.
        deleteSquareRequest.bitField0 |= 1;
        deleteSquareRequest.squareId = squareId;
        this.deleteSquare((DeleteSquareRequest) builder.build());
        return EventResult.HANDLED;
    }

    /**
     * Called from handle and again by the retry listener with the same request. The RPC future is
     * attached to a trace section before the section closes; it is then transformed on the
     * executor by a continuation bound to this listener and the request, and the registry ties the
     * transformed future, keyed by the request, to deleteCallback.
     */
    public final void deleteSquare(DeleteSquareRequest request) {
        String string = this.squareId;
        string.getClass();
        SquareStreamSnapshot rpcStub = this.rpcStub;
        RpcRequest rpcRequest = new RpcRequest();
        ScopedResource scopedResource = TraceSection.begin("RPC:DeleteSquare");
        ListenableFuture future;
        try {
            Object stub = rpcStub.stub;
            Descriptor requestDescriptor = DeleteSquareRequest.DESCRIPTOR;
            Descriptor responseDescriptor = DeleteSquareResponse.DESCRIPTOR;
            future = ((Descriptor) stub).call(rpcRequest, requestDescriptor, responseDescriptor, request);
            scopedResource.attach(future);
        } catch (Throwable throwable) {
            try {
                scopedResource.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        scopedResource.close();
        ListenableFuture transformedFuture = Futures2.transformAsync(future, TraceWrappers.wrapFunction(new ContinuationFunction(this, request, 11)), this.executor);
        this.futureMixin.listen(FutureKeys.forFuture(transformedFuture), FutureKeys.forParam(request), this.deleteCallback);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The callback is registered with the registry here, in onCreate, and listen calls in
        // deleteSquare then name that same callback.
        this.futureMixin.register(this.deleteCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.view = view;
        // Only SquareIdEvent instances are routed to handle, which is why its cast holds.
        Events.listen(view, SquareIdEvent.class, this);
    }
}
