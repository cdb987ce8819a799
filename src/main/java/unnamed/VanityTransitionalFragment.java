/*
 * Fragment that hosts a OneUpVanityPeer and wraps its lifecycle callbacks in trace sections.
 * onAttach builds the peer once, decoding VanityTransitionalArguments from the argument bundle and
 * taking the activity, fragment, scheduler and RPC client from the component. onCreate restores
 * the post id from saved state and subscribes the peer's listener. onSaveInstanceState writes the
 * post id back. getPeer throws before attach and after onDestroy, and the context handed out is
 * wrapped lazily.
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

public final class VanityTransitionalFragment extends HiltFragmentBaseAlt implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    private Context context;
    /**
     * Set in onDestroy. After that, getPeer throws and any further attach is rejected.
     */
    private boolean destroyed;
    private OneUpVanityPeer peer;
    private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);

    @Deprecated
    public VanityTransitionalFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Each traced callback opens a section and ends it in finally, so a thrown exception still
        // closes it.
        this.tracer.beginSection();
        try {
            callSuperOnCreateView(layoutInflater, viewGroup, bundle);
            // The getPeer call fails fast if onAttach never created the peer. The view returned is
            // an empty View.
            getPeer();
            return new View(layoutInflater.getContext());
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            OneUpVanityPeer peer = getPeer();
            // The bundle is null on first creation, and the peer's postId is then left as the peer
            // set it.
            if (bundle != null) {
                peer.postId = bundle.getString("post_id");
            }
            peer.futureRegistry.subscribe(peer.onPostChangedListener, DurationUnit.DONT_CARE, peer.fetchCallback);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        } finally {
            TraceSection.end();
        }
    }

    public final void onStartActivity(Intent intent) {
        // A trace is attached only when the intent targets this app's package.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        onStartActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The wrapped context is created on first use and reused afterward.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final OneUpVanityPeer getPeer() {
        // The null check comes first, so access before initialization is reported even if the
        // fragment was destroyed.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and its lifecycle observer are created only on the first attach. A later
            // attach before destruction reuses both.
            if (this.peer == null) {
                Object component;
                try {
                    // A failed cast while fetching the component is rethrown as
                    // IllegalStateException with a hint about missing entry points.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent fragmentComponent = (FragmentComponent) component;
                Bundle arguments = fragmentComponent.getArguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) fragmentComponent.parentComponent.extensionRegistryProvider.get();
                // Arguments must contain the argument key; otherwise checkArgument throws with the
                // given message.
                Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                VanityTransitionalArguments vanityTransitionalArguments = (VanityTransitionalArguments) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", VanityTransitionalArguments.defaultInstance, extensionRegistry);
                vanityTransitionalArguments.getClass();
                Activity activity = fragmentComponent.activityProvider.get();
                OriginStreamTracker originStreamTracker = (OriginStreamTracker) fragmentComponent.originTrackerProvider.get();
                Fragment fragment = fragmentComponent.fragment;
                DataSubscriber scheduler = (DataSubscriber) fragmentComponent.dataSubscriberProvider.get();
                RpcClient futureKeys = fragmentComponent.futureKeysProvider.getFutureKeys();
                this.peer = new OneUpVanityPeer(vanityTransitionalArguments, activity, fragment, scheduler, futureKeys);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedLifecycle));
            }
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSection();
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // The inflater is wrapped twice: first in a component context wrapper, then in a
            // WrappedContext around that.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            return componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final void onDestroyView() {
        final TraceScope startScope = this.tracer.beginScope();
        try {
            callSuperOnDestroyView();
        } finally {
            startScope.close();
        }
    }

    @Override
    public final void onDestroy() {
        final TraceScope startScope = this.tracer.beginScope();
        try {
            super.onDestroy();
            // destroyed is set only after super.onDestroy returns, still inside the trace scope.
            this.destroyed = true;
        } finally {
            startScope.close();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, and the cached wrapped context
        // otherwise.
        return super.getContext() == null ? null : getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
            // The peer's postId is saved so onCreate can restore it.
            bundle.putString("post_id", getPeer().postId);
        } finally {
            TraceSection.end();
        }
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode componentManager, boolean override) {
        this.tracer.setTraceParent(componentManager, override);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.tracedLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return OneUpVanityPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
