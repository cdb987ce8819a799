/*
 * Fragment that keeps a status provider's new-content flag in step with a stream while custom
 * streams are enabled. onAttach builds the peer once from the generated component. onCreate
 * restores the flag from saved state and subscribes the peer's listener. onStart submits a
 * StaleCheckCallable through the stream's sequencer, and onSaveInstanceState writes the flag back.
 * Each traced override ends its trace section or scope on both the normal and the exception path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class HeadlessServiceFragment extends GeneratedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Null until the first onAttach(Context), so getPeer throws before then.
     */
    private HeadlessServiceFragmentPeer peer;
    private Context context;
    /**
     * Set in onDestroy. Afterwards getPeer throws and any further onAttach is rejected.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and registered, inside a TracedFragmentLifecycle, when the peer is
     * built.
     */
    private final LifecycleTracer lifecycleObserver = new LifecycleTracer(this);

    @Deprecated
    public HeadlessServiceFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final void onAttach(Activity activity) {
        // The section opened here is ended once: in the catch before rethrowing, or after a normal
        // return.
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                // If ending the section also fails, that failure is attached as suppressed, so the
                // original throwable is the one that propagates.
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    public final void handleIntent(Intent intent) {
        // Requires an attached fragment. Otherwise getContext returns null and
        // getApplicationContext throws NullPointerException. Trace data is attached only when
        // isIntentForPackage accepts the intent.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // This calls the superclass method, not this class's override, so the call does not loop
        // back through startActivity.
        super.startActivity(intent);
    }

    @Override
    public final void onStart() {
        // onStart uses a scope rather than a section. It is closed on both paths the same way.
        final TraceScope trace = this.tracer.beginScope();
        try {
            callSuperOnStart();
            HeadlessServiceFragmentPeer peer = getPeer();
            // The flag read here may have been restored from saved state in onCreate.
            if (peer.customStreamsEnabled) {
                SquaresDatabaseHelper streamsLoader = peer.streamsLoader;
                DataSource streams = peer.streams;
                DurationUnit duration = DurationUnit.FEW_MINUTES;
                duration.getClass();
                // The current wall time from the loader's clock goes into the callable, together
                // with the few-minutes duration and the stream.
                long now = ((Clock) streamsLoader.clock).wallTimeMillis();
                Object sequencer = streams.getState().sequencer;
                AsyncCallable task = TraceWrappers.wrapCallable(new StaleCheckCallable(streamsLoader, duration, now, streams));
                DirectExecutor executor = DirectExecutor.INSTANCE;
                // The task is submitted through the stream state's sequencer. Its future is
                // transformed with an identity function and handed to a trace-wrapped
                // ActionCallback, with every stage given DirectExecutor.INSTANCE.
                FutureUtils2.addCallback(Futures2.transform(((TaskSequencer) sequencer).submit(task, executor).toFuture(), Preconditions.identityFunction(), DirectExecutor.INSTANCE), TraceWrappers.wrapCallback(new ActionCallback(9)), DirectExecutor.INSTANCE);
            }
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        trace.close();
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // The intent goes on through handleIntent, which repeats the package check before the
        // superclass start.
        handleIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built on the first call and reused afterwards. getContext reaches this method only after
        // confirming that the host context is non-null.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final HeadlessServiceFragmentPeer getPeer() {
        // Checks run in this order: a null peer reports 'before initialized' even after destroy,
        // and a built peer reports 'after destroyed' once onDestroy has run.
        if (this.peer != null) {
            if (!this.destroyed) {
                return this.peer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // A destroyed fragment cannot be attached again; a new instance is needed.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The superclass attach runs first. It sets up the context wrapper and injection
            // before the component is read below.
            super.onAttach(context);
            // The peer is built only on the first attach. Later attaches before destroy keep it.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException from obtaining the component is rethrown as
                    // IllegalStateException, with the original as cause.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                NewContentStatusDataSource newContentStatusDataSource = ((FragmentComponent) component).newContentStatusDataSource();
                AppComponent appComponent = ((FragmentComponent) component).appComponent;
                // The database helper is built from the app component's storage provider and clock
                // provider.
                SquaresDatabaseHelper squaresDatabaseHelper = SquaresDatabaseHelperFactory.create(appComponent.storageProvider.get(), (Clock) appComponent.clockProvider.get());
                DataSubscriber refreshHandler = (DataSubscriber) ((FragmentComponent) component).refreshHandlerProvider.get();
                StatusProvider statusProvider = ((HeadlessServiceFragmentComponent) ((ComponentHolder) ((ComponentContext) ((FragmentComponent) component).accountSession.componentProvider.get()).component).generatedComponent()).getStatusProvider();
                // getClass() throws NullPointerException if the provider is null, so a missing
                // provider fails here rather than later inside the peer.
                statusProvider.getClass();
                ((FragmentComponent) component).appComponent.injectAppContext();
                ((FragmentComponent) component).parentComponent.profileData();
                // The peer starts with customStreamsEnabled true. onCreate may then override that
                // value from saved state.
                this.peer = new HeadlessServiceFragmentPeer(newContentStatusDataSource, squaresDatabaseHelper, refreshHandler, statusProvider);
                // The observer is registered once, at the same moment the peer is created.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleObserver));
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSection();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // Clones the base inflater twice, each time in a context layered over the previous
            // one: first ComponentContextManager's wrapper, then a WrappedContext around that
            // inflater.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            layoutInflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return layoutInflater;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            // getPeer succeeds here because onAttach runs before onCreate in the fragment
            // lifecycle.
            HeadlessServiceFragmentPeer peer = getPeer();
            // The bundle is null on first creation. With saved state, the saved flag wins, or the
            // current value if the key is absent. Example: a saved false skips the subscription
            // below.
            if (bundle != null) {
                boolean z = bundle.getBoolean("state_is_custom_streams_enabled", peer.customStreamsEnabled);
                peer.customStreamsEnabled = z;
            }
            if (peer.customStreamsEnabled) {
                DataSubscriber refreshHandler = peer.refreshHandler;
                NewContentStatusDataSource streams = peer.streams;
                DurationUnit duration = DurationUnit.FEW_SECONDS;
                ResultObserver listener = peer.listener;
                // The listener is the peer's NewContentStatusCallback, subscribed with the
                // few-seconds duration.
                refreshHandler.subscribe(streams, duration, listener);
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onDestroy() {
        final TraceScope internal = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            // destroyed is set only after the superclass returns, so getPeer still works during
            // that call. If the superclass throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                internal.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        internal.close();
    }

    @Override
    public final Context getContext() {
        // Returns null with no host context; otherwise returns the lazily built wrapped context,
        // not the superclass wrapper.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
            // The key must match the one onCreate reads back.
            bundle.putBoolean("state_is_custom_streams_enabled", getPeer().customStreamsEnabled);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceRoot, boolean z) {
        this.tracer.setTraceParent(traceRoot, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleObserver;
    }

    @Override
    public final Class getPeerClass() {
        return HeadlessServiceFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Passes false, where WebFragment passes true for the same call.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
