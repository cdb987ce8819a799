/*
 * Card view of one past search. It creates its SearchHistoryCardViewHolder peer lazily, from the
 * component that generatedComponent returns. The peer is made by ensurePeer, which the
 * one-argument constructor calls at once and which onFinishInflate and onAttachedToWindow call
 * again; since it returns early once the peer is set, the repeat calls do no work. getPeer throws
 * until one of those has run. On attach the view logs the peer's card view, and under
 * ActivityUtil.isNotEnabled it also keeps its host context.
 */
package com.google.android.apps.plus.search.autocomplete.searchhistorycard;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ComponentHolder;
import unnamed.ActivityComponentManager;
import unnamed.Preconditions;
import unnamed.ActivityUtil;
import unnamed.Utils;
import unnamed.HiltSearchHistoryCardView;
import unnamed.PeerAware;
import unnamed.WrappedContext;
import unnamed.InteractionLogger;
import unnamed.SearchHistoryCardComponent;
import unnamed.SearchHistoryCardViewHolder;

/**
 * The card of one past search: a view shell that holds the SearchHistoryCardViewHolder peer that
 * its component makes.
 */
public final class PlusSearchHistoryCardView extends HiltSearchHistoryCardView implements PeerAware {
    /**
     * Null until ensurePeer runs; getPeer throws while it is null.
     */
    private SearchHistoryCardViewHolder peer;
    /**
     * Host context of the first attach, kept only while ActivityUtil.isNotEnabled holds; later
     * attaches must find the same object.
     */
    private Context attachedContext;

    @Deprecated
    public PlusSearchHistoryCardView(Context context) {
        super(context);
        // A view built in code gets no onFinishInflate call, so its peer is made here instead.
        ensurePeer();
    }

    /** Views inflated from a layout get their peer once inflation finishes. */
    public PlusSearchHistoryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlusSearchHistoryCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlusSearchHistoryCardView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    /**
     * Makes the peer once. Throws when the component lacks the entry point or the view is not
     * hosted in a TikTok activity (an ActivityComponentManager).
     */
    private void ensurePeer() {
        if (this.peer == null) {
            SearchHistoryCardComponent component;
            try {
                // The cast fails when this view's component does not carry the
                // SearchHistoryCardComponent entry point, and the catch turns that into an
                // IllegalStateException.
                component = (SearchHistoryCardComponent) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            this.peer = component.getViewHolder();
            Context context = getContext();
            // Unwraps the base contexts until it reaches a ComponentHolder, an
            // ActivityComponentManager, a WrappedContext, or a context that is not a
            // ContextWrapper at all.
            while ((context instanceof ContextWrapper) && !(context instanceof ComponentHolder)
                    && !(context instanceof ActivityComponentManager) && !(context instanceof WrappedContext)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Only an ActivityComponentManager ends the walk without error; stopping at a
            // ComponentHolder, a WrappedContext or a plain base context throws.
            if (!(context instanceof ActivityComponentManager)) {
                throw new IllegalStateException(Utils.missingActivityContextMessage(this));
            }
        }
    }

    @Override
    public final SearchHistoryCardViewHolder getPeer() {
        if (this.peer != null) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (ActivityUtil.isNotEnabled(getContext())) {
            Context hostContext = ActivityUtil.findHostContext(this);
            // Reattaching under the same host context is allowed; a different one throws.
            Preconditions.checkArgument(this.attachedContext == null || this.attachedContext == hostContext, "onAttach called multiple times with different parent Contexts");
            this.attachedContext = hostContext;
        }
        ensurePeer();
        // Runs after ensurePeer, so the peer is set here; -1 is passed as given.
        InteractionLogger.log((View) this.peer.cardView, -1);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Inflated views make their peer here, after their children have been inflated.
        ensurePeer();
    }

    @Override
    public final Class getPeerClass() {
        return SearchHistoryCardViewHolder.class;
    }
}
