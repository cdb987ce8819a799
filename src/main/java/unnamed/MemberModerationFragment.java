/*
 * Runs a member-moderation bottom-sheet fragment whose logic lives in a MemberModerationPeer. The
 * peer is built on first attach from the component's providers and a proto argument stored in the
 * fragment's arguments. Nearly every lifecycle override wraps the base call in a trace section or
 * scope that is closed on both the normal and the exception path; a failure while closing is added
 * as suppressed to the original error. getPeer is valid only between the first onAttach and
 * onDestroy, and a destroyed fragment cannot be attached again. The fragment takes its trace
 * parent from a Tracked parent fragment when it has none of its own.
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

public final class MemberModerationFragment extends ComponentFragmentBaseImpl implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Null until the first onAttach builds it from the component.
     */
    private MemberModerationPeer peer;
    /**
     * Lazily created WrappedContext that getContext returns once the fragment is attached.
     */
    private Context context;
    /**
     * Set at the end of onDestroy; it guards getPeer and blocks reattachment.
     */
    private boolean destroyed;
    /**
     * Exposed through getLifecycle and fed by the TracedFragmentLifecycle observer added on first
     * attach.
     */
    private final LifecycleTracer traceLifecycle = new LifecycleTracer(this);
    /**
     * Built in the constructor from this fragment; most traced overrides open their section or
     * scope through it.
     */
    private final FragmentTracer tracer;

    @Deprecated
    public MemberModerationFragment() {
        super();
        this.tracer = new FragmentTracer(this);
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // beginSection here pairs with exactly one TraceSection.end, whichever path the body exits
        // by.
        tracer.beginSection();
        View view;
        try {
            // The base view is created only for its side effects; the view actually returned comes
            // from the peer's sink.
            super.onCreateView(inflater, container, savedInstanceState);
            view = ((BottomSheetManager)this.getPeer().sink).createView(inflater, container);
        }
        catch (Throwable e) {
            // Ending the section must not hide the original failure, so any error it throws is
            // attached as suppressed and the original is rethrown.
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            super.onCreate(savedInstanceState);
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Unlike the section-based overrides, this one holds a TraceScope object and closes it
        // itself instead of calling TraceSection.end.
        final TraceScope scope = tracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(final Activity activity) {
        tracer.beginSection();
        try {
            super.onAttach(activity);
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        // The handled flag from the base call is returned only after the scope is closed.
        final TraceScope scope = tracer.beginScope();
        boolean handled;
        try {
            handled = super.onOptionsItemSelected(item);
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
        return handled;
    }

    public final void startActivityTraced(final Intent intent) {
        // Requires the fragment to be attached, since getContext returns null otherwise. The trace
        // is attached only to intents aimed at this app's package.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Goes to the base class's startActivity, ending the chain that the startActivity override
        // below enters.
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(final int transit, final int animation) {
        // An animation only records a trace marker; there is no body, so the section is closed
        // straight away.
        tracer.beginSection();
        TraceSection.end();
    }

    @Override
    public final MemberModerationPeer getPeer() {
        // A null peer means onAttach has not yet run, and a set peer is also rejected after
        // onDestroy; both cases throw IllegalStateException.
        if (peer != null) {
            if (destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            return peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onStart() {
        final TraceScope scope = tracer.beginScope();
        try {
            super.onStart();
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onResume() {
        tracer.beginSection();
        try {
            super.onResume();
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onPause() {
        final TraceScope scope = tracer.beginScope();
        try {
            super.onPause();
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            super.onViewCreated(view, savedInstanceState);
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(final Intent intent) {
        // Makes the same package check as startActivityTraced, then calls it, so the check runs
        // again there before the base startActivity is reached.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivityTraced(intent);
    }

    @Deprecated
    @Override
    public final Context getWrappedContext() {
        if (context == null) {
            // Created once and cached. super.getContext is the base class's component wrapper, so
            // this context wraps that wrapper.
            context = new WrappedContext(this, super.getContext());
        }
        return context;
    }

    @Override
    public final void onDestroyView() {
        // Uses the static thread scope rather than this fragment's tracer, unlike the other
        // overrides.
        final TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            super.onDestroyView();
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onAttach(final Context context) {
        tracer.beginSection();
        try {
            // destroyed is set only by onDestroy, so a destroyed instance can never be reattached.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The base onAttach wraps the context and builds the component before the peer is
            // wired below.
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach; later
            // attaches before destruction reuse them.
            if (peer == null) {
                Object generated;
                try {
                    generated = this.generatedComponent();
                }
                catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                // From the component come the sheet manager and event logger (its own providers),
                // the formatter (the app component) and the registry (the parent component).
                final FragmentComponent component = (FragmentComponent)generated;
                final BottomSheetManager sink = (BottomSheetManager) component.bottomSheetManagerProvider.get();
                final BottomSheetEventLogger eventLogger = (BottomSheetEventLogger) component.eventLoggerProvider.get();
                final TextFormatter formatter = (TextFormatter) component.appComponent.textFormatterProvider.get();
                final Bundle extras = component.getArguments();
                final ExtensionRegistry extensionRegistry = (ExtensionRegistry) component.parentComponent.extensionRegistryProvider.get();
                // The proto argument must be present under TIKTOK_FRAGMENT_ARGUMENT in the
                // fragment's arguments; otherwise attach fails before the peer exists.
                Checks.checkArgument(
                    extras.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                    "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload."
                );
                // Parsed with the parent component's extension registry, using
                // PendingRequestMessage.DEFAULT_INSTANCE as the prototype.
                final PendingRequestMessage args = (PendingRequestMessage)IntentUtils.getProto(extras, "TIKTOK_FRAGMENT_ARGUMENT", PendingRequestMessage.DEFAULT_INSTANCE, extensionRegistry);
                // Forces a null check on the parsed argument before it reaches the peer.
                args.getClass();
                this.peer = new MemberModerationPeer(sink, eventLogger, formatter, args);
                // Registered once, together with the peer, so lifecycle events are traced through
                // this fragment's tracer and traceLifecycle.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.traceLifecycle));
            }
            // Inherit the parent's trace if this fragment has none yet.
            if (parentFragment instanceof Tracked) {
                if (tracer.traceParent == null) {
                    tracer.setTraceParent(((Tracked)parentFragment).getTraceParent(), true);
                }
            }
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            final LayoutInflater extLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater from the base class already uses the component wrapper; cloning it
            // again in a WrappedContext gives inflated views both layers.
            inflater = extLayoutInflater.cloneInContext(new WrappedContext(this, extLayoutInflater));
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            super.onActivityCreated(savedInstanceState);
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onStop() {
        final TraceScope scope = tracer.beginScope();
        try {
            super.onStop();
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = tracer.beginScope();
        try {
            super.onDestroy();
            // Set only after the base onDestroy returns normally; from then on getPeer and
            // onAttach throw.
            destroyed = true;
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Null while unattached; otherwise the cached WrappedContext rather than the base class's
        // wrapper.
        return (super.getContext() == null) ? null : getWrappedContext();
    }

    @Override
    public final void onDetach() {
        tracer.beginSection();
        try {
            super.onDetach();
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(outState);
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void k() {
        tracer.beginSection();
        try {
            super.k();
            // The fragment's start is marked, and the dialog's when one is shown.
            TraceMarkers.markDialogStart(this);
            if (showsDialog) {
                TraceMarkers.markDialogStartAsync(this);
            }
        }
        catch (Throwable e) {
            try {
                TraceSection.end();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        // Cancelling logs the sheet's impressions through the peer's sink instead of calling the
        // base onCancel. getPeer throws if the fragment is not attached or is already destroyed.
        final TraceScope scope = tracer.beginScope();
        try {
            ((BottomSheetManager)this.getPeer().sink).logImpressions();
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        final TraceScope scope = tracer.beginScope();
        try {
            // Dismiss, unlike cancel, passes through to the base implementation.
            super.onDismiss(dialog);
        }
        catch (Throwable e) {
            try {
                scope.close();
            }
            catch (Throwable e1) {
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
    public final void setTraceParent(TraceNode traceHolder, boolean acceptsChildren) {
        tracer.setTraceParent(traceHolder, acceptsChildren);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return traceLifecycle;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that the base class's generatedComponent creates lazily.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        return MemberModerationPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        // Read by Tracked child fragments during their onAttach to inherit this trace parent.
        return this.tracer.traceParent;
    }
}
