/*
 * Fragment for the moderation screen that wraps each framework callback in a trace section and
 * leaves the screen's work to a ModerationFragmentPeer. On the first attach it takes the peer from
 * the generated component and registers a traced lifecycle observer. onCreateView inflates a paged
 * list layout and gives its SwipeRefreshLayout to the peer, and onViewCreated sends refresh
 * gestures to the peer. getPeer fails before the first attach and after onDestroy, and a destroyed
 * fragment refuses to attach again. Contexts and inflaters it hands out are wrapped together with
 * the fragment.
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

public final class ModerationFragment extends HiltFragmentBase13 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked
{ 
    /**
     * Returned by getLifecycle and given to the traced observer, which itself is added to the
     * superclass's lifecycle registry on attach.
     */
    private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);
    private boolean destroyed;
    private ModerationFragmentPeer peer;
    /**
     * Created lazily by getWrappedContext and then reused for the fragment's lifetime.
     */
    private Context wrappedContext;

    @Deprecated
    public static ModerationFragment newInstance(String accountName)
    {
        ModerationFragment modf = new ModerationFragment();
        // The account name is stored in the fragment's arguments, whose bundle is set up first.
        ContextUnwrapper.initializeArguments(modf);
        ContextUnwrapper.setArgument(modf, accountName);
        return modf;
    }

    @Override
    public final Context getContext() {
        // Null while detached; otherwise the one cached WrappedContext built over the superclass's
        // context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents that target this app's package get the current trace attached.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Gives the base class the component manager that generatedComponent delegates to.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Deprecated
    public ModerationFragment() {
        // Construction is checked to happen on the main thread.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Pattern shared by the callbacks here: a section is begun, TraceSection.end runs on both
        // paths, and on failure an error from end is added as suppressed to the original, which is
        // rethrown.
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // The inflater is cloned twice, first into a component context wrapper and then into a
            // WrappedContext over that, so inflated views get both.
            LayoutInflater injectedInflater = baseInflater.cloneInContext(
                    ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = injectedInflater.cloneInContext(new WrappedContext(this, injectedInflater));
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

    public final void startActivityWithTrace(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        this.startActivity(intent);
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            ModerationFragmentPeer viewPeer = getPeer();
            // attachToRoot is false because the container adds the returned view itself.
            view = inflater.inflate(R.layout.paged_list_fragment, container, false);
            viewPeer.refreshLayout = ((SwipeRefreshLayout) view.findViewById(R.id.swipe_container));
            // refreshLayout must be assigned first, since updateRefreshState enables or disables
            // it.
            viewPeer.updateRefreshState();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnViewCreated(view, savedInstanceState);
            ModerationFragmentPeer viewPeer = getPeer();
            // Refreshing runs a DelegatingRunnable on the peer, wrapped under the refresh label;
            // refreshLayout was set in onCreateView, which runs before this.
            viewPeer.refreshLayout.setOnRefreshListener(viewPeer.uiEvents.wrapRefreshListener(new DelegatingRunnable(viewPeer, 7), "refresh"));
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
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // Once onDestroy has run, attaching again is an error.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are set up once; a later attach keeps both.
            if (peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                peer = ((ModerationFragmentComponent) component).getModerationFragmentPeer();
                super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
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
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    public final void setTraceParent(TraceNode traceOptions, boolean isEager) {
        tracer.setTraceParent(traceOptions, isEager);
    }

    @Override
    public final ModerationFragmentPeer getPeer() {
        // Fails before the first attach has set the peer and once onDestroy has marked the
        // fragment destroyed.
        ModerationFragmentPeer peer = this.peer;
        if (peer == null)
            throw new IllegalStateException("peer() called before initialized.");
        if (destroyed) 
            throw new IllegalStateException("peer() called after destroyed.");
        return peer;
    }

    @Override
    public final Class getPeerClass() {
        return ModerationFragmentPeer.class;
    }

    @Override
    public final void onDestroy() {
        // destroyed is set only after the superclass onDestroy returns, inside the scope the
        // try-with-resources closes.
        try (TraceScope closing = tracer.beginScope()) {
            callSuperOnDestroy();
            destroyed = true;
        }
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleRegistry;
    }
}
