/*
 * Dialog fragment that asks the user to confirm removing a comment. On its first onAttach(Context)
 * it reads the FlagRefMessage2 stored under "TIKTOK_FRAGMENT_ARGUMENT", builds a
 * RemoveCommentConfirmationDialogPeer from injected components and adds a traced lifecycle
 * observer. getPeer returns that peer until onDestroy. onCreateDialog builds the dialog from the
 * peer's title, message and button labels. Most other callbacks only wrap the superclass call in a
 * trace section or scope from traceManager. The peer is bound to the view once per created view:
 * in onViewCreated when not showing as a dialog, or in k() with the dialog's decor view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.google.apps.tiktok.ui.dialog.ve.VisualElementsDialogMixin;

import java.util.Locale;

public final class RemoveCommentConfirmationDialogFragment extends BaseDialogFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created on the first onAttach(Context) and kept across later attaches; while it is null,
     * getPeer throws.
     */
    private RemoveCommentConfirmationDialogPeer peer;
    /**
     * Built lazily by getWrappedContext and reused on every later call.
     */
    private Context wrappedContext;
    /**
     * Set at the end of onDestroy. Afterwards getPeer throws and onAttach(Context) refuses to
     * attach again.
     */
    private boolean destroyed;
    /**
     * True once the current view has been bound to the peer, so repeated starts do not register it
     * twice.
     */
    private boolean peerBound;
    /**
     * Returned by getLifecycle, and paired with traceManager in the TracedFragmentLifecycle
     * observer added on first attach.
     */
    private final LifecycleTracer fragmentLifecycleProvider = new LifecycleTracer(this);
    /**
     * Opens the trace sections and scopes around the lifecycle callbacks and holds the trace
     * parent.
     */
    private final FragmentTracer traceManager = new FragmentTracer(this);

    /**
     * Construction is checked to happen on the main thread.
     */
    @Deprecated
    public RemoveCommentConfirmationDialogFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Same pattern as the other traced callbacks. If the body throws, ending the section is
        // still attempted, any error from that is added as suppressed, and the original is
        // rethrown.
        this.traceManager.beginSection();
        View onCreateView;
        try {
            onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
            // Cleared each time a view is created, so that the following onViewCreated or
            // onStart (k) binds the new view to the peer again.
            this.peerBound = false;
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

    /**
     * Only adds a trace section around the superclass call.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        this.traceManager.beginSection();
        try {
            super.onCreate(bundle);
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

    /**
     * Uses a closable trace scope instead of a section. It is closed on both the normal and the
     * exceptional path.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        final TraceScope startActivityResultScope = this.traceManager.beginScope();
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                startActivityResultScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startActivityResultScope.close();
    }

    /**
     * The Activity overload only traces; the peer is created in the Context overload.
     */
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

    /**
     * Needs the peer, so onAttach(Context) must have run first, or getPeer throws. The dialog
     * returned is the one built by the peer's ConsentController, not the one from
     * super.onCreateDialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        RemoveCommentConfirmationDialogPeer peer = getPeer();
        Context context = ((FragmentBase) peer.fragment).getContext();
        // Inflated without a parent because the builder receives the view through setView.
        View inflate = LayoutInflater.from(context).inflate(2131624089, (ViewGroup) null);
        ((CheckBox) inflate.findViewById(2131427686)).setVisibility(View.GONE);
        ((TextView) inflate.findViewById(2131428460)).setText((CharSequence) peer.message);
        SevenRefsMessage sevenRefsMessage = ((FlagRefMessage2) peer.fragmentArgs).ref;
        if (sevenRefsMessage == null) {
            sevenRefsMessage = SevenRefsMessage.DEFAULT_INSTANCE;
        }
        TextFormatter textFormatter = (TextFormatter) peer.textResolver;
        TextValue2 textValue2 = sevenRefsMessage.ref3;
        if (textValue2 == null) {
            textValue2 = TextValue2.DEFAULT_INSTANCE;
        }
        // An empty formatted ref3 falls back to the platform OK string for the positive label.
        // This also covers args without a ref, which are read through the default instance.
        CharSequence format = textFormatter.format(textValue2);
        if (TextUtils.isEmpty(format)) {
            format = context.getString(android.R.string.ok);
        }
        TextFormatter textFormatter2 = (TextFormatter) peer.textResolver;
        TextValue2 textValue22 = sevenRefsMessage.ref4;
        if (textValue22 == null) {
            textValue22 = TextValue2.DEFAULT_INSTANCE;
        }
        // The negative label likewise falls back to the platform Cancel string when ref4 formats
        // empty.
        CharSequence format2 = textFormatter2.format(textValue22);
        if (TextUtils.isEmpty(format2)) {
            format2 = context.getString(android.R.string.cancel);
        }
        // The peer's fields are typed Object, so the builder and title are cast back to the types
        // the fragment-side peer constructor stored.
        ConsentController consentController = (ConsentController) peer.dialogBuilder;
        CharSequence charSequence = (CharSequence) peer.title;
        consentController.setTitle(charSequence);
        consentController.setView(inflate);
        consentController.setPositiveButton(format);
        consentController.setNegativeButton(format2);
        return ((ConsentController) peer.dialogBuilder).create();
    }

    /**
     * Returns the superclass result unchanged, inside a trace scope.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope startOptionsItemScope = this.traceManager.beginScope();
        boolean onOptionsItemSelected;
        try {
            onOptionsItemSelected = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                startOptionsItemScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startOptionsItemScope.close();
        return onOptionsItemSelected;
    }

    /**
     * Attaches the current trace to the intent only when ActivityUtil.isIntentForPackage accepts
     * it for the application context. Either way the intent is then started normally.
     */
    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    /**
     * Only opens and immediately ends a trace section.
     */
    @Override
    public final void createAnimation(int i, int i2) {
        this.traceManager.beginSection();
        TraceSection.end();
    }

    /**
     * Valid between the first onAttach(Context) and onDestroy. A call before attach fails with
     * "called before initialized", and a call after destroy fails with "called after destroyed".
     */
    @Override
    public final RemoveCommentConfirmationDialogPeer getPeer() {
        RemoveCommentConfirmationDialogPeer peer = this.peer;
        if (peer != null) {
            if (!this.destroyed) {
                return peer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onStart() {
        final TraceScope startStateScope = this.traceManager.beginScope();
        try {
            super.onStart();
        } catch (Throwable th) {
            try {
                startStateScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startStateScope.close();
    }

    @Override
    public final void onResume() {
        this.traceManager.beginSection();
        try {
            super.onResume();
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
        final TraceScope startStateScope = this.traceManager.beginScope();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                startStateScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startStateScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.traceManager.beginSection();
        try {
            // When the fragment does not show as a dialog, the view is bound here, at most once per
            // view; otherwise onStart (k) binds it.
            if (!this.showsDialog && !this.peerBound) {
                // The view goes into the wrapped context's view holder before this fragment and
                // its peer are registered with SquareUtils2; the flag is set last.
                Preconditions.viewHolderFor(getContext()).view = view;
                SquareUtils2.registerShareListener(this, getPeer());
                this.peerBound = true;
            }
            super.onViewCreated(view, bundle);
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

    /**
     * Applies the same package check and trace attachment, then delegates to startActivity, which
     * runs that check again.
     */
    @Override
    public final void as(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    /**
     * Cached after the first call. getContext hands it out only while the superclass has a
     * context.
     */
    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    /**
     * Uses a thread scope from FragmentTracer rather than this fragment's traceManager.
     */
    @Override
    public final void onDestroyView() {
        final TraceScope startViewScope = FragmentTracer.beginThreadScope();
        try {
            super.onDestroyView();
        } catch (Throwable th) {
            try {
                startViewScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startViewScope.close();
    }

    /**
     * Rejects reuse of a destroyed instance. The peer is built only when still null, so later
     * attaches keep it. Arguments must contain "TIKTOK_FRAGMENT_ARGUMENT", or checkArgument fails.
     * The injected fragment must be this class, or an IllegalStateException names the wrong type.
     */
    @Override
    public final void onAttach(Context context) {
        this.traceManager.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (this.peer == null) {
                Object entryPoint;
                try {
                    // A ClassCastException from the component lookup is rethrown as an
                    // IllegalStateException that names a missing entry point.
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent fragmentComponent = (FragmentComponent) entryPoint;
                Bundle arguments = fragmentComponent.getArguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) fragmentComponent.appComponent.extensionRegistryProvider.get();
                Checks.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                FlagRefMessage2 flagRefMessage2 = (FlagRefMessage2) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", FlagRefMessage2.DEFAULT_INSTANCE, extensionRegistry);
                // Null check on the parsed args before they reach the peer constructor.
                flagRefMessage2.getClass();
                Fragment fragment = fragmentComponent.fragment;
                if (!(fragment instanceof RemoveCommentConfirmationDialogFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, RemoveCommentConfirmationDialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                RemoveCommentConfirmationDialogFragment removeCommentConfirmationDialogFragment = (RemoveCommentConfirmationDialogFragment) fragment;
                removeCommentConfirmationDialogFragment.getClass();
                this.peer = new RemoveCommentConfirmationDialogPeer(flagRefMessage2, removeCommentConfirmationDialogFragment, (ConsentController) fragmentComponent.dialogBuilderProvider.get(), (VisualElementsDialogMixin) fragmentComponent.visualElementsDialogMixinProvider.get(), (ImageRequestFactory) fragmentComponent.appComponent.imageRequestFactoryProvider.get(), (TextFormatter) fragmentComponent.appComponent.textFormatterProvider.get());
                // Added together with the first peer only, so the observer linking lifecycle
                // events to traceManager is registered once.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.traceManager, this.fragmentLifecycleProvider));
            }
            // Inherit the parent fragment's trace when none is set yet.
            Fragment fragment2 = this.parentFragment;
            if (fragment2 instanceof Tracked) {
                FragmentTracer traceManager = this.traceManager;
                // An existing trace is never replaced by the parent's.
                if (traceManager.traceParent == null) {
                    traceManager.setTraceParent(((Tracked) fragment2).getTraceParent(), true);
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.traceManager.beginSection();
        LayoutInflater cloneInContext;
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // Views inflated through the returned clone see a WrappedContext around this fragment
            // instead of the plain inflater context.
            cloneInContext = onGetLayoutInflater.cloneInContext(new WrappedContext(this, onGetLayoutInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return cloneInContext;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.traceManager.beginSection();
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
    public final void onStop() {
        final TraceScope startStateScope = this.traceManager.beginScope();
        try {
            super.onStop();
        } catch (Throwable th) {
            try {
                startStateScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startStateScope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope startScope = this.traceManager.beginScope();
        try {
            super.onDestroy();
            // destroyed is set only after super.onDestroy returns; if the superclass throws, the
            // flag stays false.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                startScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startScope.close();
    }

    /**
     * Returns null when the superclass has no context, as before attach. Otherwise it returns the
     * cached wrapped context, never the raw one.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onDetach() {
        this.traceManager.beginSection();
        try {
            super.onDetach();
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
    public final void onActivityCreated(Bundle bundle) {
        this.traceManager.beginSection();
        try {
            super.onActivityCreated(bundle);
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

    /**
     * Records the dialog-start marker after super.k(). When showsDialog is true, the async marker
     * is recorded on every call, even when the view is already bound.
     */
    @Override
    public final void k() {
        this.traceManager.beginSection();
        try {
            super.k();
            TraceMarkers.markDialogStart(this);
            // When shown as a dialog, the root view is bound here on the first start after each
            // view creation.
            if (this.showsDialog) {
                if (!this.peerBound) {
                    // getDialog() must return a dialog here. The window's decor view, not a
                    // content child, is stored as the bound view.
                    View rootView = getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(getContext()).view = rootView;
                    SquareUtils2.registerShareListener(this, getPeer());
                    this.peerBound = true;
                }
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

    /**
     * Opens and closes a trace scope without calling the superclass.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        final TraceScope startCancelScope = this.traceManager.beginScope();
        startCancelScope.close();
    }

    /**
     * Wraps the superclass dismiss handling in a trace scope.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final TraceScope startDismissScope = this.traceManager.beginScope();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable th) {
            try {
                startDismissScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        startDismissScope.close();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode tracingCallback, boolean z) {
        this.traceManager.setTraceParent(tracingCallback, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycleProvider;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    /**
     * Reports the peer type that onAttach(Context) constructs.
     */
    @Override
    public final Class getPeerClass() {
        return RemoveCommentConfirmationDialogPeer.class;
    }

    /**
     * The same field that onAttach(Context) fills from a Tracked parent fragment when it is still
     * null.
     */
    @Override
    public final TraceNode getTraceParent() {
        return this.traceManager.traceParent;
    }
}
