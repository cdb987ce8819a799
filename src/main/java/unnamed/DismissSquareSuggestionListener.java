/*
 * Sends a dismiss request to the server when a square suggestion is dismissed in the view.
 * onViewCreated subscribes to DismissSquareSuggestionEvent. handle then builds a request holding
 * that one square id, starts the RPC inside a trace section and attaches a completion callback on
 * the executor. The outcome never reaches the caller, because handle reports the event as handled
 * as soon as the call has started.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class DismissSquareSuggestionListener implements EventHandler, Attachable, ActivityAware {
    public static final Logger2 TAG;
    private final SquaresClient rpcStub;
    private final Executor executor;

    static {
        TAG = Logger2.forName("com/google/android/apps/plus/squares/events/listeners/DismissSquareSuggestionEventListener");
    }

    public DismissSquareSuggestionListener(ComponentRegistrar3 componentRegistrar3, Executor executor, SquaresClient rpcStub) {
        super();
        this.rpcStub = rpcStub;
        this.executor = executor;
        componentRegistrar3.register(this);
    }

    @Override
    public final EventResult handle(Event event) {
        DismissSquareSuggestionEvent suggestionEvent = (DismissSquareSuggestionEvent) event;
        SquaresClient rpcStub = this.rpcStub;
        RpcRequest rpcRequest = new RpcRequest();
        MessageBuilder builder = DismissSquareSuggestionsRequest.defaultInstance.newBuilder();
        // The event's id is used exactly as the event supplies it.
        String squareId = suggestionEvent.obfuscatedSquareId();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        DismissSquareSuggestionsRequest dismissSquareSuggestionsRequest = (DismissSquareSuggestionsRequest) builder.instance;
        // The repeated squareIds list is replaced by a modifiable copy when the current one cannot
        // be changed, so the add below works on a list owned by this builder.
        ProtoList protoList = dismissSquareSuggestionsRequest.squareIds;
        if (!protoList.isModifiable()) {
            dismissSquareSuggestionsRequest.squareIds = GeneratedMessage.mutableCopy(protoList);
        }
        dismissSquareSuggestionsRequest.squareIds.add(squareId);
        DismissSquareSuggestionsRequest dismissSquareSuggestionsRequest2 = (DismissSquareSuggestionsRequest) builder.build();
        // The section covers starting the call, and the future is attached to it before it closes;
        // on a throw the section is closed and close failures are added as suppressed.
        ScopedResource scopedResource = TraceSection.begin("RPC:DismissSquareSuggestions");
        ListenableFuture future;
        try {
            Object stub = rpcStub.stub;
            Descriptor requestDescriptor = DismissSquareSuggestionsRequest.DESCRIPTOR;
            Descriptor responseDescriptor = DismissSquareSuggestionsResponse.DESCRIPTOR;
            future = ((Descriptor) stub).call(rpcRequest, requestDescriptor, responseDescriptor, dismissSquareSuggestionsRequest2);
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
        // Completion goes to an ActionCallback wrapped to carry the trace and run on the injected
        // executor; nothing from the result returns to the view here.
        Futures2.addCallback(future, TraceWrappers.wrapCallback(new ActionCallback(12)), this.executor);
        return EventResult.HANDLED;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Events.listen(view, DismissSquareSuggestionEvent.class, this);
    }
}
