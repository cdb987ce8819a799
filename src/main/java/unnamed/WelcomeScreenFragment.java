/*
 * Fragment that shows one welcome screen (PEOPLE or TAGS) and owns a WelcomeScreenFragmentPeer.
 * onAttach builds the peer once, parsing the WelcomeScreenArgs proto from the fragment arguments.
 * onCreate restores the peer's screen type and initialized flag from saved state and subscribes
 * the peer's callbacks. onCreateView binds the title and action views that those callbacks fill,
 * and onSaveInstanceState writes both values back. Every lifecycle override runs inside a trace
 * section or scope that is closed even when the body throws.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class WelcomeScreenFragment extends WelcomeScreenFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Returned by getLifecycle; a TracedFragmentLifecycle observer is registered for it when the
     * peer is created.
     */
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);
    /**
     * Lazily built by getWrappedContext and reused afterwards.
     */
    private Context componentContext;

    /**
     * Null until the first onAttach; getPeer throws while it is null.
     */
    private WelcomeScreenFragmentPeer peer;
    /**
     * Set after a successful onDestroy; it blocks reattaching and getPeer.
     */
    private boolean destroyed;

    @Deprecated
    public WelcomeScreenFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Ended exactly once: on failure the catch ends the section, adds any exception from that
        // as suppressed, and rethrows the original.
        this.tracer.beginSection();
        View root;
        try {
            callSuperOnCreateView(inflater, container, bundle);

            // Throws if onAttach has not yet created the peer, so the view cannot be built before
            // the peer exists.
            WelcomeScreenFragmentPeer peer = getPeer();

            root = inflater.inflate(2131624624, container, false);
            // PeerSubscriptionCallbacks writes to these views when data arrives, and the peer's
            // showSkipButton uses actionView.
            peer.titleView = (TextView) root.findViewById(2131429615);
            peer.actionView = (TextView) root.findViewById(2131429614);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return root;
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();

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
     * Attaches trace data when ActivityUtil.isIntentForPackage accepts the intent for the
     * application context, then starts it through the base class.
     */
    public final void onStartActivityIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
          TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
          TraceWrappers.attachTrace(intent);
        }
        // The same check is repeated inside onStartActivityIntent, which performs the start.
        onStartActivityIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (this.componentContext == null) {
            // super.getContext() here is WelcomeScreenFragmentBase.getContext, so this wrapper
            // layers over the base class's component context wrapper.
            this.componentContext = new WrappedContext(this, super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // Checked first, so a destroyed instance fails before any attach work is done.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException here is rethrown as IllegalStateException, keeping the
                    // cause.
                    component = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent fragmentComponent = (FragmentComponent) component;

                FragmentActivity activity = (FragmentActivity) fragmentComponent.activityProvider.get();

                Fragment fragment = fragmentComponent.fragment;
                // Rejects a component whose fragment is not this type.
                if (!(fragment instanceof WelcomeScreenFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, WelcomeScreenFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                WelcomeScreenFragment welcomeScreenFragment = (WelcomeScreenFragment) fragment;
                welcomeScreenFragment.getClass();

                Object security = fragmentComponent.appComponent.applicationContext.instance;

                Bundle args = fragmentComponent.getArguments();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) fragmentComponent.appComponent.extensionRegistryProvider.get();


                // The argument bundle must contain this key; otherwise checkArgument fails before
                // any parsing is attempted.
                Preconditions.checkArgument(args.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                // Parsed with the app's extension registry, using
                // WelcomeScreenArgs.DEFAULT_INSTANCE as the message type.
                WelcomeScreenArgs args2 = (WelcomeScreenArgs) IntentUtils.getProto(args, "TIKTOK_FRAGMENT_ARGUMENT", WelcomeScreenArgs.DEFAULT_INSTANCE, extensionRegistry);

                args2.getClass();

                DataSubscriber eventBus = (DataSubscriber) fragmentComponent.dataSubscriberProvider.get();
                Object modalViewService = fragmentComponent.activityComponent.imageOptions();
                StreamViewManager streamViewManager = (StreamViewManager) fragmentComponent.streamViewManagerProvider.get();
                // Each peer gets its own new WelcomeScreenState, which the peer sets as the stream
                // controller's provider.
                WelcomeScreenState welcomeScreenState = new WelcomeScreenState();
                ActionLogger actionLogger = fragmentComponent.actionLogger();
                InviteResult inviteResult = (InviteResult) fragmentComponent.activityComponent.inviteResultProvider.get();
                FollowPersonMixin followPersonMixin = (FollowPersonMixin) fragmentComponent.followPersonMixinProvider.get();
                UpdateFollowStateMixin viewHelper = (UpdateFollowStateMixin) fragmentComponent.updateFollowStateMixinProvider.get();
                TagFollowListener tagFollowListener = (TagFollowListener) fragmentComponent.tagFollowListenerProvider.get();
                NotificationChannelHelper notificationChannelHelper = (NotificationChannelHelper) fragmentComponent.notificationChannelHelperProvider.get();
                CreateSquarePeer createSquarePeer = (CreateSquarePeer) fragmentComponent.activityComponent.createSquarePeerProvider.get();
                // The peer constructor passes checkState a flag that is true only for PEOPLE or
                // TAGS ids, so the argument's screen id is tested during attach.
                WelcomeScreenFragmentPeer welcomeScreenFragmentPeer = new WelcomeScreenFragmentPeer(activity, welcomeScreenFragment, args2, eventBus, (ImageOptionsBase) modalViewService, streamViewManager, welcomeScreenState, actionLogger, inviteResult, createSquarePeer);
                this.peer = welcomeScreenFragmentPeer;
                // Added inside the one-time branch, so the observer is registered once per
                // instance.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentLifecycle));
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
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater onGetLayoutInflater = getBaseLayoutInflater(bundle);
            // The inflater is cloned into the component context wrapper and then into a
            // WrappedContext over it, so inflated views see both layers.
            LayoutInflater componentInflater = onGetLayoutInflater.cloneInContext(ComponentContextManager.createContextWrapper(onGetLayoutInflater, this));
            inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);

            WelcomeScreenFragmentPeer peer = getPeer();

            // Saved values override what the peer constructor derived from args. Example: after
            // recreation with screen_id 2 saved, screenType becomes TAGS; a missing initialized
            // key reads as false.
            if (savedInstanceState != null) {
                peer.screenType = ScreenType.fromValue(savedInstanceState.getInt("screen_id"));
                peer.initialized = savedInstanceState.getBoolean("initialized", false);
            }

            // Restoring happens before subscribing, so data delivered to subscriptionCallbacks
            // reads the restored values.
            peer.eventBus.subscribe(peer.accountId.getKey(), DurationUnit.DONT_CARE, peer.subscriptionCallbacks);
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
    public final void onDestroyView() {
        // A scope is used here; a failing close is added as suppressed to the original exception.
        final TraceScope traceScope = this.tracer.beginScope();
        try {
            callSuperOnDestroyView();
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
    public final void onDestroy() {
        final TraceScope traceScope = this.tracer.beginScope();
        try {
            super.onDestroy();
            // Set only if super.onDestroy returns normally.
            this.destroyed = true;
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
    public final Context getContext() {
        // Null while detached; otherwise the wrapper from getWrappedContext.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(outState);
            WelcomeScreenFragmentPeer peer = getPeer();
            // Stores the numeric value, which onCreate turns back into a ScreenType with
            // fromValue.
            outState.putInt("screen_id", peer.screenType.value);
            // Saving initialized keeps onNewData from resetting the stream again after recreation.
            outState.putBoolean("initialized", peer.initialized);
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
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode accountId, boolean z) {
        this.tracer.setTraceParent(accountId, z);
    }

    @Override
    public final WelcomeScreenFragmentPeer getPeer() {
        WelcomeScreenFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return WelcomeScreenFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Called lazily by WelcomeScreenFragmentBase.generatedComponent, which caches the result.
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
