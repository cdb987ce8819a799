/*
 * Fragment that shows the recommended stream. On first attach it pulls its peer from the generated
 * component and adds a lifecycle observer that links the tracer to its traced lifecycle.
 * onCreateView then inflates the layout and uses the peer's target to set the hosting activity's
 * title and toolbar. Its context and layout inflater are wrapped, so views built here see the
 * component and the wrapped context. Lifecycle callbacks run inside trace sections that close on
 * both normal and exceptional exits, and onDestroy marks the fragment so its peer can no longer be
 * fetched.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.recommendations.stream.RecommendedActivity;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Fragment for the recommended stream, displayed within RecommendedActivity.
 */
public final class RecommendedStreamFragment extends PeerFragmentBase implements PeerAware, ComponentHolder,
        Lifecycled, WrappedContextOwner, Tracked {
    private RecommendedStreamFragmentPeer peer;
    private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);
    private boolean destroyed;
    private Context appContext;

    @Deprecated
    public RecommendedStreamFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        // The section ends on every path. On a throw the end is still attempted, and any error
        // from it is added as suppressed so the first failure is the one that propagates.
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(layoutInflater, parent, bundle);
            RecommendedStreamFragmentPeer peer8 = getPeer();

            view = layoutInflater.inflate(2131624494, parent, false);
            // Casts the peer's target back to this fragment type, so the peer must wrap a
            // RecommendedStreamFragment. The host must be a RecommendedActivity, or the cast
            // throws.
            RecommendedActivity activity = (RecommendedActivity) ((RecommendedStreamFragment) peer8.target).requireActivity();
            activity.setTitle(2132019609);
            activity.setToolbar((Toolbar) view.findViewById(
                    2131428949));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        tracer.beginSection();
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

    public void onLaunchIntent(Intent intent) {
        Context fixedContext = getContext().getApplicationContext();
        if (ActivityUtil.isIntentForPackage(intent, fixedContext)) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent) {
        Context fixedContext = getContext().getApplicationContext();
        if (ActivityUtil.isIntentForPackage(intent, fixedContext)) {
            TraceWrappers.attachTrace(intent);
        }
        onLaunchIntent(intent);
    }

    @Deprecated
    @Override
    public final Context getWrappedContext() {
        // Created on first call and then reused, so it keeps the base context present at that
        // first call.
        if (appContext == null) {
            appContext = new WrappedContext(this, super.getContext());
        }
        return appContext;
    }

    @Override
    public RecommendedStreamFragmentPeer getPeer() {
        // The peer exists only after the first onAttach(Context), and it is refused once onDestroy
        // has run.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public void onAttach(Context context) {
        tracer.beginSection();
        try {
            // destroyed is set only in onDestroy, so attaching a destroyed instance throws instead
            // of reusing it.
            if (!destroyed) {
                super.onAttach(context);
                // This check keeps the first peer on a repeat attach before destroy, and prevents
                // a second lifecycle observer from being added.
                if (peer == null) {
                    Object generatedComponent;
                    try {
                        generatedComponent = generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                                e);
                    }
                    this.peer = ((SearchStreamSupplier) generatedComponent).getStreamProvider();
                    this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer,
                            this.tracedLifecycle));
                }
            } else {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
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
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.beginSection();
        LayoutInflater baseInflater;
        try {
            LayoutInflater inflater = getBaseLayoutInflater(bundle);
            // Two clones: the first wraps the inflater's context with the component, and the
            // second wraps that in the fragment's wrapped context, so inflated views see both.
            LayoutInflater componentInflater =
                    inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
            baseInflater = componentInflater.cloneInContext(new WrappedContext(
                    this, componentInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return baseInflater;
    }

    @Override
    public void onDestroyView() {
        // Unlike the attach and create paths, the destroy callbacks use a closable scope, closed
        // the same way on success and on failure.
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnDestroyView();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public void onDestroy() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns. If that call throws, the fragment is not
            // marked destroyed.
            destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public Context getContext() {
        // Returns null while detached; otherwise returns the cached wrapper from
        // getWrappedContext.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceParent, boolean enabled) {
        tracer.setTraceParent(traceParent, enabled);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return tracedLifecycle;
    }

    @Override
    public Class getPeerClass() {
        return RecommendedStreamFragmentPeer.class;
    }

    @Override
    protected ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
