/*
 * Sends an update-subscribe-state RPC for a record and routes its traced, transformed result to a
 * shared listener through the callback registry. The constructor stores its collaborators, takes
 * the fragment's child fragment manager and registers the presenter with the component registrar.
 * onCreate registers subscriptionListener with the registry, and updateSubscribeState later names
 * that same listener, keyed by the transformed future and the record.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.Executor;

public final class SubscriptionSwitchPresenter implements Attachable, SaveStateListener, ActivityAware {
    public final ModuleProtoBuilder presenterHelper;
    public final Context context;
    public final FragmentManager fragmentManager;
    public final TracingContext settingsStore;
    public final ExtensionRegistry eventBus;
    private final Executor executor;
    private final CreateSquarePeer rpcStubHolder;
    private final CallbackRegistry callbackRegistry;
    public final StreamDataManager accountManager;
    public View view;
    private final SubscribeStateCallback subscriptionListener = new SubscribeStateCallback(this);
    public static final Logger2 LOGGER = Logger2.forName("com/google/android/apps/plus/collexions/events/listeners/CollexionSwitchSubscriptionMixin");

    public SubscriptionSwitchPresenter(Context context, Fragment fragment, ComponentRegistrar3 componentRegistrar, CallbackRegistry callbackRegistry, CreateSquarePeer rpcStubHolder, ModuleProtoBuilder presenterHelper, StreamDataManager accountManager, ExtensionRegistry eventBus, TracingContext settingsStore, Executor executor) {
        this.context = context;
        this.callbackRegistry = callbackRegistry;
        this.rpcStubHolder = rpcStubHolder;
        this.presenterHelper = presenterHelper;
        this.accountManager = accountManager;
        this.eventBus = eventBus;
        this.settingsStore = settingsStore;
        this.executor = executor;
        this.fragmentManager = fragment.getChildFragmentManager();
        // Runs after every field is assigned, so the registrar is handed a fully built presenter.
        componentRegistrar.register(this);
    }

    public final void updateSubscribeState(ProtoCountRecord record) {
        CreateSquarePeer rpcStubHolder = this.rpcStubHolder;
        RpcRequest request = new RpcRequest();
        ListenableFuture future;
        try (ScopedResource resource = TraceSection.begin("RPC:UpdateSubscribeState")) {
            future = ((Descriptor) rpcStubHolder.delegate).call(request, ProtoCountRecord.descriptor, ProtoNullAck.descriptor, record);
            // The future is attached while the trace section is still open; the try block closes
            // the section right after.
            resource.attach(future);
        }

        String tagName = record.label;
        int newState = Utils.stateForNumber(record.total);
        // A state of zero is treated as state 1, so it falls to the default variant below.
        if (newState == 0) {
            newState = 1;
        }
        // Map the proto state number onto the variant handed to the result function
        int callbackVariant;
        int index = newState - 1;
        // Worked example: state 3 gives index 2 and variant 3. States 2 to 4 keep their number,
        // while state 1 or any value outside 2 to 4 gives variant 1.
        switch (index) {
            case 1:
                callbackVariant = 2;
                break;
            case 2:
                callbackVariant = 3;
                break;
            case 3:
                callbackVariant = 4;
                break;
            default:
                callbackVariant = 1;
                break;
        }
        // The result function is built from this presenter, the record's label and the chosen
        // variant, wrapped for tracing, and run on the injected executor.
        var transformedFuture = Futures2.transform(
                future,
                TraceWrappers.wrapAsyncFunction(new ChainedFunction(this, tagName, callbackVariant, 1)),
                this.executor
        );
        this.callbackRegistry.listen(FutureKeys.forFuture(transformedFuture), FutureKeys.forParam(record), this.subscriptionListener);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        this.callbackRegistry.register(this.subscriptionListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        // The view is kept so that later callbacks can reach it. Switch events from this view go
        // to a MixinEventHandler.
        this.view = view;
        Events.listen(view, SwitchSubscriptionEvent.class, new MixinEventHandler(this, 0));
    }
}
