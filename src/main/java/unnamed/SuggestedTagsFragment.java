/*
 * Fragment that owns a SuggestedTagsFragmentPeer and drives it through the lifecycle. onAttach
 * builds the peer once from the component's providers. onCreate defines a tag-card stream and
 * stores its request and response on the peer. onCreateView inflates the layout, shares the peer's
 * selection with the renderer, and subscribes a list callback to the response. onStart and
 * onResume pass the stream key to the data manager, and the refresh state and stream id round-trip
 * through the saved bundle. Each lifecycle override here runs inside a trace section or scope.
 */
package unnamed;

import com.google.android.apps.plus.tags.suggestedtags.DasherSuggestedTagsView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SuggestedTagsFragment extends InjectableFragmentBase6 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created in onAttach and otherwise reached through getPeer, which throws before attach or
     * after destroy.
     */
    private SuggestedTagsFragmentPeer peer;
    private Context componentContext;
    /**
     * Set at the end of onDestroy. Once it is true, getPeer fails and onAttach refuses to
     * reattach.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);

    @Deprecated
    public SuggestedTagsFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Trace pattern used in each override: if the body throws and ending the section also
        // throws, the second failure is added as suppressed, so the body's exception is the one
        // rethrown.
        this.tracer.beginSection();
        View inflate;
        try {
            callSuperOnCreateView(layoutInflater, viewGroup, bundle);
            // getPeer requires that onAttach has already built the peer.
            SuggestedTagsFragmentPeer peer = getPeer();
            inflate = layoutInflater.inflate(2131624125, viewGroup, false);
            // The view at this id must be a DasherSuggestedTagsView, since the next line casts it.
            // Its renderer then shares the peer's TagSelection object.
            peer.container = (LinearLayout) inflate.findViewById(2131429370);
            ((DasherSuggestedTagsView) peer.container).getPeer().selection = peer.selection;
            // The listener is created before subscribing and kept on the peer, because
            // onTextChanged later restarts the response with this same listener.
            peer.listener = new SuggestedTagsListCallback(peer);
            // Needs peer.response, which onCreate sets; a Fragment runs onCreate before
            // onCreateView.
            peer.eventBus.subscribe(peer.response, DurationUnit.FEW_MINUTES, peer.listener);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return inflate;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnActivityCreated(bundle);
            SuggestedTagsFragmentPeer peer = getPeer();
            // Only restored state carries these keys. On a fresh start, the constructor's clock
            // time and a false flag stay in place.
            if (bundle != null) {
                peer.lastRefreshTime = bundle.getLong("previous_time_for_refresh");
                peer.isRefreshed = bundle.getBoolean("is_suggested_tags_refreshed");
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
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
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
    public final void startActivity(Intent intent) {
        // A trace is attached only when ActivityUtil.isIntentForPackage accepts the intent for the
        // application context.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onStart() {
        this.tracer.beginSection();
        try {
            callSuperOnStart();
            SuggestedTagsFragmentPeer peer = getPeer();
            // The request key is cast to String. onStart passes it to recordExpiry, and onResume
            // passes it to markStarted.
            peer.tagsFetcher.recordExpiry((String) peer.request.getKey());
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
    public final void onResume() {
        // onResume and onDestroy use a closable scope instead of a section, closed on both the
        // normal and the failing path.
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnResume();
            SuggestedTagsFragmentPeer peer = getPeer();
            peer.tagsFetcher.markStarted((String) peer.request.getKey());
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

    /**
     * Runs the same package check, then goes through the overridden startActivity, which checks
     * again.
     */
    public final void startActivityFromIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built once, on the first call, from the raw parent context, and reused for the
        // fragment's life.
        if (this.componentContext == null) {
            this.componentContext = new WrappedContext(this, super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public final SuggestedTagsFragmentPeer getPeer() {
        SuggestedTagsFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer survives a detach and reattach of an undestroyed instance, so it is built
            // only on the first attach.
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                DataSubscriber dataSubscriber = (DataSubscriber) ((FragmentComponent) component).dataSubscriberProvider.get();
                DialogPeer tagStore = ((FragmentComponent) component).accountComponent.dialogPeer();
                SuggestedTagsDataSource suggestedTagsDataSource = new SuggestedTagsDataSource(tagStore);
                StreamDataManager streamDataManager = (StreamDataManager) ((FragmentComponent) component).accountComponent.streamDataManagerProvider.get();
                Clock timeSource = (Clock) ((FragmentComponent) component).appComponent.clockProvider.get();
                StreamConfig streamConfig = (StreamConfig) ((FragmentComponent) component).activityComponent.streamConfigProvider.get();
                // Argument order differs from field order: the stream config becomes the peer's
                // tagsCache, and the data source becomes its streamState.
                this.peer = new SuggestedTagsFragmentPeer(dataSubscriber, suggestedTagsDataSource, streamDataManager, timeSource, streamConfig);
                // The traced lifecycle observer is registered together with the peer, so it is
                // added only once.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned twice: first over the component context wrapper, then over a
            // WrappedContext built from that clone.
            LayoutInflater cloneInContext = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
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
    public final void onCreate(Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            SuggestedTagsFragmentPeer peer = getPeer();
            // A saved stream id wins; otherwise the id comes from the stream config's context
            // field. For example, a null bundle or one without the key takes the config value.
            peer.streamState.streamId = (bundle == null || !bundle.containsKey("suggested_tags_stream_id")) ? peer.tagsCache.context : bundle.getString("suggested_tags_stream_id");
            StreamDataManager streamDataManager = peer.tagsFetcher;
            StreamDescriptionBuilder newBuilder = StreamDescription.builder();
            // Asks for a new stream of TAG_CARD cards only, three of them, fed by the peer's
            // SuggestedTagsDataSource.
            newBuilder.setNewStream(true);
            newBuilder.streamProvider = peer.streamState;
            newBuilder.cardTypes = ImmutableList.of(CardType.TAG_CARD);
            newBuilder.setNumberOfCardsRequested(3);
            // request and response must both be set here, because onCreateView, onStart and
            // onResume read them.
            peer.request = streamDataManager.createStream(newBuilder.build());
            peer.response = peer.tagsFetcher.wrapStream(peer.request);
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
    public final void onDestroy() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after callSuperOnDestroy returns, so getPeer() works during teardown.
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
        // Returns null while detached; once attached, it returns the cached wrapped context rather
        // than the raw one.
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
            SuggestedTagsFragmentPeer peer = getPeer();
            // These three keys must match the ones read back in onActivityCreated and onCreate.
            bundle.putLong("previous_time_for_refresh", peer.lastRefreshTime);
            bundle.putBoolean("is_suggested_tags_refreshed", peer.isRefreshed);
            bundle.putString("suggested_tags_stream_id", peer.streamState.streamId);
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
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceInfo, boolean z) {
        this.tracer.setTraceParent(traceInfo, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracer;
    }

    @Override
    public final Class getPeerClass() {
        return SuggestedTagsFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
