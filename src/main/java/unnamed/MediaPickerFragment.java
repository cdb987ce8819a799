/*
 * Hosts the media picker screen as a fragment that delegates its work to a peer, a
 * StyledAttributes built from the card list host, a source factory provider and the
 * MediaPickerConfig parsed from the fragment's arguments. onAttach builds that peer once, wires
 * the host's adapter and registers a traced lifecycle observer; getPeer then serves the peer until
 * onDestroy marks the fragment destroyed. Each lifecycle override opens a trace section and closes
 * it on both the normal and the exception path, adding any failure from closing as suppressed to
 * the original error. getContext and onGetLayoutInflater hand out wrapped contexts rather than the
 * host's own.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class MediaPickerFragment extends HiltFragmentBase21 implements PeerAware, ComponentHolder,
  Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Set once in onAttach(Context) and never reset; getPeer refuses to return it after
     * destruction.
     */
    private StyledAttributes peer;
    private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
    private Context context;
    /**
     * Becomes true only after super's onDestroy returns normally; from then on it blocks further
     * attaches and peer lookups.
     */
    private boolean destroyed;

    @Deprecated
    public MediaPickerFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        View view;
        try {
            this.callSuperOnCreateView(inflater, container, savedInstanceState);
            // Called only for its checks: it throws if onAttach has not built the peer or the
            // fragment is destroyed, so no view is inflated in those states.
            this.getPeer();
            // attachToRoot is false because the fragment machinery adds the returned view to
            // container itself.
            view = inflater.inflate(2131624192, container, false);
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                // Keeps the original exception primary, so a failing trace end cannot hide the
                // real cause.
                Utils.addSuppressed(e, e1);
            }

            throw e;
        }

        TraceSection.end();
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }

            throw e;
        }

        TraceSection.end();
    }

    public final void startActivityTraced(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        // Calls super directly; calling this.startActivity here would loop back into
        // startActivityTraced without end.
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        // The trace is attached only when ActivityUtil.isIntentForPackage accepts the intent
        // against the application context; startActivityTraced then checks and attaches again
        // before launching.
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        this.startActivityTraced(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created on first use and then reused, so every caller gets the same wrapper around the
        // base context.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }

        return this.context;
    }

    @Override
    public final void onAttach(Context context) {

        this.tracer.beginSection();
        try {

            // destroyed is set only in onDestroy, so this rejects reuse of a fragment instance
            // after destruction.
            if (this.destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.onAttach(context);
                if (this.peer == null) {
                    Object entryPoint;
                    try {
                        // Only a ClassCastException thrown by this call is turned into the
                        // missing-entry-point error.
                        entryPoint = this.generatedComponent();
                    }
                    catch (ClassCastException e) {
                        throw new IllegalStateException(
                                "Missing entry point. If you\'re in a test with explicit entry points specified "
                                        + "in your @TestRoot, "
                                        + "check that you\'re not missing the one for this class.", e);
                    }

                    CardListHost host = (CardListHost)((FragmentComponent)entryPoint).cardListHostProvider.get();
                    Provider2 provider = ((FragmentComponent)entryPoint).sourceFactoryProvider;
                    Bundle args = ((FragmentComponent)entryPoint).getArguments();
                    ExtensionRegistry registry = (ExtensionRegistry)((FragmentComponent)entryPoint).parentComponent.extensionRegistryProvider.get();
                    // The config must have been stored under this key; otherwise checkArgument
                    // fails before any parsing.
                    Preconditions.checkArgument(args.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                        "Proto @Argument for Fragment could not be found. @Arguments must be provided using the "
                                + "Fragment#create(MessageLite argument) overload.");
                    MediaPickerConfig config = (MediaPickerConfig) IntentUtils.getProto(args,
                            "TIKTOK_FRAGMENT_ARGUMENT", MediaPickerConfig.DEFAULT_INSTANCE, registry);
                    // Calling getClass on the result throws a NullPointerException here if no
                    // config came back, before the peer is built.
                    config.getClass();
                    // The StyledAttributes constructor also stores config on host, so the host
                    // holds the config from this point on.
                    this.peer = new StyledAttributes(host, provider, config);
                    this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
                }

                // Outside the peer == null block, so it runs on every attach that has arguments;
                // the provider is asked at most once per peer because its result is cached in
                // pendingListener.
                if (this.getArguments() != null) {
                    StyledAttributes peer = this.peer;
                    CardListHost target = (CardListHost)peer.source;
                    if (peer.pendingListener == null) {
                        peer.pendingListener = ((Provider2)peer.target).get();
                    }

                    StreamProvider provider = (StreamProvider)peer.pendingListener;
                    target.adapter = provider;
                }
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }

            throw e;
        }

        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater base = this.getBaseLayoutInflater(savedInstanceState);
            // The base inflater is cloned twice: first into the component context wrapper, then
            // into a WrappedContext built around that first clone.
            inflater = base.cloneInContext(ComponentContextManager.createContextWrapper(base, this));
            inflater = inflater.cloneInContext(new WrappedContext(this, inflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }

        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onDestroy() {
        // Uses a closeable scope instead of beginSection and TraceSection.end; it is closed
        // exactly once on either path.
        final TraceScope scope = this.tracer.beginScope();

        try {
            this.callSuperOnDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }

        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, otherwise the cached wrapped
        // context instead of the raw one.
        return super.getContext() == null ? null : this.getWrappedContext();
    }

    @Override
    public final StyledAttributes getPeer() {
        // The uninitialized check comes first, so a fragment that was never attached reports that
        // rather than destruction.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peer;
        }
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode accountTraceNode, boolean disableTraceWorkaroundsForEs32) {
        this.tracer.setTraceParent(accountTraceNode, disableTraceWorkaroundsForEs32);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracer;
    }

    @Override
    public final Class getPeerClass() {
        return StyledAttributes.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }
}
