/*
 * A dialog fragment that wraps most lifecycle callbacks in a trace section or trace scope from its
 * FragmentTracer. onAttach(Context) builds the CreateSquarePeer once from the component's dialog
 * builder, and a() later builds the dialog from that same builder. The peer's square handlers are
 * registered once per view: in onViewCreated when the fragment is not shown as a dialog, or in k()
 * against the dialog's decor view when it is. The peerAttached flag records this, and onCreateView
 * clears it. After gm() marks the fragment destroyed, getPeer and re-attaching both throw.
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

public final class CreateSquareDialogFragment extends InjectedDialogFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Built lazily from super.getContext() and reused, so getContext returns the same wrapper for
     * as long as the fragment stays attached.
     */
    private Context wrappedContext;
    /**
     * Set only in onAttach(Context), and only when still null. getPeer refuses to return it before
     * that.
     */
    private CreateSquarePeer peer;
    /**
     * Set in gm() once super.gm() returns. From then on getPeer throws and onAttach rejects a
     * second attach.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycleTracker = new LifecycleTracer(this);
    private final FragmentTracer traceManager = new FragmentTracer(this);
    /**
     * True once the view holder and square handlers have been registered for the current view.
     * Cleared in onCreateView so that a recreated view registers again.
     */
    private boolean peerAttached;

    @Deprecated
    public CreateSquareDialogFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The section is opened before super and closed with TraceSection.end on both paths. If
        // ending fails while an exception is already propagating, that failure is added as
        // suppressed, so the original exception is the one thrown. The callbacks below follow the
        // same pattern.
        this.traceManager.beginSection();
        View onCreateView;
        try {
            onCreateView = super.onCreateView(inflater, container, savedInstanceState);
            // Cleared only after super returns normally. The new view then gets its handlers in
            // onViewCreated or in k().
            this.peerAttached = false;
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
        return onCreateView;
    }

    @Override
    public final void W(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.W(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scope variant of the tracing pattern: the TraceScope returned here is closed instead of
        // calling the static TraceSection.end.
        final TraceScope method = this.traceManager.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                method.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        method.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.traceManager.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final Dialog a(Bundle savedInstanceState) {
        // The dialog returned by super.a is discarded. The peer's delegate is the
        // ConsentController that onAttach passed to the CreateSquarePeer constructor, so this cast
        // holds. The title, message and both buttons are set from resource ids before create().
        super.a(savedInstanceState);
        Object builder = getPeer().delegate;
        ConsentController dialogBuilder = (ConsentController) builder;
        dialogBuilder.setTitle(2132018046);
        dialogBuilder.setMessage(2132018045);
        dialogBuilder.setPositiveButton(2132018044);
        dialogBuilder.setNegativeButton(2132017481);
        return ((ConsentController) builder).create();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        final TraceScope method = this.traceManager.beginScope();
        try {
            result = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                method.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        method.close();
        return result;
    }

    @Override
    public final void startActivity(Intent intent) {
        // A trace is attached only when isIntentForPackage accepts the intent for this app's
        // context.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final void aa() {
        final TraceScope method = this.traceManager.beginScope();
        try {
            super.aa();
        } catch (Throwable e) {
            try {
                method.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        method.close();
    }

    @Override
    public final void ab() {
        this.traceManager.beginSection();
        try {
            super.ab();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void createAnimation(int requestCode, int resultCode) {
        // Opens and ends a section without calling super, so this callback does nothing but trace.
        this.traceManager.beginSection();
        TraceSection.end();
    }

    @Override
    public final void as(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Goes through this class's startActivity, which runs the same package check again before
        // super.startActivity.
        startActivity(intent);
    }

    @Override
    public final void ae() {
        final TraceScope init = this.traceManager.beginScope();
        try {
            super.ae();
        } catch (Throwable e) {
            try {
                init.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        init.close();
    }

    @Override
    public final Class getPeerClass() {
        return CreateSquarePeer.class;
    }

    @Override
    public final CreateSquarePeer getPeer() {
        // The null check comes first, so a peer that was never built reports "before initialized"
        // even after destroy. A built peer is returned only until gm() sets destroyed.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            // Only in non-dialog mode. The fragment's own view goes into the context's view holder
            // and the handlers are registered once per view. In dialog mode, k() does this with
            // the dialog window's decor view instead.
            if (!showsDialog && !this.peerAttached) {
                Preconditions.viewHolderFor(getContext()).view = view;
                SquareUtils.registerSquareHandlers(this, getPeer());
                this.peerAttached = true;
            }
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracker;
    }

    @Override
    public final void setTraceParent(TraceNode activityContext, boolean z) {
        this.traceManager.setTraceParent(activityContext, z);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.traceManager.traceParent;
    }

    @Override
    public final void gl() {
        final TraceScope method = this.traceManager.beginScope();
        try {
            super.gl();
        } catch (Throwable e) {
            try {
                method.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        method.close();
    }

    @Override
    public final void gm() {
        final TraceScope method = this.traceManager.beginScope();
        try {
            super.gm();
            // Set only when super.gm() completes without throwing.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                method.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        method.close();
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.g(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void e() {
        // Uses the static thread scope of FragmentTracer rather than this fragment's traceManager.
        final TraceScope method = FragmentTracer.beginThreadScope();
        try {
            super.e();
        } catch (Throwable e) {
            try {
                method.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        method.close();
    }

    @Override
    public final void k() {
        this.traceManager.beginSection();
        try {
            super.k();
            // The start marker is recorded on every call. The decor-view registration and the
            // async marker happen only when the fragment shows as a dialog.
            TraceMarkers.markDialogStart(this);
            if (showsDialog) {
                if (!this.peerAttached) {
                    // The dialog exists by this point because super.k() has run. Its window's
                    // decor view stands in for the fragment view.
                    View peerView = getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(getContext()).view = peerView;
                    SquareUtils.registerSquareHandlers(this, getPeer());
                    this.peerAttached = true;
                }
                TraceMarkers.markDialogStartAsync(this);
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached. Once attached, callers get the wrapper and never the raw
        // context.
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
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only opens and closes a scope; super.onCancel is not called.
        this.traceManager.beginScope().close();
    }

    @Override
    public final void onAttach(Context context) {
        this.traceManager.beginSection();
        try {
            // A destroyed instance is never attached again; a new fragment must be created
            // instead.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built on the first attach only, so the lifecycle observer below is also
            // added only once per instance.
            if (this.peer == null) {
                Object entryPoint;
                try {
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    // A ClassCastException here means the component does not provide this
                    // fragment's entry point. It is rethrown as IllegalStateException with the
                    // original exception as the cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                // This builder becomes the peer's delegate, which a() casts back to
                // ConsentController.
                ConsentController dialogBuilder = (ConsentController) ((FragmentComponent) entryPoint).dialogBuilderProvider.get();
                this.peer = new CreateSquarePeer(dialogBuilder);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceManager, this.lifecycleTracker));
            }
            Fragment parent = this.parentFragment;
            // The trace parent is inherited only from a Tracked parent fragment, and only when
            // none has been set yet. An explicit setTraceParent call made earlier is therefore
            // kept.
            if ((parent instanceof Tracked) && this.traceManager.traceParent == null) {
                this.traceManager.setTraceParent(((Tracked) parent).getTraceParent(), true);
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final TraceScope method = this.traceManager.beginScope();
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                method.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        method.close();
    }

    @Override
    public final void j(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        try {
            super.j(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.traceManager.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
            // The inflater from super is cloned into a WrappedContext built from this fragment and
            // that inflater, so views inflated through it see the wrapped context.
            inflater = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }
}
