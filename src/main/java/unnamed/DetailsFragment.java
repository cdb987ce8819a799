/*
 * Hosts a post's details screen. onAttach(Context) parses the DetailsArgs proto argument and
 * builds the DetailsPeer. On a first creation, onCreateView creates a PostFragment and a comment
 * fragment in two containers; on a recreation it finds the restored ones. Either way it stores
 * them in the peer's requestId and workSpec fields. onViewCreated registers three event listeners
 * bound to the peer. onStart passes the argument's commentState to the comment fragment's peer, so
 * it relies on onCreateView having filled workSpec. Each callback runs in a trace section or scope
 * that is ended on both the normal and the throwing path.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class DetailsFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Built in onAttach(Context) from the parsed arguments and reached only through getPeer.
     */
    private DetailsPeer peer;
    private Context wrappedContext;
    /**
     * Set once onDestroy's super call returns. Afterwards getPeer throws and onAttach(Context)
     * rejects the fragment.
     */
    private boolean destroyed;
    private final LifecycleTracer lifecycle = new LifecycleTracer(this);

    @Deprecated
    public DetailsFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.tracer.beginSection();
        View view;
        try {
            callSuperOnCreateView(inflater, container, savedInstanceState);
            // The super call comes first, and the peer must already exist from onAttach(Context).
            DetailsPeer detailsPeer = getPeer();
            view = inflater.inflate(2131624225, container, false);
            FragmentManager fragmentManager = ((Fragment) detailsPeer.owner).getChildFragmentManager();
            // With no saved state the children are created. With saved state the fragment manager
            // has restored them, so only the references are picked up again and no duplicates are
            // added.
            if (savedInstanceState == null) {
                MessageBuilder builder = PostFragmentArguments.DEFAULT_INSTANCE.createBuilder();
                // The post id comes from the parsed DetailsArgs that the peer holds as tags; the
                // peer constructor already rejected an empty id.
                String postId = ((DetailsArgs) detailsPeer.tags).postId;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                PostFragmentArguments arguments = (PostFragmentArguments) builder.instance;
                arguments.bitField |= 1;
                arguments.postId = postId;
                detailsPeer.requestId = PostFragment.newInstance((PostFragmentArguments) builder.build());
                detailsPeer.workSpec = SquareUtils2.createCacheEntry(((DetailsArgs) detailsPeer.tags).postId);
                // The transaction runs in a thread trace scope that is closed even if it throws,
                // with close failures suppressed into the original exception.
                TraceScope scope = FragmentTracer.beginThreadScope();
                try {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Both replacements go into one transaction, so the two containers change
                    // together on commit, and replace removes whatever each container held.
                    transaction.replace(2131428172, (Fragment) detailsPeer.requestId);
                    transaction.replace(2131427808, (Fragment) detailsPeer.workSpec);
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
            } else {
                detailsPeer.requestId = (PostFragment) fragmentManager.findFragmentById(2131428172);
                detailsPeer.workSpec = (CreateCommentFragment) fragmentManager.findFragmentById(2131427808);
            }
            // A null view stops here with the message shown, before onViewCreated stores the view
            // and registers event listeners.
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable e) {
            try {
                // Ending the section can fail too. That failure is added as suppressed, so the
                // first exception is the one rethrown.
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
        // Own-package intents get the trace attached before the framework starts the activity.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.tracer.beginSection();
        try {
            // The view is stored in the holder reached through the wrapped context before any
            // listener is registered.
            Preconditions.viewHolderFor(getContext()).view = view;
            Class<NoopPayload> eventClass = NoopPayload.class;
            DetailsPeer detailsPeer = getPeer();
            // Each of the three event types gets its own ActionDispatcher over the same peer; the
            // dispatchers are told apart by the numbers 12, 13 and 14.
            Events.listen(this, eventClass, new ActionDispatcher(detailsPeer, 12));
            Events.listen(this, NoopModule.class, new ActionDispatcher(detailsPeer, 13));
            Events.listen(this, CommentReplyEventBase.class, new ActionDispatcher(detailsPeer, 14));
            // The super call runs only after all three listeners are registered.
            callSuperOnViewCreated(view, savedInstanceState);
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
        // Attaches a trace for own-package intents, then goes through startActivity, which repeats
        // the same check.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // The wrapper is built once from the base context and cached for later calls.
        if (wrappedContext == null) {
            wrappedContext = new WrappedContext(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final DetailsPeer getPeer() {
        DetailsPeer peer = this.peer;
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
            // A destroyed instance cannot be attached again; a new fragment instance is required.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Runs only on the first attach. A later attach of a fragment that was not destroyed
            // keeps the peer.
            if (peer == null) {
                Object component;
                try {
                    // A ClassCastException from the component lookup becomes an
                    // IllegalStateException about missing entry points.
                    component = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                Bundle arguments = ((FragmentComponent) component).getArguments();
                ExtensionRegistry registry = (ExtensionRegistry) ((FragmentComponent) component).appComponent.extensionRegistryProvider.get();
                // The argument bundle must hold the proto under the key checked here. Without it,
                // the check fails with the message about the create overload.
                CommonUtils.checkArgument(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                        "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                // Parses the stored proto with the app's extension registry, using
                // DetailsArgs.DEFAULT_INSTANCE as the message type.
                DetailsArgs args = (DetailsArgs) IntentUtils.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", DetailsArgs.DEFAULT_INSTANCE, registry);
                Fragment fragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be a DetailsFragment; otherwise injection stops
                // with a wrong-type message.
                if (!(fragment instanceof DetailsFragment)) {
                    throw new IllegalStateException(Utils.wrongTypeMessage(fragment, DetailsPeer.class, "Attempt to inject a Fragment wrapper of type "));
                }
                DetailsFragment detailsFragment = (DetailsFragment) fragment;
                VisualElementTracker tracker = ((FragmentComponent) component).getVisualElementTracker();
                // The peer constructor rejects an empty post id and binds the tracker to the
                // details element for this post.
                peer = new DetailsPeer(args, detailsFragment, tracker);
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
            // Two wraps in order: the component context first, then the WrappedContext as the
            // outermost context.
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
        // Uses a scope that is closed on both paths, with close failures suppressed into the
        // original exception.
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
        // Returns null while the base context is null; otherwise returns the cached wrapper.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onStart() {
        this.tracer.beginSection();
        try {
            callSuperOnStart();
            // Each start pushes the argument's commentState into the comment fragment's peer, so
            // workSpec must already have been set by onCreateView.
            DetailsPeer detailsPeer = getPeer();
            ((CreateCommentFragment) detailsPeer.workSpec).getPeer().setCommentState(((DetailsArgs) detailsPeer.tags).commentState);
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
        return DetailsPeer.class;
    }

    @Override
    protected final ComponentContextManager createComponentManager() {
        // Passes false here, where CaptionFragment passes true.
        return TikTokFragmentPeer.forFragment(this, false);
    }

    @Override
    public final TraceNode getTraceParent() {
        return this.tracer.traceParent;
    }
}
