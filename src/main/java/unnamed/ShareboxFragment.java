/*
 * Fragment that inflates a fixed layout, builds an AccountHelper peer and wraps each lifecycle
 * callback in a trace section or scope. On its first attach it pulls an activity, ComposeActions
 * and AccountIntentFactory from its generated component to build the peer. It then registers menu
 * and event handlers and links its tracer to the lifecycle. getPeer guards every use of the peer:
 * it fails before that attach and after onDestroy, and onCreateView and onViewCreated both go
 * through it. Contexts and inflaters it hands out are wrapped in WrappedContext, and startActivity
 * attaches trace data to intents that ActivityUtil.isIntentForPackage accepts.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class ShareboxFragment extends HiltFragmentBase8 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Tracer for this fragment; every traced callback opens a section or scope on it, and it holds
     * the trace parent.
     */
    private final FragmentTracer lifecycleRegistry = new FragmentTracer(this);
    /**
     * Returned by getLifecycle and fed from the base lifecycle through the observer added in
     * onAttach.
     */
    private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);
    /**
     * Cached WrappedContext, built lazily in getWrappedContext and reused afterwards.
     */
    private Context contextWrapper2;
    /**
     * Set only after onDestroy's super call returns normally; from then on getPeer throws and
     * onAttach refuses to run.
     */
    private boolean destroyed;
    /**
     * Built during the first onAttach and null before that; read only through getPeer.
     */
    private AccountHelper peer;

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceContext, boolean z) {
        lifecycleRegistry.setTraceParent(traceContext, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleCallbacks;
    }

    /**
     * Requires an attached fragment, since getContext returns null when detached. Calls
     * super.startActivity directly, so the startActivity override below is not re-entered.
     */
    public final void handleIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int i, int i2) {
        lifecycleRegistry.beginSection();
        TraceSection.end();
    }

    @Override
    public final Class getPeerClass() {
        return AccountHelper.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.lifecycleRegistry.traceParent;
    }

    @Override
    public final AccountHelper getPeer() {
        AccountHelper accountHelper = this.peer;
        if (accountHelper == null) {
            // Reached when the peer is requested before the first onAttach has built it.
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return accountHelper;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Delegates to handleIntent, which runs the same package check before it starts the
        // activity.
        handleIntent(intent);
    }

    @Deprecated
    public ShareboxFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The section is closed on both paths: if the body throws, TraceSection.end still runs,
        // and any failure from end is added as suppressed to the original throwable, which is the
        // one rethrown.
        lifecycleRegistry.beginSection();
        LayoutInflater cloneInContext2;
        try {
            LayoutInflater layoutInflater = getBaseLayoutInflater(bundle);
            // Two wraps: first the component context from the base inflater, then a WrappedContext
            // built around that first clone, so views from the returned inflater see both layers.
            Context componentContext = ComponentContextManager.createContextWrapper(layoutInflater, this);
            LayoutInflater cloneInContext = layoutInflater.cloneInContext(componentContext);
            cloneInContext2 = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return cloneInContext2;
    }

    @Override
    public final void onResume() {
        lifecycleRegistry.beginSection();
        try {
            // Same section-and-end pattern as onGetLayoutInflater, with nothing to return.
            super.onResume();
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
    public final void onAttach(Context context) {
        this.lifecycleRegistry.beginSection();
        try {
            // A destroyed instance cannot be attached again; a new fragment must be made instead.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and its registrations are set up only on the first attach, so re-attaching
            // before destroy keeps the existing peer and does not register twice.
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                // The cast assumes the component is a FragmentComponent; its activityComponent and
                // accountModule supply the three arguments of the peer.
                FragmentComponent fragmentComponent = (FragmentComponent) component;
                Activity activity = fragmentComponent.activityComponent.activity();
                Object obj = fragmentComponent.activityComponent.composeActionsProvider.get();
                ComposeActions composeActions = (ComposeActions) obj;
                Object obj2 = fragmentComponent.accountModule.intentFactoryProvider.get();
                AccountIntentFactory iface = (AccountIntentFactory) obj2;
                this.peer = new AccountHelper(activity, composeActions, iface);
                // The post item of the toolbar, whose event the mixin takes (ReshareEventDispatcher case 5).
                fragmentComponent.activityComponent.menuNavigator().register(composeActions);
                Events.listen(activity, SharePostEvent.class, new ReshareEventDispatcher(composeActions, 5));
                // super.lifecycleRegistry is the base class's registry, not this class's tracer
                // field; the observer links its events to the tracer and lifecycleCallbacks.
                super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.lifecycleRegistry, this.lifecycleCallbacks));
            }
            Fragment fragment = this.parentFragment;
            // A Tracked parent supplies the trace parent only when none is set yet, so one set
            // earlier through setTraceParent is not overwritten.
            if (fragment instanceof Tracked) {
                FragmentTracer traceLifecycleRegistry = this.lifecycleRegistry;
                if (traceLifecycleRegistry.traceParent == null) {
                    traceLifecycleRegistry.setTraceParent(((Tracked) fragment).getTraceParent(), true);
                }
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
    public final void onAttach(Activity activity) {
        this.lifecycleRegistry.beginSection();
        try {
            super.onAttach(activity);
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
        // beginScope returns a TraceScope that is closed on both paths, with the same
        // suppressed-exception handling as the sections.
        final TraceScope startDestroyTrace = this.lifecycleRegistry.beginScope();
        try {
            super.onDestroy();
            // If super.onDestroy throws, this line is skipped and destroyed stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                startDestroyTrace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startDestroyTrace.close();
    }

    @Override
    public final void onDestroyView() {
        this.lifecycleRegistry.beginSection();
        try {
            super.onDestroyView();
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
    public final void onSaveInstanceState(Bundle bundle) {
        this.lifecycleRegistry.beginSection();
        try {
            super.onSaveInstanceState(bundle);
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
    public final void onCreate(Bundle bundle) {
        lifecycleRegistry.beginSection();
        try {
            super.onCreate(bundle);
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
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Scope-based tracing like onDestroy; the request code, result code and intent are passed
        // to the base unchanged.
        final TraceScope startTrace = lifecycleRegistry.beginScope();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                startTrace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startTrace.close();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        lifecycleRegistry.beginSection();
        View inflate;
        try {
            // The view returned by the base class is discarded.
            super.onCreateView(layoutInflater, viewGroup, bundle);
            // Called only for its checks: it throws if the peer was never built or the fragment is
            // destroyed, before any view is inflated.
            getPeer();
            // attachToRoot is false, so the view is returned for the fragment manager to place
            // instead of being added to viewGroup here.
            inflate = layoutInflater.inflate(2131624119, viewGroup, false);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        lifecycleRegistry.beginSection();
        try {
            // Runs before the peer lookup below, which throws if the fragment has been destroyed.
            super.onViewCreated(view, bundle);
            // the peer's host registers itself with its own callbacks
            Object host = getPeer().host;
            ((ComposeActions) host).callbacks.register((MixinFutureCallback) host);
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
    public final void onActivityCreated(Bundle bundle) {
        lifecycleRegistry.beginSection();
        try {
            super.onActivityCreated(bundle);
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
    public final void onStart() {
        // Uses a closable scope rather than a section, as do onStop and onPause.
        final TraceScope startLifecycleTrace = this.lifecycleRegistry.beginScope();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                startLifecycleTrace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startLifecycleTrace.close();
    }

    @Override
    public final void onStop() {
        final TraceScope startLifecycleTrace = this.lifecycleRegistry.beginScope();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                startLifecycleTrace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startLifecycleTrace.close();
    }

    @Override
    public final void onPause() {
        final TraceScope startLifecycleTrace = this.lifecycleRegistry.beginScope();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                startLifecycleTrace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startLifecycleTrace.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope startMenuTrace = lifecycleRegistry.beginScope();
        boolean onOptionsItemSelected;
        try {
            // The base result is kept and returned only after the scope has closed.
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                startMenuTrace.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startMenuTrace.close();
        return onOptionsItemSelected;
    }

    @Override
    public final void onDetach() {
        lifecycleRegistry.beginSection();
        try {
            // Traced like the other section-based callbacks; detaching does not clear the peer,
            // only onDestroy blocks it.
            super.onDetach();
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
    public final Context getContext() {
        // Null while detached; otherwise the cached WrappedContext, so callers never get the raw
        // base context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built once from the base context present on the first call and then reused, even if that
        // base context changes later.
        if (this.contextWrapper2 == null) {
            this.contextWrapper2 = new WrappedContext(this, super.getContext());
        }
        return this.contextWrapper2;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, true);
    }
}
