/*
 * A traced fragment that shows the leave-restriction warning for a square through a
 * `MemberLeaveWarningPeer`. On the first `onAttach(Context)` it pulls its dependencies from the
 * generated component and builds the peer. `onCreate`, `onCreateView` and `onViewCreated` then use
 * the peer to subscribe to data, build the title, message and warning views, and style them. Every
 * lifecycle override opens a trace section and closes it on both normal return and exception.
 * After `onDestroy`, both `getPeer` and attaching again throw.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.plus.squares.leaverestriction.SynchronizedMemberLeaveActivity;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class SynchronizedMemberLeaveFragment extends HiltFragmentBase11 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Built on first request by `getWrappedContext` and reused for the rest of this instance's
     * life.
     */
    private Context baseContext;
    /**
     * Set in `onDestroy`; once true, `getPeer` and `onAttach(Context)` throw.
     */
    private boolean destroyed;
    /**
     * Null until the first `onAttach(Context)`; `getPeer` throws while it is null.
     */
    private MemberLeaveWarningPeer peer;
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);

    @Deprecated
    public SynchronizedMemberLeaveFragment() {
        // The constructor throws unless it runs on the main thread.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // The boolean passed to the peer factory is false; its meaning is defined by
        // `TikTokFragmentPeer`.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Class getPeerClass() {
        return MemberLeaveWarningPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        // Reads the trace parent from the `tracer` that the superclass provides; `setTraceParent`
        // below writes it.
        return this.tracer.traceParent;
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceState, boolean handlesBackNavigation) {
        this.tracer.setTraceParent(traceState, handlesBackNavigation);
    }

    @Override
    public final MemberLeaveWarningPeer getPeer() {
        // There are two failure modes: before the first attach the peer is null, and after
        // `onDestroy` the flag is set. Both throw `IllegalStateException`, so lifecycle code may
        // call this only between attach and destroy.
        MemberLeaveWarningPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onAttach(Activity activity) {
        // This override only brackets the superclass call in a trace section. On exception the
        // section is still ended, and an error from ending it is added as suppressed before the
        // original is rethrown.
        this.tracer.beginSection();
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

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // A destroyed instance cannot be attached again; a fresh fragment must be created
            // instead.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach, so a later attach keeps the same peer
            // and does not add another lifecycle observer.
            if (this.peer == null) {
                Object entryPoint;
                try {
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                FragmentComponent fragmentComponent = (FragmentComponent) entryPoint;
                Fragment fragment = fragmentComponent.fragment;
                // The component's fragment must be this class; a wrapper fragment of another type
                // is rejected with a message naming it.
                if (!(fragment instanceof SynchronizedMemberLeaveFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, MemberLeaveWarningPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                SynchronizedMemberLeaveFragment synchronizedMemberLeaveFragment = (SynchronizedMemberLeaveFragment) fragment;
                synchronizedMemberLeaveFragment.getClass();
                String squareId = fragmentComponent.squareId();
                WrappedContext contextInfo = fragmentComponent.activityContext();
                StreamDataManager streamDataManager = (StreamDataManager) fragmentComponent.accountComponent.streamDataManagerProvider.get();
                FragmentPeer fragmentPeer = fragmentComponent.accountComponent.fragmentPeer();
                MenuNavigator menuNavigator = fragmentComponent.activityComponent.menuNavigator();
                ProfileData profileData = fragmentComponent.accountComponent.profileData();
                AccountStore membershipData = (AccountStore) fragmentComponent.activityComponent.accountStoreProvider.get();
                DataSubscriber timeSource = (DataSubscriber) fragmentComponent.subscriptionMixinProvider.get();
                TracingContext durationSelectorView = (TracingContext) fragmentComponent.accountComponent.tracingContextProvider.get();
                // All ten dependencies come from the component graph: the fragment, square id and
                // activity context, account-scoped values, and activity- or fragment-scoped
                // providers.
                this.peer = new MemberLeaveWarningPeer(synchronizedMemberLeaveFragment, squareId, contextInfo, streamDataManager, fragmentPeer, menuNavigator, profileData, membershipData, timeSource, durationSelectorView);
                // The observer links `tracer` and `fragmentLifecycle`; it is registered once,
                // together with the peer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentLifecycle));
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        View inflate;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            // `getPeer` throws if the fragment was never attached or is already destroyed.
            MemberLeaveWarningPeer peer2 = getPeer();
            // Inflated without attaching to `container`; the view returned from this method is
            // added by the fragment manager.
            inflate = inflater.inflate(2131624595, container, false);
            ((SynchronizedMemberLeaveActivity) peer2.fragmentPeer.getActivity()).setToolbar((Toolbar) inflate.findViewById(2131429522));
            LinearLayout linearLayout = (LinearLayout) inflate.findViewById(2131428321);
            // The three views are created from the peer's context and added in order: title,
            // message, then warning. `onViewCreated` depends on these fields being set here.
            peer2.titleView = new TextView(peer2.contextProvider);
            linearLayout.addView(peer2.titleView);
            peer2.messageView = new LinkTextView(peer2.contextProvider);
            linearLayout.addView(peer2.messageView);
            peer2.warningView = new TextView(peer2.contextProvider);
            linearLayout.addView(peer2.warningView);
            // Only on a fresh creation: after a restore the fragment manager re-creates the child
            // itself, so adding it again would put a second child in the container.
            if (savedInstanceState == null) {
                FragmentTransaction transaction = peer2.fragmentPeer.getChildFragmentManager().beginTransaction();
                String squareId = peer2.accountId;
                SynchronizedMemberLeaveFragment2 synchronizedMemberLeaveFragment2 = new SynchronizedMemberLeaveFragment2();
                ContextUnwrapper.initializeArguments(synchronizedMemberLeaveFragment2);
                // The child fragment receives the peer's `accountId` value as its argument.
                ContextUnwrapper.putArgument(synchronizedMemberLeaveFragment2, squareId);
                transaction.replace(2131428322, synchronizedMemberLeaveFragment2);
                transaction.commit();
            }
            // Registers the peer with the menu navigator each time the view is created.
            peer2.menuNavigator.register(peer2);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            callSuperOnViewCreated(view, savedInstanceState);
            MemberLeaveWarningPeer peer2 = getPeer();
            Context context = peer2.fragmentPeer.getContext();
            // There are three paddings: the first is used as start and end padding on all three
            // views, the second as top and bottom padding on the title, and the third as top and
            // bottom padding on the message and warning.
            int dimensionPixelOffset = peer2.resources.getDimensionPixelOffset(2131166190);
            int dimensionPixelOffset1 = peer2.resources.getDimensionPixelOffset(2131166189);
            int dimensionPixelOffset2 = peer2.resources.getDimensionPixelOffset(2131166188);
            peer2.titleView.setText(2132020352);
            peer2.titleView.setTextColor(ColorLookup.getColor(context, 2131102044));
            peer2.titleView.setSingleLine(false);
            // Style 1 is `Typeface.BOLD`, so the title is bold.
            peer2.titleView.setTypeface(Typeface.DEFAULT, 1);
            // Unit 0 is pixels, which matches the pixel size read from resources, so no second
            // scaling is applied.
            peer2.titleView.setTextSize(0, (float) peer2.resources.getDimensionPixelSize(2131167611));
            peer2.titleView.setPaddingRelative(dimensionPixelOffset, dimensionPixelOffset1, dimensionPixelOffset, dimensionPixelOffset1);
            // The message view's peer is reset before new text is set.
            peer2.messageView.getPeer().reset();
            peer2.messageView.setText(peer2.getWarningText(1));
            // The movement method set here is what makes links in the message text respond to
            // taps.
            peer2.messageView.setMovementMethod(MovementMethods.INSTANCE);
            peer2.messageView.setTextColor(ColorLookup.getColor(context, 2131102185));
            peer2.messageView.setSingleLine(false);
            peer2.messageView.setTextSize(0, (float) peer2.resources.getDimensionPixelSize(2131167609));
            peer2.messageView.setPaddingRelative(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset2);
            peer2.warningView.setText(peer2.resources.getString(2132020353));
            peer2.warningView.setTextColor(ColorLookup.getColor(context, 2131102185));
            peer2.warningView.setSingleLine(false);
            peer2.warningView.setTextSize(0, (float) peer2.resources.getDimensionPixelSize(2131167609));
            peer2.warningView.setPaddingRelative(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset2);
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
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            MemberLeaveWarningPeer peer2 = getPeer();
            // The subscription starts in `onCreate`, before the views exist; `memberCallback`
            // receives the stream's data.
            peer2.dependencyProvider.subscribe(peer2.stream, DurationUnit.FEW_SECONDS, peer2.memberCallback);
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
    public final void startActivity(Intent intent) {
        // A trace is attached only to intents that resolve to this app's own package; other
        // intents are started unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    public final void launchActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle arguments) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            // The inflater is cloned twice: first into the component context wrapper, then into a
            // `WrappedContext` around that clone, so inflated views see both layers.
            LayoutInflater baseInflater = getBaseLayoutInflater(arguments);
            LayoutInflater cloneInContext = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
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
    public final Context getContext() {
        // Returns null while the fragment has no context; otherwise it returns the cached
        // `WrappedContext`.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built once from the superclass context at the first call; since re-attaching is
        // rejected, that context does not change afterward.
        if (this.baseContext == null) {
            this.baseContext = new WrappedContext(this, super.getContext());
        }
        return this.baseContext;
    }

    @Override
    public final void onDestroy() {
        // `destroyed` is set only after the superclass destroy returns, so `getPeer` still works
        // during it. From then on `getPeer` throws and attaching again is refused.
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        scope.close();
    }
}
