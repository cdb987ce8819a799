/*
 * Hosts the comment composer as a fragment whose lifecycle callbacks each open a trace, call the
 * superclass, and then pass the view and state work to a CreateCommentFragmentPeer. The peer comes
 * from the injected component on the first onAttach(Context) and is read through getPeer, which
 * throws before that attach and after onDestroy. onCreate registers the peer's request callbacks
 * and data subscription, onCreateView inflates the layout and stores each view the peer needs into
 * its public fields, and onViewCreated routes events and clicks to the peer. Two booleans, the
 * removed autodetect watcher and the formatting toolbar visibility, are written by
 * onSaveInstanceState and read back by onCreate and onCreateView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.apps.plus.comments.tiktok.CommentEditTextView;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;
import com.google.android.apps.work.common.richedittext.RichTextToolbar;
import com.google.android.libraries.social.avatars.ui.AvatarView;
import com.google.android.libraries.social.cardkit.basiccard.BasicCardView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class CreateCommentFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Set once, in onAttach(Context), and never cleared; getPeer uses the destroyed flag to refuse
     * reads after onDestroy instead.
     */
    private CreateCommentFragmentPeer peer;
    /**
     * Built lazily by getWrappedContext and then reused, so getContext hands out the same wrapper
     * object on every call while a base context exists.
     */
    private Context wrappedContext;
    /**
     * Set in onDestroy; once true, getPeer throws and a later onAttach(Context) throws, so an
     * instance can go through one lifecycle only.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and also wrapped in the TracedFragmentLifecycle observer that
     * onAttach(Context) adds when the peer is first set.
     */
    private final LifecycleTracer lifecycleHelper = new LifecycleTracer(this);

    @Deprecated
    public CreateCommentFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Every exit ends the section: on a throw the catch ends it first, passes any failure of
        // that end to Utils.addSuppressed with the original exception, and rethrows the original;
        // the normal path ends it after the try. The other traced callbacks follow the same
        // pattern.
        tracer.beginSection();
        View rootView;
        try {
            // The superclass runs before the peer's setup; its returned view is not used, and the
            // peer's inflated root is returned instead.
            callSuperOnCreateView(inflater, group, bundle);
            CreateCommentFragmentPeer peer = getPeer();
            // attachToRoot is false, so the container only supplies layout parameters and the
            // fragment framework adds the returned view itself.
            peer.rootView = inflater.inflate(2131624255, group, false);
            AvatarView avatar = (AvatarView) peer.rootView.findViewById(2131427806);
            AccountDataReader accountDataReader = peer.profileData;
            // profileData may be null; then the avatar is left unset rather than given a gaia_id
            // and profile_photo_url.
            if (accountDataReader != null) {
                avatar.setAvatar(accountDataReader.getString2("gaia_id"), peer.profileData.getString2("profile_photo_url"));
            }
            View mediaFrame = peer.rootView.findViewById(2131428039);
            peer.mediaContainer = peer.rootView.findViewById(2131428036);
            peer.linkCard = (BasicCardView) peer.rootView.findViewById(2131427580);
            // The media view is found through viewBinder inside mediaFrame rather than directly
            // from rootView.
            peer.mediaView = peer.viewBinder.findMediaView(mediaFrame, 2131428038);
            peer.commentEditText = (CommentEditTextView) peer.rootView.findViewById(2131427801);
            CommentTextController commentController = peer.commentEditText.getPeer();
            String accountId = peer.accountId;
            // The field's input handler gets accountId as its query; editText and toolbarState are
            // then taken from the same controller, so toolbarState is that input handler.
            commentController.inputHandler.setQuery(accountId);
            peer.editText = peer.commentEditText.getPeer().editText;
            peer.toolbarState = peer.commentEditText.getPeer().inputHandler;
            peer.linkPlaceholder = peer.rootView.findViewById(2131428378);
            peer.sendButton = (Button) peer.rootView.findViewById(2131428888);
            VisualElements.attach(peer.sendButton, new ActionSpec(VisualElementIds.SEND_BUTTON));
            peer.bottomBar = peer.rootView.findViewById(2131427807);
            peer.toolbarContainer = peer.rootView.findViewById(2131427805);
            peer.editText.setHint(2132017842);
            // The maximum line count comes from an integer resource, so it can differ per device
            // configuration.
            peer.editText.setMaxLines(peer.editText.getResources().getInteger(2131493012));
            peer.editText.addTextChangedListener(new DispatchingTextWatcher(peer, 2));
            peer.editText.setOnFocusChangeListener(new FocusChangeListener(peer, 1));
            peer.editText.setOnClickListener(CommonUtils.toEventSender(TextFieldClickHandler.create()));
            // onCreate reads this flag from the saved Bundle before onCreateView runs, so a
            // recreated view loses the autodetect watcher again if it had been removed before.
            if (peer.autodetectWatcherRemoved) {
                peer.commentEditText.getPeer().removeAutoDetectWatcher();
            }
            EditText editText = peer.editText;
            // Rich text is wired only when the field is a PlusEditTextView and rich text is
            // enabled; otherwise richTextController stays null, which makes showFormattingControls
            // and hideFormattingControls toggle toolbarContainer.
            if ((editText instanceof PlusEditTextView) && peer.richTextEnabled) {
                peer.richTextController = new LinkListener((PlusEditTextView) editText, peer);
                peer.richTextToolbar = (RichTextToolbar) peer.rootView.findViewById(2131429050);
                ((PlusEditTextView) peer.editText).attachRichTextToolbar(peer.richTextToolbar, peer.richTextController);
            }
            if (bundle != null) {
                // A saved true hides this view and false shows it, the same mapping
                // onFormattingChanged applies when the user toggles formatting.
                peer.rteToolbarVisible = bundle.getBoolean("state_rte_toolbar_visibility");
                peer.rootView.findViewById(2131427804).setVisibility(true == peer.rteToolbarVisible ? View.GONE : View.VISIBLE);
            }
            rootView = peer.rootView;
            if (rootView == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
            }
            throw th;
        }
        TraceSection.end();
        return rootView;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only wraps the deprecated Activity overload in a trace section; the peer lookup and
        // observer setup live in onAttach(Context).
        tracer.beginSection();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void startActivity(Intent intent) {
        // Trace data is attached only when ActivityUtil.isIntentForPackage accepts the intent for
        // the application context; other intents start unchanged.
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void onPause() {
        // Uses a TraceScope closed on both paths rather than a section. The three updates run in
        // this order, so updateMediaPreview and updateMediaVisibility read the model after
        // updateForState, which may reset the composer in its state 4 branch.
        final TraceScope scope = tracer.beginScope();
        try {
            callSuperOnPause();
            CreateCommentFragmentPeer peer = getPeer();
            peer.updateForState();
            peer.updateMediaPreview();
            peer.updateMediaVisibility();
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        tracer.beginSection();
        try {
            // The click binder is pointed at the new view so each findViewById below searches it.
            ViewEventBinder clickBinder = Events.newClickBinder(getContext());
            clickBinder.view = view;
            Class<UpdateEvent> cls = UpdateEvent.class;
            CreateCommentFragmentPeer peer = getPeer();
            // Child events are routed to the peer: UpdateEvent and ProfileStateEvent through
            // CardActionHandler, PreviewEvent and LinkAddedEvent through ActionDispatcher.
            Events.listen(this, cls, new CardActionHandler(peer, 19));
            Events.listen(this, ProfileStateEvent.class, new CardActionHandler(peer, 20));
            Events.listen(this, PreviewEvent.class, new ActionDispatcher(peer, 1));
            Events.listen(this, LinkAddedEvent.class, new ActionDispatcher(peer, 0));
            // These ids are the ones onCreateView stored as sendButton, mediaContainer,
            // toolbarContainer and bottomBar, so their clicks reach the peer.
            clickBinder.bindClick(((View) clickBinder.view).findViewById(2131428888), new ClickHandler3(peer, 20, null));
            clickBinder.bindClick(((View) clickBinder.view).findViewById(2131428036), new ClickDispatcher(peer, 1));
            clickBinder.bindClick(((View) clickBinder.view).findViewById(2131427805), new ClickDispatcher(peer, 0));
            clickBinder.bindClick(((View) clickBinder.view).findViewById(2131427807), new ClickDispatcher(peer, 2));
            // The superclass runs last here, after all listeners and click handlers are bound.
            callSuperOnViewCreated(view, bundle);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
            }
            throw th;
        }
        TraceSection.end();
    }

    /**
     * Calls the overridden startActivity, which repeats the package check before
     * super.startActivity.
     */
    public final void launchIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created from the superclass context on first use; later calls return the same object.
        if (this.wrappedContext == null) {
            this.wrappedContext = new WrappedContext(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final CreateCommentFragmentPeer getPeer() {
        CreateCommentFragmentPeer createCommentFragmentPeer = this.peer;
        // Null until onAttach(Context) has set it.
        if (createCommentFragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return createCommentFragmentPeer;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            // Only onDestroy sets destroyed, so attaching a destroyed instance throws instead of
            // reusing its peer.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Only the first attach looks up the peer and adds the lifecycle observer, so a detach
            // and re-attach before onDestroy keeps the same peer and adds no second observer.
            if (this.peer == null) {
                Object entryPoint;
                try {
                    // Only a ClassCastException thrown by generatedComponent is turned into the
                    // missing entry point error; the cast to HostProvider below is outside this
                    // try.
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = ((HostProvider) entryPoint).getHost();
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleHelper));
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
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
            // The base inflater is cloned twice: first into the ComponentContextManager wrapper,
            // then into a WrappedContext around that clone, so inflated views see both context
            // layers.
            LayoutInflater cloneInContext = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = cloneInContext.cloneInContext(new WrappedContext(this, cloneInContext));
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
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
            CreateCommentFragmentPeer peer = getPeer();
            // Both callbacks are registered before any view exists; PrepareRequestCallback later
            // hands its RPC future to this same registry with submitCallback.
            peer.callbackRegistrar.register(peer.submitCallback).register(peer.prepareRequestCallback);
            // The subscription key comes from requestFactory.fetchKey(accountId), and each result
            // reaches LinkPreviewCallback.onNewData, which sets mention and enabled state on
            // toolbarState.
            peer.clickBinder.subscribe(peer.requestFactory.fetchKey(peer.accountId), DurationUnit.FEW_SECONDS, peer.linkPreviewCallback);
            if (bundle != null) {
                // Only the watcher flag is restored here; the toolbar flag is read in onCreateView
                // because applying it needs the view.
                peer.autodetectWatcherRemoved = bundle.getBoolean("removed_autodetect_watcher");
            }
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final void onDestroy() {
        final TraceScope scope = this.tracer.beginScope();
        try {
            callSuperOnDestroy();
            // Set after the superclass has finished, so getPeer still works in anything super's
            // onDestroy triggers.
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context instead of building a wrapper around null.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(bundle);
            CreateCommentFragmentPeer peer = getPeer();
            // onCreate reads the first key and onCreateView the second.
            bundle.putBoolean("removed_autodetect_watcher", peer.autodetectWatcherRemoved);
            bundle.putBoolean("state_rte_toolbar_visibility", peer.rteToolbarVisible);
        } catch (Throwable th) {
            try {
                TraceSection.end();
            } catch (Throwable th1) {
                Utils.addSuppressed(th, th1);
            }
            throw th;
        }
        TraceSection.end();
    }

    @Override
    public final Locale getLocale() {
        return ActivityUtil.getLocaleExtra(this);
    }

    @Override
    public final void setTraceParent(TraceNode componentTrace, boolean z) {
        tracer.setTraceParent(componentTrace, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return this.lifecycleHelper;
    }

    @Override
    public final Class getPeerClass() {
        return CreateCommentFragmentPeer.class;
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
