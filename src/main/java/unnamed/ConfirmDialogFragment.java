/*
 * Shows a confirmation dialog whose title and message come from a peer object, and wraps most
 * lifecycle callbacks in a trace section or scope so their work is recorded under this fragment's
 * trace. onAttach(Context) builds the peer once, from the proto argument in the fragment's bundle
 * and a dialog builder taken from the injected component. a(Bundle) later reads that peer to
 * configure and create the dialog. The peer's view and handlers are bound at most once after each
 * onCreateView: in onViewCreated when the fragment is not shown as a dialog, or in k() when it is.
 * getPeer throws before onAttach has run and after gm() has marked the fragment destroyed.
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

public final class ConfirmDialogFragment extends InjectedSupportFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created in the first onAttach(Context) and kept for the fragment's life; getPeer throws
     * while it is still null.
     */
    private ConfirmDialogPeer peer;
    /**
     * Lazily built wrapper returned by getContext and getWrappedContext; once set it is reused,
     * never rebuilt.
     */
    private Context componentContext;
    /**
     * Cleared on each new view and set once the peer is bound to it, so whichever of onViewCreated
     * or k() runs first does the binding and the other skips it.
     */
    private boolean peerViewBound;
    /**
     * Set only after super.gm() returns normally; from then on getPeer throws and onAttach rejects
     * the instance.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycle = new LifecycleTracer(this);
    private final FragmentTracer traceManager = new FragmentTracer(this);

    @Deprecated
    public ConfirmDialogFragment() {
        // Construction is checked against the main thread before anything else happens.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Shared pattern for the section-based overrides: open a section, run super, and end the
        // section on both paths; if ending it also throws, that error is added as suppressed to
        // the first one, which is then rethrown.
        traceManager.beginSection();
        View view;
        try {
            view = super.onCreateView(inflater, group, bundle);
            // A newly created view has no peer bound yet, so the flag is reset for onViewCreated
            // or k() to act on.
            this.peerViewBound = false;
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
    public final void W(Bundle bundle) {
        traceManager.beginSection();
        try {
            super.W(bundle);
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
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scope variant of the same pattern: the scope is closed once on the failure path before
        // rethrowing, or once after super returns normally.
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        traceManager.beginSection();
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
    public final Dialog a(Bundle bundle) {
        // The super result is discarded; the returned dialog comes only from the peer's builder.
        super.a(bundle);
        // Needs the peer built by onAttach(Context); before that, getPeer throws
        // IllegalStateException.
        ConfirmDialogPeer dialogPeer = this.getPeer();
        Object builder = dialogPeer.dialogBuilder;
        Object title = dialogPeer.title;
        ConsentController controller = (ConsentController) builder;
        controller.setTitle((CharSequence) title);
        controller.setMessage((CharSequence) dialogPeer.message);
        // Both buttons use the platform's own OK and Cancel strings, not app resources.
        controller.setPositiveButton(android.R.string.ok);
        controller.setNegativeButton(android.R.string.cancel);
        return ((ConsentController) builder).create();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope scope = this.traceManager.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        // The trace is attached only to intents aimed at this app's own package; other intents
        // launch unchanged.
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int first, int second) {
        // Opens a section and ends it at once, so the call is recorded; super is not invoked here.
        this.traceManager.beginSection();
        TraceSection.end();
    }

    @Override
    public final ConfirmDialogPeer getPeer() {
        // Two guards: still null means onAttach has not run yet, and destroyed means gm() has
        // already finished.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peer;
        }
    }

    @Override
    public final void aa() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.aa();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void ab() {
        traceManager.beginSection();
        try {
            super.ab();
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
    public final void ae() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.ae();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        traceManager.beginSection();
        try {
            // Outside dialog mode the peer view is bound here; in dialog mode k() binds it.
            if (!showsDialog && !this.peerViewBound) {
                // The view is stored in the holder for this fragment's context before the peer's
                // handlers are registered, then the flag stops k() from binding again.
                Preconditions.viewHolderFor(this.getContext()).view = view;
                SocialIntentHelper.registerConfirmDialogHandlers(this, this.getPeer());
                this.peerViewBound = true;
            }
            super.onViewCreated(view, bundle);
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
    public final void as(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Delegates to this class's startActivity, which repeats the package check before
        // launching.
        this.startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The first call fixes the base context; later calls return the same wrapper even if
        // super.getContext() changes.
        if (this.componentContext == null) {
            this.componentContext = new WrappedContext(this, super.getContext());
        }

        return this.componentContext;
    }

    @Override
    public final void e() {
        // Uses a thread-level scope from FragmentTracer instead of this fragment's own
        // traceManager.
        final TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            super.e();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.traceManager.beginSection();
        try {
            // Once gm() has run the instance is spent, so a second attach throws before
            // super.onAttach is reached.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach; a later
            // attach skips this block.
            if (this.peer == null) {
                Object component;
                try {
                    component = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Bundle arguments = ((FragmentComponent) component).getArguments();
                ExtensionRegistry registry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
                // The argument key is checked before parsing, so an absent argument fails here
                // with this message rather than inside getProto.
                Preconditions.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                // Parsed with FragmentArguments.DEFAULT_INSTANCE as the prototype and the
                // extension registry from the app component.
                FragmentArguments fragmentArguments = (FragmentArguments) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", FragmentArguments.DEFAULT_INSTANCE, registry);
                // Throws NullPointerException if parsing produced null, before the peer is built.
                fragmentArguments.getClass();
                ConsentController controller = (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
                this.peer = new ConfirmDialogPeer(fragmentArguments, controller);
                // The observer links the trace manager to this fragment's lifecycle tracer; it is
                // added once, together with the peer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceManager, this.lifecycle));
            }
            Fragment parent = this.parentFragment;
            // A traced parent fragment lends its trace parent, but only if this fragment has none
            // yet, so an earlier setTraceParent wins.
            if (parent instanceof Tracked) {
                FragmentTracer manager = this.traceManager;
                if (manager.traceParent == null) {
                    manager.setTraceParent(((Tracked) parent).getTraceParent(), true);
                }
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.traceManager.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // The cloned inflater carries a WrappedContext, so views inflated for this fragment
            // get the wrapped context.
            inflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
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

    @Override
    public final void g(Bundle bundle) {
        this.traceManager.beginSection();
        try {
            super.g(bundle);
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
    public final void gl() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.gl();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void gm() {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.gm();
            // Marked only after super.gm() succeeds; if super throws the flag stays false.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached; otherwise the cached wrapped context, never the raw base
        // context.
        return super.getContext() == null ? null : this.getWrappedContext();
    }

    @Override
    public final void gp() {
        this.traceManager.beginSection();
        try {
            super.gp();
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
    public final void j(Bundle bundle) {
        this.traceManager.beginSection();
        try {
            super.j(bundle);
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
    public final void k() {
        this.traceManager.beginSection();
        try {
            super.k();
            TraceMarkers.markDialogStart(this);
            // In dialog mode the dialog window's decor view is bound in place of a fragment view,
            // once per onCreateView.
            if (showsDialog) {
                if (!this.peerViewBound) {
                    View view = this.getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(this.getContext()).view = view;
                    SocialIntentHelper.registerConfirmDialogHandlers(this, this.getPeer());
                    this.peerViewBound = true;
                }
                TraceMarkers.markDialogStartAsync(this);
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
    public final void onCancel(DialogInterface dialog) {
        // Opens and closes a scope only; super.onCancel is not called.
        this.traceManager.beginScope().close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final TraceScope scope = this.traceManager.beginScope();
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode trace, boolean replace) {
        this.traceManager.setTraceParent(trace, replace);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycle;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        return ConfirmDialogPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.traceManager.traceParent;
    }
}
