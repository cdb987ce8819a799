/*
 * Shows a comment editing screen. It builds the view from a layout, wires the toolbar, the text
 * fields and an optional rich-text toolbar into an injected EditCommentPeer, and binds the post
 * and toggle buttons. The peer comes from the injected entry point on the first onAttach and holds
 * the view references and state that every callback reads. A comment card saved as proto bytes in
 * onSaveInstanceState is parsed back in onCreateView, while a fresh start may fetch a string
 * asynchronously in onCreate. Each traced callback ends its trace section or scope on both the
 * normal and the failing path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.apps.plus.comments.tiktok.CommentEditTextView;
import com.google.android.apps.plus.comments.tiktok.EditCommentActivity;
import com.google.android.apps.plus.widgets.edittext.PlusEditTextView;
import com.google.android.apps.work.common.richedittext.RichTextToolbar;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class EditCommentFragment extends TracedFragmentBase implements PeerAware, ComponentHolder, Lifecycled, WrappedContextOwner, Tracked {
    /**
     * Set from the entry point on the first onAttach; reached through getPeer, which throws before
     * that point and after onDestroy.
     */
    private EditCommentPeer peer;
    /**
     * Cached wrapper that getContext returns while the fragment is attached.
     */
    private Context wrappedContext;
    /**
     * Set once onDestroy completes; it blocks getPeer and any further onAttach.
     */
    private boolean destroyed;
    /**
     * Lifecycle exposed by getLifecycle, tied to the base class tracer by the observer added in
     * onAttach.
     */
    private final LifecycleTracer lifecycleTracer = new LifecycleTracer(this);

    @Deprecated
    public EditCommentFragment() {
        ActivityUtil.checkMainThread();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.beginSection();
        View rootView;
        try {
            // Runs the base view creation, then needs the peer, so onAttach must already have
            // created it.
            callSuperOnCreateView(inflater, container, savedInstanceState);
            EditCommentPeer peer = getPeer();
            int visible = 0;
            // The root is inflated without attaching it to container; the inflater comes from
            // onGetLayoutInflater and so carries both context wrappers.
            peer.rootView = inflater.inflate(2131624191, container, false);
            // peer.activity must be an EditCommentActivity, because this toolbar becomes its
            // support action bar once its title and color are set.
            Toolbar toolbar = (Toolbar) peer.rootView.findViewById(R.id.action_bar);
            toolbar.setTitle(2132018086);
            toolbar.setTitleTextColor(ColorStateList.valueOf(peer.activity.getResources().getColor(2131102044)));
            ((EditCommentActivity) peer.activity).setSupportActionBar(toolbar);
            peer.commentEditText = (CommentEditTextView) peer.rootView.findViewById(R.id.comment_edit_text);
            // editText and textView are taken from the CommentEditTextView's own peer, so later
            // code works with those widgets directly.
            peer.editText = peer.commentEditText.getPeer().editText;
            peer.textView = peer.commentEditText.getPeer().textView;
            peer.footer = peer.rootView.findViewById(R.id.footer);
            // The peer is registered with the toolbar controller before its menu is added, and the
            // menu is then invalidated so it is rebuilt.
            peer.toolbarController.register(peer);
            peer.toolbarController.addMenu(2131755039);
            peer.toolbarController.invalidate();
            EditText editText = peer.editText;
            // Rich text is wired only when both conditions hold; otherwise linkListener and
            // richTextToolbar keep whatever values the peer already had.
            if (editText instanceof PlusEditTextView && peer.richTextEnabled) {
                peer.linkListener = new LinkListener((PlusEditTextView) editText, peer);
                peer.richTextToolbar = (RichTextToolbar) peer.rootView.findViewById(R.id.rte_toolbar);
                ((PlusEditTextView) peer.editText).attachRichTextToolbar(peer.richTextToolbar, peer.linkListener);
            }
            // The toggle shows only when richTextEnabled and showRteToggle are both true; for
            // example, rich text enabled with showRteToggle false gives GONE.
            peer.rootView.findViewById(R.id.rte_toggle).setVisibility(peer.richTextEnabled && peer.showRteToggle ? View.VISIBLE : View.GONE);
            // A non-null bundle means the fragment is restoring: the card bytes written by
            // onSaveInstanceState must be present, or checkArgument rejects the state.
            if (savedInstanceState != null) {
                byte[] byteArray = savedInstanceState.getByteArray("state_comment_card");
                FragmentUtil.checkArgument(byteArray != null, "If restoring from saved, there should be a comment card");
                // The card is parsed with the peer's extension registry and displayed before the
                // toolbar visibility flag is read back.
                peer.commentCard = (PageRequest) GeneratedMessage.parseFrom(PageRequest.DEFAULT_INSTANCE, byteArray, peer.extensionRegistry);
                peer.showCommentCard(peer.commentCard);
                peer.rteToolbarVisible = savedInstanceState.getBoolean("state_rte_toolbar_visibility");
                peer.rootView.findViewById(2131427983).setVisibility(true == peer.rteToolbarVisible ? View.GONE : visible);
            }
            // The text watcher is attached after the restore steps above, so it only sees edits
            // made from this point on.
            peer.editText.addTextChangedListener(new PeerTextWatcher(peer, 3));
            rootView = peer.rootView;
            if (rootView == null) {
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
        return rootView;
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
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            // The binder comes from the wrapped context and receives this view first, because both
            // button lookups below search under binder.view.
            ClickBinder binder = FragmentUtil.getBinder(getContext());
            binder.view = view;
            EditCommentPeer peer = getPeer();
            binder.bind(((View) binder.view).findViewById(R.id.post_button), new PeerClickListener(peer, 3));
            binder.bind(((View) binder.view).findViewById(R.id.rte_toggle), new PeerClickListener(peer, 4));
            // Base view-created handling runs only after both click listeners are bound.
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

    public final void handleNewIntent(Intent intent) {
        if (ActivityUtil.isIntentForPackage(intent, getContext().getApplicationContext())) {
            TraceWrappers.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    @Deprecated
    public final Context getWrappedContext() {
        // Created on the first call from super.getContext() and reused afterwards.
        if (this.wrappedContext == null) {
            this.wrappedContext = new FragmentContextWrapper(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final EditCommentPeer getPeer() {
        EditCommentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public final void onAttach(Context context) {
        tracer.beginSection();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Only the first attach creates the peer and adds the traced lifecycle observer.
            if (peer == null) {
                Object entryPoint;
                try {
                    // A ClassCastException here is rethrown as a missing-entry-point error, with
                    // the original as cause.
                    entryPoint = generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                peer = ((EditCommentFragmentEntryPoint) entryPoint).editCommentPeer();
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(tracer, lifecycleTracer));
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
        tracer.beginSection();
        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = getBaseLayoutInflater(savedInstanceState);
            // Two wrappers are layered: the base inflater is cloned with the component context
            // wrapper, and that clone is cloned again with a FragmentContextWrapper, which is the
            // context that views finally see.
            LayoutInflater componentInflater = baseInflater.cloneInContext(ComponentContextManager.createContextWrapper(baseInflater, this));
            inflater = componentInflater.cloneInContext(new FragmentContextWrapper(this, componentInflater));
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
    public final void onCreate(Bundle savedInstanceState) {
        tracer.beginSection();
        try {
            callSuperOnCreate(savedInstanceState);
            EditCommentPeer peer = getPeer();
            // The load listener is registered on every creation, including restores.
            peer.loader.register(peer.loadListener);
            // Only a fresh start with a non-empty stringKey fetches the string; a restored
            // fragment or an empty key skips the fetch. The result is transformed on peer.executor
            // through a traced PeerFunction, and a failure is only logged together with the key.
            if (savedInstanceState == null && !TextUtils.isEmpty(peer.stringKey)) {
                FutureUtils2.logOnFailure(Futures2.transform(peer.stringFetcher.getString(peer.stringKey), TraceWrappers.wrapFunction(new PeerFunction(peer, 11)), peer.executor), "Error getting string %s", peer.stringKey);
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
    public final void onDestroyView() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            callSuperOnDestroyView();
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
    public final void onDestroy() {
        final TraceScope traceScope = tracer.beginScope();
        try {
            super.onDestroy();
            // From this point getPeer throws, so no later callback can reach the peer.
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
        // Null before attach and after detach, as the framework reports; otherwise returns the
        // cached wrapper.
        if (super.getContext() == null) {
            return null;
        }
        return getWrappedContext();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        tracer.beginSection();
        try {
            super.onSaveInstanceState(outState);
            EditCommentPeer peer = getPeer();
            // peer.commentCard must be non-null here; these two keys are exactly the ones
            // onCreateView reads back on restore.
            outState.putByteArray("state_comment_card", peer.commentCard.toByteArray());
            outState.putBoolean("state_rte_toolbar_visibility", peer.rteToolbarVisible);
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
    public final void setTraceParent(TraceNode traceState, boolean z) {
        // Delegates to the base class tracer, which also backs getTraceParent.
        tracer.setTraceParent(traceState, z);
    }

    @Override
    public final LifecycleTracer getLifecycle() {
        return lifecycleTracer;
    }

    @Override
    public final Class getPeerClass() {
        return EditCommentPeer.class;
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
