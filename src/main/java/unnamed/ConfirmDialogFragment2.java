/*
 * Hosts a confirmation dialog fragment and wraps each lifecycle callback in a trace section or
 * scope, which is ended even when the super call throws. onAttach(Context) builds one DialogPeer3
 * from the component's proto argument, dialog builder and visual-elements mixin. onCreateDialog
 * later reads the peer's title and builder to create the dialog, then stores the dialog back on
 * the peer. The view holder and membership listener are bound once per view: in onViewCreated for
 * an embedded fragment, or in k when the fragment shows as a dialog. The viewBound flag is shared
 * between those two paths and is reset by onCreateView. getPeer refuses calls before the peer
 * exists or after onDestroy has set destroyed.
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

/**
 * Exposes the peer, the component, the lifecycle, the wrapped context and the trace parent through
 * the interfaces it implements, all backed by the fields below.
 */
public final class ConfirmDialogFragment2 extends HiltFragmentBase12 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Returned by getLifecycle. On first attach it is paired with traceHelper in the
     * TracedFragmentLifecycle observer added to lifecycleRegistry.
     */
    private final LifecycleTracer fragmentLifecycle;
    /**
     * Opens the section or scope around each callback and holds the trace parent that
     * getTraceParent returns and setTraceParent overwrites.
     */
    private final FragmentTracer traceHelper;
    /**
     * Set only after super.onDestroy returns normally. From then on getPeer throws, and any later
     * onAttach(Context) is rejected before the base attach runs.
     */
    private boolean destroyed;
    /**
     * Guards the one-time binding of the view holder and membership listener, which may happen in
     * onViewCreated or in onStart (k), whichever runs first.
     */
    private boolean viewBound;
    /**
     * Null until the first onAttach(Context). It is built once there and is never replaced
     * afterwards.
     */
    private DialogPeer3 peer;
    /**
     * Built lazily by getWrappedContext around the base context, then reused for the rest of the
     * fragment's life.
     */
    private Context wrappedContext;

    @Deprecated
    public ConfirmDialogFragment2() {
        fragmentLifecycle = new LifecycleTracer(this);
        traceHelper = new FragmentTracer(this);
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        View view;
        try {
            view = super.onCreateView(inflater, parent, savedState);
            // Cleared after each new view, so the next onViewCreated or onStart (k) binds the
            // fresh view rather than a stale one.
            viewBound = false;
        } catch (Throwable e) {
            // Ends the section on the failure path as well. A second error thrown while ending is
            // added to the original through Utils.addSuppressed, so the caller still receives the
            // first exception.
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentTracer helper = traceHelper;
        // Scope-based callbacks close the returned scope on both paths instead of calling
        // TraceSection.end.
        final TraceScope scope = helper.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog returned by the base class is discarded; the one returned comes from the
        // peer's builder instead.
        super.onCreateDialog(savedInstanceState);
        // Throws if onAttach(Context) has not built the peer yet, or if the fragment is already
        // destroyed.
        DialogPeer3 peer = getPeer();
        ConsentController builder = peer.builder;
        // Of the peer's five strings, this method uses only primaryText, as the title.
        builder.setTitle(peer.primaryText);
        builder.setLayoutResource(R.layout.ve_bulk_moderation_dialog_layout);
        builder.setStyleResource(R.style.VisualElements_BulkModerationDialog);
        builder.setNegativeButton(android.R.string.cancel);
        AlertDialog2 dialog = builder.create();
        // Kept on the peer so that code holding only DialogPeer3 can reach the dialog that was
        // created.
        peer.dialog = dialog;
        return dialog;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        FragmentTracer helper = traceHelper;
        final TraceScope scope = helper.beginScope();
        boolean result;
        try {
            result = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        scope.close();
        return result;
    }

    public final void handleIntent(Intent intent) {
        // Trace data is attached only to intents that ActivityUtil matches against the application
        // context. Other intents launch without it.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Calls the base startActivity directly, so the override below is not entered a second
        // time.
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int width, int height) {
        FragmentTracer helper = traceHelper;
        helper.traceAnimation(width, height);
        TraceSection.end();
    }

    @Override
    public final DialogPeer3 getPeer() {
        DialogPeer3 peer = this.peer;
        // Null means onAttach(Context) has not run yet, for example when the peer is requested
        // from the constructor.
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
        final TraceScope scope = traceHelper.beginScope();
        try {
            super.onPause();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onResume() {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onStop() {
        final TraceScope scope = traceHelper.beginScope();
        try {
            super.onStop();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            // Binds at most once per view. When the fragment shows as a dialog, binding is left to
            // onStart (k) so it does not happen twice.
            if (!showsDialog && !viewBound) {
                // The view goes into the holder found through the wrapped context before the
                // listener is registered, so the listener can find the bound view.
                Preconditions.viewHolderFor(getContext()).view = view;
                SquareUtils2.registerMembershipStateListener(this, getPeer());
                viewBound = true;
            }
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        handleIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The base context is read only on this first call. A later attach therefore keeps
        // returning the wrapper built around the first context.
        if (wrappedContext == null) {
            Context context = super.getContext();
            wrappedContext = new WrappedContext(this, context);
        }
        return wrappedContext;
    }

    @Override
    public final void onDestroyView() {
        // Uses FragmentTracer's thread-level scope rather than the instance helper used by the
        // other callbacks.
        final TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(Context context) {
        Object component;
        Bundle arguments;
        ExtensionRegistry registry;
        BulkModerationOptions options;
        ConsentController controller;
        VisualElementsDialogMixin mixin;
        Fragment parent;
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            // Checked before super.onAttach, so a destroyed instance fails without running any
            // base-class attach work.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Peer creation and registration of the lifecycle observer share this block, so both
            // happen once even if attach repeats.
            if (peer == null) {
                try {
                    // The component manager is created lazily by HiltFragmentBase12; the result is
                    // then cast to FragmentComponent for its providers.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                arguments = ((FragmentComponent) component).getArguments();
                registry = (ExtensionRegistry) ((FragmentComponent) component).parentComponent.extensionRegistryProvider.get();
                // The proto argument is required. A fragment created without the argument key
                // fails here, before any parsing is tried.
                Checks.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                options = (BulkModerationOptions) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", BulkModerationOptions.DEFAULT_INSTANCE, registry);
                // Throws NullPointerException if parsing returned null, which stops a peer from
                // being built without options.
                options.getClass();
                controller = (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
                mixin = (VisualElementsDialogMixin) ((FragmentComponent) component).visualElementsDialogMixinProvider.get();
                peer = new DialogPeer3(options, controller, mixin);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceHelper, fragmentLifecycle));
            }
            // Inherits the trace parent of a Tracked parent fragment only when none is set yet, so
            // an earlier setTraceParent call is kept.
            parent = parentFragment;
            if (parent instanceof Tracked) {
                helper = this.traceHelper;
                if (helper.traceParent == null) {
                    helper.setTraceParent(((Tracked) parent).getTraceParent(), true);
                }
            }
        } catch (Throwable e2) {
            try {
                TraceSection.end();
            } catch (Throwable e3) {
                Utils.addSuppressed(e2, e3);
            }
            throw e2;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        LayoutInflater cloned;
        try {
            // The inflater from the base class is already cloned around the component wrapper.
            // Cloning it again with a WrappedContext gives inflated views this fragment's wrapped
            // context.
            LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
            WrappedContext wrappedContext = new WrappedContext(this, originalInflater);
            cloned = originalInflater.cloneInContext(wrappedContext);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
        return cloned;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onStart() {
        final TraceScope scope = traceHelper.beginScope();
        try {
            super.onStart();
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        FragmentTracer helper = traceHelper;
        final TraceScope scope = helper.beginScope();
        try {
            super.onDestroy();
            // Set only when super.onDestroy succeeds. If that call throws, destroyed stays false
            // and getPeer keeps working.
            destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while the base reports no context. Otherwise it returns the lazily built
        // wrapped context, not the base class's wrapper.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onDetach() {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            super.onDetach();
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void k() {
        FragmentTracer helper = traceHelper;
        helper.beginSection();
        try {
            super.k();
            // Runs on every call, whether or not the fragment shows as a dialog.
            TraceMarkers.markDialogStart(this);
            // Covers the case where onViewCreated skipped binding because the fragment shows as a
            // dialog. markDialogStartAsync runs on every start of the dialog, not only when binding
            // happens.
            if (showsDialog) {
                if (!viewBound) {
                    // For a dialog, the decor view of the dialog window is bound in place of the
                    // view that onViewCreated would receive. getDialog and its window must be
                    // non-null at this point.
                    View view = getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(getContext()).view = view;
                    SquareUtils2.registerMembershipStateListener(this, getPeer());
                    viewBound = true;
                }
                TraceMarkers.markDialogStartAsync(this);
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        FragmentTracer helper = traceHelper;
        final TraceScope scope = helper.beginScope();
        // Opens a scope and closes it at once, without calling the superclass.
        scope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        FragmentTracer helper = traceHelper;
        final TraceScope scope = helper.beginScope();
        try {
            super.onDismiss(dialog);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e2) {
                Utils.addSuppressed(e, e2);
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
    public final void setTraceParent(TraceNode presenter, boolean isLatencyException) {
        // Replaces any existing parent, unlike onAttach, which sets a parent only when none is
        // present.
        traceHelper.setTraceParent(presenter, isLatencyException);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return fragmentLifecycle;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Called from HiltFragmentBase12.generatedComponent under its lock, the first time the
        // component is needed.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        return DialogPeer3.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.traceHelper.traceParent;
    }
}
