/*
 * Runs every lifecycle callback of a login dialog fragment inside a trace section or trace scope
 * from its FragmentTracer, ending it on both normal return and exception, and builds the dialog
 * through a FragmentPeer. onAttach(Context) creates that peer once from the injected component's
 * activity and registers a lifecycle observer. getPeer refuses access before that point and after
 * onDestroy sets destroyed. getContext and onGetLayoutInflater hand out contexts wrapped in
 * WrappedContext on top of the base class's own wrapper. Outgoing intents aimed at this app's
 * package carry the current trace.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class LoginDialogFragment extends LoginDialogFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Created once in onAttach(Context). While it is null getPeer throws, so onCreateDialog must
     * run after attach.
     */
    private FragmentPeer peer;
    /**
     * Wrapper built on the first getWrappedContext call and reused for every later call.
     */
    private Context context;
    /**
     * Set only after onDestroy's superclass call returns. From then on getPeer throws and a new
     * onAttach is refused.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycleTracer;
    /**
     * Supplies the sections and scopes around each callback, and holds the trace parent that
     * getTraceParent returns.
     */
    private final FragmentTracer tracer;

    @Deprecated
    public LoginDialogFragment() {
        this.lifecycleTracer = new LifecycleTracer(this);
        this.tracer = new FragmentTracer(this);
        ActivityUtil.checkMainThread();
    }

    // Each lifecycle call is traced; a failure while ending the trace is attached to the original error.
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        tracer.beginSection();
        View view;
        try {
            view = super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            // Rethrowing the original error keeps it as the one callers see; a failure from ending
            // the section only rides along as a suppressed exception.
            throw e;
        }
        // Reached only when the superclass returned, so the section spans the whole view creation.
        TraceSection.end();
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // Unlike the section-based callbacks, this one holds a TraceScope object and must close
        // that same object on both paths.
        final TraceScope scope = tracer.beginScope();
        try {
            super.onActivityResult(requestCode, responseCode, intent);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The superclass dialog is created but discarded; the returned dialog always comes from
        // the peer.
        super.onCreateDialog(bundle);
        FragmentPeer fragmentPeer = getPeer();
        // A dialog already stored on the peer is reused, so repeated calls return the same
        // instance instead of building another.
        if (fragmentPeer.dialog != null) {
            return (Dialog) fragmentPeer.dialog;
        }
        // The peer's host is cast to Context. The builder steps run in the order configure, style,
        // animation, then build, and the result is stored on the peer for later calls.
        DialogBuilder dialogVersionBuilder = new DialogBuilder((Context) fragmentPeer.host);
        dialogVersionBuilder.configure();
        dialogVersionBuilder.applyStyle();
        dialogVersionBuilder.applyAnimation();
        fragmentPeer.dialog = dialogVersionBuilder.build();
        return (Dialog) fragmentPeer.dialog;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope menuScope = tracer.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(menuItem);
        } catch (Throwable e) {
            try {
                menuScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        menuScope.close();
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents that ActivityUtil reports as aimed at this app get the trace attached;
        // others start unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int width, int height) {
        tracer.beginSection();
        TraceSection.end();
    }

    @Override
    public final FragmentPeer getPeer() {
        // There are two distinct failures: before onAttach(Context) has created the peer, and
        // after onDestroy has set destroyed.
        FragmentPeer fragmentPeer = this.peer;
        if (fragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return fragmentPeer;
    }


    @Override
    public final void onPause() {
        final TraceScope scope = tracer.beginScope();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onStop() {
        tracer.beginSection();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onDestroyView() {
        final TraceScope scope = tracer.beginScope();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void as(Intent intent) {
        // Same check as startActivity, which this method then calls, so an in-package intent
        // passes through attachTrace twice.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built lazily from the base class's context, which is itself the component-wrapped
        // context, and cached for every later call.
        if (context == null) {
            context = new WrappedContext(this, super.getContext());
        }
        return context;
    }

    @Override
    public final void dismiss() {
        // Uses a thread-level scope from the static FragmentTracer.beginThreadScope rather than
        // this fragment's own tracer.
        final TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            super.dismiss();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }


    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // Checked first, so a destroyed instance cannot be reused; only a fresh fragment may
            // be attached.
            if (this.destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The base onAttach wraps the context and calls inject, which already triggers
            // generatedComponent, so the lookup below reuses that component manager.
            super.onAttach(context);
            // Peer creation and observer registration happen only on the first attach; a later
            // attach keeps the existing peer.
            if (this.peer == null) {
                Object component;
                try {
                    component = this.generatedComponent();
                } catch (ClassCastException exception) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                                    + "check that you're not missing the one for this class.",
                            exception);
                }
                Activity activity = ((FragmentComponent) component).activityProvider.get();
                this.peer = new FragmentPeer(activity);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
            }

            Fragment fragment = this.parentFragment;
            // The trace parent is inherited only from a parent that is Tracked, and only when none
            // is set yet, so an earlier setTraceParent call wins.
            if ((fragment instanceof Tracked) && tracer.traceParent == null) {
                tracer.setTraceParent(((Tracked) fragment).getTraceParent(), true);
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater wrapped;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater from the base class already carries the component wrapper, so wrapping
            // it again in WrappedContext means inflated views see both layers.
            wrapped = inflater.cloneInContext(new WrappedContext(this, inflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return wrapped;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onDetach() {
        final TraceScope scope = tracer.beginScope();
        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = tracer.beginScope();
        try {
            super.onDestroy();
            // Set after super.onDestroy returns. If that call throws, the flag stays false and
            // getPeer still works.
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base returns null; otherwise callers get the cached
        // WrappedContext, never the base wrapper directly.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onStart() {
        tracer.beginSection();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void k() {
        tracer.beginSection();
        try {
            super.k();
            // Runs inside the trace section, after the superclass has started.
            TraceMarkers.markDialogStart(this);
            // markDialogStartAsync runs only when the fragment shows as a dialog.
            if (showsDialog) {
                TraceMarkers.markDialogStartAsync(this);
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        tracer.beginScope().close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final TraceScope dismissScope = tracer.beginScope();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable e) {
            try {
                dismissScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        dismissScope.close();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceTarget, boolean fire) {
        // Forwards to the tracer and passes the flag through unchanged; onAttach uses the same
        // call with true.
        tracer.setTraceParent(traceTarget, fire);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracer;
    }


    /**
     * Supplies the manager that the base class creates lazily, once, in generatedComponent.
     */
    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final Class getPeerClass() {
        return FragmentPeer.class;
    }


    @Override
    public final TraceNode getTraceParent() {
        // Null until it is set by setTraceParent or copied in onAttach from a Tracked parent.
        // Child fragments read this value in their own onAttach.
        return this.tracer.traceParent;
    }
}
