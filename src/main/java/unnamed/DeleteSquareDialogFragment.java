/*
 * Hosts the confirmation dialog for deleting a square and connects it to dependency injection and
 * lifecycle tracing. onAttach builds a DeleteSquareDialogPeer once, from the proto argument stored
 * on the fragment and an injected dialog builder. onCreateDialog then inflates the layout and
 * builds the alert dialog from the peer's values, and onStart enables the confirm button according
 * to the checkbox. Most lifecycle overrides wrap the superclass call in a trace section or scope
 * that is closed whether the call returns or throws. After onDestroy the peer can no longer be
 * fetched, and a destroyed instance refuses to attach again.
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
import android.widget.CheckBox;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class DeleteSquareDialogFragment extends HiltDeleteSquareDialogFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * True once the current view has been handed to the context's view holder and the square event
     * handlers are registered for it; onCreateView resets it so a freshly created view is
     * registered again.
     */
    private boolean hasInjectedView;
    /**
     * Created lazily by getWrappedContext and reused after that.
     */
    private Context wrappedContext;
    /**
     * Set at the end of onDestroy; from then on getPeer and onAttach throw.
     */
    private boolean isDestroyed;
    /**
     * Created on the first onAttach and kept for the fragment's life; getPeer throws while it is
     * still null.
     */
    private DeleteSquareDialogPeer peer;
    private final LifecycleTracer lifecycleCallbacks;
    /**
     * Opens the trace sections and scopes that wrap each lifecycle call and holds the trace parent
     * inherited in onAttach.
     */
    private final FragmentTracer fragmentTracer;

    /**
     * Builds both tracers before any lifecycle call can use them, and checks that construction
     * happens on the main thread.
     */
    @Deprecated
    public DeleteSquareDialogFragment() {
        super();
        this.lifecycleCallbacks = new LifecycleTracer(this);
        this.fragmentTracer = new FragmentTracer(this);
        ActivityUtil.checkMainThread();
    }

    /**
     * Marks the view as not yet registered only after the superclass succeeds, so onViewCreated,
     * or k() in dialog mode, registers the new view; a throw leaves the flag as it was.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // beginSection is paired with TraceSection.end on both paths; when the superclass throws,
        // the section is still ended, a failure while ending is added as suppressed, and the
        // original error is rethrown.
        fragmentTracer.beginSection();
        View view;
        try {
            view = super.onCreateView(inflater, container, savedInstanceState);
            this.hasInjectedView = false;
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        fragmentTracer.beginSection();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Overrides that use beginScope close the returned scope instead of ending a section, with
        // the same handling on the throwing path.
        final TraceScope traceScope = fragmentTracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        fragmentTracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    /**
     * The superclass result is discarded and the returned dialog is built from the peer, so
     * onAttach must have created it or getPeer throws. The message is formatted with the square
     * name, and the checkbox is stored on the peer so onStart can read its state.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        DeleteSquareDialogPeer peer = this.getPeer();
        View view = LayoutInflater.from(peer.context).inflate(2131624129, null, false);
        // The comparison picks GONE when showCheckbox is false and VISIBLE when it is true, so the
        // checkbox area appears only when asked for.
        view.findViewById(2131429620).setVisibility(true != peer.showCheckbox ? View.GONE : View.VISIBLE);
        peer.confirmCheckbox = (CheckBox) view.findViewById(2131429279);
        ConsentController dialog = peer.dialogBuilder;
        dialog.setMessage(peer.context.getString(2132020186, peer.squareName));
        dialog.setView(view);
        dialog.setTitle(peer.context.getString(2132020187));
        dialog.setPositiveButton(peer.context.getString(R.string.delete));
        dialog.setNegativeButton(peer.context.getString(2132017481));
        AlertDialog2 alertDialog2 = dialog.create();
        peer.confirmCheckbox.setOnClickListener(new ClickHandler3(alertDialog2, 13));
        return alertDialog2;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope traceScope = fragmentTracer.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
        return handled;
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents aimed at this app's own package get the current trace attached; others
        // start unchanged.
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    /**
     * Opens and at once ends a section, so the call is recorded for tracing and nothing else
     * happens.
     */
    @Override
    public final void createAnimation(int width, int height) {
        fragmentTracer.beginSection();
        TraceSection.end();
    }

    /**
     * Valid only between the first onAttach, which creates the peer, and onDestroy; outside that
     * window each call throws.
     */
    @Override
    public final DeleteSquareDialogPeer getPeer() {
        DeleteSquareDialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.isDestroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onPause() {
        final TraceScope traceScope = fragmentTracer.beginScope();
        try {
            super.onPause();
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final void onResume() {
        fragmentTracer.beginSection();
        try {
            super.onResume();
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    @Override
    public final void onStart() {
        final TraceScope traceScope = fragmentTracer.beginScope();
        try {
            super.onStart();
            // By the time the superclass start returns the dialog exists and onCreateDialog has
            // stored the checkbox; getButton(-1) is the dialog's positive button.
            DeleteSquareDialogPeer peer = this.getPeer();
            // Where the checkbox shows, the confirm button stays disabled until it is ticked.
            ((AlertDialog2) peer.fragment.getDialog()).getButton(-1).setEnabled(!peer.showCheckbox || peer.confirmCheckbox.isChecked());
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        fragmentTracer.beginSection();
        try {
            // The plain view is registered here only when the fragment is not shown as a dialog;
            // in dialog mode k() registers the window's decor view instead, and hasInjectedView
            // prevents a second registration of the same view.
            if (!this.showsDialog && !this.hasInjectedView) {
                Preconditions.viewHolderFor(this.getContext()).view = view;
                SquareUtils.registerSquareEventHandlers(this, this.getPeer());
                this.hasInjectedView = true;
            }
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    /**
     * Attaches the trace for same-package intents, then starts the activity through this class's
     * startActivity override.
     */
    public final void onIntentReceived(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        this.startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built on first use from the superclass context and cached, so every later call returns
        // the same wrapper.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final void onDestroyView() {
        // Uses a thread-level scope from FragmentTracer rather than this fragment's tracer.
        final TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            super.onDestroyView();
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.fragmentTracer.beginSection();
        try {
            // A destroyed fragment cannot be attached again; the check runs before the superclass
            // attach.
            if (this.isDestroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach; later attaches reuse it together with
            // the context it captured.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException from the component lookup means no entry point exists
                    // for this class, and it is rethrown with that explanation.
                    component = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Bundle arguments = ((FragmentComponent) component).getArguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
                // The proto argument must be present under this key, or checkArgument throws
                // before parsing; the parse uses the injected extension registry.
                Checks.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                        "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                SquareFragmentArgs squareFragmentArgs = (SquareFragmentArgs) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", SquareFragmentArgs.defaultInstance, extensionRegistry);
                squareFragmentArgs.getClass();
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this type; any other type throws with the
                // wrong-type message.
                if (!(fragment instanceof DeleteSquareDialogFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, DeleteSquareDialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                DeleteSquareDialogFragment deleteSquareDialogFragment = (DeleteSquareDialogFragment) fragment;
                deleteSquareDialogFragment.getClass();
                ConsentController consentController = (ConsentController) ((FragmentComponent) component).dialogBuilderProvider.get();
                // The lifecycle observer is added in the same branch as the peer, so it is
                // registered once per instance.
                this.peer = new DeleteSquareDialogPeer(squareFragmentArgs, deleteSquareDialogFragment, consentController);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleCallbacks));
            }
            // When the parent fragment is also traced and this fragment has no trace parent yet,
            // it takes the parent's, so an earlier setTraceParent is not overwritten.
            Fragment parent = this.parentFragment;
            if (parent instanceof Tracked) {
                FragmentTracer fragmentTracer = this.fragmentTracer;
                if (fragmentTracer.traceParent == null) {
                    fragmentTracer.setTraceParent(((Tracked) parent).getTraceParent(), true);
                }
            }
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        fragmentTracer.beginSection();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater is cloned around a wrapped context, so views inflated through it see
            // the fragment's wrapped context.
            layoutInflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
        return layoutInflater;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        fragmentTracer.beginSection();
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    @Override
    public final void onDetach() {
        final TraceScope traceScope = fragmentTracer.beginScope();
        try {
            super.onDetach();
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope traceScope = fragmentTracer.beginScope();
        try {
            super.onDestroy();
            // The flag is set only after the superclass returns; if it throws, the fragment is not
            // marked destroyed.
            this.isDestroyed = true;
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while no host context exists, otherwise the cached wrapped context.
        return super.getContext() == null ? null : this.getWrappedContext();
    }

    @Override
    public final void onStop() {
        fragmentTracer.beginSection();
        try {
            super.onStop();
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        fragmentTracer.beginSection();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    /**
     * After the superclass call the dialog start is marked; in dialog mode the dialog window's
     * decor view is registered once as the fragment's view, since onViewCreated skips registration
     * when showsDialog is true.
     */
    @Override
    public final void k() {
        fragmentTracer.beginSection();
        try {
            super.k();
            TraceMarkers.markDialogStart(this);
            if (this.showsDialog) {
                if (!this.hasInjectedView) {
                    View view = this.getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(this.getContext()).view = view;
                    SquareUtils.registerSquareEventHandlers(this, this.getPeer());
                    this.hasInjectedView = true;
                }
                TraceMarkers.markDialogStartAsync(this);
            }
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Only opens and closes a trace scope, recording the cancel for tracing.
        this.fragmentTracer.beginScope().close();
    }

    @Override
    public final void onDismiss(DialogInterface di) {
        final TraceScope traceScope = fragmentTracer.beginScope();
        try {
            super.onDismiss(di);
        } catch (Throwable throwable) {
            try {
                traceScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceScope.close();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode parentTrace, boolean newTraceOpened) {
        this.fragmentTracer.setTraceParent(parentTrace, newTraceOpened);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleCallbacks;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        return DeleteSquareDialogPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.fragmentTracer.traceParent;
    }
}
