/*
 * Hosts a non-cancelable alert dialog and runs most of its lifecycle callbacks inside a trace
 * section or trace scope. The dialog's title, message and two buttons are set on a
 * ConsentController held by a peer object. The peer is built once, on the first onAttach, from the
 * injected component, and getPeer guards access to it. View binding and adapter registration run
 * once for each created view, either in onViewCreated or, when the fragment shows a dialog, in k,
 * with viewInjected recording whether binding has happened. Context and layout inflater are
 * wrapped in a FragmentContextWrapper so that inflated views see this fragment's context.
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

/**
 * Final, with final overrides, so every lifecycle path through this dialog is the one written
 * here; no subclass can change the tracing or the peer handling.
 */
public final class AlertDialogFragment extends BaseDialogFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created in onAttach on the first attach and assigned nowhere else in this class; code
     * reaches it only through getPeer.
     */
    private AlertDialogPeer peer;
    /**
     * Built lazily by getWrappedContext, then returned by every later getContext call while
     * attached.
     */
    private Context wrappedContext;
    /**
     * True once the current view has been given to the view holder and adapters have been
     * registered; onCreateView resets it so each new view is bound exactly once.
     */
    private boolean viewInjected;
    /**
     * Set after onDestroy completes and never cleared; getPeer and onAttach both refuse to run
     * once it is true.
     */
    private boolean destroyed;
    /**
     * Lifecycle returned by getLifecycle; the traced observer added in onAttach links it with
     * lifecycleManager.
     */
    private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);
    /**
     * Opens the trace sections and scopes around callbacks, and stores the trace parent that
     * getTraceParent returns.
     */
    private final FragmentTracer lifecycleManager = new FragmentTracer(this);

    @Deprecated
    public AlertDialogFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every traced callback has this shape: open a section, run the body, and end the section
        // on both paths. On failure, any throwable from ending the section goes to
        // Utils.addSuppressed together with the original, and the original e is what propagates.
        lifecycleManager.beginSection();
        View view;
        try {
            view = super.onCreateView(inflater, container, savedInstanceState);
            // Reset after each new view is created, so that onViewCreated or k binds the new view
            // even if an earlier view was already bound.
            viewInjected = false;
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
    public final void onActivityCreated(Bundle savedInstanceState) {
        lifecycleManager.beginSection();
        try {
            super.onActivityCreated(savedInstanceState);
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
        // Callbacks that use beginScope close the returned TraceScope instead of calling
        // TraceSection.end; the error handling is otherwise the same.
        final TraceScope traceScope = lifecycleManager.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        lifecycleManager.beginSection();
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
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The value returned by super is discarded; the dialog that is returned comes from the
        // peer's ConsentController.
        super.onCreateDialog(savedInstanceState);
        // getPeer throws unless onAttach has run and onDestroy has not. The payload must be a
        // ConsentController, which onAttach ensures by passing one to the peer constructor.
        Object payload = getPeer().payload;
        ConsentController builder = (ConsentController) payload;
        builder.setTitle(2132018054);
        builder.setMessage(2132018053);
        builder.setPositiveButton(2132020543);
        builder.setNegativeButton(2132018902);
        return ((ConsentController) payload).create();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope traceScope = lifecycleManager.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        // getContext returns null when the fragment is detached, so this call needs the fragment
        // attached. The trace is added only to intents that isIntentForPackage accepts against the
        // application context; other intents are started unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int enter, int exit) {
        lifecycleManager.beginSection();
        TraceSection.end();
    }

    /**
     * Valid only between the first onAttach and onDestroy. It throws before and after that
     * window.
     */
    @Override
    public final AlertDialogPeer getPeer() {
        AlertDialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onPause() {
        final TraceScope traceScope = lifecycleManager.beginScope();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onResume() {
        lifecycleManager.beginSection();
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
    public final void onStop() {
        final TraceScope traceScope = lifecycleManager.beginScope();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        lifecycleManager.beginSection();
        try {
            // Binding and adapter registration happen here when the fragment is no dialog. For a
            // dialog they are deferred to onStart (k), and viewInjected stops them running twice.
            if (!showsDialog && !viewInjected) {
                // The view holder is looked up through getContext(), which is the wrapped context,
                // and receives this view before adapters are registered against the peer.
                Preconditions.viewHolderFor(getContext()).view = view;
                CommonUtils.registerAdapters(this, getPeer());
                viewInjected = true;
            }
            super.onViewCreated(view, savedInstanceState);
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

    public final void handleNewIntent(Intent intent) {
        // Runs the trace check, then goes through this class's startActivity, which repeats the
        // check before starting the intent.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created on the first call from super.getContext() and cached, so every later call
        // returns the same wrapper object.
        if (wrappedContext == null) {
            wrappedContext = new FragmentContextWrapper(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final void onDetach() {
        // Uses the static FragmentTracer.beginThreadScope instead of lifecycleManager, so this
        // scope is not opened through this fragment's own tracer.
        final TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.lifecycleManager.beginSection();
        try {
            // destroyed is set in onDestroy and never cleared, so an instance cannot be
            // reattached.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the traced lifecycle observer are created only on the first attach, so
            // the observer is registered once per instance.
            if (peer == null) {
                Object entryPoint;
                try {
                    // The result is cast to FragmentComponent below; a ClassCastException thrown
                    // here is reported as a missing entry point, with the original as cause.
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Fragment fragment = ((FragmentComponent) entryPoint).fragment;
                // The component's fragment must be an AlertDialogFragment; any other type fails
                // here with a message built by Utils.wrongTypeMessage.
                if (!(fragment instanceof AlertDialogFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, AlertDialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                AlertDialogFragment alertDialogFragment = (AlertDialogFragment) fragment;
                // A fresh controller is taken from the provider; passing it to the peer
                // constructor also makes this fragment non-cancelable.
                ConsentController consentController = (ConsentController) ((FragmentComponent) entryPoint).dialogBuilderProvider.get();
                peer = new AlertDialogPeer(alertDialogFragment, consentController);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.lifecycleManager, lifecycleTracer));
            }
            // The trace parent is inherited from a Tracked parent fragment only when none is set
            // yet, so an earlier setTraceParent call takes precedence. This check runs on every
            // attach, not only the first.
            Fragment parent = parentFragment;
            if (parent instanceof Tracked) {
                FragmentTracer lifecycleManager = this.lifecycleManager;
                if (lifecycleManager.traceParent == null) {
                    lifecycleManager.setTraceParent(((Tracked) parent).getTraceParent(), true);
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        lifecycleManager.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            // The base inflater is cloned with a FragmentContextWrapper built from this fragment
            // and that inflater, so views inflated through the result get the wrapper as their
            // context.
            inflater = baseInflater.cloneInContext(new FragmentContextWrapper(this, baseInflater));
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
    public final void onCreate(Bundle savedInstanceState) {
        lifecycleManager.beginSection();
        try {
            super.onCreate(savedInstanceState);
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
    public final void onStart() {
        final TraceScope traceScope = lifecycleManager.beginScope();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onDestroyView() {
        final TraceScope traceScope = lifecycleManager.beginScope();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null whenever the framework context is null, so callers see null before attach;
        // otherwise returns the cached wrapper from getWrappedContext.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onDestroy() {
        lifecycleManager.beginSection();
        try {
            super.onDestroy();
            // Set only after super returns normally. If super throws, getPeer() stays usable.
            destroyed = true;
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
    public final void onSaveInstanceState(Bundle outState) {
        lifecycleManager.beginSection();
        try {
            super.onSaveInstanceState(outState);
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
        lifecycleManager.beginSection();
        try {
            // super.k() runs and the first start mark is recorded before any binding; a fragment
            // that does not show a dialog gets only that mark.
            super.k();
            TraceMarkers.markDialogStart(this);
            // For a dialog the view binding skipped in onViewCreated happens here, once the view
            // exists, followed by the dialog's start mark.
            if (showsDialog) {
                if (!viewInjected) {
                    // The dialog window's decor view is the view that gets bound, so getDialog()
                    // must be non-null whenever showsDialog is true.
                    View view = getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(getContext()).view = view;
                    CommonUtils.registerAdapters(this, getPeer());
                    viewInjected = true;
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
        lifecycleManager.beginScope().close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final TraceScope traceScope = lifecycleManager.beginScope();
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceState, boolean z) {
        // Delegates to lifecycleManager; onAttach keeps a parent set here, because it only fills
        // in an empty trace parent.
        lifecycleManager.setTraceParent(traceState, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleTracer;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        return AlertDialogPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.lifecycleManager.traceParent;
    }
}
