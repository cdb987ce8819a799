/*
 * Fragment with no visible UI that hosts ProfileVanityTransitionalPeer. onAttach obtains the peer
 * from the generated component once, onCreate restores gaiaId and subscribes the peer's converter
 * with its progress callback, and onSaveInstanceState writes gaiaId back under the same key. Most
 * lifecycle methods run inside a trace section that is ended on both success and failure, with any
 * close error added as suppressed. getPeer works only between attach and destroy, and a destroyed
 * instance refuses a new attach.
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

public final class ProfileVanityTransitionalFragment extends ComponentFragment3 implements PeerAware, ActivityAware, Lifecycled, WrappedContextOwner, Tracked {
    private Context context;
    private ProfileVanityTransitionalPeer peer;
    private boolean destroyed;
    private final LifecycleTracer fragmentLifecycle = new LifecycleTracer(this);

    @Deprecated
    public ProfileVanityTransitionalFragment() {
        AndroidUtil.warnDeprecated();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            // Called for its checks, so a missing or destroyed peer fails before any view is made.
            getPeer();
            // Returns an empty placeholder View; the screen's work is done by the subscription and
            // its callback.
            view = new View(inflater.getContext());
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            ProfileVanityTransitionalPeer peer = getPeer();
            // Restores the id written by onSaveInstanceState; on first creation gaiaId keeps the
            // peer's current value.
            if (savedInstanceState != null) {
                peer.gaiaId = savedInstanceState.getString("gaia_id");
            }
            // Links the peer's kind-0 PeerCallbacks source to its ProfileVanityCallback.
            peer.dispatcher.subscribe(peer.vanityUrlConverter, DurationUnit.DONT_CARE, peer.progressCallback);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    /**
     * Calls the superclass startActivity directly, so it does not loop back into the override
     * below.
     */
    public final void handleIntent(Intent intent) {
        if (AndroidUtil.shouldLog(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        if (AndroidUtil.shouldLog(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Delegates to handleIntent, which repeats the log check and then starts the activity.
        handleIntent(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created once and cached, so the base context captured on the first call is kept.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final ProfileVanityTransitionalPeer getPeer() {
        // Usable only after onAttach sets peer and before onDestroy sets destroyed; either
        // violation throws IllegalStateException.
        ProfileVanityTransitionalPeer res = this.peer;
        if (res == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return res;
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // destroyed is set only in onDestroy, so this rejects reusing an instance after it has
            // been destroyed.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is fetched only on the first attach, so the lifecycle observer is also
            // added only once.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException thrown while building the component is rethrown as
                    // IllegalStateException naming the missing entry point.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = ((ProfilePeerEntryPoint) component).getPeer();
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.fragmentLifecycle));
            }
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // Two layers: a component wrapper around the base inflater's context, then a
            // WrappedContext around that clone, so inflated views get both.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
        return inflater;
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after destroyComponent succeeds; if that throws, getPeer stays usable.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null once the base context is gone, so callers see detachment instead of the
        // cached wrapper.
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
            // getPeer throws here if the fragment is already destroyed; a null gaiaId is stored as
            // null and restored as null in onCreate.
            outState.putString("gaia_id", getPeer().gaiaId);
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable suppressed) {
                Utils.addSuppressed(e, suppressed);
            }
            throw e;
        }
        TraceSection.end();
    }

    @Override
    public final Locale getLocale() {
        return AndroidUtil.localeOf(this);
    }

    @Override
    public final void setTraceParent(TraceNode state, boolean enabled) {
        this.tracer.setTraceParent(state, enabled);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.fragmentLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return ProfileVanityTransitionalPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Supplies the manager that the inherited generatedComponent builds lazily and caches.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
