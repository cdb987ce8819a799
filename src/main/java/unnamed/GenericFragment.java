/*
 * A fragment that shows a placeholder label for the destination its peer holds, and on start sends
 * a selected navigation config for that destination. The first onAttach(Context) builds a
 * GenericFragmentPeer from the injected component's tag and args builder, and registers a traced
 * lifecycle observer. getPeer throws before that attach and after onDestroy, so view creation and
 * k depend on attach having run first. Every lifecycle override opens a trace section before
 * calling super and closes it in finally. getContext and the layout inflater both hand out
 * WrappedContext instances.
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

public final class GenericFragment extends ComponentFragmentBase5 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Returned by getLifecycle, and also passed to the TracedFragmentLifecycle observer that is
     * registered on first attach.
     */
    private final LifecycleTracer lifecycleCallbacks;
    /**
     * Created lazily by getWrappedContext and reused on every later call.
     */
    private Context baseContext;
    /**
     * Set once onDestroy's super call returns and never cleared, so getPeer throws from then on
     * and any further onAttach(Context) is rejected.
     */
    private boolean destroyed;
    /**
     * Null until the first onAttach(Context) builds it; later attaches keep the same peer.
     */
    private GenericFragmentPeer peer;

    @Deprecated
    public GenericFragment() {
        this.lifecycleCallbacks = new LifecycleTracer(this);
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        // Holds the body's exception so the finally block can tell whether a trace-closing error
        // should be attached to it or thrown on its own.
        Throwable failure = null;

        try {
            this.callSuperOnCreateView(inflater, container, savedInstanceState);
            GenericFragmentPeer fragmentPeer = this.getPeer();
            // Passing false for attachToRoot returns the inflated view without adding it to the
            // container. The label found in it then reads "Placeholder for " plus the peer's
            // Destination constant name.
            View view = inflater.inflate(2131624442, container, false);
            ((TextView) view.findViewById(2131428311)).setText("Placeholder for ".concat(String.valueOf(String.valueOf(fragmentPeer.style))));
            return view;
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            // When the body failed, an error from ending the section is added as suppressed so the
            // original exception still propagates; on success the end error, if any, is thrown
            // directly.
            if (failure != null) {
                try {
                    TraceSection.end();
                } catch (Throwable e1) {
                    Utils.addSuppressed(failure, e1);
                }
            } else {
                TraceSection.end();
            }
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
        Throwable failure = null;

        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if (failure != null) {
                try {
                    TraceSection.end();
                } catch (Throwable e1) {
                    Utils.addSuppressed(failure, e1);
                }
            } else {
                TraceSection.end();
            }
        }

    }

    public final void onNewIntent(Intent intent) {
        // A trace is attached only to intents aimed at this app's own package; other intents go
        // out unchanged.
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        // Launches through the superclass, which skips this class's startActivity override.
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        // Hands the intent to onNewIntent, which repeats the package check and then launches it.
        this.onNewIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (this.baseContext == null) {
            this.baseContext = new WrappedContext(this, super.getContext());
        }

        return this.baseContext;
    }

    @Override
    public final GenericFragmentPeer getPeer() {
        GenericFragmentPeer currentPeer = this.peer;
        // The uninitialized check comes first, so a fragment that was never attached reports that
        // rather than being destroyed.
        if (currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return currentPeer;
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        Throwable failure = null;

        try {
            // Because destroyed stays true, reusing a destroyed instance fails here before
            // super.onAttach runs.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            // Peer creation and observer registration happen together, and only on the first
            // attach, so the observer is never added twice.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException here means the component lacks this fragment's entry
                    // point, so it is rethrown as IllegalStateException with a hint about test
                    // setup.
                    component = this.generatedComponent();
                } catch (ClassCastException cause) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", cause);
                }
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component must carry a GenericFragment instance; any other fragment type
                // fails with a message naming the wrong type.
                if (!(fragment instanceof GenericFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, GenericFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                GenericFragment genericFragment = (GenericFragment) fragment;
                String tag = ((FragmentComponent) component).getTag();
                ArgsBuilder args = ((FragmentComponent) component).getArgsBuilder();
                // The peer turns the tag into a Destination by constant name, so a tag that does
                // not match a constant makes Enum.valueOf throw IllegalArgumentException.
                this.peer = new GenericFragmentPeer(genericFragment, tag, args);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
            }
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if (failure != null) {
                try {
                    TraceSection.end();
                } catch (Throwable e1) {
                    Utils.addSuppressed(failure, e1);
                }
            } else {
                TraceSection.end();
            }
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.beginSection();
        Throwable failure = null;

        try {
            LayoutInflater inflater = this.getBaseLayoutInflater(savedInstanceState);
            // The inflater is cloned twice, so views inflated from it see the component context
            // wrapped in WrappedContext.
            LayoutInflater componentInflater = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
            return componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if (failure != null) {
                try {
                    TraceSection.end();
                } catch (Throwable e1) {
                    Utils.addSuppressed(failure, e1);
                }
            } else {
                TraceSection.end();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Tracing here uses a scope object closed in finally instead of a section ended through
        // TraceSection.
        final TraceScope scope = this.tracer.beginScope();
        Throwable failure = null;

        try {
            this.callSuperOnDestroy();
            // Set only after super's destroy returns; if super throws, the flag stays false.
            this.destroyed = true;
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if (failure != null) {
                try {
                    scope.close();
                } catch (Throwable e1) {
                    Utils.addSuppressed(failure, e1);
                }
            } else {
                scope.close();
            }
        }

    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context; otherwise it returns the cached
        // wrapper.
        return super.getContext() == null ? null : this.getWrappedContext();
    }

    @Override
    public final void k() {
        this.tracer.beginSection();
        Throwable failure = null;

        try {
            // Runs the superclass start step before reading the peer, which throws if onAttach
            // never ran or onDestroy has already run.
            this.callSuperOnStart();
            GenericFragmentPeer fragmentPeer = this.getPeer();
            // Builds a config that marks the peer's destination as selected with fixed style and
            // color resources, then sends it as an event from the peer's fragment.
            NavigationConfigBuilder builder = NavigationConfig.builder();
            builder.setDestination(fragmentPeer.style);
            builder.setSelected(true);
            builder.setStyle(2132083871);
            builder.setColor(2131102447);
            Events.send(builder.build(), fragmentPeer.fragment);
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            if (failure != null) {
                try {
                    TraceSection.end();
                } catch (Throwable e1) {
                    Utils.addSuppressed(failure, e1);
                }
            } else {
                TraceSection.end();
            }
        }

    }

    @Override
    public final Locale getLocale() {
        // The locale comes from ActivityUtil.getLocaleExtra applied to this fragment.
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode options, boolean tracingOn) {
        // Trace parent reads and writes both go through the shared tracer, so getTraceParent
        // reflects what was set here.
        this.tracer.setTraceParent(options, tracingOn);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleCallbacks;
    }

    @Override
    public final Class getPeerClass() {
        return GenericFragmentPeer.class;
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
