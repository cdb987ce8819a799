/*
 * Dialog fragment whose lifecycle callbacks each run inside a trace section or scope opened on
 * traceManager and closed on every exit, with the real work left to the superclass or to the peer.
 * The peer is built once, on the first onAttach(Context), from the injected component and the
 * proto argument in the fragment's arguments Bundle; getPeer fails before that and after destroyed
 * is set. View creation and cancel handling go to the peer's host, a BottomSheetManager. Context
 * lookups return a WrappedContext around the base context, created lazily and cached in
 * componentContext.
 */
package unnamed;

import android.app.Activity;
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

public final class ApproveAndPromoteDialogFragment extends InjectableDialogFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Null until the first onAttach(Context) builds it; read only through getPeer.
     */
    private ApproveAndPromoteDialogPeer peer;
    /**
     * Created by getWrappedContext on first use and reused afterwards.
     */
    private Context componentContext = null;
    /**
     * Set once the superclass call in gm returns; it makes getPeer throw and onAttach(Context)
     * refuse any later attach.
     */
    private boolean destroyed = false;
    /**
     * Returned by getLifecycle and also handed to the TracedFragmentLifecycle observer registered
     * in onAttach(Context).
     */
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);
    /**
     * Opens the trace sections and scopes around the callbacks and holds the trace parent.
     */
    private final FragmentTracer traceManager = new FragmentTracer(this);

    @Deprecated
    public ApproveAndPromoteDialogFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Pattern used by most callbacks below: open a section, run the body, and end the section
        // on both the normal and the throwing path; if ending it throws while another error is
        // propagating, that second error is attached as suppressed so the original reaches the
        // caller.
        this.traceManager.beginSection();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // The view comes from the peer's BottomSheetManager, so getPeer must already succeed
            // here, which holds once onAttach(Context) has built the peer.
            view = ((BottomSheetManager) getPeer().host).createView(inflater, container);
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
    public final void W(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.W(savedInstanceState);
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scope-based form of the same pattern: the TraceScope is closed on both paths instead of
        // calling TraceSection.end.
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                tracer.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        tracer.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.traceManager.beginSection();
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
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope tracer = this.traceManager.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable th) {
            try {
                tracer.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        tracer.close();
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        // A trace is attached only to intents that ActivityUtil.isIntentForPackage accepts against
        // the application context; other intents are started unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int first, int second) {
        this.traceManager.beginSection();
        TraceSection.end();
    }

    @Override
    public final ApproveAndPromoteDialogPeer getPeer() {
        // The two failure states give distinct messages: no peer means onAttach(Context) has not
        // built it yet, while destroyed means gm has already run.
        ApproveAndPromoteDialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return peer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public final void aa() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.aa();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void ab() {
        this.traceManager.beginSection();
        try {
            super.ab();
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
    public final void ae() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.ae();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.onViewCreated(view, savedInstanceState);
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
    public final void as(Intent intent) {
        // Applies the same package check, then hands the intent to startActivity above.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built on the first call and cached, so later calls return the wrapper around the base
        // context seen at that first call.
        if (this.componentContext == null) {
            this.componentContext = new WrappedContext(this, super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public final void e() {
        // Unlike the other callbacks, this one opens its scope through the static
        // FragmentTracer.beginThreadScope rather than on traceManager.
        final TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            super.e();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.traceManager.beginSection();
        try {
            // destroyed is only set in gm, so this rejects an attach after that point; the check
            // runs before super.onAttach so the superclass never sees a reused instance.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach, so the component lookups, argument
            // parsing and observer registration below happen once per instance.
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    // A ClassCastException from generatedComponent is rethrown as
                    // IllegalStateException with the original as its cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                BottomSheetManager bottomSheetManager = (BottomSheetManager) ((FragmentComponent) component).bottomSheetManagerProvider.get();
                BottomSheetEventLogger bottomSheetEventLogger = (BottomSheetEventLogger) ((FragmentComponent) component).eventLoggerProvider.get();
                // The formatter and extension registry come from the app component; the manager,
                // logger and arguments come from the fragment component.
                TextFormatter textFormatter = (TextFormatter) ((FragmentComponent) component).appComponent.textFormatterProvider.get();
                Bundle arguments = ((FragmentComponent) component).getArguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
                // The Bundle must hold the key TIKTOK_FRAGMENT_ARGUMENT; without it checkArgument
                // fails before any parsing is tried.
                Checks.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                ModerationFragmentArgument moderationFragmentArgument = (ModerationFragmentArgument) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", ModerationFragmentArgument.DEFAULT_INSTANCE, extensionRegistry);
                // Calling getClass dereferences the parsed argument, so a null result throws
                // NullPointerException before the peer is built.
                moderationFragmentArgument.getClass();
                this.peer = new ApproveAndPromoteDialogPeer(bottomSheetManager, bottomSheetEventLogger, textFormatter, moderationFragmentArgument);
                // Registered together with the peer, so this observer is added only once per
                // instance.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceManager, this.fragmentLifecycle));
            }
            Fragment parent = this.parentFragment;
            // The trace parent is inherited from a Tracked parent fragment only when none is set
            // yet; this runs on every attach, not just the first.
            if (parent instanceof Tracked) {
                FragmentTracer tracer = this.traceManager;
                if (tracer.traceParent == null) {
                    tracer.setTraceParent(((Tracked) parent).getTraceParent(), true);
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            // Each call wraps the base inflater in a new WrappedContext, so inflated views resolve
            // their context through this fragment; this wrapper is separate from the cached
            // componentContext.
            inflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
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
    public final void g(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.g(savedInstanceState);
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
    public final void gl() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.gl();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void gm() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.gm();
            // Set only after super.gm returns normally; if it throws, the fragment is not marked
            // destroyed.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context; otherwise it returns the cached
        // wrapper, never the raw context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void gp() {
        this.traceManager.beginSection();
        try {
            super.gp();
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
    public final void j(Bundle outState) {
        this.traceManager.beginSection();
        try {
            super.j(outState);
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
    public final void k() {
        this.traceManager.beginSection();
        try {
            super.k();
            // The dialog-start marker is recorded on every call after super.k; the async marker is
            // added only when showsDialog is true.
            TraceMarkers.markDialogStart(this);
            if (showsDialog) {
                TraceMarkers.markDialogStartAsync(this);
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
    public final void onCancel(DialogInterface dialog) {
        // On cancel, the only work inside the scope is the peer's BottomSheetManager logging
        // impressions; getPeer throws if the peer was never built or the fragment is destroyed.
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            ((BottomSheetManager) getPeer().host).logImpressions();
        } catch (Throwable th) {
            try {
                tracer.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        tracer.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final TraceScope tracer = this.traceManager.beginScope();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable th) {
            try {
                tracer.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        tracer.close();
    }

    @Override
    public final Class getPeerClass() {
        return ApproveAndPromoteDialogPeer.class;
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final void setTraceParent(TraceNode traceOwner, boolean forwardToChildren) {
        // Delegates to traceManager, the same holder onAttach(Context) checks before inheriting a
        // parent's trace.
        this.traceManager.setTraceParent(traceOwner, forwardToChildren);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    public final TraceNode getTraceParent() {
        // Reads the field directly; it stays null until set here or inherited in
        // onAttach(Context).
        return this.traceManager.traceParent;
    }
}
