/*
 * Hosts a ComposeLayoutHelper peer that shows the media selection's items in a horizontal
 * RecyclingViewGroup. The peer is created once, on the first onAttach(Context), from the injected
 * MediaSelection provider, and getPeer returns it until gm sets `destroyed`. onCreateView wires
 * the recycling view and a ComposedItemAdapter over the selection's items. ae registers the peer
 * as the selection's observer and refreshes, ab unregisters it, and gl clears the view reference.
 * Each callback runs inside a trace section or scope from the inherited tracer, which is ended on
 * both normal and failing exit.
 */
package com.google.android.apps.plus.sharebox.tiktok.sharekit.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.social.ui.views.RecyclingViewGroup;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.FragmentComponent;
import unnamed.Fragment;
import unnamed.Utils;
import unnamed.HiltTiktokMediaPreviewFragment;
import unnamed.ComposedItemAdapter;
import unnamed.ComposeLayoutHelper;
import unnamed.MediaSelection;
import unnamed.ColumnSpec;
import unnamed.ActivityUtil;
import unnamed.Lifecycled;
import unnamed.PeerAware;
import unnamed.WrappedContextOwner;
import unnamed.WrappedContext;
import unnamed.ComponentContextManager;
import unnamed.Tracked;
import unnamed.TraceScope;
import unnamed.TraceWrappers;
import unnamed.TraceSection;
import unnamed.ComponentHolder;
import unnamed.FragmentTracer;
import unnamed.LifecycleTracer;
import unnamed.TikTokFragmentPeer;
import unnamed.TraceNode;

public final class TiktokMediaPreviewFragment extends HiltTiktokMediaPreviewFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Assigned only in onAttach(Context). getPeer throws while it is null.
     */
    private ComposeLayoutHelper peer;
    private Context fragmentContext;
    /**
     * Set only in gm. After that, getPeer and onAttach(Context) both throw.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and paired with the inherited tracer in the observer registered on
     * the first attach.
     */
    private final LifecycleTracer lifecycleHelper = new LifecycleTracer(this);

    @Deprecated
    public TiktokMediaPreviewFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The section is ended on both exits. A failure while ending it is added as suppressed to
        // the original throwable, which is rethrown.
        tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, bundle);
            ComposeLayoutHelper layoutHelper = getPeer();
            view = inflater.inflate(2131624521, container, false);
            layoutHelper.recyclingView = (RecyclingViewGroup) view.findViewById(2131429187);
            // The view is set horizontal and given its column spec before the adapter is attached.
            layoutHelper.recyclingView.setHorizontal();
            layoutHelper.recyclingView.setColumnSpec(new ColumnSpec(1));
            // The adapter is stored on the peer and built over the selection's items list. gl does
            // not clear it, so it outlives the view.
            layoutHelper.adapter = new ComposedItemAdapter(layoutHelper, layoutHelper.fragment.E(), layoutHelper.mediaSelection.items);
            layoutHelper.recyclingView.setAdapter(layoutHelper.adapter);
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

    @Override
    public final void startActivity(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void ab() {
        tracer.beginSection();
        try {
            callSuperOnPause();
            ComposeLayoutHelper layoutHelper = getPeer();
            // Undoes the registration made in ae, so selection changes stop reaching the peer
            // after this callback.
            layoutHelper.mediaSelection.unregisterObserver(layoutHelper);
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
    public final void ae() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnResume();
            ComposeLayoutHelper layoutHelper = getPeer();
            // Registering before refresh means changes made after this point are observed, and
            // refresh brings the view up to date with the current state.
            layoutHelper.mediaSelection.registerObserver(layoutHelper);
            layoutHelper.refresh();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void as(Intent intent) {
        // Attaches the trace and then calls this class's startActivity, which checks again and may
        // attach it a second time.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built from the base context at the first call and reused after that.
        if (fragmentContext == null) {
            fragmentContext = new WrappedContext(this, super.getContext());
        }
        return fragmentContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.beginSection();
        try {
            // Rejects attaching an instance whose gm has already run.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built from the injected component on the first attach.
            if (peer == null) {
                Object component;
                try {
                    // A ClassCastException becomes an IllegalStateException that points at missing
                    // entry points.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Fragment hostFragment = ((FragmentComponent) component).fragment;
                // Any fragment type other than this class, including null, fails with a wrong-type
                // message.
                if (!(hostFragment instanceof TiktokMediaPreviewFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(hostFragment, ComposeLayoutHelper.class, "Attempt to inject a Fragment wrapper of type "));
                }
                TiktokMediaPreviewFragment fragment = (TiktokMediaPreviewFragment) hostFragment;
                fragment.getClass();
                MediaSelection mediaSelection = (MediaSelection) ((FragmentComponent) component).mediaSelectionProvider.get();
                peer = new ComposeLayoutHelper(fragment, mediaSelection);
                // Registered only alongside the peer's creation, so the observer is added once per
                // instance.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, lifecycleHelper));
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
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater inflater1 = getBaseLayoutInflater(bundle);
            // Clones the base inflater into the component context wrapper, then clones again into
            // a WrappedContext around that clone.
            LayoutInflater inflater2 = inflater1.cloneInContext(ComponentContextManager.createContextWrapper(inflater1, this));
            inflater = inflater2.cloneInContext(new WrappedContext(this, inflater2));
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
    public final void gl() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnDestroyView();
            // Only the view reference is dropped; the adapter and the peer's selection stay.
            getPeer().recyclingView = null;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void gm() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set only after callSuperOnDestroy returns normally, so a throwing super call leaves
            // it false.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final Context getContext() {
        // Null while there is no base context; otherwise it returns the cached WrappedContext.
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
    public final void setTraceParent(TraceNode scope, boolean flag) {
        tracer.setTraceParent(scope, flag);
    }

    @Override
    public final ComposeLayoutHelper getPeer() {
        // Throws before the first onAttach(Context) and again once gm has set destroyed.
        ComposeLayoutHelper peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleHelper;
    }

    @Override
    public final Class getPeerClass() {
        return ComposeLayoutHelper.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
