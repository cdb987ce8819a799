/*
 * Hosts a MediaPickerHeaderPeer inside a traced fragment. The first onAttach injects through the
 * base class's component and builds the peer. onCreate then connects the peer to the poll option
 * list found through the peer's context, and onCreateView inflates the header and hands its text
 * view to the peer. Every lifecycle callback opens a trace and closes it on both the normal and
 * the throwing path. A destroyed flag, set after a successful destroy, blocks further attaches and
 * peer access, and getContext returns a WrappedContext layered over the base class's component
 * wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Fragment shell that owns a MediaPickerHeaderPeer peer and wraps each lifecycle callback in a trace
 * section.
 */
public final class MediaPickerFragmentImpl extends HiltMediaPickerFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    private MediaPickerHeaderPeer peer;
    private Context componentContext;
    private boolean destroyed;
    /**
     * Returned by getLifecycle, and also handed to the traced observer registered when the peer is
     * built.
     */
    private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);

    @Deprecated
    public MediaPickerFragmentImpl() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        View inflate;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            MediaPickerHeaderPeer sharelet = getPeer();
            // getPeer() throws here if onAttach has not yet built the peer.
            inflate = inflater.inflate(R.layout.media_picker_header_view, container, false);
            sharelet.holder = (TextView) inflate.findViewById(R.id.m_header_text_view);
            VisualElements.attach(sharelet.holder, new ActionSpec(VisualElements.MEDIA_PICKER_HEADER));
            sharelet.holder.setOnClickListener(new ClickListenerAdapter(new ClickHandler4(sharelet, 13)));
            sharelet.updateVisibility();
        } catch (Throwable th) {
            // If ending the section also fails, that failure is attached to the original as
            // suppressed, so the caller still sees the first error.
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
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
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
    public final void startActivity(Intent intent) {
        // Only intents that ActivityUtil.isIntentForPackage matches against the application
        // context get trace data; others start unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivityWithCheck(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Goes through this class's startActivity, which repeats the package check before
        // delegating to the superclass.
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built once, at first call, from the base class's wrapped context, so that context must
        // be non-null then; later calls reuse it.
        if (componentContext == null) {
            componentContext = new WrappedContext(this, super.getContext());
        }
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // The flag is set only by onDestroy, so a fragment can be attached again until it has
            // been destroyed.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and its lifecycle observer are built only on the first attach. Later
            // attaches keep both, so the observer is registered once.
            if (this.peer == null) {
                Object generatedComponent;
                try {
                    generatedComponent = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Fragment fragment = ((FragmentComponent) generatedComponent).fragment;
                // The component must be bound to a MediaPickerFragmentImpl; any other fragment
                // type stops injection before the peer is built.
                if (!(fragment instanceof MediaPickerFragmentImpl)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, MediaPickerHeaderPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                ShareletHost injector = (ShareletHost) ((FragmentComponent) generatedComponent).activityComponent.shareletHostProvider.get();
                this.peer = new MediaPickerHeaderPeer(injector);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedLifecycle));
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater onGetLayoutInflater = getBaseLayoutInflater(savedInstanceState);
            // The inflater gets two layers: it is first cloned onto the component context wrapper,
            // then onto a WrappedContext over that, so inflated views see both.
            LayoutInflater componentInflater = onGetLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(onGetLayoutInflater, this));
            inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            // Requires onAttach to have built the peer. The model of the Sharelet found through
            // the peer's context must be a PollOptionList, and the listener is added to it only
            // after the list is stored on the peer.
            MediaPickerHeaderPeer sharelet = getPeer();
            sharelet.state = (PollOptionList) sharelet.context.findSharelet(Sharelet.class).model;
            sharelet.state.addListener(new ListenerAdapter(sharelet, 1));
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
        // Unlike the other callbacks, this one uses a trace scope closed on both paths instead of
        // a trace section.
        final TraceScope begin = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after performDestroy succeeds; from then on getPeer() and onAttach throw.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                begin.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        begin.close();
    }

    @Override
    public final Context getContext() {
        // Null when the base class reports no context; otherwise the cached WrappedContext rather
        // than the base wrapper itself.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode hostContext, boolean b) {
        tracer.setTraceParent(hostContext, b);
    }

    @Override
    public final MediaPickerHeaderPeer getPeer() {
        // getPeer() is valid only between the first attach and destruction; outside that window it
        // throws.
        if (peer != null) {
            if (destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            return peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return tracedLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return MediaPickerHeaderPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that the base class's generatedComponent creates once and that
        // onAttach casts to FragmentComponent.
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
