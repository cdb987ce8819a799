/*
 * A fragment for a user's profile stream that holds a ProfileStreamPeer and forwards its lifecycle
 * to it. onAttach obtains the peer once from the injected component, and getPeer hands it out only
 * between that point and onDestroy. onCreateView inflates the layout and wires up the toolbar, the
 * app bar listener, and the entity and gender subscriptions. onActivityCreated then subscribes the
 * adapter created there to the profile stream. Every lifecycle callback runs inside a trace
 * section or scope that is closed on both normal and failing paths, and getContext hands out a
 * wrapped context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.entity.header.EntityHeaderView;
import com.google.android.apps.plus.profile.stream.ProfileActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class ProfileStreamFragment2 extends InjectedFragmentC implements PeerAware,
        ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Set once in onAttach(Context) and never cleared; read through getPeer.
     */
    private ProfileStreamPeer peer;
    /**
     * Once true, getPeer throws and onAttach refuses to run again.
     */
    private boolean destroyed;
    private final LifecycleTracer fragmentTracer = new LifecycleTracer(this);
    /**
     * Created lazily by getWrappedContext and reused afterwards.
     */
    private Context wrappedContext;


    @Deprecated
    public ProfileStreamFragment2() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the body throws, ending the section is still attempted; a second failure there is
        // added as suppressed to the first, which is rethrown.
        tracer.beginSection();
        View inflate;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            final ProfileStreamPeer profileStreamPeer = getPeer();
            inflate = inflater.inflate(R.layout.square_streamfragment, container, false);
            // The host activity must be a ProfileActivity; any other activity fails this cast.
            ProfileActivity activity = (ProfileActivity) profileStreamPeer.fragment.getActivity();
            final AppBarLayout appBarLayout = inflate.findViewById(R.id.appbar);
            Toolbar toolbar = inflate.findViewById(R.id.toolbar);
            activity.k(toolbar);
            CollapsingToolbarLayout collapsingToolbar = inflate.findViewById(R.id.collapsing_toolbar);
            TypedValue typedValue = new TypedValue();
            // The scrim trigger is the action bar height in pixels plus one: a 56dp bar at density
            // 3 gives 168px and a trigger of 169. If the attribute does not resolve, the existing
            // trigger stays.
            if (profileStreamPeer.activityContext.getTheme().resolveAttribute(android.R.attr.actionBarSize,
                    typedValue, true)) {
                collapsingToolbar.setScrimVisibleHeightTrigger(TypedValue.complexToDimensionPixelSize(typedValue.data,
                        profileStreamPeer.activityContext.getResources().getDisplayMetrics()) + 1);
            }
            toolbar.setOverflowIcon(DrawableLoader.getDrawable(activity, R.drawable.quantum_ic_arrow_back_white_24));
            EntityHeaderView entityHeaderView = inflate.findViewById(R.id.header);
            profileStreamPeer.refreshLayout = inflate.findViewById(R.id.profile_stream_refresh_layout);
            boolean omitMetadata = false;
            // Mode 0 makes the listener read the peer's displayName, which EntityDataSubscriber
            // fills in.
            appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(profileStreamPeer, collapsingToolbar, 0));
            // The adapter is created here, so onActivityCreated, refresh and onResult, which all
            // pass it to the data loader, rely on this method running first.
            profileStreamPeer.adapter = new ProfileHeaderDataSubscriptionCallbacks(profileStreamPeer.streamAdapter, profileStreamPeer.imageLoader, entityHeaderView);
            // These two subscriptions deliver to EntityDataSubscriber and GenderStateSubscriber,
            // which update the display name and the details presenter's mode.
            profileStreamPeer.dataLoader.subscribe(profileStreamPeer.avatarSource, DurationUnit.HALF_HOUR, profileStreamPeer.entityDataCallbacks);
            profileStreamPeer.dataLoader.subscribe(profileStreamPeer.lookupSource, DurationUnit.HALF_HOUR, profileStreamPeer.genderStateCallbacks);
            ViewUtils2.setVisualElement(toolbar, new ActionSpec(ConstantsGroupX.TOOLBAR));
            profileStreamPeer.emptyStateView = inflate.findViewById(R.id.empty_state);
            View view = profileStreamPeer.emptyStateView;
            // The empty-state view is shown only on the user's own profile; for any other profile
            // it is GONE.
            if (!profileStreamPeer.isOwnProfile) {
                omitMetadata = true;
            }
            view.setVisibility(omitMetadata == true ? View.GONE : View.VISIBLE);
            // Registers the peer for the menu callbacks it implements, such as clearing the window
            // title when the menu is created.
            profileStreamPeer.fragmentListeners.register(profileStreamPeer);
            if (inflate == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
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
        return inflate;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnActivityCreated(savedInstanceState);
            final ProfileStreamPeer profileStreamPeer = getPeer();
            // Uses the adapter from onCreateView, with a FEW_MINUTES policy instead of the half
            // hour used for the header subscriptions.
            profileStreamPeer.dataLoader.subscribe(profileStreamPeer.profileDataRequest, DurationUnit.FEW_MINUTES, profileStreamPeer.adapter);
            // Pull-to-refresh runs a DelegatingRunnable for the peer, wrapped by the analytics
            // tracer under the name refresh.
            profileStreamPeer.refreshLayout.setOnRefreshListener(profileStreamPeer.analytics.wrap(new DelegatingRunnable(profileStreamPeer, 3), "refresh"));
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
    public final void startActivity(Intent intent) {
        // A trace is attached only when isIntentForPackage accepts the intent for the application
        // context; other intents start untouched.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onPause() {
        // Pause and resume use a trace scope instead of a section; both read the raw profile
        // stream's key, which must be a String for the cast to hold.
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnPause();
            final ProfileStreamPeer profileStreamPeer = getPeer();
            // Records expiry for the profile stream when the fragment pauses, paired with
            // markStarted in onResume.
            profileStreamPeer.dataStoreFactory.recordExpiry((String) profileStreamPeer.profileData.getKey());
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
    public final void onResume() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnResume();
            final ProfileStreamPeer profileStreamPeer = getPeer();
            profileStreamPeer.dataStoreFactory.markStarted((String) profileStreamPeer.profileData.getKey());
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // The view is stored in the holder for this context before the event listeners are
            // registered and before the superclass callback runs.
            Preconditions.viewHolderFor(getContext()).view = view;
            ProfileStreamPeer profileStreamPeer = getPeer();
            // Each event type gets its own SwitchActionHandler on the peer, told apart by the
            // codes 12 to 15.
            Events.listen(this, DialogEvent.class, new SwitchActionHandler(profileStreamPeer, 12));
            Events.listen(this, ProfileEvent.class, new SwitchActionHandler(profileStreamPeer, 13));
            Events.listen(this, BrandPageEvent.class, new SwitchActionHandler(profileStreamPeer, 14));
            Events.listen(this, ProfileAppLinkEvent.class, new SwitchActionHandler(profileStreamPeer, 15));
            callSuperOnViewCreated(view, savedInstanceState);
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
     * Goes through the overridden startActivity after the same package check.
     */
    public final void launchActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The wrapper is built around the superclass context on the first call and reused after
        // that.
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final ProfileStreamPeer getPeer() {
        ProfileStreamPeer profileStreamPeer = this.peer;
        if (profileStreamPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return profileStreamPeer;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // A destroyed fragment cannot be attached again and throws instead.
            if (!this.destroyed) {
                super.onAttach(context);
                // The peer is resolved only on the first attach; a later attach before destruction
                // keeps the existing peer and adds no second observer.
                if (this.peer == null) {
                    Object component;
                    try {
                        component = generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                                e);
                    }
                    this.peer = ((PeerProvider) component).peer();
                    this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.fragmentTracer));
                }
            } else {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.beginSection();
        LayoutInflater cloneInContext2;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // The base inflater is cloned twice: first into the component context wrapper, then
            // into a WrappedContext around that clone, so inflated views see both layers.
            LayoutInflater cloneInContext = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            cloneInContext2 = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        TraceSection.end();
        return cloneInContext2;
    }

    @Override
    public final void onDestroy() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // The flag is set after the superclass onDestroy returns, so getPeer still works while
            // that call runs.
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
        // Returns null while detached; otherwise returns the wrapped context, never the raw one.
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
    public final void setTraceParent(TraceNode traceContext, boolean detach) {
        tracer.setTraceParent(traceContext, detach);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentTracer;
    }

    @Override
    public final Class getPeerClass() {
        return ProfileStreamPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
