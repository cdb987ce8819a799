/*
 * Fragment that shows one inflated layout with a single tinted, clickable view, backed by an
 * AnimationBuilder peer. onAttach(Context) creates the peer once from the injected component, and
 * onCreateView and onViewCreated reach it through getPeer(). onDestroy marks the fragment
 * destroyed, so later getPeer() calls and attaches fail. Each lifecycle override wraps its work in
 * a trace section that ends on normal and exceptional exits alike. Contexts and inflaters it hands
 * out are wrapped in WrappedContext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class LocationSharingFragment
        extends HiltFragmentBase2
        implements PeerAware,
        ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {

    /**
     * Set once in onAttach(Context); getPeer() refuses to return it before that or after
     * onDestroy.
     */
    private AnimationBuilder peer;
    /**
     * Created on the first getWrappedContext() call and reused after that.
     */
    private Context wrapperContext;
    /**
     * Set only after super's onDestroy returns; once true, both getPeer() and onAttach(Context)
     * throw.
     */
    private boolean destroyed;
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);

    @Deprecated
    public LocationSharingFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, bundle);
            // getPeer() throws if onAttachContext has not yet created the peer or the fragment was
            // destroyed, so views can only be built between attach and destroy.
            AnimationBuilder peer = getPeer();
            // The peer was built with the component's fragment as propertyTargets, so the tint
            // color comes from that fragment's resources.
            view = inflater.inflate(2131624241, container, false);
            Resources resources = ((Fragment) peer.propertyTargets).getResources();

            ViewColors.setTint(view.findViewById(2131428395), ColorStateList.valueOf(resources.getColor(2131102114)));
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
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
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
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

    public final void handleIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracer.beginSection();
        try {
            // Binds clicks on the same view tinted in onCreateView to a ClickDispatcher holding
            // the peer.
            ViewEventBinder viewBinder = Events.newClickBinder(getContext());
            viewBinder.view = view;
            AnimationBuilder peer = getPeer();
            viewBinder.bindClick(((View) viewBinder.view).findViewById(2131428395), new ClickDispatcher(peer, 20));
            callSuperOnViewCreated(view, bundle);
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
        // Intents aimed at this app's own package get trace data attached; handleIntent then
        // performs the launch through super.startActivity.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        handleIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        if (wrapperContext == null) {
            wrapperContext = new WrappedContext(this, super.getContext());
        }
        return wrapperContext;
    }

    @Override
    public final AnimationBuilder getPeer() {
        AnimationBuilder peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.onAttach(context);
                // A second onAttach on the same instance reuses the existing peer and adds no
                // second lifecycle observer.
                if (peer == null) {
                    Object o;
                    try {
                        o = generatedComponent();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                    }
                    Fragment fragment = ((FragmentComponent) o).fragment;
                    // The component must have been built for a LocationSharingFragment, because
                    // that instance becomes the peer's propertyTargets.
                    if (!(fragment instanceof LocationSharingFragment)) {
                        throw new IllegalStateException(Utils.wrongTypeMessage(fragment, AnimationBuilder.class, "Attempt to inject a Fragment wrapper of type "));
                    } else {
                        LocationSharingFragment wrapper = (LocationSharingFragment) fragment;
                        wrapper.getClass();
                        ProfileData profileData = ((FragmentComponent) o).parentComponent.profileData();
                        AccountStore accountStore = (AccountStore) ((FragmentComponent) o).accountComponent.accountStoreProvider.get();
                        AnimationBuilder batcher = new AnimationBuilder(wrapper, profileData, accountStore);
                        this.peer = batcher;
                        this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, fragmentLifecycle));
                    }
                }
            }
        } catch (Throwable e1) {
            try {
                TraceSection.end();
            } catch (Throwable e2) {
                Utils.addSuppressed(e1, e2);
            }
            throw e1;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // The base inflater is wrapped twice, first with the component context and then with
            // WrappedContext, so inflated views see both.
            LayoutInflater contextInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = contextInflater.cloneInContext(new WrappedContext(this, contextInflater));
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
    public final void onDestroy() {
        final TraceScope beginTrace = this.tracer.beginScope();
        try {
            // If super's onDestroy throws, destroyed stays false and the scope is still closed.
            callSuperOnDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                beginTrace.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        beginTrace.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, and otherwise the cached WrappedContext from
        // getWrappedContext.
        if (super.getContext() == null) {
            return null;
        } else {
            return getWrappedContext();
        }
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode ref, boolean z) {
        tracer.setTraceParent(ref, z);
    }


    @Override
    public final LifecycleTracer getLifecycle() {
        return fragmentLifecycle;
    }

    @Override
    public final Class<AnimationBuilder> getPeerClass() {
        return AnimationBuilder.class;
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
