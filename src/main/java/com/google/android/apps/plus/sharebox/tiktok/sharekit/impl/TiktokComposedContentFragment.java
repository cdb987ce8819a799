/*
 * Hosts a ComposedContentPresenter peer inside a fragment and forwards lifecycle callbacks to it,
 * running each one inside a trace section or scope. The peer is built once, on the first
 * onAttach(Context), from providers of the injected FragmentComponent. getPeer returns it until gm
 * sets `attached`; after that, getPeer and any later attach both throw. onCreateView inflates the
 * layout, wires the child post-title, compose-box and suggested-tags fragments to the presenter,
 * and seeds the compose box with draft text. ae and ab subscribe and unsubscribe the presenter on
 * its model, gl drops the view references, and g and j restore and save presenter state under
 * three bundle keys.
 */
package com.google.android.apps.plus.sharebox.tiktok.sharekit.impl;

import android.support.v4.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.FragmentComponent;
import unnamed.Fragment;
import unnamed.DispatchingTextWatcher;
import unnamed.Utils;
import unnamed.ClickHandler4;
import unnamed.ReshareEventDispatcher;
import unnamed.HiltTiktokComposedContentFragment;
import unnamed.ComposeBoxController;
import unnamed.ComposedContentCallback;
import unnamed.ComposedContentPresenter;
import unnamed.ComposeModel;
import unnamed.ComposeActions;
import unnamed.ShareletHost;
import unnamed.RankingSession;
import unnamed.TagEvent;
import unnamed.SuggestedTagsFragment;
import unnamed.DraftSource;
import unnamed.ShareSettings;
import unnamed.ActivityUtil;
import unnamed.Preconditions;
import unnamed.ProfileData;
import unnamed.Lifecycled;
import unnamed.PeerAware;
import unnamed.WrappedContextOwner;
import unnamed.WrappedContext;
import unnamed.ComponentContextManager;
import unnamed.Tracked;
import unnamed.TraceScope;
import unnamed.TraceWrappers;
import unnamed.TraceSection;
import unnamed.ContextUnwrapper;
import unnamed.ComponentHolder;
import unnamed.FragmentTracer;
import unnamed.ObjectDelegate;
import unnamed.Events;
import unnamed.LifecycleTracer;
import unnamed.TikTokFragmentPeer;
import unnamed.TraceNode;

public final class TiktokComposedContentFragment extends HiltTiktokComposedContentFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Assigned only in onAttach(Context) and never replaced. getPeer throws while it is still
     * null.
     */
    private ComposedContentPresenter peer;
    /**
     * Created lazily by getWrappedContext and reused after that. getContext returns it whenever a
     * base context exists.
     */
    private Context fragmentContext;
    /**
     * Set to true only in gm. Once true, getPeer throws "called after destroyed" and
     * onAttach(Context) rejects the attach.
     */
    private boolean attached;
    /**
     * Returned by getLifecycle and paired with fragmentTracer in the TracedFragmentLifecycle
     * observer added on the first attach.
     */
    private final LifecycleTracer lifecycleHelper = new LifecycleTracer(this);
    /**
     * Opens the sections and scopes around each callback and holds the trace parent that
     * getTraceParent reports.
     */
    private final FragmentTracer fragmentTracer = new FragmentTracer(this);

    @Deprecated
    public TiktokComposedContentFragment() {
        // Fragments are made on the main thread only.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Each callback opens a trace section first and ends it on both normal and failing exit.
        // If ending it also throws, that throwable is added as suppressed to the original, which
        // is then rethrown unchanged.
        this.fragmentTracer.beginSection();
        View view;
        try {
            super.onCreateView(inflater, container, bundle);
            ComposedContentPresenter presenter = getPeer();
            // attachToRoot is false, so the inflated view is returned rather than added to
            // container here.
            view = inflater.inflate(2131624270, container, false);
            ((TiktokPostTitleFragment) presenter.fragment.getChildFragmentManager().findFragmentById(2131429193)).getPeer().contentPresenter = presenter;
            // Kept on the presenter so the later steps and other presenter code can reach the
            // compose box. gl sets it back to null.
            presenter.composeBoxFragment = (TiktokComposeBoxFragment) presenter.fragment.getChildFragmentManager().findFragmentById(2131429171);
            ComposeBoxController boxController1 = presenter.composeBoxFragment.getPeer();
            ClickHandler4 listener = new ClickHandler4(presenter, 16);
            boxController1.clickListeners.add(listener);
            ComposeBoxController boxController2 = presenter.composeBoxFragment.getPeer();
            ObjectDelegate delegate = new ObjectDelegate(presenter);
            // The suggestion delegate is installed only when the compose box is visible and
            // mentions are off. In every other case the composeBox's suggestionListener is left as
            // it was.
            if (boxController2.visible && !boxController2.enableMentions) {
                boxController2.composeBox.suggestionListener = delegate;
            }
            ComposeBoxController boxController3 = presenter.composeBoxFragment.getPeer();
            DispatchingTextWatcher textWatcher = new DispatchingTextWatcher(presenter, 6);
            boxController3.editText.addTextChangedListener(textWatcher);
            presenter.composeBoxFragment.getPeer().hideCursor();
            // A draft source is attached only while the model has no text. With mentions enabled,
            // the model's applyDraft is queued on draftState; otherwise the model itself becomes
            // the compose box's draft source.
            if (TextUtils.isEmpty(presenter.model.text)) {
                ComposeBoxController boxController4 = presenter.composeBoxFragment.getPeer();
                DraftSource draftSource = presenter.model;
                if (boxController4.enableMentions) {
                    boxController4.draftState.enqueue(draftSource::applyDraft);
                } else {
                    boxController4.composeBox.draftSource = draftSource;
                }
            }
            ComposeModel model = presenter.model;
            String draftText;
            // The pending text is taken and cleared so it is applied only once.
            try {
                draftText = model.pendingText;
            } finally {
                model.pendingText = null;
            }
            // Null or empty pending text leaves the box untouched. For example, pendingText "hi"
            // is written once, and the next onCreateView reads null because it was cleared above.
            if (!TextUtils.isEmpty(draftText)) {
                presenter.composeBoxFragment.getPeer().setText(draftText);
            }
            // These views belong to the newly inflated layout. gl nulls them so the presenter does
            // not hold them past the view's lifetime.
            presenter.composeContainer = (ViewGroup) view.findViewById(2131429182);
            presenter.previewContainer = (ViewGroup) view.findViewById(2131429181);
            presenter.emptyView = view.findViewById(2131428365);
            presenter.addButton = view.findViewById(2131429197);
            presenter.previewDivider = view.findViewById(2131429176);
            // The tags UI is set up only when composeEnabled. The child is first looked up by tag,
            // so a fragment already held by the manager is reused instead of a second one being
            // added.
            if (presenter.composeEnabled) {
                SuggestedTagsFragment tagsFragment = (SuggestedTagsFragment) presenter.fragment.getChildFragmentManager().findFragmentByTag("suggested_tags_fragment");
                if (tagsFragment == null) {
                    ProfileData profile = presenter.mediaLoader;
                    tagsFragment = new SuggestedTagsFragment();
                    ContextUnwrapper.initializeArguments(tagsFragment);
                    ComponentContextManager.setProfileData(tagsFragment, profile);
                    FragmentTransaction transaction = presenter.fragment.getChildFragmentManager().beginTransaction();
                    transaction.add(2131429369, tagsFragment, "suggested_tags_fragment");
                    transaction.commit();
                }
                // Runs for both a reused and a newly added tags fragment, so the presenter is
                // rewired on every onCreateView.
                tagsFragment.getPeer().selection.listener = presenter;
                presenter.addListener(tagsFragment.getPeer());
            }
            presenter.updateHintText();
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
    public final void W(Bundle bundle) {
        this.fragmentTracer.beginSection();
        try {
            super.W(bundle);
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
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Uses a closable TraceScope instead of a section. It is closed on both exits, with the
        // same suppression rule.
        final TraceScope traceScope = this.fragmentTracer.beginScope();
        try {
            super.onActivityResult(requestCode, resultCode, intent);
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
    public final void onAttach(Activity activity) {
        this.fragmentTracer.beginSection();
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
    public final boolean onOptionsItemSelected(MenuItem item) {
        final TraceScope traceScope = this.fragmentTracer.beginScope();
        boolean aB;
        try {
            aB = super.onOptionsItemSelected(item);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        traceScope.close();
        return aB;
    }

    @Override
    public final void startActivity(Intent intent) {
        // getContext() is called here and returns null once the host context is gone, so calling this
        // while detached will fail.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            // Only intents the helper matches to this app's package get the trace attached. Other
            // intents are started unchanged.
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void createAnimation(int start, int end) {
        fragmentTracer.beginSection();
        TraceSection.end();
    }

    @Override
    public final void aa() {
        final TraceScope traceScope = this.fragmentTracer.beginScope();
        try {
            super.aa();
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
    public final void ab() {
        this.fragmentTracer.beginSection();
        try {
            super.ab();
            ComposedContentPresenter presenter = getPeer();
            // Undoes the subscription made in ae, so the model no longer notifies the presenter
            // after this callback.
            presenter.model.subscribers.remove(presenter);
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
        final TraceScope traceScope = this.fragmentTracer.beginScope();
        try {
            super.ae();
            ComposedContentPresenter presenter = getPeer();
            // Subscribes before syncing and rendering, so model changes from this point reach the
            // presenter until ab removes it.
            presenter.model.subscribe(presenter);
            presenter.syncComposeBox();
            presenter.renderContent();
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
    public final void onViewCreated(View view, Bundle bundle) {
        this.fragmentTracer.beginSection();
        try {
            // The view is stored on the holder taken from this fragment's wrapped context.
            // TagEvent events are then routed to the presenter through a ReshareEventDispatcher
            // before super.onViewCreated runs.
            Preconditions.viewHolderFor(getContext()).view = view;
            Class<TagEvent> tagEventClass = TagEvent.class;
            ComposedContentPresenter presenter = getPeer();
            Events.listen(this, tagEventClass, new ReshareEventDispatcher(presenter, 4));
            super.onViewCreated(view, bundle);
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
    public final void as(Intent intent) {
        // Attaches the trace and then calls this class's startActivity, which checks the intent
        // again and may attach the trace a second time before launching.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Built from the base context present at the first call and then reused for every later
        // call.
        if (fragmentContext == null) {
            fragmentContext = new WrappedContext(this, super.getContext());
        }
        return fragmentContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.fragmentTracer.beginSection();
        try {
            // Because `attached` is set only in gm, an instance that has passed through gm cannot
            // be attached again.
            if (attached) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built from the injected component on the first attach.
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException from the component lookup is turned into an
                    // IllegalStateException that points at missing entry points.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Fragment hostFragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this class. Any other type, or null, fails with
                // a wrong-type message.
                if (!(hostFragment instanceof TiktokComposedContentFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(hostFragment, ComposedContentPresenter.class, "Attempt to inject a Fragment wrapper of type "));
                }
                TiktokComposedContentFragment fragment = (TiktokComposedContentFragment) hostFragment;
                fragment.getClass();
                // Each dependency comes from its own provider on the component, except profile
                // data, which is taken from the parent component.
                ShareletHost shareletHost = (ShareletHost) ((FragmentComponent) component).shareletHostProvider.get();
                ComposeModel composeModel = (ComposeModel) ((FragmentComponent) component).composeModelProvider.get();
                ShareSettings shareSettings = (ShareSettings) ((FragmentComponent) component).shareSettingsProvider.get();
                ComposeActions composeActions = (ComposeActions) ((FragmentComponent) component).composeActionsProvider.get();
                ProfileData profile = ((FragmentComponent) component).parentComponent.profileData();
                RankingSession rankingSession = (RankingSession) ((FragmentComponent) component).rankingSessionProvider.get();
                Boolean flag = (Boolean) ((FragmentComponent) component).suggestedTagsFlagProvider.get();
                this.peer = new ComposedContentPresenter(fragment, shareletHost, composeModel, shareSettings, composeActions, profile, rankingSession, flag);
                // Added only together with the peer, so the lifecycle observer is registered once
                // per instance.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.fragmentTracer, this.lifecycleHelper));
            }
            // On each attach, a traced parent fragment lends its trace parent only if none is set
            // yet; an existing trace parent is kept.
            Fragment fragment1 = parentFragment;
            if (fragment1 instanceof Tracked) {
                FragmentTracer tracer = this.fragmentTracer;
                if (tracer.traceParent == null) {
                    tracer.setTraceParent(((Tracked) fragment1).getTraceParent(), true);
                }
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
        this.fragmentTracer.beginSection();
        LayoutInflater inflater;
        try {
            // The base inflater is cloned twice: first into the component context wrapper, then
            // into a WrappedContext around that clone. Inflation through the result therefore sees
            // both wrappers.
            LayoutInflater inflater1 = getBaseLayoutInflater(bundle);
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
    public final void g(Bundle bundle) {
        this.fragmentTracer.beginSection();
        try {
            super.g(bundle);
            ComposedContentPresenter presenter = getPeer();
            // Tracking is started for the presenter's fragment with false as the flag.
            presenter.analyticsLogger.tracker.track(presenter.fragment, false);
            presenter.shareletHost.addChangeListener(new ComposedContentCallback(presenter));
            // A null bundle means no saved state, so the presenter keeps its defaults and
            // notifyTextChanged is not called here.
            if (bundle != null) {
                if (bundle.containsKey("content_deep_link_id")) {
                    presenter.title = bundle.getString("content_deep_link_id");
                }
                if (bundle.containsKey("content_deep_link_metadata")) {
                    presenter.savedState = bundle.getBundle("content_deep_link_metadata");
                }
                // A missing key falls back to the current shown value instead of false.
                presenter.shown = bundle.getBoolean("domain_restrict", presenter.shown);
                presenter.notifyTextChanged(null);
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
    public final void gl() {
        final TraceScope traceScope = this.fragmentTracer.beginScope();
        try {
            super.gl();
            ComposedContentPresenter presenter = getPeer();
            // Only the view-bound references from onCreateView are cleared; the presenter and its
            // model stay.
            presenter.composeBoxFragment = null;
            presenter.composeContainer = null;
            presenter.previewContainer = null;
            presenter.emptyView = null;
            presenter.addButton = null;
            presenter.previewDivider = null;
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
        final TraceScope traceScope = this.fragmentTracer.beginScope();
        try {
            super.gm();
            // Set only after super.gm returns normally. If super throws, the flag stays false.
            attached = true;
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
        // Returns null when there is no base context; otherwise it returns the cached
        // WrappedContext, never the raw base context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void gp() {
        this.fragmentTracer.beginSection();
        try {
            super.gp();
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
    public final void j(Bundle bundle) {
        this.fragmentTracer.beginSection();
        try {
            super.j(bundle);
            ComposedContentPresenter presenter = getPeer();
            // Writes the keys that g reads back. A null title or metadata bundle is skipped, but
            // shown is always written.
            String title = presenter.title;
            if (title != null) {
                bundle.putString("content_deep_link_id", title);
            }
            Bundle savedState = presenter.savedState;
            if (savedState != null) {
                bundle.putBundle("content_deep_link_metadata", savedState);
            }
            bundle.putBoolean("domain_restrict", presenter.shown);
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
    public final void k() {
        this.fragmentTracer.beginSection();
        try {
            super.k();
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
    public final void setTraceParent(TraceNode scope, boolean flag) {
        fragmentTracer.setTraceParent(scope, flag);
    }

    @Override
    public final ComposedContentPresenter getPeer() {
        // Two checks: null before the first onAttach(Context), and `attached` after gm. For
        // example, a call made after gm has run throws even though the peer exists.
        ComposedContentPresenter peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (attached) {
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
        return ComposedContentPresenter.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, true);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.fragmentTracer.traceParent;
    }
}
