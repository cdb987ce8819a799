/*
 * Dialog fragment for the post activities screen whose logic lives in a DialogWeightController
 * peer, built once in onAttach(Context) from the injected component and the
 * PostActivitiesArguments stored in the fragment arguments. Nearly every lifecycle override runs
 * the superclass call inside a tracer section or scope. onCreateView inflates the layout and wires
 * the click listener to the peer. k sizes the window and, in dialog mode, stores the view and
 * registers the peer listener; onViewCreated does that registration otherwise. getPeer works only
 * between the first attach and gm, which sets destroyed.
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

public final class PostActivityDialogFragment extends PostActivityDialogFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Supplies both trace styles used below: beginSection paired with TraceSection.end, and
     * beginScope returning a TraceScope to close.
     */
    private final FragmentTracer tracer = new FragmentTracer(this);
    /**
     * Built lazily by getWrappedContext and then reused.
     */
    private Context componentContext;
    /**
     * True once the current view is stored and the peer listener registered; onCreateView resets
     * it, so each new view registers at most once.
     */
    private boolean viewCreated;
    /**
     * Null until the first onAttach(Context); once set it is never replaced.
     */
    private DialogWeightController peer;
    /**
     * Set by gm; afterwards getPeer and any further attach throw.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycleCallbacks = new LifecycleTracer(this);

    @Deprecated
    public PostActivityDialogFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached instead of wrapping a missing base context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void g(Bundle bundle) {
        // Section pattern used by each override: open a section, run super, and always end the
        // section; if super threw, any failure from ending it is suppressed onto that error before
        // rethrowing.
        tracer.beginSection();
        try {
            super.g(bundle);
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
    public final void W(Bundle bundle) {
        tracer.beginSection();
        try {
            super.W(bundle);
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
        tracer.beginSection();
        LayoutInflater cloneInContext;
        try {
            LayoutInflater a2 = super.onGetLayoutInflater(bundle);
            // Cloning the inflater with a WrappedContext makes views inflated through it see the
            // wrapped component context.
            cloneInContext = a2.cloneInContext(new WrappedContext(this, a2));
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
    public final void gp() {
        tracer.beginSection();
        try {
            super.gp();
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
    public final void startActivity(Intent intent) {
        // Only intents accepted by isIntentForPackage against the application context get a trace
        // attached before launch.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Scope pattern: beginScope returns a TraceScope that is closed on both the normal and the
        // failing path.
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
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

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.beginSection();
        View inflate;
        try {
            // The view returned by super is discarded; the layout inflated below is returned
            // instead.
            super.onCreateView(inflater, container, savedInstanceState);
            DialogWeightController peer = getPeer();
            inflate = inflater.inflate(2131624458, container, false);
            // Sets the title on the host's Dialog f.
            peer.dialogHost.f.setTitle(2132018133);
            inflate.findViewById(2131427646).setVisibility(View.GONE);
            View findViewById = inflate.findViewById(2131428680);
            // Clicks on this view go to a ResetFieldClickListener bound to the peer, wrapped by
            // the peer's executor under a named trace label.
            ResetFieldClickListener userInfoClickListener = new ResetFieldClickListener(peer, 8);
            findViewById.setOnClickListener(peer.executor.wrapClickListener(userInfoClickListener, "Post activity dialog OK click"));
            // A new view must be registered again, so the guard checked in k and onViewCreated is
            // cleared.
            viewCreated = false;
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return inflate;
    }

    @Override
    public final DialogWeightController getPeer() {
        DialogWeightController peer = this.peer;
        // Throws before the first attach has built the peer, and after gm has marked the fragment
        // destroyed.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public final void ab() {
        tracer.beginSection();
        try {
            super.ab();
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
    public final void aa() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.aa();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void k() {
        tracer.beginSection();
        try {
            super.k();
            DialogWeightController peer = getPeer();
            PostActivityDialogFragment host = peer.dialogHost;
            Dialog dialog = host.f;
            // Sizing is applied only when a dialog exists; e.g. with a 2000 px tall display and a
            // 200 px dimension, the activity window's height becomes 1800.
            if (dialog != null) {
                Window window = host.requireActivity().getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int dimensionPixelSize = peer.dialogHost.A().getDimensionPixelSize(2131167226);
                WindowManager windowManager = peer.dialogHost.requireActivity().getWindowManager();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                attributes.height = displayMetrics.heightPixels - dimensionPixelSize;
                window.setAttributes(attributes);
                // The dialog window then wraps its content in width and matches its parent in
                // height (-2 is WRAP_CONTENT, -1 is MATCH_PARENT).
                dialog.getWindow().setLayout(-2, -1);
            }
            TraceMarkers.markDialogStart(this);
            // In dialog mode registration happens here rather than in onViewCreated; viewCreated
            // limits it to once per view.
            if (showsDialog) {
                if (!viewCreated) {
                    View view = requireView();
                    Preconditions.viewHolderFor(getContext()).view = view;
                    NotificationChannelHelper.registerPeerListener(this, getPeer());
                    viewCreated = true;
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

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    public final void ae() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.ae();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void as(Intent intent) {
        // Applies the same trace check, then goes through startActivity, which repeats that check.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // A destroyed fragment cannot attach again, because its peer belongs to a single
            // attach cycle.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built on the first attach only; later attaches keep the existing one.
            if (peer == null) {
                Object componentManager;
                try {
                    componentManager = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent component = (FragmentComponent) componentManager;
                Activity activity = component.activityProvider.get();
                // Arguments are read from the fragment's argument bundle under
                // TIKTOK_FRAGMENT_ARGUMENT, using the app component's extension registry.
                PostActivitiesArguments activityArguments = (PostActivitiesArguments) IntentUtils.getProto(component.getArguments(), "TIKTOK_FRAGMENT_ARGUMENT", PostActivitiesArguments.DEFAULT_INSTANCE, (ExtensionRegistry) component.appComponent.extensionRegistryProvider.get());
                Fragment fragment = component.fragment;
                // The component's fragment must be this class; anything else is rejected with a
                // wrong-type message.
                if (fragment instanceof PostActivityDialogFragment) {
                    PostActivityDialogFragment postActivityDialogFragment = (PostActivityDialogFragment) fragment;
                    postActivityDialogFragment.getClass();
                    StreamViewManager streamViewManager = (StreamViewManager) component.streamViewManagerProvider.get();
                    StatusViewController statusViewController = (StatusViewController) component.statusViewControllerProvider.get();
                    ProtoStreamSource protoStreamSource = (ProtoStreamSource) component.streamSourceProvider.get();
                    ProfileData workFinishedListener = component.activityComponent.profileData();
                    TracingContext tracingContext = (TracingContext) component.activityComponent.tracingContextProvider.get();
                    IntentFactoryProvider spec = component.registry.get(IntentFactoryProvider.class);
                    peer = new DialogWeightController(activity, activityArguments, postActivityDialogFragment, streamViewManager, statusViewController, protoStreamSource, workFinishedListener, tracingContext, spec);
                    // Added only together with a new peer, so the lifecycle observer that ties
                    // tracer to lifecycleRegistry events is added once.
                    TracedFragmentLifecycle tracedFragmentLifecycle = new TracedFragmentLifecycle(this.tracer, lifecycleCallbacks);
                    this.lifecycleRegistry.addObserver(tracedFragmentLifecycle);
                } else {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, DialogWeightController.class, "Attempt to inject a Fragment wrapper of type "));
                }
            }
            Fragment parent = parentFragment;
            // A Tracked parent supplies the trace parent, but only when none has been set yet.
            if (parent instanceof Tracked) {
                FragmentTracer traceManager = this.tracer;
                if (traceManager.traceParent == null) {
                    traceManager.setTraceParent(((Tracked) parent).getTraceParent(), true);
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
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        final TraceScope traceScope = tracer.beginScope();
        try {
            // Cancelling finishes the host activity, but only while the peer's host fragment is
            // added, since requireActivity needs an attached fragment.
            Fragment fragment = getPeer().dialogHost;
            if (fragment.isAdded()) {
                fragment.requireActivity().finish();
            }
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracer.beginSection();
        try {
            // Outside dialog mode registration happens here, before super.onViewCreated;
            // viewCreated keeps it to once per view.
            if (!showsDialog) {
                if (!viewCreated) {
                    Preconditions.viewHolderFor(getContext()).view = view;
                    NotificationChannelHelper.registerPeerListener(this, getPeer());
                    viewCreated = true;
                }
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

    @Override
    public final void setTraceParent(TraceNode trace, boolean z) {
        tracer.setTraceParent(trace, z);
    }

    @Override
    public final Class getPeerClass() {
        return DialogWeightController.class;
    }

    @Override
    public final void gm() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.gm();
            // destroyed is set only after super.gm returns normally; if super throws, the flag
            // stays false.
            destroyed = true;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final void e() {
        // Opens its scope through FragmentTracer.beginThreadScope instead of this instance's
        // tracer.
        final TraceScope traceScope = FragmentTracer.beginThreadScope();
        try {
            super.e();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleCallbacks;
    }

    @Override
    public final void j(Bundle outState) {
        tracer.beginSection();
        try {
            super.j(outState);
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
    public final void gl() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.gl();
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        final TraceScope traceScope = tracer.beginScope();
        boolean a;
        try {
            a = super.onOptionsItemSelected(menuItem);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        traceScope.close();
        return a;
    }

    @Override
    public final void createAnimation(int i, int i2) {
        // Records an empty trace section and does nothing else.
        tracer.beginSection();
        TraceSection.end();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created once from the superclass context, then cached for later calls.
        if (componentContext == null) {
            componentContext = new WrappedContext(this, super.getContext());
        }
        return componentContext;
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }
}
