/*
 * Hosts a swipe-to-refresh list of post cards whose logic lives in a LoadMoreController taken from
 * the fragment's component on first attach. onCreateView inflates the layout, hands the
 * SwipeRefreshLayout to the controller and updates its load-more state. onActivityCreated then
 * connects pull-to-refresh to the controller through the card adapter. Lifecycle overrides are
 * traced with the inherited tracer, closing each section or scope on both the normal and the
 * exception path. The peer is usable only between first attach and onDestroy, and a destroyed
 * instance refuses to attach again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SwipeRefreshFragment extends HiltFragmentBase14 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Null until the first onAttach fills it from the component.
     */
    private LoadMoreController peer;
    private Context context;
    private boolean destroyed;
    /**
     * Returned by getLifecycle and fed by the observer registered on first attach.
     */
    private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);

    @Deprecated
    public static SwipeRefreshFragment newInstance(final String host) {
        final SwipeRefreshFragment fragment = new SwipeRefreshFragment();
        ContextUnwrapper.initializeArguments(fragment);
        ContextUnwrapper.putArgument(fragment, host);
        return fragment;
    }

    @Deprecated
    public SwipeRefreshFragment() {
        super();
        ActivityUtil.checkMainThread();
    }

    @Override
    public final Class getPeerClass() {
        return LoadMoreController.class;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        tracer.beginSection();
        View view;
        try {
            // The base view is not used; the view returned is the one inflated below.
            this.callSuperOnCreateView(inflater, container, savedInstanceState);
            final LoadMoreController controller = this.getPeer();
            view = inflater.inflate(R.layout.post_card_line_with_swipe_refresh, container, false);
            // The controller keeps this reference to the refresh layout, and onActivityCreated
            // relies on it.
            controller.swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.main_swipe_refresh_layout);
            controller.updateLoadMoreState();
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // Runs after onCreateView, so controller.swipeRefreshLayout is already set.
            this.callSuperOnActivityCreated(savedInstanceState);
            final LoadMoreController controller = this.getPeer();
            // The refresh callback is a DelegatingRunnable over the controller. The controller's
            // card adapter wraps it under the label refresh before it is set as the listener.
            controller.swipeRefreshLayout.setOnRefreshListener(controller.cardAdapter.wrapRefreshListener(new DelegatingRunnable(controller, 8), "refresh"));
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onAttach(final Activity activity) {
        tracer.beginSection();
        try {
            super.onAttach(activity);
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    public final void startActivityTraced(final Intent intent) {
        // Requires the fragment to be attached, since getContext is null otherwise. The trace is
        // attached only to intents for this app's package.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(final Intent intent) {
        // Makes the same package check, then hands off to startActivityTraced, which checks again
        // before calling the base startActivity.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivityTraced(intent);
    }

    @Deprecated
    @Override
    public final Context getWrappedContext() {
        if (context == null) {
            // Built once from the base context and cached for later getContext calls.
            context = new WrappedContext(this, super.getContext());
        }
        return context;
    }

    @Override
    public final void onAttach(final Context context) {
        tracer.beginSection();
        try {
            // destroyed is set only by onDestroy, so reattaching a destroyed instance always fails
            // here.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The controller and the traced lifecycle observer are set up on the first attach
            // only.
            if (peer == null) {
                Object component;
                try {
                    component = this.generatedComponent();
                }
                catch (ClassCastException e) {
                    // A ClassCastException from obtaining the component becomes an
                    // IllegalStateException that points to a missing entry point.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                // The controller comes from the component's own accessor rather than being
                // constructed here.
                peer = ((LoadMoreControllerHolder)component).getLoadMoreController();
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.traceLifecycle));
            }
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater result;
        try {
            final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Unlike MemberModerationFragment, this class wraps the inflater in the component
            // context itself before adding the WrappedContext layer, so views see both.
            final LayoutInflater componentInflater = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
            result = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return result;
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = tracer.beginScope();
        try {
            this.callSuperOnDestroy();
            // Set only after the base onDestroy returns; from then on getPeer throws.
            destroyed = true;
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Null while unattached; otherwise the cached wrapped context.
        return (super.getContext() == null) ? null : this.getWrappedContext();
    }

    @Override
    public final LoadMoreController getPeer() {
        // Throws before first attach and after destroy, so the controller is never handed out
        // outside that window.
        if (peer != null) {
            if (destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            return peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceHolder, boolean acceptsChildren) {
        this.tracer.setTraceParent(traceHolder, acceptsChildren);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.traceLifecycle;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        // Lets Tracked child fragments inherit this trace parent.
        return this.tracer.traceParent;
    }
}
