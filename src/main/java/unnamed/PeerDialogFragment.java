/*
 * Bottom-sheet dialog fragment that wraps its lifecycle callbacks in trace sections or scopes and
 * owns a FragmentPeer7 built from injected objects. The first onAttach(Context) gets the generated
 * component from InjectedFragment3, builds the peer from the component's activity and
 * BottomSheetManager, and registers a lifecycle observer; onCreateView and onCancel then reach the
 * manager through getPeer(). getPeer() works only between that first attach and onDestroy, and a
 * destroyed instance refuses to attach again. getContext() and layout inflaters hand out a
 * WrappedContext around the base context.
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

public final class PeerDialogFragment extends InjectedFragment3
        implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Created once, in the first onAttach(Context); null until then, which getPeer() rejects.
     */
    private FragmentPeer7 peer;
    /**
     * Set after super.onDestroy() completes; blocks getPeer() and any later attach.
     */
    private boolean destroyed;
    /**
     * Built lazily by getWrappedContext() and reused for the fragment's lifetime.
     */
    private Context wrappedContext;
    /**
     * Returned by getLifecycle(); the traced observer added on first attach receives it together
     * with the tracer.
     */
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);
    /**
     * Supplies the trace sections and scopes each traced callback opens, and holds the trace
     * parent inherited from a traced parent fragment.
     */
    private final FragmentTracer tracer = new FragmentTracer(this);

    @Deprecated
    public PeerDialogFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every enter() is matched by exactly one TraceSection.end(), on both the normal and the
        // throwing path.
        this.tracer.beginSection();
        View onCreateView;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // getPeer() throws IllegalStateException here if the fragment was never attached or is
            // already destroyed.
            BottomSheetManager bottomSheetManager = (BottomSheetManager) getPeer().controller;
            onCreateView = bottomSheetManager.createView(inflater, container);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return onCreateView;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // beginSection() is closed by the static TraceSection.end(), while callbacks such as
        // onActivityResult use a TraceScope object closed through close(); in both shapes the
        // closing call also runs on the throwing path, with its own failure added as suppressed so
        // the original throwable propagates.
        this.tracer.beginSection();
        try {
            super.onActivityCreated(savedInstanceState);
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
        // The scope is kept in a local so the catch block closes the exact scope this call opened.
        final TraceScope traceScope = this.tracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Traces the activity overload; InjectedFragment3's version checks the activity against an
        // existing wrapper and injects.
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
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope traceScope = this.tracer.beginScope();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return onOptionsItemSelected;
    }

    public final void handleNewIntent(Intent intent) {
        // A trace is attached only when ActivityUtil.isIntentForPackage accepts the intent against
        // the application context.
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Calls super.startActivity so this fragment's own startActivity override is not
        // re-entered, which would recurse without end.
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int requestCode, int code) {
        // Opens and at once closes a section; nothing else runs in this override.
        this.tracer.beginSection();
        TraceSection.end();
    }

    @Override
    public final FragmentPeer7 getPeer() {
        // The two checks bound the peer's usable life: from the first onAttach(Context) until
        // onDestroy() finishes.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    public final void onStop() {
        final TraceScope start = this.tracer.beginScope();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                start.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        start.close();
    }

    @Override
    public final void onStart() {
        this.tracer.beginSection();
        try {
            super.onStart();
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
    public final void onPause() {
        final TraceScope start = this.tracer.beginScope();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                start.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        start.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracer.beginSection();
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
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // handleNewIntent runs the same package check and attach again, then launches through
        // super.startActivity.
        handleNewIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built around the base context on the first call and then reused; getContext() routes
        // here whenever a base context exists.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final void onLowMemory() {
        // Uses the static thread scope instead of the fragment tracer, unlike the other traced
        // callbacks.
        final TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            super.onLowMemory();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // destroyed is set only after onDestroy, so reattaching a destroyed instance fails
            // here before super.onAttach runs.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The null check makes the component lookup, peer creation and observer registration
            // run only on the first attach.
            if (peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your "
                                    + "@TestRoot, check that you're not missing the one for this class.", e);
                }
                // These FragmentComponent casts sit outside the try above, so a ClassCastException
                // from them is not rewrapped.
                Activity activity = ((FragmentComponent) component).activityProvider.getActivity();
                BottomSheetManager bottomSheetManager =
                        (BottomSheetManager) ((FragmentComponent) component).bottomSheetManagerProvider.get();

                // The peer's constructor adds the bottom sheet options to the manager here.
                peer = new FragmentPeer7(activity, bottomSheetManager);
                // Registered once, with the tracer and this fragment's LifecycleTracer, alongside
                // peer creation.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.fragmentLifecycle));
            }
            Fragment parentFragment = this.parentFragment;
            // A traced parent fragment passes its trace parent down, but only when this tracer has
            // none yet, so an earlier parent is never replaced here.
            if (parentFragment instanceof Tracked) {
                FragmentTracer fragmentTracer = this.tracer;
                if (fragmentTracer.traceParent == null) {
                    fragmentTracer.setTraceParent(((Tracked) parentFragment).getTraceParent(), true);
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
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
            // super already returns InjectedFragment3's component-context clone; that inflater is
            // cloned again around a new WrappedContext.
            inflater = superInflater.cloneInContext(new WrappedContext(this, superInflater));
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
            super.onCreate(savedInstanceState);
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
    public final void onDetach() {
        final TraceScope start = this.tracer.beginScope();
        try {
            super.onDetach();
        } catch (Throwable th) {
            try {
                start.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        start.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onDestroy();
            // Set only after super.onDestroy() returns; if it throws, the flag stays false.
            destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null, otherwise the WrappedContext that
        // getWrappedContext() built around InjectedFragment3's context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onDestroyView() {
        this.tracer.beginSection();
        try {
            super.onDestroyView();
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
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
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
        this.tracer.beginSection();
        try {
            super.k();
            // Marks run after super.k(), once the view and any dialog exist.
            TraceMarkers.markDialogStart(this);
            // The dialog mark applies only when this fragment shows a dialog.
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
        final TraceScope traceScope = this.tracer.beginScope();
        try {
            // Unlike onDismiss, this does not call super; it only asks the peer's
            // BottomSheetManager to log impressions, and throws if the peer is unavailable.
            BottomSheetManager bottomSheetManager = ((BottomSheetManager) getPeer().controller);
            bottomSheetManager.logImpressions();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onDismiss(dialog);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final Locale getLocale() {
        // Delegates to ActivityUtil.getLocaleExtra(this); no trace section is opened.
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceState, boolean flag) {
        // Delegates to the tracer, so the value is what getTraceParent() later returns.
        tracer.setTraceParent(traceState, flag);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that InjectedFragment3.generatedComponent() creates on first use;
        // without this override the base method throws.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        // Reports FragmentPeer7 as the peer type, matching the object getPeer() returns.
        return FragmentPeer7.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        // Read by child fragments through Tracked, as this fragment reads its own parent's in
        // onAttach.
        return this.tracer.traceParent;
    }
}
