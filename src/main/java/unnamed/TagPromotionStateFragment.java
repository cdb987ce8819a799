/*
 * Fragment that hosts a TagPromotionStatePeer. newInstance stores arguments and profile data, and
 * onAttach builds the peer once from the component. onCreateView subscribes
 * PromotionStateCallbacks to the promotion-state source, then inflates the layout and gives the
 * peer its view. On data or error, the callbacks end with the peer removing this fragment. Each
 * lifecycle override runs inside a trace section or scope, which is ended on both the normal and
 * the failing path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class TagPromotionStateFragment extends InjectableFragmentBase5 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    private TagPromotionStatePeer peer;
    private Context componentContext;
    /**
     * Set only at the end of onDestroy; it blocks getPeer and any later attach.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);

    @Deprecated
    public TagPromotionStateFragment() {
        ActivityUtil.checkMainThread();
    }

    /**
     * Factory to use instead of the deprecated constructor. Arguments are initialized first, then
     * the fragment and profile data go to ComponentContextManager.setProfileData.
     */
    public static TagPromotionStateFragment newInstance(ProfileData profileData) {
        TagPromotionStateFragment tagPromotionStateFragment = new TagPromotionStateFragment();
        ContextUnwrapper.initializeArguments(tagPromotionStateFragment);
        ComponentContextManager.setProfileData(tagPromotionStateFragment, profileData);
        return tagPromotionStateFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Section pattern: if the body throws and ending the section also throws, the second
        // failure is added as suppressed and the original is rethrown.
        this.tracer.beginSection();
        View inflate;
        try {
            callSuperOnCreateView(layoutInflater, viewGroup, bundle);
            TagPromotionStatePeer peer = getPeer();
            // Needs the peer from onAttach. The subscription is registered before the view exists,
            // and promotionStateView is filled in two lines later.
            peer.tracer.subscribe(peer.promotionStateModel, DurationUnit.DONT_CARE, new PromotionStateCallbacks(peer));
            inflate = layoutInflater.inflate(2131624488, viewGroup, false);
            peer.promotionStateView = inflate.findViewById(2131428470);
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
    public final void onAttach(Activity activity) {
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
    public final void startActivity(Intent intent) {
        // Adds a trace to the intent only when ActivityUtil.isIntentForPackage accepts it for the
        // application context.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    /**
     * Repeats the package check, then calls the overridden startActivity, which performs it again.
     */
    public final void startActivityFromIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Cached on the first call and built from the raw parent context.
        if (this.componentContext == null) {
            this.componentContext = new WrappedContext(this, super.getContext());
        }
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach; later attaches of the same undestroyed
            // instance keep it.
            if (this.peer == null) {
                Object component;
                try {
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this concrete type; otherwise attach fails with
                // a message naming the expected peer.
                if (!(fragment instanceof TagPromotionStateFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, TagPromotionStatePeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                TagPromotionStateFragment tagPromotionStateFragment = (TagPromotionStateFragment) fragment;
                // The data source comes from an untyped provider and is cast when it is passed to
                // the peer's constructor.
                Object promotionStateDataSource = ((FragmentComponent) component).accountComponent.promotionStateDataSourceProvider.get();
                DataSubscriber dataSubscriber = (DataSubscriber) ((FragmentComponent) component).dataSubscriberProvider.get();
                ProfileData profileData = ((FragmentComponent) component).accountComponent.profileData();
                this.peer = new TagPromotionStatePeer(tagPromotionStateFragment, (PromotionStateDataSource) promotionStateDataSource, dataSubscriber, profileData);
                // The traced lifecycle observer is registered together with the peer, so it is
                // added only once.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleTracer));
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
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            // Starts from getBaseLayoutInflater rather than super.onGetLayoutInflater, then clones
            // twice: over the component context wrapper, then over a WrappedContext of that clone.
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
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
    public final void onDestroy() {
        // Uses a closable scope rather than a section. It is closed on success and, with
        // suppression, on failure.
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Marked destroyed only after onDestroyInternal succeeds, so getPeer() stays usable
            // during teardown.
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

    @Override
    public final Context getContext() {
        // Null while detached; otherwise the cached wrapped context, never the raw one.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final TagPromotionStatePeer getPeer() {
        TagPromotionStatePeer peer = this.peer;
        // getPeer() fails before first attach and after destroy.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode traceInfo, boolean z) {
        this.tracer.setTraceParent(traceInfo, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleTracer;
    }

    @Override
    public final Class getPeerClass() {
        return TagPromotionStatePeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that InjectableFragmentBase5.generatedComponent creates lazily and
        // keeps.
        return TikTokFragmentPeer.forFragment(this, true);
    }
}
