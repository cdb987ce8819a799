/*
 * Fragment that hosts the welcome modal's ViewPager and TabLayout and owns a
 * WelcomeScreenPagerFragmentPeer. onAttach builds the peer once from the generated component, and
 * onCreate subscribes the peer's data callbacks. onCreateView inflates the layout and hands the
 * pager to the peer, where BackPressHandler2 later reads it. Each lifecycle override runs inside a
 * trace section or scope that is closed on both success and failure. getPeer refuses access before
 * attach or after destroy.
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

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class WelcomeModalFragment2 extends WelcomeModalFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Returned by getLifecycle and fed by a TracedFragmentLifecycle observer registered when the
     * peer is created.
     */
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);
    /**
     * Null until the first onAttach; getPeer throws while it is null.
     */
    private WelcomeScreenPagerFragmentPeer peer;
    /**
     * Set once onDestroy succeeds; after that, onAttach and getPeer throw, so an instance cannot
     * be reused.
     */
    private boolean destroyed;
    /**
     * Cached by getWrappedContext, so one wrapper is reused for the fragment's life.
     */
    private Context componentContext;

    @Deprecated
    public WelcomeModalFragment2() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The section is ended exactly once. On failure, TraceSection.end runs in the catch, any
        // exception it throws is added as suppressed, and the original is rethrown.
        this.tracer.beginSection();
        View root;
        try {
            callSuperOnCreateView(inflater, container, bundle);

            // Throws IllegalStateException if onAttach has not yet created the peer.
            WelcomeScreenPagerFragmentPeer peer = getPeer();

            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            root = inflater.inflate(2131624625, container, false);
            // The pager is assigned on each view creation, replacing any pager from an earlier
            // view; the tab layout is then bound to this same pager.
            peer.pager = (ViewPager) root.findViewById(2131429618);
            ((TabLayout) root.findViewById(2131429617)).setupWithViewPager(peer.pager);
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
        // Delegates after the same package check; onStartActivityIntent performs the actual start.
        onStartActivityIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (this.componentContext == null) {
            // super.getContext() resolves to WelcomeModalFragmentBase.getContext, so this wrapper
            // sits on top of the base class's component context wrapper.
            this.componentContext = new WrappedContext(this, super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // Checked before super.onAttach, so a destroyed instance fails before any attach work
            // is done.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach; later attaches keep the existing one.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException from the component lookup is rethrown as
                    // IllegalStateException with the cause kept.
                    component = this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent fragmentComponent = (FragmentComponent) component;

                FragmentActivity activity = (FragmentActivity) fragmentComponent.activityProvider.get();

                Fragment fragment = fragmentComponent.fragment;
                // The component must belong to this fragment type; any other type is rejected with
                // a message naming the peer class.
                if (!(fragment instanceof WelcomeModalFragment2)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, WelcomeScreenPagerFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                WelcomeModalFragment2 fragment2 = (WelcomeModalFragment2) fragment;
                fragment2.getClass();

                ProfileData onboardingModalActivityDataFactory = fragmentComponent.activityComponent.profileData();
                DataSubscriber eventBus = (DataSubscriber) fragmentComponent.dataSubscriberProvider.get();
                Object modalViewService = fragmentComponent.activityComponent.imageOptions();

                CreateSquarePeer createSquarePeer = (CreateSquarePeer) fragmentComponent.activityComponent.createSquarePeerProvider.get();

                // The peer receives the activity, this fragment, profile data, the data
                // subscriber, the activity's image options and a CreateSquarePeer, all read from
                // the component.
                WelcomeScreenPagerFragmentPeer welcomeScreenPagerFragmentPeer = new WelcomeScreenPagerFragmentPeer(activity, fragment2, onboardingModalActivityDataFactory, eventBus, (ImageOptionsBase) modalViewService, createSquarePeer);
                this.peer = welcomeScreenPagerFragmentPeer;
                // Registered inside the one-time branch, so the traced lifecycle observer is added
                // once per instance.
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
            // The base inflater is cloned twice, first into the component context wrapper and then
            // into a WrappedContext over that, so inflated views see both layers.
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
            // callSuperOnCreate runs first, so the base class finishes its own creation before the
            // peer subscribes.
            callSuperOnCreate(savedInstanceState);

            WelcomeScreenPagerFragmentPeer peer = getPeer();
            // Subscribes with the account key and DONT_CARE duration; results arrive in
            // peer.subscriptionCallbacks.
            peer.clock.subscribe(peer.accountProvider.getKey(), DurationUnit.DONT_CARE, peer.subscriptionCallbacks);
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
        // Uses a scope that is closed on both paths; a failing close is added as suppressed to the
        // original exception.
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
            // Set only after super.onDestroy returns normally; if it throws, the fragment is not
            // marked destroyed.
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
        // Returns null while detached; otherwise returns the cached wrapper from
        // getWrappedContext.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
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
    public final WelcomeScreenPagerFragmentPeer getPeer() {
        WelcomeScreenPagerFragmentPeer peer = this.peer;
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
        return WelcomeScreenPagerFragmentPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Called lazily by WelcomeModalFragmentBase.generatedComponent, which caches the result.
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
