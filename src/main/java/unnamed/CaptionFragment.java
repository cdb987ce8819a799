/*
 * Hosts a caption view and a child SquaresFragment below it. onAttach(Context) builds the
 * CaptionPeer from the injected component, and every later callback reaches it through getPeer,
 * which throws before that point or after onDestroy. onCreateView inflates the layout, stores the
 * text view on the peer, and adds a child SquaresFragment when the child fragment manager holds
 * none; the child's enabled argument comes from the peer's two flags. The caption text travels
 * through the saved-state bundle under the key "caption": onSaveInstanceState writes it, and
 * onCreateView reads it back and binds it. Each callback runs inside a trace section or scope that
 * is closed on both the normal and the throwing path.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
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

public final class CaptionFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created once in onAttach(Context) and kept for the fragment's life; other code reads it only
     * through getPeer, which guards the null and destroyed states.
     */
    private CaptionPeer peer;
    private Context wrappedContext;
    /**
     * Set after onDestroy's super call returns. From then on getPeer throws and onAttach(Context)
     * refuses to run.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycle = new LifecycleTracer(this);

    @Deprecated
    public CaptionFragment() {
        // Checks that construction happens on the main thread.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        View view;
        try {
            // The super call runs first. The peer is fetched after it, so onAttach(Context) must
            // already have created the peer.
            callSuperOnCreateView(inflater, container, savedInstanceState);
            CaptionPeer captionPeer = getPeer();
            boolean editable = false;
            view = inflater.inflate(2131624271, container, false);
            int geometry = ViewGeometry.INITIALIZED;
            captionPeer.captionView = (TextView) view.findViewById(2131427655);
            // Looks up an existing child in the container first. After a recreation the child
            // fragment manager can already hold one, and then no second child is added.
            captionPeer.caption = (SquaresFragment) captionPeer.owner.getChildFragmentManager().findFragmentById(2131428107);
            if (captionPeer.caption == null) {
                MessageBuilder builder = SquaresFragmentArgs.DEFAULT_INSTANCE.createBuilder();
                // editable ends up as canEdit ? isSelf : true. Example: canEdit true and isSelf
                // false gives false; canEdit false gives true whatever isSelf is.
                if (captionPeer.canEdit) {
                    if (captionPeer.isSelf) {
                        editable = true;
                    }
                } else {
                    editable = true;
                }
                // If the builder's instance is not mutable, it is copied first, so the writes
                // below go to a mutable copy and not to the default instance.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                SquaresFragmentArgs args = (SquaresFragmentArgs) builder.instance;
                args.flags_ |= 2;
                args.enabled_ = editable;
                SquaresFragmentArgs builtArgs = (SquaresFragmentArgs) builder.build();
                SquaresFragment squaresFragment = new SquaresFragment();
                ContextUnwrapper.initializeArguments(squaresFragment);
                ContextUnwrapper.putArgument(squaresFragment, builtArgs);
                captionPeer.caption = squaresFragment;
                // The add runs inside a thread trace scope. If the transaction throws, the scope
                // is still closed, any close failure is attached as suppressed, and the original
                // exception is rethrown.
                TraceScope scope = FragmentTracer.beginThreadScope();
                try {
                    FragmentTransaction transaction = captionPeer.owner.getChildFragmentManager().beginTransaction();
                    transaction.add(2131428107, captionPeer.caption);
                    transaction.commit();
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
            // Only a recreated fragment restores and shows its text here. On a first creation the
            // text stays null and this method does not call bindCaption.
            if (savedInstanceState != null) {
                captionPeer.captionText = savedInstanceState.getString("caption");
                captionPeer.bindCaption();
            }
        } catch (Throwable e) {
            try {
                // The section is ended on failure too. An exception from ending it is added as
                // suppressed, so the caller sees the first error.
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
        // Only intents aimed at this app's own package get the current trace attached before being
        // started.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    /**
     * Attaches a trace for own-package intents, then goes through startActivity above, which
     * applies the same check again.
     */
    public final void handleIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The wrapper is built once from the base context and cached, so later calls return the
        // same object.
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final CaptionPeer getPeer() {
        CaptionPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // A destroyed instance cannot be attached again; the message asks for a new fragment
            // instead.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built only on the first attach. A later attach of a fragment that was
            // not destroyed keeps the existing peer and observer.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException here is rethrown as IllegalStateException with a hint
                    // about missing entry points in tests.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this class; otherwise injection stops with a
                // wrong-type message.
                if (!(fragment instanceof CaptionFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, CaptionPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                CaptionFragment captionFragment = (CaptionFragment) fragment;
                String gaiaId = ((FragmentComponent) component).getGaiaId();
                AccountStore accountStore = (AccountStore) ((FragmentComponent) component).activityComponent.accountStoreProvider.get();
                ProfileData profileData = ((FragmentComponent) component).accountComponent.profileData();
                FlagProvider flagProvider = ((FragmentComponent) component).accountComponent.flagProvider;
                // This flag's value becomes the peer's canEdit, which onCreateView uses to choose
                // the child's enabled state.
                boolean locationDeprecationEnabled = ((FlagSource) new ProviderHolder(flagProvider).instance).getFlags()
                        .getFlag("com.google.android.apps.plus.currents.user CurrentsFeatures__enable_location_deprecation_android")
                        .isEnabled();
                this.peer = new CaptionPeer(captionFragment, gaiaId, accountStore, profileData, locationDeprecationEnabled);
                // The traced lifecycle observer is added once, in the same step that creates the
                // peer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, lifecycle));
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // The component context is wrapped first, with the WrappedContext as the outermost
            // context.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = componentInflater.cloneInContext(new WrappedContext(this, componentInflater));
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
        // Uses a scope rather than a section. The scope is closed on both paths, and a close
        // failure is suppressed into the original exception.
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            // If the super call throws, destroyed stays false.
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
        // Returns null while the base context is null; otherwise returns the cached wrapper from
        // getWrappedContext.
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
            // Writes the peer's current text, which may be null, under the same key that
            // onCreateView reads back.
            outState.putString("caption", getPeer().captionText);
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
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode trace, boolean inherited) {
        this.tracer.setTraceParent(trace, inherited);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return CaptionPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Passes true here, where DetailsFragment passes false.
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
