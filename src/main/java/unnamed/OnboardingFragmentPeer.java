/*
 * Runs the welcome-modal flow for one WelcomeModalFragment. The constructor registers this peer
 * for results under a fixed request code, and onResult() handles what the modal returns. On a -1
 * result it sends a SetConnectWelcomeModalShown unary RPC and updates the cached modal state with
 * MARK_SHOWN, only logging if either step fails. Every result then leads to dismissFragment(),
 * which posts a WelcomeModalEmptyCallback event and removes the fragment in a transaction inside a
 * trace scope.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Peer of the onboarding fragment: shows the welcome modal and removes the fragment afterwards.
 */
public final class OnboardingFragmentPeer implements ActivityResultListener
{

    public static final Logger2 logger = Logger2.forName("com/google/android/apps/plus/home/onboarding/OnboardingFragmentPeer");
    public View progressView;
    /**
     * Built with this peer. The fragment subscribes it to the modal data in g().
     */
    public final WelcomeModalSubscriptionCallbacks subscriptionCallbacks = new WelcomeModalSubscriptionCallbacks(this);
    public final WelcomeModalFragment fragment;
    public final ProfileData account;
    public final DataSubscriber sequencer;
    public final ImageOptionsBase modalData;
    public final FragmentViewBinder resultRegistry;
    public final InteractionsDocumentBuilder interactions;

    @Override
    public final void onResult(int i1, Intent intent)
    {
        // -1 is Activity.RESULT_OK. Any other code, such as a cancel, skips the updates but still
        // dismisses the fragment.
        if(i1 == -1)
        {
            ImageOptionsBase one = modalData;
            ConnectWelcomeRequest req = ConnectWelcomeRequest.DEFAULT_INSTANCE;
            MessageObject stub = one.stub;
            Channel channel = stub.channel;
            MethodDescriptor method = ByteStrings.defaultRegistry;
            // lazily builds the SetConnectWelcomeModalShown method descriptor
            if(method == null)
            {
                // The static field is read again under the class lock, so concurrent first results
                // build only one descriptor.
                synchronized (ByteStrings.class)
                {
                    method = ByteStrings.defaultRegistry;
                    if(method == null)
                    {
                        MethodDescriptorBuilder builder = MethodDescriptor.newBuilder();
                        builder.type = MethodType.UNARY;
                        builder.fullMethodName = MethodDescriptor.generateFullMethodName("google.internal.plus.lifecycle.frontend.v0.LifecycleFrontendService", "SetConnectWelcomeModalShown");
                        builder.setSampledToLocalTracing();
                        builder.requestMarshaller = ProtoMarshallers.marshaller(ConnectWelcomeRequest.DEFAULT_INSTANCE);
                        builder.responseMarshaller = ProtoMarshallers.marshaller(PhotoRequest.DEFAULT_INSTANCE);
                        method = builder.build();
                        // Cached in a static field, so later results reuse the same descriptor.
                        ByteStrings.defaultRegistry = method;
                    }
                }

            }
            // The RPC response is mapped to void, so it can be combined with the cache update
            // below.
            ListenableFuture rpcFuture = Futures2.transform(ClientCalls.futureUnaryCall(channel.newCall(method, stub.callOptions), req), Checks.toVoid(), DirectExecutor.INSTANCE);

            Object cache = one.cache;
            Object cacheKey = one.cacheKey;
            Function2 update = TraceWrappers.wrapFunction(ModalCacheUpdates.MARK_SHOWN);
            // getClass() throws here if the cache key is null, before any update starts.
            cacheKey.getClass();
            ProtoCache cacheStore = (ProtoCache)cache;
            ListenableFuture cacheFuture = cacheStore.update(cacheKey, update);
            // all requests done.
            List arrayList = new ArrayList<>(2);
            arrayList.add(rpcFuture);
            arrayList.add(cacheFuture);
            // The combined future fails if either the RPC or the cache update fails, and that
            // failure is only logged. The fragment is dismissed right away without waiting for
            // either.
            FutureUtils2.logOnFailure(FutureUtils2.whenAllSucceed(arrayList).call(IndexedNullCallable.callableZero, DirectExecutor.INSTANCE), "Failed to update show modal");
        }
        dismissFragment();
    }

    public final void dismissFragment()
    {
        // The event is sent before the removal transaction is committed.
        Events.send(new WelcomeModalEmptyCallback(), fragment.E());
        TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            FragmentTransaction fragmentTransaction1 = fragment.getFragmentManager().beginTransaction();
            fragmentTransaction1.remove(fragment);
            // commit() schedules the removal rather than running it immediately.
            fragmentTransaction1.commit();
        } catch (Throwable throwable) {
            // The scope is closed on both paths. A failure while closing is added as suppressed to
            // the original error.
            try {
                traceScope.close();
            } catch (Throwable throwable1) {
                Utils.addSuppressed(throwable, throwable1);
            }
            throw throwable;
        }
        traceScope.close();
    }

    public OnboardingFragmentPeer(WelcomeModalFragment fragment1, ProfileData account1, DataSubscriber rhl1, ImageOptionsBase modalData1, FragmentViewBinder fragmentviewbinder, InteractionsDocumentBuilder interaction)
    {
        fragment = fragment1;
        account = account1;
        sequencer = rhl1;
        modalData = modalData1;
        resultRegistry = fragmentviewbinder;
        interactions = interaction;
        // The request code must match the one WelcomeModalSubscriptionCallbacks passes to
        // startForResult, or onResult() never receives the modal's result.
        fragmentviewbinder.register(2131429616, this);
    }
}
