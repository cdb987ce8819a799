/*
 * Hosts a checkbox confirmation dialog whose behavior lives in a CheckboxDialogPeer, created on
 * first attach from the injected component. Most lifecycle callbacks are wrapped in a trace
 * section or scope that is ended even if the superclass throws, with any ending failure added as
 * suppressed. onCreateDialog builds the dialog and stores its checkbox in the peer, and onResume
 * enables the OK button from that checkbox. Event handlers are registered once per view, in
 * onViewCreated for embedded use or in k for dialog use. The context and layout inflater are
 * replaced with WrappedContext instances tied to this fragment.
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

public final class CheckboxDialogFragment extends CheckboxDialogFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created once in onAttach(Context); getPeer throws while it is null or once destroyed is set.
     */
    private CheckboxDialogPeer peer;
    /**
     * Built lazily by getWrappedContext and then reused.
     */
    private Context wrappedContext;
    private boolean injected2 = false;
    /**
     * Set in onDestroy after the superclass returns; from then on it blocks getPeer and any
     * further onAttach.
     */
    private boolean destroyed = false;
    /**
     * Returned by getLifecycle and paired with tracer in the observer added when the peer is made.
     */
    private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);
    private final FragmentTracer tracer = new FragmentTracer(this);

    @Deprecated
    public CheckboxDialogFragment() {
        // Must be constructed on the main thread; ActivityUtil enforces it.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.tracer.beginSection();
        View onCreateView;
        try {
            onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
            // Cleared on each new view so the handlers are registered again for it in
            // onViewCreated or onStart (k).
            injected2 = false;
        } catch (Throwable e) {
            // If ending the section also fails, that error is attached to the original as
            // suppressed, so the original is the one thrown.
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return onCreateView;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onActivityCreated(bundle);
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
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Callbacks like this one use a scope object instead of a section; it is closed the same
        // way on both paths.
        final TraceScope traceActivityResult = this.tracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable e) {
            try {
                traceActivityResult.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceActivityResult.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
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
    public final Dialog onCreateDialog(Bundle bundle) {
        // The superclass result is discarded; the returned dialog comes from the peer's builder.
        super.onCreateDialog(bundle);
        CheckboxDialogPeer peer = getPeer();
        // Inflated with the peer's context and no parent, since the view becomes the dialog's
        // content.
        View inflate = LayoutInflater.from(peer.context).inflate(R.layout.checkbox_dialog_checkbox, (ViewGroup) null, false);
        // Kept on the peer so onResume and the click handler can read the checkbox state.
        peer.checkBox = (CheckBox) inflate.findViewById(R.id.settings_checkbox);
        ConsentController consentController = peer.dialogBuilder;
        consentController.setTitle(R.string.checkbox_dialog_title);
        consentController.setView(inflate);
        consentController.setPositiveButton(R.string.button_ok);
        consentController.setNegativeButton(R.string.button_cancel);
        AlertDialog2 create = peer.dialogBuilder.create();
        // The click handler is given the created dialog, which only exists after create().
        peer.checkBox.setOnClickListener(new ClickHandler3(create, 13));
        return create;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope traceMenuItem = this.tracer.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(menuItem);
        } catch (Throwable e) {
            try {
                traceMenuItem.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceMenuItem.close();
        return handled;
    }

    public final void onStartActivity(Intent intent) {
        // Trace data is attached only to intents for this app's own package.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Goes to the superclass rather than back to startActivity, which calls this method and
        // would loop.
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int requestCode, int grantResult) {
        // Ends the section right after the tracer records the animation call.
        this.tracer.traceAnimation(requestCode, grantResult);
        TraceSection.end();
    }

    @Override
    public final CheckboxDialogPeer getPeer() {
        CheckboxDialogPeer checkboxDialogPeer = this.peer;
        // Example: before onAttach(Context) peer is null and this throws "before initialized";
        // after onDestroy it throws "after destroyed" even though peer is still set.
        if (checkboxDialogPeer != null) {
            if (!this.destroyed) {
                return checkboxDialogPeer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onPause() {
        final TraceScope traceScope = this.tracer.beginScope();
        try {
            super.onPause();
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
    public final void onStart() {
        this.tracer.beginSection();
        try {
            super.onStart();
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
    public final void onResume() {
        final TraceScope traceScope = this.tracer.beginScope();
        try {
            super.onResume();
            // Button -1 is the positive button and is enabled only while the checkbox is checked;
            // for example, a box that is unchecked on resume leaves OK disabled.
            CheckboxDialogPeer peer = getPeer();
            ((AlertDialog2) peer.dialogHost.f).getButton(-1).setEnabled(peer.checkBox.isChecked());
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
    public final void onViewCreated(View view, Bundle bundle) {
        this.tracer.beginSection();
        try {
            // Handlers are registered here only when the fragment does not show as a dialog; when
            // it does, onStart (k) registers them instead. injected2 keeps them from being
            // registered twice for one view.
            if (!this.showsDialog && !this.injected2) {
                // The root view is stored in the holder for this context before the handlers are
                // registered.
                Preconditions.viewHolderFor(getContext()).view = view;
                SocialIntentHelper.registerHandlers(this, getPeer());
                this.injected2 = true;
            }
            super.onViewCreated(view, bundle);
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
    public final void startActivity(Intent intent) {
        // Checks the intent, then hands it to onStartActivity, which repeats the same check before
        // starting it.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        onStartActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created on first use and cached; the superclass context at that moment is the one
        // wrapped.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final void onDestroyView() {
        // Uses a thread-level scope from FragmentTracer, not this fragment's tracer.
        final TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            super.onDestroyView();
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
        this.tracer.beginSection();
        try {
            // destroyed stays true once set, so any attach after onDestroy fails here before the
            // superclass runs.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach; a later
            // attach before destroy reuses them.
            if (this.peer == null) {
                Object componentHolder;
                try {
                    // A ClassCastException from the component lookup is rethrown as
                    // IllegalStateException with the cause kept.
                    componentHolder = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                String peerKey = ((FragmentComponent) componentHolder).getPeerKey();
                Fragment fragment = ((FragmentComponent) componentHolder).fragment;
                // The component's fragment must be a CheckboxDialogFragment; any other type fails
                // with a wrong-type message.
                if (fragment instanceof CheckboxDialogFragment) {
                    CheckboxDialogFragment checkboxDialogFragment = (CheckboxDialogFragment) fragment;
                    checkboxDialogFragment.getClass();
                    // The dialog builder comes from the component's provider and is held by the
                    // peer from then on.
                    this.peer = new CheckboxDialogPeer(peerKey, checkboxDialogFragment, (ConsentController) ((FragmentComponent) componentHolder).dialogBuilderProvider.get());
                    this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
                } else {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CheckboxDialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
            }
            Fragment fragment2 = this.parentFragment;
            // Inherits the parent fragment's trace parent only when the parent is Tracked and none
            // is set yet; overwrite true lets it replace the tracer's value.
            if ((fragment2 instanceof Tracked) && this.tracer.traceParent == null) {
                this.tracer.setTraceParent(((Tracked) fragment2).getTraceParent(), true);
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSection();
        LayoutInflater wrappedInflater;
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // Views inflated through this inflater see a WrappedContext built around the
            // inflater's own context.
            wrappedInflater = onGetLayoutInflater.cloneInContext(new WrappedContext(this, onGetLayoutInflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return wrappedInflater;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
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
    public final void onStop() {
        final TraceScope traceScope = this.tracer.beginScope();
        try {
            super.onStop();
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
    public final void onDestroy() {
        final TraceScope traceDestroy = this.tracer.beginScope();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns, so if the superclass throws, destroyed stays
            // false.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceDestroy.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceDestroy.close();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            // Before attach the superclass context is null and so is the result; after attach
            // callers get the cached wrapped context.
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onLowMemory() {
        this.tracer.beginSection();
        try {
            super.onLowMemory();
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
    public final void onCreate(Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onCreate(bundle);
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
        this.tracer.beginSection();
        try {
            super.k();
            // Marks dialog start on every call; the async marker below is recorded only in dialog
            // mode.
            TraceMarkers.markDialogStart(this);
            // When shown as a dialog, the handlers are registered here once per view.
            if (this.showsDialog) {
                if (!this.injected2) {
                    // In dialog mode the window's decor view serves as the root view for handler
                    // registration.
                    View findRootView = getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(getContext()).view = findRootView;
                    SocialIntentHelper.registerHandlers(this, getPeer());
                    this.injected2 = true;
                }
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
    public final void onCancel(DialogInterface dialogInterface) {
        // Only opens and at once closes a trace scope around nothing.
        this.tracer.beginScope().close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final TraceScope traceDismiss = this.tracer.beginScope();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable e) {
            try {
                traceDismiss.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        traceDismiss.close();
    }

    @Override
    public final Locale getLocale() {
        // The locale comes from an extra that ActivityUtil reads for this fragment.
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceContext, boolean overwrite) {
        this.tracer.setTraceParent(traceContext, overwrite);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleCallbacks;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Components are managed through TikTokFragmentPeer for this fragment.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        // Names the peer type, the same class used in the wrong-type message in onAttach.
        return CheckboxDialogPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
