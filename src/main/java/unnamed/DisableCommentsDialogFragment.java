/*
 * Dialog fragment that wraps many of its superclass lifecycle callbacks in a trace section or
 * trace scope, and ends it even when the callback throws. The first onAttach(Context) takes a
 * component, checks that its fragment is this class, and stores a PeerHolder holding a new
 * ConsentController; a() later builds the dialog from that controller. View setup runs once per
 * view: onViewCreated does it when showsDialog is false, and k() does it with the dialog's decor
 * view when showsDialog is true. K clears the flag so each new view gets the setup again. After
 * gm() returns, the instance is marked destroyed, and it can no longer hand out its peer or be
 * attached again.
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

public final class DisableCommentsDialogFragment extends InjectableFragment10 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * True once the current view has been stored in the context's view holder and the peer
     * listeners are registered. K clears it, so onViewCreated or k() repeats the setup for each
     * new view.
     */
    private boolean viewInitialized;
    /**
     * Set only after gm() completes. It makes getPeer() throw and makes a later onAttach(Context)
     * fail before reaching the superclass.
     */
    private boolean destroyed;
    /**
     * Built lazily by getWrappedContext and reused afterwards.
     */
    private Context wrappedContext;
    /**
     * Returned from getLifecycle. On first attach it is also handed to the TracedFragmentLifecycle
     * observer together with tracer.
     */
    private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);
    /**
     * Null until the first onAttach(Context) injects it; getPeer() throws while it is null.
     */
    private PeerHolder peer;
    /**
     * Source of the trace sections and scopes around the callbacks, and holder of the trace
     * parent.
     */
    private final FragmentTracer tracer = new FragmentTracer(this);

    @Deprecated
    public DisableCommentsDialogFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
        // Opens a trace section for this callback; TraceSection.end() below ends it whether or not
        // the superclass call throws.
        tracer.beginSection();
        View view;
        try {
            view = super.K(inflater, container, savedInstanceState);
            // Cleared after each view creation, so the one-time setup in onViewCreated or k()
            // binds the new view rather than an old one.
            viewInitialized = false;
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void W(Bundle savedInstanceState) {
        // Same section pattern as K: the section is ended on both the normal and the throwing
        // path.
        tracer.beginSection();
        try {
            super.W(savedInstanceState);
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses a closeable trace scope instead of a section. The scope is closed once on either
        // path, and a failure while closing is recorded as suppressed on the original error.
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only traced here; peer injection and the destroyed check happen in onAttach(Context).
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
    public final Dialog a(Bundle savedInstanceState) {
        // The superclass dialog is created but not returned. The dialog handed back is built by
        // the peer's ConsentController from three resource ids.
        super.a(savedInstanceState);
        // The peer holds the ConsentController injected in fA, so getPeer() throws here if the
        // fragment has not been attached yet.
        ConsentController consentController = (ConsentController) getPeer().value;
        consentController.setMessage(2132019390);
        consentController.setPositiveButton(2132018984);
        consentController.setNegativeButton(2132017481);
        return consentController.create();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The result is captured inside the try, so the scope is closed before the value is
        // returned.
        final TraceScope traceScope = tracer.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        // A trace is attached only when ActivityUtil.isIntentForPackage accepts the intent for the
        // application context. Other intents are passed on unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int requestCode, int resultCode) {
        // Records an empty trace section and does nothing else.
        tracer.beginSection();
        TraceSection.end();
    }

    @Override
    public final PeerHolder getPeer() {
        // Checked in this order: an uninjected peer is reported first, even on a destroyed
        // fragment.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void aa() {
        // Scope-wrapped like onActivityResult.
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.aa();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void ab() {
        // Section-wrapped like K.
        tracer.beginSection();
        try {
            super.ab();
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
    public final void ae() {
        // Scope-wrapped like onActivityResult.
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.ae();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // The setup runs only once per view, and only when showsDialog is false; the dialog
            // case is handled in k() instead.
            if (!showsDialog && !viewInitialized) {
                // getPeer() on the next line throws if onAttach(Context) has not yet injected the
                // peer. The view is stored in the holder first.
                Preconditions.viewHolderFor(getContext()).view = view;
                NotificationChannelHelper.registerPeerHolderListeners(this, getPeer());
                viewInitialized = true;
            }
            // The superclass runs after the one-time setup, including on later calls when setup is
            // skipped.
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
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Delegates to aH, which repeats the intent check. An intent that passes therefore has
        // TraceWrappers.attachTrace applied twice.
        startActivity(intent);
    }

    @Override
    public final void e() {
        // Opens its scope through the static FragmentTracer.beginThreadScope rather than this
        // fragment's tracer.
        final TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            super.e();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // Checked before super.onAttach, so a destroyed instance never reaches the superclass
            // attach.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Injection happens only on the first attach; later attaches keep the existing peer
            // and observer.
            if (peer == null) {
                Object entryPoint;
                try {
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent component = (FragmentComponent) entryPoint;
                Fragment fragment = component.fragment;
                // The component must be bound to this fragment class. Any other fragment type ends
                // attachment with an IllegalStateException whose message is built by
                // Utils.wrongTypeMessage.
                if (fragment instanceof DisableCommentsDialogFragment) {
                    DisableCommentsDialogFragment bound = (DisableCommentsDialogFragment) fragment;
                    bound.getClass();
                    // Each first attach gets a fresh ConsentController from the provider, and a()
                    // later reads it through getPeer().
                    peer = new PeerHolder((ConsentController) component.dialogBuilderProvider.get());
                    // Added in the same branch as the peer, so the traced lifecycle observer is
                    // registered once per instance.
                    this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleCallbacks));
                } else {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, PeerHolder.class, "Attempt to inject a Fragment wrapper of type "));
                }
            }

            Fragment parentFragment = this.parentFragment;
            // A trace parent is inherited from a Tracked parent fragment only when none has been
            // set yet; an existing parent is never replaced.
            if (parentFragment instanceof Tracked) {
                if (tracer.traceParent == null) {
                    tracer.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
                }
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
        LayoutInflater inflater;
        try {
            // The returned inflater is a clone whose context is a new WrappedContext built from
            // this fragment and the superclass inflater. A new one is built on every call, unlike
            // the cached getWrappedContext.
            LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
            inflater = cloned.cloneInContext(new WrappedContext(this, cloned));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void g(Bundle outState) {
        tracer.beginSection();
        try {
            // Section-wrapped like K.
            super.g(outState);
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
    public final void gl() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            // Scope-wrapped like onActivityResult.
            super.gl();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void gm() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            // If the superclass destroy throws, destroyed stays false and the scope is still
            // closed.
            super.gm();
            // Set only after the superclass destroy returns. From then on getPeer() throws, and fA
            // refuses to attach again.
            destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while the superclass has no context; otherwise it returns the cached
        // wrapped context instead of the raw one.
        return super.getContext() == null ? null : getWrappedContext();
    }

    @Override
    public final void gp() {
        tracer.beginSection();
        try {
            // Section-wrapped like K.
            super.gp();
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
    public final void j(Bundle outState) {
        tracer.beginSection();
        try {
            // Section-wrapped like K.
            super.j(outState);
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
            // The superclass runs first, so getDialog() below refers to the dialog it has
            // prepared.
            super.k();
            TraceMarkers.markDialogStart(this);
            // When showsDialog is true, the view is looked up here in k() and the same one-time
            // setup from af runs.
            if (showsDialog) {
                if (!viewInitialized) {
                    // The dialog window's decor view plays the role of the fragment view in this
                    // mode.
                    View view = getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(getContext()).view = view;
                    NotificationChannelHelper.registerPeerHolderListeners(this, getPeer());
                    viewInitialized = true;
                }
                // Runs on every k() while showsDialog is true, even when the view setup was
                // already done.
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
    public final void onCancel(DialogInterface dialog) {
        // Only opens and immediately closes a trace scope.
        tracer.beginScope().close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Scope-wrapped like onActivityResult.
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Locale getLocale() {
        // Locale comes from ActivityUtil.getLocaleExtra for this fragment.
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode component, boolean root) {
        // Delegates to tracer, the same object onAttach(Context) consults before inheriting a
        // parent.
        tracer.setTraceParent(component, root);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleCallbacks;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built once on first use and cached for the fragment's lifetime. It wraps whatever
        // super.getContext() returned at that moment.
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final Class getPeerClass() {
        return PeerHolder.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        // Null until setTraceParent is called or onAttach(Context) inherits a parent from a
        // Tracked parent fragment.
        return this.tracer.traceParent;
    }

}
