/*
 * A dialog fragment that delegates its behaviour to a CircleListener peer, which onAttach builds
 * once from the injected FragmentComponent. Nearly every lifecycle callback runs its super call
 * inside a trace section or scope and ends it on both the normal and the exceptional path. The
 * fragment's view is registered with the peer once per inflated view: in onViewCreated when the
 * fragment is embedded, or in onStart when it is shown as a dialog. The destroyed flag, set in
 * onDestroy, makes later peer access and re-attachment throw.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class CommentPlusOneListDialogFragment extends BaseDialogFragment implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Opens the section or scope around each callback and stores the trace parent that
     * getTraceParent returns and onAttach may inherit from a parent fragment.
     */
    private final FragmentTracer tracer;
    /**
     * Returned by getLifecycle and wrapped in the TracedFragmentLifecycle observer that onAttach
     * adds together with the peer.
     */
    private final LifecycleTracer lifecycleCallbacks;
    /**
     * Set only after super.onDestroy returns normally; once true, getPeer and onAttach throw
     * IllegalStateException.
     */
    private boolean destroyed;
    /**
     * Cleared each time onCreateView inflates a new view and set once that view is registered, so
     * registration happens exactly once per view.
     */
    private boolean viewInjected;
    /**
     * Null until the first onAttach, which builds it; getPeer throws while it is null.
     */
    private CircleListener peer;
    /**
     * Cached wrapper around the base context, created on first demand by getWrappedContext.
     */
    private Context wrappedContext;

    @Deprecated
    public CommentPlusOneListDialogFragment() {
        lifecycleCallbacks = new LifecycleTracer(this);
        tracer = new FragmentTracer(this);

        ActivityUtil.checkMainThread();
    }

    @Override
    public final Class getPeerClass() {
        // Reports CircleListener as the peer type, matching the instance that onAttach creates.
        return CircleListener.class;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup  container, Bundle savedInstanceState) {
        // Sections are closed with the static TraceSection.end(); if ending fails while an
        // exception is already in flight, that failure is attached to the original as suppressed
        // and the original is rethrown.
        tracer.beginSection();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            CircleListener peer = getPeer();
            // attachToRoot is false because the fragment framework attaches the returned view to
            // the container itself.
            view = inflater.inflate(R.layout.comment_plus_one_list_dialog_fragment,
                    container, false /* attachToRoot */);
            ((Fragment) peer.owner).f.setTitle(R.string.comment_plus_one_list_dialog_title);
            // Set click event listeners.
            View okView = view.findViewById(R.id.comment_plus_one_list_ok);
            // The click listener is wrapped by the TracingContext stored in peer.binding under the
            // given label, with a PeerAction built from the peer and 18 as the handler.
            okView.setOnClickListener(((TracingContext) peer.binding).wrapClickListener(new PeerAction(peer, 18),
                    "Comment +1 list dialog OK click"));
            // Clearing the flag here makes onViewCreated or onStart register this freshly inflated
            // view.
            viewInjected = false;
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scopes, unlike sections, are ended through the returned object's close(), so the same
        // error handling applies to traceScope instead of TraceSection.
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope traceScope = tracer.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents aimed at this application's own package get the current trace attached;
        // others are started unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int requestCode, int resultCode) {
        // The section is ended immediately after traceAnimation, so no other work runs inside it.
        tracer.traceAnimation(requestCode, resultCode);
        TraceSection.end();
    }

    @Override
    public final CircleListener getPeer() {
        // Both checks keep callers from using the peer outside the attach-to-destroy window.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onResume() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onResume();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onDestroyView() {
        tracer.beginSection();
        try {
            super.onDestroyView();
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onPause() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onPause();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // When the fragment is not shown as a dialog, registration happens here; in dialog
            // mode it is deferred to onStart, where requireView supplies the view.
            if (!showsDialog && !viewInjected) {
                // getContext returns the fragment's WrappedContext, so the view holder found here
                // belongs to that wrapper.
                Preconditions.viewHolderFor(getContext()).view = view;
                CircleKeys.registerCircleListener(this, getPeer());
                viewInjected = true;
            }
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    public final void launchActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // This calls the overridden startActivity above, which runs the same package check again
        // before delegating to the superclass.
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created once from the base context present at first call; later calls return the same
        // instance.
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final void dismiss() {
        // Uses a static thread-level scope from FragmentTracer rather than this fragment's tracer
        // instance.
        final TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            super.dismiss();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // A destroyed instance is never reused; attaching it again throws before
            // super.onAttach runs.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once."
                        + " Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach, so a later
            // attach keeps both.
            if (peer == null) {
                Object component;
                try {
                    // A component of the wrong type surfaces as an IllegalStateException that
                    // keeps the ClassCastException as its cause.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified"
                            + " in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                ((FragmentComponent) component).initialize();
                ProfileData accountProvider = ((FragmentComponent) component).parentComponent.profileData();
                Activity activity = ((FragmentComponent) component).activityProvider.getActivity();
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this same fragment type; otherwise construction
                // stops with a message naming the fragment and CircleListener.
                if (!(fragment instanceof CommentPlusOneListDialogFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CircleListener.class, "Attempt to inject a Fragment wrapper of type "));
                }
                CommentPlusOneListDialogFragment owner = (CommentPlusOneListDialogFragment) fragment;
                ProtoStreamSource streamSource = (ProtoStreamSource) ((FragmentComponent) component).streamSourceProvider.get();
                TracingContext eventLogger = (TracingContext) ((FragmentComponent) component).parentComponent.tracingContextProvider.get();
                // Unlike the other collaborators, the cache config comes from
                // CacheSpec.defaultConfig() rather than from a component provider.
                DefaultStreamCacheConfig cacheConfig = CacheSpec.defaultConfig();
                StreamViewManager streamView = (StreamViewManager) ((FragmentComponent) component).streamViewProvider.get();
                StatusViewController statusViewController = (StatusViewController) ((FragmentComponent) component).statusViewControllerProvider.get();
                peer = new CircleListener(accountProvider, activity, owner, streamSource, eventLogger, cacheConfig, streamView, statusViewController);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, lifecycleCallbacks));
            }
            // Inherit the parent fragment's trace when none is attached yet.
            Fragment parent = parentFragment;
            // A trace parent is inherited only when the parent fragment implements Tracked and
            // this tracer has none yet; true is passed as the tolerateDestroyed argument.
            if (parent instanceof Tracked) {
                FragmentTracer tracer = this.tracer;
                if (tracer.traceParent == null) {
                    tracer.setTraceParent(((Tracked) parent).getTraceParent(), true);
                }
            }
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // Views inflated through this inflater see a WrappedContext tied to this fragment
            // rather than the plain inflater context.
            inflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onStop() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onStop();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onDestroy();
            // If super.onDestroy throws, the flag stays false and the exception propagates after
            // the scope closes.
            destroyed = true;
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the base context is null, for example before attach; otherwise
        // always the cached wrapper.
        if (super.getContext() == null) {
            return null;
        } else {
            return getWrappedContext();
        }
    }

    @Override
    public final void onDetach() {
        tracer.beginSection();
        try {
            super.onDetach();
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onStart() {
        tracer.beginSection();
        try {
            super.onStart();
            // The sizing below runs only when the fragment has a dialog.
            CircleListener peer = getPeer();
            Object owner = peer.owner;
            Dialog dialog = ((Fragment) owner).getDialog();
            if (dialog != null) {
                // Size the activity window to the screen height minus a fixed margin.
                Window window = ((Fragment) owner).requireActivity().getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int margin = ((Fragment) peer.owner).getResources().getDimensionPixelSize(2131165607);
                WindowManager windowManager = ((Fragment) peer.owner).requireActivity().getWindowManager();
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // The activity window's height becomes screen height minus the margin dimension;
                // for example heightPixels 2000 and a 100-pixel margin give 1900.
                attributes.height = metrics.heightPixels - margin;
                window.setAttributes(attributes);
                // -2 and -1 are the Android WRAP_CONTENT and MATCH_PARENT values, so the dialog
                // window wraps its content horizontally and fills the available height.
                dialog.getWindow().setLayout(-2, -1);
            }
            TraceMarkers.markDialogStart(this);
            // In dialog mode onViewCreated skipped registration, so the first start after a view
            // is inflated registers it here.
            if (showsDialog) {
                if (!viewInjected) {
                    View view = requireView();
                    Preconditions.viewHolderFor(getContext()).view = view;
                    CircleKeys.registerCircleListener(this, getPeer());
                    viewInjected = true;
                }
                // The async marker is recorded only in dialog mode, after the unconditional
                // markDialogStart call.
                TraceMarkers.markDialogStartAsync(this);
            }
        } catch (Throwable t) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        final TraceScope traceScope = tracer.beginScope();
        try {
            Object owner = getPeer().owner;
            // Cancelling the dialog finishes the host activity, but only while the fragment is
            // still added, since requireActivity throws otherwise.
            if (((Fragment) owner).isAdded()) {
                ((Fragment) owner).requireActivity().finish();
            }
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onDismiss(dialog);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(t, suppressed);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final Locale getLocale() {
        // The locale comes from ActivityUtil.getLocaleExtra, not from the context's configuration.
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode node, boolean tolerateDestroyed) {
        // Delegates to the tracer, the same object that onAttach uses to inherit a parent
        // fragment's trace.
        tracer.setTraceParent(node, tolerateDestroyed);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleCallbacks;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // The component manager is built by TikTokFragmentPeer.forFragment for this fragment,
        // passing false as the second argument.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        // Null until set directly or inherited from a Tracked parent fragment in onAttach.
        return this.tracer.traceParent;
    }
}
