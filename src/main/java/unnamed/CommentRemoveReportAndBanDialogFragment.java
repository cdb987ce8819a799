/*
 * Dialog fragment that confirms removing, reporting and banning a comment. On its first attach it
 * reads the comment proto argument and builds a peer holding the comment, the dialog builder and
 * the text formatter. onCreateDialog reads that peer to inflate the message and optional checkbox
 * and to set the title and buttons. Most other overrides only wrap the superclass call in a trace
 * section or scope that is ended even when the call throws. The peer is usable from the first
 * attach until gm completes, and the checkbox state survives recreation through the saved bundle.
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

import java.util.Locale;

public final class CommentRemoveReportAndBanDialogFragment
        extends HiltFragmentBaseC
        implements PeerAware,
        ActivityAware,
        Lifecycled,
        WrappedContextOwner,
        Tracked {
    /**
     * Set once gm completes normally. After that, both getPeer and onAttach throw.
     */
    private boolean destroyed;
    /**
     * Created in the first onAttach and kept across later attaches; it is null before that.
     */
    private CommentRemoveReportAndBanDialogPeer peer;
    /**
     * Returned by getLifecycle and observed through the TracedFragmentLifecycle added in onAttach.
     */
    private final LifecycleTracer lifecycleCallbacks =
            new LifecycleTracer(this);
    /**
     * Opens the trace section or scope around each callback and holds the trace parent.
     */
    private final FragmentTracer tracingManager =
            new FragmentTracer(this);
    /**
     * True once a view has been stored in the holder and the peer registered as report listener.
     * This happens in onViewCreated for an embedded fragment or in k for a dialog.
     */
    private boolean viewInjected;
    /**
     * Created lazily on the first getWrappedContext call and then reused.
     */
    private Context wrappedContext;

    /**
     * Direct construction must happen on the main thread; instances are expected to come
     * through the argument-based creation path.
     */
    @Deprecated
    public CommentRemoveReportAndBanDialogFragment() {
        // Fails unless constructed on the main thread.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final void setTraceParent(TraceNode fragmentCallbacks, boolean inherit) {
        tracingManager.setTraceParent(fragmentCallbacks, inherit);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Section pattern: begin before calling super, then end on both paths. If ending fails
        // while super threw, that error is added as suppressed to the original.
        tracingManager.beginSection();
        View view;
        try {
            view = super.onCreateView(layoutInflater, viewGroup, bundle);
            // Clearing the flag makes the next view register the report listener again.
            viewInjected = false;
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
    public final Class getPeerClass() {
        return CommentRemoveReportAndBanDialogPeer.class;
    }

    /**
     * Throws unless called between the first attach and completion of gm.
     */
    @Override
    public final CommentRemoveReportAndBanDialogPeer getPeer() {
        CommentRemoveReportAndBanDialogPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void W(Bundle bundle) {
        tracingManager.beginSection();
        try {
            super.W(bundle);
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
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Scope variant: the closeable scope is closed after super returns or throws.
        final TraceScope reusedScopeCloser = tracingManager.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable throwable) {
            try {
                reusedScopeCloser.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        reusedScopeCloser.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracingManager.beginSection();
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

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        super.onCreateDialog(bundle);
        CommentRemoveReportAndBanDialogPeer peer2 = getPeer();
        Fragment fragment = peer2.fragment;
        Context context = fragment.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.comment_remove_report_and_ban_dialog_layout, null, false);
        TextView textView = (TextView) view.findViewById(R.id.message);
        CharSequence charSequence = peer2.message;
        textView.setText(charSequence);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.comment_remove_report_and_ban_checkbox);
        // Kept on the peer so onSaveInstanceState can read the checked state later.
        peer2.checkBox = checkBox;
        TextFormatter textFormatter = peer2.textFormatter;
        TenRefsMessage tenRefsMessage = peer2.comment;
        // ref4 supplies the checkbox label. A null ref falls back to the default instance before
        // formatting.
        TextValue2 colorReference = tenRefsMessage.ref4;
        if (colorReference == null) {
            colorReference = TextValue2.DEFAULT_INSTANCE;
        }
        charSequence = textFormatter.format(colorReference);
        boolean checkBoxTextEmpty = TextUtils.isEmpty(charSequence);
        // With empty checkbox text the checkbox is hidden (GONE) and any saved checked
        // state is not restored.
        if (checkBoxTextEmpty) {
            checkBox = peer2.checkBox;
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox = peer2.checkBox;
            checkBox.setText(charSequence);
            if (bundle != null) {
                // The key matches the one written in onSaveInstanceState, and restoring happens
                // only when a saved bundle exists.
                boolean checked = bundle.getBoolean("STATE_CHECK_BOX_CHECKED");
                checkBox = peer2.checkBox;
                checkBox.setChecked(checked);
            }
        }
        textFormatter = peer2.textFormatter;
        tenRefsMessage = peer2.comment;
        // ref5 supplies the positive button text.
        colorReference = tenRefsMessage.ref5;
        if (colorReference == null) {
            colorReference = TextValue2.DEFAULT_INSTANCE;
        }
        charSequence = textFormatter.format(colorReference);
        boolean positiveTextEmpty = TextUtils.isEmpty(charSequence);
        // Empty formatted text falls back to a fixed framework string resource id.
        CharSequence charSequence2 = positiveTextEmpty ? context.getString(17039370) : charSequence;
        TextFormatter textFormatter2 = peer2.textFormatter;
        TenRefsMessage tenRefsMessage2 = peer2.comment;
        // ref6 supplies the negative button text, with the same fallback when empty.
        TextValue2 colorReference2 = tenRefsMessage2.ref6;
        if (colorReference2 == null) {
            colorReference2 = TextValue2.DEFAULT_INSTANCE;
        }
        charSequence = textFormatter2.format(colorReference2);
        boolean negativeTextEmpty = TextUtils.isEmpty(charSequence);
        CharSequence charSequence3 = negativeTextEmpty ? context.getString(17039360) : charSequence;
        ConsentController consentController = peer2.dialogBuilder;
        CharSequence charSequence4 = peer2.title;
        // The title was formatted once when the peer was built.
        consentController.setTitle(charSequence4);
        consentController.setView(view);
        consentController.setPositiveButton(charSequence2);
        consentController.setNegativeButton(charSequence3);
        return consentController.create();
    }

    @Override
    public final void e() {
        // Unlike the other callbacks, this opens a thread-level scope from FragmentTracer rather
        // than this fragment's tracer.
        final TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            super.e();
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
    public final void aa() {
        // Runs super.aa inside a scope from this fragment's tracer.
        final TraceScope traceScope = tracingManager.beginScope();
        try {
            super.aa();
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
    public final void ab() {
        // Runs super.ab inside a trace section.
        tracingManager.beginSection();
        try {
            super.ab();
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
    public final void ae() {
        // Runs super.ae inside a trace scope.
        final TraceScope traceScope = tracingManager.beginScope();
        try {
            super.ae();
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
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope menuScope = tracingManager.beginScope();
        boolean handled;
        try {
            // The superclass's result is returned after the scope closes.
            handled = super.onOptionsItemSelected(menuItem);
        } catch (Throwable throwable) {
            try {
                menuScope.close();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        menuScope.close();
        return handled;
    }

    @Override
    public final void createAnimation(int first, int second) {
        // Only opens and immediately ends a trace section.
        tracingManager.beginSection();
        TraceSection.end();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracingManager.beginSection();
        try {
            // Embedded case: when not shown as a dialog, the view goes into the context's view
            // holder and the peer is registered as report listener, once per view.
            if (!showsDialog && !viewInjected) {
                Preconditions.viewHolderFor(getContext()).view = view;
                CircleKeys.registerReportListener(this, getPeer());
                viewInjected = true;
            }
            super.onViewCreated(view, bundle);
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

    // Returns the component-wrapped context once the fragment is attached.
    @Override
    public final Context getContext() {
        // Null before attach. startActivity and as dereference this result, so both require an
        // attached fragment.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracingManager.beginSection();
        LayoutInflater clonedInflater;
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned around a WrappedContext built from the original inflater, so
            // inflation goes through a context wrapped around this fragment.
            clonedInflater = layoutInflater.cloneInContext(new WrappedContext(this, layoutInflater));
        } catch (Throwable throwable) {
            try {
                TraceSection.end();
            } catch (Throwable throwable2) {
                Utils.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        TraceSection.end();
        return clonedInflater;
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        // Returns the tracer object, not a platform Lifecycle.
        return lifecycleCallbacks;
    }

    @Override
    public final void g(Bundle bundle) {
        // Runs super.g inside a trace section.
        tracingManager.beginSection();
        try {
            super.g(bundle);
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
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final void gl() {
        // Runs super.gl inside a trace scope.
        final TraceScope traceScope = tracingManager.beginScope();
        try {
            super.gl();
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
    public final void onCancel(DialogInterface dialogInterface) {
        // Only opens and closes a trace scope; the superclass onCancel is not invoked.
        final TraceScope cancelScope = tracingManager.beginScope();
        cancelScope.close();
    }

    @Override
    public final void gm() {
        // Marks destroyed only after super.gm returns normally. If it throws, the flag stays
        // false.
        final TraceScope traceScope = tracingManager.beginScope();
        try {
            super.gm();
            destroyed = true;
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
    public final void startActivity(Intent intent) {
        // A trace is attached only to intents aimed at this app's package. Other intents are
        // passed on unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final TraceScope traceScope = tracingManager.beginScope();
        try {
            super.onDismiss(dialogInterface);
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
    public final void k() {
        // After super.k, marks the dialog start. When shown as a dialog, it also injects the decor
        // view once and marks the asynchronous start.
        tracingManager.beginSection();
        try {
            super.k();
            TraceMarkers.markDialogStart(this);
            if (showsDialog) {
                // Without a host view, the peer is bound to the dialog's own view here.
                if (!viewInjected) {
                    // The dialog window's decor view takes the place of a fragment view in the
                    // holder.
                    View view = getDialog().getWindow().getDecorView();
                    Preconditions.viewHolderFor(getContext()).view = view;
                    CircleKeys.registerReportListener(this, getPeer());
                    viewInjected = true;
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
    public final void gp() {
        // Runs super.gp inside a trace section.
        tracingManager.beginSection();
        try {
            super.gp();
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
    public final void as(Intent intent) {
        // Attaches a trace, then calls startActivity, which checks the package again and may
        // attach again.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        tracingManager.beginSection();
        try {
            // Reads peer.checkBox, which is set only in onCreateDialog. The state is saved even
            // when the checkbox is hidden.
            super.onSaveInstanceState(bundle);
            CommentRemoveReportAndBanDialogPeer peer2 = getPeer();
            CheckBox checkBox = peer2.checkBox;
            boolean checked = checkBox.isChecked();
            bundle.putBoolean("STATE_CHECK_BOX_CHECKED", checked);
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
    public final void onAttach(Context context) {
        tracingManager.beginSection();
        try {
            // Reattaching after gm completes is rejected; a new instance is needed.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    // A component of the wrong type surfaces here as a ClassCastException and is
                    // rethrown with entry-point guidance.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                FragmentComponent fragmentComponent = (FragmentComponent) component;
                Bundle bundle = fragmentComponent.getArguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) fragmentComponent.appComponent.extensionRegistryProvider.get();
                // The proto argument must be present under TIKTOK_FRAGMENT_ARGUMENT, or argument
                // checking fails before parsing.
                Preconditions.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                        "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                TenRefsMessage tenRefsMessage = (TenRefsMessage) IntentUtils.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", TenRefsMessage.DEFAULT_INSTANCE, extensionRegistry);
                // getClass() serves as a null check on the parsed argument.
                tenRefsMessage.getClass();
                Fragment fragment = fragmentComponent.fragment;
                if (!(fragment instanceof CommentRemoveReportAndBanDialogFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CommentRemoveReportAndBanDialogPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                CommentRemoveReportAndBanDialogFragment dialogFragment = (CommentRemoveReportAndBanDialogFragment) fragment;
                dialogFragment.getClass();
                ConsentController consentController = (ConsentController) fragmentComponent.dialogBuilderProvider.get();
                TextFormatter textFormatter = (TextFormatter) fragmentComponent.appComponent.textFormatterProvider.get();
                peer = new CommentRemoveReportAndBanDialogPeer(tenRefsMessage, dialogFragment, consentController, textFormatter);
                // The observer is added together with peer creation, so it is registered only once
                // per instance.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracingManager, lifecycleCallbacks));
            }
            Fragment parent = parentFragment;
            // A Tracked parent's trace parent is adopted only when none is set yet, so an earlier
            // setTraceParent call takes precedence.
            if (parent instanceof Tracked) {
                FragmentTracer fragmentTraceHelper = this.tracingManager;
                if (fragmentTraceHelper.traceParent == null) {
                    fragmentTraceHelper.setTraceParent(((Tracked) parent).getTraceParent(), true);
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
    public final TraceNode getTraceParent() {
        // Null until setTraceParent runs or a Tracked parent supplies one.
        return this.tracingManager.traceParent;
    }
}
