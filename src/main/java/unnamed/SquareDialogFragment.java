/*
 * Hosts a consent dialog inside a dependency-injected fragment whose lifecycle callbacks are
 * wrapped in tracing. onAttach builds the DialogPeer from the injected component once, registers a
 * traced lifecycle observer and inherits a parent's trace node; onCreateDialog later reads the
 * peer's ConsentController to build the dialog, so onAttach must run first. getPeer guards the
 * peer between attach and destroy, and getContext hands out a lazily made WrappedContext. Most
 * callbacks either open a section and end it through TraceSection.end, or open a TraceScope and
 * close it, in both cases even when the superclass call throws.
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
import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.Locale;

public final class SquareDialogFragment extends FragmentInjectionBase implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created in onAttach only while still null; all reads go through getPeer.
     */
    private DialogPeer peer;
    private final LifecycleTracer lifecycleHelper;
    private final FragmentTracer tracer;
    /**
     * Cache for getWrappedContext, made on first use.
     */
    private Context context;
    /**
     * Set by onDestroy; afterwards getPeer and onAttach throw.
     */
    private boolean destroyed;

    /**
     * Builds the lifecycle and fragment tracers that the callbacks below use, then calls
     * ActivityUtil.checkMainThread.
     */
    @Deprecated
    public SquareDialogFragment() {
        this.lifecycleHelper = new LifecycleTracer(this);
        this.tracer = new FragmentTracer(this);
        ActivityUtil.checkMainThread();
    }
    /**
     * Pattern shared by the section-style callbacks: begin a section, call super, end it. If super
     * throws, the section is still ended, and a failure while ending is added as suppressed to the
     * original, which is then rethrown so the caller sees the first error.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        this.tracer.beginSection();

        View view;
        try {
            view = super.onCreateView(inflater, group, bundle);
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
    public final void onCreate(Bundle bundle) {
        this.tracer.beginSection();

        try {
            super.onCreate(bundle);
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
    /**
     * Scope-style variant: the TraceScope from beginScope is closed on both paths, with the same
     * suppressed-exception handling as the section callbacks.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        final TraceScope scope = this.tracer.beginScope();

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
        this.tracer.beginSection();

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
    /**
     * The dialog is built from the peer's ConsentController, so onAttach must already have created
     * the peer or getPeer throws. The super result is discarded, and title and message are set by
     * resource id before create.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        Object context = this.getPeer().context;
        ConsentController controller = (ConsentController) context;
        controller.setTitle(2132019955);
        controller.setMessage(2132018984);
        Object consent = context;
        return ((ConsentController) consent).create();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope scope = this.tracer.beginScope();

        boolean handled;
        try {
            handled = super.onOptionsItemSelected(menuItem);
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
    /**
     * Attaches the trace only to intents aimed at this app's own package, then launches through
     * super.startActivity; startActivity below calls this after its own identical check.
     */
    public final void onNewIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        super.startActivity(intent);
    }
    /**
     * Only records an empty trace section; nothing else runs for this callback.
     */
    @Override
    public final void createAnimation(int requestCode, int result) {
        this.tracer.beginSection();
        TraceSection.end();
    }
    @Override
    public final DialogPeer getPeer() {
        // Valid only between onAttach and onDestroy: a null peer means not attached yet, and
        // destroyed means onDestroy has completed.
        DialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }
    @Override
    public final void onStart() {
        final TraceScope scope = this.tracer.beginScope();

        try {
            super.onStart();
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
    public final void onResume() {
        this.tracer.beginSection();

        try {
            super.onResume();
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
    public final void onPause() {
        final TraceScope scope = this.tracer.beginScope();

        try {
            super.onPause();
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
        this.tracer.beginSection();

        try {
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
    /**
     * Routes every launch through onNewIntent, which performs the real super.startActivity.
     */
    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }

        this.onNewIntent(intent);
    }
    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built lazily from the superclass context and cached, so later calls return the same
        // wrapper.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }

        return this.context;
    }
    @Override
    public final void onStop() {
        // Unlike the other scope callbacks, this one opens its scope through the static
        // FragmentTracer.beginThreadScope instead of this fragment's tracer.
        final TraceScope scope = FragmentTracer.beginThreadScope();

        try {
            super.onStop();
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
        FragmentTracer tracer = this.tracer;
        tracer.beginSection();

        try {
            // A destroyed fragment cannot be reattached; the check runs before super.onAttach.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            // Peer creation runs only while the peer is null, so the lifecycle observer is added
            // at most once.
            if (this.peer == null) {
                Object component;
                // A ClassCastException from generatedComponent is rethrown as a
                // missing-entry-point error that keeps the cause.
                try {
                    component = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this type; any other type raises an
                // IllegalStateException naming the expected peer class.
                if (!(fragment instanceof SquareDialogFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, DialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                SquareDialogFragment square = (SquareDialogFragment) fragment;
                square.getClass();
                ConsentController a = (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
                VisualElementsDialogMixin dialog = (VisualElementsDialogMixin) ((FragmentComponent) component).visualElementsDialogMixinProvider.get();
                // The peer constructor makes this fragment non-cancelable and sets the consent
                // visual element.
                DialogPeer peer = new DialogPeer(square, a, dialog);
                this.peer = peer;
                // Registers the traced lifecycle observer built from this fragment's tracer and
                // lifecycle helper.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleHelper));
            }

            // Inherit the trace context of a traced parent fragment when none is set yet.
            Fragment fragment = this.parentFragment;
            if (fragment instanceof Tracked) {
                Tracked tracked = (Tracked) fragment;
                // An already set trace parent is never overwritten here.
                if (this.tracer.traceParent == null) {
                    this.tracer.setTraceParent(tracked.getTraceParent(), true);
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
        this.tracer.beginSection();

        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Clones the inflater into a WrappedContext so views inflated by this fragment see the
            // wrapped context.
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
    public final void onActivityCreated(Bundle bundle) {
        this.tracer.beginSection();

        try {
            super.onActivityCreated(bundle);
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
    public final void onDestroyView() {
        final TraceScope scope = this.tracer.beginScope();

        try {
            super.onDestroyView();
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
    public final void onDestroy() {
        final TraceScope scope = this.tracer.beginScope();

        try {
            super.onDestroy();
            // Set only after super.onDestroy returns; if it throws, destroyed stays false.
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
        // Null while the superclass has no context, otherwise the cached wrapped context.
        return super.getContext() == null ? null : this.getWrappedContext();
    }
    @Override
    public final void onLowMemory() {
        this.tracer.beginSection();

        try {
            super.onLowMemory();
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
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.beginSection();

        try {
            super.onSaveInstanceState(bundle);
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
        this.tracer.beginSection();

        try {
            super.k();
            // Both markers run only when super.k() returns normally.
            TraceMarkers.markDialogStart(this);
            // markDialogStartAsync runs only when the fragment shows as a dialog, and always after
            // markDialogStart.
            if (showsDialog) {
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
        // Opens and immediately closes a scope; no other cancel handling is done here.
        this.tracer.beginScope().close();
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        final TraceScope scope = this.tracer.beginScope();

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
    public final void setTraceParent(TraceNode traceNode, boolean fromWrapper) {
        // Delegates to the tracer; getTraceParent reads the same tracer's traceParent.
        this.tracer.setTraceParent(traceNode, fromWrapper);
    }
    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleHelper;
    }
    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }
    @Override
    public final Class getPeerClass() {
        return DialogPeer.class;
    }
    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
