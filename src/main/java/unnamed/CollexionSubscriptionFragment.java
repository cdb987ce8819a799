/*
 * Dialog fragment that wraps nearly every lifecycle callback in a trace section or trace scope
 * from its FragmentTracer. On the first attach it builds its peer from the injected component and
 * a proto argument read from the arguments bundle. View creation and cancel handling go to the
 * peer's BottomSheetManager. The Context it hands out is a lazily created WrappedContext. A
 * destroyed flag stops the peer from being reached, or the fragment re-attached, after onDestroy.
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

public final class CollexionSubscriptionFragment extends InjectableFragment13 implements PeerAware,
        ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Created at most once, inside onAttach(Context); getPeer throws while it is still null and
     * again once destroyed is set.
     */
    private CollexionSubscriptionFragmentPeer peer;
    private final LifecycleTracer peerLifecycle = new LifecycleTracer(this);
    private final FragmentTracer componentTracer = new FragmentTracer(this);
    /**
     * Set only at the end of onDestroy, and never cleared.
     */
    private boolean destroyed;
    /**
     * Built on first use by getWrappedContext and then reused.
     */
    private Context wrappedContext;

    @Deprecated
    public CollexionSubscriptionFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Each callback opens a section and ends it on both paths; if ending throws during a
        // failure, that error is added as suppressed and the original exception is rethrown.
        componentTracer.beginSection();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // The superclass result is discarded; the returned view comes from the peer's value,
            // cast to BottomSheetManager, and that cast throws if the value has any other type.
            view = ((BottomSheetManager) getPeer().value).createView(inflater, container);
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
        componentTracer.beginSection();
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
        // The try-with-resources form closes the scope even when the superclass call throws.
        try (TraceScope trace = componentTracer.beginScope()) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        componentTracer.beginSection();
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

    @SuppressWarnings("deprecation")
    @Override
    public final Context getContext() {
        // Returns null while the fragment has no host context, so the wrapper is only built once a
        // base context exists.
        if (super.getContext() == null) {
            return null;
        }

        return getWrappedContext();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        try (TraceScope traceScope = componentTracer.beginScope()) {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Adds trace data only when the intent targets this application's package, then calls the
     * superclass startActivity directly, skipping this class's override.
     */
    public final void startActivityInternal(Intent intentToFire) {
        if (ActivityUtil.isIntentForPackage(
                intentToFire, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intentToFire);
        }
        super.startActivity(intentToFire);
    }

    @Override
    public final void createAnimation(int requestCode, int grantResult) {
        // Hands both values to the tracer, then ends the current section.
        componentTracer.traceAnimation(requestCode, grantResult);
        TraceSection.end();
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final CollexionSubscriptionFragmentPeer getPeer() {
        // The null check runs first, so an attach that never happened reports "before initialized"
        // even after onDestroy.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onStart() {
        try (TraceScope traceScope = this.componentTracer.beginScope()) {
            super.onStart();
        }
    }

    @Override
    public final void onResume() {
        componentTracer.beginSection();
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
    public final void onPause() {
        try (TraceScope trace = componentTracer.beginScope()) {
            super.onPause();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        componentTracer.beginSection();
        try {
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

    @Override
    public final void startActivity(Intent intentToFire) {
        if (ActivityUtil.isIntentForPackage(
                intentToFire, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intentToFire);
        }
        // Delegates to startActivityInternal, which runs the same package check before it reaches
        // the superclass.
        startActivityInternal(intentToFire);
    }

    @Override
    public final void onStop() {
        // Unlike the other callbacks, onStop uses the static thread scope rather than this
        // fragment's tracer.
        try (TraceScope traceScope = FragmentTracer.beginThreadScope()) {
            super.onStop();
        }
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void onAttach(Context context) {
        this.componentTracer.beginSection();
        try {
            // Once onDestroy has run, any new attach fails; a fresh instance must be created
            // instead.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);

            // The peer is built only on the first attach; a later attach before destruction keeps
            // the existing peer and does not register the lifecycle observer a second time.
            if (peer == null) {
                Object component;
                try {
                    // A ClassCastException from the component lookup is rethrown as
                    // IllegalStateException, with the original as its cause.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Bundle arguments = ((FragmentComponent) component).getArguments();
                ExtensionRegistry extensions = (ExtensionRegistry) ((FragmentComponent) component).parentComponent.extensionRegistryProvider.get();
                Preconditions.ax(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                        "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                // Parses the proto stored under the same key as the check above, using the
                // component's extension registry and the default instance as the prototype.
                CollexionFragmentArguments fragmentArguments = (CollexionFragmentArguments) IntentUtils.getProto(
                        arguments, "TIKTOK_FRAGMENT_ARGUMENT", CollexionFragmentArguments.defaultInstance, extensions);
                // Fails fast when the parsed argument is missing.
                fragmentArguments.getClass();
                Object appContext = ((FragmentComponent) component).parentComponent.activity().getApplicationContext();
                BottomSheetManager dialogController = (BottomSheetManager) ((FragmentComponent) component).bottomSheetManagerProvider.get();
                BottomSheetEventLogger dialogHelper = (BottomSheetEventLogger) ((FragmentComponent) component).eventLoggerProvider.get();
                TextFormatter appServices = (TextFormatter) ((FragmentComponent) component).appComponent.textFormatterProvider.get();
                // The peer gets the application context together with objects from the component's
                // providers; all of them are fetched here, once.
                peer = new CollexionSubscriptionFragmentPeer(fragmentArguments, (Context) appContext, dialogController, dialogHelper, appServices);
                // Registered together with peer creation, so the traced lifecycle observer is
                // added only once per fragment.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.componentTracer, peerLifecycle));
            }

            // Inherits the trace parent from a Tracked parent fragment, but only when this tracer
            // has none yet, so a parent that was already set is not overwritten.
            Fragment parent = parentFragment;
            if (parent instanceof Tracked) {
                FragmentTracer tracer = this.componentTracer;
                if (tracer.traceParent == null) {
                    tracer.setTraceParent(((Tracked) parent).getTraceParent(), true);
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
    public final void onDismiss(DialogInterface dialog) {
        try (TraceScope trace = componentTracer.beginScope()) {
            super.onDismiss(dialog);
        }
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (wrappedContext == null) {
            // Wraps the superclass context; getContext checks that this context is non-null before
            // it calls here.
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        componentTracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater is cloned around a new WrappedContext on every call, not around the
            // cached wrappedContext, so the views it inflates see the wrapper.
            inflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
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
        componentTracer.beginSection();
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
    public final void onDestroyView() {
        try (TraceScope traceScope = this.componentTracer.beginScope()) {
            super.onDestroyView();
        }
    }

    @Override
    public final void onDestroy() {
        try (TraceScope traceScope = componentTracer.beginScope()) {
            super.onDestroy();
            // Set after the superclass returns, so if super.onDestroy throws, the flag stays
            // false.
            this.destroyed = true;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The superclass onCancel is not called; the cancel is instead passed to the peer's
        // BottomSheetManager, and getPeer throws if the peer is missing or destroyed.
        try (TraceScope trace = componentTracer.beginScope()) {
            ((BottomSheetManager) getPeer().value).logImpressions();
        }
    }

    @Override
    public final void onDetach() {
        componentTracer.beginSection();
        try {
            super.onDetach();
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
    public final void onSaveInstanceState(Bundle bundle) {
        componentTracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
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
        componentTracer.beginSection();
        try {
            super.k();
            TraceMarkers.markDialogStart(this);
            // The async mark is added only when the fragment shows as a dialog.
            if (showsDialog) {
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
    public final Class getPeerClass() {
        return CollexionSubscriptionFragmentPeer.class;
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        // Returns the peer's LifecycleTracer, not the fragment's lifecycleRegistry.
        return peerLifecycle;
    }

    @Override
    public final TraceNode getTraceParent() {
        // Trace-parent reads and writes both go to componentTracer, the same object onAttach seeds
        // from a Tracked parent.
        return this.componentTracer.traceParent;
    }

    @Override
    public final void setTraceParent(TraceNode logger, boolean root) {
        componentTracer.setTraceParent(logger, root);
    }
}
