/*
 * Fragment that hosts tag autocomplete and passes its lifecycle on to a TagAutoCompleteController
 * peer built from the injected component. onAttach creates the peer once, and onCreate builds the
 * tag stream and its two loaders. onCreateView inflates the root view and subscribes the results
 * callback, while onResume and onStop report the primary stream's key. onDestroy marks the
 * fragment destroyed, so later peer access fails. The traced callbacks close their trace section
 * or scope on both normal and failing exit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.plus.tags.autocomplete.TagAutoCompleteFragmentRootView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class TagAutoCompleteFragment extends TagAutoCompleteHiltFragment implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Created in onAttach; getPeer throws before that and after onDestroy.
     */
    private TagAutoCompleteController peer;
    /**
     * The WrappedContext that getContext returns while attached, built lazily.
     */
    private Context componentContext;
    /**
     * Set in onDestroy; blocks a new attach and any further peer access.
     */
    private boolean destroyed;
    /**
     * The lifecycle returned by getLifecycle, handed to the traced observer that onAttach adds.
     */
    private final LifecycleTracer lifecycleRegistry = new LifecycleTracer(this);

    @Deprecated
    public TagAutoCompleteFragment() {
        // The fragment must be constructed on the main thread.
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        TagAutoCompleteFragmentRootView view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);

            TagAutoCompleteController peer_ = getPeer();

            // Inflated with attachToRoot false, because the fragment manager adds the returned
            // view to the container itself.
            peer_.rootView = (TagAutoCompleteFragmentRootView) inflater.inflate(2131624598, container, false);
            peer_.rootView.addOnLayoutChangeListener(new LayoutChangeCallback(peer_, 3));
            ((RecyclerView) peer_.rootView.findViewById(2131429341)).addOnScrollListener(new TagScrollListener(peer_));

            // Results for the secondary loader go to the tags callback; the subscription is made
            // each time the view is created.
            peer_.tagsRepository.subscribe(peer_.secondaryLoader, DurationUnit.DONT_CARE, new TagsResultCallback(peer_));

            view = peer_.rootView;
            // A null root view is rejected here; the catch below still ends the trace section
            // before rethrowing.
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
        // Only intents aimed at this app's package get the current trace attached; other intents
        // start unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onResume() {
        this.tracer.beginSection();
        try {
            callSuperOnResume();

            TagAutoCompleteController peer_ = getPeer();

            // Marks the primary stream as started by its key, and onStop records expiry for the
            // same key, so onCreate must already have set primaryLoader.
            peer_.tagsContext.markStarted((String) peer_.primaryLoader.getKey());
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
    public final void onStop() {
        // Uses a closable scope instead of a section; it is closed the same way on both paths.
        final TraceScope closing = this.tracer.beginScope();
        try {
            callSuperOnStop();

            TagAutoCompleteController peer_ = getPeer();

            peer_.tagsContext.recordExpiry((String) peer_.primaryLoader.getKey());
        } catch (Throwable e) {
            try {
                closing.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        closing.close();
    }

    @Override
    public final void onViewCreated(View view_, Bundle savedInstanceState_) {
        this.tracer.beginSection();
        try {
            // Stores the created view in the holder found from the wrapped context, before any
            // events are wired.
            Preconditions.viewHolderFor(getContext()).view = view_;

            Class<TagSuggestionBase> clazz_ = TagSuggestionBase.class;

            TagAutoCompleteController peer_ = getPeer();
            // Tag suggestion events within this fragment go to the peer's dispatcher; this
            // registration happens before the superclass callback runs.
            Events.listen(this, clazz_, new EventDispatcher(peer_, 17));

            callSuperOnViewCreated(view_, savedInstanceState_);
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

    public final void startActivityChecked(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        // Delegates to the overridden startActivity, which runs the same package check.
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created on the first call, wrapping the superclass context of that moment, and cached
        // after that.
        if (componentContext == null) {
            componentContext = new WrappedContext(this, super.getContext());
        }
        return componentContext;
    }

    @Override
    public final TagAutoCompleteController getPeer() {
        TagAutoCompleteController peer = this.peer;
        // Two separate failures: before onAttach has created the peer, and after onDestroy.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onAttach(Context context_) {
        this.tracer.beginSection();
        try {
            // A destroyed instance cannot be attached again; a new fragment has to be created.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context_);
            // The peer is built only on the first attach; later attaches keep the existing peer
            // and observer.
            if (this.peer == null) {
                Object componentObj;
                try {
                    componentObj = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                // The stream data manager comes from the activity-level component and the other
                // inputs from the fragment component. All five are then passed to the controller.
                StreamDataManager streamDataManager = (StreamDataManager) ((FragmentComponent) componentObj).activityComponent.streamDataManagerProvider.get();

                DataSubscriber preferences = (DataSubscriber) ((FragmentComponent) componentObj).dataSubscriberProvider.get();
                StreamViewManager adapterProvider = (StreamViewManager) ((FragmentComponent) componentObj).streamViewManagerProvider.get();

                Provider2 trackerProvider = ((FragmentComponent) componentObj).trackerProvider;
                DialogPeer dialogPeer = ((FragmentComponent) componentObj).activityComponent.dialogPeer();

                this.peer = new TagAutoCompleteController(streamDataManager, preferences, adapterProvider, trackerProvider, dialogPeer);

                // Observes the superclass lifecycle with an observer that gets this fragment's
                // tracer and its own lifecycle registry.
                super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleRegistry));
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
        LayoutInflater cloneInContext;
        try {
            LayoutInflater inflater = getBaseLayoutInflater(savedInstanceState);
            // Wraps twice: first in the component context wrapper, then in a WrappedContext around
            // that clone, so inflated views see both.
            LayoutInflater cloned = inflater.cloneInContext(ComponentContextManager.createContextWrapper(inflater, this));
            cloneInContext = cloned.cloneInContext(new WrappedContext(this, cloned));
        } catch (Throwable e) {
            try {
                TraceSection.end();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        TraceSection.end();
        return cloneInContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);

            TagAutoCompleteController peer_ = getPeer();

            // Restores the saved stream id when there is one, and otherwise falls back to the
            // tracker's context value; onSaveInstanceState writes under the same key.
            peer_.tagName = (String) (savedInstanceState != null && savedInstanceState.containsKey("suggested_tags_stream_id")
                    ? savedInstanceState.getString("suggested_tags_stream_id") : peer_.tracker.context);

            StreamDataManager streamDataManager_ = peer_.tagsContext;

            // Describes a new stream whose provider is a tag suggestion function bound to the
            // peer, limited to tag cards.
            StreamDescriptionBuilder builder = StreamDescription.builder();
            builder.setNewStream(true);
            builder.streamProvider = new TagSuggestionFunction(peer_);
            builder.cardTypes = ImmutableList.of(CardType.TAG_CARD);

            StreamDescription desc_ = builder.build();
            // The primary loader is created first, because the secondary loader wraps it.
            peer_.primaryLoader = streamDataManager_.createStream(desc_);

            peer_.secondaryLoader = peer_.tagsContext.wrapStream(peer_.primaryLoader);
            peer_.searchView.setProvider(peer_.buildRequest());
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
    public final void onDestroy() {
        final TraceScope tracing = this.tracer.beginScope();
        try {
            // destroyed is set only after the superclass returns normally; if the superclass
            // throws, the flag stays false.
            callSuperOnDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                tracing.close();
            } catch (Throwable e1) {
                Utils.addSuppressed(e, e1);
            }
            throw e;
        }
        tracing.close();
    }

    @Override
    public final Context getContext() {
        Context activityContext = super.getContext();
        // Null while detached; otherwise the cached wrapped context.
        if (activityContext == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(savedInstanceState);

            String str = getPeer().tagName;
            // Nothing is saved when there is no tag name; onCreate then falls back to the tracker
            // value.
            if (str != null) {
                savedInstanceState.putString("suggested_tags_stream_id", str);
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
    public final Class getPeerClass() {
        return TagAutoCompleteController.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode peerCallback, boolean should) {
        this.tracer.setTraceParent(peerCallback, should);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleRegistry;
    }
}
