/*
 * Hosts the mention picker as a fragment and forwards its lifecycle to the MentionPeer, wrapping
 * each callback in a trace section or scope. onAttach(Context) builds the peer from the injected
 * component. onCreate restores domain restriction, social post id and people from the saved bundle
 * and installs the first request. onCreateView inflates the root view and attaches layout and
 * scroll listeners, and onViewCreated registers the MentionEvent handler. onSaveInstanceState
 * writes the same three bundle keys that onCreate reads, so the keys must stay in step.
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

import com.google.android.apps.plus.people.plusmention.PlusMentionFragmentRootView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Collection;
import java.util.Locale;

/**
 * Fragment host for the mention picker. All per-instance state lives in the MentionPeer, which is
 * built once on first attach and reached only through getPeer().
 */
public final class PlusMentionFragment extends HiltFragmentBase4 implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    private MentionPeer peer;
    private Context context;
    private boolean destroyed;
    private final LifecycleTracer tracedLifecycle = new LifecycleTracer(this);

    @Deprecated
    public PlusMentionFragment() {
        // Construction must happen on the main thread; the check runs for every instance,
        // including framework re-creation through this no-argument constructor.
        ActivityUtil.checkMainThread();
    }

    @Deprecated
    public static PlusMentionFragment newInstance() {
        PlusMentionFragment fragment = new PlusMentionFragment();
        ContextUnwrapper.initializeArguments(fragment);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Every traced callback has the same shape: begin a section, run the body, then end the
        // section. On failure the end still runs, and its own failure is added as suppressed to
        // the thrown one.
        tracer.beginSection();
        PlusMentionFragmentRootView view;
        try {
            // The superclass runs first, but its result is not used; the returned view comes from
            // the peer.
            callSuperOnCreateView(inflater, container, bundle);
            MentionPeer mentionPeer = getPeer();
            // attachToRoot is false, so the container only supplies layout parameters and the
            // fragment framework adds the returned view itself.
            mentionPeer.rootView = (PlusMentionFragmentRootView) inflater.inflate(2131624447, container, false);
            mentionPeer.rootView.addOnLayoutChangeListener(new LayoutChangeCallback(mentionPeer, 2));
            ((RecyclerView) mentionPeer.rootView.findViewById(R.id.mention_picker_stream)).addOnScrollListener(new MentionScrollListener(mentionPeer));
            // The view is also kept in mentionPeer.rootView, which setMaxHeight and getAnchorView
            // read.
            view = mentionPeer.rootView;
            if (view == null) {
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
        return view;
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.beginSection();
        // This Activity overload only traces the superclass call; the peer is built in the Context
        // overload.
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
        // A trace is attached only to intents aimed at this app's own package, before the normal
        // start.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracer.beginSection();
        try {
            // The created view is stored on the holder found for the wrapped context before events
            // are registered.
            Preconditions.viewHolderFor(getContext()).view = view;
            Class<MentionEvent> cls = MentionEvent.class;
            MentionPeer mentionPeer = getPeer();
            // MentionEvent events are routed to the peer through a handler registered with this
            // fragment.
            Events.listen(this, cls, new MentionEventHandler(mentionPeer, 7));
            callSuperOnViewCreated(view, bundle);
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
    public final void as(Intent intent) {
        // Performs the same package check, then delegates to startActivity above.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created lazily on first use and cached, wrapping whatever super.getContext() returns at
        // that moment.
        if (this.context == null) {
            this.context = new WrappedContext(this, super.getContext());
        }
        return this.context;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // The destroyed flag is never reset, so attaching again after onDestroy fails here.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (this.peer == null) {
                Object component;
                try {
                    // A ClassCastException from the component lookup is rethrown as an
                    // IllegalStateException that describes a missing entry point.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Provider2 requestFactory = ((FragmentComponent) component).mentionSearchRequestFactory;
                StreamViewManager streamViewManager = (StreamViewManager) ((FragmentComponent) component).streamViewManagerProvider.get();
                FragmentPeer fragmentPeer = ((FragmentComponent) component).parentComponent.fragmentPeer();
                ExtensionRegistry extensionRegistry = (ExtensionRegistry) ((FragmentComponent) component).parentComponent.extensionRegistryProvider.get();
                CommentActionPresenter commentActionPresenter = (CommentActionPresenter) ((FragmentComponent) component).commentActionPresenterProvider.get();
                this.peer = new MentionPeer(requestFactory, streamViewManager, fragmentPeer, extensionRegistry);
                // The observer is added only together with the peer, so a later attach does not
                // register it twice.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, this.tracedLifecycle));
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
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(bundle);
            // The inflater is cloned twice, first with the component context wrapper and then with
            // a WrappedContext, so views inflated through it see both layers.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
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
    public final void onCreate(Bundle bundle) {
        tracer.beginSection();
        try {
            callSuperOnCreate(bundle);
            MentionPeer mentionPeer = getPeer();
            // The bundle is null on first creation, so saved values are restored only when the
            // fragment is recreated.
            if (bundle != null) {
                // Assigned directly instead of through setRestrictToDomain, which would build and
                // install a request before the single one below.
                mentionPeer.restrictToDomain = bundle.getBoolean("restrict_mentions_to_domain_only");
                // This registers the peer in the shared post registry under the restored id.
                mentionPeer.setSocialPostId(bundle.getString("social_post_id"));
                mentionPeer.addPeople((ListingOptions) IntentUtils.getProto(bundle, "local_context_people", ListingOptions.DEFAULT_INSTANCE, mentionPeer.clientStub));
            }
            // A request is installed on every create, including the first one with no query. In
            // that case MentionSearchRequest returns an empty card list without an RPC.
            mentionPeer.mentionPicker.setProvider(mentionPeer.buildRequest());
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
    public final void onStart() {
        // onStart and onDestroy use a trace scope that is closed, rather than a section that is
        // ended.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnStart();
            // Each start removes the peer from the post registry, but socialPostId keeps its value
            // and is still saved by onSaveInstanceState.
            getPeer().unregisterSocialPost();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = tracer.beginScope();
        try {
            // The superclass runs before the flag is set, so code reached from it can still call
            // getPeer.
            callSuperOnDestroy();
            // Once this runs, getPeer() throws on every later call.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                Utils.addSuppressed(th, th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context; otherwise returns the cached
        // wrapped context.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
            MentionPeer mentionPeer = getPeer();
            bundle.putBoolean("restrict_mentions_to_domain_only", mentionPeer.restrictToDomain);
            bundle.putString("social_post_id", mentionPeer.socialPostId);
            // The map lock is held while its values are copied into the ListingOptions payload, so
            // a person being added is either fully in the saved list or not in it.
            synchronized (mentionPeer.peopleById) {
                MessageBuilder builder = ListingOptions.DEFAULT_INSTANCE.createBuilder();
                Collection values = mentionPeer.peopleById.values();
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ListingOptions listingOptions = (ListingOptions) builder.instance;
                ProtoList payload = listingOptions.payload;
                // The default payload list may be unmodifiable, so it is copied before addAll.
                if (!payload.isModifiable()) {
                    listingOptions.payload = GeneratedMessage.mutableCopy(payload);
                }
                GeneratedMessage.addAll(values, listingOptions.payload);
                bundle.putParcelable("local_context_people", IntentUtils.toParcelable((ListingOptions) builder.build()));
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
    public final MentionPeer getPeer() {
        MentionPeer mentionPeer = this.peer;
        // The checks run in this order: an unbuilt peer fails first, then a destroyed fragment.
        if (mentionPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return mentionPeer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode componentHolderListener, boolean z) {
        this.tracer.setTraceParent(componentHolderListener, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        // Returns the LifecycleTracer created with the fragment, the same instance wrapped by the
        // observer that onAttach adds.
        return this.tracedLifecycle;
    }

    @Override
    public final Class getPeerClass() {
        return MentionPeer.class;
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        return TikTokFragmentPeer.forFragment(this, false);
    }
}
