/*
 * Dialog fragment that shows a message and a progress bar, with its state and work held by a
 * SquareTargetPeer built on first attach from the injected component. Most lifecycle callbacks are
 * wrapped in tracing: either the tracer opens a section that TraceSection.end closes, or a
 * TraceScope is opened and closed. On failure the closing step still runs, and any failure it
 * throws is added as suppressed to the original. The peer must exist before onCreateDialog,
 * onActivityCreated, k and onCancel use it. onAttach builds it, and onDestroy marks the fragment
 * destroyed, so the peer can no longer be fetched and the fragment cannot be attached again.
 * getContext hands out a WrappedContext around the base context.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SquareTargetDialogFragment extends InjectableDialogFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked
{
    /**
     * Holds the trace parent and opens the sections or scopes for lifecycle callbacks; onStop
     * instead uses a thread-level scope from FragmentTracer.
     */
    private final FragmentTracer tracer;
    /**
     * Set once in onAttach and read only through getPeer, which refuses access before that and
     * after onDestroy.
     */
    private SquareTargetPeer peer;
    /**
     * Created lazily by getWrappedContext and reused on later calls.
     */
    private Context wrappedContext;
    /**
     * Returned by getLifecycle and paired with the tracer in the TracedFragmentLifecycle observer
     * added in onAttach.
     */
    private final LifecycleTracer tracedLifecycle;
    /**
     * Set only after super.onDestroy returns normally; it blocks getPeer and any further onAttach.
     */
    private boolean destroyed;

    @Deprecated
    public SquareTargetDialogFragment() {
        // Both tracing helpers exist before the main-thread check and before any lifecycle
        // callback can reach them.
        this.tracedLifecycle = new LifecycleTracer(this);
        this.tracer = new FragmentTracer(this);
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Pattern shared by the section-based callbacks: end the section after super returns; if
        // super throws, end it anyway and rethrow the original, attaching any failure from end as
        // suppressed so it cannot mask the first one.
        this.tracer.beginSection();
        final View view;
        try {
            view = super.onCreateView(layoutInflater, viewGroup, bundle);
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onCreate(bundle);
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Scope-based form of the same pattern: the TraceScope is closed on both paths, and a
        // failure in close is suppressed under the original throwable.
        final TraceScope scope = this.tracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onAttach(final Activity activity) {
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        // The dialog returned by super is not used; the one built below is returned.
        super.onCreateDialog(bundle);
        // getPeer throws if onAttach has not built the peer yet.
        final SquareTargetPeer peer = this.getPeer();
        // Reads the target from the fragment arguments under the key square_target; the arguments
        // bundle must be non-null here or this throws NullPointerException.
        peer.target = (SquareTarget)peer.fragment.getArguments().getParcelable("square_target");
        final AlertDialogBuilder builder = new AlertDialogBuilder(peer.context);
        // The message is a string resource id resolved against the peer's context.
        builder.setMessage(peer.context.getString(2132019967));
        // The progress bar is stored on the peer as well as set as the dialog's view.
        peer.progressBar = new ProgressBar(peer.context);
        builder.setView(peer.progressBar);
        return builder.create();
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        final TraceScope scope = this.tracer.beginScope();
        final boolean handled;
        try {
            handled = super.onOptionsItemSelected(menuItem);
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
        return handled;
    }

    @Override
    public final void startActivity(final Intent intent) {
        // The trace is attached only when ActivityUtil.isIntentForPackage accepts the intent
        // against the application context; other intents start without it.
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(final int transit, final int animation) {
        // No superclass call happens here, so the section is ended at once.
        this.tracer.beginSection();
        TraceSection.end();
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final Class getPeerClass() {
        return SquareTargetPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    public final SquareTargetPeer getPeer() {
        // A missing peer is reported before the destroyed state, so a fragment destroyed without
        // ever attaching reports "called before initialized".
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    public final void onStart() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            super.onStart();
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onResume() {
        this.tracer.beginSection();
        try {
            super.onResume();
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onPause() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            super.onPause();
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onViewCreated(view, bundle);
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    public final void startActivityFromIntent(final Intent intent) {
        // Same package check as startActivity, after which the intent goes through the overridden
        // startActivity above.
        if (ActivityUtil.isIntentForPackage(intent, this.getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        this.startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built on the first call around super.getContext() and cached after that.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final void onStop() {
        // Unlike the other scope-based callbacks, this scope comes from the static
        // FragmentTracer.beginThreadScope rather than from this fragment's tracer.
        final TraceScope scope = FragmentTracer.beginThreadScope();
        try {
            super.onStop();
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onAttach(final Context context) {
        this.tracer.beginSection();
        try {
            // Only onDestroy sets destroyed, so this rejects re-attaching an instance that already
            // went through onDestroy.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // super.onAttach runs before the component is fetched and the peer is built.
            super.onAttach(context);
            // On a later attach with no onDestroy in between, the existing peer and the lifecycle
            // observer added below are kept, not created again.
            if (this.peer == null) {
                Object component;
                try {
                    component = this.generatedComponent();
                }
                catch (ClassCastException ex) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
                }
                final ProfileData profileData = ((FragmentComponent)component).getProfileData();
                // Profile data, the activity component's SquareTargetController and the
                // component's fragment are the three peer constructor inputs.
                final SquareTargetController controller = (SquareTargetController)((FragmentComponent)component).activityComponent.squareTargetControllerProvider.get();
                final Fragment fragment = ((FragmentComponent)component).fragment;
                // The component's fragment must be this class; anything else fails with a
                // wrong-type message naming SquareTargetPeer.
                if (!(fragment instanceof SquareTargetDialogFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, SquareTargetPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                final SquareTargetDialogFragment typedFragment = (SquareTargetDialogFragment)fragment;
                this.peer = new SquareTargetPeer(profileData, controller, typedFragment);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedLifecycle));
            }
            // Inherit the trace context of a traced parent fragment if none is set yet.
            final Fragment parent = this.parentFragment;
            if (parent instanceof Tracked) {
                FragmentTracer tracer = this.tracer;
                if (tracer.traceParent == null) {
                    tracer.setTraceParent(((Tracked)parent).getTraceParent(), true);
                }
            }
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.tracer.beginSection();
        final LayoutInflater inflater;
        try {
            final LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Views inflated through this inflater see a WrappedContext around the base inflater's
            // context.
            inflater = baseInflater.cloneInContext(new WrappedContext(this, baseInflater));
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onDestroyView() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            super.onDestroyView();
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            super.onDestroy();
            // Placed after super.onDestroy, so a throwing super leaves destroyed false and getPeer
            // still usable.
            this.destroyed = true;
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, as the framework's getContext does; otherwise it always
        // returns the cached wrapper, never the raw base context.
        if (super.getContext() == null) {
            return null;
        }
        return this.getWrappedContext();
    }

    @Override
    public final void onDetach() {
        this.tracer.beginSection();
        try {
            super.onDetach();
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onActivityCreated(bundle);
            final SquareTargetPeer peer = this.getPeer();
            // The TaskManager is looked up from the peer's context and stored on the peer before
            // the GetSquareTask callback, dispatching to the peer, is registered with it.
            peer.taskManager = ComponentRegistry.get(peer.context, TaskManager.class);
            peer.taskManager.register("GetSquareTask", new CallbackDispatcher(peer, 16));
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void k() {
        this.tracer.beginSection();
        try {
            super.k();
            final SquareTargetPeer peer = this.getPeer();
            // Loader id 1 with no arguments and the peer as callbacks. initLoader reuses an
            // existing loader with the same id, so repeated starts do not restart it.
            LoaderManager.getInstance(peer.fragment).initLoader(1, null, peer);
            // The start marker is always recorded; the async marker only when the fragment shows
            // its dialog.
            TraceMarkers.markDialogStart(this);
            if (showsDialog) {
                TraceMarkers.markDialogStartAsync(this);
            }
        }
        catch (Throwable t) {
            try {
                TraceSection.end();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        TraceSection.end();
    }

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        final TraceScope scope = this.tracer.beginScope();
        try {
            // The controller is cancelled when the dialog is cancelled, and a null controller is
            // skipped; getPeer still throws if the peer is missing or destroyed.
            final SquareTargetController controller = this.getPeer().controller;
            if (controller != null) {
                controller.cancel();
            }
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        final TraceScope scope = this.tracer.beginScope();
        try {
            super.onDismiss(dialogInterface);
        }
        catch (Throwable t) {
            try {
                scope.close();
            }
            catch (Throwable t2) {
                Utils.addSuppressed(t, t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceNode, boolean force) {
        this.tracer.setTraceParent(traceNode, force);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.tracedLifecycle;
    }
}
